/*
 * Hosts a radio toggle that swaps a child container between the lab test package list and the
 * single lab test list. Each check change replaces the container's fragment through the child
 * fragment manager, and onViewCreated checks the test option so the test list shows first.
 */
package com.welleren.vcpatient.book_test.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.databinding.FragmentPathologyHomeBinding;

public class PathologyHomeFragment extends Fragment {

    private FragmentPathologyHomeBinding binding;

    public PathologyHomeFragment() {
        // Required empty public constructor
    }

    public static PathologyHomeFragment newInstance() {
        PathologyHomeFragment fragment = new PathologyHomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pathology_home, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Child fragments follow this fragment's lifecycle; each switch replaces the previous list
        // with a new instance.
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.radio_btn_packages:
                    getChildFragmentManager().beginTransaction().replace(R.id.container, LabTestPackageFragment.newInstance()).commit();
                    break;
                case R.id.radio_btn_test:
                    getChildFragmentManager().beginTransaction().replace(R.id.container, LabTestListFragment.newInstance()).commit();
                    break;
            }
        });
        // Checking in code fires the listener registered above, so this must come after
        // setOnCheckedChangeListener for the first list to load.
        binding.radioBtnTest.setChecked(true);
    }
}
