/*
 * Loads health-offer packages, test and package details, the last order address and cart contents
 * over Retrofit, and posts each result into a LiveData that the screen observes. initHealth stores
 * the context, offer and list callback. getDate and getApidateFormate work with dates shown as
 * "MMM dd yyyy". callCreateOrder merges the user's existing cart (a CreateOrderResponse) with one
 * chosen package and sends a single create-order JSON body. getDownLoaddata and callCreateOrder
 * share the isProgress flag: each sets it true before its request and false in every callback.
 */
package com.welleren.vcpatient.healthoffers.viewModel;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.account.session.SessionManager;
import com.welleren.vcpatient.book_test.view_model.BookTestViewModel;
import com.welleren.vcpatient.callbacks.MHVCResponseHandler;
import com.welleren.vcpatient.callbacks.Request;
import com.welleren.vcpatient.callbacks.ResponseListener;
import com.welleren.vcpatient.diagnostics.model.CartDeleteRequest;
import com.welleren.vcpatient.diagnostics.model.CreateOrderResponse;
import com.welleren.vcpatient.diagnostics.model.CurrentPatientDetails;
import com.welleren.vcpatient.diagnostics.model.Details;
import com.welleren.vcpatient.diagnostics.model.LastOrderResponse;
import com.welleren.vcpatient.diagnostics.model.PackageDetailModel;
import com.welleren.vcpatient.diagnostics.model.PackagesItem;
import com.welleren.vcpatient.diagnostics.model.RateDetails;
import com.welleren.vcpatient.diagnostics.model.Test;
import com.welleren.vcpatient.diagnostics.model.TestCartAction;
import com.welleren.vcpatient.diagnostics.model.TestDetails;
import com.welleren.vcpatient.diagnostics.model.TestDetailsItem;
import com.welleren.vcpatient.diagnostics.model.TestItems;
import com.welleren.vcpatient.healthoffers.model.HealthOffer;
import com.welleren.vcpatient.healthoffers.model.HealthOfferBookedHospital;
import com.welleren.vcpatient.preventive.model.TestItem;
import com.welleren.vcpatient.reports.model.ReportDeatilResponse;
import com.welleren.vcpatient.utils.Log;
import com.welleren.vcpatient.utils.retrofit.Errors;
import com.welleren.vcpatient.utils.retrofit.RetrofitClient;
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Headers;

import retrofit2.Call;

/**
 * Every LiveData update here goes through postValue, so it can run on any thread and observers get
 * the value later on the main thread. If two posts happen before dispatch, only the last one is
 * delivered.
 */
public class HealthOfferViewModel extends ViewModel {
    private static final String TAG = "BookTestViewModel";

    /**
     * Holds the hospital-package request built by getDownLoaddata. No other method assigns it.
     */
    private Request request;
    /**
     * Used only to turn objects into JSON text for debug logging in callCreateOrder.
     */
    private final Gson gson = new Gson();
    /**
     * Gets a value only when the health-package response holds at least one offer.
     */
    private MutableLiveData<HealthOfferBookedHospital> listMutableLiveDataHealth = new MutableLiveData<>();
    private MutableLiveData<TestDetails> listMutableLiveDataTestDetail = new MutableLiveData<>();
    private MutableLiveData<List<TestItem>> listMutableLiveDataRadio = new MutableLiveData<>();
    private MutableLiveData<List<TestItem>> listMutableLiveDataPathology = new MutableLiveData<>();
    private MutableLiveData<List<TestItem>> listMutableLiveDataINCU = new MutableLiveData<>();
    /**
     * Shared progress flag. getDownLoaddata and callCreateOrder set it true before their requests
     * and false in each of their success, error and failure callbacks.
     */
    private MutableLiveData<Boolean> isProgress = new MutableLiveData<>();
    /**
     * Receives the picked date as yyyy-MM-dd from getDate, while the TextView itself shows it as
     * MMM dd yyyy.
     */
    private MutableLiveData<String> stringDate = new MutableLiveData<>();
    /**
     * Posted false when the package response has at least one offer, and true when the body is
     * null or its offer list is empty. Errors and failures leave it unchanged.
     */
    private MutableLiveData<Boolean> isNodataFound = new MutableLiveData<>();
    private MutableLiveData<ReportDeatilResponse> reportDeatilResponse = new MutableLiveData<>();
    private MutableLiveData<List<Test>> listMutableLiveDataTest = new MutableLiveData<>();
    private MutableLiveData<List<com.welleren.vcpatient.diagnostics.model.Package>> listMutableLiveDataPackage = new MutableLiveData<>();
    private MutableLiveData<List<PackagesItem>> listPackagesList = new MutableLiveData<>();
    private MutableLiveData<List<PackagesItem>> familyListPackagesList = new MutableLiveData<>();
    private MutableLiveData<LastOrderResponse> listMutableLiveDataLastOrder = new MutableLiveData<>();
    /**
     * Each cart LiveData carries an MHVCResponseHandler. Success posts the response with the error
     * flag false and the server's message. Error and failure post null data with the flag true and
     * an error text.
     */
    public MutableLiveData<MHVCResponseHandler<TestCartAction>> addToCartMLD = new MutableLiveData<>();
    public MutableLiveData<MHVCResponseHandler<TestCartAction>> deleteFromCartMLD = new MutableLiveData<>();
    public MutableLiveData<MHVCResponseHandler<TestCartAction>> testPresentInCart = new MutableLiveData<>();

    /**
     * The test IDs currently in the cart. getTestPresentInCart reads its value directly. Because
     * setAddedTestIDs posts, a read right after a set can still return the previous list.
     */
    private MutableLiveData<List<String>> addedTestIDs = new MutableLiveData<>();

    private Map<Integer, List<PackagesItem>> packageMapList = new HashMap<>();
    private Map<Integer, List<PackagesItem>> familyPackageMapList = new HashMap<>();

    /**
     * healthOffer, contexts and getList are filled by initHealth. packageDetailListener is filled
     * by each downloadPackageDetail call.
     */
    HealthOffer healthOffer;
    Context contexts;
    PackageDetailListener packageDetailListener;

    /**
     * Both lists are cleared in every callback of callCreateOrder, whatever the order outcome.
     */
    List<TestDetailsItem> testDetailsItems = new ArrayList<>();
    List<TestItems> testItemsList = new ArrayList<>();

    GetList getList;

    public MutableLiveData<HealthOfferBookedHospital> getListMutableLiveDataHealth() {
        return listMutableLiveDataHealth;
    }

    /**
     * Replaces the LiveData object itself, so observers attached to the old instance stop getting
     * package updates from getDownLoaddata.
     */
    public void setListMutableLiveDataHealth(MutableLiveData<HealthOfferBookedHospital> listMutableLiveDataHealth) {
        this.listMutableLiveDataHealth = listMutableLiveDataHealth;
    }

    /**
     * Only the application context is kept. getDate builds its dialog and button labels from the
     * TextView's own context.
     */
    public void initHealth(Context context, HealthOffer healthOffer, GetList getList) {
        this.contexts = context.getApplicationContext();
        this.healthOffer = healthOffer;
        this.getList = getList;
    }

    public void initPackageInitialList(Context context){

    }
    public void initTestList(Context context){

    }
    public void initFamilyPackageInitialList(Context context){

    }
    public void initPackageList(Context context){

    }
    public void initTestDetailList(Context context){

    }
    /**
     * These getters return the stored map itself, not a copy, so a caller's changes to it are seen
     * by this ViewModel.
     */
    public Map<Integer, List<PackagesItem>> getPackageMapList() {
        return packageMapList;
    }

    public void setPackageMapList(Map<Integer, List<PackagesItem>> packageMapList) {
        this.packageMapList = packageMapList;
    }

    public Map<Integer, List<PackagesItem>> getFamilyPackageMapList() {
        return familyPackageMapList;
    }

    public void setFamilyPackageMapList(Map<Integer, List<PackagesItem>> familyPackageMapList) {
        this.familyPackageMapList = familyPackageMapList;
    }

    /**
     * The getters hand out the mutable holders typed as read-only LiveData, so observers cannot
     * post into them.
     */
    public LiveData<TestDetails> getTestDetailList() {
        return listMutableLiveDataTestDetail;
    }

    public LiveData<LastOrderResponse> getLastOrderList() {
        return listMutableLiveDataLastOrder;
    }

    /**
     * Posts the details only when the body is non-null and its details list has at least one
     * entry. An empty list, an error or a failure posts nothing, so observers keep the previous
     * value.
     */
    public void downloadTestListDetail(int id) {
        Call<TestDetails> testDetailsCall = RetrofitClient.getAPIInterface().getTestDetailList(id);
        new RetrofitRequest<>(testDetailsCall, new ResponseListener<TestDetails>() {
            @Override
            public void onResponse(TestDetails testlist, Headers headers) {
                if (testlist != null) {
                    List<Details> detailslist = testlist.getDetailslist();
                    if (detailslist != null && detailslist.size() > 0) {
                        listMutableLiveDataTestDetail.postValue(testlist);
                    }

                }
            }

            @Override
            public void onError(int code, Errors errors) {

            }

            @Override
            public void onFailure(Throwable thr) {

            }
        }).enqueue();
    }

    /**
     * Progress goes on before the call and is cleared first thing in each of the three callbacks,
     * so the indicator cannot stay on once the request settles.
     */
    public void getDownLoaddata(String city, int pinCodes) {
        try {
            isProgress.postValue(true);
            Call<HealthOfferBookedHospital> downloadHospitals = RetrofitClient.getAPIInterface().getHealthPackages();
            request = new RetrofitRequest<>(downloadHospitals, new ResponseListener<HealthOfferBookedHospital>() {
                @Override
                public void onResponse(HealthOfferBookedHospital response, Headers headers) {

                    // Progress is cleared before the body is inspected, so the indicator stops
                    // even when the no-data branch is taken.
                    isProgress.postValue(false);
                    if (response != null) {
                        // A null body and an empty offer list end the same way: isNodataFound
                        // becomes true and listMutableLiveDataHealth keeps its earlier value.
                        if (response != null && response.getHealth_offers().size() > 0) {
                            isNodataFound.postValue(false);
                            listMutableLiveDataHealth.postValue(response);
                        } else {
                            isNodataFound.postValue(true);
                        }
                    } else {
                        isNodataFound.postValue(true);
                    }

                }

                @Override
                public void onError(int code, Errors errors) {
                    // Error and failure only clear progress. isNodataFound is not touched, so an
                    // earlier true or false stays as it was.
                    isProgress.postValue(false);
                }

                @Override
                public void onFailure(Throwable thr) {
                    isProgress.postValue(false);
                }
            });
            request.enqueue();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Opens a date picker on today's date. Dates after now cannot be chosen, and the earliest date
     * comes from mindate when it is given in "MMM dd yyyy" English form. The chosen date is
     * written into the TextView and posted to stringDate.
     */
    public void getDate(TextView text, String mindate) {
        final Calendar calendar = Calendar.getInstance();
        int yy = calendar.get(Calendar.YEAR);
        int mm = calendar.get(Calendar.MONTH);
        int dd = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePicker = new DatePickerDialog(text.getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // set day of month , month and year value in the text view
                String dat = "";
                // Pads the day and month to two digits so the string matches the dd-MM-yyyy
                // pattern parsed below. Day 5 becomes "05".
                if (dayOfMonth < 10) {
                    dat = "0" + dayOfMonth;
                } else {
                    dat = dayOfMonth + "";
                }
                // DatePicker months are zero-based, so month index 2 is shifted to 3 and padded to
                // "03".
                int temp = monthOfYear + 1;
                String mont = "";
                if (temp < 10) {
                    mont = "0" + temp;
                } else {
                    mont = temp + "";
                }
                String dateofBirth = dat + "-" + mont + "-" + year;
                // The padded string is parsed once and formatted two ways. Day 5, month index 2
                // shows as "Mar 05" plus the year in the TextView, and is posted as the year
                // followed by "-03-05". A parse failure is printed, and then neither the text nor
                // stringDate changes.
                try {
                    SimpleDateFormat dateFormatFrom = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
                    Date date_in_milli = dateFormatFrom.parse(dateofBirth);
                    SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd yyyy", Locale.ENGLISH);
                    SimpleDateFormat simpleDates = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                    String convert_BOD = dateFormat.format(date_in_milli);
                    text.setText(convert_BOD);
                    stringDate.postValue(simpleDates.format(date_in_milli));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, yy, mm, dd);
        // Both buttons use the dialog itself as the click listener. DatePickerDialog handles a
        // positive click by calling the OnDateSetListener above, and a negative click just
        // dismisses.
        datePicker.setButton(DatePickerDialog.BUTTON_POSITIVE, text.getContext().getString(R.string.ok), datePicker);
        datePicker.setButton(DatePickerDialog.BUTTON_NEGATIVE, text.getContext().getString(R.string.cancel), datePicker);
        // The upper bound is the current moment, which rules out future dates.
        datePicker.getDatePicker().setMaxDate(new Date().getTime());
        SimpleDateFormat dt = new SimpleDateFormat("MMM dd yyyy", Locale.ENGLISH);
        // A null or empty mindate sets no lower bound. A string that does not parse as "MMM dd
        // yyyy" in English is printed and also leaves no lower bound.
        if (mindate != null) {
            Date date = null;
            try {
                if (mindate.length() > 0) {
                    date = dt.parse(mindate);
                    datePicker.getDatePicker().setMinDate(date.getTime());
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // Puts the selection back on today's date after the bounds have been applied, just before
        // the dialog is shown.
        datePicker.getDatePicker().updateDate(yy, mm, dd);
        datePicker.show();
    }

    /**
     * Converts a display date from "MMM dd yyyy" to "dd/MM/yyyy". "Mar 05" with a year becomes
     * "05/03" with the same year. Null or empty input returns "". Input that fails to parse is
     * printed and returns null.
     */
    public String getApidateFormate(String date) {
        String dateofBirth = null;
        try {
            if (date == null || date.equalsIgnoreCase("")) {
                return "";
            }
            SimpleDateFormat dateFormatFrom = new SimpleDateFormat("MMM dd yyyy", Locale.ENGLISH);
            Date date_in_milli = dateFormatFrom.parse(date);
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
            dateofBirth = dateFormat.format(date_in_milli);


        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateofBirth;
    }

    /**
     * Posts whatever body arrives, including null. Errors and failures post nothing.
     */
    public void getLastOrderAddress() {
        Call<LastOrderResponse> lastOrderResponseCall = RetrofitClient.getAPIInterface().getDiagnosticsOrderDetails();
        new RetrofitRequest<>(lastOrderResponseCall, new ResponseListener<LastOrderResponse>() {
            @Override
            public void onResponse(LastOrderResponse lastOrderResponse, Headers headers) {
                listMutableLiveDataLastOrder.postValue(lastOrderResponse);
            }

            @Override
            public void onError(int code, Errors errors) {

            }

            @Override
            public void onFailure(Throwable thr) {

            }
        }).enqueue();

    }

    public LiveData<Boolean> getIsNodataFound() {
        return isNodataFound;
    }

    public LiveData<Boolean> isProgressValue() {
        return isProgress;
    }

    public LiveData<List<TestItem>> getListDetailRadiologist() {
        return listMutableLiveDataRadio;
    }

    public LiveData<List<TestItem>> getListDetailPathologist() {
        return listMutableLiveDataPathology;
    }

    public LiveData<List<TestItem>> getListDetailINCu() {
        return listMutableLiveDataINCU;
    }

    public LiveData<ReportDeatilResponse> getReportDetail() {
        return reportDeatilResponse;
    }

    public LiveData<List<Test>> getListTests() {
        return listMutableLiveDataTest;
    }

    public LiveData<List<com.welleren.vcpatient.diagnostics.model.Package>> getListPackage() {
        return listMutableLiveDataPackage;
    }

    public LiveData<List<PackagesItem>> getPackageTestsList() {
        return listPackagesList;
    }

    public LiveData<List<PackagesItem>> getFamilyPackagesTestList() {
        return familyListPackagesList;
    }

    /**
     * Posts a success handler that carries the server's data message. If the response or its data
     * is null, the resulting exception is caught and printed, and addToCartMLD gets no value for
     * this call.
     */
    public void addTestToTheCart(String testID, String patientID) {
        Call<TestCartAction> cartActionCall = RetrofitClient.getAPIInterface().addTestToCart(testID, patientID);
        new RetrofitRequest<>(cartActionCall, new ResponseListener<TestCartAction>() {
            @Override
            public void onResponse(TestCartAction response, Headers headers) {
                try {
                    MHVCResponseHandler<TestCartAction> handler = new MHVCResponseHandler<>(response, false, null, response.getData().getMessage());
                    addToCartMLD.postValue(handler);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, Errors errors) {
                try {
                    // The server's error message is only logged. Observers always see the fixed
                    // text "Failed to add test to cart." for a server error.
                    Log.d("checkForErrorr ", " " + errors.message);
                    MHVCResponseHandler<TestCartAction> handler = new MHVCResponseHandler<>(null, true, "Failed to add test to cart.", null);
                    addToCartMLD.postValue(handler);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable thr) {
                try {
                    MHVCResponseHandler<TestCartAction> handler = new MHVCResponseHandler<>(null, true, "Network Error", null);
                    addToCartMLD.postValue(handler);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).enqueue();
    }

    public void deleteTestFromTheCart(String testID, String patientID) {
        // The single test ID is wrapped in a one-element array, because the delete request body
        // takes an array of IDs.
        CartDeleteRequest cartDeleteRequest = new CartDeleteRequest(new String[]{testID}, patientID);
        Call<TestCartAction> cartActionCall = RetrofitClient.getAPIInterface().deleteTestFromCart(cartDeleteRequest);
        new RetrofitRequest<>(cartActionCall, new ResponseListener<TestCartAction>() {
            @Override
            public void onResponse(TestCartAction response, Headers headers) {
                try {
                    MHVCResponseHandler<TestCartAction> handler = new MHVCResponseHandler<>(response, false, null, response.getData().getMessage());
                    deleteFromCartMLD.postValue(handler);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(int code, Errors errors) {
                try {
                    // The delete path also reports a fixed error text, whatever the server
                    // returned.
                    MHVCResponseHandler<TestCartAction> handler = new MHVCResponseHandler<>(null, true, "Failed to delete tests.", null);
                    deleteFromCartMLD.postValue(handler);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable thr) {
                try {
                    MHVCResponseHandler<TestCartAction> handler = new MHVCResponseHandler<>(null, true, "Network Error", null);
                    deleteFromCartMLD.postValue(handler);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).enqueue();
    }

    /**
     * Fetches the patient's cart contents and posts them to testPresentInCart, using the same
     * handler shape as add and delete.
     */
    public void getTestPresentInCartFromAPI(String patientID) {
        Call<TestCartAction> cartActionCall = RetrofitClient.getAPIInterface().getTestPresentInCart(patientID);
        new RetrofitRequest<>(cartActionCall, new ResponseListener<TestCartAction>() {
            @Override
            public void onResponse(TestCartAction response, Headers headers) {
                try {
                    MHVCResponseHandler<TestCartAction> handler = new MHVCResponseHandler<>(response, false, null, response.getData().getMessage());
                    testPresentInCart.postValue(handler);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, Errors errors) {
                try {
                    // Unlike the add and delete paths, this one passes the server's own error
                    // message on to observers. If errors or its nested error is null, the
                    // exception is caught and nothing is posted.
                    MHVCResponseHandler<TestCartAction> handler = new MHVCResponseHandler<>(null, true, errors.getError().getMessage(), null);
                    testPresentInCart.postValue(handler);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable thr) {
                try {
                    MHVCResponseHandler<TestCartAction> handler = new MHVCResponseHandler<>(null, true, "Network Error", null);
                    testPresentInCart.postValue(handler);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).enqueue();
    }

    public MutableLiveData<List<String>> getAddedTestIDObserver() {
        return addedTestIDs;
    }

    /**
     * Returns the stored list when there is one, otherwise a new empty list. In the first case the
     * caller gets the live list, so changing it changes the stored value.
     */
    public List<String> getTestPresentInCart() {
        return (addedTestIDs != null && addedTestIDs.getValue() != null) ? addedTestIDs.getValue() : new ArrayList<>();
    }

    public void setAddedTestIDs(List<String> testListIDs) {
        this.addedTestIDs.postValue(testListIDs);
    }


    /**
     * Builds one order containing every test already in the cart (the response argument) plus the
     * chosen package for changeduser. Address, slot and date fields are copied from jsonObject.
     * The order is sent with createTestOrder and the outcome goes to bookListener.
     */
    public void callCreateOrder(BookTestViewModel.FamilyBookListener bookListener, PackagesItem detailsItem, RateDetails rateDetails, CreateOrderResponse response, User changeduser, JsonObject jsonObject) {
        Log.d("checkdsdsldsldsdls ", " " + gson.toJson(detailsItem));
        isProgress.postValue(true);

        // The package is added as a type-2 entry under changeduser's id and first name. That trio
        // later decides whether it merges with an existing cart patient.
        TestDetailsItem testDetailsItem = new TestDetailsItem();
        testDetailsItem.setPatientId((int) changeduser.getId());
        testDetailsItem.setPatientName(changeduser.getFirstName());
        testDetailsItem.setType(2);

        ArrayList<TestItems> testItems = new ArrayList<>();
        // rateDetails' pay amount fills two of the argument positions, and test_id goes through
        // Integer.parseInt. A non-numeric test id throws NumberFormatException here, before any
        // request is made, and progress stays on.
        testItems.add(new TestItems(detailsItem.getPackageRates().getPrice_type(), detailsItem.getProduct_code(), detailsItem.getName(), Integer.parseInt(detailsItem.getTest_id()), rateDetails.getPay_amt(), detailsItem.getProduct_name(), rateDetails.getPay_amt(), detailsItem.getId(), 2));
        testDetailsItem.setTestItems(testItems);

        // To merge all test details from response and inner testDetails
        Map<CurrentPatientDetails, HashSet<TestItems>> allTestLists = new HashMap<>();
        // Each cart entry becomes one map key built from patient name, id and type. Its tests go
        // into a HashSet, so TestItems that are equal by their own equals/hashCode collapse into
        // one. If a later entry builds an equal key, its tests join the earlier entry's set.
        for (int j = 0; j < response.getTestDetails().size(); j++) {
            // A cart entry whose test list is empty adds no key at all, so that patient is left
            // out of the order body.
            for (int k = 0; k < response.getTestDetails().get(j).getTestItems().size(); k++) {
                allTestLists.computeIfAbsent(new CurrentPatientDetails(response.getTestDetails().get(j).getPatientName(), response.getTestDetails().get(j).getPatientId(), response.getTestDetails().get(j).getType()), key -> new HashSet<TestItems>()).addAll(response.getTestDetails().get(j).getTestItems());
            }
        }

        Log.d("checkFodfdfdfdlfdf ", " " + gson.toJson(testDetailsItem));

        // The package's patient is matched against the cart keys using CurrentPatientDetails
        // equality. When name, id and type match a cart entry, the package test joins that
        // patient's set. Otherwise the patient gets a new entry of their own.
        CurrentPatientDetails currentPatientDetails = new CurrentPatientDetails(testDetailsItem.getPatientName(), testDetailsItem.getPatientId(), testDetailsItem.getType());
        if (allTestLists.containsKey(currentPatientDetails)) {
            allTestLists.get(currentPatientDetails).addAll(testDetailsItem.getTestItems());
        } else {
            // If key doesn't exist, add a new entry to the map
            allTestLists.put(currentPatientDetails, new HashSet<TestItems>(testDetailsItem.getTestItems()));
        }

        JsonArray jsonTestArray = new JsonArray();
        JsonObject jsonObjectTwo = new JsonObject();
        int totalAmount = 0;
        // Each map entry becomes one patient object in test_details. Patients come out in HashMap
        // iteration order, and tests in HashSet order, not in cart order.
        for (Map.Entry<CurrentPatientDetails, HashSet<TestItems>> entry : allTestLists.entrySet()) {
            JsonObject patientObject = new JsonObject();
            JsonArray jsonArray = new JsonArray();
            for (TestItems interdata : entry.getValue()) {
                JsonObject objectTwo = new JsonObject();
                objectTwo.addProperty("name", interdata.getName());
                objectTwo.addProperty("test_code", interdata.getTestCode());
                objectTwo.addProperty("unit_price", interdata.getUnitPrice());
                objectTwo.addProperty("net_amount", interdata.getNetAmount());
                objectTwo.addProperty("price_type", interdata.getPriceType());
                objectTwo.addProperty("test_id", interdata.getTestId());
                objectTwo.addProperty("diagnostic_id", interdata.getDiagnosticId());
                objectTwo.addProperty("type", interdata.getType());
                // Each net amount is parsed as a double and truncated to an int before it is
                // summed. A test of "299.99" adds 299, so the total can fall short of the exact
                // sum. A non-numeric amount throws NumberFormatException.
                totalAmount += (int) Double.parseDouble(interdata.getNetAmount());
                jsonArray.add(objectTwo);
            }
            patientObject.add("tests", jsonArray);
            patientObject.addProperty("patient_id", entry.getKey().getPatientId());
            patientObject.addProperty("type", entry.getKey().getType());
            // The patient name is taken from the key's getPatientFullName.
            patientObject.addProperty("patient_name", entry.getKey().getPatientFullName());
            jsonTestArray.add(patientObject);
        }

        jsonObjectTwo.add("test_details", jsonTestArray);
        // Fields are copied from jsonObject by key. A missing key makes get return null, and the
        // getAs call then throws NullPointerException.
        jsonObjectTwo.addProperty("patient_id", jsonObject.get("patient_id").getAsInt());
        jsonObjectTwo.addProperty("from_time", jsonObject.get("from_time").getAsString());
        // order_time reuses the from_time value.
        jsonObjectTwo.addProperty("order_time", jsonObject.get("from_time").getAsString());
        jsonObjectTwo.addProperty("phlebo_charges", jsonObject.get("phlebo_charges").getAsString());
        jsonObjectTwo.addProperty("type", jsonObject.get("type").getAsInt());
        jsonObjectTwo.addProperty("address1", jsonObject.get("address1").getAsString());
        // amount_after_discount and unit_price both carry the net amounts of every test sent (the
        // cart's plus the package's pay amount, each truncated to whole units), and both discount
        // fields are 0. For a cart test of 300 and a pay amount of 1200, the order is sent as 1500
        // with no discount.
        jsonObjectTwo.addProperty("amount_after_discount", String.valueOf(totalAmount));
        // Payment status, discount fields, to_time and booking_source are fixed values, not read
        // from the input.
        jsonObjectTwo.addProperty("is_payment_completed", false);
        jsonObjectTwo.addProperty("pin_code", jsonObject.get("pin_code").getAsInt());
        jsonObjectTwo.addProperty("discount_amount", 0);
        jsonObjectTwo.addProperty("to_time", "");
        jsonObjectTwo.addProperty("unit_price", String.valueOf(totalAmount));
        jsonObjectTwo.addProperty("discount_percentage", 0);
        jsonObjectTwo.addProperty("state_name", jsonObject.get("state_name").getAsString());
        jsonObjectTwo.addProperty("slot_date", jsonObject.get("slot_date").getAsString());
        jsonObjectTwo.addProperty("city_name", jsonObject.get("city_name").getAsString());
        jsonObjectTwo.addProperty("address2", jsonObject.get("address2").getAsString());
        jsonObjectTwo.addProperty("booking_source", 3);
        jsonObjectTwo.addProperty("order_date", jsonObject.get("order_date").getAsString());
        // vendor_id comes from the package item, and login_id comes from the account in the
        // current session.
        jsonObjectTwo.addProperty("vendor_id", detailsItem.getVendor_id());
        jsonObjectTwo.addProperty("slot_id", jsonObject.get("slot_id").getAsString());
        jsonObjectTwo.addProperty("login_id", SessionManager.getInstance().getSession().getAccount().getId());
        jsonObjectTwo.addProperty("city_id", jsonObject.get("city_id").getAsString());
        Log.d("fdfgfgftytytytyty ", " " + gson.toJson(jsonObjectTwo));
        // All three outcomes clear progress, notify bookListener and empty the two item lists. The
        // listener receives either the created order, the server's error message or "Network
        // Error".
        Call<CreateOrderResponse> createOrderResponseCall = RetrofitClient.getAPIInterface().createTestOrder(jsonObjectTwo);
        new RetrofitRequest<>(createOrderResponseCall, new ResponseListener<CreateOrderResponse>() {
            @Override
            public void onResponse(CreateOrderResponse orderResponse, Headers headers) {
                isProgress.postValue(false);
                // The listener hears about success, server errors and network failures.
                bookListener.onCreateOrderCall(orderResponse);
                testDetailsItems.clear();
                testItemsList.clear();
            }

            @Override
            public void onError(int code, Errors errors) {
                isProgress.postValue(false);
                bookListener.onCreateOrderError(errors.message);
                testDetailsItems.clear();
                testItemsList.clear();
            }

            @Override
            public void onFailure(Throwable thr) {
                isProgress.postValue(false);
                bookListener.onCreateOrderError("Network Error");
                testDetailsItems.clear();
                testItemsList.clear();
            }
        }).enqueue();

    }


    /**
     * Stores the listener in the field, but the callback uses the parameter, so this call's
     * listener receives this call's result. A null body is passed through to it. Errors and
     * failures do not call it.
     */
    public void downloadPackageDetail(int id, String cutommerCode, PackageDetailListener packageDetailListener) {
        this.packageDetailListener = packageDetailListener;
        Call<PackageDetailModel> packageDetailsCall = RetrofitClient.getAPIInterface().getPackageDetailList(id, cutommerCode);
        new RetrofitRequest<>(packageDetailsCall, new ResponseListener<PackageDetailModel>() {
            @Override
            public void onResponse(PackageDetailModel packageDetailModel, Headers headers) {
                packageDetailListener.getpackageDetail(packageDetailModel);
            }

            @Override
            public void onError(int code, Errors errors) {

            }

            @Override
            public void onFailure(Throwable thr) {

            }
        }).enqueue();
    }

    /**
     * Receives the package detail body from downloadPackageDetail.
     */
    public interface PackageDetailListener {
        void getpackageDetail(PackageDetailModel packageDetailModel);
    }

    /**
     * Callback type passed to initHealth and kept in getList.
     */
    public interface GetList {
        void getItem(List<TestItem> testItem);
    }

    /**
     * Two order outcomes: the created-order response, or an error text.
     */
    public interface FamilyBookListener {
        void onCreateOrderCall(CreateOrderResponse response);

        void onCreateOrderError(String s);
    }
}
