/*
 * Backs a six-digit OTP or four-digit PIN entry screen. Its digit fields are bound to the layout
 * and joined by oTP, and that code is sent in login, coupon, PIN-verify and PIN-save requests;
 * switchProfile sends a profile-switch request. Every request method sets loading before
 * enqueueing, stores its call in request so clear() can cancel it, and clears loading in each
 * callback. Which constructor is used decides the flow: a non-null dependent or a true
 * fortisMember sends verification results to onDependentVerified. Otherwise a single returned
 * account goes to onUserVerified and any other account list goes to onChooseAccount.
 */
package com.welleren.vcpatient.account.viewmodel

import android.text.TextUtils

import com.google.gson.annotations.SerializedName
import com.welleren.vcpatient.BR
import com.welleren.vcpatient.Secrets
import com.welleren.vcpatient.account.model.Account
import com.welleren.vcpatient.account.model.Accounts
import com.welleren.vcpatient.account.model.Response
import com.welleren.vcpatient.account.model.User
import com.welleren.vcpatient.account.model.login.LoginOtpRequest
import com.welleren.vcpatient.account.session.Session
import com.welleren.vcpatient.account.session.SessionManager
import com.welleren.vcpatient.callbacks.Request
import com.welleren.vcpatient.callbacks.ResponseListener
import com.welleren.vcpatient.configuration.viewmodel.ViewModel
import com.welleren.vcpatient.payment.model.Coupon
import com.welleren.vcpatient.utils.Constants
import com.welleren.vcpatient.utils.Log
import com.welleren.vcpatient.utils.Utility
import com.welleren.vcpatient.utils.retrofit.Errors
import com.welleren.vcpatient.utils.retrofit.RetrofitClient
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest

import okhttp3.Headers

import retrofit2.Call

class OTPViewModel : ViewModel {

    private var isCoupon = false
    private var mobileNo: String? = null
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
     * Holds only the most recently enqueued call. Each request method overwrites it before
     * enqueueing, so clear() can cancel that call but not earlier ones.
     */
    private var request: Request? = null
    /**
     * Set only by the second constructor. Whether it is null is all the code checks, through
     * isDependentVerification.
     */
    private var dependent: User? = null
    private var fortisMember = false
    /**
     * Set by the third constructor and sent as the booking argument of verifyCouponOtp.
     */
    private var bookingId: String? = null
    /**
     * Passed to onChooseAccount by verifyPINOTP, setPINOTP and the SessionManager overload of
     * verifyLoginOtp. The other verifyLoginOtp overload uses its own isRegister parameter instead.
     */
    private var isRegister = false
    /**
     * Written only on the non-dependent login branch, as response.id turned into a string. It
     * becomes null when the response or its id is null.
     */
    var primaryLoginId: String? = null

    /**
     * Login flow with no dependent, so fortisMember stays false and results go to onUserVerified
     * or onChooseAccount.
     */
    constructor(mobileNo: String?) {
        this.mobileNo = mobileNo
    }

    constructor(mobileNo: String?, dependent: User?, isFortisMember: Boolean) {
        this.mobileNo = mobileNo
        this.dependent = dependent
        this.fortisMember = isFortisMember
    }

    private val isDependentVerification: Boolean
        get() = dependent != null

    /**
     * Bundles the identifier, the code and an optional parent id for the PIN calls. In this file
     * only uid and otp are read from it. The SerializedName keys apply if Gson serializes it.
     */
    inner class UserValues(var uid: String?, var otp: String, var parent_id: String?) {
        var type: String? = null

        @SerializedName("hospital_id")
        var hospitalId: Int

        @SerializedName("hospital_group_id")
        val hospitalGroupId: String = "3"

        @SerializedName("group_id")
        val groupId: String = "3"

        /**
         * hospitalId has no initializer, so it must be assigned here. It takes the value Utility
         * gives at construction time. type is set only when UHID login is on and stays null
         * otherwise.
         */
        init {
            if (Constants.IS_UHID_LOGIN) {
                type = Constants.TYPE_UHID
            }
            hospitalId = Utility.getHospitalID()
        }
    }

    /**
     * Asks the server to send a new login OTP. The digits are cleared first so an old code cannot
     * be resubmitted. The request carries an empty string in the code slot. A successful body goes
     * unchanged to onOTPResent; onFailure only clears the loading flag and tells the listener
     * nothing.
     */
    fun requestLoginOTP(resendOTPListener: ResendOTPListener) {
        setLoading(true)
        clearOTP()
        // "MobileNo" unless Constants.IS_UHID_LOGIN is set, then "UHId". mobileNo is sent as the
        // identifier in either case.
        val loginType =
            if (!Constants.IS_UHID_LOGIN) "MobileNo" else "UHId"
        val url: String = Secrets.getLoginEndpoint(3)
        val requestLoginOTP: Call<Response> = RetrofitClient.getAPIInterface().requestLoginOTP(
            url,
            LoginOtpRequest(
                Constants.ENTERPRISE_ID,
                loginType,
                "",
                mobileNo
            )
        )
        // The call is stored before enqueue so that clear() can cancel it while it is in flight.
        request = RetrofitRequest(requestLoginOTP, object : ResponseListener<Response?> {
            override fun onResponse(response: Response?, headers: Headers) {
                setLoading(false)
                resendOTPListener.onOTPResent(response)
            }

            override fun onError(status: Int, errors: Errors) {
                setLoading(false)
                resendOTPListener.onError(errors.error.message)
            }

            override fun onFailure(throwable: Throwable) {
                setLoading(false)
            }
        })
        (request as RetrofitRequest<*>).enqueue()
    }

    /**
     * Sets empty strings rather than null. BR._all then refreshes every bound property, so all six
     * boxes empty at once. Until the user types again, every verify method hits its isEmpty guard
     * and returns.
     */
    private fun clearOTP() {
        digit1 = ""
        digit2 = ""
        digit3 = ""
        digit4 = ""
        digit5 = ""
        digit6 = ""
        notifyPropertyChanged(BR._all)
    }

    /**
     * The getter concatenates the six fields. For example, "1","2","3","4","","" gives "1234".
     * Four-digit flows call take(4), so they read only the first four characters whatever digit5
     * and digit6 hold.
     */
    var oTP: String
        get() = digit1 + digit2 + digit3 + digit4 + digit5 + digit6
        set(code) {
            // The setter fills digit1 to digit4 only when the text parses as an Int greater than
            // zero and is exactly four characters long. "0123" parses to 123 and is accepted;
            // "0000" parses to 0 and is ignored; "123456" fails the length check; "12a4" throws
            // NumberFormatException, which is caught and printed. digit5 and digit6 are never
            // touched.
            try {
                val intValue = code.toInt()
                if (intValue > 0 && code.length == 4) {
                    digit1 = code.substring(0, 1)
                    digit2 = code.substring(1, 2)
                    digit3 = code.substring(2, 3)
                    digit4 = code.substring(3, 4)
                    notifyPropertyChanged(BR._all)
                }
            } catch (ex: NumberFormatException) {
                ex.printStackTrace()
            }
        }

    /**
     * Shared by both verifyLoginOtp overloads, verifyPINOTP and setPINOTP. onError receives either
     * a server status or the fixed value 6 set in the login flows.
     */
    interface VerifyOTPListener {
        fun onUserVerified(user: Account?, token: String?)
        fun onChooseAccount(accounts: List<Account>?, authToken: String?, isRegister: Boolean)
        fun onDependentVerified(dependent: Accounts?, isFortisMember: Boolean)
        fun onError(message: String?, statusCode: Int?)
    }

    /**
     * Returns silently, with no loading flag and no callback, unless all six digits are non-empty;
     * TextUtils.isEmpty is true for both null and "". The isRegister argument is forwarded only to
     * onChooseAccount.
     */
    fun verifyLoginOtp(
        verifyOTPListener: VerifyOTPListener,
        isRegister: Boolean
    ) {
        if (TextUtils.isEmpty(digit1) || TextUtils.isEmpty(digit2) || TextUtils.isEmpty(digit3) || TextUtils.isEmpty(
                digit4
            ) || TextUtils.isEmpty(digit5) || TextUtils.isEmpty(digit6)
        ) return
        setLoading(true)

        val loginType =
            if (!Constants.IS_UHID_LOGIN) "MobileNo" else "UHId"
        val url: String = Secrets.getLoginEndpoint(3)
        request = RetrofitRequest(RetrofitClient.getAPIInterface().verifyLoginOTP(
            url,
            LoginOtpRequest(
                Constants.ENTERPRISE_ID,
                loginType,
                oTP,
                mobileNo
            )
        ), object : ResponseListener<Accounts?> {
            override fun onResponse(response: Accounts?, headers: Headers?) {
                setLoading(false)
                // A null body skips both checks and goes straight to routing. successStatus false
                // reports the server's message and status code. successStatus true with status
                // code 1 is still reported through onError, with code 6 in place of 1.
                if (response != null) {
                    if (!response.successStatus) {
                        verifyOTPListener.onError(
                            response.getReturnMessage(),
                            response.getStatusCode()
                        )
                        return
                    }

                    val successStatus = response.successStatus
                    if (successStatus && response.getStatusCode() == 1) {
                        verifyOTPListener.onError(response.getReturnMessage(), 6)
                        return
                    }
                }

                // A dependent is checked before fortisMember, but both branches make the same
                // callback with the raw response.
                if (isDependentVerification) {
                    verifyOTPListener.onDependentVerified(response, fortisMember)
                } else if (fortisMember) {
                    verifyOTPListener.onDependentVerified(response, fortisMember)
                } else {
                    // list?.size == 1 is false for a null list. A null list, an empty list or
                    // several accounts all go to onChooseAccount; exactly one account goes to
                    // onUserVerified. In both cases the token comes from the response body.
                    val list = response?.accountList
                    primaryLoginId = response?.id?.toString()
                    if (list?.size == 1) {
                        verifyOTPListener.onUserVerified(list[0], response!!.authToken)
                    } else {
                        verifyOTPListener.onChooseAccount(response?.accountList, response!!.authToken, isRegister)
                    }
                }

            }

            override fun onError(status: Int, errors: Errors) {
                setLoading(false)
                verifyOTPListener.onError(errors.error.message, status)
            }

            override fun onFailure(throwable: Throwable) {
                setLoading(false)
            }
        })
        (request as RetrofitRequest<*>).enqueue()
    }

    /**
     * Follows the same request and routing as the overload above. It passes the isRegister field
     * to onChooseAccount rather than a parameter.
     */
    fun verifyLoginOtp(
        sessionManager: SessionManager,
        verifyOTPListener: VerifyOTPListener
    ) {
        if (TextUtils.isEmpty(digit1) || TextUtils.isEmpty(digit2) || TextUtils.isEmpty(digit3) || TextUtils.isEmpty(
                digit4
            ) || TextUtils.isEmpty(digit5) || TextUtils.isEmpty(digit6)
        ) return
        setLoading(true)

        val loginType =
            if (!Constants.IS_UHID_LOGIN) "MobileNo" else "UHId"
        val url: String = Secrets.getLoginEndpoint(3)
        request = RetrofitRequest(RetrofitClient.getAPIInterface().verifyLoginOTP(
            url,
            LoginOtpRequest(
                Constants.ENTERPRISE_ID,
                loginType,
                oTP,
                mobileNo
            )
        ), object : ResponseListener<Accounts?> {
            override fun onResponse(response: Accounts?, headers: Headers?) {
                setLoading(false)
                if (response != null) {
                    if (!response.successStatus) {
                        verifyOTPListener.onError(
                            response.getReturnMessage(),
                            response.getStatusCode()
                        )
                        return
                    }

                    val successStatus = response.successStatus
                    if (successStatus && response.getStatusCode() == 1) {
                        verifyOTPListener.onError(response.getReturnMessage(), 6)
                        return
                    }
                }

                if (isDependentVerification) {
                    verifyOTPListener.onDependentVerified(response, fortisMember)
                } else if (fortisMember) {
                    verifyOTPListener.onDependentVerified(response, fortisMember)
                } else {
                    val list = response?.accountList
                    primaryLoginId = response?.id?.toString()
                    if (list?.size == 1) {
                        verifyOTPListener.onUserVerified(list[0], response!!.authToken)
                    } else {
                        verifyOTPListener.onChooseAccount(response?.accountList, response!!.authToken, isRegister)
                    }
                }

            }

            override fun onError(status: Int, errors: Errors) {
                setLoading(false)
                verifyOTPListener.onError(errors.error.message, status)
            }

            override fun onFailure(throwable: Throwable) {
                setLoading(false)
            }
        })
        (request as RetrofitRequest<*>).enqueue()
    }

    interface VerifyOTPCouponListener {
        fun onIsCouponVerified(account: Coupon?)
        fun onError(message: String?)
    }

    /**
     * Checks only digit1 to digit4 and sends mobileNo, the first four characters of oTP, and
     * bookingId. A successful result reaches onIsCouponVerified only when IsCoupon is true;
     * otherwise success just clears loading.
     */
    fun verifyCouponOtp(
        verifyOTPCouponListener: VerifyOTPCouponListener,
        IsCoupon: Boolean,
        fromPin: String
    ) {
        if (TextUtils.isEmpty(digit1) || TextUtils.isEmpty(digit2) || TextUtils.isEmpty(digit3) || TextUtils.isEmpty(
                digit4
            )
        ) return
        setLoading(true)
        val requestCoupon: Call<Coupon> = if (fromPin.equals("1")) {
                RetrofitClient.getAPIInterface()
                    .verifyCouponOTP(mobileNo, oTP.take(4), bookingId)
            } else {
                RetrofitClient.getAPIInterface().verifyCouponOTP(mobileNo, oTP.take(4), bookingId
            )
            }
        request =
            RetrofitRequest(requestCoupon, object : ResponseListener<Coupon?> {
                override fun onResponse(response: Coupon?, headers: Headers) {
                    setLoading(false)
                    if (IsCoupon) verifyOTPCouponListener.onIsCouponVerified(response)
                }

                override fun onError(status: Int, errors: Errors) {
                    setLoading(false)
                    verifyOTPCouponListener.onError(errors.error.message)
                }

                override fun onFailure(throwable: Throwable) {
                    setLoading(false)
                }
            })
        (request as RetrofitRequest<*>).enqueue()
    }

    interface ResendOTPListener {
        fun onOTPResent(response: Response?)
        fun onError(error: String?)
    }

    interface ProfileSwitchListener {
        fun onProfileSwitched(account: Account?, authToken: String?)
        fun onError(message: String?)
    }

    /**
     * The given token is saved as the main token before the request starts, so it stays saved even
     * if the switch fails. The new token is read from the response's Authorization header and is
     * null when that header is absent.
     */
    fun switchProfile(
        patientId: String?,
        token: String?, profileSwitchListener: ProfileSwitchListener
    ) {
        SessionManager.getInstance().saveMainToken(token)
        setLoading(true)
        val profileSwitch: Call<Account> =
            RetrofitClient.getAPIInterface().switchProfile(token, patientId)
        request = RetrofitRequest(profileSwitch, object : ResponseListener<Account?> {
            override fun onResponse(response: Account?, headers: Headers) {
                setLoading(false)
                profileSwitchListener.onProfileSwitched(
                    response,
                    headers["Authorization"]
                )
            }

            override fun onError(status: Int, errors: Errors) {
                setLoading(false)
                profileSwitchListener.onError(errors.error.message)
            }

            override fun onFailure(throwable: Throwable) {
                setLoading(false)
            }
        })
        (request as RetrofitRequest<*>).enqueue()
    }

    /**
     * Cancels only the call currently held in request. Earlier calls whose references were
     * overwritten are not cancelled.
     */
    override fun clear() {
        if (request != null) request!!.cancel()
    }

    /**
     * Checks digit1 to digit4 before doing anything. With fortisMember set, the parent id comes
     * from the current session's account id, so a session must exist or session!! throws. Unlike
     * login, the token for onUserVerified and onChooseAccount is read from the Authorization
     * header, not the body.
     */
    fun verifyPINOTP(
        verifyOTPListener: VerifyOTPListener
    ) {
        if (TextUtils.isEmpty(digit1) || TextUtils.isEmpty(digit2) || TextUtils.isEmpty(digit3) || TextUtils.isEmpty(
                digit4
            )
        ) return
        setLoading(true)
        val session: Session? = SessionManager.getInstance().session
        val values =
            if (fortisMember) UserValues(mobileNo, oTP, session!!.account.id.toString()) else UserValues(
                mobileNo,
                oTP,
                null
            )
        // Repeats the UHID check made in UserValues' init. It is null for mobile-number login, and
        // this local value is what gets sent.
        var type: String? = null
        if (Constants.IS_UHID_LOGIN) {
            type = Constants.TYPE_UHID
        }
        val requestVerifyPIN: Call<Accounts> = RetrofitClient.getAPIInterface().getVerifyPinResponse(
            values.uid,
            values.otp.take(4),
            "3",
            "3",
            type
        )
        request = RetrofitRequest(requestVerifyPIN, object : ResponseListener<Accounts?> {
            override fun onResponse(response: Accounts?, headers: Headers) {
                setLoading(false)
                if (isDependentVerification) {
                    verifyOTPListener.onDependentVerified(response, fortisMember)
                } else if (fortisMember) {
                    verifyOTPListener.onDependentVerified(response, fortisMember)
                } else {
                    val authToken = headers["Authorization"]
                    val list = response?.accountList
                    if (list?.size == 1) {
                        verifyOTPListener.onUserVerified(
                            list[0],
                            authToken
                        )
                    } else {
                        verifyOTPListener.onChooseAccount(response?.accountList, authToken, isRegister)
                    }
                }
            }

            override fun onError(status: Int, errors: Errors) {
                setLoading(false)
                verifyOTPListener.onError(errors.error.message, status)
            }

            override fun onFailure(throwable: Throwable) {
                setLoading(false)
            }
        })
        (request as RetrofitRequest<*>).enqueue()
    }

    /**
     * Builds the same values as verifyPINOTP but sends no type. A body holding accountList is
     * required, since list!! is dereferenced before any listener is called. Routing and the header
     * token then follow verifyPINOTP.
     */
    fun setPINOTP(
        verifyOTPListener: VerifyOTPListener
    ) {
        if (TextUtils.isEmpty(digit1) || TextUtils.isEmpty(digit2) || TextUtils.isEmpty(digit3) || TextUtils.isEmpty(
                digit4
            )
        ) return
        setLoading(true)
        val session: Session? = SessionManager.getInstance().session
        val values =
            if (fortisMember) UserValues(mobileNo, oTP, session!!.account.id.toString()) else UserValues(
                mobileNo,
                oTP,
                null
            )
        // As in verifyPINOTP, only the four PIN digits are sent.
        val requestSavePIN: Call<Accounts> = RetrofitClient.getAPIInterface().setSavePin(
            values.uid,
            values.otp.take(4),
            "3",
            "3"
        )
        request = RetrofitRequest(requestSavePIN, object : ResponseListener<Accounts?> {
            override fun onResponse(response: Accounts?, headers: Headers) {
                setLoading(false)
                val list = response?.accountList
                Log.e("account size", "" + list!!.size)

                if (isDependentVerification) {
                    verifyOTPListener.onDependentVerified(response, fortisMember)
                } else if (fortisMember) {
                    verifyOTPListener.onDependentVerified(response, fortisMember)
                } else {
                    val authToken = headers["Authorization"]
                    if (list.size == 1) {
                        verifyOTPListener.onUserVerified(
                            list[0],
                            authToken
                        )
                    } else {
                        verifyOTPListener.onChooseAccount(response?.accountList, authToken, isRegister)
                    }
                }
            }

            override fun onError(status: Int, errors: Errors) {
                setLoading(false)
                verifyOTPListener.onError(errors.error.message, status)
            }

            override fun onFailure(throwable: Throwable) {
                setLoading(false)
            }
        })
        (request as RetrofitRequest<*>).enqueue()
    }

    /**
     * Coupon flow: mobileNo, the coupon flag and the booking id are stored, while dependent stays
     * null and fortisMember stays false.
     */
    constructor(mobileNo: String?, isCoupon: Boolean, booking_id: String?) {
        this.mobileNo = mobileNo
        this.isCoupon = isCoupon
        this.bookingId = booking_id
    }


}
