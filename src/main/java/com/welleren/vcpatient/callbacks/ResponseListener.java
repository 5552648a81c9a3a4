/*
 * Receives a call's outcome: parsed body with headers, a thrown failure, or error status.
 */
package com.welleren.vcpatient.callbacks;

import com.welleren.vcpatient.utils.retrofit.Errors;

import okhttp3.Headers;

public interface ResponseListener<T> {
    void onResponse(T response, Headers responseHeaders);

    void onFailure(Throwable t);

    void onError(int statusCode, Errors errors);
}
