// Stand-in for the 100ms video SDK (live.hms.video), which is not served (it needs 100ms servers,
// a camera and a microphone). A room code gives a token; joining gives the local peer with its
// audio and video tracks through the app's listener, then the room's other party, named by the
// system property hms.remotePeer (unset: none), as a remote peer with its tracks; mute changes
// come back as track updates; leave ends it. Audio goes to the speaker.
package live.hms.video.sdk

import android.app.Application
import live.hms.video.audio.HMSAudioManager
import live.hms.video.audio.HMSAudioManager.AudioDevice
import live.hms.video.connection.stats.HMSStatsObserver
import live.hms.video.error.HMSException
import live.hms.video.media.settings.HMSTrackSettings
import live.hms.video.media.tracks.HMSLocalAudioTrack
import live.hms.video.media.tracks.HMSLocalVideoTrack
import live.hms.video.media.tracks.HMSRemoteAudioTrack
import live.hms.video.media.tracks.HMSRemoteVideoTrack
import live.hms.video.media.tracks.HMSTrack
import live.hms.video.sdk.models.HMSConfig
import live.hms.video.sdk.models.HMSLocalPeer
import live.hms.video.sdk.models.HMSRemotePeer
import live.hms.video.sdk.models.HMSRoom
import live.hms.video.sdk.models.enums.HMSPeerUpdate
import live.hms.video.sdk.models.enums.HMSTrackUpdate
import live.hms.video.signal.init.HMSTokenListener
import live.hms.video.signal.init.TokenRequest

class HMSSDK private constructor() {
    class Builder(private val application: Application) {
        /**
         * Ignores the settings here, while the SDK applies them to the tracks it creates.
         */
        fun setTrackSettings(settings: HMSTrackSettings) = this
        fun build() = HMSSDK()
    }

    private var listener: HMSUpdateListener? = null
    private var localPeer: HMSLocalPeer? = null
    private var audioDevice = AudioDevice.SPEAKER_PHONE
    private var deviceListener: HMSAudioManager.AudioManagerDeviceChangeListener? = null

    /**
     * Makes the token locally, where the SDK asks the 100ms service; code "abc" and user "u1" give
     * "token:abc:u1", and join takes "abc" as the room.
     */
    fun getAuthTokenByRoomCode(request: TokenRequest, options: Any?, listener: HMSTokenListener) {
        if (request.roomCode.isBlank()) listener.onError(HMSException("Invalid room code", false))
        else listener.onTokenSuccess("token:${request.roomCode}:${request.userId}")
    }

    fun join(config: HMSConfig, listener: HMSUpdateListener) {
        val room = config.authtoken.split(":").getOrNull(1)
        if (room.isNullOrBlank()) return listener.onError(HMSException("Invalid auth token", true))
        this.listener = listener
        val peer = HMSLocalPeer(config.userName, config.metadata, null)
        peer.audioTrack = HMSLocalAudioTrack()
        peer.videoTrack = HMSLocalVideoTrack()
        localPeer = peer
        listener.onJoin(HMSRoom(room))
        for (track in listOf<HMSTrack>(peer.audioTrack!!, peer.videoTrack!!)) {
            track.onMute = { t -> this.listener?.onTrackUpdate(if (t.isMute) HMSTrackUpdate.TRACK_MUTED else HMSTrackUpdate.TRACK_UNMUTED, t, peer) }
            listener.onTrackUpdate(HMSTrackUpdate.TRACK_ADDED, track, peer)
        }
        val other = HMSRemotePeer(System.getProperty("hms.remotePeer") ?: return, "")
        other.audioTrack = HMSRemoteAudioTrack()
        other.videoTrack = HMSRemoteVideoTrack()
        listener.onPeerUpdate(HMSPeerUpdate.PEER_JOINED, other)
        for (track in listOf<HMSTrack>(other.audioTrack!!, other.videoTrack!!)) listener.onTrackUpdate(HMSTrackUpdate.TRACK_ADDED, track, other)
    }

    fun getLocalPeer(): HMSLocalPeer? = localPeer

    fun leave() {
        localPeer?.run { audioTrack?.onMute = null; videoTrack?.onMute = null }
        localPeer = null
        listener = null
    }

    /**
     * These observers get nothing here; the SDK sends them audio levels and stats.
     */
    fun addAudioObserver(listener: HMSAudioListener) {}
    fun removeAudioObserver() {}
    fun addRtcStatsObserver(observer: HMSStatsObserver) {}
    fun removeRtcStatsObserver() {}

    fun setAudioDeviceChangeListener(listener: HMSAudioManager.AudioManagerDeviceChangeListener) {
        deviceListener = listener
    }

    fun getAudioOutputRouteType(): AudioDevice? = audioDevice

    fun getAudioDevicesList(): MutableList<AudioDevice?> = mutableListOf(AudioDevice.SPEAKER_PHONE, AudioDevice.EARPIECE)

    fun switchAudioOutput(device: AudioDevice) {
        audioDevice = if (device == AudioDevice.AUTOMATIC) AudioDevice.SPEAKER_PHONE else device
        deviceListener?.onAudioDeviceChanged(audioDevice, getAudioDevicesList().toSet())
    }

    fun changeTrackState(track: HMSRemoteAudioTrack, mute: Boolean, listener: HMSActionResultListener) {
        // Always fails here, whereas the SDK asks the peer to change that track's mute state.
        listener.onError(HMSException("Peer is not in the room", false))
    }
}
