/*
 * Hosts the sign-in flow in one fragment container: a login screen first, then registration, OTP
 * and PIN screens are swapped in as the fragments report back through the LoginListener,
 * RegistrationListener and OTPListener callbacks. A logged-in session goes straight to
 * HomeActivity; otherwise the configuration download is started. Each screen change adds a
 * fragment to R.id.container and runs the pending transactions at once, and onBackStackChanged
 * then shows or hides the toolbar for whichever fragment is on top. When
 * Utility.isStartedForResult reports a caller waiting for a result, a completed OTP step returns
 * RESULT_OK instead of opening HomeActivity.
 */
package com.welleren.vcpatient.account.view

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.welleren.vcpatient.SelviLinApplication
import com.welleren.vcpatient.R
import com.welleren.vcpatient.account.model.Account
import com.welleren.vcpatient.account.model.Accounts
import com.welleren.vcpatient.account.model.register.RegisterRequest
import com.welleren.vcpatient.account.model.register.RegisterResponse
import com.welleren.vcpatient.account.quick.registration.QuickRegistrationFragment
import com.welleren.vcpatient.account.session.SessionManager
import com.welleren.vcpatient.callbacks.LoginListener
import com.welleren.vcpatient.callbacks.OTPListener
import com.welleren.vcpatient.callbacks.RegistrationListener
import com.welleren.vcpatient.configuration.view.BaseActivity
import com.welleren.vcpatient.configuration.view.BaseFragment
import com.welleren.vcpatient.configuration.view.HomeActivity
import com.welleren.vcpatient.configuration.viewmodel.ConfigViewModel
import com.welleren.vcpatient.databinding.ActivityLoginBinding
import com.welleren.vcpatient.utils.CommonAlertDialogCallBack
import com.welleren.vcpatient.utils.FragmentHelper
import com.welleren.vcpatient.utils.PreferenceManager
import com.welleren.vcpatient.utils.Utility

class LoginActivity : BaseActivity(), LoginListener, RegistrationListener, OTPListener,
    FragmentManager.OnBackStackChangedListener {

    /**
     * Assigned by setContentView in onCreate; every method that touches tvHeaderTitle or root
     * relies on that having run first.
     */
    lateinit var binding: ActivityLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Writes 0 into the stored id on every creation of this screen, before the session check,
        // so it happens whether or not the user is already logged in.
        PreferenceManager(SelviLinApplication.getInstance()).id = 0

        //Download configuration from server on the Login Screen.
        if (!SessionManager.getInstance().isLoggedIn) {
            // Started only when no session exists, so a logged-in user who goes straight to
            // HomeActivity does not trigger the download.
            val configViewModel = ConfigViewModel()
            configViewModel.download({ configuration ->
            }, this@LoginActivity)
        }

        if (SessionManager.getInstance().isLoggedIn) {
            // An existing session sends the user on to HomeActivity and finishes this activity, so
            // the login screen is not left beneath it.
            val intent = Intent(this, HomeActivity::class.java)
            startActivity(intent)
            finish()
        }

        // Inflates through data binding, so binding is ready for the header title and for the
        // alert context used in showRegisterDialog.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        toolbar?.setNavigationOnClickListener { onBackPressed() }
        binding.tvHeaderTitle.visibility = View.GONE
        // The toolbar stays visible only when a caller started this screen for a result, which
        // leaves the back arrow set up above for returning to it; a normal launch hides it.
        if (!Utility.isStartedForResult(this)) {
            if (supportActionBar != null) supportActionBar!!.hide()
        }
        // Registered before the first fragment is added, so toolbar visibility is recalculated on
        // every later back-stack change.
        supportFragmentManager.addOnBackStackChangedListener(this)
        moveToLoginFragment()
    }

    private fun moveToLoginFragment() {
        val fragment: Fragment =
            LoginFragment.newInstance(getString(R.string.login))
        // The login fragment is added with false, where every later screen passes true;
        // showRegisterDialog also calls this to put the login screen back after a registration
        // completes.
        FragmentHelper.addFragment(this, R.id.container, fragment, false)
    }

    /**
     * A completed registration enters the OTP flow with code "1", which onVerifyOTP turns into "2"
     * for the OTP fragment.
     */
    override fun onRegistration(mobileNo: String, isRegister: Boolean, responseMsg: String) {
        onVerifyOTP(mobileNo, isRegister, "1", responseMsg)
    }

    override fun onVerifyOTP(mobileNo: String, isRegister: Boolean, isVerifyPin: String, returnMessage: String) {
        // Maps the incoming code to the one the OTP fragment receives: "4" is passed through, "3"
        // becomes "1", and "1" or any other value becomes "2". For example, a call with "3" opens
        // OTPFragment with "1".
        when (isVerifyPin) {
            "4" -> {
                val fragment: Fragment = OTPFragment.newInstance(mobileNo, isRegister, isVerifyPin, returnMessage)
                FragmentHelper.addFragment(this, R.id.container, fragment, true)
                // Runs the add at once, so the new fragment is in the container before this
                // callback returns.
                supportFragmentManager.executePendingTransactions()

            }
            "3" -> {
                val fragment: Fragment = OTPFragment.newInstance(mobileNo, isRegister, "1", returnMessage)
                FragmentHelper.addFragment(this, R.id.container, fragment, true)
                supportFragmentManager.executePendingTransactions()
            }
            "1" -> {
                val fragment: Fragment = OTPFragment.newInstance(mobileNo, isRegister, "2", returnMessage)
                FragmentHelper.addFragment(this, R.id.container, fragment, true)
                supportFragmentManager.executePendingTransactions()
            }
            else -> {
                val fragment: Fragment = OTPFragment.newInstance(mobileNo, isRegister, "2", returnMessage)
                FragmentHelper.addFragment(this, R.id.container, fragment, true)
                supportFragmentManager.executePendingTransactions()
            }
        }
    }

    override fun doFirstTimeRegistration() {
        // The header title is shown for every registration screen; onBackPressed hides it again.
        binding.tvHeaderTitle.visibility = View.VISIBLE
        val fragment: Fragment =
            RegistrationFragment.newInstance(getString(R.string.registration))
        FragmentHelper.addFragment(this, R.id.container, fragment, true)
        supportFragmentManager.executePendingTransactions()
    }

    override fun doFirstTimeRegistration(mobileNo: String) {
        // A number already typed (Register Now, or Sign up for an unknown number) goes to the
        // quick registration; without one the full form opens.
        binding.tvHeaderTitle.visibility = View.VISIBLE
        val fragment: Fragment =
            QuickRegistrationFragment.newInstance(mobileNo, getString(R.string.registration))
        FragmentHelper.addFragment(this, R.id.container, fragment, true)
        supportFragmentManager.executePendingTransactions()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 100 is handled here; other codes reach just the superclass.
        if (requestCode == 100) {
            // A denial or an empty result array still opens the full registration form. A grant
            // opens it only if fine location is also granted when checked; otherwise nothing new
            // is shown.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                ) {
                    binding.tvHeaderTitle.visibility = View.VISIBLE
                    val fragment: Fragment =
                        RegistrationFragment.newInstance(getString(R.string.registration))
                    FragmentHelper.addFragment(this, R.id.container, fragment, true)
                    supportFragmentManager.executePendingTransactions()
                }
            } else {
                binding.tvHeaderTitle.visibility = View.VISIBLE
                val fragment: Fragment =
                    RegistrationFragment.newInstance(getString(R.string.registration))
                FragmentHelper.addFragment(this, R.id.container, fragment, true)
                supportFragmentManager.executePendingTransactions()
            }
        }
    }

    override fun onOTPVerification(account: Account?, mobileNo: String, isRegister: Boolean, isPinVerify: String) {
        // A caller waiting for a result gets RESULT_OK and this screen closes, skipping the
        // analytics event and the PIN and home screens below.
        if (Utility.isStartedForResult(this)) {
            setResult(RESULT_OK)
            finish()
        } else {
            if (isRegister) {
                // For new registrations, the account's details are logged as a Firebase Analytics
                // User_Registration event; with a null account, each value is put as null.
                val bundle = Bundle()
                bundle.putString("First_Name", account?.firstName)
                bundle.putString("Last_Name", account?.lastName)
                bundle.putString("Gender", account?.genderCode)
                bundle.putString("Date_of_Birth", account?.dob)
                bundle.putString("Mobile_Number", account?.mobileNo)
                bundle.putString("Email_id", account?.email)
                bundle.putString("cu_country", account?.presentCountry)
                bundle.putString("cu_city", account?.presentCity)

                SelviLinApplication.getInstance().firebaseAnalytics
                    .logEvent("User_Registration", bundle)
            }

            // Codes "1" and "4" lead to the PIN screen with the same code and false for the
            // register flag; any other code, such as "2", opens HomeActivity.
            if (isPinVerify == "1") {
                val fragment = PINOTPFragment.newInstance(mobileNo, false, isPinVerify)
                FragmentHelper.addFragment(this, R.id.container, fragment, true)
                supportFragmentManager.executePendingTransactions()
            } else if (isPinVerify == "4") {
                val fragment = PINOTPFragment.newInstance(mobileNo, false, isPinVerify)
                FragmentHelper.addFragment(this, R.id.container, fragment, true)
                supportFragmentManager.executePendingTransactions()
            } else {
                val intent = Intent(this, HomeActivity::class.java)
                // CLEAR_TASK together with NEW_TASK empties the task before HomeActivity starts,
                // so back from home cannot return to these login screens.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            }
        }
    }

    /**
     * Shows the OTP dialog for a registration request; after a successful registration OTP, the
     * returned message is shown in an alert, or an empty string if it is null.
     */
    fun openOTPVerificationDialog(mobileNumber: String?, registerRequest: RegisterRequest) {
        val fragment = RegisterOTPVerificationDialog.newInstance(mobileNumber,
                false, registerRequest, object: RegisterOTPVerificationDialog.OTPVerificationListener {
                    override fun onDependentOTPVerified(accounts: List<Account>, authToken: String?) {
                        TODO("Not yet implemented")
                    }

                    override fun onRegisterOTPVerified(response: RegisterResponse?, message: String?) {
                        showRegisterDialog(message ?: "")
                    }
                })
        fragment.show(supportFragmentManager, "")
    }

    /**
     * Both OK and cancel lead back to a fresh login fragment added in the container.
     */
    private fun showRegisterDialog(message: String) {
        Utility.showAlertWithCallBack(
                binding.root.context,
                true,
                null, message,
                resources.getString(R.string.ok),
                object : CommonAlertDialogCallBack {
                    override fun onOk() {
                        moveToLoginFragment()
                    }

                    override fun onCancel() {
                        moveToLoginFragment()
                    }
                })
    }

    override fun onDependentOTPVerification(user: Accounts, isFortisMember: Boolean, isRegister: Boolean) {
    }

    /**
     * super.onBackPressed runs first, so the fragment found below is the one now on top after the
     * pop; if it is the login screen and still attached, its typed phone number is cleared.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        binding.tvHeaderTitle.visibility = View.GONE
        val fragment = supportFragmentManager.findFragmentById(R.id.container) as BaseFragment?
        if (fragment is LoginFragment) {
            if (fragment.isAdded) {
                fragment.removePhoneNumber()
            }
        }
    }

    /**
     * Sets toolbar visibility from the fragment now in the container. The login screen hides it
     * only when not started for a result, the two registration fragments show it with an empty
     * title, and the final branch hides it for anything else.
     */
    override fun onBackStackChanged() {
        val fragment = FragmentHelper.getFragment(this, R.id.container) as BaseFragment?
        if (fragment is LoginFragment && !Utility.isStartedForResult(this)) {
            if (supportActionBar != null) {
                supportActionBar?.hide()
            }
        } else if (fragment is RegistrationFragment) {
            if (supportActionBar != null) {
                supportActionBar?.show()
                supportActionBar?.title = ""
            }
        } else if (fragment is QuickRegistrationFragment) {
            if (supportActionBar != null) {
                supportActionBar?.show()
                supportActionBar?.title = ""
            }
        } else {
            if (supportActionBar != null) {
                supportActionBar?.hide()
            }
        }
    }

    /**
     * Declares removePhoneNumber, the call onBackPressed makes on LoginFragment to clear its typed
     * number.
     */
    interface BackPressListener {
        fun removePhoneNumber()
    }
}
