// Stand-in for the 100ms video SDK (live.hms.video), which is not served: tracks. A local track's
// mute change is reported back through the room's listener, as the SDK does.
package live.hms.video.media.tracks

import java.util.UUID
import live.hms.video.sdk.HMSActionResultListener

enum class HMSTrackType { AUDIO, VIDEO }

abstract class HMSTrack(val type: HMSTrackType, val source: String = "regular") {
    val trackId: String = UUID.randomUUID().toString()
    var isMute: Boolean = false
        internal set
    internal var onMute: ((HMSTrack) -> Unit)? = null

    fun setMute(mute: Boolean) {
        if (mute == isMute) return
        isMute = mute
        onMute?.invoke(this)
    }
}

abstract class HMSAudioTrack : HMSTrack(HMSTrackType.AUDIO)
abstract class HMSVideoTrack : HMSTrack(HMSTrackType.VIDEO) {
    val isDegraded: Boolean = false
}

class HMSLocalAudioTrack : HMSAudioTrack()
class HMSLocalVideoTrack : HMSVideoTrack() {
    var isFrontCamera = true
        private set

    fun switchCamera(listener: HMSActionResultListener) {
        isFrontCamera = !isFrontCamera
        listener.onSuccess()
    }
}

class HMSRemoteVideoTrack : HMSVideoTrack()

class HMSRemoteAudioTrack : HMSAudioTrack() {
    var volume = 1.0
        private set

    fun setVolume(value: Double) {
        volume = value
    }
}
