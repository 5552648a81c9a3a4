/*
 * Shows one diagnostic booking and, from it, a package-detail dialog and an address dialog that
 * checks whether a pin code can be served. The fragment either loads the booking through its
 * ViewModel and fills the list adapter, or, when opened with the edit flag, fetches package
 * details at once. download fetches a package and opens the detail dialog; in health-offer mode
 * its button opens the address dialog. That dialog's state, city and locality pickers are filled
 * by chained network requests that write into shared fields such as cityidValue, localityValue and
 * the list fields. Confirming the address runs a pin-code check and, for vendors other than id 4,
 * a rate request whose result goes to the host activity.
 */
package com.welleren.vcpatient.diagnostics.view;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.welleren.vcpatient.SelviLinApplication;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.account.session.SessionManager;
import com.welleren.vcpatient.callbacks.ResponseListener;
import com.welleren.vcpatient.configuration.view.BaseFragment;
import com.welleren.vcpatient.configuration.view.HomeActivity;
import com.welleren.vcpatient.databinding.FragmentDiagnosticBookingViewDetailBinding;
import com.welleren.vcpatient.databinding.LalpathAddressLayoutBinding;
import com.welleren.vcpatient.diagnostics.model.Child;
import com.welleren.vcpatient.diagnostics.model.Details;
import com.welleren.vcpatient.diagnostics.model.DiagnosticBookingViewDetailResponse;
import com.welleren.vcpatient.diagnostics.model.LastOrderResponse;
import com.welleren.vcpatient.diagnostics.model.LocalityData;
import com.welleren.vcpatient.diagnostics.model.LocalityResponse;
import com.welleren.vcpatient.diagnostics.model.PackageDetailModel;
import com.welleren.vcpatient.diagnostics.model.PackagesItem;
import com.welleren.vcpatient.diagnostics.model.RateDetails;
import com.welleren.vcpatient.diagnostics.model.StateCityDataItem;
import com.welleren.vcpatient.diagnostics.model.StateCityResponse;
import com.welleren.vcpatient.diagnostics.model.ZipCodeResponse;
import com.welleren.vcpatient.diagnostics.view.adapter.DiagnosticBookingMultipleViewDetailAdapter;
import com.welleren.vcpatient.diagnostics.view.adapter.DiagnosticBookingViewDetailChildAdapter;
import com.welleren.vcpatient.diagnostics.view.adapter.ExpandableListAdapter;
import com.welleren.vcpatient.diagnostics.viewmodel.DiagnosticBookingViewDetailViewModel;
import com.welleren.vcpatient.healthoffers.model.HealthOffer;
import com.welleren.vcpatient.healthoffers.model.HealthOfferData;
import com.welleren.vcpatient.profile.viewModel.EditProfileViewModel;
import com.welleren.vcpatient.utils.PreferenceManager;
import com.welleren.vcpatient.utils.Utility;
import com.welleren.vcpatient.utils.retrofit.Errors;
import com.welleren.vcpatient.utils.retrofit.RetrofitClient;
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import okhttp3.Headers;

import retrofit2.Call;

/**
 * Implements the child adapter's listener so that packageInfo can be called for a tapped package.
 * The same callback is also given to the list adapter as a method reference in initialization.
 */
public class DiagnosticBookingViewDetailFragment extends BaseFragment implements DiagnosticBookingViewDetailChildAdapter.PackageInfoListener {
    private static final String TAG = "DiagnosticBookingViewDetailFragment";
    private DiagnosticBookingViewDetailViewModel viewModel;
    private FragmentDiagnosticBookingViewDetailBinding binding;
    private DiagnosticBookingMultipleViewDetailAdapter multipleViewDetailAdapter;
    /**
     * Argument key written by newInstance and read back in onCreate.
     */
    private static final String BOOKING_CODE = "booking_code";
    private String bookingCode;
    /**
     * Becomes true only when the fragment is opened with the edit flag. It makes the detail dialog
     * show the price and the book-now label, and only then does the dialog's button open the
     * address dialog.
     */
    boolean healthOffer = false;
    PreferenceManager preferenceManager;
    public Context context;
    private User user;
    /**
     * These five fields hold the address from the last order, copied in by getLastOrderAddress.
     * They are applied to the address dialog only when the state-list response arrives, so the
     * prefill uses whatever they hold at that moment.
     */
    private String populatedAddress1;
    private String populateAddress2;
    private String populateState;
    private String populateCity;
    private String populateLocality;

    /**
     * These four views are bound each time the address dialog is shown and stay null until then.
     * The confirm handler and the locality callback use them later.
     */
    private EditText stateET;
    private EditText cityET;
    private EditText localityET;
    private EditText pinEdit;
    /**
     * The confirm handler fills this and the following value fields from the dialog just before
     * validating.
     */
    String pinValue;
    /**
     * Written by several asynchronous callbacks: the last order, the state-list match on the saved
     * city, a city pick and a locality pick. Whichever runs last decides the value. The confirm
     * handler sets it to "3" if it is still null, and every failed validation resets it to "".
     */
    String cityidValue;
    /**
     * Holds the locality names of the city picked last. It is cleared on each locality response
     * and on every failed validation.
     */
    ArrayList<String> localityList = new ArrayList<>();
    /**
     * Raw city names for the picked state, duplicates included; duplicateCityList holds the
     * deduplicated, sorted copy shown in the city dropdown.
     */
    ArrayList<String> cityList = new ArrayList<>();
    ArrayList<String> duplicateCityList = new ArrayList<>();
    /**
     * The deduplicated, sorted state names shown in the state dropdown, rebuilt from stateList on
     * each pass over the response.
     */
    ArrayList<String> newList = new ArrayList<>();
    String address1Value;
    String address2Value;
    String cityValue;
    String stateValue = "";
    String localityValue;
    /**
     * stateList and stateId are filled in step, one entry per response row, so index i of each
     * refers to the same row.
     */
    ArrayList<Integer> duplicateStateId = new ArrayList<>();
    ArrayList<String> stateList = new ArrayList<>();
    ArrayList<Integer> stateId = new ArrayList<>();

    /**
     * Packs every argument into the fragment's Bundle. Both health-offer objects must be
     * Serializable and may be null; getLocationService reads them back from the arguments later.
     */
    public static DiagnosticBookingViewDetailFragment newInstance(String toolBarTitle, String bookingCode, boolean isFromEdit,HealthOffer healthOffer , HealthOfferData healthOfferData) {
        DiagnosticBookingViewDetailFragment fragment = new DiagnosticBookingViewDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tool_bar_title", toolBarTitle);
        bundle.putString(BOOKING_CODE, bookingCode);
        bundle.putBoolean("is_from_edit", isFromEdit);
        bundle.putSerializable("is_health_package",healthOffer);
        bundle.putSerializable("extra_info",healthOfferData);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment was not built with arguments, so instances must
        // come from newInstance.
        bookingCode = requireArguments().getString(BOOKING_CODE);
        // Cached for Glide and for the dialogs built later; it is null if onCreate runs before the
        // fragment is attached.
        context = getContext();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_diagnostic_booking_view_detail, container, false);
        preferenceManager=new PreferenceManager(getActivity());
        // Throws a NullPointerException when there is no session. The primary user is later given
        // to the profile ViewModel of the address dialog.
        user = Objects.requireNonNull(SessionManager.getInstance().getSession()).getPrimaryUser();
        initialization();
        return binding.getRoot();
    }

    private void initialization() {
        binding.rvPatientName.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The adapter starts with an empty list and is filled only when the booking response
        // arrives.
        multipleViewDetailAdapter = new DiagnosticBookingMultipleViewDetailAdapter(getActivity(), new ArrayList<>(),DiagnosticBookingViewDetailFragment.this::packageInfo);
        binding.rvPatientName.setAdapter(multipleViewDetailAdapter);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The ViewModel is scoped to this fragment, so another booking's details opened later
        // never start from this booking's answer. The observers below are bound to this
        // fragment's view.
        viewModel = new ViewModelProvider(this).get(DiagnosticBookingViewDetailViewModel.class);
        // With the edit flag, the booking code is parsed as a package id and sent to download, and
        // the booking-detail request is not made at all. The observers below are still registered
        // in both cases.
        if (getArguments()!=null && getArguments().getBoolean("is_from_edit")){
            healthOffer = true;
            download(bookingCode,preferenceManager.getPinCode());
        }else{
            viewModel.callDiagnosticViewDetail(bookingCode);
        }

        viewModel.getLoading().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The progress bar and the content holder are always shown one at a time, never
                // both.
                if (aBoolean) {
                    binding.diagnosticBookingDetailPb.setVisibility(View.VISIBLE);
                    binding.diagnosticBookingDetailHolderLlc.setVisibility(View.GONE);
                } else {
                    binding.diagnosticBookingDetailPb.setVisibility(View.GONE);
                    binding.diagnosticBookingDetailHolderLlc.setVisibility(View.VISIBLE);
                }
            }
        });

        viewModel.getViewDetailResponseMutableLiveData().observe(getViewLifecycleOwner(), new Observer<DiagnosticBookingViewDetailResponse>() {
            @Override
            public void onChanged(DiagnosticBookingViewDetailResponse diagnosticBookingViewDetailResponse) {
                // A response without data shows only a toast, and the views keep their previous
                // contents.
                if (diagnosticBookingViewDetailResponse.getData() != null) {
                    binding.diagnosticBookingDetailBookingIdValueTv.setText(diagnosticBookingViewDetailResponse.getData().getBookingCode());
                    binding.diagnosticBookingDetailAmountTv.setText(Utility.convertNumberToCurrency(diagnosticBookingViewDetailResponse.getData().getTotalAmount()));

                    if (diagnosticBookingViewDetailResponse.getData().getTestDetailList() != null) {
                        binding.diagnosticBookingDetailTestCountTv.setVisibility(View.VISIBLE);
                        binding.diagnosticBookingDetailTestCountTv.setText(diagnosticBookingViewDetailResponse.getData().getTotalTest());
                    } else {
                        // When the list is null the count view's visibility is left as the layout
                        // sets it; only its text changes.
                        binding.diagnosticBookingDetailTestCountTv.setText("No Tests Present");
                    }
                    // The logo is loaded only when a URL is present; otherwise the image view
                    // keeps whatever it showed before.
                    if(diagnosticBookingViewDetailResponse.getData().getVendorLogo() != null) {
                        Glide.with(context).load(Uri.parse(diagnosticBookingViewDetailResponse.getData().getVendorLogo())).into(binding.diagnosticBookingDetailDiagnosticIv);
                    }
                    // The adapter gets the test list and the vendor id as an Integer.
                    multipleViewDetailAdapter.setTestsViewDetailList(diagnosticBookingViewDetailResponse.getData().getTestDetailList(), Integer.valueOf(diagnosticBookingViewDetailResponse.getData().getVendorId()));
                } else {
                    Toast.makeText(DiagnosticBookingViewDetailFragment.this.getActivity(), "No Response from server", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public void packageInfo(String diagestId) {

        // Uses the pin code saved in preferences. The dialog's button decides whether the address
        // flow follows, based on healthOffer.
        download(diagestId,preferenceManager.getPinCode());

    }

    /**
     * Integer.parseInt throws NumberFormatException for an id that is not a decimal int. Errors
     * and failures are ignored, so no dialog appears in those cases.
     */
    public void download(String diagest, String pincode) {
        int Diagnosis_id = Integer.parseInt(diagest);
        Call<PackageDetailModel> packageDetailListCall = RetrofitClient.getAPIInterface().getPackageDetailList(Diagnosis_id,pincode);
        new RetrofitRequest<>(packageDetailListCall, new ResponseListener<PackageDetailModel>() {
            @Override
            public void onResponse(PackageDetailModel packageDetailModel, Headers headers) {
                // The response can arrive after the fragment has left its activity; building the
                // dialog needs that activity and its context.
                if (!isAdded()) return;
                DiagnosticBookingViewDetailFragment.this.showAlertDialogButtonClicked(packageDetailModel);
            }

            @Override
            public void onError(int i, Errors errors) {

            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        }).enqueue();
    }


    /**
     * Builds the package dialog from the first Details entry, grouping its child tests by group
     * name into headers for the expandable list.
     */
    public void showAlertDialogButtonClicked(PackageDetailModel listResponse) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.diagnostic_package_detail_dialog, null);

        builder.setView(view);
        // Only the first Details entry is read here and below; get(0) throws on an empty list.
        List<Child> childList = listResponse.getDetails().get(0).getChilds();

        List<String> lstParents = new ArrayList<String>();
        HashMap<String, List<Child>> listDataChild = new HashMap<String, List<Child>>(); // Header, Child data

        // A null child list yields no headers, so the grouping loop below does not run.
        for(int i= 0; childList != null && i<childList.size(); i++) {
            lstParents.add(childList.get(i).getGroup_name());
        }
        // The HashSet removes exact duplicates only and does not keep the original order. For
        // example, ["Blood","Urine","Blood"] gives two headers in no fixed order.
        lstParents = new ArrayList<String>(new HashSet<String>(lstParents));

        // Children are matched to a header ignoring case, so headers "Blood" and "blood", which
        // both survive the HashSet, would each collect the children of both spellings.
        for(String strParent: lstParents) {
            List<Child >childList1 = new ArrayList<>();
            for(Child child: childList) {
                if(strParent.equalsIgnoreCase(child.group_name)){
                    childList1.add(child);
                }
            }
            listDataChild.put(strParent, childList1);
        }

        // The dialog is created before its views are filled; they belong to the inflated view
        // already given to the builder, so the lookups below still work.
        final AlertDialog dialog = builder.create();

        Button btn = view.getRootView().findViewById(R.id.book);
        TextView textView = view.getRootView().findViewById(R.id.packager_header_one);
        textView.setText(listResponse.getName());
        TextView price = view.getRootView().findViewById(R.id.price);
        // The price is set only when pay_amt is non-null and is not "0" after trimming; for
        // example, " 0 " leaves the price text unset.
        if (listResponse.getDetails().get(0).getRates().getPay_amt() != null && ! listResponse.getDetails().get(0).getRates().getPay_amt().trim().equalsIgnoreCase("0")) {
            String amt = listResponse.getDetails().get(0).getRates().getPay_amt();
            price.setText(Utility.convertNumberToCurrency(amt));
        }
        SimpleDraweeView imageView = view.getRootView().findViewById(R.id.image_view);
        Glide.with(context).load(listResponse.getDetails().get(0).getDiagnosis_logo()).into(imageView);

        // healthOffer changes the title colour, swaps the logo for the price, and relabels the
        // button.
        if (healthOffer) {
            textView.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary));
            imageView.setVisibility(View.GONE);
            price.setVisibility(View.VISIBLE);
            btn.setText(getString(R.string.book_now));
        } else {
            textView.setTextColor(ContextCompat.getColor(context, R.color.title_red_color));
            imageView.setVisibility(View.VISIBLE);
            price.setVisibility(View.GONE);
        }

        TextView profile_check = view.getRootView().findViewById(R.id.txt_profile);
        TextView count = view.getRootView().findViewById(R.id.day_list);

        ExpandableListView  list_item=view.getRootView().findViewById(R.id.lvExp);
        ExpandableListAdapter expandableListAdapter = new ExpandableListAdapter(context, lstParents, listDataChild);
        list_item.setAdapter(expandableListAdapter);

        // The test count is written only when it is positive; otherwise the layout's text stays.
        if (listResponse.getDetails().get(0).getTestCount() > 0) {
            count.setText(listResponse.getDetails().get(0).getTestCount() + " Tests");
        }

        // When the child list is null the label keeps its layout visibility; when it is empty the
        // label is hidden.
        if (childList != null) {

            if (childList.size() > 0) {

                profile_check.setVisibility(View.VISIBLE);
                if (healthOffer) {
                    profile_check.setText(getString(R.string.package_inclusions));
                } else {
                    profile_check.setText("Profile Includes");
                }
            } else {
                profile_check.setVisibility(View.GONE);
            }
        }


        // The button always closes the dialog. Only in health-offer mode does it then open the
        // address dialog, with a package item built from the package id and name.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (healthOffer) {
                    PackagesItem details = new PackagesItem(Integer.valueOf(listResponse.getId()), listResponse.getName());
                    showLalPathDialog(details);
                }
            }
        });
        dialog.show();
    }

    /**
     * Starts the last-order request first, without waiting for it; its result reaches the views
     * only through the state-list callback.
     */
    public void showLalPathDialog(PackagesItem details) {
        getLastOrderAddress();
        final Dialog dialog = new Dialog(context, R.style.Custom_Dialog1);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With cancelling turned off, only the cancel button or a successful pin check closes this
        // dialog.
        dialog.setCancelable(false);
        // This local binding and the local viewModel below hide the fragment fields of the same
        // names; code in this method refers to the dialog's own.
        LalpathAddressLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.lalpath_address_layout, null, false);
        dialog.setContentView(binding.getRoot());
        EditProfileViewModel viewModel = new EditProfileViewModel(user);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        TextView header = dialog.findViewById(R.id.titleTV);
        header.setText(R.string.serviceability_check);
        stateET = dialog.findViewById(R.id.state);
        cityET = dialog.findViewById(R.id.city);
        localityET = dialog.findViewById(R.id.locality);
        pinEdit = dialog.findViewById(R.id.pin_code_edit);
        TextView cancel = dialog.findViewById(R.id.cancelButton);
        TextView iagree = dialog.findViewById(R.id.iagreeButton);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // getPinCode must not return null here, since isEmpty is called on it. A saved pin code is
        // prefilled into the field.
        if (!preferenceManager.getPinCode().isEmpty()){
            binding.pinCodeEdit.setText(preferenceManager.getPinCode());

        }else{
            binding.pinCodeEdit.setFocusable(true);
        }

        iagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pinValue = pinEdit.getText().toString();
                address1Value = binding.addressOne.getText().toString();
                address2Value = binding.addressTwo.getText().toString();
                cityValue = binding.city.getText().toString();
                stateValue = binding.state.getText().toString();
                localityValue = binding.locality.getText().toString();

                // The default is applied before validation, so a null city id turns into "3" even
                // when validation then fails and resets it.
                if(cityidValue ==null){
                    cityidValue = "3";
                }

                if(cityValue!=null && !cityValue.isEmpty() && stateValue!=null && !stateValue.isEmpty() && address1Value!=null && !address1Value.isEmpty()){
                    // Only the length is checked here; getLocationService later parses the value
                    // as an int.
                    if (pinValue != null && pinValue.length() >= 6) {
                        if (details != null && details.getVendor_id() != null && details.getVendor_id().equals(2)) {

                            if(localityValue.isEmpty()){
                                Toast.makeText(DiagnosticBookingViewDetailFragment.this.getActivity(),"Enter All Mandatory Address fields.",Toast.LENGTH_LONG).show();
                                // Each failed branch clears state, city and locality, the city id,
                                // the locality value and both lists, so the user must pick again
                                // from the dropdowns.
                                stateET.getText().clear();
                                cityET.getText().clear();
                                localityET.getText().clear();

                                cityidValue = "";
                                localityValue = "";
                                localityList.clear();
                                cityList.clear();
                            }else{
                                // City and state are read again from the dialog views rather than
                                // from the values captured above.
                                getLocationService(details, pinValue, cityidValue, localityValue
                                        , cityET.getText().toString(), stateET.getText().toString(), address1Value, address2Value, details.getVendor_id(), pinEdit, dialog);
                            }


                        } else {
                            getLocationService(details, pinValue, cityidValue, localityValue
                                    , cityET.getText().toString(), stateET.getText().toString(), address1Value, address2Value, details.getVendor_id(), pinEdit, dialog);
                        }
                    } else {
                        Toast.makeText(DiagnosticBookingViewDetailFragment.this.getActivity(),"Please Enter a Valid Pincode.",Toast.LENGTH_LONG).show();
                        stateET.getText().clear();
                        cityET.getText().clear();
                        localityET.getText().clear();

                        cityidValue = "";
                        localityValue = "";
                        localityList.clear();
                        cityList.clear();
                    }

                }else{
                    Toast.makeText(DiagnosticBookingViewDetailFragment.this.getActivity(),"Enter All Mandatory Address fields.",Toast.LENGTH_LONG).show();
                    stateET.getText().clear();
                    cityET.getText().clear();
                    localityET.getText().clear();
                    cityidValue = "";
                    localityValue = "";
                    localityList.clear();
                    cityList.clear();

                }
            }
        });
        // The state list is requested only after the confirm handler is set, and just before the
        // dialog is shown.
        getLalpathStateList(binding.state, binding.city, binding.locality, details,binding.progressBarDialog,binding.addressOne,binding.addressTwo);
        dialog.show();
    }

    /**
     * On success, copies the last order's address into the populate fields and its city id into
     * cityidValue. Errors and failures are ignored, and the fields keep their old values.
     */
    public void getLastOrderAddress() {
        Call<LastOrderResponse> lastOrderResponseCall = RetrofitClient.getAPIInterface().getDiagnosticsOrderDetails();
        new RetrofitRequest<>(lastOrderResponseCall, new ResponseListener<LastOrderResponse>() {
            @Override
            public void onResponse(LastOrderResponse lastOrderResponse, Headers headers) {
                populatedAddress1 = lastOrderResponse.getData().getAddress1();
                populateAddress2 = lastOrderResponse.getData().getAddress2();
                populateState = lastOrderResponse.getData().getState_name();
                populateCity = lastOrderResponse.getData().getCity_name();
                populateLocality = lastOrderResponse.getData().getLocality_name();
                cityidValue = String.valueOf( lastOrderResponse.getData().getCity_id());
            }

            @Override
            public void onError(int i, Errors errors) {

            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        }).enqueue();
    }

    /**
     * Fetches state and city rows with a fixed parameter of 3, fills the state dropdown, prefills
     * the address, and wires the state and city pickers to build the city list and request
     * localities.
     */
    public void getLalpathStateList(AutoCompleteTextView state, AutoCompleteTextView city, AutoCompleteTextView locality, PackagesItem details, ProgressBar progressDialog,EditText addressOne,EditText addressTwo) {

        Call<StateCityResponse> stateCityResponseCall = RetrofitClient.getAPIInterface().getLalpathStateCity(3);
        new RetrofitRequest<>(stateCityResponseCall, new ResponseListener<StateCityResponse>() {
            @Override
            public void onResponse(StateCityResponse stateCityResponse, Headers headers) {
                // Clearing first keeps a reopened dialog from adding rows to the previous lists.
                stateList.clear();
                newList.clear();
                stateId.clear();
                List<StateCityDataItem> center_by_a_items = stateCityResponse.getData();
                if (center_by_a_items != null) {
                    // The whole loop body runs for every row: prefill, dedupe, sort, adapter and
                    // listeners. After the loop, the result is that of the last pass, with newList
                    // covering all rows.
                    for (int i = 0; i < center_by_a_items.size(); i++) {

                        String centerState = center_by_a_items.get(i).getCenterState();
                        Integer stateid=    center_by_a_items.get(i).getStateId();

                        stateList.add(centerState);
                        stateId.add(stateid);
                        // removeDuplicates returns a new list, so newList is replaced each pass
                        // while stateList keeps its duplicates.
                        newList = removeDuplicates(stateList);

                        // For vendor id 4, state and city are prefilled only if the saved state
                        // appears in the list, and locality is never prefilled. Every other vendor
                        // gets all five fields prefilled.
                        if (details != null && details.getVendor_id() != null && details.getVendor_id().equals(4)) {
                            if (newList.contains(populateState)){
                                state.setText(populateState);
                                city.setText(populateCity);
                            }else{
                                state.setText("");
                                city.setText("");
                            }

                            addressOne.setText(populatedAddress1);
                            addressTwo.setText(populateAddress2);

                        }else{

                            addressOne.setText(populatedAddress1);
                            addressTwo.setText(populateAddress2);
                            state.setText(populateState);
                            city.setText(populateCity);
                            locality.setText(populateLocality);
                        }

                        duplicateStateId = removeDuplicates(stateId);
                         // The sort ignores case; for example, ["delhi","Assam"] becomes
                         // ["Assam","delhi"].
                         Collections.sort(newList, String.CASE_INSENSITIVE_ORDER);
                        ArrayAdapter adapter = new ArrayAdapter<>(SelviLinApplication.getInstance(),android.R.layout.simple_spinner_dropdown_item, newList);
                        state.setAdapter(adapter);

                        // Tapping the state field clears city and locality, so a city from the
                        // earlier state cannot stay selected.
                        state.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                state.showDropDown();
                                city.getText().clear();
                                locality.getText().clear();
                            }
                        });

                        city.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                city.showDropDown();
                                locality.getText().clear();
                            }
                        });

                        // On a state pick, rebuilds the city list from every row whose state
                        // matches, ignoring case. The inner loop repeats the same check once per
                        // state name, so each matching city is added that many times before
                        // removeDuplicates collapses them. With 3 states and cities A and B,
                        // cityList becomes A,A,A,B,B,B and the dropdown shows [A,B].
                        state.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView <?> adapterView, View view, int i, long l) {
                                String selectedState = state.getText().toString();
                                cityList.clear();
                                for (StateCityDataItem items : center_by_a_items) {
                                    for (int j = 0; j < newList.size(); j++) {
                                            if(items.getCenterState().equalsIgnoreCase(selectedState)){

                                                String citi = items.getCenterCity();
                                                 cityList.add(citi);
                                                duplicateCityList = removeDuplicates(cityList);
                                                Collections.sort(duplicateCityList, String.CASE_INSENSITIVE_ORDER);
                                                ArrayAdapter adapterCity = new ArrayAdapter<>(SelviLinApplication.getInstance(),android.R.layout.simple_spinner_dropdown_item, duplicateCityList);
                                                city.setAdapter(adapterCity);
                                            }
                                        }
                                    }
                                }
                        });

                        // Takes the id of the first row whose city matches the saved city,
                        // ignoring case. This overwrites the id copied from the last order.
                        if (populateCity != null) {
                        for (StateCityDataItem items : center_by_a_items) {
                            if(items.getCenterCity().equalsIgnoreCase(populateCity)){
                                     cityidValue = String.valueOf(items.getCityId());
                                   break;
                              }
                         }
                        }

                        // On a city pick, takes the id of a row with the matching city name; when
                        // several rows match, the last one wins. If cityList is empty, the inner
                        // loop never runs and an empty id is sent.
                        city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView <?> adapterView, View view, int i, long l) {
                                String selectedState = state.getText().toString();
                                String selectedCity = city.getText().toString();
                                String cityid ="" ;
                                for (StateCityDataItem items : center_by_a_items) {
                                    for (int j = 0; j < cityList.size(); j++) {

                                        if(items.getCenterCity().equalsIgnoreCase(selectedCity)){
                                            cityid = String.valueOf(items.getCityId());
                                            cityidValue = cityid;
                                        }

                                    }
                                }
                                progressDialog.setVisibility(View.VISIBLE);
                                getLalpathLocalityList(selectedState, selectedCity, cityid, details, locality,progressDialog);
                            }
                        });
                    }
                }
            }

            @Override
            public void onError(int i, Errors errors) {

            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        }).enqueue();
    }

    /**
     * Requests localities by state and city name. cityId is only stored into cityidValue when a
     * locality is picked.
     */
    public void getLalpathLocalityList(String states, String city, String cityId, PackagesItem details, AutoCompleteTextView locality, ProgressBar progress) {
        Call<LocalityResponse> localityResponseCall = RetrofitClient.getAPIInterface().getLalpathLocalities(states, city);
        new RetrofitRequest<>(localityResponseCall, new ResponseListener<LocalityResponse>() {
            @Override
            public void onResponse(LocalityResponse localityResponse, Headers headers) {
                List<LocalityData> localityData = localityResponse.getData();
                progress.setVisibility(View.GONE);
                localityList.clear();
                // A null or empty response leaves localityList cleared and sets no new adapter.
                if (localityData != null && !localityData.isEmpty()) {
                    for (int i = 0; i < localityData.size(); i++) {
                        String localityName = localityData.get(i).getLocality_name();
                        localityList.add(localityName);
                        // As in the state list, the sort, adapter and listeners are redone for
                        // each locality, and the last pass holds the full sorted list.
                        Collections.sort(localityList, String.CASE_INSENSITIVE_ORDER);
                        ArrayAdapter adapterCity = new ArrayAdapter<>(SelviLinApplication.getInstance(),android.R.layout.simple_spinner_dropdown_item, localityList);
                        // The dropdown filters only after two typed characters; showDropDown opens
                        // it right away without typing.
                        locality.setThreshold(2);
                        locality.setAdapter(adapterCity);
                        locality.showDropDown();
                        locality.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                locality.showDropDown();
                            }
                        });
                        locality.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView <?> adapterView, View view, int i, long l) {
                                Utility.hideKeyboardFrom(locality);
                                pinEdit.requestFocus();
                                // Picking a locality stores its city id and name, hides the
                                // keyboard and moves focus to the pin field.
                                cityidValue = cityId;
                                localityValue = locality.getText().toString();
                            }
                        });
                    }
                }
            }

            @Override
            public void onError(int i, Errors errors) {
                // Only a 400 shows the server message and hides the progress bar; for other codes
                // the bar stays as it is.
                if (i == 400) {
                    Toast.makeText(DiagnosticBookingViewDetailFragment.this.getActivity(), errors.message, Toast.LENGTH_SHORT).show();
                    progress.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                progress.setVisibility(View.GONE);
            }
        }).enqueue();

    }

    /**
     * Uses equals through contains, so the cost grows with the square of the size. It returns a
     * new list and leaves the input unchanged; for example, [b,a,b] gives [b,a].
     */
    public static <T> ArrayList<T> removeDuplicates(ArrayList<T> list) {
        // Store unique items in result.
        ArrayList<T> result = new ArrayList<>();
        // Keep the first occurrence of each item, preserving order.
        for (T item : list) {
            if (!result.contains(item)) {
                result.add(item);
            }
        }
        return result;
    }
    /**
     * Parses the pin as an int and asks whether this vendor serves it. The dialog stays open
     * unless the check succeeds.
     */
    public void getLocationService(PackagesItem details, String pincode, String cityId, String locality, String cityName, String stateName, String address1, String address2, Integer vendorId , EditText pinCodeTIL, Dialog dialog) {
        Integer pin = Integer.parseInt(pincode);
        Call<ZipCodeResponse> lalPathLabSearchSearchCall = RetrofitClient.getAPIInterface().checkPincodeService(pin, vendorId);
        new RetrofitRequest<>(lalPathLabSearchSearchCall, new ResponseListener<ZipCodeResponse>() {
            @Override
            public void onResponse(ZipCodeResponse zipCodeResponse, Headers headers) {
                // When the check passes for vendor id 4, the dialog closes and the pin is saved
                // with no rate request. Other vendors go on to the rate request. When it fails,
                // the server message is shown on the pin field.
                if (zipCodeResponse.getStatus()) {
                    if (vendorId != null && vendorId.equals(4)) {
                        dialog.dismiss();
                        preferenceManager.setPinCode(pincode);
                        pinCodeTIL.setError(null);

                    }else{

                        // The health-offer objects come back from the fragment arguments set in
                        // newInstance, and requireArguments throws if there are none.
                        getLalpathRateDetails(details
                                , pincode
                                , cityId
                                , locality
                                , cityName
                                , stateName
                                , address1
                                , address2, vendorId, pinCodeTIL, dialog,(HealthOffer) requireArguments().getSerializable("is_health_package") ,(HealthOfferData) requireArguments().getSerializable("extra_info"));

                    }

                } else {
                    pinCodeTIL.setError(zipCodeResponse.message);
                }
            }

            @Override
            public void onError(int i, Errors errors) {

            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        }).enqueue();

    }

    //Lal Path Rates
    public void getLalpathRateDetails(PackagesItem details, String pincode, String cityId, String locality, String cityName, String stateName, String address1, String address2, Integer vendorId, EditText pinCodeTIL, Dialog dialog ,HealthOffer healthOffer ,HealthOfferData healthOfferData) {
        // Sends the package's test id as a string, the city id and a fixed 3.
        Call<RateDetails> rateDetailsCall = RetrofitClient.getAPIInterface().getRateDetails(details.getTest_id() + "",cityId,3);
        new RetrofitRequest<RateDetails>(rateDetailsCall, new ResponseListener<RateDetails>() {
            @Override
            public void onResponse(RateDetails rateDetails, Headers headers) {
                // On success, closes the dialog and hands all address values, the rates and the
                // package image to the host. The cast fails if the host is not HomeActivity; the
                // pin is saved only after the handoff.
                dialog.dismiss();
                ((HomeActivity) getActivity()).healthOfferPackageLalPathLabs(details
                        , pincode
                        , cityId
                        , locality
                        , cityName
                        , stateName
                        , address1
                        , address2
                        , vendorId, rateDetails, details.getImage() , healthOfferData , healthOffer);
                preferenceManager.setPinCode(pincode);
                pinCodeTIL.setError(null);
            }

            @Override
            public void onError(int i, Errors errors) {
                // Any exception while showing the error on the pin field is caught and printed, so
                // the callback does not throw.
                try {
                    pinCodeTIL.setError(errors.message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        }).enqueue();
    }

}
