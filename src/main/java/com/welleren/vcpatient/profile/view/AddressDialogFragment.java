/*
 * Shows a dialog form that collects a patient address (pin code, country, state, city and two
 * address lines), fills it in from the patient's stored address, and then opens the
 * upload-prescriptions screen in HomeActivity. The data runs as a chain through
 * OrderMedicineViewModel LiveData. The stored-address result starts the country download. The
 * default country selection starts the state download. The state selection starts the city
 * download, and the states and cities results preselect the stored ids. The selected country,
 * state and city LiveData and the patientAddress field are the state that these observers share.
 * On confirm, the form is validated and either saved through the view model or left unsaved before
 * navigating.
 */
package com.welleren.vcpatient.profile.view;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.model.CitiesItem;
import com.welleren.vcpatient.account.model.Country;
import com.welleren.vcpatient.account.model.State;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.account.session.SessionManager;
import com.welleren.vcpatient.configuration.model.NavigateTo;
import com.welleren.vcpatient.configuration.view.HomeActivity;
import com.welleren.vcpatient.databinding.AddressPopupBinding;
import com.welleren.vcpatient.hospital.model.Hospital;
import com.welleren.vcpatient.profile.model.PatientAddress;
import com.welleren.vcpatient.profile.model.SavePatientAddress;
import com.welleren.vcpatient.profile.viewModel.OrderMedicineViewModel;
import com.welleren.vcpatient.utils.Constants;
import com.welleren.vcpatient.utils.Network;
import com.welleren.vcpatient.utils.PreferenceManager;
import com.welleren.vcpatient.utils.TextInputWatcher;
import com.welleren.vcpatient.utils.Utility;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class AddressDialogFragment extends DialogFragment
        implements View.OnClickListener {
    /**
     * Inflated in onCreateView; every observer and listener below writes to this binding, so none
     * of them may run before the view exists.
     */
    private AddressPopupBinding binding;
    private OrderMedicineViewModel viewModel;
    private User user;
    private Hospital hospital;
    /**
     * Null until the stored-address download succeeds, and it stays null after an error. The
     * states and cities observers read it to preselect the stored state and city ids.
     */
    private PatientAddress patientAddress;
    /**
     * Read back from the fragment arguments in onCreate and passed on unchanged to HomeActivity
     * when navigating.
     */
    private NavigateTo navigateTo;

    public AddressDialogFragment() {
    }

    /**
     * Puts navigateTo in the arguments bundle under "navigate_to" so that it outlives recreation
     * of the fragment. onCreate reads it back with the same key.
     */
    public static AddressDialogFragment newInstance(NavigateTo navigateTo) {
        AddressDialogFragment dialogFragment = new AddressDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("navigate_to", navigateTo);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Builds a plain Dialog with the app's dialog theme; onCreateView then removes its title
        // bar.
        return new Dialog(requireActivity(), R.style.AppTheme_DialogFragment);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is only filled when the fragment was built through newInstance.
        navigateTo = (NavigateTo) getArguments().getSerializable("navigate_to");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Taps outside the dialog do not close it, so it ends through Cancel, the navigation paths
        // below, or back.
        Objects.requireNonNull(getDialog()).setCanceledOnTouchOutside(false);
        Objects.requireNonNull(getDialog()).getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // The primary user and the hospital are fetched each time the view is built. The user keys
        // the address download, and both supply ids to the save request.
        user = SessionManager.getInstance().getSession().getPrimaryUser();
        hospital = new PreferenceManager(requireActivity()).getHospital();
        binding = DataBindingUtil.inflate(inflater, R.layout.address_popup, container,
                false);
        // Scoped to this fragment, so the selections and download results live as long as the
        // dialog, not the activity.
        viewModel = new ViewModelProvider(this).get(OrderMedicineViewModel.class);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observers are registered before downloadPatientAddress is called, so its LOADING and
        // SUCCESS or ERROR results reach addPatientAddressObserver and start the
        // country/state/city chain.
        setListeners();
        addPatientAddressObserver();
        addSavePatientAddressObserver();
        addCountryObserver();
        addStatesObserver();
        addCitiesObserver();

        viewModel.downloadPatientAddress(user);
    }

    private void setListeners() {
        // Each field gets a TextInputWatcher bound to its own input layout, the same layout that
        // the validation in updateAddressAndNavigate shows its errors on.
        binding.pinCode.addTextChangedListener(new TextInputWatcher(binding.pinCodely));

        binding.country.addTextChangedListener(new TextInputWatcher(binding.countryLy));

        // Any change to the country text clears state and city, so lower levels never stay paired
        // with a different country. Programmatic setText calls from the observers set this off as
        // well.
        binding.country.addTextChangedListener(new TextInputWatcher(binding.countryLy) {
            @Override
            public void afterTextChanged(@NonNull Editable charSequence) {
                super.afterTextChanged(charSequence);
                binding.state.setText("");
                binding.city.setText("");
            }
        });
        // A change to the state text clears the city. When the selected-state observer writes a
        // state name, the city field is therefore emptied before the new city list loads.
        binding.state.addTextChangedListener(new TextInputWatcher(binding.stately) {
            @Override
            public void afterTextChanged(@NonNull Editable charSequence) {
                super.afterTextChanged(charSequence);
                binding.city.setText("");
            }
        });
        binding.city.addTextChangedListener(new TextInputWatcher(binding.cityLy));
        binding.address1.addTextChangedListener(new TextInputWatcher(binding.layoutAddress1));
        binding.address2.addTextChangedListener(new TextInputWatcher(binding.layoutAddress2));

        binding.btnCancel.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
        binding.country.setOnClickListener(this);
        binding.state.setOnClickListener(this);
        binding.city.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Cancel only dismisses. Confirm validates and saves or navigates. The three location
        // fields open their dropdowns.
        switch (view.getId()) {
            case R.id.btn_cancel:
                this.dismiss();
                break;
            case R.id.btn_confirm:
                updateAddressAndNavigate();
                break;
            case R.id.country:
                Utility.hideKeyboardFrom(view);
                // The country adapter exists only after the countries download succeeds.
                // filter(null) resets the adapter's filter so the full list shows, not just the
                // items matching the typed text.
                if (binding.country.getAdapter() != null) {
                    ((ArrayAdapter<?>) binding.country.getAdapter()).getFilter().filter(null);
                    binding.country.showDropDown();
                }
                break;
            case R.id.state:
                // The state dropdown opens only when some country text is present.
                if (!TextUtils.isEmpty(binding.country.getText())) {
                    ((ArrayAdapter<?>) binding.state.getAdapter()).getFilter().filter(null);
                    binding.state.showDropDown();
                }
                break;
            case R.id.city:
                // The city adapter is set only after a cities download succeeds, so the dropdown
                // is skipped until then.
                if (((ArrayAdapter<?>) binding.city.getAdapter()) != null) {
                    ((ArrayAdapter<?>) binding.city.getAdapter()).getFilter().filter(null);
                    binding.city.showDropDown();
                }
                break;
        }
    }

    /**
     * Checks run in a fixed order (network, pin, state, city, first address line) and stop at the
     * first failure, marking only that field. For example, pin "56001" fails the length check,
     * while "560001" passes.
     */
    private void updateAddressAndNavigate() {
        if (!Network.isConnected(getActivity())) {
            Utility.showSnackbar(binding.getRoot());
            return;
        }
        String pin = binding.pinCode.getText().toString().trim();
        if (TextUtils.isEmpty(pin)) {
            Utility.showTextInputError(binding.pinCodely, R.string.pin_code_is_required);
            return;
        }
        if (pin.length() != 6) {
            Utility.showTextInputError(binding.pinCodely, getString(R.string.pincode_6));
            return;
        }
        if (TextUtils.isEmpty(binding.state.getText().toString().trim())) {
            Utility.showTextInputError(binding.stately, R.string.state_is_required);
            return;
        }
        if (TextUtils.isEmpty(binding.city.getText().toString().trim())) {
            Utility.showTextInputError(binding.cityLy, R.string.city_is_required);
            return;
        }

        String address1 = binding.address1.getText().toString().trim();
        if (TextUtils.isEmpty(address1)) {
            Utility.showTextInputError(binding.layoutAddress1, R.string.address_one_is_required);
            return;
        }
        // When saving, state and city must resolve to model objects from the view model
        // selections, not just to text. Those are set only by a list click or by matching a stored
        // id; otherwise a toast is shown and nothing is sent.
        if (binding.chkSaveAddress.isChecked()) {
            String address2 = binding.address2.getText().toString().trim();
            Country country = viewModel.getSelectedCountry().getValue();
            State state = viewModel.getSelectedState().getValue();
            CitiesItem city = viewModel.getSelectedCity().getValue();
            if (state == null) {
                Toast.makeText(requireActivity(), "Please enter correct state", Toast.LENGTH_SHORT).show();
                return;
            }
            if (city == null) {
                Toast.makeText(requireActivity(), "Please enter correct city", Toast.LENGTH_SHORT).show();
                return;
            }
            // The country id is held as a string and parsed here, while the state and city ids are
            // already ints. The pin is parsed from the six validated characters, and the
            // registration id goes in twice.
            SavePatientAddress patientAddress = new SavePatientAddress(0,
                    user.getRegistrationId(), 0,
                    Constants.ENTERPRISE_ID,
                    hospital.getId(), user.getRegistrationId(),
                    Integer.parseInt(country.getId()),
                    state.getId(), city.getId(),
                    0, Integer.parseInt(pin), address2, address1, true);
            // Nothing navigates here; addSavePatientAddressObserver reacts to the save result.
            viewModel.savePatientAddress(patientAddress);
        } else {
            // Without saving, the dialog is dismissed and 0 is handed to HomeActivity in place of
            // a saved address id.
            this.dismiss();
            ((HomeActivity) requireActivity()).getUploadPrescriptionsFragment(null, navigateTo, 0);
        }

    }

    /**
     * LOADING disables Confirm and shows progress, so a second tap cannot start another save.
     * ERROR enables it again. SUCCESS passes the id of the saved address from the response to
     * HomeActivity, then dismisses.
     */
    private void addSavePatientAddressObserver() {
        viewModel.getSavePatientAddressResponse().observe(getViewLifecycleOwner(),
                result -> {
                    switch (result.getStatus()) {
                        case SUCCESS: {
                            Utility.showSnackbar(binding.getRoot(), "Data has been updated successfully.");
                            ((HomeActivity) requireActivity()).getUploadPrescriptionsFragment(null, navigateTo, result.getData().getId());
                            this.dismiss();
                            break;
                        }
                        case ERROR: {
                            binding.btnConfirm.setEnabled(true);
                            handleProgressBar(false);
                            Utility.showSnackbar(binding.getRoot(), "Could not save the address. Please try again.");
                            break;
                        }
                        case LOADING: {
                            binding.btnConfirm.setEnabled(false);
                            handleProgressBar(true);
                            break;
                        }
                    }
                });

    }

    /**
     * GONE rather than INVISIBLE, so the hidden bar takes no space in the layout.
     */
    private void handleProgressBar(boolean isVisible) {
        binding.progressBar.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Countries are shown by name, with duplicates removed so each name appears once. A list click
     * maps the name back to the first Country with that name, ignoring case.
     */
    private void addCountryObserver() {
        viewModel.getCountries().observe(getViewLifecycleOwner(),
                result -> {
                    switch (result.getStatus()) {
                        case SUCCESS: {
                            handleProgressBar(false);
                            List<String> countries = result
                                    .getData()
                                    .stream().map(Country::getName).distinct()
                                    .collect(Collectors.toList());
                            ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, countries);
                            binding.country.setAdapter(adapter);
                            // After each successful load, the country named "India" (case ignored)
                            // becomes the default selection. If none matches, the selection is
                            // null and no states are downloaded.
                            Country country = viewModel.getCountries().getValue().getData()
                                    .stream().filter(country1 -> "India".equalsIgnoreCase(country1.getName())).findAny()
                                    .orElse(null);
                            viewModel.setSelectedCountry(country);
                            break;
                        }
                        case ERROR: {
                            binding.btnConfirm.setEnabled(true);
                            handleProgressBar(false);
                            break;
                        }
                        case LOADING: {
                            binding.btnConfirm.setEnabled(false);
                            handleProgressBar(true);
                            break;
                        }
                    }
                });

        binding.country.setOnItemClickListener((adapterView, view, i, l) -> {
            String countryName = (String) adapterView.getItemAtPosition(i);
            Country country = viewModel.getCountries().getValue().getData()
                    .stream().filter(target -> countryName.equalsIgnoreCase(target.getName())).findAny()
                    .orElse(null);
            // The state and city selections are cleared before the new country is set, so a save
            // cannot combine the new country with an old state or city.
            viewModel.setSelectedState(null);
            viewModel.setSelectedCity(null);
            viewModel.setSelectedCountry(country);
        });

        // Each non-null country selection, whether the default or a clicked one, downloads its
        // states by the parsed country id. This observer is tied to the fragment lifecycle rather
        // than the view lifecycle.
        viewModel.getSelectedCountry().observe(this, country -> {
            if (country != null) {
                viewModel.downloadStates(Integer.parseInt(country.getId()));
            }
        });
    }

    /**
     * On SUCCESS the state names are listed and, if the stored address has a non-zero state id,
     * the state with that id is selected, which continues the chain to cities. A stored id of 0
     * leaves the state for the user to pick.
     */
    private void addStatesObserver() {
        viewModel.getStates().observe(getViewLifecycleOwner(),
                result -> {
                    switch (result.getStatus()) {
                        case SUCCESS: {
                            handleProgressBar(false);
                            binding.btnConfirm.setEnabled(true);
                            List<String> countries = result
                                    .getData()
                                    .stream().map(State::getName).distinct()
                                    .collect(Collectors.toList());
                            ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, countries);
                            binding.state.setAdapter(adapter);
                            if (patientAddress != null && patientAddress.getStateId() != 0) {
                                State state = viewModel.getStates().getValue().getData()
                                        .stream().filter(target -> patientAddress.getStateId() == target.getId()).findAny()
                                        .orElse(null);
                                viewModel.setSelectedState(state);
                            }
                            break;
                        }
                        case ERROR: {
                            binding.btnConfirm.setEnabled(true);
                            handleProgressBar(false);
                            break;
                        }
                        case LOADING: {
                            binding.btnConfirm.setEnabled(false);
                            handleProgressBar(true);
                            // Clearing the state text while states load also clears the city
                            // through the state field's watcher.
                            binding.state.setText("");
                            break;
                        }
                    }
                });
        binding.state.setOnItemClickListener((adapterView, view, i, l) -> {
            String stateName = (String) adapterView.getItemAtPosition(i);
            // Resolves the clicked name back to a State object, ignoring case. The selected-state
            // observer then fills the text and loads the cities.
            State state = viewModel.getStates().getValue().getData()
                    .stream().filter(target -> stateName.equalsIgnoreCase(target.getName())).findAny()
                    .orElse(null);
            viewModel.setSelectedState(state);
        });
        // For a non-null state it writes the name into the field, which clears the city text
        // through the watcher. It then clears the city selection and downloads the cities for the
        // state id. A stored city can therefore only be selected after this new list arrives.
        viewModel.getSelectedState().observe(this, state -> {
            if (state != null) {
                binding.state.setText(state.getName());
                viewModel.setSelectedCity(null);
                viewModel.downloadCities(state.getId());
            }
        });
    }

    /**
     * Works like the states observer: it lists city names and preselects the stored city id when
     * it is non-zero. LOADING clears the city text.
     */
    private void addCitiesObserver() {
        viewModel.getCities().observe(this,
                result -> {
                    switch (result.getStatus()) {
                        case SUCCESS: {
                            handleProgressBar(false);
                            binding.btnConfirm.setEnabled(true);
                            List<String> cities = result
                                    .getData()
                                    .stream().map(CitiesItem::getName).distinct()
                                    .collect(Collectors.toList());
                            ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, cities);
                            binding.city.setAdapter(adapter);
                            if (patientAddress != null && patientAddress.getCityId() != 0) {
                                CitiesItem city = viewModel.getCities().getValue().getData()
                                        .stream().filter(target -> patientAddress.getCityId() == target.getId()).findAny()
                                        .orElse(null);
                                viewModel.setSelectedCity(city);
                            }
                            break;
                        }
                        case ERROR: {
                            binding.btnConfirm.setEnabled(true);
                            handleProgressBar(false);
                            break;
                        }
                        case LOADING: {
                            binding.btnConfirm.setEnabled(false);
                            handleProgressBar(true);
                            binding.city.setText("");
                            break;
                        }
                    }
                });

        // Writes the clicked name into the field, then resolves it to a CitiesItem for the save
        // request.
        binding.city.setOnItemClickListener((adapterView, view, i, l) -> {
            String stateName = (String) adapterView.getItemAtPosition(i);
            binding.city.setText(stateName);
            CitiesItem city = viewModel.getCities().getValue().getData()
                    .stream().filter(target -> stateName.equalsIgnoreCase(target.getName())).findAny()
                    .orElse(null);
            viewModel.setSelectedCity(city);
        });

        // Also fills the city field when the city comes from the stored-address preselection
        // rather than a click.
        viewModel.getSelectedCity().observe(this, city -> {
            if (city != null) {
                binding.city.setText(city.getName());
            }
        });
    }

    /**
     * Both SUCCESS and ERROR start the country download, so the location lists load whether or not
     * a stored address exists.
     */
    private void addPatientAddressObserver() {
        viewModel.getPatientAddress().observe(getViewLifecycleOwner(), result -> {
            switch (result.getStatus()) {
                case SUCCESS: {
                    handleProgressBar(false);
                    binding.btnConfirm.setEnabled(true);
                    // patientAddress is assigned before downloadCountries, so it is already set
                    // when the later states and cities results look up the stored ids.
                    patientAddress = result.getData();
                    viewModel.downloadCountries();
                    binding.address1.setText(patientAddress.getFlatHouseNo());
                    binding.address2.setText(patientAddress.getStreet());
                    // The pin is kept as a number, so only six-digit values are copied into the
                    // field. A stored 0 becomes "0" and leaves the field empty, while 560001 is
                    // filled in.
                    String pinCode = String.valueOf(patientAddress.getPinCode());
                    if (pinCode.length() == 6)
                        binding.pinCode.setText(pinCode);
                    break;
                }
                case LOADING: {
                    binding.btnConfirm.setEnabled(false);
                    handleProgressBar(true);
                    break;
                }
                case ERROR: {
                    viewModel.downloadCountries();
                    binding.btnConfirm.setEnabled(true);
                    handleProgressBar(false);
                    break;
                }
            }
        });
    }
}
