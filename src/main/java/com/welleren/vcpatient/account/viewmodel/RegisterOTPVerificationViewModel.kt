/*
 * Runs the phone-number OTP flows, patient registration and adding a dependent against a remote
 * API for a screen. Each public operation builds a Retrofit call through RetrofitClient, wraps it
 * in a RetrofitRequest kept in request, and enqueues it. It then turns the three outcomes (a
 * parsed body, a server error, a transport failure) into calls on a listener the caller passes in.
 * The six digit fields hold the entered code: setOTP fills them from a whole string, and getOTP
 * joins them for the two verify calls, which also read mobileNo, so setMobileNumber must run
 * before verifying. The verify, registration and dependent calls set loading before enqueueing and
 * clear it in each of their callbacks.
 */
package com.welleren.vcpatient.account.viewmodel

import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.welleren.vcpatient.Secrets
import com.welleren.vcpatient.account.model.Account
import com.welleren.vcpatient.account.model.Accounts
import com.welleren.vcpatient.account.model.OTPModel
import com.welleren.vcpatient.account.model.Response
import com.welleren.vcpatient.account.model.SendOtpResponseModel
import com.welleren.vcpatient.account.model.login.LoginOtpRequest
import com.welleren.vcpatient.account.model.register.RegisterRequest
import com.welleren.vcpatient.account.model.register.RegisterResponse
import com.welleren.vcpatient.account.session.SessionManager
import com.welleren.vcpatient.callbacks.Request
import com.welleren.vcpatient.callbacks.ResponseListener
import com.welleren.vcpatient.profile.model.edit.EditProfileRequest
import com.welleren.vcpatient.profile.viewModel.BaseProfileViewModel
import com.welleren.vcpatient.utils.Constants
import com.welleren.vcpatient.utils.retrofit.Errors
import com.welleren.vcpatient.utils.retrofit.RetrofitClient
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest

import okhttp3.Headers

import retrofit2.Call

class RegisterOTPVerificationViewModel(
    private val mobileNumber: String?,
    private val isDependent: Boolean? = false
) : ViewModel() {
    /**
     * Holds only the most recent request; each operation overwrites it with its own
     * RetrofitRequest before enqueueing, so an earlier in-flight request is no longer referenced
     * here.
     */
    private var request: Request? = null
    @JvmField
    var digit1: String? = null
    @JvmField
    var digit2: String? = null
    @JvmField
    var digit3: String? = null
    @JvmField
    var digit4: String? = null
    @JvmField
    var digit5: String? = null
    @JvmField
    var digit6: String? = null
    /**
     * The number sent by verifyRegisterOtp and verifyLoginOtp; it is kept apart from the
     * constructor's mobileNumber and from the mobileNo parameters of sendOTP and requestLoginOTP.
     */
    var mobileNo: String? = null
    /**
     * Only the verify, registration and dependent calls change this flag; sendOTP and
     * requestLoginOTP leave it as it is.
     */
    var loading: Boolean = false

    // Getter of the otp field
    fun getOTP(): String {
        // Joins the six digits in order, for example "1","2","3","4","5","6" gives "123456"; the
        // verify methods call it only after checking that no digit is empty.
        return (digit1 + digit2 + digit3 + digit4 + digit5 + digit6)
    }

    /*
         * Mobile Number for OTP verification
         */
    fun setMobileNumber(mobileNumber: String?) {
        this.mobileNo = mobileNumber
    }

    /*
     * This method is used to request otp
     */
    fun sendOTP(facilityId: Int, mobileNo: String, listener: RequestOTPListener) {
        val call: Call<SendOtpResponseModel> =
            RetrofitClient.getAPIInterface().requestSendOTP(
                Secrets.getSendOtpEndpoint(3),
                OTPModel(
                    Constants.ENTERPRISE_ID,
                    facilityId,
                    "PATIENT_LOGIN_OTP",
                    mobileNo,
                    ""
                )
            )
        // Only a non-null body reaches the listener, with isRegister always true; a null body
        // produces no callback at all.
        request = RetrofitRequest(call, object : ResponseListener<SendOtpResponseModel?> {
            override fun onResponse(response: SendOtpResponseModel?, headers: Headers) {
                response?.let {
                    listener.onOTPRequested(mobileNo, true, it.data.returnMessage)
                }
            }

            override fun onError(status: Int, errors: Errors) {
                // A server error passes its HTTP status, while a transport failure below passes a
                // null status, which lets the listener tell the two apart.
                listener.onError(errors.error.message, status)
            }

            override fun onFailure(throwable: Throwable) {
                listener.onError(throwable.message, null)
            }
        })
        (request as RetrofitRequest<SendOtpResponseModel?>).enqueue()
    }

    fun setOTP(code: String) {
        try {
            // Parsing first rejects any non-numeric input through the catch below, which leaves
            // every digit as it was.
            val value = code.toInt()
            // The code must parse to a value above zero and be exactly six characters: "012345"
            // parses to 12345 and is accepted with digit1 = "0", while "000000" parses to 0 and is
            // ignored.
            if (value > 0 && code.length == 6) {
                digit1 = (code.substring(0, 1))
                digit2 = (code.substring(1, 2))
                digit3 =(code.substring(2, 3))
                digit4 = (code.substring(3, 4))
                digit5 = (code.substring(4, 5))
                digit6 = (code.substring(5, 6))
            }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
    }


    /*
     * This method is used to verify the registration otp
     */
    fun verifyRegisterOtp(verifyOTPListener: VerifyOTPListener) {
        // If any digit is null or empty, the method returns without a request, without touching
        // loading and without calling the listener.
        if (TextUtils.isEmpty(digit1) || TextUtils.isEmpty(digit2) || TextUtils.isEmpty(digit3) ||
            TextUtils.isEmpty(digit4) || TextUtils.isEmpty(digit5) || TextUtils.isEmpty(digit6)
        ) return
        loading = true

        val call: Call<SendOtpResponseModel> =
            RetrofitClient.getAPIInterface().verifyVerifyOTP(
                Secrets.getVerifyOtpEndpoint(3),
                OTPModel(
                    Constants.ENTERPRISE_ID,
                    31,
                    "PATIENT_LOGIN_OTP",
                    mobileNo,
                    getOTP(),
                    ""
                )
            )

        request = RetrofitRequest(call, object : ResponseListener<SendOtpResponseModel?> {
            override fun onResponse(response: SendOtpResponseModel?, headers: Headers) {
                loading = false
                // A missing body or data.successStatus false both go to onError; with no body, the
                // message and status code are both null.
                if (response == null || !response.data.successStatus) {
                    verifyOTPListener.onError(response?.data?.returnMessage, response?.statusCode)
                } else {
                    // Registration verification hands on no account list, only the token string.
                    verifyOTPListener.saveAllAccounts(
                        null,
                        "AUTH_TOKEN_PLACEHOLDER"
                    )
                }
            }

            override fun onError(status: Int, errors: Errors) {
                loading = false
                verifyOTPListener.onError(errors.error.message, status)
            }

            override fun onFailure(throwable: Throwable) {
                loading = false
                verifyOTPListener.onError(throwable.message, null)
            }
        })
        (request as RetrofitRequest<SendOtpResponseModel?>).enqueue()
    }

    /*
     * This method is used to request Login OTP
     */
    fun requestLoginOTP(mobileNo: String, listener: RequestOTPListener) {
        // IS_UHID_LOGIN picks the login type sent with the number: "UHId" when set, otherwise
        // "MobileNo".
        val loginType = if (!Constants.IS_UHID_LOGIN) "MobileNo" else "UHId"
        val call: Call<Response> =
            RetrofitClient.getAPIInterface().requestLoginOTP(
                Secrets.getLoginEndpoint(3),
                LoginOtpRequest(
                    Constants.ENTERPRISE_ID,
                    loginType,
                    "",
                    mobileNo
                )
            )
        request = RetrofitRequest(call, object : ResponseListener<Response?> {
            override fun onResponse(response: Response?, headers: Headers) {
                response?.let {
                    // A body whose successStatus is false produces no listener call, just like a
                    // null body.
                    if (it.successStatus) {
                        listener.onOTPRequested(mobileNo, true, it.returnMessage)
                    }
                }
            }

            override fun onError(status: Int, errors: Errors) {
                listener.onError(errors.error.message, status)
            }

            override fun onFailure(throwable: Throwable) {
                listener.onError(throwable.message, null)
            }
        })
        (request as RetrofitRequest<Response?>).enqueue()
    }

    /*
     * This method is used to verify the login otp
     */
    fun verifyLoginOtp(
        sessionManager: SessionManager,
        verifyOTPListener: VerifyOTPListener
    ) {
        // Same guard as verifyRegisterOtp: any empty digit ends the call silently with loading
        // unchanged.
        if (TextUtils.isEmpty(digit1) || TextUtils.isEmpty(digit2) || TextUtils.isEmpty(digit3) ||
            TextUtils.isEmpty(digit4) || TextUtils.isEmpty(digit5) || TextUtils.isEmpty(digit6)
        ) return
        loading = true

        val loginType: String = if (!Constants.IS_UHID_LOGIN) "MobileNo" else "UHId"
        val call: Call<Accounts> =
            RetrofitClient.getAPIInterface().verifyLoginOTP(
                Secrets.getLoginEndpoint(3),
                LoginOtpRequest(
                    Constants.ENTERPRISE_ID,
                    loginType,
                    getOTP(),
                    mobileNo,
                )
            )

        request = RetrofitRequest(call, object : ResponseListener<Accounts?> {
            override fun onResponse(response: Accounts?, headers: Headers) {
                loading = false
                if (response == null || !response.successStatus) {
                    verifyOTPListener.onError(response?.returnMessage, response?.statusCode)
                } else {
                    // The token is saved to the session before saveAllAccounts runs, so the
                    // listener can rely on it being stored; a null authToken is saved as an empty
                    // string.
                    sessionManager.saveBlobToken(response?.authToken ?: "")
                    verifyOTPListener.saveAllAccounts(
                        response?.accountList,
                        "AUTH_TOKEN_PLACEHOLDER"
                    )
                }
            }

            override fun onError(status: Int, errors: Errors) {
                loading = false
                verifyOTPListener.onError(errors.error.message, status)
            }

            override fun onFailure(throwable: Throwable) {
                loading = false
                verifyOTPListener.onError(throwable.message, null)
            }
        })
        (request as RetrofitRequest<Accounts?>).enqueue()
    }
    /**
     * Sends the given request unchanged; a null registerRequest is passed to the API as is, and
     * the listener then gets a null mobile number.
     */
    fun attemptRegistration(
        registerRequest: RegisterRequest?,
        viewModelListener: RegistrationViewModel.RegistrationViewListener
    ) {
        loading = true
        Log.e("RegisterRequest", registerRequest.toString())


        val call: Call<RegisterResponse> =
            RetrofitClient.getAPIInterface().callRegisterApi(
                Secrets.getShortRegistrationForPortalAppointmentEndpoint(3), registerRequest
            )

        request = RetrofitRequest(call, object : ResponseListener<RegisterResponse?> {
            override fun onResponse(response: RegisterResponse?, headers: Headers) {
                loading = false
                // Every parsed response is forwarded, including a null body, with isRegister set
                // to true; judging success is left to the listener.
                viewModelListener.onRegistration(response, registerRequest?.mobileNo,true)
            }

            override fun onError(status: Int, errors: Errors) {
                loading = false
                viewModelListener.onFailure(errors.error.message)
            }

            override fun onFailure(throwable: Throwable) {
                loading = false
                // Any throwable, whatever its cause, is reported as onNoInternet.
                viewModelListener.onNoInternet()
            }
        })
        (request as RetrofitRequest<RegisterResponse?>).enqueue()
    }

    /**
     * Uses the same endpoint getter as attemptRegistration but sends through callEditProfileApi
     * with an EditProfileRequest body and reports through an APICallListener.
     */
    fun addDependent(
        editProfileRequest: EditProfileRequest,
        listener: BaseProfileViewModel.APICallListener
    ) {
        loading = true
        Log.e("EditProfileRequest", "Adding dependent")

        val call: Call<RegisterResponse> =
            RetrofitClient.getAPIInterface().callEditProfileApi(
                Secrets.getShortRegistrationForPortalAppointmentEndpoint(
                    3
                ), editProfileRequest
            )

        request = RetrofitRequest(call, object : ResponseListener<RegisterResponse?> {
            override fun onResponse(response: RegisterResponse?, headers: Headers) {
                loading = false
                // The singleton session is fetched before the body is checked, so updateSession
                // below writes to the shared instance.
                val session = SessionManager.getInstance()
                val registrationDetail = response?.data?.registrationDetail
                // A missing body or a missing or empty registrationDetail becomes a synthetic error
                // with status 400. Callers cannot tell it apart from a server 400.
                if (response == null || registrationDetail.isNullOrEmpty()) {
                    val errorList = arrayListOf<Errors.Error>()
                    errorList.add(
                        Errors.Error(
                            "Something went wrong, Profile not updated",
                            ""
                        )
                    )
                    listener.onError(400, Errors(errorList))
                } else {
                    // The session is updated from the first entry before onProfileUpdate runs.
                    if (!registrationDetail.isEmpty()) {
                        session.updateSession(registrationDetail[0])
                        listener.onProfileUpdate(
                            registrationDetail.filterNotNull(), response.message
                        )
                    }
                }
            }

            override fun onError(status: Int, errors: Errors) {
                loading = false
                // Server errors pass the status and Errors object through unchanged, unlike the
                // synthetic 400 built above.
                listener.onError(status, errors)
            }

            override fun onFailure(throwable: Throwable) {
                // A transport failure only clears loading and makes no listener call.
                loading = false
            }
        })
        (request as RetrofitRequest<RegisterResponse?>).enqueue()
    }
    /**
     * Implemented by the screen that starts an OTP request; both sendOTP and requestLoginOTP
     * report through it.
     */
    interface RequestOTPListener {
        fun onOTPRequested(mobileNo: String, isRegister: Boolean, responseMsg: String)
        /**
         * statusCode is null when the request failed before any HTTP response arrived.
         */
        fun onError(message: String?, statusCode: Int?)
    }

    interface VerifyOTPListener {
        /**
         * accounts is null after registration verification and is the server's list after login
         * verification.
         */
        fun saveAllAccounts(accounts: List<Account>?, authToken: String)
        fun onError(message: String?, statusCode: Int?)
    }
}
