/*
 * Runs two independent network calls through RetrofitRequest and publishes their outcomes as
 * Resource values on private LiveData. Callers can only read that LiveData through the observe
 * methods. User validation sends "external" and stores a non-blank token in the SessionManager
 * before publishing Success. The AWS token call publishes Loading first and then Success when
 * tokenType is non-empty. Server errors and transport failures in both calls become
 * Resource.Error, with a fixed fallback message.
 */
package com.welleren.vcpatient.configuration.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welleren.vcpatient.Secrets
import com.welleren.vcpatient.account.model.login.AwsTokenResponse
import com.welleren.vcpatient.account.model.login.UserValidateRequest
import com.welleren.vcpatient.account.model.login.UserValidateResponse
import com.welleren.vcpatient.account.session.SessionManager
import com.welleren.vcpatient.callbacks.ResponseListener
import com.welleren.vcpatient.utils.retrofit.Errors
import com.welleren.vcpatient.utils.retrofit.RetrofitClient
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest
import com.welleren.vcpatient.vital.network.Resource
import okhttp3.Headers

class SplashViewModel : ViewModel() {

    private val userValidateMLD: MutableLiveData<Resource<UserValidateResponse>> =
        MutableLiveData()

    fun observeUserValidateLD(): LiveData<Resource<UserValidateResponse>> {
        return userValidateMLD
    }

    private val awsTokenResponseMLD: MutableLiveData<Resource<AwsTokenResponse>> =
        MutableLiveData()

    fun observeAwsTokenLD(): LiveData<Resource<AwsTokenResponse>> {
        return awsTokenResponseMLD
    }

    /**
     * Unlike callAwsTokenAPI, this call posts no Loading state before the request.
     */
    fun callUserValidationAPI(sessionManager: SessionManager) {
        val userValidationAPIUrl = Secrets.getUserValidation(3)
        RetrofitRequest(
            RetrofitClient.getAPIInterface().getUserValidationAPI(
                userValidationAPIUrl,
                UserValidateRequest("external")
            ),
            object : ResponseListener<UserValidateResponse> {

            override fun onResponse(response: UserValidateResponse?, headers: Headers?) {
                response?.let {
                    // A blank token such as "  " publishes Error and saves nothing. A non-blank
                    // token is saved before Success is published, so observers that react to
                    // Success find it in the session.
                    it.token?.let { token ->
                        if (token.isNotBlank()) {
                            sessionManager.saveUserValidateToken(token)
                            userValidateMLD.value = Resource.Success(response)
                        } else {
                            userValidateMLD.value = Resource.Error("Something Went Wrong")
                        }
                    }
                }
            }

            // The message is chosen in order: the top-level message, then the first entry in the
            // errors list, then the fallback. For example, a null message with errors
            // [{message:"Invalid"}] gives "Invalid".
            override fun onError(status: Int, errors: Errors) {
                userValidateMLD.value =
                    Resource.Error(
                        errors.message ?: errors.errors.firstOrNull()?.message ?: "Something Went Wrong"
                    )
            }

            // A null throwable, or one without a message, yields the fallback text.
            override fun onFailure(throwable: Throwable?) {
                userValidateMLD.value =
                    Resource.Error(throwable?.message ?: "Something Went Wrong")
            }
        }
        ).enqueue()
    }

    fun callAwsTokenAPI(sessionManager: SessionManager) {
        // Published before the request so observers can show progress; a callback later replaces
        // it with Success or Error.
        awsTokenResponseMLD.value = Resource.Loading(null)
        val awsTokenAPIUrl = Secrets.getAwsTokenEndpoint(3)
        RetrofitRequest(
            RetrofitClient.getAPIInterface().getAwsTokenAPI(
                awsTokenAPIUrl
            ),
            object : ResponseListener<AwsTokenResponse> {

            override fun onResponse(response: AwsTokenResponse, headers: Headers?) {
                // A null or "" tokenType publishes Error, while any non-empty value such as
                // "Bearer" publishes Success with the whole response.
                if (response.tokenType?.isNotEmpty() == true) {
                    awsTokenResponseMLD.value = Resource.Success(response)
                } else {
                    awsTokenResponseMLD.value =
                        Resource.Error("Something Went Wrong")
                }
            }

            // Uses the same message precedence as the validation call's onError.
            override fun onError(status: Int, errors: Errors) {
                awsTokenResponseMLD.value =
                    Resource.Error(
                        errors.message ?: errors.errors.firstOrNull()?.message ?: "Something Went Wrong"
                    )
            }

            override fun onFailure(throwable: Throwable?) {
                awsTokenResponseMLD.value =
                    Resource.Error(throwable?.message ?: "Something Went Wrong")
            }
        }
        ).enqueue()
    }

}
