// Stand-in for the 100ms video SDK (live.hms.video), which is not served: connection stats types.
package live.hms.video.connection.stats

import live.hms.video.media.tracks.HMSTrack
import live.hms.video.sdk.models.HMSPeer

class HMSResolution(val width: Int, val height: Int)
class HMSLocalAudioStats(val bitrate: Double?)
class HMSRemoteAudioStats(val bitrate: Double?, val jitter: Double?, val packetsLost: Int?)
class HMSLocalVideoStats(val resolution: HMSResolution?, val frameRate: Double?, val bitrate: Double?)
class HMSRemoteVideoStats(
    val resolution: HMSResolution?, val frameRate: Double?, val bitrate: Double?,
    val jitter: Double?, val packetsLost: Int?
)
/**
 * Empty here, while the SDK's report holds combined, audio and video totals.
 */
class HMSRTCStatsReport

interface HMSStatsObserver {
    fun onLocalAudioStats(audioStats: HMSLocalAudioStats, track: HMSTrack?, peer: HMSPeer?)
    fun onLocalVideoStats(videoStats: List<HMSLocalVideoStats>, track: HMSTrack?, peer: HMSPeer?)
    fun onRemoteAudioStats(audioStats: HMSRemoteAudioStats, track: HMSTrack?, peer: HMSPeer?)
    fun onRemoteVideoStats(videoStats: HMSRemoteVideoStats, track: HMSTrack?, peer: HMSPeer?)
    fun onRTCStats(rtcStats: HMSRTCStatsReport)
}
