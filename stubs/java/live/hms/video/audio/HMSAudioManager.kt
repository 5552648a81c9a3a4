// Stand-in for the 100ms video SDK (live.hms.video), which is not served: audio routes.
package live.hms.video.audio

import live.hms.video.error.HMSException

class HMSAudioManager {
    enum class AudioDevice { WIRED_HEADSET, BLUETOOTH, SPEAKER_PHONE, AUTOMATIC, EARPIECE }

    interface AudioManagerDeviceChangeListener {
        fun onAudioDeviceChanged(device: AudioDevice?, available: Set<AudioDevice?>?)
        fun onError(error: HMSException?)
    }
}
