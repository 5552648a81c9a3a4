/*
 * Shows two diagnostic packages side by side, fetched by their ids, and lets the user book either
 * one. A newInstance overload puts the ids in the arguments and the booking context in static
 * fields. onCreateView starts a fetch of the last order's address, and onActivityCreated wires
 * both book buttons and sends the compare request, whose response fills package1 and package2 and
 * the per-group comparison list. A tap either leads to a rate lookup and HomeActivity navigation,
 * or it merges the chosen package into an existing order before the payment summary. The static
 * fields are shared by every instance, so the overload called last decides which flow a tap takes.
 */
package com.welleren.vcpatient.diagnostics.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welleren.vcpatient.SelviLinApplication;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.Secrets;
import com.welleren.vcpatient.account.model.CitiesItem;
import com.welleren.vcpatient.account.model.CitiesResponse;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.account.session.SessionManager;
import com.welleren.vcpatient.book_test.view_model.BookTestViewModel;
import com.welleren.vcpatient.callbacks.ResponseListener;
import com.welleren.vcpatient.configuration.view.BaseFragment;
import com.welleren.vcpatient.configuration.view.HomeActivity;
import com.welleren.vcpatient.databinding.PackageCompairLayoutBinding;
import com.welleren.vcpatient.diagnostics.model.Child;
import com.welleren.vcpatient.diagnostics.model.CreateOrderResponse;
import com.welleren.vcpatient.diagnostics.model.CurrentPatientDetails;
import com.welleren.vcpatient.diagnostics.model.DiagnoiseAppointment;
import com.welleren.vcpatient.diagnostics.model.LastOrderResponse;
import com.welleren.vcpatient.diagnostics.model.PackageCompareModel;
import com.welleren.vcpatient.diagnostics.model.PackageCompareResponseModel;
import com.welleren.vcpatient.diagnostics.model.PackagesItem;
import com.welleren.vcpatient.diagnostics.model.RateDetails;
import com.welleren.vcpatient.diagnostics.model.TestDetailsItem;
import com.welleren.vcpatient.diagnostics.model.TestItems;
import com.welleren.vcpatient.diagnostics.view.adapter.PackageComparisionListAdapter;
import com.welleren.vcpatient.diagnostics.viewmodel.DiagnosticPackageDetailViewModel;
import com.welleren.vcpatient.healthoffers.model.HealthOffer;
import com.welleren.vcpatient.hospital.model.Hospital;
import com.welleren.vcpatient.preventive.model.ComparePackageRequest;
import com.welleren.vcpatient.utils.Constants;
import com.welleren.vcpatient.utils.Log;
import com.welleren.vcpatient.utils.PreferenceManager;
import com.welleren.vcpatient.utils.Utility;
import com.welleren.vcpatient.utils.retrofit.Errors;
import com.welleren.vcpatient.utils.retrofit.RetrofitClient;
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import okhttp3.Headers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Both book buttons are routed to onClick through this listener. package1 and package2 stay null
 * until the compare response arrives, so taps made earlier do nothing.
 */
public class PackageCompairFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Inflated in onCreateView and then used by the network callbacks to fill views and to reach
     * the view model; any callback that runs before inflation would find it null.
     */
    private PackageCompairLayoutBinding binding;
    /**
     * The first package in the compare response. It and package2 are reassigned each time a
     * compare response is handled.
     */
    private PackagesItem package1;
    private PackagesItem package2;
    private EditText pinEdit,localityET, cityET, stateET;
    /**
     * Filled asynchronously by getLastOrderAddress from the last diagnostics order. If that
     * response has not arrived or failed, these stay null when booking passes them on.
     */
    private String populatePinCode, populateCity, populateState, populateLocality, populateAddress2;
    private String populatedAddress1;
    private User user;
    /**
     * These are static, so they belong to the class rather than to one fragment. Each newInstance
     * overload overwrites isDialogScreens, but only the third overload writes isPaymentScreen.
     */
    private static boolean isDialogScreens,isPaymentScreen;
    AutoCompleteTextView pinET;
    PreferenceManager preferenceManager;
    /**
     * Set only by the third newInstance overload. getPackageRates reads its "city_id" in the
     * payment branch and passes it to callCreateOrder and the payment summary.
     */
    private static JsonObject requestObject;
    /**
     * Read to detect packages already booked, and replaced by createAddOrderObject, so a later
     * booking from this screen builds on the order assembled by the previous one.
     */
    private static CreateOrderResponse createOrderResponse;
    private Context context;
    /**
     * Booking context from the third overload. Its test details, city id, vendor id, booking id,
     * wallet amount and order id feed the non-payment booking path.
     */
    private static DiagnoiseAppointment diagnoiseAppointment;
    /**
     * The patient being booked for. Its id is matched against existing test details, and its names
     * go into the order request.
     */
    private static User changedUser;
    private static final Gson gson = new Gson();
    private static String selected_date, diagnosis_logo,img_url;
    /**
     * Set or cleared by the first two overloads. When non-null, a successful rate lookup goes to
     * the health-offer route in HomeActivity instead of the plain package route.
     */
    private static HealthOffer healthOfferF;
    /**
     * Only stateValue starts as an empty string; the others start null. Of these, only cityidValue
     * is written, by getLastOrderAddress.
     */
    String cityValue, cityidValue, pinValue, localityValue, address1Value, address2Value, stateValue = "";
    /**
     * Read from the arguments in onCreate. Only the second overload puts a hospital there, so it
     * is null for fragments made by the other two.
     */
    private Hospital hospitals = null;

    /**
     * The stored context is later used to build the city dropdown adapter in getCityList.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }


    /**
     * This overload clears healthOfferF and img_url and leaves the payment-flow statics as earlier
     * calls set them.
     */
    public static Fragment newInstance(String uriOne, String uriTwo, boolean isTestBook, PackagesItem packagesItems1, PackagesItem packagesItems2, boolean isDialogScreen) {

        Fragment fragment = new PackageCompairFragment();
        Bundle arguments = new Bundle();
        // The ids travel as strings and are parsed with Integer.parseInt in showView, so a
        // non-numeric id throws there. The packagesItems arguments are not stored by any overload;
        // the package data always comes from the compare request.
        arguments.putString("idOne", uriOne);
        arguments.putString("idTwo", uriTwo);
        arguments.putBoolean("isTestBook", isTestBook);
        isDialogScreens = isDialogScreen;
        healthOfferF = null;
        img_url = null;
        fragment.setArguments(arguments);
        return fragment;
    }
    /**
     * Adds the hospital as a parcelable and sets the image url and health offer statics. The
     * payment-flow statics such as changedUser and isPaymentScreen keep whatever earlier calls
     * set.
     */
    public static Fragment newInstance(String uriOne, String uriTwo, boolean isTestBook, PackagesItem packagesItems1, PackagesItem packagesItems2, boolean isDialogScreen, HealthOffer healthOffers,String img_urls, Hospital hospital) {
        Fragment fragment = new PackageCompairFragment();
        Bundle arguments = new Bundle();
        arguments.putString("idOne", uriOne);
        arguments.putString("idTwo", uriTwo);
        arguments.putBoolean("isTestBook", isTestBook);
        arguments.putParcelable(Constants.HOSPITAL_ID,hospital);
        img_url = img_urls;
        isDialogScreens = isDialogScreen;
        healthOfferF = healthOffers;
        fragment.setArguments(arguments);
        return fragment;
    }
    /**
     * Supplies the full booking context for the non-dialog flow. It leaves healthOfferF and
     * img_url as earlier calls set them.
     */
    public static Fragment newInstance(String uriOne, String uriTwo, boolean isTestBook, PackagesItem packagesItems1, PackagesItem packagesItems2, boolean isDialogScreen, User user1, JsonObject requestObject1, CreateOrderResponse createOrderResponse1,
                                       DiagnoiseAppointment diagnoiseAppointment1, String selected_dates, String diagnosis_logos,boolean isPaymentScreen) {
        Fragment fragment = new PackageCompairFragment();
        Bundle arguments = new Bundle();
        arguments.putString("idOne", uriOne);
        arguments.putString("idTwo", uriTwo);
        arguments.putBoolean("isTestBook", isTestBook);
        isDialogScreens = isDialogScreen;
        changedUser = user1;
        requestObject = requestObject1;
        createOrderResponse = createOrderResponse1;
        diagnoiseAppointment = diagnoiseAppointment1;
        selected_date = selected_dates;
        diagnosis_logo = diagnosis_logos;
        // The class name is needed because the parameter of the same name shadows the static
        // field.
        PackageCompairFragment.isPaymentScreen = isPaymentScreen;
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, or without the hospital key, hospitals stays null.
        if(getArguments() != null){
            hospitals = getArguments().getParcelable(Constants.HOSPITAL_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.package_compair_layout, container, false);
        // The address fetch starts before anything else, so the populate fields have the most time
        // to arrive before the user taps a book button.
        getLastOrderAddress();
        user = SessionManager.getInstance().getSession().getPrimaryUser();
        // The view model is scoped to this fragment and bound to the layout. getPackageRates later
        // reaches it through binding.getViewModel() to create orders.
        DiagnosticPackageDetailViewModel viewModelis = new ViewModelProvider(this).get(DiagnosticPackageDetailViewModel.class);
        binding.setViewModel(viewModelis);
        preferenceManager = new PreferenceManager(getActivity());
        if (getArguments() != null) {
            // None of the newInstance overloads put "extra_info", so screenName stays empty for
            // fragments made through them.
            if (getArguments().getString("extra_info") != null) {
                screenName = getArguments().getString("extra_info");
            }
        }
        return binding.getRoot();

    }

    String screenName = "";

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The listeners are registered here, after the binding exists.
        binding.bookFrist.setOnClickListener(this);
        binding.bookSecond.setOnClickListener(this);
        // The same analytics screen name is reported no matter which packages are compared.
        SelviLinApplication.getInstance().getFirebaseAnalytics().setCurrentScreen(getActivity(), "PHC_Detail_View", null);
        showView();
    }

    private void showView() {

        // Unlike onCreate, this assumes the arguments are present. A fragment without arguments
        // throws a NullPointerException here.
        String valueDiagnosisOne = getArguments().getString("idOne");
        String valueDiagnosisTwo = getArguments().getString("idTwo");

        ComparePackageRequest comparePackageRequest = new ComparePackageRequest();
        List<Integer> listId = new ArrayList<>();
        listId.add(Integer.parseInt(valueDiagnosisOne));
        listId.add(Integer.parseInt(valueDiagnosisTwo));
        comparePackageRequest.setPhc_ids(listId);


        // The body sent is a JSON object with both ids as numbers. For example, ids "12" and "34"
        // give {"diagnosis_ids":[12,34]}.
        JsonObject comparePackage = new JsonObject();
        JsonArray diagnosisIds = new JsonArray();
        diagnosisIds.add(Integer.parseInt(valueDiagnosisOne));
        diagnosisIds.add(Integer.parseInt(valueDiagnosisTwo));
        comparePackage.add("diagnosis_ids", diagnosisIds);
        getPackageCompareDetail(comparePackage);
    }

    private void getPackageCompareDetail(JsonObject comparePackageRequest) {
        Call<PackageCompareResponseModel> call = RetrofitClient.getAPIInterface().getPackageDetailsCompair(comparePackageRequest);

        // The response fills both package columns and the comparison list. An error shows the
        // server message as a toast, and a failure shows the throwable message in an alert, both
        // only while the fragment is attached.
        RetrofitRequest<PackageCompareResponseModel> retrofitRequest = new RetrofitRequest<>(call, new ResponseListener<PackageCompareResponseModel>() {
            @Override
            public void onResponse(PackageCompareResponseModel response, Headers headers) {
                if (response != null) {
                    // Assumes the response list has at least two entries. Their order in the
                    // response decides which column each package fills, not the order of the
                    // requested ids.
                    package1 = response.getPackageList().get(0);
                    package2 = response.getPackageList().get(1);

                    binding.packagename1TV.setText(package1.getName());
                    binding.payamount1TV.setVisibility(View.VISIBLE);
                    binding.payamount2TV.setVisibility(View.VISIBLE);
                    // The pay amount is shown through Utility.convertNumberToCurrency, formatted
                    // with the English locale.
                    binding.payamount1TV.setText(String.format(Locale.ENGLISH, "%s", Utility.convertNumberToCurrency(package1.getPackageRates().getPay_amt())));


                    // The image loads only when the package has one; otherwise the image view
                    // keeps its layout default.
                    if (package1.getImage() != null) {
                        Glide.with(getContext())
                                .load(package1.getImage())
                                .into(binding.imageView1);
                    }


                    // The label follows the count: 0 hides it, 1 gives "1 Test", and any other
                    // value gives, for example, "5 Tests" for 5.
                    binding.test1TV.setText(package1.getTestCount() + " Tests");

                    if (package1.getTestCount().equals(0)) {
                        binding.test1TV.setVisibility(View.INVISIBLE);
                    }

                    if (package1.getTestCount().equals(1)) {
                        binding.test1TV.setText(package1.getTestCount() + " Test");
                    }


                    binding.packagename2TV.setText(package2.getName());
                    binding.payamount2TV.setText(String.format(Locale.ENGLISH, "%s", Utility.convertNumberToCurrency(package2.getPackageRates().getPay_amt())));

                    if (package2.getImage() != null) {
                        Glide.with(getContext())
                                .load(package2.getImage())
                                .into(binding.imageView2);
                    }
                    binding.test2TV.setText(package2.getTestCount() + " Tests");

                    if (package2.getTestCount().equals(0)) {
                        binding.test2TV.setVisibility(View.INVISIBLE);
                    }

                    if (package2.getTestCount().equals(1)) {
                        binding.test2TV.setText(package2.getTestCount() + " Test");
                    }


                    List<Child> listPackage1 = package1.getChildList();
                    List<Child> listPackage2 = package2.getChildList();

                    List<Child> listExceptSecond;
                    List<String> groupNameList = new ArrayList<>();


                    // Sets give the children only in package1, only in package2, and in both.
                    // Membership depends on the equality of Child. Together the three cover every
                    // child of both lists, so groupNameList collects every group name present in
                    // either package, repeats included.
                    Set<Child> set1 = new HashSet<>(listPackage1);
                    set1.removeAll(listPackage2);
                    listExceptSecond = new ArrayList<>(set1);
                    for (int i = 0; i < listExceptSecond.size(); i++) {
                        Log.e("A Only: ", listExceptSecond.get(i).getGroup_name());

                        groupNameList.add(listExceptSecond.get(i).getGroup_name());

                    }
                    // calculate elements in B but not in A
                    List<Child> listExceptFirst;

                    Set<Child> set2 = new HashSet<>(listPackage2);
                    set2.removeAll(listPackage1);
                    listExceptFirst = new ArrayList<>(set2);
                    for (int i = 0; i < listExceptFirst.size(); i++) {
                        Log.e("B Only: ", listExceptFirst.get(i).getGroup_name());
                        groupNameList.add(listExceptFirst.get(i).getGroup_name());

                    }
                    // calculate intersection
                    List<Child> commonList;
                    Set<Child> set3 = new HashSet<>(listPackage1);
                    set3.retainAll(listPackage2);
                    commonList = new ArrayList<>(set3);
                    for (int i = 0; i < commonList.size(); i++) {
                        Log.e("Common : ", commonList.get(i).getGroup_name());
                        groupNameList.add(commonList.get(i).getGroup_name());
                    }


                    for (int k = 0; k < groupNameList.size(); k++) {
                        Log.e("group name : ", groupNameList.get(k));
                    }
                    // Removes repeated group names. The row order is then the HashSet iteration
                    // order, not the response order. This step is case-sensitive, while the
                    // matching below ignores case, so names that differ only in case become
                    // separate rows, each collecting the children of both spellings.
                    Set<String> uniqueNumbers = new HashSet<String>();
                    uniqueNumbers.addAll(groupNameList);
                    groupNameList.clear();
                    groupNameList.addAll(uniqueNumbers);
                    for (int k = 0; k < groupNameList.size(); k++) {
                        Log.e("distinct group name : ", groupNameList.get(k));
                    }

                    // Builds one comparison row per group, listing the child names from each
                    // package in that group. For example, if package1 has CBC in group "Blood" and
                    // package2 has nothing there, the "Blood" row gets ["CBC"] and an empty list.
                    List<PackageCompareModel> packageCompareModelList = new ArrayList<>();
                    for (int l = 0; l < groupNameList.size(); l++) {

                        PackageCompareModel packageCompareModel = new PackageCompareModel();
                        List<String> name1List = new ArrayList<>();
                        List<String> name2List = new ArrayList<>();

                        for (int p = 0; p < listPackage1.size(); p++) {
                            if (groupNameList.get(l).equalsIgnoreCase(listPackage1.get(p).getGroup_name())) {
                                name1List.add(listPackage1.get(p).getName());
                            }
                        }

                        packageCompareModel.setGroupName(groupNameList.get(l));
                        // A child name listed twice within one package's group shows once, but the
                        // name order within the cell is lost.
                        packageCompareModel.setName1(removeChildDuplicates(name1List));

                        for (int q = 0; q < listPackage2.size(); q++) {
                            if (groupNameList.get(l).equalsIgnoreCase(listPackage2.get(q).getGroup_name())) {
                                name2List.add(listPackage2.get(q).getName());
                            }
                        }

                        packageCompareModel.setName2(removeChildDuplicates(name2List));
                        packageCompareModelList.add(packageCompareModel);
                    }
                    // The list is built fresh on each response, and setView replaces the adapter
                    // instead of updating the old one.
                    setView(packageCompareModelList);
                }
            }

            @Override
            public void onError(int status, Errors errors) {
                // The callback can arrive after the fragment is detached; the check skips the
                // toast in that case.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), errors.message, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (getActivity() != null) {
                    Utility.showAlert(getActivity(), throwable.getMessage());
                }
            }

        });
        retrofitRequest.enqueue();
    }


    /**
     * Copies the list through a HashSet, so equal strings collapse into one and the original order
     * is not kept. An empty list gives an empty list.
     */
    public List<String> removeChildDuplicates(List<String> list) {
        Set<String> hs = new HashSet<>(list);
        return new ArrayList<>(hs);
    }

    /**
     * A null list leaves the current adapter in place; otherwise a new adapter over the given rows
     * replaces it.
     */
    private void setView(List<PackageCompareModel> packageCompareModelList) {
        if (packageCompareModelList != null) {
            PackageComparisionListAdapter packageComparisionListAdapter = new PackageComparisionListAdapter(getActivity(), packageCompareModelList);
            binding.listViewFirst.setAdapter(packageComparisionListAdapter);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onClick(View view) {

        // Guards against taps before the compare response has set both packages.
        if (package1 == null || package2 == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.book_frist:
                // In the dialog flow, a package whose vendor id equals 4 goes straight to the
                // calendar screen with the last-order address. Any other vendor first needs a rate
                // lookup for the last order's city id.
                if (isDialogScreens) {
                    if (package1.getVendor_id().equals(4)){
                        ((HomeActivity) getActivity()).moveToDiagnosticsCalendarFragment(true, package1, populatePinCode, cityidValue, populateLocality, populateCity, populateState, populatedAddress1, populateAddress2, package1.getVendor_id());
                        // The pin code is saved after navigation is requested and may be null if
                        // the address fetch has not completed.
                        preferenceManager.setPinCode(populatePinCode);
                    }else {
                        // No pin field or dialog exists on this screen, so both are null and a
                        // rate error is shown as a toast.
                        getLalpathRateDetails(package1, populatePinCode, cityidValue, populateLocality, populateCity, populateState, populatedAddress1, populateAddress2,package1.getVendor_id(),null,null);
                    }
                } else {
                    // Blocks booking a package for a patient whose existing test details have type
                    // "1". The map is keyed by patient id, so when a patient has several entries,
                    // the last one's type decides. For example, details [{patientId 7, type 1}]
                    // with changedUser id 7 show the alert, while id 8 goes on to getPackageRates.
                    if (isPaymentScreen){
                        Map<String,String> patientIdMapToPackges = new HashMap<>();
                        for(int i = 0; i < createOrderResponse.getTestDetails().size(); i++){
                            patientIdMapToPackges.put(String.valueOf(createOrderResponse.getTestDetails().get(i).getPatientId()),String.valueOf(createOrderResponse.getTestDetails().get(i).getType()));
                        }
                        if (null != patientIdMapToPackges.get(String.valueOf(changedUser.getId()))){
                            if (patientIdMapToPackges.get(String.valueOf(changedUser.getId())).equalsIgnoreCase("1")){
                                showAlertPopup("You cannot add packages along with test to book.");
                            }else {
                                getPackageRates(package1);
                            }
                        }else {
                            getPackageRates(package1);
                        }
                    }else {
                        // Same check, but against the appointment's test details, because this
                        // branch has no order response from the payment screen.
                        Map<String,String> patientIdMapToPackges = new HashMap<>();
                        for(int i = 0; i < diagnoiseAppointment.getTestDetails().size(); i++){
                            patientIdMapToPackges.put(String.valueOf(diagnoiseAppointment.getTestDetails().get(i).getPatientId()),String.valueOf(diagnoiseAppointment.getTestDetails().get(i).getType()));
                        }
                        if (null != patientIdMapToPackges.get(String.valueOf(changedUser.getId()))){
                            if (patientIdMapToPackges.get(String.valueOf(changedUser.getId())).equalsIgnoreCase("1")){
                                showAlertPopup("You cannot add packages along with test to book.");
                            }else {
                                getPackageRates(package1);
                            }
                        }else {
                            getPackageRates(package1);
                        }
                    }
                }
                break;
            // Mirrors the first button, with package2 in every call.
            case R.id.book_second:
                if (isDialogScreens) {
                    if (package2.getVendor_id().equals(4)) {
                        ((HomeActivity) getActivity()).moveToDiagnosticsCalendarFragment(true, package2, populatePinCode, cityidValue, populateLocality, populateCity, populateState, populatedAddress1, populateAddress2, package2.getVendor_id());
                        preferenceManager.setPinCode(populatePinCode);
                    }else {
                        getLalpathRateDetails(package2, populatePinCode, cityidValue, populateLocality, populateCity, populateState, populatedAddress1, populateAddress2,package2.getVendor_id(),null,null);
                    }
                } else {
                    if (isPaymentScreen){
                        Map<String,String> patientIdMapToPackges = new HashMap<>();
                        for(int i = 0; i < createOrderResponse.getTestDetails().size(); i++){
                            patientIdMapToPackges.put(String.valueOf(createOrderResponse.getTestDetails().get(i).getPatientId()),String.valueOf(createOrderResponse.getTestDetails().get(i).getType()));
                        }
                        if (null != patientIdMapToPackges.get(String.valueOf(changedUser.getId()))){
                            if (patientIdMapToPackges.get(String.valueOf(changedUser.getId())).equalsIgnoreCase("1")){
                                showAlertPopup("You cannot add packages along with test to book.");
                            }else {
                                getPackageRates(package2);
                            }
                        }else {
                            getPackageRates(package2);
                        }
                    }else {
                        Map<String,String> patientIdMapToPackges = new HashMap<>();
                        for(int i = 0; i < diagnoiseAppointment.getTestDetails().size(); i++){
                            patientIdMapToPackges.put(String.valueOf(diagnoiseAppointment.getTestDetails().get(i).getPatientId()),String.valueOf(diagnoiseAppointment.getTestDetails().get(i).getType()));
                        }
                        if (null != patientIdMapToPackges.get(String.valueOf(changedUser.getId()))){
                            if (patientIdMapToPackges.get(String.valueOf(changedUser.getId())).equalsIgnoreCase("1")){
                                showAlertPopup("You cannot add packages along with test to book.");
                            }else {
                                getPackageRates(package2);
                            }
                        }else {
                            getPackageRates(package2);
                        }
                    }
                }
                break;
        }
    }

    /**
     * The dialog is not cancelable, so only the OK button closes it.
     */
    public void showAlertPopup(String string){
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(string);
        builder.setCancelable(false);
        builder.setPositiveButton("OK",
                (dialog, which) -> dialog.cancel());
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Looks up the package rate for a city, then either creates the order through the view model
     * (payment flow) or builds the order locally in createAddOrderObject (appointment flow).
     */
    private void getPackageRates(PackagesItem packagesItems) {
        try {
            if (isPaymentScreen){
                // When requestObject is null, nothing is sent and the tap has no visible effect.
                if (requestObject != null) {
                    // toString on a JSON string includes its quotes, so they are stripped. A city
                    // id stored as the string "12" becomes "12" rather than "\"12\""; a numeric 12
                    // gives "12" directly.
                    Call<RateDetails> call = RetrofitClient.getAPIInterface().getRateDetails(packagesItems.getTest_id(), requestObject.get("city_id").toString().replaceAll("\"", ""),packagesItems.getVendor_id());

                    RetrofitRequest<RateDetails> retrofitRequest = new RetrofitRequest<>(call, new ResponseListener<RateDetails>() {
                        @Override
                        public void onResponse(RateDetails response, Headers headers) {
                            if (response != null) {
                                // On a successful rate lookup, the view model creates the order
                                // from the package, its rate, the existing order, the user and the
                                // request object. The created order then opens the payment
                                // summary.
                                binding.getViewModel().callCreateOrder(new BookTestViewModel.FamilyBookListener() {
                                    @Override
                                    public void onCreateOrderCall(CreateOrderResponse response) {
                                        ((HomeActivity) getActivity()).onShowPaymentSummary(response, "Diagnostic Tests", selected_date, diagnosis_logo, changedUser, false, response.getOrderId(),packagesItems.getVendor_id(), requestObject, true,false,packagesItems.getIsHealthOffersEnabled());
                                    }

                                    @Override
                                    public void onCreateOrderError(String message) {
                                        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                                    }
                                }, packagesItems, response, createOrderResponse, changedUser, requestObject);
                            }
                        }

                        @Override
                        public void onError(int status, Errors error) {
                            // Every error status shows the same non-serviceable-city toast; the
                            // server's own message is not shown.
                            Toast.makeText(getActivity(), "Selected city is not serviceable.", Toast.LENGTH_LONG).show();
                        }

                        // Network failures in this branch are dropped without any message to the
                        // user.
                        @Override
                        public void onFailure(Throwable throwable) {
                        }
                    });
                    retrofitRequest.enqueue();
                }
            }else {
                // The appointment flow uses the appointment's city id. A successful rate lookup
                // hands off to createAddOrderObject.
                Call<RateDetails> call = RetrofitClient.getAPIInterface().getRateDetails(packagesItems.getTest_id(), String.valueOf(diagnoiseAppointment.getCityId()),packagesItems.getVendor_id());

                RetrofitRequest<RateDetails> retrofitRequest = new RetrofitRequest<>(call, new ResponseListener<RateDetails>() {
                    @Override
                    public void onResponse(RateDetails response, Headers headers) {
                        if (response != null) {
                            createAddOrderObject(response,  packagesItems);
                        }
                    }

                    @Override
                    public void onError(int status, Errors error) {
                        Toast.makeText(getActivity(), error.message, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                    }
                });
                retrofitRequest.enqueue();
            }

        } catch (Exception e) {
            e.printStackTrace();
            showAlertPopup("Unable to proceed with booking. Please try again.");
        }
    }
    /**
     * Fills the address and city fields from the last diagnostics order. Errors and failures are
     * ignored, which leaves the fields null. The response and its data are assumed to be non-null.
     */
    public void getLastOrderAddress() {
        Call<LastOrderResponse> call = RetrofitClient.getAPIInterface().getDiagnosticsOrderDetails();
        RetrofitRequest<LastOrderResponse> retrofitRequest = new RetrofitRequest<>(call, new ResponseListener<LastOrderResponse>() {
            @Override
            public void onResponse(LastOrderResponse lastOrderResponse, Headers headers) {
                populatedAddress1 = lastOrderResponse.getData().getAddress1();
                populateAddress2 = lastOrderResponse.getData().getAddress2();
                populateState = lastOrderResponse.getData().getState_name();
                populateCity = lastOrderResponse.getData().getCity_name();
                populateLocality = lastOrderResponse.getData().getLocality_name();
                // String.valueOf keeps the pin and city id as strings for the navigation calls and
                // preferences.
                populatePinCode = String.valueOf(lastOrderResponse.getData().getPin_code());
                cityidValue = String.valueOf(lastOrderResponse.getData().getCity_id());
            }
            @Override
            public void onError(int status, Errors error){
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
        retrofitRequest.enqueue();
    }

    /**
     * Requests the package rate for the given city and vendor, then hands the address and rate to
     * HomeActivity. The pin field and dialog are optional, and both are checked for null before
     * use.
     */
    public void getLalpathRateDetails(PackagesItem details, String pincode, String cityId, String locality, String cityName, String stateName, String address1, String address2, Integer vendor_id, EditText pinCodeTIL, Dialog dialog) {
        Call<RateDetails> call = RetrofitClient.getAPIInterface().getRateDetails(details.getTest_id(), cityId, vendor_id);
        RetrofitRequest<RateDetails> retrofitRequest = new RetrofitRequest<>(call, new ResponseListener<RateDetails>() {
            @Override
            public void onResponse(RateDetails response, Headers headers) {
                // The dialog is dismissed only on success, so it stays open when the lookup
                // returns an error.
                if (dialog!=null){
                    dialog.dismiss();
                }
                // With a health offer set, the call passes vendor 3, the static image url and the
                // offer, ignoring the vendor_id argument; otherwise the given vendor id is
                // forwarded.
                if (healthOfferF != null) {
                    ((HomeActivity) getActivity()).healthOfferPackageLalPathLabs(details, pincode, cityId, locality, cityName, stateName, address1, address2, 3, response, img_url, null,healthOfferF);
                }else{
                    ((HomeActivity) getActivity()).diagnosisPackageLalpathLabs(details, pincode, cityId, locality, cityName, stateName, address1, address2, vendor_id, response);
                }

                // The pin code is stored only after a successful rate lookup, and any earlier
                // error on the pin field is cleared.
                preferenceManager.setPinCode(pincode);
                if (pinCodeTIL!=null) {
                    pinCodeTIL.setError(null);
                }
            }

            @Override
            public void onError(int status, Errors error) {
                // Errors appear on the pin field when one is supplied. Without it, a toast shows
                // the message.
                try {
                    if (pinCodeTIL!=null) {
                        pinCodeTIL.setError(error.message);
                    } else {
                        Toast.makeText(getActivity(), error.message, Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A network failure leaves the dialog open and shows nothing.
            @Override
            public void onFailure(Throwable throwable) {
            }
        });
        retrofitRequest.enqueue();
    }
    /**
     * Fetches the cities of a state into the dropdown and pre-fills the field with the city
     * matching the user's present city id. Results are dropped if the fragment is detached by
     * then.
     */
    private void getCityList(int stateId, User primaryUser, String autoStr, AutoCompleteTextView cityET) {
        String url = Secrets.INSTANCE.getCityListEndpoint(3);
        Call<CitiesResponse> call = RetrofitClient.getAPIInterface().fetchCities(url,new CitiesResponse.CitiesRequest(stateId));
        RetrofitRequest<CitiesResponse> retrofitRequest = new RetrofitRequest<>(call, new ResponseListener<CitiesResponse>() {
            @Override
            public void onResponse(CitiesResponse response, Headers headers) {
                if (getActivity() == null) {
                    return;
                }
                ArrayList<String> citiesList = new ArrayList<>();
                List<CitiesItem> cities = response.getData();
                // The response data is assumed non-null; its names fill the dropdown in response
                // order.
                for (int i = 0; i < cities.size(); i++) {
                    citiesList.add(cities.get(i).getName());
                }
                if (primaryUser != null) {
                    for (CitiesItem cityData : cities) {
                        // The user's present city is compared as text with each city id. For
                        // example, a present city of "12" selects the city with id 12. If several
                        // match, the last one's name remains in the field.
                        if (primaryUser.getPresentCity().equalsIgnoreCase("" + cityData.getId())) {
                            cityET.setText(cityData.getName());
                        }
                    }
                }
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, citiesList);
                cityET.setAdapter(arrayAdapter);
                // The item click listener is empty, so choosing a city only changes the text.
                cityET.setOnItemClickListener((parent, view, position, id) -> {
                });
            }

            @Override
            public void onError(int status, Errors error) {
                if (getActivity() == null) {
                    return;
                }
                Utility.showAlert(getActivity(), error.getError().getMessage());
            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        });
        retrofitRequest.enqueue();
    }

    /**
     * Builds the order sent to the payment summary from the chosen package and its rate. With an
     * existing order, the package is merged into it per patient; without one, a single-patient,
     * single-package order is built.
     */
    private void createAddOrderObject(RateDetails response, final PackagesItem packages) {
        android.util.Log.d("checkForCreateOrder ", " " + gson.toJson(createOrderResponse));

        if (createOrderResponse!=null) { // this is for second time tests added
            // The new entry is for changedUser with type 2. It holds one item whose unit price and
            // net amount are both the rate's pay amount.
            TestDetailsItem testDetailsItem = new TestDetailsItem();
            testDetailsItem.setPatientId((int) changedUser.getId());
            testDetailsItem.setPatientName(changedUser.getFirstName());
            testDetailsItem.setType(2);

            List<TestItems> testItemsList = new ArrayList<>();
            CreateOrderResponse createOrderResponses = new CreateOrderResponse();
            testItemsList.add(new TestItems(packages.getPackageRates().getPrice_type(), packages.getProduct_code(), packages.getName(), Integer.parseInt(packages.getTest_id()), response.getPay_amt(), packages.getProduct_name(), response.getPay_amt(),packages.getId(),2));
            testDetailsItem.setTestItems(testItemsList);

            // Groups test items by patient key (name, id and type), so each patient ends up with
            // one set of items and becomes one test_details entry. This relies on the equality of
            // CurrentPatientDetails and TestItems.
            HashMap<CurrentPatientDetails,Set<TestItems>> testyDetailsSets = new HashMap<>();

            // those test which are already added
            for ( int i=0;i<createOrderResponse.getTestDetails().size();i++){
                for (int j=0;j<createOrderResponse.getTestDetails().get(i).getTestItems().size();j++){
                    CurrentPatientDetails currentPatientDetails = new CurrentPatientDetails(createOrderResponse.getTestDetails().get(i).getPatientName(),createOrderResponse.getTestDetails().get(i).getPatientId(),createOrderResponse.getTestDetails().get(i).getType());
                    testyDetailsSets.computeIfAbsent(currentPatientDetails, patient -> new HashSet<>()).addAll(createOrderResponse.getTestDetails().get(i).getTestItems());
                }
            }
            android.util.Log.d("checkforCreateOrdees ", " 0 " + gson.toJson(testyDetailsSets));
            CurrentPatientDetails currentPatientDetails = new CurrentPatientDetails(testDetailsItem.getPatientName(),testDetailsItem.getPatientId(),testDetailsItem.getType());
            // new test and user for which we are adding the test
            if (testyDetailsSets.containsKey(currentPatientDetails)) {
                testyDetailsSets.get(currentPatientDetails).addAll(testDetailsItem.getTestItems());
            } else {
                testyDetailsSets.put(currentPatientDetails, new HashSet<>(testDetailsItem.getTestItems()));
            }
            // Merge
            JsonArray testDetailsArray = new JsonArray();
            // This local object shadows the static requestObject. The static field is not changed
            // by this branch.
            JsonObject requestObject = new JsonObject();

            // one test details entry per patient, so entries are not duplicated
            for (Map.Entry<CurrentPatientDetails, Set<TestItems>> entry : testyDetailsSets.entrySet()) {
                // Each patient entry becomes {"tests": [...], "patient_id", "type",
                // "patient_name"}. Unlike the first-time branch, the items here carry no
                // product_name.
                JsonObject testDetailObject = new JsonObject();
                JsonArray testItems = new JsonArray();

                // Add test items to the JsonArray

                for (TestItems item : entry.getValue()) {
                    JsonObject testItemObject = new JsonObject();
                    testItemObject.addProperty("name", item.getName());
                    testItemObject.addProperty("test_code", item.getTestCode());
                    testItemObject.addProperty("unit_price", item.getUnitPrice());
                    testItemObject.addProperty("net_amount", item.getNetAmount());
                    testItemObject.addProperty("price_type", item.getPriceType());
                    testItemObject.addProperty("test_id", item.getTestId());
                    testItemObject.addProperty("diagnostic_id", item.getDiagnosticId());
                    testItems.add(testItemObject);
                }

                testDetailObject.add("tests", testItems);

                // Add patient details to the JsonObject
                testDetailObject.addProperty("patient_id", entry.getKey().getPatientId());
                testDetailObject.addProperty("type", entry.getKey().getType());
                testDetailObject.addProperty("patient_name", entry.getKey().getPatientFullName());

                testDetailsArray.add(testDetailObject);
            }

            // Add test_details to the request object
            requestObject.add("test_details", testDetailsArray);

            // The account id fills both patient_id and login_id. booking_id is parsed from the
            // appointment id string, so a non-numeric id throws NumberFormatException.
            requestObject.addProperty("patient_id",SessionManager.getInstance().getSession().getAccount().getId());
            requestObject.addProperty("vendor_id",diagnoiseAppointment.getVendor_id());
            requestObject.addProperty("login_id",SessionManager.getInstance().getSession().getAccount().getId());
            requestObject.addProperty("booking_id",Integer.parseInt(diagnoiseAppointment.getId()));
            requestObject.addProperty("city_id",diagnoiseAppointment.getCityId());
            requestObject.addProperty("type",diagnoiseAppointment.getType());

            TestDetailsItem testDetailsItems = new TestDetailsItem();
            List<TestDetailsItem> testDetailsList = new ArrayList<>();

            android.util.Log.d("checkForResponseO ", " " + gson.toJson(requestObject));


            try {
                // Reads the merged request back with org.json to rebuild the TestDetailsItem list
                // for the order model. Each rebuilt item gets an empty product name, and each
                // patient entry becomes one TestDetailsItem.
                JSONObject jsonResponse = new JSONObject(requestObject.toString());
                // Get test details array
                JSONArray testDetailsArrays = jsonResponse.getJSONArray("test_details");

                // Parse test details
                for (int i = 0; i < testDetailsArrays.length(); i++) {
                    JSONObject testDetailJson = testDetailsArrays.getJSONObject(i);
                    JSONArray testItemsArray = testDetailJson.getJSONArray("tests");
                    int patientId = testDetailJson.getInt("patient_id");
                    String patientName = testDetailJson.getString("patient_name");
                    int type = testDetailJson.getInt("type");

                    List<TestItems> packageLists = new ArrayList<>();
                    // Parse test items

                    for (int j = 0; j < testItemsArray.length(); j++) {
                        JSONObject testItemJson = testItemsArray.getJSONObject(j);
                        String priceType = testItemJson.getString("price_type");
                        String testCode = testItemJson.getString("test_code");
                        String name = testItemJson.getString("name");
                        int testId = testItemJson.getInt("test_id");
                        String netAmount = testItemJson.getString("net_amount");
                        String unitPrice = testItemJson.getString("unit_price");
                        int diagnosticId = testItemJson.getInt("diagnostic_id");

                        packageLists.add(new TestItems(priceType, testCode, name, testId, netAmount, "", unitPrice ,diagnosticId,2));
                        testDetailsItems.setTestItems(packageLists);
                        testDetailsItems.setPatientId(patientId);
                        testDetailsItems.setPatientName(patientName);
                        testDetailsItems.setType(type);
                    }
                   testDetailsList.add(new TestDetailsItem(packageLists,patientId,patientName,type));

                }

            // The rebuilt order keeps the appointment's wallet amount and order id.
            createOrderResponses.setTestDetails(testDetailsList);
            createOrderResponses.setWalletAmount(diagnoiseAppointment.getWalletAmount());
            createOrderResponses.setOrderId(diagnoiseAppointment.getOrderId());
            // Replacing the static order means the next package booked from this screen is merged
            // with this result.
            createOrderResponse = createOrderResponses;

            ((HomeActivity) getActivity()).onShowPaymentSummaryBooking(createOrderResponse,"Diagnostic Tests",getDate(diagnoiseAppointment.getDate(), diagnoiseAppointment.getBookingTime()),diagnoiseAppointment.getVendorLogo(),changedUser,false,createOrderResponse.getOrderId(),3, requestObject,false,diagnoiseAppointment,true,packages.getIsHealthOffersEnabled());



            } catch (JSONException e) {
                // A JSON parsing error is only printed, and no payment summary is shown.
                e.printStackTrace();
            }
        }else {  // this is when you add the diagnosis for the first time
            // The first-time branch sends only test_details, booking_id, vendor_id and login_id,
            // without the city_id, type or patient_id the merge branch adds.
            JsonObject requestObject = new JsonObject();
            JsonArray testDetailsArray = new JsonArray();
            JsonArray testItemsArray = new JsonArray();

            if (packages != null) {
                JsonObject testItemObject = new JsonObject();
                testItemObject.addProperty("name", packages.getName());
                testItemObject.addProperty("product_name", packages.getProduct_name());
                testItemObject.addProperty("test_code", packages.getProduct_code());
                testItemObject.addProperty("unit_price", response.getPay_amt());
                testItemObject.addProperty("net_amount", response.getPay_amt());
                // A null price type is sent as an empty string so the field is always present.
                if (packages.getPackageRates().getPrice_type() != null){
                    testItemObject.addProperty("price_type", packages.getPackageRates().getPrice_type());
                }else {
                    testItemObject.addProperty("price_type","");
                }
                testItemObject.addProperty("test_id", packages.getTest_id());
                testItemObject.addProperty("diagnostic_id", packages.getId());
                testItemsArray.add(testItemObject);

                JsonObject testDetailObject = new JsonObject();
                // The request uses only the first name, while the order model built below uses the
                // first and last names joined by a space.
                testDetailObject.addProperty("patient_id", changedUser.getId());
                testDetailObject.addProperty("type", 2);
                testDetailObject.addProperty("patient_name", changedUser.getFirstName());
                testDetailObject.add("tests", testItemsArray); // Add the single package object to the "tests" array
                testDetailsArray.add(testDetailObject); // Add the test detail object to the "test_details" array
            }

            requestObject.add("test_details", testDetailsArray);
            requestObject.addProperty("booking_id",Integer.parseInt(diagnoiseAppointment.getId()));
            requestObject.addProperty("vendor_id",diagnoiseAppointment.getVendor_id());
            requestObject.addProperty("login_id",SessionManager.getInstance().getSession().getAccount().getId());

            CreateOrderResponse createOrderResponse1 = new CreateOrderResponse();
            List<TestItems> testItemsList = new ArrayList<>();
            List<TestDetailsItem> testDetailsList = new ArrayList<>();

            testItemsList.add(new TestItems(packages.getPackageRates().getPrice_type(), packages.getProduct_code(), packages.getName(), Integer.parseInt(packages.getTest_id()), response.getPay_amt(), packages.getProduct_name(),response.getPay_amt(),packages.getId(),2));

            testDetailsList.add(new TestDetailsItem(testItemsList, (int) changedUser.getId(), changedUser.getFirstName() + " " + changedUser.getLastName(),2));
            createOrderResponse1.setTestDetails(testDetailsList);
            createOrderResponse1.setWalletAmount(diagnoiseAppointment.getWalletAmount());
            createOrderResponse1.setOrderId(diagnoiseAppointment.getOrderId());
            // The static order now holds this single package, so a second package booked from this
            // screen takes the merge branch.
            createOrderResponse = createOrderResponse1;
            ((HomeActivity) getActivity()).onShowPaymentSummaryBooking(createOrderResponse,"Diagnostic Tests",getDate(diagnoiseAppointment.getDate(), diagnoiseAppointment.getBookingTime()),diagnoiseAppointment.getVendorLogo(),changedUser,false,createOrderResponse.getOrderId(),3, requestObject,false,diagnoiseAppointment,true,packages.getIsHealthOffersEnabled());
        }
    }

    /**
     * Turns the appointment date into an abbreviated weekday, day and abbreviated month, then
     * appends " , " and the time slot. Both formats use the default locale. A null date or a parse
     * failure returns an empty string.
     */
    public String getDate(String dateString, String time_slot) {
        String date = "";
        if (dateString != null) {
            SimpleDateFormat inputDateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
            SimpleDateFormat outputDateFormat = new SimpleDateFormat("EEE, d MMM");
            try {
                Date dateTime = inputDateFormat.parse(dateString);
                date = outputDateFormat.format(dateTime);
                date = date + " , " + time_slot;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return date;
    }
}
