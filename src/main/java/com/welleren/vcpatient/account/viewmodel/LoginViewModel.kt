/*
 * Drives the login screen. It holds the entered mobile number, ISD code and UHID, and asks the
 * server for a login OTP, reporting the result through OnRequestOTPListener. It also fetches a
 * short blog list for a callback and validates the user. The validation result is published
 * through userValidateMLD, which views read via observeUserValidateLD. Only the OTP call is stored
 * in request, so clear cancels that call alone. The blog and validation calls are not kept and run
 * to completion.
 */
package com.welleren.vcpatient.account.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welleren.vcpatient.Secrets
import com.welleren.vcpatient.account.model.Response
import com.welleren.vcpatient.account.model.login.LoginOtpRequest
import com.welleren.vcpatient.account.model.login.UserValidateRequest
import com.welleren.vcpatient.account.model.login.UserValidateResponse
import com.welleren.vcpatient.account.session.SessionManager
import com.welleren.vcpatient.blogs.model.Blog
import com.welleren.vcpatient.callbacks.Request
import com.welleren.vcpatient.callbacks.ResponseListener
import com.welleren.vcpatient.configuration.viewmodel.ViewModel
import com.welleren.vcpatient.utils.Constants
import com.welleren.vcpatient.utils.Log
import com.welleren.vcpatient.utils.retrofit.Errors
import com.welleren.vcpatient.utils.retrofit.RetrofitClient
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest
import com.welleren.vcpatient.vital.network.Resource
import okhttp3.Headers

class LoginViewModel : ViewModel() {
    private var request: Request? = null
    var mobileNumber: String? = null

    var isdCode: String? = null
    var uhid: String? = null

    /**
     * Kept private and mutable, and exposed only as read-only LiveData, so that only this class
     * posts results.
     */
    private val userValidateMLD = MutableLiveData<Resource<UserValidateResponse>>()
    fun observeUserValidateLD(): LiveData<Resource<UserValidateResponse>> {
        return userValidateMLD
    }


    ///request login OTP API call
    interface OnRequestOTPListener {
        fun onValidationError(error: String)
        /**
         * mobileNo receives the value that was actually sent, which may be the UHID.
         */
        fun onOTPRequest(response: Response?, mobileNo: String?)
        fun onUserNotRegistered(message: String?, mobileNo: String?)
    }

    fun requestOTP(
        isUHID: Boolean,
        request_OTP_Listener: OnRequestOTPListener
    ) {
        // the mobile number is only sent when no UHID is set
        val param = if (uhid.isNullOrBlank())
            mobileNumber
        else
            uhid

        // The label comes only from isUHID, while param depends on whether uhid is blank. Callers
        // keep the two in step so the value and its label match.
        val paramtype = if (isUHID)
            "UHId"
        else
            "MobileNo"

        setLoading(true)
        // The returned key is passed as the first argument of the OTP call.
        val key = Secrets.getLoginEndpoint(3)
        request = RetrofitRequest(
            RetrofitClient.getAPIInterface().requestLoginOTP(
                key, LoginOtpRequest(
                    Constants.ENTERPRISE_ID,
                    paramtype,
                    "",
                    param
                )
            ),
            object : ResponseListener<Response?> {
                // Passes param rather than mobileNumber, so the listener sees whichever identifier
                // went out.
                override fun onResponse(response: Response?, headers: Headers) {
                    setLoading(false)
                    request_OTP_Listener.onOTPRequest(response, param)
                }

                override fun onError(status: Int, errors: Errors) {
                    setLoading(false)
                    val errorWrapper = errors.error
                    // Only status 404 reaches the listener, as an unregistered user with the
                    // server's message. Any other status just stops the loading indicator.
                    if (status == 404) {
                        request_OTP_Listener.onUserNotRegistered(
                            errorWrapper.message,
                            param
                        )
                    }
                }

                // Only clears loading. The listener is not told about transport failures.
                override fun onFailure(throwable: Throwable) {
                    setLoading(false)
                }
            })
        (request as RetrofitRequest<*>).enqueue()
    }

    //Todo Small Blog Listing
    fun callBlogListAPi(blogResponse: (List<Blog>) -> Unit) {
        // The result goes to blogResponse only on a non-null success. Errors and failures are only
        // logged, so the callback never runs for them.
        val callBlogListAPI = Secrets.callBlogListAPIEndpoint(3)
        RetrofitRequest(
            RetrofitClient.getAPIInterface().callBlogListAPI(callBlogListAPI, 100),
            object : ResponseListener<List<Blog>> {
                override fun onResponse(response: List<Blog>?, headers: Headers) {
                    if (response != null)
                        blogResponse(response)
                }
                override fun onError(status: Int, errors: Errors) {
                    Log.e("BlogList", "onError")
                }
                override fun onFailure(throwable: Throwable) {
                    Log.e("BlogList", "onFailure")
                }
            }).enqueue()
    }

    /**
     * Cancels only the stored OTP request. Blog and validation calls keep running.
     */
    override fun clear() {
        if (null != request) {
            request!!.cancel()
        }
    }

    fun callUserValidationAPI(
        sessionManager: SessionManager
    ) {
        // The response reaches views only through userValidateMLD, not through a callback.
        val key = Secrets.getUserValidation(3)
        RetrofitRequest(
            RetrofitClient.getAPIInterface().getUserValidationAPI(
                key, UserValidateRequest(
                    loginSource = "external"
                )
            ),
            object : ResponseListener<UserValidateResponse?> {
                // A null or blank token posts an error and is not saved.
                override fun onResponse(response: UserValidateResponse?, headers: Headers) {
                    val token = response?.token
                    if (token != null) {
                        if (!token.isBlank()) {
                            // The token is saved before Success is posted, so an observer that
                            // reads the session on Success finds it.
                            sessionManager.saveUserValidateToken(token)
                            userValidateMLD.value = Resource.Success(data = response)
                        } else {
                            userValidateMLD.value = Resource.Error("Something Went Wrong")
                        }
                    } else {
                        userValidateMLD.value = Resource.Error("Something Went Wrong")
                    }
                }

                // The message is taken from the top-level message first, then from the first
                // entry's message, then a generic text. An empty errors list falls through to the
                // generic text.
                override fun onError(status: Int, errors: Errors) {
                    userValidateMLD.value =
                        Resource.Error(errors.message ?: errors.errors.firstOrNull()?.message ?: "Something Went Wrong")
                }

                // Uses the throwable's message when there is one, and the generic text otherwise.
                override fun onFailure(throwable: Throwable?) {
                    userValidateMLD.value = Resource.Error(throwable?.message ?: "Something Went Wrong")
                }

            }).enqueue()
    }

}
