/*
 * Shows a one-minute incoming video-call screen with the caller's name, a countdown, blinking
 * accept and reject buttons, a ringtone and a repeating vibration. Ringing and the countdown
 * follow the fragment's start and stop, and any timeout or rejection ends in rejectCall, which
 * finishes the activity's task and clears notifications. Accepting hands off to
 * MeetingHomeActivity.openMeetingFragment. Rejection differs by app: the doctor app finishes at
 * once, while other builds tell MeetingViewModel and finish when its reject-status LiveData emits.
 * Back press enters picture-in-picture when allowed and otherwise asks for confirmation, and
 * onPIPModeChanged swaps between the full-screen and PiP layouts.
 */
package co.selvilin.vc100Ms.ui.fragments.incoming

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.CountDownTimer
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import co.selvilin.vc100Ms.R
import co.selvilin.vc100Ms.config.ModuleConfig
import co.selvilin.vc100Ms.databinding.FragmentMeetingIncomingCallBinding
import co.selvilin.vc100Ms.ui.activity.MeetingHomeActivity
import co.selvilin.vc100Ms.ui.base.MeetingBaseFragment
import co.selvilin.vc100Ms.ui.viewModel.MeetingViewModel
import co.selvilin.vc100Ms.util.VCRingtonePlayer
import co.selvilin.vc100Ms.util.visibility
import co.selvilin.vc100Ms.util.visibilityHalfOpacity
import java.util.concurrent.TimeUnit

class MeetingIncomingCallFragment :
    MeetingBaseFragment<FragmentMeetingIncomingCallBinding>(FragmentMeetingIncomingCallBinding::inflate) {

    /**
     * Created in getBundleData; startRingTone and stopRingTone skip it while it is still null.
     */
    private var ringtonePlayer: VCRingtonePlayer? = null
    private val meetingViewModel: MeetingViewModel by activityViewModels { factory }

    /**
     * Non-null only while a countdown is running, since stopTimer sets it back to null.
     */
    private var countDownTimer: CountDownTimer? = null
    private var vibrator: Vibrator? = null


    override fun afterOnCreateView() {
        // No further logic required
    }

    override fun afterOnViewCreated() {

        observeLoadingIndicator()
        initOnBackPress()
        setOnClickListeners()

        startTimer()

        // If vcCallingFrom is null, both name labels show empty text.
        binding.tvCallerName.text = fragmentActivityCallBack?.vcCallingFrom
        binding.tvCallerNamePip.text = fragmentActivityCallBack?.vcCallingFrom

        // The patient app gets a fixed message; if neither config matches, the description keeps
        // its layout text.
        if (ModuleConfig.isDoctorApp()) {
            binding.tvDescription.text = fragmentActivityCallBack?.vcCallingDescription
        } else if (ModuleConfig.isPatientApp()) {
            binding.tvDescription.text = "Doctor has joined the video chat room, please join!"
        }

        val blinkAnimation =
            AnimationUtils.loadAnimation(requireActivity(), R.anim.call_buttons_animation)
        binding.ivAcceptCall.startAnimation(blinkAnimation)
        binding.ivRejectCall.startAnimation(blinkAnimation)

        meetingViewModel.vcUpdateRejectCallStatus.observe(viewLifecycleOwner) {

            // Finishes only when the fragment's lifecycle is in a state other than STARTED, such
            // as RESUMED.
            if (lifecycle.currentState != Lifecycle.State.STARTED) {
                enableDisableActionButtons(true)
                rejectCall()
            }
        }
    }

    private fun observeLoadingIndicator() {
        meetingViewModel.loadingLocal.observe(viewLifecycleOwner) {
            // A null loading value counts as false for the progress bar.
            binding.progressBar.visibility = (it ?: false).visibility()
            // Buttons are enabled only when loading is exactly false, so a null value disables
            // them.
            enableDisableActionButtons(it == false)
        }
    }

    /**
     * Disabled buttons are drawn at half opacity, and the full-screen and PiP button pairs always
     * change together.
     */
    private fun enableDisableActionButtons(isEnable: Boolean) {

        binding.ivRejectCall.isEnabled = isEnable
        binding.ivRejectCall.alpha = (!isEnable).visibilityHalfOpacity()

        binding.ivRejectCallPip.isEnabled = isEnable
        binding.ivRejectCallPip.alpha = (!isEnable).visibilityHalfOpacity()

        binding.ivAcceptCall.isEnabled = isEnable
        binding.ivAcceptCall.alpha = (!isEnable).visibilityHalfOpacity()

        binding.ivAcceptCallPip.isEnabled = isEnable
        binding.ivAcceptCallPip.alpha = (!isEnable).visibilityHalfOpacity()
    }

    private fun initOnBackPress() {

        // Registering against viewLifecycleOwner removes this callback when the view is destroyed,
        // so back press is intercepted only while this screen's view exists.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {

                    val pictureInPictureAllowed = (activity as MeetingHomeActivity).isPictureInPictureAllowed()
                    // Picture-in-picture needs API 26 or higher; older devices, or activities that
                    // disallow it, get the reject confirmation instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && pictureInPictureAllowed) {

                        (activity as MeetingHomeActivity).enterPictureInPictureModeView()
                    } else {

                        leaveMeetingDialog()
                    }
                }
            },
        )
    }

    private fun leaveMeetingDialog() {

        // Not cancelable, so the user must pick Reject or Cancel; only Reject ends the call.
        AlertDialog.Builder(requireContext())
            .setMessage("Are you sure you want to reject call?")
            .setTitle("Reject Call?")
            .setCancelable(false)
            .setPositiveButton("Reject") { dialog, which ->

                dialog.dismiss()
                rejectCall()
            }
            .setNegativeButton("Cancel") { dialog, which ->

                dialog.dismiss()
            }.create()
            .show()
    }

    override fun getBundleData() {

        ringtonePlayer = VCRingtonePlayer(requireContext())
    }

    private fun setOnClickListeners() {
        binding.ivAcceptCall.setOnClickListener {

            (activity as MeetingHomeActivity).openMeetingFragment()
        }

        binding.ivAcceptCallPip.setOnClickListener {

            (activity as MeetingHomeActivity).openMeetingFragment()
        }

        binding.ivRejectCall.setOnClickListener {

            // The full-screen and PiP reject buttons take the same path.
            updateRejectCallStatusAndFinish()
        }

        binding.ivRejectCallPip.setOnClickListener {

            updateRejectCallStatusAndFinish()
        }
    }


    /**
     * The doctor app finishes immediately; other builds only report the rejection, and the finish
     * follows from the vcUpdateRejectCallStatus observer when it emits.
     */
    private fun updateRejectCallStatusAndFinish() {

        if (ModuleConfig.isDoctorApp()) {

            rejectCall()
        } else {

            meetingViewModel.updateRejectCallStatus()
        }
    }

    /**
     * Finishes first and then cancels the ringing notification, the same steps the countdown runs
     * on timeout.
     */
    private fun rejectCall() {

        callFinishMethod()
        clearNotification()
    }

    fun onPIPModeChanged(isInPictureInPictureMode: Boolean) {

        if (isInPictureInPictureMode) {

            binding.cntlParentFullScreen.visibility = false.visibility()
            binding.cntlPipMode.visibility = true.visibility()
        } else {

            binding.cntlParentFullScreen.visibility = true.visibility()
            binding.cntlPipMode.visibility = false.visibility()
        }
    }

    override fun onResume() {
        super.onResume()

        // Cancelling on every resume removes the call notification once this screen is visible.
        clearNotification()
    }

    override fun onStart() {
        super.onStart()

        startRingTone()

        // afterOnViewCreated may already have started a timer, so this check stops a second one;
        // after onStop clears it, coming back starts a fresh full minute.
        if (countDownTimer == null) {
            startTimer()
        }
    }

    override fun onStop() {
        super.onStop()

        // Ringing and the countdown stop whenever the fragment is no longer visible.
        stopRingTone()
        stopTimer()
    }

    private fun startRingTone() {

        ringtonePlayer?.play(true)

        vibrate()
    }

    private fun stopRingTone() {

        ringtonePlayer?.stop()

        vibrator?.cancel()
    }

    private fun vibrate() {

        try {
            // Timings are off 0 ms, on 1000 ms and off 1000 ms, so the device buzzes for one
            // second in every two.
            val vibrationPattern = longArrayOf(
                0L,
                1000L,
                1000L,
            )

            // API 31 and above reaches the default vibrator through VibratorManager; older
            // versions use the vibrator service directly.
            vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

                val vibratorManager =
                    requireActivity().getSystemService(Context.VIBRATOR_MANAGER_SERVICE)
                        as VibratorManager
                vibratorManager.defaultVibrator
            } else {

                requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                // A repeat index of 1 repeats the waveform from the vibration step until cancelled.
                vibrator?.vibrate(VibrationEffect.createWaveform(vibrationPattern, 1))
            } else {

                // API levels below 26 have only the array-based call, with the same pattern and
                // repeat index.
                @Suppress("DEPRECATION")
                vibrator?.vibrate(vibrationPattern, 1)
            }
        } catch (e: java.lang.Exception) {

            // A failure to get or start the vibrator is only logged, and ringing goes on without
            // vibration.
            e.printStackTrace()
        }
    }

    private fun startTimer() {

        // Ticks once per second across 60,000 ms, and the time left is split into minutes and
        // seconds.
        countDownTimer = object : CountDownTimer(Companion.TIME_IN_MILLIS, 1000) {

            // This method is called on every tick of the timer.
            override fun onTick(millisUntilFinished: Long) {

                // For example, 59,400 ms left gives 59 total seconds, shown as 0 minutes and 59
                // seconds.
                val totalSeconds = (millisUntilFinished / 1000).toInt()
                val minutes = totalSeconds / 60
                val seconds = totalSeconds % 60

                binding.tvTiming.text = String.format(
                    getString(R.string.vc_count_down, "" + minutes, "" + seconds),
                )
                binding.tvTimingPip.text = String.format(
                    getString(R.string.vc_count_down, "" + minutes, "" + seconds),
                )
            }

            // This method is called when the timer has finished.
            override fun onFinish() {

                // When the minute runs out with no answer, the call ends the same way as a
                // rejection.
                callFinishMethod()
                clearNotification()
            }
        }.start()
    }

    private fun stopTimer() {

        if (countDownTimer != null) {

            try {
                countDownTimer?.cancel()
                countDownTimer = null
            } catch (e: java.lang.Exception) {

                e.printStackTrace()
            }
        }
    }

    private fun clearNotification() {

        try {
            // A detached fragment gives a null activity; the cast then throws, and the catch only
            // logs it.
            val notificationManager =
                activity?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Cancels every notification posted by this app, not only the call notification.
            notificationManager.cancelAll()
        } catch (e: Exception) {

            e.printStackTrace()
        }
    }

    private fun callFinishMethod() {

        // Ends the activity and also removes its task from the recents list.
        activity?.finishAndRemoveTask()
    }

    companion object {

        // Countdown length in milliseconds
        val TIME_IN_MILLIS =
            TimeUnit.MINUTES.toMillis(1)

        /**
         * Returns a new fragment with no arguments.
         */
        fun getInstance(): MeetingIncomingCallFragment {
            return MeetingIncomingCallFragment()
        }
    }
}
