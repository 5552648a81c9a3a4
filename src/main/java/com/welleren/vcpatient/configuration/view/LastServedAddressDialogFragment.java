/*
 * Collects a service address (pin code, state, city, locality and two address lines), prefills it
 * from the user's last diagnostics order, checks that the pin code is serviceable for the chosen
 * vendor, and then hands the address to the hosting activity. The flow starts in onViewCreated:
 * callStateListAPI runs, and its success calls getLastOrderAddress, which builds the shared
 * LastServedAddress and fills the state dropdown and the fields. Picking a state rebuilds the city
 * list, and picking a city can fetch localities, with each choice written into that shared object.
 * Confirm runs moveToCalendarPage validation and then getLocationService, which either navigates
 * at once or first fetches rate details, depending on the flow and vendor. lastServedAddress stays
 * null until the last-order request ends, so until then the text watchers do nothing and confirm
 * shows a toast.
 */
package com.welleren.vcpatient.configuration.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.callbacks.ResponseListener;
import com.welleren.vcpatient.configuration.model.LastServedAddress;
import com.welleren.vcpatient.configuration.model.Vendors;
import com.welleren.vcpatient.databinding.FragmentLastServedAddressDialogBinding;
import com.welleren.vcpatient.diagnostics.model.KeyValue;
import com.welleren.vcpatient.diagnostics.model.LastOrderResponse;
import com.welleren.vcpatient.diagnostics.model.LocalityData;
import com.welleren.vcpatient.diagnostics.model.LocalityResponse;
import com.welleren.vcpatient.diagnostics.model.PackagesItem;
import com.welleren.vcpatient.diagnostics.model.RateDetails;
import com.welleren.vcpatient.diagnostics.model.StateCityDataItem;
import com.welleren.vcpatient.diagnostics.model.StateCityResponse;
import com.welleren.vcpatient.diagnostics.model.ZipCodeResponse;
import com.welleren.vcpatient.diagnostics.view.adapter.KeyValueAutoCompleteAdapter;
import com.welleren.vcpatient.healthoffers.model.HealthOfferData;
import com.welleren.vcpatient.search.view.SearchActivity;
import com.welleren.vcpatient.utils.Constants;
import com.welleren.vcpatient.utils.Log;
import com.welleren.vcpatient.utils.PreferenceManager;
import com.welleren.vcpatient.utils.Utility;
import com.welleren.vcpatient.utils.retrofit.Errors;
import com.welleren.vcpatient.utils.retrofit.RetrofitClient;
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

import retrofit2.Call;

/**
 * Implements View.OnClickListener so that one onClick method handles the dropdown taps and both
 * buttons, telling them apart by view id.
 */
public class LastServedAddressDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Inflated in onCreateView and used by every later method and callback to read fields and show
     * errors.
     */
    private FragmentLastServedAddressDialogBinding binding;
    private PackagesItem packagesItem;
    private HealthOfferData healthOfferData;
    private PreferenceManager preferenceManager;
    private Context context;
    /**
     * True when newInstance got no health offer data; getLocationService uses it to pick between
     * the diagnosis routes and the health offer route.
     */
    private boolean isDiagnosisFlow = false;
    private static final String TAG = "LastServedAddressDialogFragment";
    /**
     * Created only in a getLastOrderAddress callback, and any of its three callbacks creates it;
     * it holds the state, city and locality lists and the keys the user picked.
     */
    private LastServedAddress lastServedAddress = null;
    /**
     * Starts as MH_VC_VENDOR_ID and is replaced in onCreate by the package's vendor id when a
     * package is passed; it selects the state list request, the locality lookups, the extra
     * validation and the navigation branch.
     */
    private Integer vendorID = Constants.MH_VC_VENDOR_ID;
    private static final String DIAGNOSIS_FLOW = "diagnosis_flow";

    /**
     * The flow flag comes only from whether healthOfferData is null: newInstance(item, null)
     * stores diagnosis_flow true, and newInstance(null, offer) stores false.
     */
    public static LastServedAddressDialogFragment newInstance(PackagesItem packageItem, HealthOfferData healthOfferData) {
        LastServedAddressDialogFragment fragment = new LastServedAddressDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("package_item", packageItem);
        bundle.putParcelable("health_offer_data", healthOfferData);
        bundle.putBoolean(DIAGNOSIS_FLOW, healthOfferData == null);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the three fields keep their defaults of null, null and false.
        if (getArguments() != null) {

            packagesItem = getArguments().getParcelable("package_item");
            healthOfferData = getArguments().getParcelable("health_offer_data");
            isDiagnosisFlow = getArguments().getBoolean(DIAGNOSIS_FLOW, false);
        }
        // Only a passed package changes the vendor; a health offer opened without a package keeps
        // MH_VC_VENDOR_ID.
        if (packagesItem != null) {
            vendorID = packagesItem.getVendor_id();
        }

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The window changes apply only when the fragment runs as a dialog; requestFeature has to
        // be called before the window content is set, which is why it runs here, before inflation.
        Dialog dialog = getDialog();
        if (dialog != null) {
            // A touch outside does not close the dialog, so only the cancel button and the success
            // paths dismiss it.
            dialog.setCanceledOnTouchOutside(false);
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_last_served_address_dialog, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView has to set up the fields and watchers before callStateListAPI starts the chain
        // of requests that creates lastServedAddress.
        initView();
        callStateListAPI();
        // The state adapter is only set in makeStateListDropDown, after lastServedAddress exists,
        // so this listener can write into it; it stores the chosen state and rebuilds the city
        // list from that state's key.
        binding.state.setOnItemClickListener((adapterView, view1, i, l) -> {
            KeyValue state = (KeyValue) binding.state.getAdapter().getItem(i);
            lastServedAddress.setStateKeyValue(state);
            // Setting the text also fires the state watcher, which hides the state error.
            binding.state.setText(state.getValue());
            makeCityListDropDown(state);
        });
        binding.city.setOnItemClickListener((adapterView, view1, i, l) -> {
            Utility.hideKeyboardFrom(binding.getRoot());
            KeyValue city = (KeyValue) binding.city.getAdapter().getItem(i);
            lastServedAddress.setCityKeyValue(city);
            binding.city.setText(city.getValue());
            // Only the Vendors.LAL_PATH vendor fetches localities after a city is picked; other
            // vendors leave the locality field as it is.
            if (vendorID == Vendors.LAL_PATH.vendorID) {
                getLalpathLocalityList(lastServedAddress.getStateName(), lastServedAddress.getCityName());
            }
        });
        // Records the locality the user picked; moveToCalendarPage reads it only through
        // getLocalityName when it navigates.
        binding.locality.setOnItemClickListener((adapterView, view1, i, l) -> {
            Utility.hideKeyboardFrom(binding.getRoot());
            KeyValue locality = (KeyValue) binding.locality.getAdapter().getItem(i);
            lastServedAddress.setLocalityKeyValue(locality);
            binding.locality.setText(locality.getValue());
        });
    }

    private void initView() {
        binding.titleTV.setText(R.string.serviceability_check);
        preferenceManager = new PreferenceManager(context);
        // Each watcher copies its trimmed text into lastServedAddress or hides an error once that
        // object exists; see GenericTextWatcher.
        binding.pinCodeEdit.addTextChangedListener(new GenericTextWatcher(binding.pinCodeEdit));
        binding.state.addTextChangedListener(new GenericTextWatcher(binding.state));
        binding.city.addTextChangedListener(new GenericTextWatcher(binding.city));
        binding.addressOne.addTextChangedListener(new GenericTextWatcher(binding.addressOne));
        binding.addressTwo.addTextChangedListener(new GenericTextWatcher(binding.addressTwo));
        // A stored pin is shown only when it is non-empty and does not start with "0", so a stored
        // "0" leaves the field blank.
        if (!preferenceManager.getPinCode().isEmpty() && !preferenceManager.getPinCode().startsWith("0")) {
            binding.pinCodeEdit.setText(preferenceManager.getPinCode());
        }
        binding.state.setOnClickListener(this);
        binding.city.setOnClickListener(this);
        binding.locality.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);
        // The label differs for Vendors.LAL_PATH, which matches the extra city and locality checks
        // that moveToCalendarPage runs for that vendor.
        if (vendorID == Vendors.LAL_PATH.vendorID) {
            binding.cityTitle.setText(getString(R.string.city_mandatory));
        } else {
            binding.cityTitle.setText(getString(R.string.city_must));
        }
    }

    /**
     * This method will prepopulate address data after getting from last order API
     **/
    private void prepopulateAddress() {
        // Each field is set only when the last order supplied it; setting the pin text fires the
        // watcher, which parses it back into lastServedAddress.
        if (lastServedAddress.getPinCode() != null) {
            binding.pinCodeEdit.setText(String.valueOf(lastServedAddress.getPinCode()));
        }
        if (lastServedAddress.getStateName() != null) {
            binding.state.setText(lastServedAddress.getStateName());
        }
        // The city adapter is built for the saved state before the saved city text is shown, and
        // only when both the state id and the city name are known.
        if (lastServedAddress.getStateID() != null && lastServedAddress.getCityName() != null) {
            makeCityListDropDown(new KeyValue(lastServedAddress.getStateID(), lastServedAddress.getStateName()));
            binding.city.setText(lastServedAddress.getCityName());
            // Localities are fetched for every vendor other than MH_VC_VENDOR_ID, using the saved
            // state and city names.
            if (vendorID != Constants.MH_VC_VENDOR_ID) {
                getLalpathLocalityList(lastServedAddress.getStateName(), lastServedAddress.getCityName());
            }
        }
        // Both address lines are set even when they are null; TextView shows a null text as empty.
        binding.addressOne.setText(lastServedAddress.getAddressLineOne());
        binding.addressTwo.setText(lastServedAddress.getAddressLineTwo());
    }

    /**
     * This method will update and filter State List data
     **/
    private void makeStateListDropDown() {
        // Any exception, for example from a null state list passed to the ArrayList constructor,
        // is printed and leaves the state dropdown as it was.
        try {
            List<KeyValue> stateList = new ArrayList<>(lastServedAddress.getStateList());
            Log.d(TAG, "stateList: " + stateList);
            KeyValueAutoCompleteAdapter stateAutoCompleteAdapter = new KeyValueAutoCompleteAdapter(context, stateList);
            // The list is filtered by the current text, and a threshold of 3 makes typed input
            // need three characters before suggestions appear; onClick drops it to 0 so a tap
            // shows the full list.
            stateAutoCompleteAdapter.getFilter().filter(binding.state.getText().toString());
            binding.state.setAdapter(stateAutoCompleteAdapter);
            binding.state.setThreshold(3);
            // The field text is matched case-insensitively against the state names, so "delhi"
            // selects "Delhi"; if several names match, the last one wins, and with no match the
            // earlier selection is kept.
            for (int i = 0; i < stateList.size(); i++) {
                if (stateList.get(i).getValue().equalsIgnoreCase(binding.state.getText().toString())) {
                    lastServedAddress.setStateKeyValue(stateList.get(i));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This method will update and filter City List data
     **/
    private void makeCityListDropDown(KeyValue selectedStateObject) {
        Log.d(TAG, "Selected State: " + selectedStateObject);
        // makeCityList rebuilds the city list inside lastServedAddress from the state's key before
        // it is copied for the adapter.
        lastServedAddress.makeCityList(selectedStateObject.getKey());
        List<KeyValue> cityList = new ArrayList<>(lastServedAddress.getCityList());
        Log.d(TAG, "CityList: " + cityList);
        KeyValueAutoCompleteAdapter cityAutoCompleteAdapter = new KeyValueAutoCompleteAdapter(context, cityList);
        cityAutoCompleteAdapter.getFilter().filter(binding.city.getText().toString());
        binding.city.setAdapter(cityAutoCompleteAdapter);
        binding.city.setThreshold(3);
        // This uses the same case-insensitive match as the state list, so a city already typed in
        // the field is resolved to its key.
        for (int i = 0; i < cityList.size(); i++) {
            if (cityList.get(i).getValue().equalsIgnoreCase(binding.city.getText().toString())) {
                lastServedAddress.setCityKeyValue(cityList.get(i));
            }
        }
    }

    /**
     * This method will update and filter Locality List data
     **/
    private void makeLocalityListDropDown(List<LocalityData> localityList) {
        // A null or empty list leaves the locality title and field with whatever visibility they
        // already had, and keeps the previous adapter.
        if (localityList != null && localityList.size() > 0) {
            binding.localityTitle.setVisibility(View.VISIBLE);
            binding.locality.setVisibility(View.VISIBLE);
            // The raw LocalityData list is turned into key/value pairs inside lastServedAddress,
            // and those pairs feed the adapter.
            lastServedAddress.makeLocalityList(localityList);
            List<KeyValue> localityListKeyValues = new ArrayList<>(lastServedAddress.getLocalityList());
            Log.d(TAG, "LocalityList: " + localityListKeyValues);
            KeyValueAutoCompleteAdapter localityAutoCompleteAdapter = new KeyValueAutoCompleteAdapter(context, localityListKeyValues);
            localityAutoCompleteAdapter.getFilter().filter(binding.locality.getText().toString());
            binding.locality.setAdapter(localityAutoCompleteAdapter);
            binding.locality.setThreshold(3);
            // Resolves typed locality text to its key with the same case-insensitive match used
            // for states and cities.
            for (int i = 0; i < localityList.size(); i++) {
                if (localityListKeyValues.get(i).getValue().equalsIgnoreCase(binding.locality.getText().toString())) {
                    lastServedAddress.setLocalityKeyValue(localityListKeyValues.get(i));
                }
            }
        }
    }

    /**
     * This method will get the state and city list of vendor_id
     **/
    public void callStateListAPI() {
        // Fetches the state and city data for vendorID; the confirm button is enabled only when a
        // response with non-null data arrives, and an error or failure only logs.
        Call<StateCityResponse> call = RetrofitClient.getAPIInterface().getLalpathStateCity(vendorID);
        new RetrofitRequest<>(call, new ResponseListener<StateCityResponse>() {
            @Override
            public void onResponse(StateCityResponse response, Headers headers) {
                if (response != null && response.getData() != null) {
                    binding.confirmButton.setEnabled(true);
                    // The state list goes on to the last-order request, so both results are joined
                    // when LastServedAddress is built.
                    getLastOrderAddress(response.getData());
                }
            }

            @Override
            public void onError(int code, Errors errors) {
                Log.e(TAG, "callStateListAPI onError");
            }

            @Override
            public void onFailure(Throwable t) {
                Log.e(TAG, "callStateListAPI onFailure");
            }
        }).enqueue();
    }

    /**
     * This method will get last User address
     **/
    public void getLastOrderAddress(List<StateCityDataItem> stateListData) {
        Call<LastOrderResponse> call = RetrofitClient.getAPIInterface().getDiagnosticsOrderDetails();
        new RetrofitRequest<>(call, new ResponseListener<LastOrderResponse>() {
            @Override
            public void onResponse(LastOrderResponse response, Headers headers) {
                // The state dropdown is built before prepopulateAddress, so the state adapter and
                // its key lookup exist when the saved state name is written into the field.
                lastServedAddress = new LastServedAddress(response.getData(), stateListData);
                makeStateListDropDown();
                prepopulateAddress();
            }

            @Override
            public void onError(int code, Errors errors) {
                Log.e(TAG, "onError: " + errors.getError().getMessage());
                // Even without a last order the object is built with a null order, so the
                // dropdowns work and the form starts empty instead of staying unusable.
                lastServedAddress = new LastServedAddress(null, stateListData);
                makeStateListDropDown();
            }

            @Override
            public void onFailure(Throwable t) {
                Log.e(TAG, "onFailure: " + t.getMessage());
                lastServedAddress = new LastServedAddress(null, stateListData);
                makeStateListDropDown();
            }
        }).enqueue();
    }

    /**
     * This method is used to check if we are providing the service in user entered Pin code area or not
     **/
    public void getLocationService() {
        // moveToCalendarPage has just written the parsed field value here, so the request checks
        // the pin the user confirmed.
        Integer pinCode = lastServedAddress.getPinCode();
        Call<ZipCodeResponse> call = RetrofitClient.getAPIInterface().checkPincodeService(pinCode, vendorID);
        new RetrofitRequest<>(call, new ResponseListener<ZipCodeResponse>() {
            @Override
            public void onResponse(ZipCodeResponse response, Headers headers) {
                // A true status picks a route; a false one shows the server message under the pin
                // field and keeps the dialog open. An error or failure only logs, so the dialog
                // also stays open.
                if (response.getStatus()) {
                    // There are three routes: the diagnosis flow without a package opens the
                    // diagnostics list, the diagnosis flow with a package goes to
                    // handleDiagnosisLocationService, and the health offer flow goes to
                    // handleHealthOfferLocationService.
                    if (isDiagnosisFlow) {
                        if (packagesItem == null) {
                            if (getDialog() != null) {
                                getDialog().dismiss();
                            }
                            // Kept as the other branches keep it: the lab tests and the cart read it.
                            preferenceManager.setPinCode(String.valueOf(lastServedAddress.getPinCode()));
                            ((HomeActivity) context).showDiagnosticsFragment(-1, true);
                        } else {
                            handleDiagnosisLocationService(vendorID);
                        }
                    } else {
                        handleHealthOfferLocationService(vendorID);
                    }
                } else {
                    binding.pinErrorTv.setText(response.message);
                    binding.pinErrorTv.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(int code, Errors errors) {
                Log.e(TAG, "checkPincodeService API: " + errors.message);
            }

            @Override
            public void onFailure(Throwable t) {
                Log.e(TAG, "checkPincodeService API: " + t.getMessage());
            }
        }).enqueue();
    }

    /**
     * For METROPOLIS_VENDOR_ID it goes straight to the calendar without rate details; for any
     * other vendor it first requests rates. The host is called as HomeActivity when it is one, and
     * otherwise it is cast to SearchActivity.
     */
    private void handleDiagnosisLocationService(Integer vendorID) {
        Integer pinCode = lastServedAddress.getPinCode();
        if (vendorID.equals(Constants.METROPOLIS_VENDOR_ID)) {
            if (getDialog() != null) {
                getDialog().dismiss();
            }
            if (getActivity() instanceof HomeActivity) {
                ((HomeActivity) getActivity()).moveToDiagnosticsCalendarFragment(true,
                        packagesItem,
                        String.valueOf(pinCode),
                        String.valueOf(lastServedAddress.getCityID()),
                        lastServedAddress.getLocalityName(),
                        lastServedAddress.getCityName(),
                        lastServedAddress.getStateName(),
                        lastServedAddress.getAddressLineOne(),
                        lastServedAddress.getAddressLineTwo(),
                        Constants.METROPOLIS_VENDOR_ID);
            } else if (getActivity() != null) {
                ((SearchActivity) getActivity()).moveToDiagnosticsCalendarFragment(true,
                        packagesItem,
                        String.valueOf(pinCode),
                        String.valueOf(lastServedAddress.getCityID()),
                        lastServedAddress.getLocalityName(),
                        lastServedAddress.getCityName(),
                        lastServedAddress.getStateName(),
                        lastServedAddress.getAddressLineOne(),
                        lastServedAddress.getAddressLineTwo(),
                        Constants.METROPOLIS_VENDOR_ID);
            }
            // The pin is saved only after navigation, so initView can prefill it the next time the
            // dialog opens.
            preferenceManager.setPinCode(String.valueOf(pinCode));
            binding.pinErrorTv.setText("");
            binding.pinErrorTv.setVisibility(View.GONE);
        } else {
            binding.pinErrorTv.setText("");
            binding.pinErrorTv.setVisibility(View.GONE);
            getDiagnosisRateDetails(packagesItem, vendorID);
        }
    }

    /**
     * For MH_VC_VENDOR_ID it navigates at once with null rate details; for other vendors the rates
     * are fetched first through getHealthOfferRateDetails.
     */
    private void handleHealthOfferLocationService(Integer vendorID) {
        Integer pinCode = lastServedAddress.getPinCode();
        if (vendorID.equals(Constants.MH_VC_VENDOR_ID)) {
            if (getDialog() != null) {
                getDialog().dismiss();
            }
            ((HomeActivity) requireActivity()).healthOfferPackageLalPathLabs(
                    packagesItem,
                    String.valueOf(pinCode),
                    String.valueOf(lastServedAddress.getCityID()),
                    lastServedAddress.getLocalityName(),
                    lastServedAddress.getCityName(),
                    lastServedAddress.getStateName(),
                    lastServedAddress.getAddressLineOne(),
                    lastServedAddress.getAddressLineTwo(),
                    Constants.MH_VC_VENDOR_ID,
                    null,
                    "https://assets.example//assets//images//placeholder.png",
                    healthOfferData,
                    null);
            preferenceManager.setPinCode(String.valueOf(pinCode));
            binding.pinErrorTv.setText("");
            binding.pinErrorTv.setVisibility(View.GONE);
        } else {
            binding.pinErrorTv.setText("");
            binding.pinErrorTv.setVisibility(View.GONE);
            getHealthOfferRateDetails(healthOfferData, vendorID);
        }
    }

    /**
     * Rates are looked up by the package's test id and the city id as a string. A response
     * dismisses the dialog and passes the rates to the host activity, while an error shows its
     * message under the pin field and keeps the dialog open.
     */
    private void getDiagnosisRateDetails(PackagesItem details, Integer vendorID) {
        Call<RateDetails> rateDetailsCall = RetrofitClient.getAPIInterface().getRateDetails(details.getTest_id(), String.valueOf(lastServedAddress.getCityID()), vendorID);
        new RetrofitRequest<>(rateDetailsCall, new ResponseListener<RateDetails>() {
            @Override
            public void onResponse(RateDetails response, Headers headers) {
                if (getDialog() != null) {
                    getDialog().dismiss();
                }
                if (getActivity() instanceof HomeActivity) {
                    ((HomeActivity) getActivity()).diagnosisPackageLalpathLabs(
                            details,
                            String.valueOf(lastServedAddress.getPinCode()),
                            String.valueOf(lastServedAddress.getCityID()),
                            lastServedAddress.getLocalityName(),
                            lastServedAddress.getCityName(),
                            lastServedAddress.getStateName(),
                            lastServedAddress.getAddressLineOne(),
                            lastServedAddress.getAddressLineTwo(),
                            vendorID,
                            response);
                } else if (getActivity() != null) {
                    ((SearchActivity) getActivity()).diagnosisPackageLalpathLabs(
                            details,
                            String.valueOf(lastServedAddress.getPinCode()),
                            String.valueOf(lastServedAddress.getCityID()),
                            lastServedAddress.getLocalityName(),
                            lastServedAddress.getCityName(),
                            lastServedAddress.getStateName(),
                            lastServedAddress.getAddressLineOne(),
                            lastServedAddress.getAddressLineTwo(),
                            vendorID,
                            response);
                }
                preferenceManager.setPinCode(String.valueOf(lastServedAddress.getPinCode()));
                binding.pinErrorTv.setText("");
                binding.pinErrorTv.setVisibility(View.GONE);
            }

            @Override
            public void onError(int code, Errors errors) {
                // Any exception thrown while showing the error, such as one from a null errors
                // object, is printed instead of being raised in the callback.
                try {
                    Log.e(TAG, "getLalpathRateDetails onError: " + errors.message);
                    binding.pinErrorTv.setText(errors.message);
                    binding.pinErrorTv.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Log.e(TAG, "getLalpathRateDetails onFailure: " + t.getMessage());
            }
        }).enqueue();
    }

    /**
     * This works like getDiagnosisRateDetails but reads the test id from the health offer and
     * always navigates through HomeActivity.
     */
    public void getHealthOfferRateDetails(HealthOfferData healthOfferData, Integer vendorID) {
        Call<RateDetails> rateDetailsCall = RetrofitClient.getAPIInterface().getRateDetails(String.valueOf(healthOfferData.getTest_id()), String.valueOf(lastServedAddress.getCityID()), vendorID);
        new RetrofitRequest<>(rateDetailsCall, new ResponseListener<RateDetails>() {
            @Override
            public void onResponse(RateDetails response, Headers headers) {
                if (getDialog() != null) {
                    getDialog().dismiss();
                }
                // Before the package goes to the host, it takes the offer's test id as its id.
                packagesItem.setId(healthOfferData.getTest_id());
                // The image is replaced only when vendorID equals MH_VC_VENDOR_ID; otherwise the
                // package's own image is passed on.
                if (vendorID == Constants.MH_VC_VENDOR_ID) {
                    packagesItem.setImage("https://assets.example//assets//images//placeholder.png");
                }
                ((HomeActivity) requireActivity()).healthOfferPackageLalPathLabs(
                        packagesItem,
                        String.valueOf(lastServedAddress.getPinCode()),
                        String.valueOf(lastServedAddress.getCityID()),
                        lastServedAddress.getLocalityName(),
                        lastServedAddress.getCityName(),
                        lastServedAddress.getStateName(),
                        lastServedAddress.getAddressLineOne(),
                        lastServedAddress.getAddressLineTwo(),
                        vendorID,
                        response,
                        packagesItem.getImage(),
                        healthOfferData, null);
                preferenceManager.setPinCode(String.valueOf(lastServedAddress.getPinCode()));
                binding.pinErrorTv.setText("");
                binding.pinErrorTv.setVisibility(View.GONE);
            }

            @Override
            public void onError(int code, Errors errors) {
                try {
                    Log.e(TAG, "getLalpathRateDetails onError: " + errors.message);
                    binding.pinErrorTv.setText(errors.message);
                    binding.pinErrorTv.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Log.e(TAG, "getLalpathRateDetails onFailure: " + t.getMessage());
            }
        }).enqueue();
    }

    /**
     * Localities are looked up by state and city names, not ids, so the text in the fields must
     * match the names the server expects.
     */
    public void getLalpathLocalityList(String stateValue, String cityValue) {
        // The progress bar is hidden on a response, on error and on failure.
        binding.progressBar.setVisibility(View.VISIBLE);
        Call<LocalityResponse> call = RetrofitClient.getAPIInterface().getLalpathLocalities(stateValue, cityValue);
        new RetrofitRequest<>(call, new ResponseListener<LocalityResponse>() {
            @Override
            public void onResponse(LocalityResponse response, Headers headers) {
                binding.progressBar.setVisibility(View.GONE);
                Log.e(TAG, "Locality Response: " + response);
                // A null response leaves the locality list and its visibility unchanged.
                if (response != null) {
                    List<LocalityData> localityList = response.getData();
                    makeLocalityListDropDown(localityList);
                }
            }

            @Override
            public void onError(int code, Errors errors) {
                binding.progressBar.setVisibility(View.GONE);
                // Only a 400 code is logged; other error codes just hide the spinner.
                if (code == 400) {
                    Log.e(TAG, "getLalpathLocalities onError: " + errors.message);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Log.e(TAG, "getLalpathLocalities onFailure" + t.getMessage());
                binding.progressBar.setVisibility(View.GONE);
            }
        }).enqueue();
    }

    /**
     * Clears the given view and hides pinErrorTv only when that view is visible and has text; the
     * watcher passes pinErrorTv itself, so editing the pin clears a shown pin error.
     */
    private void removeErrorField(TextView passedTextView) {
        if (passedTextView.getVisibility() == View.VISIBLE) {
            if (passedTextView.getText().length() > 0) {
                passedTextView.setText("");
                binding.pinErrorTv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Tapping state or city drops the threshold to 0 so the whole list opens, and clears the
     * fields that depend on it, because a new state makes the city and locality invalid.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == binding.state.getId()) {
            binding.state.setThreshold(0);
            binding.state.showDropDown();
            binding.city.getText().clear();
            binding.locality.getText().clear();
        } else if (view.getId() == binding.city.getId()) {
            binding.city.setThreshold(0);
            binding.city.showDropDown();
            binding.locality.getText().clear();
        } else if (view.getId() == binding.locality.getId()) {
            binding.locality.showDropDown();
        } else if (view.getId() == binding.cancelButton.getId()) {
            if (getDialog() != null) {
                getDialog().dismiss();
            }
        } else if (view.getId() == binding.confirmButton.getId()) {
            moveToCalendarPage();
        }
    }

    /**
     * Checks run in this order: pin, state, city, address line one, and then the Vendors.LAL_PATH
     * city and locality checks. It stops at the first failure and shows only that error, and
     * getLocationService runs only when every check passes.
     */
    private void moveToCalendarPage() {
        // Confirm is enabled only after the state list arrives, but lastServedAddress is still
        // null until the last-order request ends.
        if (lastServedAddress == null) {
            Toast.makeText(binding.getRoot().getContext(), "Enter All Mandatory Address fields.", Toast.LENGTH_LONG).show();
            binding.state.getText().clear();
            binding.city.getText().clear();
            binding.locality.getText().clear();
            return;
        }
        // An empty field becomes "0" before parsing. For example, "" gives 0, which fails; "11001"
        // has five digits and fails; "012345" parses to 12345 and fails the six-digit check;
        // "110001" passes.
        this.lastServedAddress.setPinCode(Integer.parseInt(
                binding.pinCodeEdit.getText().toString().trim().length() > 0 ? binding.pinCodeEdit.getText().toString()
                        : "0"));
        // The untrimmed field text replaces whatever the watchers stored, so these values are
        // current even if the watchers never ran.
        this.lastServedAddress.setAddressLineOne(binding.addressOne.getText().toString());
        this.lastServedAddress.setAddressLineTwo(binding.addressTwo.getText().toString());
        if (lastServedAddress.getPinCode() == null
                || lastServedAddress.getPinCode().equals(0)
                || (String.valueOf(lastServedAddress.getPinCode()).length() < 6)) {
            binding.pinErrorTv.setVisibility(View.VISIBLE);
            binding.pinErrorTv.setText(R.string.error_valid_pin_code);
            binding.state.getText().clear();
            binding.city.getText().clear();
            binding.locality.getText().clear();
            return;
        }
        binding.pinErrorTv.setVisibility(View.GONE);

        // The state needs both non-blank text and a resolved id; typed text that never matched a
        // list entry leaves the id null. On failure the state, city and locality choices are reset
        // together, because each depends on the one before.
        if (binding.state.getText().toString().trim().isEmpty()
                || lastServedAddress.getStateID() == null) {
            binding.stateErrorTv.setVisibility(View.VISIBLE);
            lastServedAddress.setStateKeyValue(null);
            lastServedAddress.setCityKeyValue(null);
            lastServedAddress.setLocalityKeyValue(null);
            binding.city.getText().clear();
            binding.locality.getText().clear();
            return;
        }
        binding.stateErrorTv.setVisibility(View.GONE);

        // The city needs both text and a resolved id, the same as the state; on failure only the
        // city and locality are reset.
        if (binding.city.getText().toString().trim().isEmpty()
                || lastServedAddress.getCityID() == null) {
            binding.cityErrorTv.setVisibility(View.VISIBLE);
            lastServedAddress.setCityKeyValue(null);
            lastServedAddress.setLocalityKeyValue(null);
            binding.locality.getText().clear();
            return;
        }
        binding.cityErrorTv.setVisibility(View.GONE);

        // Only the first address line is required; the second may be null or blank.
        if (lastServedAddress.getAddressLineOne() == null || lastServedAddress.getAddressLineOne().trim().isEmpty()) {
            binding.addressErrorTv.setVisibility(View.VISIBLE);
            return;
        }
        binding.addressErrorTv.setVisibility(View.GONE);

        // The Vendors.LAL_PATH vendor also needs non-blank city text and locality text before the
        // serviceability check.
        if (vendorID == Vendors.LAL_PATH.vendorID) {
            if (binding.city.getText().toString().trim().isEmpty()) {
                binding.cityErrorTv.setVisibility(View.VISIBLE);
                lastServedAddress.setCityKeyValue(null);
                lastServedAddress.setLocalityKeyValue(null);
                binding.locality.getText().clear();
                return;
            }
            binding.cityErrorTv.setVisibility(View.GONE);

            if (binding.locality.getText().toString().trim().isEmpty()) {
                binding.localityErrorTv.setVisibility(View.VISIBLE);
                lastServedAddress.setLocalityKeyValue(null);
                return;
            }
            binding.localityErrorTv.setVisibility(View.GONE);
        }

        getLocationService();
    }

    /**
     * Drops the preference manager and context when the fragment leaves its host.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        preferenceManager = null;
        binding.pinCodeEdit.addTextChangedListener(null);
        context = null;
    }

    /**
     * One watcher class serves several fields and tells them apart by the view id it was built
     * with; only afterTextChanged does anything.
     */
    private class GenericTextWatcher implements TextWatcher {

        private final View view;

        private GenericTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
        }

        public void afterTextChanged(Editable editable) {
            // Trimmed text is used, and nothing is stored before lastServedAddress exists, so the
            // pin prefilled in initView is only read back by moveToCalendarPage.
            String enteredText = editable.toString().trim();
            if (lastServedAddress != null) {
                if (view.getId() == binding.pinCodeEdit.getId()) {
                    // An empty pin is stored as null; otherwise the digits are parsed, so "560001"
                    // becomes 560001.
                    if (enteredText.isEmpty())
                        lastServedAddress.setPinCode(null);
                    else
                        lastServedAddress.setPinCode(Integer.parseInt(enteredText));
                    // Editing the pin clears and hides any pin error that is shown.
                    removeErrorField(binding.pinErrorTv);
                } else if (view.getId() == binding.state.getId()) {
                    binding.stateErrorTv.setVisibility(View.GONE);
                } else if (view.getId() == binding.city.getId()) {
                    binding.cityErrorTv.setVisibility(View.GONE);
                } else if (view.getId() == binding.locality.getId()) {
                    binding.localityErrorTv.setVisibility(View.GONE);
                } else if (view.getId() == binding.addressOne.getId()) {
                    // A blank address line is stored as null rather than as an empty string.
                    if (enteredText.isEmpty())
                        lastServedAddress.setAddressLineOne(null);
                    else
                        lastServedAddress.setAddressLineOne(enteredText);
                } else if (view.getId() == binding.addressTwo.getId()) {
                    if (enteredText.isEmpty())
                        lastServedAddress.setAddressLineTwo(null);
                    else
                        lastServedAddress.setAddressLineTwo(enteredText);
                }
            }
        }
    }
}
