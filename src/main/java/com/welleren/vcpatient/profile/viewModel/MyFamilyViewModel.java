/*
 * Holds the family screen's bindable state, an attached UserViewModel and an empty flag. It
 * removes a dependent through a single tracked network request, which retry can re-issue and clear
 * can cancel.
 */
package com.welleren.vcpatient.profile.viewModel;

import androidx.databinding.Bindable;

import com.welleren.vcpatient.BR;
import com.welleren.vcpatient.account.model.Response;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.callbacks.Request;
import com.welleren.vcpatient.callbacks.ResponseListener;
import com.welleren.vcpatient.configuration.viewmodel.UserViewModel;
import com.welleren.vcpatient.configuration.viewmodel.ViewModel;
import com.welleren.vcpatient.utils.retrofit.Errors;
import com.welleren.vcpatient.utils.retrofit.RetrofitClient;
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest;

import okhttp3.Headers;

import retrofit2.Call;

public class MyFamilyViewModel extends ViewModel {

    private boolean empty;

    private Request request;

    private UserViewModel userViewModel;

    @Bindable
    public UserViewModel getUserViewModel() {
        return userViewModel;
    }

    public void setUserViewModel(UserViewModel userViewModel) {
        this.userViewModel = userViewModel;
        // Each setter notifies its BR id so that bound views refresh; assigning the field without
        // notifying would leave the layout showing the old value.
        notifyPropertyChanged(BR.userViewModel);
    }

    @Bindable
    public boolean isEmpty() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
        notifyPropertyChanged(BR.empty);
    }

    /**
     * Deletes the profile by the user's id. On success the listener is told first and loading
     * clears afterwards; an API error passes on only the error message, and a transport failure
     * just clears loading.
     */
    public void removeDependent(User user, final OnDependentRemoveListener onRemoveListener) {
        setLoading(true);
        Call<Response> call = RetrofitClient.getAPIInterface().removeProfile(String.valueOf(user.getId()));
        request = new RetrofitRequest<>(call, new ResponseListener<Response>() {
            @Override
            public void onResponse(Response response, Headers headers) {
                onRemoveListener.onDependentRemoved(user, response.getMessage());
                setLoading(false);
            }

            @Override
            public void onError(int code, Errors errors) {
                setLoading(false);
                onRemoveListener.onError(errors.getError().getMessage());
            }

            @Override
            public void onFailure(Throwable throwable) {
                setLoading(false);
            }
        });

        request.enqueue();
    }

    @Override
    public void retry() {
        super.retry();
        // Re-runs the last removal request, if there is one, after the base retry.
        if (request != null) {
            request.retry();
        }
    }

    @Override
    public void clear() {
        if (request != null) {
            request.cancel();
        }
    }

    /**
     * Callback for removeDependent, which receives either the removed user with the server message
     * or an error message.
     */
    public interface OnDependentRemoveListener {
        void onDependentRemoved(User profile, String message);

        void onError(String message);
    }

    public interface OnDependentListener {
        void onMyDependents(User user);
    }

}
