/*
 * Unwraps Retrofit responses into their bodies, or turns failures into VCApiException with a
 * status code and message. Subclasses call apiRequest with a suspend lambda that performs one
 * service call. Exceptions thrown by the call itself, such as network IOExceptions, pass through
 * unchanged.
 */
package co.selvilin.vc100Ms.api

import co.selvilin.vc100Ms.api.exception.VCApiException
import co.selvilin.vc100Ms.model.VCDefaultResponse

import com.google.gson.Gson

import java.net.HttpURLConnection

import retrofit2.Response

abstract class VCSafeApiRequest {

    suspend fun <T : Any> apiRequest(call: suspend () -> Response<T>): T {
        val response = call.invoke()
        val defaultErrorMessage = "Something went wrong!!"
        if (response.isSuccessful) {
            // A successful response with no body, such as a 204, makes body()!! throw, and this
            // becomes code 400 with the generic message.
            return try {
                response.body()!!
            } catch (e: Exception) {
                throw VCApiException(400, defaultErrorMessage)
            }

        } else if (response.code() == HttpURLConnection.HTTP_GATEWAY_TIMEOUT) {
            throw VCApiException(HttpURLConnection.HTTP_GATEWAY_TIMEOUT, "Request Timeout")
        } else if (response.code() == HttpURLConnection.HTTP_INTERNAL_ERROR) {
            throw VCApiException(HttpURLConnection.HTTP_INTERNAL_ERROR, "500 - Internal Server Error")
        } else if (response.code() == HttpURLConnection.HTTP_NOT_FOUND) {
            throw VCApiException(HttpURLConnection.HTTP_NOT_FOUND, "Not Found")
        } else {
            val errorString = response.errorBody()?.string().toString()
            val errorMessageFromJson = getErrorMessageFromJson(errorString)
            throw VCApiException(response.code(), errorMessageFromJson ?: defaultErrorMessage)
        }
    }

    /**
     * Pulls the message out of a JSON error body only when it holds status false and a message, so
     * {"status":false,"message":"Invalid OTP"} gives "Invalid OTP". Anything else, including text
     * that fails to parse, comes back as the raw text.
     */
    private fun getErrorMessageFromJson(jsonErrorString: String?): String? {
        try {
            if (jsonErrorString != null && jsonErrorString.contains("status")) {
                val gson = Gson()
                val defaultResponse =
                    gson.fromJson(jsonErrorString, VCDefaultResponse::class.java)
                if (defaultResponse != null && defaultResponse.status == false && defaultResponse.message != null)
                    return defaultResponse.message
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return jsonErrorString
    }


}
