/*
 * Base for the screen view models: an observable holding loading and retry flags that data-binding
 * layouts read through the Bindable getters, plus LiveData carrying an ErrorWrapper. The setters
 * notify bindings through the generated BR ids, and each subclass implements clear() to cancel its
 * own pending work.
 */
package com.welleren.vcpatient.configuration.viewmodel;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.lifecycle.MutableLiveData;

import com.welleren.vcpatient.BR;
import com.welleren.vcpatient.utils.Network;

public abstract class ViewModel extends BaseObservable {
    public MutableLiveData<ErrorWrapper> errorWrapper;

    private boolean loading;
    private boolean retry;

    public ViewModel() {
        loading = false;
        retry = false;
        errorWrapper = new MutableLiveData<>();
    }

    /**
     * LiveData.setValue must be called on the main thread.
     */
    public void setErrorWrapperValue(ErrorWrapper wrapper) {
        errorWrapper.setValue(wrapper);
    }

    /**
     * Hides the retry state and shows loading; it starts no request itself.
     */
    public void retry() {
        setRetry(false);
        setLoading(true);
    }

    public abstract void clear();

    @Bindable
    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyPropertyChanged(BR.loading);
    }

    public void setRetry(boolean retry) {
        this.retry = retry;
        notifyPropertyChanged(BR.retry);
    }

    /**
     * Clicks are ignored while Network reports no connection, leaving the retry and loading flags
     * unchanged.
     */
    public View.OnClickListener onRetryClick() {
        return view -> {
            if (Network.isConnected(view.getContext())) {
                retry();
            }
        };
    }

    @Bindable
    public boolean isRetry() {
        return retry;
    }
}
