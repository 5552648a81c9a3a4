/*
 * Loads diagnostic tests and health packages from the server through Retrofit, keeps cart state,
 * and builds and sends a test order, exposing results to the UI through LiveData getters. Most
 * loaders post isProgress true before enqueueing and false in each callback, while the
 * cart-delete, cart-lookup and last-order calls leave it untouched. init must run before
 * getDownLoaddata and getDownLoaddataMore, since they read the hospital id and the first page goes
 * to LiveData while later pages go to the GetList callback. callCreateOrder merges one package
 * into an existing order's test details and reports the outcome through FamilyBookListener.
 */
package com.welleren.vcpatient.book_test.view_model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welleren.vcpatient.Secrets;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.account.session.SessionManager;
import com.welleren.vcpatient.book_test.model.PaginationRequest;
import com.welleren.vcpatient.book_test.model.Testlistresponse;
import com.welleren.vcpatient.callbacks.MHVCResponseHandler;
import com.welleren.vcpatient.callbacks.Request;
import com.welleren.vcpatient.callbacks.ResponseListener;
import com.welleren.vcpatient.configuration.model.Pagination;
import com.welleren.vcpatient.diagnostics.model.CartDeleteRequest;
import com.welleren.vcpatient.diagnostics.model.CreateOrderResponse;
import com.welleren.vcpatient.diagnostics.model.CurrentPatientDetails;
import com.welleren.vcpatient.diagnostics.model.LastOrderResponse;
import com.welleren.vcpatient.diagnostics.model.PackageResponse;
import com.welleren.vcpatient.diagnostics.model.PackagesItem;
import com.welleren.vcpatient.diagnostics.model.RateDetails;
import com.welleren.vcpatient.diagnostics.model.Test;
import com.welleren.vcpatient.diagnostics.model.TestCartAction;
import com.welleren.vcpatient.diagnostics.model.TestDetailsItem;
import com.welleren.vcpatient.diagnostics.model.TestItems;
import com.welleren.vcpatient.diagnostics.model.Tests;
import com.welleren.vcpatient.hospital.model.Hospital;
import com.welleren.vcpatient.preventive.model.TestItem;
import com.welleren.vcpatient.utils.retrofit.Errors;
import com.welleren.vcpatient.utils.retrofit.RetrofitClient;
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Headers;

import retrofit2.Call;

public class BookTestViewModel extends ViewModel {
    /**
     * Holds only the first page fetched by getDownLoaddata; further pages from getDownLoaddataMore
     * go straight to the GetList callback instead.
     */
    private final MutableLiveData<List<TestItem>> listMutableLiveDataAll = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isProgress = new MutableLiveData<>();
    /**
     * Posted false when a test-list call returns items, and true when the response is null or
     * carries an empty array; failures and errors leave it as it was.
     */
    private final MutableLiveData<Boolean> isNodataFound = new MutableLiveData<>();
    /**
     * Filled together with listMutableLiveDataAll, and only when that first page has items.
     */
    private final MutableLiveData<Pagination> testPaginationall = new MutableLiveData<>();
    private final MutableLiveData<Pagination> testPaginationpatho = new MutableLiveData<>();
    private final MutableLiveData<Pagination> testPaginationradio = new MutableLiveData<>();
    private final MutableLiveData<Pagination> testPaginationnicu = new MutableLiveData<>();
    private final MutableLiveData<List<Test>> listMutableLiveDataTest = new MutableLiveData<>();
    private final MutableLiveData<List<com.welleren.vcpatient.diagnostics.model.Package>> listMutableLiveDataPackage = new MutableLiveData<>();
    /**
     * Posted by downloadTestList only for non-empty results; the UI can also overwrite it through
     * setPaginationTestMDL.
     */
    private final MutableLiveData<Pagination> paginationTestMDL = new MutableLiveData<>();
    /**
     * Package results from downloadPackageList; an empty or null list is still posted here so
     * observers can react to it.
     */
    private final MutableLiveData<List<PackagesItem>> listPackagesList = new MutableLiveData<>();
    /**
     * Same as listPackagesList, but fed by downloadFamilyPackageList so the two screens do not
     * overwrite each other.
     */
    private final MutableLiveData<List<PackagesItem>> familyListPackagesList = new MutableLiveData<>();
    private final MutableLiveData<Pagination> paginationPackageMLD = new MutableLiveData<>();
    private final MutableLiveData<Pagination> familyPaginationPackageMLD = new MutableLiveData<>();
    /**
     * Cart item IDs supplied from outside through setAddedTestIDs and read back through
     * getTestPresentInCart.
     */
    private final MutableLiveData<List<String>> addedTestIDs = new MutableLiveData<>();

    /**
     * Emptied whenever a create-order call finishes, whether it succeeds, errors or fails.
     */
    List<TestDetailsItem> testDetailsItems = new ArrayList<>();
    List<TestItems> testItemsList = new ArrayList<>();

    /**
     * The three cart holders below carry an MHVCResponseHandler that wraps either the server
     * object with the error flag false, or null with the error flag true and a message.
     */
    public MutableLiveData<MHVCResponseHandler<TestCartAction>> addToCartMLD = new MutableLiveData<>();
    public MutableLiveData<MHVCResponseHandler<TestCartAction>> deleteFromCartMLD = new MutableLiveData<>();
    public MutableLiveData<MHVCResponseHandler<TestCartAction>> testPresentInCart = new MutableLiveData<>();
    private final MutableLiveData<LastOrderResponse> listMutableLiveDataLastOrder = new MutableLiveData<>();
    /**
     * Only stored and swapped through its getter and setter; this class does not read the
     * contents.
     */
    private Map<Integer, List<PackagesItem>> packageMapList = new HashMap<>();
    private Map<Integer, List<PackagesItem>> familyPackageMapList = new HashMap<>();
    Hospital hospital;
    /**
     * Replaced by each getDownLoaddata or getDownLoaddataMore call, so it refers to the latest of
     * those requests only.
     */
    private Request request;
    GetList getList;

    /**
     * Must be called before either getDownLoaddata method: both dereference hospital, and
     * getDownLoaddataMore hands pages to the listener set here.
     */
    public void init(Hospital hospital, GetList list) {
        this.hospital = hospital;
        this.getList = list;
    }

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

    public LiveData<LastOrderResponse> getLastOrderList(){
        return listMutableLiveDataLastOrder;
    }

    /**
     * Fetches the first test page: with no category it uses the plain test-list endpoint with
     * hospital id and type, otherwise the category endpoint with type, category and hospital id.
     * On a non-empty result it posts the list and pagination; on an empty or null result it only
     * raises the no-data flag, so observers keep the previous list.
     */
    public void getDownLoaddata(String type, Long category, int page){
        try {
            Call<Testlistresponse> call;
            isProgress.postValue(true);
            if (category == null) {
                // The endpoint path is resolved from Secrets at call time rather than fixed in the
                // API interface.
                String endpoint = Secrets.INSTANCE.getMyTestListApiEndpoint(3);
                call = RetrofitClient.getAPIInterface().getMyTestListApi(endpoint, String.valueOf(hospital.getId()), type);
            } else {
                String endpoint = Secrets.INSTANCE.getTestListByCategory1Endpoint(3);
                call = RetrofitClient.getAPIInterface().getTestListByCategory1(endpoint, type, category, String.valueOf(hospital.getId()));
            }
            request = new RetrofitRequest<>(call, new ResponseListener<Testlistresponse>() {
                @Override
                public void onResponse(Testlistresponse object, Headers headers) {
                    isProgress.postValue(false);
                    if (object != null) {
                        Pagination pagination = object.getPagination();
                        TestItem[] testItemsArr = object.getTest();
                        if (testItemsArr != null && testItemsArr.length > 0) {
                            isNodataFound.postValue(false);
                            // Arrays.asList gives a fixed-size view over the array; copying into
                            // an ArrayList lets observers add or remove items.
                            List<TestItem> data = new ArrayList<>(Arrays.asList(testItemsArr));
                            testPaginationall.postValue(pagination);
                            listMutableLiveDataAll.postValue(data);
                        } else {
                            isNodataFound.postValue(true);
                        }
                    } else {
                        isNodataFound.postValue(true);
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    isProgress.postValue(false);
                }

                @Override
                public void onError(int code, Errors object) {
                    isProgress.postValue(false);
                }
            });
            request.enqueue();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Fetches a later page, with the page number passed to the API. Results are delivered through
     * GetList.getItem rather than LiveData, and the pagination in the response is not posted.
     * Unlike getDownLoaddata there is no try/catch, so a setup exception reaches the caller.
     */
    public void getDownLoaddataMore(String type, Long category,int page){
        Call<Testlistresponse> call;
        isProgress.postValue(true);
        PaginationRequest paginationRequest=new PaginationRequest();
        paginationRequest.setHospital_id(hospital.getId());
        paginationRequest.setPage(page);
        paginationRequest.setType(type);
        if (category == null) {
            // The no-category call uses a method with a fixed path, while the category call takes
            // its path from Secrets.
            call = RetrofitClient.getAPIInterface().getMyTestListApiMore(type, String.valueOf(hospital.getId()), page);
        } else {
            String endpoint = Secrets.INSTANCE.getTestListByCategoryMoreEndpoint(3);
            call = RetrofitClient.getAPIInterface().getTestListByCategoryMore(endpoint, type, category, String.valueOf(hospital.getId()), page);
        }
        request = new RetrofitRequest<>(call, new ResponseListener<Testlistresponse>() {
            @Override
            public void onResponse(Testlistresponse object, Headers headers) {
                isProgress.postValue(false);
                if (object != null) {
                    TestItem[] testItemsArr = object.getTest();
                    if (testItemsArr != null && testItemsArr.length > 0) {
                        isNodataFound.postValue(false);
                        List<TestItem> data = new ArrayList<>(Arrays.asList(testItemsArr));
                        // getList comes from init; if init was never called this throws inside the
                        // response callback.
                        getList.getItem(data);
                    } else {
                        isNodataFound.postValue(true);
                    }
                } else {
                    isNodataFound.postValue(true);
                }

            }

            @Override
            public void onFailure(Throwable t) {
                isProgress.postValue(false);
            }

            @Override
            public void onError(int code, Errors errors) {
                isProgress.postValue(false);
            }
        });
        request.enqueue();
    }
    /**
     * Implemented by the screen that shows the test list, to append each further page it receives.
     */
    public interface GetList{
        void getItem(List<TestItem> data);
    }
    /**
     * Requests one page of tests filtered by search key, vendor and pincode, always passing "1" as
     * the first argument. Non-empty results post pagination and list; an empty list posts nothing
     * and does not touch the no-data flag.
     */
    public void downloadTestList(String pageNo, String searchKey,String vendorId,String pincode) {
        isProgress.postValue(true);
        Call<Tests> call = RetrofitClient.getAPIInterface().getTestListPage("1", pageNo, searchKey, vendorId, pincode);
        new RetrofitRequest<>(call, new ResponseListener<Tests>() {
            @Override
            public void onResponse(Tests object, Headers headers) {
                isProgress.postValue(false);
                if (object != null) {
                    Pagination pagination = object.getPagination();
                    List<Test> data = object.getTestList();
                    // getTestList must not return null here, since isEmpty is called without a
                    // null check.
                    if (!data.isEmpty()) {
                        paginationTestMDL.postValue(pagination);
                        listMutableLiveDataTest.postValue(data);
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isProgress.postValue(false);
            }

            @Override
            public void onError(int code, Errors errors) {
                isProgress.postValue(false);
            }
        }).enqueue();
    }

    /**
     * Requests a package page, always passing "2" as the first argument, for a category given as a
     * string. Each returned item is stamped with the category parsed to int, so category must be a
     * numeric string or the parse throws in the callback. Pagination is posted only when items
     * arrive, while the list is posted either way.
     */
    public void downloadPackageList(String category,String  pageNumber, String searchKey,String vendorId,String pincode) {
        isProgress.postValue(true);
        Call<PackageResponse> call = RetrofitClient.getAPIInterface().getPackageListPage("2", category, pageNumber, searchKey,vendorId,pincode);
        new RetrofitRequest<>(call, new ResponseListener<PackageResponse>() {
            @Override
            public void onResponse(PackageResponse object, Headers headers) {
                isProgress.postValue(false);
                if (object != null) {
                    List<PackagesItem> data1 = object.getPackagesItemList();
                    Pagination pagination = object.getPagination();
                    if (data1 != null && data1.size() > 0) {
                        for (PackagesItem packagesItem: data1) {
                            packagesItem.setCategoryValue(Integer.parseInt(category));
                        }
                        // The list is posted before its pagination, so an observer of the list may
                        // briefly see the old pagination value.
                        listPackagesList.postValue(data1);
                        paginationPackageMLD.postValue(pagination);
                    } else{
                        // Posts the empty or null list as is, letting observers clear their view;
                        // pagination stays unchanged.
                        listPackagesList.postValue(data1);
                    }

                }
            }

            @Override
            public void onFailure(Throwable t) {
                isProgress.postValue(false);
            }

            @Override
            public void onError(int code, Errors errors) {
                isProgress.postValue(false);
            }
        }).enqueue();
    }
    /**
     * Sends the same request as downloadPackageList and applies the same stamping and posting
     * rules, but writes to the family list and family pagination.
     */
    public void downloadFamilyPackageList(String category, String  pageNumber, String searchKey,String functionCalledFrom,String vendorId,String pincode) {
        isProgress.postValue(true);
        Call<PackageResponse> call = RetrofitClient.getAPIInterface().getPackageListPage("2", category, pageNumber, searchKey,vendorId,pincode);
        new RetrofitRequest<>(call, new ResponseListener<PackageResponse>() {
            @Override
            public void onResponse(PackageResponse object, Headers headers) {
                isProgress.postValue(false);
                if (object != null) {
                    List<PackagesItem> data1 = object.getPackagesItemList();
                    Pagination pagination = object.getPagination();
                    if (data1 != null && data1.size() > 0) {
                        for (PackagesItem packagesItem: data1) {
                            packagesItem.setCategoryValue(Integer.parseInt(category));
                        }
                        familyListPackagesList.postValue(data1);
                        familyPaginationPackageMLD.postValue(pagination);
                    } else{
                        familyListPackagesList.postValue(data1);
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isProgress.postValue(false);
            }

            @Override
            public void onError(int code, Errors errors) {
                isProgress.postValue(false);
            }
        }).enqueue();
    }
    /**
     * Posts the last-order response unchanged, including null; errors and failures are ignored and
     * isProgress is not touched.
     */
    public void getLastOrderAddress(){
        Call<LastOrderResponse> call = RetrofitClient.getAPIInterface().getDiagnosticsOrderDetails();
        new RetrofitRequest<>(call, new ResponseListener<LastOrderResponse>() {
            @Override
            public void onResponse(LastOrderResponse object, Headers headers) {
                listMutableLiveDataLastOrder.postValue(object);
            }

            @Override
            public void onFailure(Throwable t) {

            }

            @Override
            public void onError(int code, Errors errors) {

            }
        }).enqueue();
    }

    public LiveData<Boolean> getIsNodataFound() {
        return isNodataFound;
    }

    /**
     * Shared by every loader here, so overlapping calls can clear it while another request is
     * still running.
     */
    public LiveData<Boolean> isProgressValue() {
        return isProgress;
    }

    public LiveData<List<TestItem>> getListDetailAll() {
        return listMutableLiveDataAll;
    }

    public LiveData<Pagination> getPaginationAll(){
        return testPaginationall;
    }

    public LiveData<Pagination> getPaginationPatho(){
        return testPaginationpatho;
    }

    public LiveData<Pagination> getPaginationRadio(){
        return testPaginationradio;
    }

    public LiveData<Pagination> getPaginationnicu(){
        return testPaginationnicu;
    }

    public LiveData<List<Test>> getListTests() {
        return listMutableLiveDataTest;
    }

    public LiveData<List<com.welleren.vcpatient.diagnostics.model.Package>> getListPackage() {
        return listMutableLiveDataPackage;
    }

    public LiveData<List<PackagesItem>> getPackageTestsList() { return listPackagesList; }

    public LiveData<List<PackagesItem>> getFamilyPackagesTestList() { return familyListPackagesList; }

    public LiveData<Pagination> getPaginationTestMDL() {
        return paginationTestMDL;
    }

    /**
     * Uses setValue, so it must be called on the main thread, unlike the postValue calls in the
     * network callbacks.
     */
    public void setPaginationTestMDL(Pagination setPackagePagination) {
        paginationTestMDL.setValue(setPackagePagination);
    }

    public LiveData<Pagination> getPaginationPackageMLD() {
        return paginationPackageMLD;
    }

    /**
     * setValue here too, so main-thread only.
     */
    public void setPaginationPackageMLD(Pagination setTestPaginationSetValue) {
        paginationPackageMLD.setValue(setTestPaginationSetValue);
    }
    public LiveData<Pagination> getFamilyPaginationPackageMLD() {
        return familyPaginationPackageMLD;
    }

    /**
     * setValue here too, so main-thread only.
     */
    public void setFamilyPaginationPackageMLD(Pagination setTestPaginationSetValue) {
        familyPaginationPackageMLD.setValue(setTestPaginationSetValue);
    }


    /**
     * Adds a test or package to the server cart. Success posts the response with the message from
     * its data; an error or a failure posts a fixed message with the error flag set.
     */
    public void addTestToTheCart(String testOrPackageId,String type) {
        isProgress.postValue(true);
        Call<TestCartAction> call = RetrofitClient.getAPIInterface().addTestToCart(testOrPackageId,type);
        new RetrofitRequest<TestCartAction>(call, new ResponseListener<TestCartAction>() {
            @Override
            public void onResponse(TestCartAction object, Headers headers) {
                try {
                    // A null response or null data throws here; the catch only clears progress, so
                    // addToCartMLD receives nothing for that call.
                    MHVCResponseHandler<TestCartAction> action = new MHVCResponseHandler<>(object, false, null, object.getData().getMessage());
                    addToCartMLD.postValue(action);
                    isProgress.postValue(false);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    isProgress.postValue(false);
                }
            }

            @Override
            public void onError(int errorCode, Errors errors) {
                try {
                    MHVCResponseHandler<TestCartAction> action = new MHVCResponseHandler<>(null, true, "Failed to add test to cart.", null);
                    addToCartMLD.postValue(action);
                    isProgress.postValue(false);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    isProgress.postValue(false);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                try {
                    MHVCResponseHandler<TestCartAction> action = new MHVCResponseHandler<>(null, true, "Network Error", null);
                    addToCartMLD.postValue(action);
                    isProgress.postValue(false);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    isProgress.postValue(false);
                }
            }
        }).enqueue();
    }
    /**
     * Removes one test or package by wrapping the single ID in an array for CartDeleteRequest; it
     * does not show progress. Results post to deleteFromCartMLD using the same wrapping rules as
     * adding.
     */
    public void deleteTestFromTheCart(String testOrPackageId,String type) {
        String[] deleteTestIdList = {testOrPackageId};
        CartDeleteRequest cartDeleteRequest =new CartDeleteRequest(deleteTestIdList,type);
        Call<TestCartAction> call = RetrofitClient.getAPIInterface().deleteTestFromCart(cartDeleteRequest);
        new RetrofitRequest<TestCartAction>(call, new ResponseListener<TestCartAction>() {
            @Override
            public void onResponse(TestCartAction object, Headers headers) {
                try {
                    // As in addTestToTheCart, a null response or data skips the post and only
                    // prints the stack trace.
                    MHVCResponseHandler<TestCartAction> action = new MHVCResponseHandler<>(object, false, null, object.getData().getMessage());
                    deleteFromCartMLD.postValue(action);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onError(int errorCode, Errors errors) {
                try {
                    MHVCResponseHandler<TestCartAction> action = new MHVCResponseHandler<>(null, true, "Failed to delete tests.", null);
                    deleteFromCartMLD.postValue(action);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                try {
                    MHVCResponseHandler<TestCartAction> action = new MHVCResponseHandler<>(null, true, "Network Error", null);
                    deleteFromCartMLD.postValue(action);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }).enqueue();
    }
    /**
     * Asks the server which items of the given type are in the cart and posts the wrapped result
     * to testPresentInCart.
     */
    public void getTestPresentInCartFromAPI(String type) {
        Call<TestCartAction> call = RetrofitClient.getAPIInterface().getTestPresentInCart(type);
        new RetrofitRequest<TestCartAction>(call, new ResponseListener<TestCartAction>() {
            @Override
            public void onResponse(TestCartAction object, Headers headers) {
                try {
                    MHVCResponseHandler<TestCartAction> action = new MHVCResponseHandler<>(object, false, null, object.getData().getMessage());
                    testPresentInCart.postValue(action);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onError(int errorCode, Errors errors) {
                try {
                    // Unlike the other cart calls, the message comes from the server error body;
                    // if that body or its error is null, the exception is caught and nothing is
                    // posted.
                    MHVCResponseHandler<TestCartAction> action = new MHVCResponseHandler<>(null, true, errors.getError().getMessage(), null);
                    testPresentInCart.postValue(action);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                try {
                    MHVCResponseHandler<TestCartAction> action = new MHVCResponseHandler<>(null, true, "Network Error", null);
                    testPresentInCart.postValue(action);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }).enqueue();
    }

    /**
     * Returns the mutable holder itself, so callers can both observe it and write to it.
     */
    public MutableLiveData<List<String>> getAddedTestIDObserver() {
        return addedTestIDs;
    }

    /**
     * Returns the current value or a fresh empty list when none has been set. Because
     * setAddedTestIDs uses postValue, a read right after it can still return the older list until
     * the main thread applies the post.
     */
    public List<String> getTestPresentInCart() {
        return addedTestIDs != null && addedTestIDs.getValue() != null ? addedTestIDs.getValue() : new ArrayList<>();
    }

    /**
     * postValue makes this callable from any thread; the value lands asynchronously on the main
     * thread.
     */
    public void setAddedTestIDs(List<String> data) {
        addedTestIDs.postValue(data);

    }
    /**
     * Builds a create-order body that joins the tests already in createOrderList with one new
     * package for changedUser, groups the tests per patient, sums their amounts and copies the
     * address and slot fields from requestObject. The result goes only to familyBookListener, and
     * isProgress covers the whole call.
     */
    public void callCreateOrder(FamilyBookListener familyBookListener,PackagesItem packagesItem,RateDetails rateDetails,
                                CreateOrderResponse createOrderList,User changedUser,JsonObject requestObject){
        isProgress.postValue(true);
        TestDetailsItem testDetailsItem = new TestDetailsItem();
        testDetailsItem.setPatientId((int) changedUser.getId());
        testDetailsItem.setPatientName(changedUser.getFirstName());

        List<TestItems> currentTestItems = new ArrayList<>();
        // The package's test_id string is parsed to int, so it must be numeric; the rate's pay
        // amount is passed in two positions of the item.
        TestItems testItems = new TestItems(packagesItem.getPackageRates().getPrice_type(), packagesItem.getProduct_code(), packagesItem.getName(), Integer.parseInt(packagesItem.getTest_id()),
                rateDetails.getPay_amt(), packagesItem.getProduct_name(),rateDetails.getPay_amt(), packagesItem.getId().intValue(), 1);
        currentTestItems.add(testItems);

        testDetailsItem.setTestItems(currentTestItems);
        // This type becomes part of the merge key, so the new package joins an existing group only
        // when that group has the same patient name, id and type.
        Integer type = 2;
        testDetailsItem.setType(type);

        // Groups test items by patient; keys built separately count as the same patient only when
        // CurrentPatientDetails.equals says so.
        Map<CurrentPatientDetails, HashSet<TestItems>> mainList = new HashMap<>();

        //get current pckg list
        for (int ii = 0; ii < createOrderList.getTestDetails().size(); ii++) {
            // Each pass re-adds the detail's whole item list, but the HashSet keeps one copy per
            // item under TestItems equality. A detail with no items adds no key.
            for (int iii = 0; iii < createOrderList.getTestDetails().get(ii).getTestItems().size(); iii++) {
                mainList.computeIfAbsent(
                        new CurrentPatientDetails(createOrderList.getTestDetails().get(ii).getPatientName(), createOrderList.getTestDetails().get(ii).getPatientId(),createOrderList.getTestDetails().get(ii).getType()),
                        patient -> new HashSet<>()
                ).addAll(createOrderList.getTestDetails().get(ii).getTestItems());
            }
        }
        // Merge the list
        CurrentPatientDetails key = new CurrentPatientDetails(testDetailsItem.getPatientName(), testDetailsItem.getPatientId(),testDetailsItem.getType());
        // Merges the package into the patient's existing set, or starts a new group when this
        // patient and type were not in the order.
        if (mainList.containsKey(key)) {
            Set<TestItems> existingTestItems = mainList.get(key);
            existingTestItems.addAll(testDetailsItem.getTestItems());
        } else {
            mainList.put(key, new HashSet<>(testDetailsItem.getTestItems()));
        }
        // Convert Set containing data to JsonArray
        JsonArray jsonArray = new JsonArray();
        JsonObject objGlobal = new JsonObject();
        // Running total over every item of every patient. Each net amount is parsed as a double
        // and truncated before adding, so 499.9 and 250.5 give 499 + 250 = 749.
        int totalAmount = 0;
        for (Map.Entry<CurrentPatientDetails, HashSet<TestItems>> entry : mainList.entrySet()) {
            JsonObject obj = new JsonObject();
            JsonArray testsArray = new JsonArray();
            for (TestItems testItem : entry.getValue()) {
                JsonObject testItemJson = new JsonObject();
                testItemJson.addProperty("name", testItem.getName());
                testItemJson.addProperty("test_code", testItem.getTestCode());
                testItemJson.addProperty("unit_price", testItem.getUnitPrice());
                testItemJson.addProperty("net_amount", testItem.getNetAmount());
                testItemJson.addProperty("price_type", testItem.getPriceType());
                testItemJson.addProperty("test_id", testItem.getTestId());
                testItemJson.addProperty("diagnostic_id", testItem.getDiagnosticId());
                // getNetAmount must be a numeric string; otherwise parseDouble throws and no
                // request is sent.
                totalAmount += (int) Double.parseDouble(testItem.getNetAmount());
                testsArray.add(testItemJson);
            }

            obj.add("tests", testsArray);
            // The per-patient entry takes its id, type and name from the grouping key, so merged
            // details share one entry.
            obj.addProperty("patient_id", entry.getKey().getPatientId());
            obj.addProperty("type", entry.getKey().getType());
            obj.addProperty("patient_name",entry.getKey().getPatientFullName());

            jsonArray.add(obj);
        }
        objGlobal.add("test_details", jsonArray);
        // JsonObject.get returns null for a missing key, so requestObject must hold every field
        // read below or this method throws before sending.
        objGlobal.addProperty("patient_id", requestObject.get("patient_id").getAsInt());
        objGlobal.addProperty("from_time", requestObject.get("from_time").getAsString());
        objGlobal.addProperty("locality_name", requestObject.get("locality_name").getAsString());
        // order_time deliberately reuses from_time rather than a separate field.
        objGlobal.addProperty("order_time", requestObject.get("from_time").getAsString());
        objGlobal.addProperty("phlebo_charges", requestObject.get("phlebo_charges").getAsString());
        objGlobal.addProperty("type", requestObject.get("type").getAsInt());
        objGlobal.addProperty("address1",  requestObject.get("address1").getAsString());
        // The discount is fixed at zero, so amount_after_discount and unit_price both equal the
        // net amounts of every test sent (those already in createOrderList plus the package's pay
        // amount), each truncated to whole units.
        objGlobal.addProperty("amount_after_discount", String.valueOf(totalAmount));
        objGlobal.addProperty("is_payment_completed", false);
        objGlobal.addProperty("pin_code",requestObject.get("pin_code").getAsInt());
        // The discount fields are constants here, not taken from requestObject.
        objGlobal.addProperty("discount_amount", 0);
        objGlobal.addProperty("to_time","");
        objGlobal.addProperty("unit_price",  String.valueOf(totalAmount));
        objGlobal.addProperty("discount_percentage", 0);
        objGlobal.addProperty("state_name",  requestObject.get("state_name").getAsString());
        objGlobal.addProperty("slot_date",  requestObject.get("slot_date").getAsString());
        objGlobal.addProperty("city_name",  requestObject.get("city_name").getAsString());
        objGlobal.addProperty("address2",  requestObject.get("address2").getAsString());
        objGlobal.addProperty("booking_source", 3);
        objGlobal.addProperty("order_date",  requestObject.get("order_date").getAsString());
        // The vendor comes from the package being booked, not from requestObject.
        objGlobal.addProperty("vendor_id", packagesItem.getVendor_id());
        objGlobal.addProperty("slot_id",  requestObject.get("slot_id").getAsString());
        // Needs an active session with an account, or this chain throws before the request is
        // built.
        objGlobal.addProperty("login_id", SessionManager.getInstance().getSession().getAccount().getId());
        objGlobal.addProperty("city_id",  requestObject.get("city_id").getAsString());

        // The order is sent as the raw JsonObject built above.
        Call<CreateOrderResponse> call = RetrofitClient.getAPIInterface().createTestOrder(objGlobal);
        new RetrofitRequest<CreateOrderResponse>(call,
                new ResponseListener<CreateOrderResponse>() {
                    @Override
                    public void onResponse(CreateOrderResponse object, Headers headers) {
                        isProgress.postValue(false);
                        // The listener runs before the shared lists are cleared, so it can still
                        // read them.
                        familyBookListener.onCreateOrderCall(object);
                        testDetailsItems.clear();
                        testItemsList.clear();
                    }
                    @Override
                    public void onError(int errorCode, Errors errors) {
                        isProgress.postValue(false);
                        // The server error message is passed on as is and may be null.
                        familyBookListener.onCreateOrderError(errors.message);
                        testDetailsItems.clear();
                        testItemsList.clear();
                    }
                    @Override
                    public void onFailure(Throwable throwable) {
                        isProgress.postValue(false);
                        // Transport failures are reduced to a fixed message; the Throwable is not
                        // passed on.
                        familyBookListener.onCreateOrderError("Network Error");
                        testDetailsItems.clear();
                        testItemsList.clear();
                    }
                }).enqueue();
    }

    /**
     * Each create-order call ends in exactly one of these methods: onCreateOrderCall with the
     * server response, or onCreateOrderError with a message.
     */
    public interface FamilyBookListener{
        void onCreateOrderCall(CreateOrderResponse createOrderResponse);
        void onCreateOrderError(String message);
    }

}
