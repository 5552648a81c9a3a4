/*
 * Runs the OTP step of registering a patient or a dependent, in a full-screen dialog that cannot
 * be cancelled. Every server call is preceded by a user-validation request, and the token it
 * returns is saved in SessionManager. Opening the dialog or pressing resend fetches a token and
 * then asks the view model to send the OTP. Verifying fetches a token and then verifies; for a
 * non-dependent, a verified OTP leads to another token fetch and then registration. Outcomes go to
 * OTPVerificationListener before the dialog dismisses itself, and six digit fields are chained by
 * a TextWatcher that moves focus and presses verify.
 */
package com.welleren.vcpatient.account.view

import android.content.Context
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.welleren.vcpatient.R
import com.welleren.vcpatient.Secrets
import com.welleren.vcpatient.account.model.Account
import com.welleren.vcpatient.account.model.login.UserValidateRequest
import com.welleren.vcpatient.account.model.login.UserValidateResponse
import com.welleren.vcpatient.account.model.register.RegisterRequest
import com.welleren.vcpatient.account.model.register.RegisterResponse
import com.welleren.vcpatient.account.session.SessionManager
import com.welleren.vcpatient.account.viewmodel.RegisterOTPVerificationViewModel
import com.welleren.vcpatient.account.viewmodel.RegistrationViewModel
import com.welleren.vcpatient.callbacks.ResponseListener
import com.welleren.vcpatient.configuration.view.BaseDialogFragment
import com.welleren.vcpatient.databinding.DialogFragmentOtpVerificationBinding
import com.welleren.vcpatient.utils.CommonAlertDialogCallBack
import com.welleren.vcpatient.utils.Network
import com.welleren.vcpatient.utils.PreferenceManager
import com.welleren.vcpatient.utils.Utility
import com.welleren.vcpatient.utils.retrofit.Errors
import com.welleren.vcpatient.utils.retrofit.RetrofitClient
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest
import com.welleren.vcpatient.vital.network.Resource
import java.io.ByteArrayOutputStream
import okhttp3.Headers

/**
 * The listener and registerRequest arrive through the constructor, while the mobile number and
 * dependent flag travel in the arguments Bundle. registerRequest stays out of the arguments, as it
 * carries the picked photo in Base64, too large for saved state; so a dialog the system recreates
 * has neither, and its outcomes only close it.
 */
class RegisterOTPVerificationDialog() : BaseDialogFragment() {

    private var listener: OTPVerificationListener? = null
    /**
     * callRegisterAPI fills imageSrc on this same object when it is null, so the request the
     * caller passed in is changed in place.
     */
    private var registerRequest: RegisterRequest? = null

    constructor(listener: OTPVerificationListener, registerRequest: RegisterRequest?) : this() {
        this.listener = listener
        this.registerRequest = registerRequest
    }

    private lateinit var binding: DialogFragmentOtpVerificationBinding
    private lateinit var viewModel: RegisterOTPVerificationViewModel
    private var mobileNo: String? = null
    /**
     * Stays null when arguments is null. In that case verifyOTP takes the dependent branch,
     * because only an exact false starts registration.
     */
    private var isDependent: Boolean? = null
    protected lateinit var prefs: PreferenceManager

    companion object {
        /**
         * The keys "mobile_number" and "is_dependent" written here are the ones onCreate and
         * onViewCreated read back.
         */
        @JvmStatic
        fun newInstance(
            mobileNo: String?,
            isDependent: Boolean,
            registerRequest: RegisterRequest?,
            listener: OTPVerificationListener
        ): BaseDialogFragment =
            RegisterOTPVerificationDialog(listener, registerRequest).apply {
                arguments = Bundle().apply {
                    putString("mobile_number", mobileNo)
                    putBoolean("is_dependent", isDependent)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen)
        arguments?.let {
            mobileNo = it.getString("mobile_number")
            // getBoolean returns false when the key is absent, so a Bundle without "is_dependent"
            // is treated as a non-dependent registration.
            isDependent = it.getBoolean("is_dependent")
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            // With cancelling off, the back key and taps outside do nothing. Only ivBack or a
            // finished verify or register flow closes the dialog.
            setCancelable(false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_otp_verification, container, false)
        // Built from the fields read in onCreate, so those must be set before the view is created;
        // a new view model is made each time the view is recreated.
        viewModel = RegisterOTPVerificationViewModel(mobileNo,isDependent)
        binding.viewModel = viewModel

        binding.digit1.addTextChangedListener(OTPWatcher(binding.digit1)) // digit1 to digit6 denote OTP digit fields respectively
        binding.digit2.addTextChangedListener(OTPWatcher(binding.digit2))
        binding.digit3.addTextChangedListener(OTPWatcher(binding.digit3))
        binding.digit4.addTextChangedListener(OTPWatcher(binding.digit4))
        binding.digit5.addTextChangedListener(OTPWatcher(binding.digit5))
        binding.digit6.addTextChangedListener(OTPWatcher(binding.digit6))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Passes the same "mobile_number" argument the view model already got in its constructor;
        // callOTPAPI later reads it back as viewModel.mobileNo.
        viewModel.setMobileNumber(arguments?.getString("mobile_number"))

        val smsVerificationIntentFilter = IntentFilter().apply {
            addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
        }

        binding.ivBack.setOnClickListener {
            dismiss()
        }

        binding.verifyBtn.setOnClickListener {
            // prefs is first assigned in callOTPAPI, so it is only set once a send-OTP token has
            // been received. The facility id is therefore read from its own PreferenceManager.
            callUserValidationAPIVerifyOtp(PreferenceManager(context).hospital.id)
        }

        binding.resendBtn.setOnClickListener {
            callUserValidationAPISendOtp()
        }

        // The first OTP is requested as soon as the view exists. Resend repeats exactly this
        // token-then-send chain.
        callUserValidationAPISendOtp()
    }

    /**
     * Reached only after a send-path token was saved. A null mobile number in the view model
     * throws at the !! below.
     */
    internal fun callOTPAPI() {
        prefs = PreferenceManager(context)
        val facilityId = prefs.hospital.id
        val registerMobileNo = viewModel.mobileNo!!

        viewModel.sendOTP(facilityId, registerMobileNo,
            object : RegisterOTPVerificationViewModel.RequestOTPListener {
                override fun onOTPRequested(mobileNo: String, isRegister: Boolean, responseMsg: String) {
                    // The reply can arrive after the dialog has been dismissed; resources needs an
                    // attached fragment, so a detached dialog ignores the reply.
                    if (!isAdded) return
                    // Both alert callbacks are empty, so the alert only shows the server message
                    // and closes.
                    Utility.showAlertWithCallBack(binding.root.context, true, null, responseMsg, resources.getString(R.string.ok), object :
                        CommonAlertDialogCallBack {
                        override fun onCancel() {

                        }

                        override fun onOk() {

                        }
                    })
                }

                // Send errors leave the dialog open, so the user can press resend.
                override fun onError(message: String?, statusCode:Int?) {
                    Utility.showSnackbar(binding.root, message)
                }

            })
    }

    /**
     * First step of verification: fetch a fresh token, then verifyOTP runs with the facility id
     * passed in by the verify button.
     */
    private fun callUserValidationAPIVerifyOtp(facilityId: Int) {
        val key = Secrets.getUserValidation(3)
        val sessionManager = SessionManager.getInstance()
        RetrofitRequest(RetrofitClient.getAPIInterface().getUserValidationAPI(key, UserValidateRequest("external")),
            object : ResponseListener<UserValidateResponse> {
                override fun onResponse(response: UserValidateResponse?, headers: Headers?) {
                    // A missing or blank token ends the chain with no message, and the user has to
                    // press verify again.
                    response?.token?.takeIf { it.isNotBlank() }?.let {
                        sessionManager.saveUserValidateToken(it)
                        verifyOTP(facilityId)
                    }
                }

                override fun onError(status: Int, errors: Errors) {
                    // The top-level message wins, then the first nested message, then a fixed
                    // text. For example, a null message with errors=[{message:"Invalid"}] yields
                    // "Invalid".
                    val errorMsg = when {
                        errors.message != null -> errors.message
                        errors.errors.firstOrNull()?.message != null -> errors.errors.first().message
                        else -> "Something Went Wrong"
                    }
                    // Errors are posted to userValidateMLD and also shown here.
                    userValidateMLD.value = Resource.Error(errorMsg)
                    Utility.showSnackbar(binding.root, errorMsg)
                }

                override fun onFailure(throwable: Throwable?) {
                    userValidateMLD.value = Resource.Error(throwable?.message ?: "Something Went Wrong")
                    Utility.showSnackbar(binding.root, throwable?.message ?: "Something Went Wrong")
                }

            }).enqueue()
    }

    private fun callUserValidationAPISendOtp() {
        val key = Secrets.getUserValidation(3)
        val sessionManager = SessionManager.getInstance()
        RetrofitRequest(RetrofitClient.getAPIInterface().getUserValidationAPI(key, UserValidateRequest("external")),
            object : ResponseListener<UserValidateResponse> {
                override fun onResponse(response: UserValidateResponse?, headers: Headers?) {
                    // The token reply may come after dismissal, and callOTPAPI needs the context
                    // and view binding, so a detached dialog drops it.
                    if (!isAdded) return
                    response?.token?.takeIf { it.isNotBlank() }?.let {
                        sessionManager.saveUserValidateToken(it)
                        callOTPAPI()
                    }
                }

                override fun onError(status: Int, errors: Errors) {
                    val errorMsg = when {
                        errors.message != null -> errors.message
                        errors.errors.firstOrNull()?.message != null -> errors.errors.first().message
                        else -> "Something Went Wrong"
                    }
                    // The send path stores errors in userValidateMLD too, just as the verify path
                    // does.
                    userValidateMLD.value = Resource.Error(errorMsg)
                    Utility.showSnackbar(binding.root, errorMsg)
                }

                override fun onFailure(throwable: Throwable?) {
                    userValidateMLD.value = Resource.Error(throwable?.message ?: "Something Went Wrong")
                    Utility.showSnackbar(binding.root, throwable?.message ?: "Something Went Wrong")
                }

            }).enqueue()
    }

    /**
     * Within this class only Resource.Error values are written here, from the send and verify
     * paths; the register path writes nothing.
     */
    internal  val userValidateMLD = MutableLiveData<Resource<UserValidateResponse>>()

    internal fun verifyOTP(
        facilityId:Int,
    ) {
        // Returns quietly once the fragment has no activity, for example when the token reply
        // lands after detachment.
        activity ?: return
        Utility.hideKeyboardFrom(binding.root)

        // Offline, it shows a generic snackbar and makes no verify call; the saved token stays in
        // SessionManager.
        if (!Network.isConnected(requireActivity())) {
            Utility.showSnackbar(binding.root)
            return
        }

        viewModel.verifyRegisterOtp(object : RegisterOTPVerificationViewModel.VerifyOTPListener {
            override fun saveAllAccounts(accounts: List<Account>?, authToken: String) {
                // For example, isDependent false leads to another token fetch and then
                // registration, while true or null hands the accounts straight back to the caller.
                if (isDependent == false) {
                    callRegisterUserValidationAPI()
                } else {
                    // A null account list reaches the listener as an empty list, so the callee
                    // never gets null.
                    listener?.onDependentOTPVerified(accounts.orEmpty(), authToken)
                    dismiss()
                }
            }

            override fun onError(message: String?, statusCode:Int?) {
                Utility.showSnackbar(binding.root, message)
            }
        })
    }
    /**
     * Errors and failures here show a message and leave the dialog open.
     */
    fun callRegisterUserValidationAPI() {
        // A third token fetch comes just before registration. On success callRegisterAPI runs; a
        // blank token stops here without a message.
        val key = Secrets.getUserValidation(3)
        val sessionManager = SessionManager.getInstance()
        RetrofitRequest(RetrofitClient.getAPIInterface().getUserValidationAPI(key, UserValidateRequest("external")),
            object : ResponseListener<UserValidateResponse> {
                override fun onResponse(response: UserValidateResponse?, headers: Headers?) {
                    response?.token?.takeIf { it.isNotBlank() }?.let {
                        sessionManager.saveUserValidateToken(it)
                        callRegisterAPI()
                    }
                }

                override fun onError(status: Int, errors: Errors) {
                    val errorMsg = when {
                        errors.message != null -> errors.message
                        errors.errors.firstOrNull()?.message != null -> errors.errors.first().message
                        else -> "Something Went Wrong"
                    }
                    Utility.showSnackbar(binding.root, errorMsg)
                }

                override fun onFailure(throwable: Throwable?) {
                    Utility.showSnackbar(binding.root, throwable?.message ?: "Something Went Wrong")
                }

            }).enqueue()
    }

    internal fun callRegisterAPI() {
        try {
            // The placeholder is decoded and encoded on every call, but it is used only when the
            // request has no image yet.
            val bitmap = loadImageFromMipmap(requireActivity(), R.drawable.img_doctor_place_holder)
            val base64String = convertBitmapToBase64(bitmap)
            if (registerRequest?.imageSrc == null) {
                registerRequest?.imageSrc = base64String
            }
        } catch (e: Exception) {
            // Decoding or encoding errors are only printed, so registration still goes ahead with
            // whatever imageSrc the request already holds.
            e.printStackTrace()
        }
        // registerRequest is passed as is, null included, so the view model receives the
        // constructor value unchanged.
        viewModel.attemptRegistration(registerRequest, object : RegistrationViewModel.RegistrationViewListener {
            override fun onRegistration(response: RegisterResponse?, registerMobileNo: String?, isRegister:Boolean?) {
                val registrationNo = response?.data?.registrationNo
                // For example, registrationNo "12345" gives "You have been successfully
                // registered, Your UHID is 12345,\nPlease login to continue." A null number gives
                // the shorter text.
                val msg = if (registrationNo != null){
                    "You have been successfully registered, Your UHID is "+ registrationNo + ",\n" +
                            "Please login to continue."
                }else{
                    "You have been successfully registered.\n" +
                            "Please login to continue"
                }
                listener?.onRegisterOTPVerified(response, msg)
                dismiss()
            }

            override fun onFailure(message: String?) {
                // Failure and no-internet both report a null response with a message and then
                // close, so the caller tells them apart from success only by the null response.
                listener?.onRegisterOTPVerified(null,message)
                dismiss()
            }

            override fun onNoInternet() {
                listener?.onRegisterOTPVerified(null,getString(R.string.no_internet))
                dismiss()
            }
        })
    }

    private fun loadImageFromMipmap(context: Context, resourceId: Int): Bitmap {
        return BitmapFactory.decodeResource(context.resources, resourceId)
    }

    private fun convertBitmapToBase64(bitmap: Bitmap): String {
        val byteArrayOutputStream = ByteArrayOutputStream()
        // PNG is lossless, so the quality value of 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
        val byteArray = byteArrayOutputStream.toByteArray()
        // Base64.DEFAULT breaks the output into lines, so the string sent as imageSrc contains
        // newline characters.
        return Base64.encodeToString(byteArray, Base64.DEFAULT)
    }
    

    /**
     * One watcher is attached to each digit field, and it branches on the id of its own field
     * rather than on which field has focus.
     */
    private inner class OTPWatcher(private val editText: EditText) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Any character at or below a space is trimmed, so a field that holds only a space
            // counts as empty.
            val text = s.toString().trim { it <= ' ' }

            when (editText.id) {
                R.id.digit1 -> {
                    if (text.isNotEmpty()) {
                        setBackground(binding.digit1, true)
                        binding.digit2.requestFocus()
                    } else {
                        // digit1 has no earlier field, so emptying it only clears its tint and
                        // focus stays where it is.
                        setBackground(binding.digit1, false)
                    }
                }
                R.id.digit2 -> {
                    if (text.isNotEmpty()) {
                        setBackground(binding.digit2, true)
                        binding.digit3.requestFocus()
                    } else {
                        setBackground(binding.digit2, false)
                        // Focus goes back when a field becomes empty, and the cursor is set to the
                        // end so the next backspace deletes the earlier digit.
                        binding.digit1.requestFocus()
                        binding.digit1.setSelection(binding.digit1.length())
                    }
                }
                R.id.digit3 -> {
                    if (text.isNotEmpty()) {
                        setBackground(binding.digit3, true)
                        binding.digit4.requestFocus()
                    } else {
                        setBackground(binding.digit3, false)
                        binding.digit2.requestFocus()
                        binding.digit2.setSelection(binding.digit2.length())
                    }
                }
                R.id.digit4 -> {
                    if (text.isNotEmpty()) {
                        setBackground(binding.digit4, true)
                        binding.digit5.requestFocus()
                    } else {
                        setBackground(binding.digit4, false)
                        binding.digit3.requestFocus()
                        binding.digit3.setSelection(binding.digit3.length())
                    }
                }

                R.id.digit5 -> {
                    if (text.isNotEmpty()) {
                        setBackground(binding.digit5, true)
                        binding.digit6.requestFocus()
                    } else {
                        setBackground(binding.digit5, false)
                        binding.digit4.requestFocus()
                        binding.digit4.setSelection(binding.digit4.length())
                    }
                }
                R.id.digit6 -> {
                    if (text.isNotEmpty()) {
                        setBackground(binding.digit6, true)
                        // The last field keeps focus instead of moving on. Every non-empty change
                        // here schedules a new verify click.
                        binding.digit6.setSelection(binding.digit6.length())
                        // The 300 ms delay lets the last digit show before verify runs, which
                        // starts the whole token-then-verify chain.
                        binding.verifyBtn.postDelayed({ binding.verifyBtn.performClick() }, 300)
                    } else {
                        setBackground(binding.digit6, false)
                        binding.digit5.requestFocus()
                        binding.digit5.setSelection(binding.digit5.length())
                    }
                }
            }
        }

        override fun afterTextChanged(s: Editable) {
        }

        private fun setBackground(editText: EditText, status: Boolean) {
            if (status)
                // A filled field's background is tinted black with SRC_IN, and an emptied one
                // loses its filter. requireContext throws if the dialog is detached.
                editText.background.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(ContextCompat.getColor(requireContext(), android.R.color.black), BlendModeCompat.SRC_IN))
            else
                editText.background.clearColorFilter()
        }

    }

    /**
     * Registration outcomes and dependent outcomes use separate methods; onDependentOTPVerified
     * always gets a non-null list from verifyOTP.
     */
    interface OTPVerificationListener {
        fun onRegisterOTPVerified(response: RegisterResponse?, message:String?)
        fun onDependentOTPVerified(accounts: List<Account>, authToken:String?)
    }
}
