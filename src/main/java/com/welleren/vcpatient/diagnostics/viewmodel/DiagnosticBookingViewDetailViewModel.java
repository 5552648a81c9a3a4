/*
 * Loads the view detail of one booking and exposes it, along with a loading flag, as LiveData.
 * callDiagnosticViewDetail posts true, sends the request by booking id, and posts false on every
 * outcome. Only a response sets the data, so observers keep the last result after an error or
 * failure.
 */
package com.welleren.vcpatient.diagnostics.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welleren.vcpatient.callbacks.ResponseListener;
import com.welleren.vcpatient.diagnostics.model.DiagnosticBookingViewDetailResponse;
import com.welleren.vcpatient.utils.retrofit.Errors;
import com.welleren.vcpatient.utils.retrofit.RetrofitClient;
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest;

import okhttp3.Headers;

import retrofit2.Call;

public class DiagnosticBookingViewDetailViewModel extends ViewModel {
    private static final String TAG = "DiagnosticBookingViewDetailViewModel";

    private final MutableLiveData<DiagnosticBookingViewDetailResponse> viewDetailResponseMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public MutableLiveData<DiagnosticBookingViewDetailResponse> getViewDetailResponseMutableLiveData() {
        return viewDetailResponseMutableLiveData;
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }
    public void callDiagnosticViewDetail(String bookingId) {
        // postValue can be called from any thread; it queues the update for the main thread.
        loading.postValue(true);
        Call<DiagnosticBookingViewDetailResponse> call = RetrofitClient.getAPIInterface().getDiagnosticViewDetails(bookingId);
        new RetrofitRequest<>(call, new ResponseListener<DiagnosticBookingViewDetailResponse>() {
            @Override
            public void onResponse(DiagnosticBookingViewDetailResponse data, Headers headers) {
                loading.postValue(false);
                // setValue runs at once and must be called on the main thread. Because the false
                // above is only posted, data observers fire before loading observers see false.
                viewDetailResponseMutableLiveData.setValue(data);
            }

            @Override
            public void onError(int status, Errors errors) {
                loading.postValue(false);
            }

            @Override
            public void onFailure(Throwable cause) {
                loading.postValue(false);
            }
        }).enqueue();
    }
}
