/*
 * Lists the doctors of one speciality for the hospital stored in preferences. The speciality
 * arrives as a parcelable argument. Its doctor list is filtered to that facility and to doctors
 * marked for display, sorted by sequence number and cut to one entry per doctor id before it
 * reaches DoctorListAdapter. Adapter callbacks forward to the hosting activity, which must
 * implement BookAppointmentListener: one to choose an appointment date, the other to open the
 * doctor's details.
 */
package com.welleren.vcpatient.doctor.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.welleren.vcpatient.callbacks.BookAppointmentListener;
import com.welleren.vcpatient.configuration.view.BaseFragment;
import com.welleren.vcpatient.databinding.FragmentDoctorListBinding;
import com.welleren.vcpatient.doctor.view.adapter.DoctorListAdapter;
import com.welleren.vcpatient.doctor.viewmodel.DoctorListViewModel;
import com.welleren.vcpatient.speciality.model.DoctorModel;
import com.welleren.vcpatient.speciality.model.SpecialityModel;

import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

public class DoctorListFragment extends BaseFragment {

    private FragmentDoctorListBinding binding;
    private BookAppointmentListener bookAppointmentListener;
    private DoctorListViewModel viewModel;
    private SpecialityModel speciality;

    public DoctorListFragment() {
    }

    public static Fragment newInstance(SpecialityModel speciality) {
        Fragment fragment = new DoctorListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("speciality", speciality);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bookAppointmentListener = (BookAppointmentListener) requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentDoctorListBinding.inflate(inflater, container, false);
        // Read here so onViewCreated can use it; a null speciality or an empty doctor list shows
        // the empty view.
        speciality = requireArguments().getParcelable("speciality");
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(DoctorListViewModel.class);
        binding.progressBar.setVisibility(View.GONE);
        if (speciality != null && speciality.getDoctorlist() != null && !speciality.getDoctorlist().isEmpty()) {
            binding.emptyView.setVisibility(View.GONE);
            setDoctorListAdapter(speciality.getDoctorlist());
        } else {
            binding.emptyView.setVisibility(View.VISIBLE);
        }
    }

    private void handleProgressBar(boolean isShow) {
        binding.progressBar.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    private void setDoctorListAdapter(List<DoctorModel> list) {
        // With no stored hospital the id is 0, so only doctors whose facility id is 0 remain.
        int facilityId = prefs.getHospital() != null ? prefs.getHospital().getId() : 0;
        Set<Integer> mySet = new HashSet<>();

        // distinct relies on DoctorModel.equals. Sorting comes before the per-id pass, so the
        // entry kept for each id is the one with the lowest sequence number. E.g. A(seq 2, id 7),
        // B(seq 1, id 7) and C(seq 3, id 9) sort to [B, A, C], and only B and C remain.
        List<DoctorModel> modifiedList = list.stream()
                .filter(model -> model.getFacilityId() == facilityId && model.getDisplayOnApp())
                .distinct()
                .sorted(Comparator.comparingInt(DoctorModel::getDoctor_seqNo))
                .collect(Collectors.toList());

        // keep only the first entry per doctor id
        modifiedList = modifiedList.stream()
                .filter(i -> mySet.add(i.getDoctorId()))
                .distinct()
                .collect(Collectors.toList());

        // The adapter is attached even when the list is empty, so the recycler holds no rows while
        // the empty view shows.
        if (modifiedList.isEmpty()) {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }

        // The date callback uses the listener cached in onCreate with the value 2. The detail
        // callback ignores the view and clicked id, casts the activity at click time, and passes
        // the doctor together with this fragment's speciality.
        DoctorListAdapter adapter = new DoctorListAdapter(requireActivity(), modifiedList,
                doctorModel -> bookAppointmentListener.onChooseAppointmentDate(doctorModel, 2),
                (doctorModel, view, clickedViewId) -> ((BookAppointmentListener) requireActivity()).onDoctorSelected(doctorModel, speciality));

        binding.recyclerView.setAdapter(adapter);
    }
}
