package co.selvilin.vc100Ms.model

import live.hms.video.media.tracks.HMSAudioTrack
import live.hms.video.media.tracks.HMSVideoTrack
import live.hms.video.sdk.models.HMSPeer

/** One tile: a peer with its audio and video track. */
data class TrackPeerMap(
    val peer: HMSPeer,
    var videoTrack: HMSVideoTrack?,
    var audioTrack: HMSAudioTrack?
) {
    fun isScreen() = videoTrack?.source == "screen" || videoTrack?.source == "videoplaylist"
}
