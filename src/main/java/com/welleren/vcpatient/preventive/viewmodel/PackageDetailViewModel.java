/*
 * Loads the details of one checkup from a URI given at construction and exposes them as a
 * PackageViewModel for binding. download starts the request. On success it builds the wrapper in
 * the requested booking mode, then hands the raw details to the PackageDetailListener. Until that
 * first answer arrives, getPackageViewModel returns null. retry and clear act on the single stored
 * request, so download must run before retry.
 */
package com.welleren.vcpatient.preventive.viewmodel;

import androidx.databinding.Bindable;

import com.welleren.vcpatient.BR;
import com.welleren.vcpatient.callbacks.Request;
import com.welleren.vcpatient.callbacks.ResponseListener;
import com.welleren.vcpatient.configuration.viewmodel.ViewModel;
import com.welleren.vcpatient.preventive.model.CheckupDetails;
import com.welleren.vcpatient.utils.retrofit.Errors;
import com.welleren.vcpatient.utils.retrofit.RetrofitClient;
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest;

import okhttp3.Headers;

import retrofit2.Call;

public class PackageDetailViewModel extends ViewModel {


    private final String uri;
    private Request request;
    private PackageDetailListener listener;
    private PackageViewModel packageViewModel;
    private boolean empty;

    public PackageDetailViewModel(String uri, PackageDetailListener listener) {
        this.uri = uri;
        this.listener = listener;
    }


    public void download(Boolean isTestBook) {
        setLoading(true);
        // The uri is passed to the API as is, with two fixed "3" arguments.
        Call<CheckupDetails> packageDetailCall = RetrofitClient.getAPIInterface().getCheckupDetails(uri,"3","3");
        request = new RetrofitRequest<>(packageDetailCall, new ResponseListener<CheckupDetails>() {
            @Override
            public void onResponse(CheckupDetails response, Headers headers) {
                setLoading(false);
                // The wrapper is built before the listener runs, so the listener already sees the
                // new packageViewModel. Details are wrapped in the requested booking mode.
                setCheckupDetailsForBookTest(response, isTestBook);
                listener.setDetails(response, isTestBook);
            }

            @Override
            public void onError(int errorCode, Errors errors) {
                // A server error only ends loading. Only a network failure below offers retry.
                setLoading(false);
            }

            @Override
            public void onFailure(Throwable throwable) {
                setLoading(false);
                setRetry(true);
            }
        });
        request.enqueue();

    }

    @Bindable
    public PackageViewModel getPackageViewModel() {
        return packageViewModel;
    }

    public void setCheckupDetailsForBookTest(CheckupDetails packageDetail, boolean booktest) {
        // Each call replaces the wrapper with a new one built from the details' test, with no date
        // text.
        packageViewModel = new PackageViewModel(packageDetail.getTest(), booktest,"");
        notifyPropertyChanged(BR.packageViewModel);
    }

    @Override
    public void retry() {
        super.retry();

        // request is null until download has run, so retry before that throws
        // NullPointerException.
        request.retry();
    }

    @Override
    public void clear() {
        if (request != null) {
            request.cancel();
        }
    }

    @Bindable
    public boolean isEmpty() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
        notifyPropertyChanged(BR.empty);
    }

    public interface PackageDetailListener {
        void setDetails(CheckupDetails checkupDetails, Boolean booktest);
    }
}
