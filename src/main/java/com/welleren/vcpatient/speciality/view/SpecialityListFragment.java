/*
 * Shows, in a three-column grid, the specialities from the list passed to newInstance that belong
 * to one hospital. The list travels as a parcelable argument and is read back in onCreateView. The
 * hospital comes from stored preferences at first, and later from the selection dialog, which
 * calls onHospitalSelected on this fragment. Each time, showSpecialities filters the full list
 * again by facility id, then updates the dropdown label, the empty view and the adapter. A tap
 * reaches the host activity.
 */
package com.welleren.vcpatient.speciality.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.welleren.vcpatient.callbacks.SpecialityListener;
import com.welleren.vcpatient.configuration.listener.HospitalSelectionListener;
import com.welleren.vcpatient.configuration.view.BaseFragment;
import com.welleren.vcpatient.databinding.FragmentSpecialityListBinding;
import com.welleren.vcpatient.hospital.model.Hospital;
import com.welleren.vcpatient.hospital.view.HospitalSelectionDialogFragment;
import com.welleren.vcpatient.hospital.view.adapter.HomeSpecialtiesAdapter;
import com.welleren.vcpatient.speciality.model.SpecialityModel;
import com.welleren.vcpatient.utils.PreferenceManager;
import com.welleren.vcpatient.utils.Utility;

import java.util.ArrayList;
import java.util.List;

/**
 * All specialities of the chosen hospital; a tap opens its doctors through the host's
 * SpecialityListener.
 */
public class SpecialityListFragment extends BaseFragment implements HospitalSelectionListener {

    private FragmentSpecialityListBinding binding;
    /**
     * The full, unfiltered list; filtering never changes it, so switching hospitals always starts
     * from every speciality.
     */
    private ArrayList<SpecialityModel> specialityList;

    public static SpecialityListFragment newInstance(ArrayList<SpecialityModel> specialityList) {
        SpecialityListFragment fragment = new SpecialityListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("speciality_list", specialityList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSpecialityListBinding.inflate(inflater, container, false);
        // newInstance always sets this key; without it the list would be null and showSpecialities
        // would throw.
        specialityList = requireArguments().getParcelableArrayList("speciality_list");
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        binding.hospitalDropDown.getRoot().setOnClickListener(view -> loadHospitalSelectionDialog());
        // Nothing is loaded here, because the specialities already arrive as arguments.
        binding.progressBar.setVisibility(View.GONE);
        Hospital hospital = new PreferenceManager(requireContext()).getHospital();
        // With no stored hospital, the grid gets no adapter and only the dropdown shows until a
        // hospital is picked.
        if (hospital != null) {
            showSpecialities(hospital);
        }
        return binding.getRoot();
    }

    private void showSpecialities(Hospital hospital) {
        binding.hospitalDropDown.tvSelectedHospital.setText(hospital.getDescription());
        List<SpecialityModel> list = new ArrayList<>();
        for (SpecialityModel speciality : specialityList) {
            // A speciality is kept only when its facility id equals the hospital's id; for
            // example, hospital id 4 keeps just those with facility id 4.
            if (speciality.getFacilityId() == hospital.getId()) {
                list.add(speciality);
            }
        }
        binding.emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        // A new adapter replaces the old one on every hospital change.
        binding.recyclerView.setAdapter(new HomeSpecialtiesAdapter(list,
                speciality -> ((SpecialityListener) requireActivity()).openSpecialityList(speciality)));
    }

    @Override
    public void loadHospitalSelectionDialog() {
        // This fragment is passed as the listener, so the dialog's choice comes back through
        // onHospitalSelected or onMapSelected.
        HospitalSelectionDialogFragment.getInstance(this, 0)
                .show(requireActivity().getSupportFragmentManager(), HospitalSelectionDialogFragment.class.getName());
    }

    @Override
    public void onHospitalSelected(Hospital hospital) {
        showSpecialities(hospital);
    }

    @Override
    public void onMapSelected(Hospital hospital) {
        // Choosing the map opens directions and leaves the list as it is.
        Utility.openHospitalDirections(requireActivity(), hospital);
    }
}
