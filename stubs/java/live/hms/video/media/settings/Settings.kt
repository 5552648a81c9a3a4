// Stand-in for the 100ms video SDK (live.hms.video), which is not served: track settings (kept, unused).
package live.hms.video.media.settings

class HMSAudioTrackSettings {
    class Builder {
        fun setUseHardwareAcousticEchoCanceler(use: Boolean) = this
        fun build() = HMSAudioTrackSettings()
    }
}

class HMSVideoTrackSettings {
    class Builder {
        fun disableAutoResize(disable: Boolean) = this
        fun build() = HMSVideoTrackSettings()
    }
}

class HMSTrackSettings {
    class Builder {
        fun audio(settings: HMSAudioTrackSettings) = this
        fun video(settings: HMSVideoTrackSettings) = this
        fun build() = HMSTrackSettings()
    }
}
