/*
 * Runs the four-box PIN and OTP screen: it reads its mode from the fragment arguments, sets up the
 * labels and buttons to match, and hands verification to an OTPViewModel built in onViewCreated.
 * Typing moves focus from box to box, and filling the last box clicks verify, which onClick sends
 * to setPinOtp, verifyCouponOTP or verifySetPINOTP depending on isVerifyPin and isCoupon. Results
 * reach the host activity through OTPListener or LoginListener, or reach the target fragment
 * through DiscountListener. When several accounts come back, an AccountFragment dialog opens with
 * this fragment as its listener, and onContinue switches the profile before the session is
 * created. Every async callback returns early when context is null, so a reply that arrives after
 * the fragment is detached is ignored.
 */
package com.welleren.vcpatient.account.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.welleren.vcpatient.SelviLinApplication
import com.welleren.vcpatient.R
import com.welleren.vcpatient.account.model.Account
import com.welleren.vcpatient.account.model.Accounts
import com.welleren.vcpatient.account.model.Response
import com.welleren.vcpatient.account.model.User
import com.welleren.vcpatient.account.session.Session
import com.welleren.vcpatient.account.session.SessionManager
import com.welleren.vcpatient.account.viewmodel.OTPViewModel
import com.welleren.vcpatient.callbacks.DiscountListener
import com.welleren.vcpatient.callbacks.LoginListener
import com.welleren.vcpatient.callbacks.OTPListener
import com.welleren.vcpatient.configuration.view.BaseFragment
import com.welleren.vcpatient.databinding.FragmentPinotpBinding
import com.welleren.vcpatient.payment.model.Coupon
import com.welleren.vcpatient.utils.CommonAlertDialogCallBack
import com.welleren.vcpatient.utils.Constants
import com.welleren.vcpatient.utils.Network
import com.welleren.vcpatient.utils.PreferenceManager
import com.welleren.vcpatient.utils.Utility

/**
 * Implements AccountFragment.OnAccountChangeListener so the account picker it opens can call
 * onContinue on this same instance.
 */
class PINOTPFragment : BaseFragment(), AccountFragment.OnAccountChangeListener, View.OnClickListener {

    /**
     * Set to this in onCreateView, and showSwitchProfileDialog unwraps it with !!, so the dialog
     * can only open after the view is created.
     */
    private var accountListener: AccountFragment.OnAccountChangeListener? = null

    private var mobileNo: String? = null
    /**
     * Read from the arguments in onViewCreated and passed unchanged to
     * OTPListener.onOTPVerification once an account is verified.
     */
    private var isRegister: Boolean? = null
    /**
     * Read from the arguments; when true it selects the coupon view model and sends verify clicks
     * to verifyCouponOTP.
     */
    private var isCoupon = false
    /**
     * Mode string. "1" and "4" show the set-PIN layout and verify calls setPinOtp. Any other
     * non-null value shows the verify-PIN layout. When null, the default header is kept and a
     * verify click does nothing.
     */
    private var isVerifyPin: String? = "0"

    private lateinit var binding: FragmentPinotpBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is lateinit, so every helper and callback below depends on this inflate having
        // run first.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pinotp, container, false)

        // Each watcher keeps the box it was attached to, because onTextChanged gets only the text
        // and needs the box id to pick the next or previous box.
        binding.digit1.addTextChangedListener(OTPWatcher(binding.digit1))
        binding.digit2.addTextChangedListener(OTPWatcher(binding.digit2))
        binding.digit3.addTextChangedListener(OTPWatcher(binding.digit3))
        binding.digit4.addTextChangedListener(OTPWatcher(binding.digit4))

        binding.resendBtn.setOnClickListener(this)
        binding.verifyBtn.setOnClickListener(this)
        binding.forgotPin.setOnClickListener(this)

        accountListener = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = arguments

        mobileNo = bundle?.getString(ARG_MOBILE_NO)
        // The !! requires arguments to be set. Boolean keys that were never put read as false, and
        // string keys read as null.
        isCoupon = bundle!!.getBoolean(ARG_IS_COUPON)
        isVerifyPin = bundle.getString(ARG_IS_VERIFY_PIN)
        // Keeps the last two characters of the number, so it must be non-null and at least two
        // characters long or this throws; for "9876543210" the header becomes "Set pin for
        // XXXXXXXX10".
        val mobileNumber = mobileNo!!.substring(mobileNo!!.length - 2)
        var setPin = "Set pin for  XXXXXXXX$mobileNumber"
        // A null mode leaves every button as laid out and keeps the default set-pin header.
        if (isVerifyPin != null) {
            if (isVerifyPin.equals("1")) {
                binding.resendBtn.visibility = View.GONE
                binding.header.visibility = View.GONE
                binding.forgotPin.visibility = View.GONE
                binding.verifyBtn.setText(R.string.set_pin)
            } else if (isVerifyPin.equals("4")) {
                binding.resendBtn.visibility = View.GONE
                binding.header.visibility = View.GONE
                binding.forgotPin.visibility = View.GONE
                binding.verifyBtn.setText(R.string.set_pin)
            } else {
                binding.resendBtn.visibility = View.VISIBLE
                binding.header.visibility = View.VISIBLE
                binding.verifyBtn.setText(R.string.verify_pin)
                setPin = "Please enter your 4 digit PIN"
            }
        }
        binding.header.text = setPin

        // Reads the same argument bundle again, through requireArguments, which throws if none is
        // set.
        isRegister = requireArguments().getBoolean(ARG_IS_REGISTER)

        // The dependent case is checked first, so it wins over the coupon case when both flags are
        // set. The member flag defaults to false when absent.
        if (bundle.getBoolean(ARG_IS_DEPENDENT)) {
            val dependent = bundle.getParcelable<User>(ARG_DEPENDENT)

            val isFortisMember = bundle.getBoolean(ARG_IS_FORTIS_MEMBER, false)
            binding.viewModel = OTPViewModel(mobileNo, dependent, isFortisMember)
        } else if (isCoupon) {
            // INVISIBLE hides resend in the coupon flow but keeps its space in the layout.
            binding.resendBtn.visibility = View.INVISIBLE
            binding.viewModel = OTPViewModel(mobileNo, true, bundle.getString(ARG_BOOKING_ID))
        } else {
            binding.viewModel = OTPViewModel(mobileNo)
        }
    }

    /**
     * Forgot-PIN and resend share resendOTP and differ only in the code string passed in.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.forgot_pin -> resendOTP("2")
            R.id.resend_btn -> resendOTP("1")
            // The set-PIN modes take precedence over the coupon flag; any other non-null mode goes
            // to coupon or PIN verification.
            R.id.verify_btn -> if (isVerifyPin != null) {
                if (isVerifyPin.equals("1") || isVerifyPin.equals("4")) {
                    setPinOtp()
                } else if (isCoupon) {
                    verifyCouponOTP()
                } else {
                    verifySetPINOTP()
                }
            }
        }
    }

    /**
     * Checks the network, then asks the view model for a new OTP. On success it shows the server
     * message and tells the host activity: "1" (resend button) maps to code "3", and anything else
     * (forgot PIN sends "2") maps to "4".
     */
    private fun resendOTP(isForgotPin: String) {
        if (!Network.isConnected(context)) {
            Utility.showSnackbar(binding.root)
            return
        }
        if (binding.viewModel != null) {
            binding.viewModel!!.requestLoginOTP(object : OTPViewModel.ResendOTPListener {
                override fun onOTPResent(response: Response?) {
                    // The request is async, so the fragment may have been detached by the time it
                    // answers; this guard applies to every callback below.
                    if (context == null) {
                        return
                    }
                    Utility.showAlert(context, response?.returnMessage)
                    // The host activity must implement LoginListener, otherwise the cast throws.
                    if (isForgotPin == "1") {
                        (context as LoginListener).onVerifyOTP(mobileNo, false, "3", response?.returnMessage)
                    } else {
                        (context as LoginListener).onVerifyOTP(mobileNo, false, "4", response?.returnMessage)
                    }

                }

                override fun onError(error: String?) {
                    if (context == null) {
                        return
                    }
                    Utility.showSnackbar(binding.root, error)
                }
            })
        }
    }

    /**
     * Hides the keyboard, checks the network, then verifies the coupon OTP, passing the coupon
     * flag and the fixed code "1".
     */
    private fun verifyCouponOTP() {
        Utility.hideKeyboardFrom(binding.root)
        if (!Network.isConnected(context)) {
            Utility.showSnackbar(binding.root)
            return
        }
        if (binding.viewModel != null) {
            binding.viewModel!!.verifyCouponOtp(object : OTPViewModel.VerifyOTPCouponListener {
                override fun onIsCouponVerified(coupon: Coupon?) {
                    if (context == null) {
                        return
                    }

                    // A nullable cast, so with no target fragment the discount is simply not
                    // delivered, while the back stack below is still popped. coupon!! requires the
                    // success reply to carry a coupon.
                    val discountListener = targetFragment as DiscountListener?
                    discountListener?.GetEmployeeDiscount(true, coupon!!.discountAmount, coupon)
                    // Pops synchronously, returning the user to the previous screen right after
                    // the discount is applied.
                    requireActivity().supportFragmentManager.popBackStackImmediate()
                }

                override fun onError(message: String?) {
                    if (context == null) {
                        return
                    }
                    Utility.showSnackbar(binding.root, message)
                }
            }, isCoupon, "1")
        }
    }

    /**
     * Acts only when the account and the first entry of its user list are non-null. It stores the
     * session before telling the host, so the host sees the new session when onOTPVerification
     * runs.
     */
    private fun onAccountVerified(account: Account?, authToken: String) {
        if (account != null) {
            val user = account.userList?.get(0)
            if (user != null) {
                SessionManager.getInstance().create(Session(authToken, account))
                (context as OTPListener).onOTPVerification(account, user.mobileNo, isRegister, "2")

            }
        }
    }

    /**
     * Called by the AccountFragment dialog, or directly once an account is picked automatically.
     * It switches to the chosen account id and passes the returned account and token to
     * onAccountVerified, whose !! requires a non-null token.
     */
    override fun onContinue(user: Account?, authToken: String?) {
        if (user != null) {
            if (binding.viewModel != null) {
                binding.viewModel!!.switchProfile(user.id.toString(), authToken, object : OTPViewModel.ProfileSwitchListener {
                    override fun onProfileSwitched(account: Account?, authToken: String?) {
                        if (context == null) {
                            return
                        }
                        onAccountVerified(account, authToken!!)
                    }

                    override fun onError(message: String?) {
                        if (context == null) {
                            return
                        }
                        Utility.showSnackbar(binding.root, message)
                    }
                })
            }
        }
    }

    /**
     * Gives BaseFragment the toolbar text for this screen.
     */
    override fun getToolbarTitle(): String {
        return getString(R.string.otp_verification)
    }

    /**
     * Inner class, so it can reach binding and move focus between the four boxes.
     */
    private inner class OTPWatcher(private val editText: EditText) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        /**
         * Moves focus forward when a box gets text and back when it is cleared. The first box
         * never moves back, and the last box instead triggers verification.
         */
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Strips leading and trailing whitespace before checking for a digit
            val text = s.toString()
            // text_length is the index of the last kept character and start1 the first. The loop
            // walks start1 forward past blanks, then, once a visible character is found, walks
            // text_length back from the end.
            var text_length = text.length - 1
            var start1 = 0
            var end_reached = false
            while (start1 <= text_length) {
                val current_char = if (end_reached) text[text_length] else text[start1]
                // Any character at or below the space character counts as blank, control
                // characters included.
                if (current_char > 0x20.toChar()) {
                    if (end_reached)
                        break
                    else
                        end_reached = true
                } else {
                    if (end_reached) {
                        text_length--
                    } else {
                        start1++
                    }
                }
            }

            // For " 5 ", start1 stops at 1 and text_length at 1, so check is "5". For an empty or
            // all-blank string, start1 ends past text_length and check is "", so hasText is false.
            val check = text.subSequence(start1, text_length + 1).toString()
            val hasText = check.length > 0

            when (editText.id) {
                R.id.digit1 -> {
                    if (hasText) {
                        setBackground(binding.digit1, true)
                        binding.digit2.requestFocus()
                    } else {
                        setBackground(binding.digit1, false)
                    }
                }
                R.id.digit2 -> {
                    if (hasText) {
                        setBackground(binding.digit2, true)
                        binding.digit3.requestFocus()
                    } else {
                        setBackground(binding.digit2, false)
                        binding.digit1.requestFocus()
                        // Puts the cursor after the existing digit in the previous box, so the
                        // next backspace deletes it.
                        binding.digit1.setSelection(binding.digit1.length())
                    }
                }
                R.id.digit3 -> {
                    if (hasText) {
                        setBackground(binding.digit3, true)
                        binding.digit4.requestFocus()
                    } else {
                        setBackground(binding.digit3, false)
                        binding.digit2.requestFocus()
                        binding.digit2.setSelection(binding.digit2.length())
                    }
                }
                R.id.digit4 -> {
                    if (hasText) {
                        binding.digit4.setSelection(binding.digit4.length())
                        setBackground(binding.digit4, true)
                        // After 300 ms it clicks verify, which goes through onClick with the
                        // current mode. Posting through the view runs the click on the UI thread.
                        binding.verifyBtn.postDelayed({
                            binding.verifyBtn.performClick()
                        }, 300)
                    } else {
                        setBackground(binding.digit4, false)
                        binding.digit3.requestFocus()
                        binding.digit3.setSelection(binding.digit3.length())
                    }
                }
            }
        }

        override fun afterTextChanged(s: Editable) {}

        /**
         * SRC_IN tints the box background black once it holds a digit; clearing the filter
         * restores the default look.
         */
        private fun setBackground(editText: EditText, status: Boolean) {
            if (status) {
                editText.background.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                        ContextCompat.getColor(requireContext(), android.R.color.black),
                        BlendModeCompat.SRC_IN)
            } else {
                editText.background.clearColorFilter()
            }
        }
    }

    /**
     * Returns early if detached, hides the keyboard, checks the network, then verifies the PIN or
     * OTP. The reply lands in one of four callbacks: dependent, several accounts, single user, or
     * error.
     */
    private fun verifySetPINOTP() {
        if (context == null) {
            return
        }
        Utility.hideKeyboardFrom(binding.root)
        if (!Network.isConnected(context)) {
            Utility.showSnackbar(binding.root)
            return
        }
        if (binding.viewModel != null) {
            binding.viewModel!!.verifyPINOTP(object : OTPViewModel.VerifyOTPListener {
                override fun onDependentVerified(dependent: Accounts?, isFortisMember: Boolean) {
                    if (context == null) {
                        return
                    }
                    (context as OTPListener).onDependentOTPVerification(dependent, isFortisMember, false)
                }

                // Saves the account list first. If a positive registration id was stored earlier,
                // the account matching it (by registration number or by id) is continued and the
                // stored id is reset to 0 so it is used only once.
                override fun onChooseAccount(accounts: List<Account>?, authToken: String?, isDependent: Boolean) {
                    if (context == null) {
                        return
                    }
                    if (accounts != null) {
                        val regNo = PreferenceManager(SelviLinApplication.getInstance()).id

                        PreferenceManager(SelviLinApplication.getInstance()).setAccountList(accounts)
                        var account: Account? = null
                        // For a stored id of 1234, an account whose registrationNo is "1234" or
                        // whose id is 1234 is chosen. Accounts are checked in list order, and the
                        // first match returns.
                        if (regNo > 0) {
                            for (a in accounts) {
                                if (a.registrationNo != null && a.registrationNo == regNo.toString()) {
                                    onContinue(a, authToken)
                                    PreferenceManager(SelviLinApplication.getInstance()).id = 0
                                    return
                                } else if (a.id != null && a.id == regNo.toLong()) {
                                    onContinue(a, authToken)
                                    PreferenceManager(SelviLinApplication.getInstance()).id = 0
                                    return
                                }
                            }
                            // With UHID login on, the loop does not break, so the last account
                            // whose registration number equals UHID_NUMBER is chosen. With no
                            // match the picker dialog opens.
                            if (Constants.IS_UHID_LOGIN) {
                                for (a in accounts) {
                                    if (a.registrationNo != null) {
                                        if (Constants.UHID_NUMBER == a.registrationNo) {
                                            account = a
                                        }
                                    }
                                }
                            }

                            if (account != null) {
                                onContinue(account, authToken)
                            } else {
                                showSwitchProfileDialog(accounts, authToken, "0")
                            }
                        } else {
                            if (Constants.IS_UHID_LOGIN) {
                                for (a in accounts) {
                                    if (a.registrationNo != null) {
                                        if (Constants.UHID_NUMBER == a.registrationNo) {
                                            account = a
                                        }
                                    }
                                }
                            }
                            if (account != null) {
                                onContinue(account, authToken)
                            } else {
                                showSwitchProfileDialog(accounts, authToken, "0")
                            }
                        }
                    }
                }

                // A single verified user is stored as a one-item account list, so later reads of
                // the list match what onChooseAccount would have saved.
                override fun onUserVerified(user: Account?, authToken: String?) {
                    if (context == null) {
                        return
                    }
                    if (user != null) {
                        val accounts = ArrayList<Account>()
                        accounts.add(user)
                        PreferenceManager(SelviLinApplication.getInstance()).setAccountList(accounts)
                        onAccountVerified(user, authToken!!)
                    }
                }

                override fun onError(error: String?, statusCode: Int?) {
                    if (context == null) {
                        return
                    }
                    // Status 6 shows the register prompt; every other error, including a null
                    // status, shows the message in a snackbar.
                    if(statusCode != null && statusCode == 6) {
                        showRegisterDialog()
                    }
                    else {
                        Utility.showSnackbar(binding.root, error)
                    }

                }
            })
        }
    }

    /**
     * Set-PIN flow. After the network check, it replaces the current session with one holding no
     * token and no account, and only then sends the request.
     */
    private fun setPinOtp() {

        Utility.hideKeyboardFrom(binding.root)
        if (!Network.isConnected(context)) {
            Utility.showSnackbar(binding.root)
            return
        }
        SessionManager.getInstance().create(Session(null, null))
        if (binding.viewModel != null) {
            binding.viewModel!!.setPINOTP(object : OTPViewModel.VerifyOTPListener {
                override fun onDependentVerified(dependent: Accounts?, isFortisMember: Boolean) {
                    if (context == null) {
                        return
                    }
                    (context as OTPListener).onDependentOTPVerification(dependent, isFortisMember, false)
                }

                override fun onChooseAccount(accounts: List<Account>?, authToken: String?, isDependent: Boolean) {
                    if (context == null) {
                        return
                    }
                    var account: Account? = null
                    if (Constants.IS_UHID_LOGIN) {
                        // The !! throws if UHID login is on and the reply has no account list.
                        for (a in accounts!!) {
                            if (a.registrationNo != null) {
                                if (Constants.UHID_NUMBER == a.registrationNo) {
                                    account = a
                                }
                            }
                        }
                    }
                    if (account != null) {
                        onContinue(account, authToken)
                    } else {
                        // When UHID login is off, the list is passed as it came, possibly null.
                        showSwitchProfileDialog(accounts, authToken, "0")
                    }
                }

                override fun onUserVerified(user: Account?, authToken: String?) {
                    if (context == null) {
                        return
                    }
                    // A null user makes onAccountVerified do nothing; the token must be non-null
                    // because of the !!.
                    onAccountVerified(user, authToken!!)
                }

                override fun onError(error: String?, statusCode: Int?) {
                    if (context == null) {
                        return
                    }
                    if(statusCode != null && statusCode == 6) {
                        showRegisterDialog()
                    }
                    else {
                        Utility.showSnackbar(binding.root, error)
                    }

                }
            })
        }
    }

    /**
     * Shows a modal alert whose OK button leaves this screen through onBack; cancel does nothing.
     */
    private fun showRegisterDialog() {
        Utility.showAlertWithCallBack(binding.root.context, true, null,
                "User not found. Please register to continue",
                binding.root.context.resources.getString(R.string.ok),
                object : CommonAlertDialogCallBack {
                    override fun onOk() {
                        onBack()
                    }

                    override fun onCancel() {

                    }
                })

    }
    /**
     * Goes back only when the host is LoginActivity; in any other host this does nothing.
     */
    private fun onBack() {

        if (activity is LoginActivity) {
            (activity as LoginActivity).onBackPressed()
        }
    }
    /**
     * Passes accountListener, which is this fragment, so the picker's choice comes back to
     * onContinue. The dialog is shown with an empty tag.
     */
    private fun showSwitchProfileDialog(accounts: List<Account>?, authToken: String?, fromVerifyPin: String) {
        AccountFragment.newInstance(accounts, authToken, fromVerifyPin, accountListener!!).show(requireActivity().supportFragmentManager, "")
    }
    companion object {

        // Creates the fragment with its arguments
        @JvmStatic
        fun newInstance(mobileNo: String?, isRegister: Boolean?, isVerifyPin: String?): Fragment {
            // Stores only the number, the register flag and the mode. The coupon, dependent,
            // member and booking keys stay absent, so onViewCreated reads them as false or null.
            val fragment = PINOTPFragment()
            val args = Bundle()

            args.putString(ARG_MOBILE_NO, mobileNo)
            // The !! means a null isRegister throws here, before the fragment is created.
            args.putBoolean(ARG_IS_REGISTER, isRegister!!)
            args.putString(ARG_IS_VERIFY_PIN, isVerifyPin)

            fragment.arguments = args
            return fragment
        }

        /**
         * Bundle keys shared by newInstance and onViewCreated; a key written under one name and
         * read under another would silently read the default value.
         */
        private const val ARG_MOBILE_NO = "mobile_number"
        private const val ARG_IS_REGISTER = "is_register"
        private const val ARG_IS_COUPON = "is_coupon"
        private const val ARG_IS_DEPENDENT = "is_dependent"
        private const val ARG_IS_FORTIS_MEMBER = "is_fortis_member"
        private const val ARG_DEPENDENT = "dependent"
        private const val ARG_BOOKING_ID = "booking_id"
        private const val ARG_IS_VERIFY_PIN = "pin_verify"
    }
}
