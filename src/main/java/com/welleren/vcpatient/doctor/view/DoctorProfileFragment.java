/*
 * Shows a doctor-profile screen whose only changing content is a message picked by the hospital ID
 * in the arguments. One ID gets a fixed contact message, and any other ID or a missing one gets
 * the no-profile string resource. Taps on the list's groups are consumed, so the groups never
 * toggle.
 */
package com.welleren.vcpatient.doctor.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.configuration.view.BaseFragment;
import com.welleren.vcpatient.databinding.FragmentDoctorProfileBinding;
import com.welleren.vcpatient.doctor.viewmodel.DoctorDetailViewModel;

public class DoctorProfileFragment extends BaseFragment {

    private  DoctorDetailViewModel doctorDetailViewModel;

    private FragmentDoctorProfileBinding binding;


    /**
     * The doctor value is stored under "uri" and the hospital ID under "speciality_id".
     * onCreateView reads back only "speciality_id".
     */
    public static Fragment newInstance(String doctor, String hospitalID) {
        Fragment fragment = new DoctorProfileFragment();
        Bundle args = new Bundle();
        args.putString("uri", doctor);
        args.putString("speciality_id", hospitalID);
        fragment.setArguments(args);
        return fragment;

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = FragmentDoctorProfileBinding.inflate(inflater, container, false);
        this.requireArguments();
        doctorDetailViewModel = new ViewModelProvider(requireActivity()).get(DoctorDetailViewModel.class);
        // A missing entry becomes an empty string, so the comparison below falls to the else
        // branch instead of throwing.
        String hospitalId = requireArguments().getString("speciality_id")!=null? requireArguments().getString("speciality_id"):"";

        if (hospitalId.equalsIgnoreCase("172")){
            binding.tvText.setText("For appointments for Fetal Medicine Procedures, please connect with the hospital team at +911234567890");
        }
        else{binding.tvText.setText( getString(R.string.no_doctor_profile));
    }
        // Returning true marks each group click as handled, so the expandable list never runs its
        // default expand or collapse.
        binding.listView.setOnGroupClickListener((parent, v, groupPosition, id) -> true);


        return binding.getRoot();
    }

}
