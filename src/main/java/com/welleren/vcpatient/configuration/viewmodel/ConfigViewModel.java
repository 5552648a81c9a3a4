/*
 * Loads the app configuration from a bundled JSON asset and stores it on the application instance,
 * tells the caller, then tries to register the messaging token with the backend. The other
 * downloads are independent network calls. Vital preferences go out through a LiveData. Document
 * types are written into the stored configuration. Parameter details go out as a Result LiveData
 * that moves from loading to success or error. Sponsor and bill category ids are only held here
 * for callers to set and read.
 */
package com.welleren.vcpatient.configuration.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.GsonBuilder;
import com.welleren.vcpatient.SelviLinApplication;
import com.welleren.vcpatient.Secrets;
import com.welleren.vcpatient.account.model.FCMRegisterRequest;
import com.welleren.vcpatient.account.model.FCMRegisterResponse;
import com.welleren.vcpatient.account.session.Session;
import com.welleren.vcpatient.account.session.SessionManager;
import com.welleren.vcpatient.callbacks.ResponseListener;
import com.welleren.vcpatient.configuration.model.Configuration;
import com.welleren.vcpatient.configuration.model.ParameterDetail;
import com.welleren.vcpatient.configuration.model.ParameterDetailRequest;
import com.welleren.vcpatient.configuration.model.ParameterDetails;
import com.welleren.vcpatient.documents.model.DocumentTypeRequest;
import com.welleren.vcpatient.documents.model.DocumentTypeResponse;
import com.welleren.vcpatient.download.model.Result;
import com.welleren.vcpatient.utils.Constants;
import com.welleren.vcpatient.utils.Log;
import com.welleren.vcpatient.utils.Utility;
import com.welleren.vcpatient.utils.retrofit.Errors;
import com.welleren.vcpatient.utils.retrofit.RetrofitClient;
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest;
import com.welleren.vcpatient.vital.model.VitalPrefrenceResponse;

import java.util.List;

import okhttp3.Headers;

import retrofit2.Call;

public class ConfigViewModel extends androidx.lifecycle.ViewModel {

    /**
     * Filled with postValue, so the response may arrive on any thread.
     */
    private final MutableLiveData<VitalPrefrenceResponse> preferenceLiveData = new MutableLiveData<>();
    /**
     * Observers see a loading Result first, then either success with a non-empty list or an error.
     */
    private final MutableLiveData<Result<List<ParameterDetail>>> parameterDetails = new MutableLiveData<>();
    private int sponsorId;
    private int billCategoryId;

    public LiveData<Result<List<ParameterDetail>>> getParameterDetails() {
        return parameterDetails;
    }

    public void setSponsorId(int sponsorId) {
        this.sponsorId = sponsorId;
    }

    public void setBillCategoryId(int billCategoryId) {
        this.billCategoryId = billCategoryId;
    }

    public int getSponsorId() {
        return sponsorId;
    }

    public int getBillCategoryId() {
        return billCategoryId;
    }

    /**
     * The asset is read and parsed on the calling thread. The configuration is stored on the
     * application before the listener runs, so the listener can read it from there. Token
     * registration is started only after that, and it runs asynchronously.
     */
    public void download(ConfigurationListener configurationListener, Context context) {
        String json = Utility.loadJSONFromAsset(context, "configuration.json");
        Configuration configuration = new GsonBuilder().create().fromJson(json, Configuration.class);
        SelviLinApplication.getInstance().setConfiguration(configuration);
        configurationListener.onConfigurationDownload(configuration);
        registerToken();
    }

    /**
     * Getting the token is asynchronous; a failed task is dropped and registration is not
     * attempted.
     */
    private void registerToken() {


        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {

                    if (task.isSuccessful()){

                        registerFCMToken(task.getResult());

                    }
                });

    }

    public interface ConfigurationListener {

        /**
         * Called when the configuration has been loaded.
         */
        void onConfigurationDownload(Configuration configuration);
    }


    /**
     * Only a successful response reaches the LiveData; on failure or error observers receive
     * nothing and keep any earlier value.
     */
    public void downloadVitalPreference() {

        Call<VitalPrefrenceResponse> registerCall = RetrofitClient.getAPIInterface().getVitalPrefrence();
        new RetrofitRequest<>(registerCall, new ResponseListener<VitalPrefrenceResponse>() {
            @Override
            public void onResponse (VitalPrefrenceResponse response, Headers headers){

                preferenceLiveData.postValue(response);

            }

            @Override
            public void onFailure(Throwable throwable) {

            }

            @Override
            public void onError(int code, Errors errors) {

            }
        }).enqueue();

    }

    /**
     * Requests the active document types with empty code, description and page filters. On success
     * the result replaces the document types in the configuration held by the application, which
     * download() stores.
     */
    public void downloadDocumentTypes() {

        DocumentTypeRequest request = new DocumentTypeRequest();
        request.code = "";
        request.description = "";
        request.pageFrom = "";
        request.active = 1;

        String documentTypeListEndpoint = Secrets.INSTANCE.getDocumentTypeListEndpoint(3);


        Call<DocumentTypeResponse> registerCall = RetrofitClient.getAPIService().getDocumentTypeList(documentTypeListEndpoint,request);
        new RetrofitRequest<>(registerCall, new ResponseListener<DocumentTypeResponse>() {
            @Override
            public void onResponse (DocumentTypeResponse response, Headers headers){

                SelviLinApplication.getInstance().getConfiguration().setDocument_types(response);
            }

            @Override
            public void onFailure(Throwable throwable) {

            }

            @Override
            public void onError(int code, Errors errors) {

            }
        }).enqueue();

    }


    public LiveData<VitalPrefrenceResponse> vitalPreferenceLiveData() {
        return preferenceLiveData;
    }

    /**
     * Returns without a network call when no user is logged in or the session has no account, so
     * the token is sent only together with that account's facility and registration ids.
     */
    private void registerFCMToken(String token) {

        if (!SessionManager.getInstance().isLoggedIn()) {
            return;
        }
        Session session = SessionManager.getInstance().getSession();
        if (session == null || session.getAccount() == null) {
            return;
        }


        FCMRegisterRequest fcmRegisterRequest = new FCMRegisterRequest(Constants.ENTERPRISE_ID,
                session.getAccount().getFacilityId(),
                session.getAccount().getRegistrationId(),
                "mhea_production",
                1,
                "",
                token);

        String fcmTokenAPI = Secrets.INSTANCE.getregisterFirebaseTokenEndpoint(3);


        Call<FCMRegisterResponse> registerCall = RetrofitClient.getAPIInterface().registerFirebaseToken(fcmTokenAPI, fcmRegisterRequest);
        new RetrofitRequest<>(registerCall, new ResponseListener<FCMRegisterResponse>() {
            @Override
            public void onResponse(FCMRegisterResponse response, Headers headers) {
                // The server's message is only logged; failures and errors are ignored.
                Log.e("FCMToken",response.getMessage());
            }

            @Override
            public void onFailure(Throwable throwable) {

            }

            @Override
            public void onError(int code, Errors errors) {

            }
        }).enqueue();
    }

    /**
     * setValue, unlike postValue, must run on the main thread, so this method is to be called from
     * there; the loading state is published before the request is queued.
     */
    public void downloadParameterDetails(int facilityId) {
        parameterDetails.setValue(new Result<List<ParameterDetail>>().loading());
        ParameterDetailRequest request = new ParameterDetailRequest(Constants.ENTERPRISE_ID,
                facilityId, 0);

        String parameterDetailsEndpoint = Secrets.INSTANCE.getParameterDetailsEndpoint(3);


        Call<ParameterDetails> requestCall = RetrofitClient.getAPIInterface().downloadParameterDetails(parameterDetailsEndpoint,request);
        new RetrofitRequest<>(requestCall, new ResponseListener<ParameterDetails>() {
            @Override
            public void onResponse(ParameterDetails response, Headers headers) {
                // An empty list is reported as an error holding a bare Throwable, so observers
                // never get a success with no items.
                if (response.getParameterDetails().size() > 0)
                    parameterDetails.setValue(new Result<List<ParameterDetail>>().success(response.getParameterDetails()));
                else
                    parameterDetails.setValue(new Result<List<ParameterDetail>>().error(new Throwable()));
            }

            @Override
            public void onFailure(Throwable throwable) {
                parameterDetails.setValue(new Result<List<ParameterDetail>>().error(throwable));
            }

            @Override
            public void onError(int code, Errors errors) {
                // The status code and error body are not passed on; observers only get a bare
                // Throwable.
                parameterDetails.setValue(new Result<List<ParameterDetail>>().error(new Throwable()));
            }
        }).enqueue();
    }


}
