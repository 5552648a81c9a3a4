/*
 * Runs the login screen, where a user signs in with either a mobile number or a UHID, and sends
 * them to the PIN or OTP step. Two text watchers keep the two fields mutually exclusive and set
 * isUHIDLogin. requestPINOTP reads that flag, validates the entry, stores it in Constants and then
 * calls requestOTP. requestOTP checks connectivity and rooting, asks LoginViewModel for an OTP and
 * routes the result to the PIN screen, the hosting activity's LoginListener or an error label.
 * When the view is created it starts user validation and a blog list fetch, and a successful
 * validation triggers the hospital download that fills prefs.hospital.
 */
package com.welleren.vcpatient.account.view

import android.app.AlertDialog
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.welleren.vcpatient.R
import com.welleren.vcpatient.account.model.Response
import com.welleren.vcpatient.account.session.SessionManager
import com.welleren.vcpatient.account.viewmodel.LoginViewModel
import com.welleren.vcpatient.callbacks.LoginListener
import com.welleren.vcpatient.configuration.view.BaseFragment
import com.welleren.vcpatient.databinding.FragmentLoginBinding
import com.welleren.vcpatient.hospital.viewmodel.HospitalViewModel
import com.welleren.vcpatient.utils.Constants
import com.welleren.vcpatient.utils.FragmentHelper
import com.welleren.vcpatient.utils.Network
import com.welleren.vcpatient.utils.Utility
import com.welleren.vcpatient.vital.network.NetworkError
import com.welleren.vcpatient.vital.network.Resource
import com.scottyab.rootbeer.RootBeer

class LoginFragment : BaseFragment(), View.OnClickListener,
    LoginActivity.BackPressListener {
    private lateinit var binding: FragmentLoginBinding
    private lateinit var viewModel: LoginViewModel
    /**
     * Written only by the two text watchers. Clearing the phone field sets it to true even while
     * the UHID field is still empty.
     */
    private var isUHIDLogin: Boolean = false
    /**
     * Stays false if the RootBeer check throws, so in that case only Utility.isDeviceRooted guards
     * the login paths.
     */
    private var isRootedDevice: Boolean = false
    private  lateinit var hospitalViewModel: HospitalViewModel

    companion object {

        val REMOVE_PHONE_NUMBER = "com.sparsh.patientapp.SPRASH_REMOVE_PHONE_NUMBER"

        /**
         * Stores the title under "tool_bar_title"; nothing in this fragment reads that argument
         * back.
         */
        fun newInstance(toolBarTitle: String): Fragment{
            val fragment = LoginFragment()
            val bundle = Bundle()
            bundle.putString("tool_bar_title", toolBarTitle)
            fragment.arguments = bundle

            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false)
        // Created directly rather than through ViewModelProvider, so every onCreateView builds a
        // fresh instance, which onDetach clears.
        viewModel = LoginViewModel()
        binding.viewModel = viewModel
        hospitalViewModel = ViewModelProvider(this, HospitalViewModel.HospitalViewModelFactory.getInstance())
            .get(HospitalViewModel::class.java)
        binding.loginBtn.setOnClickListener(this)
        binding.isdCode.setOnClickListener(this)
        // Matches the default +91 code set just below, so the number field accepts at most 10
        // digits from the start; viewModel.isdCode holds the code without the plus sign.
        setMobileLength(91)
        binding.isdCode.setText("+91")
        viewModel.isdCode = "91"
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPrivacyPolicyLinks()
        // The keyboard's Go action submits straight through requestPINOTP, and requestOTP still
        // refuses on a rooted device.
        binding.phoneNo.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                requestPINOTP()
                true
            } else {
                false
            }
        }

        try {
            isRootedDevice = RootBeer(requireContext()).isRooted
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Entering a phone number disables the UHID field and vice versa
        binding.phoneNo!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Runs on every keystroke and clears both error labels each time. For example, typing
            // "9" disables the UHID field and sets isUHIDLogin to false; deleting back to empty
            // re-enables it and sets the flag to true.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                if (text != null && text.toString().isNotEmpty()) {
                    binding.etUhid.isEnabled = false
                    isUHIDLogin = false
                    binding.errorTv.text = ""
                    binding.errorUhidTv.text = ""
                } else {
                    binding.etUhid.isEnabled = true
                    isUHIDLogin = true
                    binding.errorTv.text = ""
                    binding.errorUhidTv.text = ""
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        binding.etUhid!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Mirrors the phone watcher: any UHID text disables the phone field and marks a UHID
            // login, and emptying it gives the phone field back.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                if (text != null && text.toString().isNotEmpty()) {
                    binding.phoneNo.isEnabled = false
                    isUHIDLogin = true
                    binding.errorTv.text = ""
                    binding.errorUhidTv.text = ""
                } else {
                    binding.phoneNo.isEnabled = true
                    isUHIDLogin = false
                    binding.errorTv.text = ""
                    binding.errorUhidTv.text = ""
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        val sessionManager = SessionManager.getInstance()
        // Its result arrives through observeUserValidateResponse, which is registered below and
        // bound to viewLifecycleOwner, so it stops when the view is destroyed.
        viewModel.callUserValidationAPI(sessionManager)
        // The blog list the drawer's Health Blogs screen reads from prefs.
        viewModel.callBlogListAPi { prefs.blogList = it }

        observeUserValidateResponse()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.isd_code -> {
                // The drop-down opens only when a code is shown and an adapter has been set;
                // otherwise the tap does nothing.
                if (!TextUtils.isEmpty(binding.isdCode.text)) {
                    if (binding.isdCode.adapter != null) {
                        binding.isdCode.showDropDown()
                    }
                }
            }

            R.id.login_btn -> {
                // Either root check blocks the request: the Utility check or the RootBeer result
                // captured in onViewCreated.
                if (!Utility.isDeviceRooted() && !isRootedDevice) {
                    requestPINOTP()
                }else{
                    Toast.makeText(requireActivity(),"Device is rooted!",Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    private fun setPrivacyPolicyLinks() {
        // The link texts and clickableSpans are built in the same order, Terms first and then
        // Privacy, so both arrays must change together.
        val links = arrayOf("Terms and Conditions", "Privacy Policy")
        val clsTnC: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                Utility.openWithChrome(activity, getString(R.string.term_and_condition_link))
            }

            // Overrides the default without calling super, so the link text is only recoloured and
            // is not underlined.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(activity!!, R.color.color_red)
            }
        }

        val clsPrivacy: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                Utility.openWithChrome(activity, getString(R.string.privacy_link))
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(activity!!, R.color.color_red)
            }
        }

        val clickableSpans = arrayOf(clsTnC, clsPrivacy)
        Utility.makeLinks(binding.policy, links, clickableSpans)

        val lRegister = arrayOf("Register Now")
        val clsRegisterNow: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                Utility.hideKeyboardFrom(binding.root)
                // Pre-fills registration only for exactly 10 characters. "9876543210" is passed
                // on, while "98765" or an empty field opens registration with no number.
                if (binding.phoneNo.text.toString().isNotBlank() &&
                    binding.phoneNo.text.toString().length == 10
                ) {
                    (activity as LoginListener?)?.doFirstTimeRegistration(binding.phoneNo.text.toString())
                } else
                (activity as LoginListener?)?.doFirstTimeRegistration()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(activity!!, R.color.color_red)
            }
        }
        val clickableRegister = arrayOf(clsRegisterNow)
        Utility.makeLinks(binding.tvRegisterNow, lRegister, clickableRegister)
    }


    /**
     * Recomputes Constants.IS_UHID_LOGIN from the UHID field's length, replacing the value
     * requestPINOTP stored just before. A typed phone number with an empty UHID field gives false.
     */
    private fun requestOTP() {
        var connected = Network.isConnected(activity)
        if (!connected) {
            Utility.showSnackbar(binding.root)
            return
        }
        if (!Utility.isDeviceRooted() && !isRootedDevice) {
            Constants.IS_UHID_LOGIN = binding.etUhid.text.toString().length > 0
            binding.viewModel?.requestOTP(Constants.IS_UHID_LOGIN,
                object : LoginViewModel.OnRequestOTPListener {
                    override fun onOTPRequest(response: Response?, mobileNo: String?) {
                        // The response can arrive after the fragment has detached, so each
                        // callback returns early rather than touching the activity.
                        if (activity == null)
                            return

                        if (response != null) {
                            if (response.getSuccessStatus()) {
                                // For a UHID login, statusCode 1 only shows the server message as
                                // an alert and does not navigate.
                                if (Constants.IS_UHID_LOGIN && response.statusCode == 1) {
                                    Utility.showAlert(context, response.returnMessage)
                                } else if (response.isIs_pin_available) {
                                    // A user with a PIN enters it on the PIN screen (mode "2"
                                    // verifies); its Login using OTP and Forgot PIN buttons lead to the OTP.
                                    FragmentHelper.addFragment(requireActivity(), R.id.container,
                                        PINOTPFragment.newInstance(mobileNo, false, "2"), true)
                                } else {
                                    (activity!! as LoginListener).onVerifyOTP(
                                        mobileNo,
                                        false, "1", response.returnMessage
                                    )
                                }
                                // Both error labels are cleared after any of the three success
                                // branches.
                                binding.errorUhidTv.text = ""
                                binding.errorTv.text = ""
                            } else if (response.loginSource.equals("UHID", true)) {
                                binding.errorUhidTv.text = response.returnMessage
                            } else {
                                binding.errorTv.text = response.returnMessage
                            }
                        }
                    }

                    override fun onValidationError(error: String) {
                        if (activity == null)
                            return

                        binding.errorTv.text = error
                    }

                    // Offers a sign-up button that starts first-time registration with the number
                    // returned by the view model.
                    override fun onUserNotRegistered(message: String?, mobileNo: String?) {
                        if (activity == null)
                            return

                        val builder = AlertDialog.Builder(activity)
                        builder.setTitle(getString(R.string.app_common_error_info_title))
                        builder.setMessage(message)
                        val positiveText: String = getString(R.string.sign_up)
                        builder.setPositiveButton(positiveText)
                        { _, _ ->
                            (activity as LoginListener?)?.doFirstTimeRegistration(mobileNo)
                        }
                        val alertDialog = builder.create()
                        alertDialog.show()
                    }
                })
        }else{
            Toast.makeText(requireActivity(),"Device is rooted!",Toast.LENGTH_LONG).show()
        }
    }


    /**
     * Both modes read viewModel.mobileNumber. Phone mode needs at least 10 characters, so "98765"
     * sets the inline error, while UHID mode only rejects blank input. A valid value is saved to
     * Constants.UHID_NUMBER in either mode.
     */
    private fun requestPINOTP() {
        val connected = Network.isConnected(activity)
        if (!connected) {
            Utility.showSnackbar(binding.root)
            return
        }
        binding.errorTv.text = ""
        val phoneNumber = binding.viewModel?.mobileNumber

        if(!isUHIDLogin){
            if (phoneNumber == null || phoneNumber.isBlank()) {
                Utility.showAlert(context, "Please enter mobile number or UHID to login")
                return
            } else if (phoneNumber.length < 10) {
                binding.errorTv.text = "Please enter valid mobile number"
                return
            }
        }else{
            if (phoneNumber == null || phoneNumber.isBlank()) {
                Utility.showAlert(context, "Please enter mobile number or UHID to login")
                return
            }
        }

        Constants.UHID_NUMBER = phoneNumber
        Constants.IS_UHID_LOGIN = isUHIDLogin
        binding.errorTv.text = ""
        binding.errorUhidTv.text = ""
        requestOTP()
    }

    override fun onDetach() {
        super.onDetach()
        // Exceptions are swallowed, which also covers detaching before onCreateView has assigned
        // the lateinit viewModel.
        try {
            viewModel.clear()
        } catch (ex: Exception) {
        }

    }

    fun setMobileLength(mobileLength: Int) {
        // 91 limits the field to 10 characters; any other code allows 15.
        if (mobileLength == 91)
            binding.phoneNo.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
        else
            binding.phoneNo.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(15))
    }

    override fun removePhoneNumber() {

        // Clearing the text fires the phone watcher, which re-enables the UHID field and resets
        // both errors.
        binding.phoneNo.setText(null)
    }

    private fun observeUserValidateResponse() {
        viewModel.observeUserValidateLD().observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // Hospitals are downloaded only when validation succeeds with non-null data;
                    // an error shows its message in an alert.
                    it.data?.let { _ ->
                        downloadHospitals()
                    }
                }

                Resource.Status.ERROR -> {
                   Utility.showAlert(binding.root.context, it.message)
                }

                else -> {}
            }
        }
    }

    private fun downloadHospitals() {
        // Each call attaches a new observer to getHospitals(), and LOADING and both end states
        // toggle viewModel.isLoading.
        hospitalViewModel.getHospitals().observe(viewLifecycleOwner) {
            when(it.status) {
                Resource.Status.SUCCESS -> {
                    viewModel.isLoading = false
                    it.data?.let { hospitals ->
                        if (hospitals.isNotEmpty()) {
                            // An already chosen hospital is kept; only when none is stored does
                            // the first downloaded one become the default. An empty list changes
                            // neither prefs nor the hospital list.
                            if (prefs.hospital == null)
                                prefs.hospital = hospitals.first()

                            Utility.setHospitalList(it.data)
                        }
                    }
                }

                Resource.Status.ERROR -> {
                    viewModel.isLoading = false
                    // Unauthorized errors show nothing, a server error shows its own message or
                    // the generic text, and every other error shows the generic text.
                    when (it.error) {
                        is NetworkError.Unauthorized -> {

                        }

                        is NetworkError.ServerError -> {
                            val message = it.message ?: getString(R.string.something_went_wrong)
                            Utility.showSnackbar(binding.root, message)
                        }

                        else -> {
                            Utility.showSnackbar(binding.root, getString(R.string.something_went_wrong))
                        }
                    }
                }

                Resource.Status.LOADING -> viewModel.isLoading = true
            }
        }
    }
}
