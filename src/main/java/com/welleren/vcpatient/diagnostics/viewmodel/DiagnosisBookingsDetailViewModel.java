/*
 * Fetches the package detail of one booking and exposes it to data binding. download sets loading
 * and requests the detail by pin code and booking code. On a response it stores the raw model,
 * clears loading, and publishes a BookingDetails built from it, which notifies bindings. Errors
 * and failures only clear loading, so the previous details stay in place.
 */
package com.welleren.vcpatient.diagnostics.viewmodel;

import androidx.databinding.Bindable;

import com.welleren.vcpatient.BR;
import com.welleren.vcpatient.callbacks.ResponseListener;
import com.welleren.vcpatient.configuration.viewmodel.ViewModel;
import com.welleren.vcpatient.diagnostics.model.PackageDetailModel;
import com.welleren.vcpatient.utils.retrofit.Errors;
import com.welleren.vcpatient.utils.retrofit.RetrofitClient;
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest;

import okhttp3.Headers;

import retrofit2.Call;

public class DiagnosisBookingsDetailViewModel extends ViewModel {
    public BookingDetails bookingDetails;
    public PackageDetailModel packageDetailModel;

    @Override
    public void clear() {

    }

    public void download(String booking_code,String pin_code) {
        setLoading(true);
        // The API takes the pin code first, the reverse of download's parameter order.
        final Call<PackageDetailModel> call = RetrofitClient.getAPIInterface().getBookingDetails(pin_code,booking_code);
        new RetrofitRequest<>(call, new ResponseListener<PackageDetailModel>() {
            @Override
            public void onResponse(PackageDetailModel data, Headers headers) {
                // The raw model is stored before the bindable property changes, so code that reads
                // packageDetailModel on that notification sees the new one.
                displayBookingDetails(data);
                setLoading(false);
                setBookingDetails(new BookingDetails(data));
            }

            @Override
            public void onError(int status, Errors errors) {
                setLoading(false);
            }

            @Override
            public void onFailure(Throwable cause) {
                setLoading(false);
            }
        }).enqueue();
    }

    public void setBookingDetails(BookingDetails bookingDetails) {
        this.bookingDetails = bookingDetails;
        // generated binding id of the bookingDetails property
        notifyPropertyChanged(BR.bookingDetails);
    }

    @Bindable
    public BookingDetails getBookingDetails() {
        return bookingDetails;
    }

    public void displayBookingDetails(PackageDetailModel response) {
        // A plain field with no change notification, so bindings don't react to it directly.
        packageDetailModel = response;
    }
}
