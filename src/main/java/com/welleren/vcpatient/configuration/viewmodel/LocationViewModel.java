package com.welleren.vcpatient.configuration.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.welleren.vcpatient.Secrets;
import com.welleren.vcpatient.account.model.Accounts;
import com.welleren.vcpatient.book_test.model.HomeCareCategoryResponse;
import com.welleren.vcpatient.callbacks.Request;
import com.welleren.vcpatient.callbacks.ResponseListener;
import com.welleren.vcpatient.preventive.model.CategoryPackageListResponse;
import com.welleren.vcpatient.utils.retrofit.Errors;
import com.welleren.vcpatient.utils.retrofit.RetrofitClient;
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest;

import okhttp3.Headers;

import retrofit2.Call;

/**
 * Fetches home care categories and the tests within a category, and reports the results through
 * listener interfaces.
 */
public class LocationViewModel extends ViewModel {
    public MutableLiveData<HomeCareCategoryResponse> homeCareCategoryResponseMLD = new MutableLiveData<>();
    private Request request;

    public LocationViewModel() {
    }

    @Override
    public void retry() {
        super.retry();
        if (request != null) request.retry();
    }

    @Override
    public void clear() {
        // Cancels the held request, if any.
        if (request != null) request.cancel();
    }


    /**
     * Interface to communicate with a View to get home care categories
     */
    public interface HomeCareCategoryResponseListener {

        /**
         * Called when home care categories are downloaded from server
         *
         * @param accountList is the category response
         */
        void onHomeCareCategoryResponse(HomeCareCategoryResponse accountList);

        /**
         * Called when home care categories are not downloaded from server
         *
         * @param code      is status code
         * @param throwable is error message
         */
        void onHomeCareCategoryError(int code, String throwable);
    }

    public interface HomeCareCategoryTestsResponseListener {

        /**
         * Called when the tests of a category are downloaded from server
         *
         * @param categoryPackageListResponse is the test list response
         */
        void onHomeCareCategoryTestResponse(CategoryPackageListResponse categoryPackageListResponse);


        void onHomeCareCategoryTestError(int code, String throwable);
    }



    /**
     * Interface to communicate with a View to get the patientProfile details.
     */
    public interface PatientProfileListener {

        /**
         * Called when the patient profile has been downloaded.
         */
        void downloadPatientProfile(Accounts accounts);
    }

    /**
     * The category result goes both to homeCareCategoryResponseMLD, through postValue from any
     * thread, and to the listener. Network failures are reported to the listener as an error.
     */
    public void callHomeCareCategory(HomeCareCategoryResponseListener resultListener) {

        String homeCareCategoryEndpoint = Secrets.INSTANCE.getHomeCareCategoryEndpoint(3);


        Call<HomeCareCategoryResponse> requestCall = RetrofitClient.getAPIInterface()
                .getHomeCareCategory(homeCareCategoryEndpoint);

        com.welleren.vcpatient.callbacks.ResponseListener<HomeCareCategoryResponse> accountsResponseResponseListener = new com.welleren.vcpatient.callbacks.ResponseListener<HomeCareCategoryResponse>() {
            @Override
            public void onResponse(HomeCareCategoryResponse homeCareCategoryResponse, Headers headers) {
                homeCareCategoryResponseMLD.postValue(homeCareCategoryResponse);
                resultListener.onHomeCareCategoryResponse(homeCareCategoryResponse);
            }

            @Override
            public void onFailure(Throwable throwable) {
                resultListener.onHomeCareCategoryError(500, "Poor Network");
            }

            @Override
            public void onError(int status, Errors errors) {
                resultListener.onHomeCareCategoryError(status,errors.message);
            }
        };
        RetrofitRequest<HomeCareCategoryResponse> retrofitRequest = new RetrofitRequest<HomeCareCategoryResponse>(requestCall,accountsResponseResponseListener);
        request = retrofitRequest;
        retrofitRequest.enqueue();
    }

    public void callTestListByCategoryAPI(String partnerId, Long categoryId, String serviceGroup, HomeCareCategoryTestsResponseListener homeCareCategoryTestsResponseListener) {

        String testListByCategoryEndpoint = Secrets.INSTANCE.getTestListByCategoryEndpoint(3);


        Call<CategoryPackageListResponse> requestCall = RetrofitClient.getAPIInterface()
                .getTestListByCategory(testListByCategoryEndpoint,categoryId, partnerId, serviceGroup, 1);

        com.welleren.vcpatient.callbacks.ResponseListener<CategoryPackageListResponse> categoryPackageListResponseResponseListener = new com.welleren.vcpatient.callbacks.ResponseListener<CategoryPackageListResponse>() {
            @Override
            public void onResponse(CategoryPackageListResponse categoryPackageListResponse, Headers headers) {
                homeCareCategoryTestsResponseListener.onHomeCareCategoryTestResponse(categoryPackageListResponse);
            }

            @Override
            public void onFailure(Throwable throwable) {
                // Transport failures are reported as status 500 with the text "Poor Network", so
                // the listener cannot tell them apart from a server 500 by the code alone.
                homeCareCategoryTestsResponseListener.onHomeCareCategoryTestError(500, "Poor Network");
            }

            @Override
            public void onError(int status, Errors errors) {
                homeCareCategoryTestsResponseListener.onHomeCareCategoryTestError(status,errors.message);

            }
        };
        RetrofitRequest<CategoryPackageListResponse> retrofitRequest = new RetrofitRequest<CategoryPackageListResponse>(requestCall,categoryPackageListResponseResponseListener);
        request = retrofitRequest;
        retrofitRequest.enqueue();



    }

}
