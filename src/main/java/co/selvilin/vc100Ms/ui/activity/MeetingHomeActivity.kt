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
import co.selvilin.vc100Ms.util.MeetingConstants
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
                putExtra(MeetingConstants.KEY_USER_TYPE, userType)
                putExtra(MeetingConstants.KEY_USER_ID, userId)
                putExtra(MeetingConstants.KEY_BOOKING_ID, bookingId)
                putExtra(MeetingConstants.KEY_HOSPITAL_ID, hospitalId)
                putExtra(MeetingConstants.KEY_JOINING_NAME, vcJoiningName)
                putExtra(MeetingConstants.KEY_CALLING_FROM, vcCallingFrom)
                putExtra(MeetingConstants.KEY_CALLING_DESCRIPTION, vcCallingDescription)
                putExtra(MeetingConstants.KEY_JOINING_ROOM_CODE, vcJoiningRoomCode)
                putExtra(MeetingConstants.KEY_IS_MAIN_APP_ACTIVE, isMainAppActive)
                putExtra(MeetingConstants.KEY_IS_MULTIPARTY_CALL_ALLOWED, isMultipartyCallingAllowed ?: false)
                putExtra(MeetingConstants.KEY_IS_INCOMING_CALL, isIncomingCall)
                putExtra(MeetingConstants.KEY_IS_HOME_CARE, isHomeCare)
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
                putExtra(MeetingConstants.KEY_BOOKING_ID, bookingId)
                putExtra(MeetingConstants.KEY_JOINING_NAME, vcJoiningName)
                putExtra(MeetingConstants.KEY_CALLING_FROM, vcCallingFrom)
                putExtra(MeetingConstants.KEY_JOINING_ROOM_CODE, vcJoiningRoomCode)
                putExtra(MeetingConstants.KEY_IS_MAIN_APP_ACTIVE, isMainAppActive)
                putExtra(MeetingConstants.KEY_IS_INCOMING_CALL, isIncomingCall)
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
                userType = getIntExtra(MeetingConstants.KEY_USER_TYPE, 3)
                userId = getIntExtra(MeetingConstants.KEY_USER_ID, 3)
                hospitalId = getIntExtra(MeetingConstants.KEY_HOSPITAL_ID, 0)
                isMultipartyCallingAllowed =
                    getBooleanExtra(MeetingConstants.KEY_IS_MULTIPARTY_CALL_ALLOWED, false)
                vcCallingDescription = getStringExtra(MeetingConstants.KEY_CALLING_DESCRIPTION)
                isHomeCare = getBooleanExtra(MeetingConstants.KEY_IS_HOME_CARE, false)
            }
            bookingId = getIntExtra(MeetingConstants.KEY_BOOKING_ID, 0)
            vcJoiningName = getStringExtra(MeetingConstants.KEY_JOINING_NAME)
            vcCallingFrom = getStringExtra(MeetingConstants.KEY_CALLING_FROM)
            vcJoiningRoomCode = getStringExtra(MeetingConstants.KEY_JOINING_ROOM_CODE)
            isMainAppActive = getBooleanExtra(MeetingConstants.KEY_IS_MAIN_APP_ACTIVE, false)
            isIncomingCall = getBooleanExtra(MeetingConstants.KEY_IS_INCOMING_CALL, false)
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
                if (it.hasExtra(MeetingConstants.KEY_IS_CALL_DECLINED) && it.getBooleanExtra(
                        MeetingConstants.KEY_IS_CALL_DECLINED,
                        false
                    )
                ) {
                    if (currentFragment is VCMeetingFragment)
                        (currentFragment as VCMeetingFragment).callDeclinedOrEnded()
                } else if (it.hasExtra(MeetingConstants.KEY_IS_CALL_ENDED) && it.getBooleanExtra(
                        MeetingConstants.KEY_IS_CALL_ENDED,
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
