package co.selvilin.vc100Ms.ui.activity

import android.app.NotificationManager
import android.app.PictureInPictureParams
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.util.Rational
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import co.selvilin.vc100Ms.config.ModuleConfig
import co.selvilin.vc100Ms.databinding.ActivityMeetingHomeBinding
import co.selvilin.vc100Ms.model.FragmentActivityCallBacks
import co.selvilin.vc100Ms.ui.base.VCBaseActivity
import co.selvilin.vc100Ms.ui.fragments.incoming.MeetingIncomingCallFragment
import co.selvilin.vc100Ms.ui.fragments.meeting.VCMeetingFragment
import co.selvilin.vc100Ms.ui.viewModel.MeetingViewModel
import co.selvilin.vc100Ms.util.toast
import co.selvilin.vc100Ms.util.turnScreenOnAndKeyguardOff

class MeetingHomeActivity :
    VCBaseActivity<ActivityMeetingHomeBinding>(ActivityMeetingHomeBinding::inflate),
    FragmentActivityCallBacks {

    companion object {
        var KEY_VC_ACTIVE = false
        const val INIT_CALL_ERROR = "Something went wrong. Unable to initiate call"
        const val ACTION_100MS = "com.welleren.vcpatient.home.broadcast.100MS.CALL_DECLINE"
        fun getIntentForDoctorApp(
            context: Context,
            userType: Int,
            userId: Int,
            bookingId: Int,
            hospitalId: Int,
            vcJoiningName: String?,
            vcCallingFrom: String?,
            vcCallingDescription: String?,
            vcJoiningRoomCode: String?,
            isMainAppActive: Boolean?,
            isMultipartyCallingAllowed: Boolean?,
            isIncomingCall: Boolean?,
            isHomeCare: Boolean?
        ): Intent {
            return Intent(context, MeetingHomeActivity::class.java).apply {
                putExtra("vc_user_type", userType)
                putExtra("vc_user_id", userId)
                putExtra("vc_booking_id", bookingId)
                putExtra("vc_hospital_id", hospitalId)
                putExtra("vc_joining_name", vcJoiningName)
                putExtra("vc_calling_from", vcCallingFrom)
                putExtra("vc_calling_description", vcCallingDescription)
                putExtra("vc_joining_room_code", vcJoiningRoomCode)
                putExtra("vc_is_main_app_active", isMainAppActive)
                putExtra("vc_is_multiparty_call_allowed", isMultipartyCallingAllowed ?: false)
                putExtra("vc_is_incoming_call", isIncomingCall)
                putExtra("vc_is_home_care", isHomeCare)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }

        fun getIntentForPatientApp(
            context: Context,
            bookingId: Int,
            vcJoiningName: String?,
            vcCallingFrom: String?,
            vcJoiningRoomCode: String?,
            callStatusApiUrl: String?,
            endCallApiUrl: String?,
            isMainAppActive: Boolean?,
            isIncomingCall: Boolean?
        ): Intent {
            ModuleConfig.Builder()
                .setAppType(ModuleConfig.Companion.AppType.PatientApp)
                .setCallStatusApi(callStatusApiUrl ?: "")
                .setEndCallApi(endCallApiUrl ?: "")
                .build()
                .also { ModuleConfig.initialize(it) }
            return Intent(context, MeetingHomeActivity::class.java).apply {
                putExtra("vc_booking_id", bookingId)
                putExtra("vc_joining_name", vcJoiningName)
                putExtra("vc_calling_from", vcCallingFrom)
                putExtra("vc_joining_room_code", vcJoiningRoomCode)
                putExtra("vc_is_main_app_active", isMainAppActive)
                putExtra("vc_is_incoming_call", isIncomingCall)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
    }

    private var userType: Int = 0
    private var userId: Int = 0
    private var bookingId: Int = 0
    private var hospitalId: Int = 0
    private var vcJoiningName: String? = null
    private var vcCallingFrom: String? = null
    private var vcCallingDescription: String? = null
    private var vcJoiningRoomCode: String? = null
    private var isMainAppActive: Boolean? = false
    private var isMultipartyCallingAllowed: Boolean? = false
    private var isIncomingCall: Boolean? = false
    private var isHomeCare: Boolean? = false
    private val meetingViewModel: MeetingViewModel by viewModels { factory }
    private var currentFragment: Fragment? = null
    override fun getBundleData() {
        intent?.run {
            if (ModuleConfig.isDoctorApp()) {
                userType = getIntExtra("vc_user_type", 3)
                userId = getIntExtra("vc_user_id", 3)
                hospitalId = getIntExtra("vc_hospital_id", 0)
                isMultipartyCallingAllowed =
                    getBooleanExtra("vc_is_multiparty_call_allowed", false)
                vcCallingDescription = getStringExtra("vc_calling_description")
                isHomeCare = getBooleanExtra("vc_is_home_care", false)
            }
            bookingId = getIntExtra("vc_booking_id", 0)
            vcJoiningName = getStringExtra("vc_joining_name")
            vcCallingFrom = getStringExtra("vc_calling_from")
            vcJoiningRoomCode = getStringExtra("vc_joining_room_code")
            isMainAppActive = getBooleanExtra("vc_is_main_app_active", false)
            isIncomingCall = getBooleanExtra("vc_is_incoming_call", false)
        }
    }

    override fun afterOnCreate() {
        KEY_VC_ACTIVE = true
        this@MeetingHomeActivity.turnScreenOnAndKeyguardOff()
        this@MeetingHomeActivity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        initViewModel()
        observeError(meetingViewModel)
        observeInitiateCallResponse()
        if (isIncomingCall == true) {
            openIncomingCallFragment()
        } else {
            getRoomCodeAndInitiateCall()
        }
    }

    private fun getRoomCodeAndInitiateCall() {
        meetingViewModel.initiateCall(bookingId)
    }

    private fun observeInitiateCallResponse() {
        with(meetingViewModel) {
            vcInitiateCallResponse.observe(this@MeetingHomeActivity) {
                if (lifecycle.currentState != Lifecycle.State.STARTED) {
                    if (!it?.roomCode.isNullOrEmpty()) {
                        vcJoiningRoomCode = it?.roomCode
                        openMeetingFragment()
                    } else {
                        this@MeetingHomeActivity?.toast(it?.errorMessage ?: INIT_CALL_ERROR)
                        this@MeetingHomeActivity.finish()
                    }
                }
            }
        }
    }

    private fun initViewModel() {
        binding.viewModel = meetingViewModel
    }

    fun openMeetingFragment() {
        vcJoiningRoomCode?.let {
            currentFragment = VCMeetingFragment.getInstance()
            if (isIncomingCall == true) {
                this.replaceFragment(
                    this,
                    binding.vcFragmentContainer.id,
                    currentFragment!!,
                    true
                )
            } else {
                this.addFragment(this@MeetingHomeActivity, binding.vcFragmentContainer.id, currentFragment!!, true)
            }
            binding.vcFragmentContainer.visibility = View.VISIBLE
        }
    }

    private fun openIncomingCallFragment() {
        currentFragment = MeetingIncomingCallFragment.getInstance()
        this@MeetingHomeActivity.addFragment(
            this,
            binding.vcFragmentContainer.id,
            currentFragment!!,
            true
        )
    }

    override fun onUserLeaveHint() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && this.isPictureInPictureAllowed()) {
            this.enterPictureInPictureModeView()
        } else {
            super.onUserLeaveHint()
        }
    }

    fun isPictureInPictureAllowed(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && packageManager.hasSystemFeature(
            PackageManager.FEATURE_PICTURE_IN_PICTURE
        )
    }

    fun enterPictureInPictureModeView() {
        val params = PictureInPictureParams.Builder().setAspectRatio(Rational(16, 24)).build()
        this.enterPictureInPictureMode(params)
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        if (lifecycle.currentState == Lifecycle.State.CREATED) {
            finishAndRemoveTask()
        }
        try {
            when (currentFragment) {
                is VCMeetingFragment -> {
                    (currentFragment as VCMeetingFragment).onPIPModeChanged(
                        isInPictureInPictureMode
                    )
                }
                is MeetingIncomingCallFragment -> {
                    (currentFragment as MeetingIncomingCallFragment).onPIPModeChanged(
                        isInPictureInPictureMode
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private val callDeclineReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, data: Intent?) {
            data?.let {
                if (it.hasExtra("vc_is_call_declined") && it.getBooleanExtra(
                        "vc_is_call_declined",
                        false
                    )
                ) {
                    if (currentFragment is VCMeetingFragment)
                        (currentFragment as VCMeetingFragment).callDeclinedOrEnded()
                } else if (it.hasExtra("vc_is_call_ended") && it.getBooleanExtra(
                        "vc_is_call_ended",
                        false
                    )
                ) {
                    if (currentFragment is VCMeetingFragment)
                        (currentFragment as VCMeetingFragment).callDeclinedOrEnded()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val filter = IntentFilter().apply {
            addAction(ACTION_100MS)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(callDeclineReceiver, filter, Context.RECEIVER_EXPORTED)
        } else {
            registerReceiver(callDeclineReceiver, filter)
        }
    }

    override fun onPause() {
        super.onPause()
        unregisterReceiver(callDeclineReceiver)
    }

    override fun onDestroy() {
        KEY_VC_ACTIVE = false
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        clearNotification()
    }

    private fun clearNotification() {
        try {
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancelAll()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getUserType(): Int? = userType

    override fun getVcUserId(): Int? = userId

    override fun isHomeCare(): Boolean? = isHomeCare

    override fun getVcJoiningName(): String? = vcJoiningName

    override fun getVcCallingDescription(): String? = vcCallingDescription

    override fun getVcCallingFrom(): String? = vcCallingFrom

    override fun getVcJoiningRoomCode(): String? = vcJoiningRoomCode

    override fun getBookingId(): Int? = bookingId

    override fun getHospitalId(): Int? = hospitalId

    override fun isMultipartyCallingAllowed(): Boolean? =
        ModuleConfig.isDoctorApp() && !isIncomingCallForDoctor() && isMultipartyCallingAllowed == true

    override fun isIncomingCallForDoctor(): Boolean = isIncomingCall ?: false

    override fun isMainAppActive(): Boolean? = isMainAppActive
}
