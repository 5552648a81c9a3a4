/*
 * Runs a six-box one-time-code screen: it reads its launch arguments, builds an OTPViewModel in
 * one of three modes (dependent, coupon or plain login), and sends verify and resend taps to that
 * view model. Results come back through anonymous listener objects. A coupon result goes to the
 * target fragment and the screen pops itself. A login result is stored through PreferenceManager
 * and then routed, sometimes through an AccountFragment picker, to onAccountVerified, which
 * creates the session and reports to the hosting context as an OTPListener. The view model is only
 * set in onViewCreated, so taps handled before then do nothing, and onDetach clears it.
 */
package com.welleren.vcpatient.account.view

import android.content.IntentFilter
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
import com.welleren.vcpatient.databinding.FragmentOtpBinding
import com.welleren.vcpatient.payment.model.Coupon
import com.welleren.vcpatient.profile.model.search.MagicSearch
import com.welleren.vcpatient.utils.CommonAlertDialogCallBack
import com.welleren.vcpatient.utils.Constants
import com.welleren.vcpatient.utils.Network
import com.welleren.vcpatient.utils.PreferenceManager
import com.welleren.vcpatient.utils.Utility
import java.util.ArrayList

/**
 * Implements OnAccountChangeListener so that the AccountFragment picker it opens can hand the
 * chosen account back through onContinue.
 */
class OTPFragment : BaseFragment(), AccountFragment.OnAccountChangeListener, View.OnClickListener {

    private lateinit var binding: FragmentOtpBinding

    /**
     * Stays null until onViewCreated reads it, and verifyOTP returns without feedback while it is
     * null.
     */
    private var isRegister: Boolean? = null
    /**
     * Set to this in onCreateView and passed to every AccountFragment.newInstance call, so a pick
     * in that dialog reaches onContinue.
     */
    private lateinit var accountListener: AccountFragment.OnAccountChangeListener
    /**
     * When true, verify taps go to verifyCouponOTP instead of verifyOTP, and the resend button is
     * hidden.
     */
    private var isCoupon: Boolean = false
    /**
     * Replaced in onViewCreated by the "pin_verify" argument, which becomes null when the
     * dependent factory built the fragment because it never puts that key. Compared with "1", "2"
     * and "4" in onChooseAccount and onAccountVerified.
     */
    private var isVerifyPin: String? = "0"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_otp, container, false)
        with(binding) {

            // Each box gets its own watcher holding that box, so the watcher can tell from the box
            // id which neighbour should take focus.
            digit1.addTextChangedListener(OTPWatcher(digit1))
            digit2.addTextChangedListener(OTPWatcher(digit2))
            digit3.addTextChangedListener(OTPWatcher(digit3))
            digit4.addTextChangedListener(OTPWatcher(digit4))
            digit5.addTextChangedListener(OTPWatcher(digit5))
            digit6.addTextChangedListener(OTPWatcher(digit6))
            resendBtn.setOnClickListener(this@OTPFragment)
            verifyBtn.setOnClickListener(this@OTPFragment)
            // Both verify buttons share one handler, and onClick treats their ids the same.
            btnverify.setOnClickListener(this@OTPFragment)
        }
        accountListener = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = arguments
        val mobileNo = bundle?.getString("mobile_number")
        // The double-bang requires arguments to be set, which both factories do; getBoolean
        // returns false for a missing key, so the login factory, which never puts "is_coupon",
        // leads to plain login mode.
        isCoupon = bundle!!.getBoolean("is_coupon")
        // The login factory always puts "responseMsg", so an alert appears whenever that factory
        // was given a message.
        if (bundle.getString("responseMsg") != null) {
            val alertMsg = bundle.getString("responseMsg")
            Utility.showAlert(requireActivity(), alertMsg)
        }
        isRegister = arguments?.getBoolean("is_register")
        isVerifyPin = arguments?.getString("pin_verify")
        // Only the dependent factory puts "is_dependent" as true, so this branch, which builds the
        // view model with the parceled User and the membership flag, is taken only for that
        // factory's fragments.
        val isDependent = bundle.getBoolean("is_dependent")
        if (isDependent) {
            val user = bundle.getParcelable<User>("dependent")
            val isFortisMember = bundle.getBoolean("is_fortis_member", false)
            binding.viewModel = OTPViewModel(mobileNo, user, isFortisMember)
        } else {
            // In coupon mode the view model is built with a fixed true and the "booking_id"
            // argument, and resending is blocked by hiding its button.
            if (isCoupon) {
                binding.resendBtn.setVisibility(View.INVISIBLE)
                binding.viewModel = OTPViewModel(
                    mobileNo,
                    true,
                    bundle.getString("booking_id")
                )
            } else {
                binding.viewModel = OTPViewModel(mobileNo)
            }
        }
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
    }

    override fun onClick(view: View) {
        // Routes taps by view id: either verify button picks coupon or login verification from
        // isCoupon, and resend asks for a new code.
        when (view.id) {
            R.id.btnverify,
            R.id.verify_btn -> {
                if (isCoupon) {
                    verifyCouponOTP()
                } else {
                    verifyOTP()
                }
            }
            R.id.resend_btn -> {
                resendOTP()
            }
        }
    }

    private fun resendOTP() {
        // Without a connection it shows a snackbar and sends no request.
        if (!Network.isConnected(requireActivity())) {
            Utility.showSnackbar(binding.root)
            return
        }
        binding.viewModel?.requestLoginOTP(object :
            OTPViewModel.ResendOTPListener {
            override fun onOTPResent(response: Response?) {
                // The callback can run after the fragment has left its activity, so it stops
                // before touching the context or the views.
                if (activity == null) {
                    return
                }
                val context = context
                Utility.showAlert(context, response?.returnMessage)
                // After a resend the focus and cursor return to the end of the first box so the
                // new code can be typed in.
                binding.digit1.requestFocus()
                binding.digit1.setSelection(binding.digit1.length())
            }

            override fun onError(error: String?) {
                if (activity == null) {
                    return
                }
                Utility.showSnackbar(binding.root, error)
            }
        })
    }

    /**
     * Hides the keyboard, checks connectivity and the register flag, then asks the view model to
     * verify, with the outcome arriving through one of four callbacks.
     */
    private fun verifyOTP() {
        if (activity == null) {
            return
        }
        Utility.hideKeyboardFrom(binding.root)
        if (!Network.isConnected(requireActivity())) {
            Utility.showSnackbar(binding.root)
            return
        }
        val bundle = arguments
        val register = isRegister ?: return
        binding.viewModel?.verifyLoginOtp(object :
            OTPViewModel.VerifyOTPListener {
            // The host context must implement OTPListener, or the cast throws; the membership flag
            // is passed for both of the last two parameters.
            override fun onDependentVerified(dependent: Accounts?, isFortisMember: Boolean) {
                val context = requireContext() as OTPListener
                context.onDependentOTPVerification(dependent, isFortisMember, isFortisMember)
            }

            // A single verified account is stored as a one-element list; user and token must both
            // be non-null here, or the double-bang throws.
            override fun onUserVerified(user: Account?, token: String?) {
                if (activity == null) {
                    return
                }
                val users = ArrayList<Account>()
                if (user != null) {
                    users.add(user)
                }
                val preferenceManager = PreferenceManager(SelviLinApplication.getInstance())
                preferenceManager.setAccountList(users)
                onAccountVerified(user!!, token!!)
            }

            // Several accounts share the number, so the stored list is replaced and one account is
            // chosen. A previously used id, a matching UHID, a picker or the first entry decides
            // which, and the order of checks depends on isVerifyPin; a null list does nothing.
            override fun onChooseAccount(
                accounts: List<Account>?,
                authToken: String?,
                isDependent: Boolean
            ) {
                if (activity == null) {
                    return
                }
                if (accounts != null) {
                    var preferenceManager = PreferenceManager(SelviLinApplication.getInstance())
                    // The stored id is read before the account list is replaced, so the earlier
                    // selection can still be found.
                    val oldUserID = preferenceManager.id

                    preferenceManager = PreferenceManager(SelviLinApplication.getInstance())
                    preferenceManager.setAccountList(accounts)

                    if (oldUserID > 0) {
                        // Continue with the previously used account if it is still available
                        for (account in accounts) {
                            if (account.id?.toInt() == oldUserID) {
                                onContinue(account, authToken)
                                preferenceManager.id = 0
                                return
                            }
                        }
                        if (isVerifyPin == "1") {
                            var selectedUser: Account? = null
                            // Only when UHID login is on; the loop has no break, so if several
                            // accounts match the constant, the last one wins.
                            if (Constants.IS_UHID_LOGIN) {
                                for (account in accounts) {
                                    if (account.registrationNo != null) {
                                        if (Constants.UHID_NUMBER == account.registrationNo) {
                                            selectedUser = account
                                        }
                                    }
                                }
                            }
                            if (selectedUser != null) {
                                callSwitch(selectedUser, authToken ?: "")
                            } else {
                                // With no UHID match the user picks from a dialog, and the choice
                                // comes back through onContinue.
                                AccountFragment.newInstance(
                                    accounts,
                                    authToken,
                                    "1",
                                    accountListener
                                )
                                    .show(
                                        requireActivity().supportFragmentManager,
                                        ""
                                    )
                            }
                        } else {
                            // Any isVerifyPin other than "1" takes the first account; an empty
                            // list throws IndexOutOfBoundsException here.
                            onAccountVerified(accounts[0], authToken ?: "")
                        }
                    } else {
                        // With no stored id, only the "2" value tries UHID matching and the
                        // picker; any other value takes the first account.
                        if (isVerifyPin == "2") {
                            var selectedUser: Account? = null
                            if (Constants.IS_UHID_LOGIN) {
                                for (account in accounts) {
                                    if (account.registrationNo != null) {
                                        if (Constants.UHID_NUMBER == account.registrationNo) {
                                            selectedUser = account
                                        }
                                    }
                                }
                            }
                            if (selectedUser != null) {
                                callSwitch(selectedUser, authToken)
                            } else if (!isDependent) {
                                AccountFragment.newInstance(
                                    accounts,
                                    authToken,
                                    "1",
                                    accountListener
                                )
                                    .show(
                                        requireActivity().supportFragmentManager,
                                        ""
                                    )
                            } else {
                                // For a dependent, each account whose registrationId equals that
                                // of the "dependent_list" argument is verified; no match means
                                // nothing happens, and the argument is read again on every pass.
                                for (account in accounts){
                                    val primaryUser = bundle!!.getParcelable<MagicSearch>("dependent_list")
                                    if (primaryUser != null) {
                                        if (account.registrationId == primaryUser.registrationId) {
                                            onAccountVerified(account, authToken ?: "")
                                        }
                                    }
                                }
                            }
                        } else {
                            onAccountVerified(accounts[0], authToken ?: "")
                        }
                    }
                }
            }

            // Status code 6 offers registration instead of showing the message; a null code or any
            // other code shows the message in a snackbar.
            override fun onError(message: String?, statusCode: Int?) {
                if (activity == null) {
                    return
                }
                if (statusCode != null && statusCode == 6) {
                    showRegisterDialog()

                } else {
                    Utility.showSnackbar(binding.root, message)
                }

            }
        }, register)
    }

    private fun showRegisterDialog() {
        // OK asks the host activity, through LoginListener, to start registration; Cancel only
        // closes the dialog.
        Utility.showAlertWithCallBack(binding.root.context, true, null,
            "Sorry this number is not registered with us. Please register to continue", binding.root.context.resources.getString(R.string.sign_up), object : CommonAlertDialogCallBack {
                override fun onOk() {
                    (activity as LoginListener?)?.doFirstTimeRegistration()
                }

                override fun onCancel() {

                }

            })
    }

    private fun onBack() {
        val activity = activity
        if (activity is LoginActivity) {
            activity.onBackPressed()
        }
    }

    /**
     * Same keyboard and connectivity checks as verifyOTP, then verifies through the coupon route,
     * passing isCoupon and the fixed "2".
     */
    private fun verifyCouponOTP() {
        if (activity == null) {
            return
        }
        Utility.hideKeyboardFrom(binding.root)
        if (!Network.isConnected(requireActivity())) {
            Utility.showSnackbar(binding.root)
            return
        }
        binding.viewModel?.verifyCouponOtp(object :
            OTPViewModel.VerifyOTPCouponListener {
            override fun onIsCouponVerified(account: Coupon?) {
                if (activity == null) {
                    return
                }
                (targetFragment as DiscountListener).GetEmployeeDiscount(
                    true,
                    account!!.discountAmount,
                    account
                )
                requireActivity().supportFragmentManager.popBackStackImmediate()
            }

            override fun onError(message: String?) {
                if (activity == null) {
                    return
                }
                Utility.showSnackbar(binding.root, message)
            }
        }, isCoupon, "2")
    }

    // Moves focus to the next digit box when a digit is entered and back when it is cleared
    private inner class OTPWatcher(private val editText: EditText) : TextWatcher {
        /**
         * Trimming characters at or below a space makes a whitespace-only box count as empty. A
         * filled box gets a tint and sends focus forward; a cleared box loses its tint and sends
         * focus back with the cursor at the end of the previous box, except the first box, which
         * has nothing before it.
         */
        override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
            val textLength = text.toString().trim { it <= ' ' }.length
            when (editText.id) {
                R.id.digit1 -> if (textLength > 0) {
                    setBackground(binding.digit1, true)
                    binding.digit2.requestFocus()
                } else {
                    setBackground(binding.digit1, false)
                }
                R.id.digit2 -> if (textLength > 0) {
                    setBackground(binding.digit2, true)
                    binding.digit3.requestFocus()
                } else {
                    setBackground(binding.digit2, false)
                    binding.digit1.requestFocus()
                    binding.digit1.setSelection(binding.digit1.length())
                }
                R.id.digit3 -> if (textLength > 0) {
                    setBackground(binding.digit3, true)
                    binding.digit4.requestFocus()
                } else {
                    setBackground(binding.digit3, false)
                    binding.digit2.requestFocus()
                    binding.digit2.setSelection(binding.digit2.length())
                }
                R.id.digit4 -> if (textLength > 0) {
                    setBackground(binding.digit4, true)
                    binding.digit5.requestFocus()
                } else {
                    setBackground(binding.digit4, false)
                    binding.digit3.requestFocus()
                    binding.digit3.setSelection(binding.digit3.length())
                }
                R.id.digit5 -> if (textLength > 0) {
                    setBackground(binding.digit5, true)
                    binding.digit6.requestFocus()
                } else {
                    setBackground(binding.digit5, false)
                    binding.digit4.requestFocus()
                    binding.digit4.setSelection(binding.digit4.length())
                }
                R.id.digit6 -> if (textLength > 0) {
                    binding.digit6.setSelection(binding.digit6.length())
                    setBackground(binding.digit6, true)

                    // Filling the sixth box clicks verify by itself after 300 ms, which runs
                    // onClick and then the verification that matches the mode; if the box is
                    // cleared within that time the click still happens.
                    binding.verifyBtn.postDelayed(
                        {
                            binding.verifyBtn.performClick()
                        },
                        300
                    )
                } else {
                    setBackground(binding.digit6, false)
                    binding.digit5.requestFocus()
                    binding.digit5.setSelection(binding.digit5.length())
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        /**
         * A true flag tints the box background black with SRC_IN and a false flag removes the
         * tint; the watcher passes true whenever the box holds text.
         */
        private fun setBackground(editText: EditText, error: Boolean) {
            if (error) {
                editText.background.colorFilter = BlendModeColorFilterCompat
                    .createBlendModeColorFilterCompat(
                        ContextCompat
                            .getColor(requireContext(), android.R.color.black), BlendModeCompat.SRC_IN
                    )
            } else {
                editText.background
                    .clearColorFilter()
            }
        }

        override fun afterTextChanged(s: Editable) {}
    }

    /**
     * Called by the picker and by onChooseAccount; a null account is ignored and a null token
     * becomes an empty string.
     */
    override fun onContinue(user: Account?, authToken: String?) {
        if (user != null) {
            callSwitch(user, authToken ?: "")
        }
    }

    /**
     * Every branch creates the session and saves primaryLoginId only when it is non-blank. They
     * differ in the code sent to OTPListener ("4" for "4", otherwise "2") and in the cast: "1" and
     * "4" throw if the context is missing, while the default branch skips the call.
     */
    private fun onAccountVerified(user: Account, authToken: String) {
        when (isVerifyPin) {
            "1" -> {
                val sessionManager = SessionManager.getInstance()
                sessionManager.create(Session(authToken, user))
                val primaryLoginId = binding.viewModel!!.primaryLoginId
                if (primaryLoginId != null && !primaryLoginId.isBlank()) {
                    sessionManager.savePrimaryLoginID(binding.viewModel!!.primaryLoginId)
                }

                (context as OTPListener).onOTPVerification(user, user.mobileNo, isRegister, "2")
            }
            "4" -> {
                val sessionManager = SessionManager.getInstance()
                sessionManager.create(Session(authToken, user))
                val primaryLoginId = binding.viewModel!!.primaryLoginId
                if (primaryLoginId != null && !primaryLoginId.isBlank()) {
                    sessionManager.savePrimaryLoginID(binding.viewModel!!.primaryLoginId)
                }
                (context as OTPListener).onOTPVerification(user, user.mobileNo, isRegister, "4")
            }
            else -> {
                val sessionManager = SessionManager.getInstance()
                sessionManager.create(Session(authToken, user))

                val primaryLoginId = binding.viewModel!!.primaryLoginId
                if (primaryLoginId != null && !primaryLoginId.isBlank()) {
                    sessionManager.savePrimaryLoginID(binding.viewModel!!.primaryLoginId)
                }
                val otpListener = context as OTPListener?
                otpListener?.onOTPVerification(user, user.mobileNo, isRegister, "2")
            }
        }

    }

    /**
     * The token must not be null, or this throws; onChooseAccount's "2" branch can pass a null
     * token here directly.
     */
    fun callSwitch(user: Account, authToken: String?) {
        onAccountVerified(user, authToken!!)
    }

    companion object {

        /**
         * Login factory: it sets no coupon or dependent keys, so onViewCreated builds the plain
         * login view model.
         */
        @JvmStatic
        fun newInstance(
            mobileNo: String,
            isRegister: Boolean,
            isVerifyPin: String,
            msg: String
        ): Fragment {
            val fragment =
                OTPFragment()
            val bundle = Bundle()
            bundle.putString("mobile_number", mobileNo)
            bundle.putBoolean("is_register", isRegister)
            bundle.putString("pin_verify", isVerifyPin)
            bundle.putString("responseMsg", msg)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Dependent factory: it puts no "pin_verify" or "is_register", so isVerifyPin becomes null
         * and isRegister becomes false.
         */
        @JvmStatic
        fun newInstance(
            mobileNo: String?,
            dependent: User?,
            isFortisMember: Boolean
        ): Fragment {
            val fragment =
                OTPFragment()
            val bundle = Bundle()
            bundle.putString("mobile_number", mobileNo)
            bundle.putBoolean("is_dependent", true)
            bundle.putBoolean("is_fortis_member", isFortisMember)
            bundle.putParcelable("dependent", dependent)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Clears the view model when the fragment detaches; listener callbacks that arrive later
        // stop at their activity checks.
        if (binding.viewModel != null)
            binding.viewModel!!.clear()
    }

}
