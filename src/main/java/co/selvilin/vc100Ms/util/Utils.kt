/*
 * Small UI helpers for call screens that turn mute, audio-device, network-level and show flags
 * into drawable ids, View visibility constants and alpha values. Two Activity extensions let the
 * activity show over the lock screen and then take that back. turnScreenOffAndKeyguardOn clears
 * the same window flags or settings that turnScreenOnAndKeyguardOff sets, on the same API split,
 * but makes no keyguard call.
 */
package co.selvilin.vc100Ms.util

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import co.selvilin.vc100Ms.R
import co.selvilin.vc100Ms.model.TrackPeerMap
import live.hms.video.audio.HMSAudioManager

/**
 * Any exception from making or showing the toast is caught and ignored, so a context that cannot
 * show a toast gives no message and no crash.
 */
fun Context.toast(message : String){
    try {
        Toast.makeText(this,message, Toast.LENGTH_SHORT).show()
    }
    catch (ex:Exception){
    }

}

fun micIconResource(isMute: Boolean) =
    when (isMute) {
        true -> R.drawable.ic_meeting_mic_off_24
        else -> R.drawable.ic_meeting_mic_24
    }

fun videoIconResource(isMute: Boolean) =
    when (isMute) {
        true -> R.drawable.ic_meeting_videocam_off_24
        else -> R.drawable.ic_meeting_videocam_24
    }

/**
 * Matches on the enum name; a null device or any device not listed gets the speaker icon.
 */
fun audioOutPutIconResource(audioDevice: HMSAudioManager.AudioDevice?) =
    when (audioDevice?.name) {
        HMSAudioManager.AudioDevice.SPEAKER_PHONE.name -> R.drawable.ic_meeting_speaker_up_24
        HMSAudioManager.AudioDevice.EARPIECE.name -> R.drawable.ic_meeting_earpiece_24
        HMSAudioManager.AudioDevice.WIRED_HEADSET.name -> R.drawable.ic_meeting_headset_24
        HMSAudioManager.AudioDevice.BLUETOOTH.name -> R.drawable.ic_meeting_bluetooth_up_24
        else -> R.drawable.ic_meeting_speaker_up_24
    }

/**
 * True when the video is degraded or muted; a null track or null video track counts as neither, so
 * the result is false.
 */
fun isHideSurfaceView(track: TrackPeerMap?): Boolean {
    val isDegraded = track?.videoTrack?.isDegraded == true
    val isMute = track?.videoTrack?.isMute == true
    Log.d("HIDE_SURFACE","$isDegraded - $isMute")
    return track?.videoTrack?.isDegraded == true || track?.videoTrack?.isMute == true
}

fun Activity.turnScreenOnAndKeyguardOff() {
    // From API 27 the activity methods replace the window flags; older versions add
    // show-when-locked, turn-screen-on, keep-screen-on and allow-lock flags.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
        setShowWhenLocked(true)
        setTurnScreenOn(true)
    } else {
        window.addFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                    or WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON
                    or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
        )
    }

    // requestDismissKeyguard exists only from API 26, so below that only the window flags take
    // effect and the keyguard is not asked to dismiss.
    val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        keyguardManager.requestDismissKeyguard(
            this, null
        )
    }
}

fun Activity.turnScreenOffAndKeyguardOn() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
        setShowWhenLocked(false)
        setTurnScreenOn(false)
    } else {
        window.clearFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                    or WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON
                    or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
        )
    }
}

/**
 * Levels 1 to 5 each map to a wifi icon; null or any other value, such as 0 or 6, returns 0
 * instead of a drawable id.
 */
fun wifiIconResource(downLinkSpeed: Int?): Int {
    return when(downLinkSpeed) {
        1 -> R.drawable.ic_baseline_wifi_1
        2 -> R.drawable.ic_baseline_wifi_2
        3 -> R.drawable.ic_baseline_wifi_3
        4 -> R.drawable.ic_baseline_wifi_4
        5 -> R.drawable.ic_baseline_wifi_5
        else -> 0
    }
}

/**
 * GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
 */
fun visibility(show: Boolean) =
    when (show) {
        true -> View.VISIBLE
        else -> View.GONE
    }

/**
 * true gives alpha 0.5 and false gives fully opaque 1.
 */
fun visibilityHalfOpacity(show: Boolean) =
    when (show) {
        true -> 0.5f
        else -> 1f
    }

/**
 * Hides only by alpha, so unlike visibility the view keeps its layout space at 0.
 */
fun visibilityOpacity(show: Boolean) =
    when (show) {
        true -> 1f
        else -> 0f
    }
