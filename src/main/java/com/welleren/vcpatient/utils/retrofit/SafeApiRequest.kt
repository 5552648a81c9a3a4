package com.welleren.vcpatient.utils.retrofit

import retrofit2.Response

abstract class SafeApiRequest {

    /**
     * Returns the body of a 2xx response; otherwise throws ApiException with the status code and
     * the error body (or the status message).
     */
    suspend fun <T : Any> apiRequest(call: suspend () -> Response<T>): T {
        val response = call.invoke()
        val body = response.body()
        if (response.isSuccessful && body != null) return body
        throw ApiException(response.code(), response.errorBody()?.string() ?: response.message())
    }
}
