/*
 * Shows one doctor's profile from the parcelable passed to newInstance, binding it through a
 * DoctorViewModel. A button hands the doctor to the hosting activity so a date can be chosen. The
 * activity must implement BookAppointmentListener, because onCreate casts it directly. Profile
 * HTML is shown when present; otherwise the fallback text view is shown.
 */
package com.welleren.vcpatient.doctor.view;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.callbacks.BookAppointmentListener;
import com.welleren.vcpatient.configuration.view.BaseFragment;
import com.welleren.vcpatient.databinding.FragmentDoctorHomeBinding;
import com.welleren.vcpatient.doctor.viewmodel.DoctorViewModel;
import com.welleren.vcpatient.speciality.model.DoctorModel;
import com.welleren.vcpatient.speciality.model.SpecialityModel;

public class DoctorHomeFragment extends BaseFragment implements View.OnClickListener {
    private FragmentDoctorHomeBinding binding;
    private BookAppointmentListener bookAppointmentListener;

    public static Fragment newInstance(DoctorModel doctor, SpecialityModel speciality) {
        Fragment fragment = new DoctorHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("Doctor", doctor);
        bundle.putParcelable("speciality", speciality);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws ClassCastException if the hosting activity does not implement
        // BookAppointmentListener.
        bookAppointmentListener = (BookAppointmentListener) requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_doctor_home, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // model may be null if the argument is missing; the checks below guard the view fields,
        // but DoctorViewModel receives the value as is.
        DoctorModel model = requireArguments().getParcelable("Doctor");
        DoctorViewModel viewModel = new DoctorViewModel(model);
        binding.setViewModel(viewModel);
        binding.button.setText(R.string.choose_appointment_date);
        binding.button.setOnClickListener(this);

        if (model != null) {
            binding.doctorDetails.hospitalName.setText(model.getFacilityName());
        }
        if (model != null && model.getProfileDetails() != null && !model.getProfileDetails().isEmpty()) {
            // The profile details are parsed as HTML and shown in place of tvText; null or empty
            // details keep tvText visible instead.
            binding.textDoctorDetails.setText(Html.fromHtml(model.getProfileDetails(), Html.FROM_HTML_MODE_LEGACY));
            binding.textDoctorDetails.setVisibility(View.VISIBLE);
            binding.tvText.setVisibility(View.GONE);
        } else {
            binding.textDoctorDetails.setVisibility(View.GONE);
            binding.tvText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.button) {
            // The doctor is read again from the arguments instead of being kept from
            // onViewCreated; the value 2 is passed through unchanged, as in DoctorListFragment.
            bookAppointmentListener.onChooseAppointmentDate(requireArguments().getParcelable("Doctor"), 2);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
