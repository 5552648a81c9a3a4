/*
 * Plays either a bundled resource or the device's default ringtone through one MediaPlayer that
 * each constructor prepares synchronously. If the source cannot be set or prepared, or no default
 * sound exists, mediaPlayer stays null and play and stop do nothing through the null-safe calls.
 * stop releases the player and clears it, so after stop a later play has no effect and a new
 * instance is needed to ring again.
 */
package co.selvilin.vc100Ms.util

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri
import java.io.IOException

class VCRingtonePlayer {
    private var mediaPlayer: MediaPlayer? = null
    private lateinit var context: Context

    constructor(
        context: Context,
        resource: Int
    ) {
        this.context = context
        val uri = Uri.parse("android.resource://" + context.packageName + "/" + resource)
        mediaPlayer = MediaPlayer()
        // Uses signalling usage, while the default-ringtone constructor uses ringtone usage.
        val builder = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION_SIGNALLING)
        mediaPlayer?.setAudioAttributes(builder.build())
        try {
            mediaPlayer?.setDataSource(context, uri)
            // An IOException is printed and the unprepared player is released and cleared.
            mediaPlayer?.prepare()
        } catch (e: IOException) {
            e.printStackTrace()
            mediaPlayer?.release()
            mediaPlayer = null
        }
    }

    constructor(
        context: Context
    ) {
        this.context = context
        // With no default ringtone, notification or alarm sound, no player is created and
        // mediaPlayer stays null.
        val ringtoneUri: Uri? = getRingtoneUri()

        if (ringtoneUri != null) {
            mediaPlayer = MediaPlayer()
            val builder = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)

            mediaPlayer?.setAudioAttributes(builder.build())
            try {
                mediaPlayer?.setDataSource(context, ringtoneUri)
                mediaPlayer?.prepare()

            } catch (e: IOException) {
                e.printStackTrace()
                mediaPlayer?.release()
                mediaPlayer = null
            }
        }

    }

    /**
     * Tries the default ringtone, then notification, then alarm, and returns the first non-null
     * URI, or null if all three are missing.
     */
    private fun getRingtoneUri(): Uri? {
        var ringtoneUri: Uri? = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
        if (ringtoneUri == null) {
            ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            if (ringtoneUri == null) {
                ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)
            }
        }
        return ringtoneUri
    }

    fun play(looping: Boolean) {
        mediaPlayer?.isLooping = looping
        mediaPlayer?.start()
    }

    /**
     * Synchronized so concurrent stop calls run one at a time and the second finds mediaPlayer
     * already null; an exception from stop is printed and release still runs.
     */
    @Synchronized
    fun stop() {
        try {
            mediaPlayer?.stop()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mediaPlayer?.release()
        mediaPlayer = null
    }
}
