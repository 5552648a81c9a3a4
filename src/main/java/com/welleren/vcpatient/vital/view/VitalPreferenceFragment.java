/*
 * Lets the patient choose which vitals and key-finding signs to track, then saves that choice. The
 * preference list and the key-finding groups are filled from a response held in a static field.
 * Checkbox clicks flip each entry's status in place. Confirm checks that something is selected,
 * forces BMI on when height and weight are both on, and posts both lists through the view model.
 * The save callback replaces the response and reloads both lists. If there is at least one
 * preference, it then asks HomeActivity to open the tracking screen.
 */
package com.welleren.vcpatient.vital.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.callbacks.OnItemClickListener;
import com.welleren.vcpatient.configuration.view.BaseFragment;
import com.welleren.vcpatient.configuration.view.HomeActivity;
import com.welleren.vcpatient.databinding.TrackVitalsPrefrenceBinding;
import com.welleren.vcpatient.utils.Utility;
import com.welleren.vcpatient.vital.model.VitalPreference;
import com.welleren.vcpatient.vital.model.VitalPrefrencePostModel;
import com.welleren.vcpatient.vital.model.VitalPrefrenceResponse;
import com.welleren.vcpatient.vital.model.requestModel.KeyFindingsDataItem;
import com.welleren.vcpatient.vital.model.requestModel.VitalSignItem;
import com.welleren.vcpatient.vital.view.adapter.VitalKeyFindingsAdapter;
import com.welleren.vcpatient.vital.view.adapter.VitalPreferenceAdapter;
import com.welleren.vcpatient.vital.viewmodel.AddVitalViewModel;

import java.util.ArrayList;
import java.util.List;

public class VitalPreferenceFragment extends BaseFragment implements View.OnClickListener, AddVitalViewModel.VitalPreferenceListener, OnItemClickListener, keyFindings {


    private TrackVitalsPrefrenceBinding binding;
    private VitalPreferenceAdapter vitalPreferenceAdapter;
    private List<VitalPreference> vitalPreferenceList = new ArrayList<>();
    /**
     * Overwritten from the arguments in onCreateView and by each save callback. Because it is
     * static, the last write from any instance is the one every instance sees.
     */
    static VitalPrefrenceResponse response1;
    private AddVitalViewModel viewModel;
    private VitalKeyFindingsAdapter keyFindingsAdapter;
    private final List<KeyFindingsDataItem> keyFindingsList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.track_vitals_prefrence, container, false);
        binding.btnConfirm.setOnClickListener(this);

        response1 = requireArguments().getParcelable("extra_info");
        binding.executePendingBindings();
        return binding.getRoot();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new AddVitalViewModel();
        binding.setViewModel(viewModel);
        setAdapter();
        // Type 0 only fills the lists and never opens the tracking screen.
        if (response1 != null && response1.getData() != null) {
            showData(false, 0);
        }
    }

    /**
     * Builds new adapters around the current lists on each call, so the call inside showData
     * replaces the earlier adapters. BMI is reconciled with height and weight before display.
     */
    public void setAdapter() {
        vitalPreferenceAdapter = new VitalPreferenceAdapter(requireActivity(), vitalPreferenceList, this);
        binding.preferenceRecyclerView.setAdapter(vitalPreferenceAdapter);
        if (vitalPreferenceList.size() > 0) {
            setBmI();
        }

        keyFindingsAdapter = new VitalKeyFindingsAdapter(keyFindingsList, this);
        binding.keyFindingsRecyclerView.setAdapter(keyFindingsAdapter);
    }

    private void showData(boolean isFromHomePage, int type) {
        vitalPreferenceList.clear();
        // Copies the entries into the fragment's own list object rather than taking the response's
        // list.
        vitalPreferenceList.addAll(response1.getData());
        setAdapter();


        keyFindingsList.clear();
        // Each vital sign remembers the index of the key finding it belongs to
        for (int i = 0; i < response1.getKeyFindingsDataItems().size(); i++) {
            // For example, a sign at position 2 of group 1 gets mainPos 1. This writes into the
            // response's own objects, which the key-finding list then shares.
            for (int j = 0; j < response1.getKeyFindingsDataItems().get(i).getVitalSign().size(); j++) {
                response1.getKeyFindingsDataItems().get(i).getVitalSign().get(j).mainPos = i;
            }
        }
        this.keyFindingsList.addAll(response1.getKeyFindingsDataItems());
        keyFindingsAdapter.notifyDataSetChanged();


        // Only the save path passes type 1, so only a successful save leads on to the tracking
        // screen.
        if (vitalPreferenceList != null && vitalPreferenceList.size() > 0 && type == 1) {
            showTrack2(isFromHomePage);
        }
    }

    /**
     * Returns true at the first preference whose status is "true", ignoring case, or at the first
     * key-finding sign whose flag is set. With both lists empty it returns false, and Confirm then
     * shows the selection toast.
     */
    public boolean isVitalPreferenceEnabled() {
        if (vitalPreferenceList != null && vitalPreferenceList.size() > 0) {
            for (int i = 0; i < vitalPreferenceList.size(); i++) {
                if (vitalPreferenceList.get(i).getStatus().equalsIgnoreCase("true")) {
                    return true;
                }
            }
        }

        if (keyFindingsList != null && keyFindingsList.size() > 0) {
            for (int i = 0; i < keyFindingsList.size(); i++) {
                for (int j = 0; j < keyFindingsList.get(i).getVitalSign().size(); j++) {
                    if (keyFindingsList.get(i).getVitalSign().get(j).status) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static Fragment newInstance(VitalPrefrenceResponse data, String title) {
        Fragment vitalPrefenceFragment = new VitalPreferenceFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_info", data);
        bundle.putString("tool_bar_title", title);
        vitalPrefenceFragment.setArguments(bundle);
        return vitalPrefenceFragment;
    }


    /**
     * Takes the caller's list object itself, so later toggles and BMI updates change that caller's
     * list as well. Key findings are left as they are.
     */
    public void updateUI(List<VitalPreference> vitalPreferenceMap) {
        this.vitalPreferenceList = vitalPreferenceMap;
        vitalPreferenceAdapter = new VitalPreferenceAdapter(requireActivity(), vitalPreferenceList, this);
        binding.preferenceRecyclerView.setAdapter(vitalPreferenceAdapter);
        if (vitalPreferenceList.size() > 0) {
            setBmI();
        }
    }

    @Override
    public void onClick(View view) {
        Utility.hideKeyboardFrom(view);

        if (view.getId() == R.id.btnConfirm) {
            if (isVitalPreferenceEnabled()) {
                boolean height = false, weight = false;
                int bmiPos = -1;
                VitalPrefrencePostModel model = new VitalPrefrencePostModel();
                // Height and weight count only when enabled, while BMI's position is recorded
                // whatever its status. If a name repeats, the last BMI entry wins.
                for (int i = 0; i < vitalPreferenceList.size(); i++) {
                    if (vitalPreferenceList.get(i).getName().equalsIgnoreCase("height") && vitalPreferenceList.get(i).getStatus().equalsIgnoreCase("true")) {
                        height = true;
                    }
                    if (vitalPreferenceList.get(i).getName().equalsIgnoreCase("weight") && vitalPreferenceList.get(i).getStatus().equalsIgnoreCase("true")) {
                        weight = true;
                    }
                    if (vitalPreferenceList.get(i).getName().equalsIgnoreCase("bmi")) {
                        bmiPos = i;
                    }
                }

                // BMI is tracked automatically when both height and weight are selected
                if (bmiPos != -1 && height && weight) {
                    vitalPreferenceList.get(bmiPos).setStatus("true");
                }

                // Both full lists are set, disabled entries included, so the model carries every
                // item with its status and not only the selected ones.
                model.setVitals(vitalPreferenceList);
                model.setKey_findings(keyFindingsList);
                // Passes this fragment as the VitalPreferenceListener whose two callbacks appear
                // below.
                viewModel.saveVitalPreference(model, this);
            } else {
                Toast.makeText(requireActivity(), "Please select at least one vital", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Casts the host to HomeActivity. The toast appears only when the call came from the home
     * page.
     */
    public void showTrack2(boolean isFromHomePage) {
        if (isVitalPreferenceEnabled()) {
            ((HomeActivity) requireActivity()).getAddTrack(response1);
        } else {
            if (isFromHomePage) {
                Toast.makeText(getActivity(), "Please " + getString(R.string.select_health_parameters), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onItemClick(Object item, View v, int position) {
        switch (v.getId()) {
            // Any status other than "true" becomes "true". Toggling height or weight recomputes
            // BMI.
            case R.id.chkVitals:
                if (vitalPreferenceList.get(position).getStatus().equalsIgnoreCase("true"))
                    vitalPreferenceList.get(position).setStatus("false");
                else
                    vitalPreferenceList.get(position).setStatus("true");
                if (vitalPreferenceList.get(position).getName().equalsIgnoreCase("height") || vitalPreferenceList.get(position).getName().equalsIgnoreCase("weight")) {
                    setBmI();
                }
                break;
        }

    }

    // BMI is enabled only while both height and weight are enabled
    private void setBmI() {
        // Example: with height enabled and weight disabled, count is 1, so BMI is set to "false"
        // both in the list and in the adapter's row. If there is no BMI entry, nothing changes.
        int count = 0;
        int bmiPos = -1;
        for (int i = 0; i < vitalPreferenceList.size(); i++) {
            if (vitalPreferenceList.get(i).getName().equalsIgnoreCase("bmi")) {
                bmiPos = i;
            }
            if ((vitalPreferenceList.get(i).getName().equalsIgnoreCase("height") || vitalPreferenceList.get(i).getName().equalsIgnoreCase("weight")) && vitalPreferenceList.get(i).getStatus().equalsIgnoreCase("true")) {
                count++;
            }
        }
        if (bmiPos >= 0) {
            String status = "false";
            if (count == 2) {
                status = "true";
            }
            vitalPreferenceList.get(bmiPos).setStatus(status);
            // The adapter is null only before setAdapter has run, but the list is updated either
            // way.
            if (vitalPreferenceAdapter != null) {
                vitalPreferenceAdapter.setBmiItem(bmiPos, status);
            }
        }
    }

    @Override
    public void keyFindingsSelection(View view, int position, int subPos) {

        // Flips the sign's flag directly in the shared list, which Confirm later posts. The
        // adapter is not notified here.
        boolean status = keyFindingsList.get(position).getVitalSign().get(subPos).status;
        keyFindingsList.get(position).getVitalSign().get(subPos).status = !status;

    }

    @Override
    public void onVitalPreferenceSaved(VitalPrefrenceResponse vitalPrefrenceResponse, boolean isFromHomePage) {
        // The result can arrive after the fragment has left its activity, and requireActivity
        // would then throw, so the method returns early.
        if (!isAdded()) return;
        response1 = vitalPrefrenceResponse;
        if (response1 != null && response1.getData() != null) {
            showData(isFromHomePage, 1);

        } else {
            Toast.makeText(requireActivity(), "Vitals preference not saved, Try Again later", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onVitalPreferenceSaveFailed(String error) {
        if (!isAdded()) return;
        Toast.makeText(requireActivity(), error, Toast.LENGTH_SHORT).show();
    }
}
