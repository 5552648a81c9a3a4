// Stand-in for the 100ms video SDK (live.hms.video), which is not served: room and peer models.
package live.hms.video.sdk.models

import java.util.UUID
import live.hms.video.media.tracks.HMSAudioTrack
import live.hms.video.media.tracks.HMSLocalAudioTrack
import live.hms.video.media.tracks.HMSLocalVideoTrack
import live.hms.video.media.tracks.HMSRemoteAudioTrack
import live.hms.video.media.tracks.HMSVideoTrack

class HMSConfig(val userName: String, val authtoken: String, val metadata: String = "")

class HMSNetworkQuality(val downlinkQuality: Int)
class HMSPermission(val mute: Boolean, val unmute: Boolean)
class HMSRole(val permission: HMSPermission?)

abstract class HMSPeer(val name: String, val metadata: String, val isLocal: Boolean) {
    /**
     * Random per object here; the SDK takes peer IDs from the server.
     */
    val peerID: String = UUID.randomUUID().toString()
    var networkQuality: HMSNetworkQuality? = null
    abstract val audioTrack: HMSAudioTrack?
    abstract val videoTrack: HMSVideoTrack?
}

class HMSLocalPeer(name: String, metadata: String, val hmsRole: HMSRole?) : HMSPeer(name, metadata, true) {
    override var audioTrack: HMSLocalAudioTrack? = null
    override var videoTrack: HMSLocalVideoTrack? = null
}

class HMSRemotePeer(name: String, metadata: String) : HMSPeer(name, metadata, false) {
    override var audioTrack: HMSRemoteAudioTrack? = null
    override var videoTrack: HMSVideoTrack? = null
}

class HMSSpeaker(val peer: HMSPeer?, val level: Int)
class HMSRoom(val roomCode: String)
/**
 * Empty here, unlike the SDK's message, which carries text and sender.
 */
class HMSMessage
class HMSRemovedFromRoom
class HMSRoleChangeRequest
