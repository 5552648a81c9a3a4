/*
 * Shows the speciality picker for the stored hospital and hosts the chosen speciality's doctor
 * list in a child container. The first list comes through DataHolder, set by newInstance, and
 * fills the spinner at once. onHospitalSelected then asks DoctorListViewModel to download
 * specialities, and the observer rebuilds the spinner from each result. Tapping the hospital
 * header opens a picker whose choice repeats that download. If the wanted speciality is missing,
 * an alert is shown whose callback pops the back stack down to its first entry.
 */
package com.welleren.vcpatient.doctor.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.configuration.listener.HospitalSelectionListener;
import com.welleren.vcpatient.configuration.view.BaseFragment;
import com.welleren.vcpatient.databinding.FragmentDetailBinding;
import com.welleren.vcpatient.doctor.viewmodel.DoctorListViewModel;
import com.welleren.vcpatient.hospital.model.Hospital;
import com.welleren.vcpatient.hospital.view.HospitalSelectionDialogFragment;
import com.welleren.vcpatient.speciality.model.SpecialityModel;
import com.welleren.vcpatient.utils.DataHolder;
import com.welleren.vcpatient.utils.FragmentHelper;
import com.welleren.vcpatient.utils.Utility;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class DetailFragment extends BaseFragment implements HospitalSelectionListener {
    /**
     * Filled from DataHolder in onViewCreated; it feeds the first spinner fill before any download
     * result arrives.
     */
    ArrayList<SpecialityModel> list = new ArrayList<>();
    private String selectedSpecialityName = "";
    private Hospital selectedHospital;
    private Context ctx;
    private FragmentDetailBinding binding;
    private DoctorListViewModel doctorListViewModel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ctx = context;
    }

    /**
     * The list is handed over through DataHolder rather than the bundle; only the speciality name
     * is stored in the arguments.
     */
    public static Fragment newInstance(ArrayList<SpecialityModel> list, String specialityName) {
        Fragment fragment = new DetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("speciality", specialityName);
        DataHolder.setData(list);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing name leaves selectedSpecialityName empty, and since empty names are filtered
        // out of the spinner, that leads to the not-available alert.
        if (requireArguments().getString("speciality") != null) {
            selectedSpecialityName = requireArguments().getString("speciality");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentDetailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        doctorListViewModel = new ViewModelProvider(this).get(DoctorListViewModel.class);
        addObserver();
        selectedHospital = prefs.getHospital();
        if (DataHolder.hasData()) {
            list.addAll(DataHolder.getData());
        }
        binding.progressBar.setVisibility(View.GONE);
        // The facility id falls back to 0 when no hospital is stored.
        setSpecialityAdapter(list, selectedHospital != null ? selectedHospital.getId() : 0);
        setHospitalSection();
        // Passing the stored hospital to the selection handler starts the speciality download, and
        // its result replaces the spinner filled just above.
        onHospitalSelected(selectedHospital);

    }

    private void setHospitalSection() {
        setHospitalName(selectedHospital);
        binding.incHospitalSelectionLayout.tvSelectedHospital.setOnClickListener(v -> loadHospitalSelectionDialog());
        binding.incHospitalSelectionLayout.ivSelection.setOnClickListener(v -> loadHospitalSelectionDialog());
        binding.incHospitalSelectionLayout.hospitalContainer.setOnClickListener(v -> loadHospitalSelectionDialog());
    }

    private void setHospitalName(Hospital selectedHospital) {
        binding.incHospitalSelectionLayout.tvSelectedHospital.setImageSpannableText(selectedHospital.getDescription());
    }

    /**
     * Builds the spinner from the distinct non-empty speciality names in input order and
     * preselects selectedSpecialityName. If no names remain or the wanted one is missing, it shows
     * the alert and leaves the spinner untouched. E.g. names [Cardiology, Cardiology, "", ENT]
     * with ENT selected give the entries [Cardiology, ENT] at position 1.
     */
    private void setSpecialityAdapter(List<SpecialityModel> mainList, int facilityId) {
        List<String> specialityNameArray = mainList.stream()
                .filter(model -> model.getSpecialityName() != null && !model.getSpecialityName().isEmpty())
                .map(SpecialityModel::getSpecialityName)
                .distinct().collect(Collectors.toList());

        if (!specialityNameArray.isEmpty()) {
            binding.emptyView.setVisibility(View.GONE);
            binding.fragmentContainer.setVisibility(View.VISIBLE);
        } else {
            showAlert();
            return;
        }
        boolean isSpeciList = false;
        int position = 0;
        for (int i = 0; i < specialityNameArray.size(); i++) {
            if (specialityNameArray.get(i) != null && specialityNameArray.get(i).equals(selectedSpecialityName)) {
                isSpeciList = true;
                position = i;
                break;
            }
        }
        if (!isSpeciList) {
            showAlert();
            return;
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), R.layout.speciality_spinner_item, specialityNameArray);
        adapter.setDropDownViewResource(R.layout.speciality_spinner_dropdown_item);
        binding.spinnerSpeciality.setAdapter(adapter);
        binding.spinnerSpeciality.setSelection(position);
        binding.spinnerSpeciality.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The names come from mainList, so a match always exists; if two models share a
                // name, findAny may return either of them.
                String speciality = specialityNameArray.get(i);
                SpecialityModel child = mainList.stream()
                        .filter(s -> speciality.equalsIgnoreCase(s.getSpecialityName()))
                        .findAny().orElse(null);
                Fragment fragment = DoctorListFragment.newInstance(child);
                FragmentHelper.replaceChildFragment(DetailFragment.this, R.id.fragment_container, fragment);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * getBackStackEntryCount is read on each pass, but popBackStack is asynchronous, so the count
     * stays fixed during the loop. With 4 entries it pops three times and leaves the first entry.
     */
    private void showAlert() {
        Utility.showAlert(ctx, getString(R.string.speciality_not_available),
                view -> {
                    FragmentManager fragmentManager = getParentFragmentManager();
                    for (int i = 1; i < fragmentManager.getBackStackEntryCount(); i++) {
                        fragmentManager.popBackStack();
                    }
                });
    }

    /**
     * SUCCESS rebuilds the spinner from the downloaded list. ERROR passes an empty list, which
     * always ends in the not-available alert. LOADING only shows the progress bar. Each result
     * reads the selectedHospital field set in onViewCreated.
     */
    private void addObserver() {
        doctorListViewModel.getSpecialityList().observe(getViewLifecycleOwner(), listResource -> {
            switch (listResource.getStatus()) {
                case SUCCESS:
                    handleProgressBar(false);
                    binding.progressBar.setVisibility(View.GONE);
                    setSpecialityAdapter(listResource.getData(), selectedHospital.getId());
                    break;
                case ERROR:
                    handleProgressBar(false);
                    setSpecialityAdapter(new ArrayList<>(), selectedHospital.getId());
                    break;
                case LOADING:
                    handleProgressBar(true);
                    break;
            }
        });
    }

    private void handleProgressBar(boolean unchecked) {
        binding.progressBar.setVisibility(unchecked ? View.VISIBLE : View.GONE);
    }

    @Override
    public void loadHospitalSelectionDialog() {
        super.loadHospitalSelectionDialog();
        HospitalSelectionDialogFragment dialog = HospitalSelectionDialogFragment.getInstance(this, 0);
        dialog.show(requireActivity().getSupportFragmentManager(), HospitalSelectionDialogFragment.class.getName());
    }

    @Override
    public void onHospitalSelected(Hospital selectedHospital) {
        setHospitalName(selectedHospital);
        doctorListViewModel.download(selectedHospital);
    }
    @Override
    public void onMapSelected(Hospital hospital) {
        // Opens directions to the tapped hospital without changing the selection.
        Utility.openHospitalDirections(requireActivity(), hospital);
    }

}
