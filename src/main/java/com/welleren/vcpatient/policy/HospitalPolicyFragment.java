/*
 * Shows a screen of five policy entries inflated through data binding, and passes the link string
 * resource of whichever entry is tapped to Utility.openWithChrome. onCreateView makes the fragment
 * itself the click listener for every entry, so onClick is the single place that decides which
 * link belongs to which view.
 */
package com.welleren.vcpatient.policy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.configuration.view.BaseFragment;
import com.welleren.vcpatient.databinding.HospitalPolicyBinding;
import com.welleren.vcpatient.utils.Utility;

public class HospitalPolicyFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Factory with no arguments: nothing is put in a Bundle, so the fragment needs no state to
     * rebuild.
     */
    public static HospitalPolicyFragment newInstance() {
        return new HospitalPolicyFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Passing false for attachToParent leaves attaching the returned root to the fragment
        // machinery, as onCreateView's contract expects.
        HospitalPolicyBinding binding = DataBindingUtil.inflate(inflater, R.layout.hospital_policy, container, false);
        binding.about.setOnClickListener(this);
        binding.privacy.setOnClickListener(this);
        binding.returnCancel.setOnClickListener(this);
        binding.contactUs.setOnClickListener(this);
        binding.terms.setOnClickListener(this);
        // The binding is kept only as a local, so after this returns the entries are reached only
        // through their click callbacks.
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // The clicked view's id picks the link; a view whose id matches no case is ignored.
        switch (v.getId()){
            case R.id.privacy:
                // requireActivity throws IllegalStateException if a click arrives while the
                // fragment is not attached to an activity.
                Utility.openWithChrome(requireActivity(), getString(R.string.privacy_link));
                break;
            case R.id.about:
                Utility.openWithChrome(requireActivity(), getString(R.string.about_link));
                break;
            case R.id.return_cancel:
                Utility.openWithChrome(requireActivity(), getString(R.string.return_and_cancel_link));
                break;
            case R.id.terms:
                Utility.openWithChrome(requireActivity(), getString(R.string.term_and_condition_link));
                break;
            case R.id.contact_us:
                Utility.openWithChrome(requireActivity(), getString(R.string.contact_us_link));
                break;
        }
    }
}
