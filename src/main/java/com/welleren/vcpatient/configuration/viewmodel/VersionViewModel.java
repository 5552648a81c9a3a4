/*
 * Asks the server whether the app must be updated and tells the listener only when the response
 * asks for a forced update. Errors and failures are ignored, so the caller hears nothing unless a
 * forced update is required. The request is kept in a field so clear() can cancel it.
 */
package com.welleren.vcpatient.configuration.viewmodel;

import com.welleren.vcpatient.Secrets;
import com.welleren.vcpatient.callbacks.Request;
import com.welleren.vcpatient.callbacks.ResponseListener;
import com.welleren.vcpatient.configuration.model.Version;
import com.welleren.vcpatient.utils.retrofit.Errors;
import com.welleren.vcpatient.utils.retrofit.RetrofitClient;
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest;

import okhttp3.Headers;

import retrofit2.Call;

public class VersionViewModel extends ViewModel {

    public static final String PLAY_STORE_LINK = "https://play.google.com/store/apps/details?id=com.example.patientapp";

    private Request request;

    /**
     * A repeated call replaces the stored request, so clear() then cancels only the newest one.
     */
    public void checkForUpdates(final CheckAppVersionListener checkAppVersionListener) {
        String url = Secrets.INSTANCE.getVersionEndpoint(3) + "?hospital_group_id=3&group_id=3";
        Call<Version> call = RetrofitClient.getAPIInterface().checkUpdates(url);

        request = new RetrofitRequest<>(call, new ResponseListener<Version>() {
            @Override
            public void onResponse(Version data, Headers headers) {
                // With no forced update flagged, the listener is not called at all.
                if (data.isShowForceUpdateDialog()) {
                    checkAppVersionListener.onNewAppVersionAvailable();
                }
            }

            @Override
            public void onError(int status, Errors error) {

            }

            @Override
            public void onFailure(Throwable t) {

            }
        });

        request.enqueue();
    }

    @Override
    public void clear() {
        if (request != null) {
            request.cancel();
        }
    }

    public interface CheckAppVersionListener {
        void onNewAppVersionAvailable();
    }

}
