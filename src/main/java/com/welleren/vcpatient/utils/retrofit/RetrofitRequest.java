package com.welleren.vcpatient.utils.retrofit;

import com.google.gson.Gson;
import com.welleren.vcpatient.callbacks.Request;
import com.welleren.vcpatient.callbacks.ResponseListener;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Runs a Retrofit call and reports to the listener: onResponse for 2xx, onError with the status
 * and the parsed error body otherwise, onFailure when no response arrived.
 */
public class RetrofitRequest<T> extends Request {
    private Call<T> call;
    private final ResponseListener<T> listener;

    public RetrofitRequest(Call<T> call, ResponseListener<T> listener) {
        this.call = call;
        this.listener = listener;
    }

    @Override
    public void enqueue() {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (response.isSuccessful()) {
                    onSuccess(response.body());
                    listener.onResponse(response.body(), response.headers());
                } else {
                    listener.onError(response.code(), parseErrors(response));
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }

    /**
     * Called with the body of a successful response before the listener.
     */
    protected void onSuccess(T body) {
    }

    private static Errors parseErrors(Response<?> response) {
        Errors errors = null;
        try {
            errors = new Gson().fromJson(response.errorBody().charStream(), Errors.class);
        } catch (Exception e) {
            // not a JSON error body
        }
        if (errors == null) errors = new Errors(new ArrayList<>());
        if (errors.message == null) errors.message = response.message();
        return errors;
    }

    @Override
    public void cancel() {
        call.cancel();
    }

    @Override
    public void retry() {
        call = call.clone();
        enqueue();
    }
}
