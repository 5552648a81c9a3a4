/*
 * Loads a diagnostic package's details and places an order that adds that package to the tests of
 * an existing order. downloadPackageDetail publishes loading, then success or error, through a
 * LiveData of Result wrappers. callCreateOrder instead raises a progress flag and reports its
 * outcome to a listener supplied by the caller. It merges the tests already in a
 * CreateOrderResponse with one test built from the package and its rate, groups them per patient
 * in a map of sets, and builds the request body from those groups plus fields copied from
 * createOrderRequest.
 */
package com.welleren.vcpatient.diagnostics.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.account.session.SessionManager;
import com.welleren.vcpatient.book_test.view_model.BookTestViewModel;
import com.welleren.vcpatient.callbacks.ResponseListener;
import com.welleren.vcpatient.diagnostics.model.CreateOrderResponse;
import com.welleren.vcpatient.diagnostics.model.CurrentPatientDetails;
import com.welleren.vcpatient.diagnostics.model.PackageDetailModel;
import com.welleren.vcpatient.diagnostics.model.PackagesItem;
import com.welleren.vcpatient.diagnostics.model.RateDetails;
import com.welleren.vcpatient.diagnostics.model.TestDetailsItem;
import com.welleren.vcpatient.diagnostics.model.TestItems;
import com.welleren.vcpatient.download.model.Result;
import com.welleren.vcpatient.utils.retrofit.Errors;
import com.welleren.vcpatient.utils.retrofit.RetrofitClient;
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Headers;

import retrofit2.Call;

public class DiagnosticPackageDetailViewModel extends ViewModel {


    /**
     * Set true when callCreateOrder starts and false in each of its three callbacks; postValue
     * lets this happen from any thread, and downloadPackageDetail never touches it.
     */
    private final MutableLiveData<Boolean> isProgress = new MutableLiveData<>();
    private final MutableLiveData<Result<PackageDetailModel>> packageDetailViewModel = new MutableLiveData<>();

    public LiveData<Boolean> isProgressValue() {
        return isProgress;
    }

    public LiveData<Result<PackageDetailModel>> getPackageDetailViewModel() {
        return packageDetailViewModel;
    }


    /**
     * Uses setValue, so LiveData requires this call on the main thread; observers see a loading
     * Result first, then exactly one success or error.
     */
    public void downloadPackageDetail(int packag_id, String pin_code) {
        packageDetailViewModel.setValue(new Result().loading());
        Call<PackageDetailModel> getResponseCall = RetrofitClient.getAPIInterface().getPackageDetailList(packag_id, pin_code);
        RetrofitRequest<PackageDetailModel> requestApi = new RetrofitRequest<>(getResponseCall, new ResponseListener<PackageDetailModel>()
        {
            @Override
            public void onResponse(PackageDetailModel imageModel, Headers headers) {
                packageDetailViewModel.setValue(new Result().success(imageModel));
            }

            @Override
            public void onError(int code, Errors errors) {
                // Both the HTTP error and the network failure paths publish error(null), so
                // observers cannot tell them apart and the code and Errors are dropped here.
                packageDetailViewModel.setValue(new Result().error(null));

            }

            @Override
            public void onFailure(Throwable t) {
                packageDetailViewModel.setValue(new Result().error(null));

            }
        });
        requestApi.enqueue();
    }


    /**
     * Throws before any request if packagesItem's test id is not a valid integer, or if
     * createOrderRequest lacks a key read below, because Gson's get returns null for a missing
     * member.
     */
    public void callCreateOrder(BookTestViewModel.FamilyBookListener familyBookListener, PackagesItem packagesItem, RateDetails rateDetails, CreateOrderResponse createOrderResponse, User selfUser, JsonObject createOrderRequest) {
        this.isProgress.postValue(true);

        TestDetailsItem testDetailsItem = new TestDetailsItem();
        // The user's id is cast to int to fill the patient id, which later forms part of the
        // patient key.
        testDetailsItem.setPatientId((int) selfUser.getId());
        testDetailsItem.setPatientName(selfUser.getFirstName());
        // This type also becomes part of the patient key, so the user's existing tests merge with
        // the package only if their detail carries the same type.
        testDetailsItem.setType(2);
        List<TestItems> testItems = new ArrayList<>();
        // Unit price and net amount both take the rate's pay amount, so the package adds its full
        // pay amount to the total.
        TestItems testItem = new TestItems(packagesItem.getPackageRates().getPrice_type(), packagesItem.getProduct_code(),
                packagesItem.getName(), Integer.parseInt(packagesItem.getTest_id()), rateDetails.getPay_amt(),
                packagesItem.getProduct_name(), rateDetails.getPay_amt(), packagesItem.getId(), 2);
        testItems.add(testItem);
        testDetailsItem.setTestItems(testItems);
        // Never changed, so both discount_amount and discount_percentage go out as 0.
        int discount_per = 0;

        // Group the existing order's tests by patient, then merge in the package for the selected user
        Map<CurrentPatientDetails, Set<TestItems>> testDetailsListMap = new HashMap<>();
        // The work depends only on i, so the inner loop just repeats it once per test item. A
        // detail with no test items adds no patient. A later detail with an equal patient key
        // merges its tests into the earlier set.
        for (int i = 0; i < createOrderResponse.getTestDetails().size(); i++) {
            for (int j = 0; j < createOrderResponse.getTestDetails().get(i).getTestItems().size(); j++) {
                CurrentPatientDetails patientKey = new CurrentPatientDetails(createOrderResponse.getTestDetails().get(i).getPatientName(), createOrderResponse.getTestDetails().get(i).getPatientId(), createOrderResponse.getTestDetails().get(i).getType());
                if (testDetailsListMap.containsKey(patientKey)) {
                    testDetailsListMap.get(patientKey).addAll(createOrderResponse.getTestDetails().get(i).getTestItems());
                } else {
                    // Copying into a new HashSet means later addAll calls never alter the
                    // response's own lists, and items that compare equal are kept once per
                    // patient.
                    testDetailsListMap.put(patientKey, new HashSet<>(createOrderResponse.getTestDetails().get(i).getTestItems()));
                }

            }
        }

        // Key for the selected user; if an existing detail has the same name, id and type, the
        // package joins that patient's set, otherwise a new patient entry is added.
        CurrentPatientDetails currentPatientDetails = new CurrentPatientDetails(testDetailsItem.getPatientName(), testDetailsItem.getPatientId(), testDetailsItem.getType());
        if (testDetailsListMap.containsKey(currentPatientDetails)) {
            Set<TestItems> currentItemSet = testDetailsListMap.get(currentPatientDetails);
            currentItemSet.addAll(testDetailsItem.getTestItems());
        } else {
            Set<TestItems> currentItemSet = new HashSet<>();
            currentItemSet.addAll(testDetailsItem.getTestItems());
            testDetailsListMap.put(currentPatientDetails, currentItemSet);
        }
        JsonArray testDetailsArray = new JsonArray();
        JsonObject jsonObject = new JsonObject();
        int totalAmount = 0;
        // HashMap iteration order is unspecified, so the order of entries in test_details can vary
        // between runs.
        for (Map.Entry<CurrentPatientDetails, Set<TestItems>> entry : testDetailsListMap.entrySet()) {
            JsonObject currentDetailObj = new JsonObject();
            JsonArray currentTestItemArray = new JsonArray();
            for (TestItems testItem1 : entry.getValue()) {
                JsonObject object = new JsonObject();
                object.addProperty("name", testItem1.getName());
                object.addProperty("test_code", testItem1.getTestCode());
                object.addProperty("unit_price", testItem1.getUnitPrice());
                object.addProperty("net_amount", testItem1.getNetAmount());
                object.addProperty("price_type", testItem1.getPriceType());
                object.addProperty("test_id", testItem1.getTestId());
                object.addProperty("diagnostic_id", testItem1.getDiagnosticId());
                // Each net amount is parsed and truncated before summing, e.g. "499.99" and
                // "1200.5" give 499 + 1200 = 1699; a non-numeric amount throws
                // NumberFormatException.
                totalAmount += (int) Double.parseDouble(testItem1.getNetAmount());

                currentTestItemArray.add(object);
            }
            currentDetailObj.add("tests", currentTestItemArray);
            currentDetailObj.addProperty("patient_id", entry.getKey().getPatientId());
            currentDetailObj.addProperty("type", entry.getKey().getType());
            currentDetailObj.addProperty("patient_name", entry.getKey().getPatientFullName());
            testDetailsArray.add(currentDetailObj);
        }
        jsonObject.add("test_details", testDetailsArray);
        // The top-level patient_id comes from the request, while each test detail carries its own
        // patient's id.
        jsonObject.addProperty("patient_id", createOrderRequest.get("patient_id").getAsInt());
        jsonObject.addProperty("from_time", createOrderRequest.get("from_time").getAsString());
        jsonObject.addProperty("locality_name", createOrderRequest.get("locality_name").getAsString());
        // order_time reuses the from_time value from the request.
        jsonObject.addProperty("order_time", createOrderRequest.get("from_time").getAsString());
        jsonObject.addProperty("phlebo_charges", createOrderRequest.get("phlebo_charges").getAsString());
        jsonObject.addProperty("type", createOrderRequest.get("type").getAsInt());
        jsonObject.addProperty("address1", createOrderRequest.get("address1").getAsString());
        // The order totals are the net amounts of every test sent: those already in
        // createOrderResponse plus the package's pay amount, each truncated to whole units.
        jsonObject.addProperty("amount_after_discount", String.valueOf(totalAmount));
        jsonObject.addProperty("is_payment_completed", false);
        jsonObject.addProperty("pin_code", createOrderRequest.get("pin_code").getAsInt());
        jsonObject.addProperty("discount_amount", discount_per);
        // to_time is always sent empty, whatever the request holds.
        jsonObject.addProperty("to_time", "");
        // With the discount fixed at 0, unit_price always equals amount_after_discount.
        jsonObject.addProperty("unit_price", String.valueOf(totalAmount));
        jsonObject.addProperty("discount_percentage", discount_per);
        jsonObject.addProperty("state_name", createOrderRequest.get("state_name").getAsString());
        jsonObject.addProperty("slot_date", createOrderRequest.get("slot_date").getAsString());
        jsonObject.addProperty("city_name", createOrderRequest.get("city_name").getAsString());
        jsonObject.addProperty("address2", createOrderRequest.get("address2").getAsString());
        jsonObject.addProperty("booking_source", 3);
        jsonObject.addProperty("order_date", createOrderRequest.get("order_date").getAsString());
        jsonObject.addProperty("vendor_id", packagesItem.getVendor_id());
        jsonObject.addProperty("slot_id", createOrderRequest.get("slot_id").getAsString());
        // Needs an active session with an account, or this chain fails before the request is sent.
        jsonObject.addProperty("login_id", SessionManager.getInstance().getSession().getAccount().getId());
        jsonObject.addProperty("city_id", createOrderRequest.get("city_id").getAsString());
        Call<CreateOrderResponse> call = RetrofitClient.getAPIInterface().createTestOrder(jsonObject);
        // Each callback clears the progress flag before notifying the listener, so the UI stops
        // showing progress even if the listener throws.
        RetrofitRequest<CreateOrderResponse> requestApi = new RetrofitRequest<>(call, new ResponseListener<CreateOrderResponse>() {
            @Override
            public void onResponse(CreateOrderResponse createOrderResponse1, Headers headers) {
                DiagnosticPackageDetailViewModel.this.isProgress.postValue(false);
                familyBookListener.onCreateOrderCall(createOrderResponse1);

            }

            @Override
            public void onError(int code, Errors errors) {
                DiagnosticPackageDetailViewModel.this.isProgress.postValue(false);
                familyBookListener.onCreateOrderError(errors.message);

            }

            @Override
            public void onFailure(Throwable t) {
                DiagnosticPackageDetailViewModel.this.isProgress.postValue(false);
                // The throwable's message may be null, and the listener receives it as is.
                familyBookListener.onCreateOrderError(t.getMessage());
            }
        });
        requestApi.enqueue();
    }
}
