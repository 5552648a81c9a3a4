/*
 * Launch screen that installs the system splash, validates the stored session, downloads the
 * hospital list, rejects rooted devices and then opens LoginActivity after a delay. Control moves
 * through chained LiveData observers: onCreate requests validation, and a successful answer starts
 * downloadHospitals. A non-empty hospital list stores a default and the list, runs the root checks
 * and posts the delayed start. The handler is cleared in onDestroy so a pending start cannot fire
 * after the activity is gone.
 */
package com.welleren.vcpatient.configuration.view

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.ViewModelProvider

import com.welleren.vcpatient.R
import com.welleren.vcpatient.account.session.SessionManager
import com.welleren.vcpatient.account.view.LoginActivity
import com.welleren.vcpatient.configuration.viewmodel.SplashViewModel
import com.welleren.vcpatient.hospital.viewmodel.HospitalViewModel
import com.welleren.vcpatient.utils.AppSignatureHelper
import com.welleren.vcpatient.utils.CommonAlertDialogCallBack
import com.welleren.vcpatient.utils.PreferenceManager
import com.welleren.vcpatient.utils.Utility
import com.welleren.vcpatient.vital.network.Resource
import com.scottyab.rootbeer.RootBeer

class SplashActivity : BaseActivity() {
    private lateinit var sessionManager: SessionManager
    private lateinit var hospitalViewModel: HospitalViewModel
    private lateinit var splashViewModel: SplashViewModel
    private lateinit var handler: Handler
    private lateinit var preferenceManager: PreferenceManager
    private var isRootedDevice = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen API expects this call before super.onCreate.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        sessionManager = SessionManager.getInstance()
        preferenceManager = PreferenceManager(this)
        setContentView(R.layout.activity_splash)
        // HospitalViewModel is built through its factory, while SplashViewModel uses the default
        // provider.
        val factory = HospitalViewModel.HospitalViewModelFactory.getInstance()
        hospitalViewModel = ViewModelProvider(this, factory).get(
            HospitalViewModel::class.java
        )
        splashViewModel = ViewModelProvider(this).get(SplashViewModel::class.java)

        sendBroadcast(Intent("com.android.vending.INSTALL_REFERRER"))
        // Main-looper handler, so the delayed start runs on the UI thread.
        handler = Handler(Looper.getMainLooper())
        splashViewModel.callUserValidationAPI(sessionManager)
        // Observing after the request still works, because LiveData delivers its latest value once
        // the observer is active.
        observeUserValidateResponse()
    }

    private fun callIntent() {
        // Waits 2000 ms, then always opens LoginActivity; finish removes the splash from the back
        // stack.
        handler.postDelayed({
            val appLinkData = intent.data
            val intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
            finish()
        }, 2000)
    }

    private fun observeUserValidateResponse() {
        val userValidateLD = splashViewModel.observeUserValidateLD()
        userValidateLD.observe(this) { resource ->
            when (resource.status) {
                // Success with null data stops here, errors show an alert, and other states are
                // ignored.
                Resource.Status.SUCCESS -> {
                    if (resource != null && resource.data != null) {
                        downloadHospitals()
                    }
                }
                Resource.Status.ERROR -> {
                    Utility.showAlert(this, resource.message)
                }
                else -> {
                }
            }
        }
    }

    private fun downloadHospitals() {
        val hospitalsLD = hospitalViewModel.getHospitals()
        hospitalsLD.observe(this) { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    val hospitalList = resource.data
                    // A null or empty list does nothing, so the splash stays on screen.
                    if (hospitalList != null && hospitalList.isNotEmpty()) {
                        // The first hospital becomes the default only if none is stored, which
                        // keeps an earlier choice.
                        if (preferenceManager.getHospital() == null) {
                            preferenceManager.setHospital(hospitalList[0])
                        }
                        Utility.setHospitalList(resource.data)
                        try {
                            isRootedDevice = RootBeer(this).isRooted()
                            // Continues only when both the RootBeer check and the Utility check
                            // report no root.
                            if (!Utility.isDeviceRooted() && !isRootedDevice) {
                                val signatureHelper = AppSignatureHelper(this)
                                val appSignatures = signatureHelper.appSignatures

                                sendBroadcast(Intent("com.android.vending.INSTALL_REFERRER"))
                                // Only this answer starts login: the list answers again whenever
                                // the stored hospitals change, and each answer would post one more
                                // start.
                                hospitalsLD.removeObservers(this)
                                callIntent()
                            } else {
                                // Both buttons close the activity, so a rooted device never
                                // reaches login.
                                Utility.showAlertWithCallBack(
                                    this,
                                    true,
                                    false,
                                    "Rooted Device",
                                    "This application is not supported on rooted devices",
                                    "Exit",
                                    object : CommonAlertDialogCallBack {
                                        override fun onOk() {
                                            finish()
                                        }

                                        override fun onCancel() {
                                            finish()
                                        }
                                    })
                            }

                        } catch (ex: Exception) {
                            // Any exception is only printed, and the splash stays without moving
                            // on.
                            ex.printStackTrace()
                        }
                    }
                }
                Resource.Status.ERROR -> {
                    // A failed download shows a snackbar on root_view and does not retry.
                    Utility.showSnackbar(
                        findViewById<View>(R.id.root_view), getString(
                            R.string.something_went_wrong
                        )
                    )
                }
                else -> {
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the pending delayed start so LoginActivity is not opened after this activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null)
    }
}
