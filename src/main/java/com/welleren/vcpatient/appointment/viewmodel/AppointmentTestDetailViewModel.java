/*
 * Loads the details of a test appointment for a booking id and exposes them as a bindable
 * property. download builds a Retrofit request and keeps it in request, so that retry and clear
 * can act on it later. Results go out two ways: through setAppointmentDetail, which refreshes
 * bound views, and through the AppointmentDetailsListener. On an error or failure,
 * isFromNotification and the network state decide between offering a retry and telling the
 * listener there is no data.
 */
package com.welleren.vcpatient.appointment.viewmodel;

import android.content.Context;

import androidx.databinding.Bindable;

import com.welleren.vcpatient.BR;
import com.welleren.vcpatient.appointment.model.AppointmentTestResponse;
import com.welleren.vcpatient.callbacks.Request;
import com.welleren.vcpatient.callbacks.ResponseListener;
import com.welleren.vcpatient.configuration.viewmodel.ViewModel;
import com.welleren.vcpatient.utils.Network;
import com.welleren.vcpatient.utils.retrofit.Errors;
import com.welleren.vcpatient.utils.retrofit.RetrofitClient;
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest;

import okhttp3.Headers;

import retrofit2.Call;

public class AppointmentTestDetailViewModel extends ViewModel {

    /**
     * Holds the call started by download; retry calls request.retry directly, so it needs download
     * to have run first.
     */
    private Request request;

    private AppointmentTestDetail appointmentDetail;

    private Context context;
    private AppointmentDetailsListener appointmentDetailsListener;
    /**
     * Chooses how download reacts when the call does not succeed; see onError below.
     */
    private Boolean isFromNotification = false;

    public AppointmentTestDetailViewModel(Context context, AppointmentDetailsListener appointmentDetailsListener, Boolean isFromNotification) {
        this.context = context;
        this.appointmentDetailsListener = appointmentDetailsListener;
        this.isFromNotification = isFromNotification;
    }

    public void download(String bookingId) {
        setLoading(true);
        Call<AppointmentTestResponse> call = RetrofitClient.getAPIInterface().downloadAppTestDetails(bookingId);
        request = new RetrofitRequest<>(call, new ResponseListener<AppointmentTestResponse>() {
            @Override
            public void onResponse(AppointmentTestResponse response, Headers headers) {
                setLoading(false);
                setAppointmentDetail(new AppointmentTestDetail(response));
                // The bindable detail is set before the listener sees the raw response, so bound
                // views already hold the new data when setFeature runs.
                appointmentDetailsListener.setFeature(response);
            }

            @Override
            public void onError(int errorCode, Errors errors) {
                setLoading(false);
                // When opened from a notification while online, a failed call is treated as
                // missing data: retry is hidden and emptydeta is called. When offline, or when not
                // opened from a notification, retry is offered instead.
                if (isFromNotification) {
                    if (!Network.isConnected(context)) {
                        setRetry(true);
                    } else {
                        setRetry(false);
                        appointmentDetailsListener.emptydeta();
                    }
                } else {
                    setRetry(true);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                setLoading(false);
                // Transport failures follow the same rules as server errors in onError.
                if (isFromNotification) {
                    if (!Network.isConnected(context)) {
                        setRetry(true);
                    } else {
                        setRetry(false);
                        appointmentDetailsListener.emptydeta();
                    }
                } else {
                    setRetry(true);
                }
            }
        });
        request.enqueue();
    }

    @Override
    public void retry() {
        // The base class resets its own state first, then the same call is sent again.
        super.retry();
        request.retry();
    }

    @Bindable
    public AppointmentTestDetail getAppointmentDetail() {
        return appointmentDetail;
    }

    @Override
    public void clear() {
        // request is still null if download never ran, so there is nothing to cancel.
        if (request != null)
            request.cancel();
    }

    public void setAppointmentDetail(AppointmentTestDetail appointmentDetail) {
        this.appointmentDetail = appointmentDetail;
        // BR.appointmentDetail matches the bindable getter, so views bound to appointmentDetail
        // reread it.
        notifyPropertyChanged(BR.appointmentDetail);
    }

    /**
     * Implemented by the owner of this view model; download calls only setFeature and emptydeta.
     */
    public interface AppointmentDetailsListener {

        void setFeature(AppointmentTestResponse response);

        void emptydeta();

        void dismiss();

        void enable();

    }
}
