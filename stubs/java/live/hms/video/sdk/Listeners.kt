// Stand-in for the 100ms video SDK (live.hms.video), which is not served: its listeners.
package live.hms.video.sdk

import live.hms.video.error.HMSException
import live.hms.video.media.tracks.HMSTrack
import live.hms.video.sdk.models.HMSMessage
import live.hms.video.sdk.models.HMSPeer
import live.hms.video.sdk.models.HMSRemovedFromRoom
import live.hms.video.sdk.models.HMSRoleChangeRequest
import live.hms.video.sdk.models.HMSRoom
import live.hms.video.sdk.models.HMSSpeaker
import live.hms.video.sdk.models.enums.HMSPeerUpdate
import live.hms.video.sdk.models.enums.HMSRoomUpdate
import live.hms.video.sdk.models.enums.HMSTrackUpdate
import live.hms.video.sdk.models.trackchangerequest.HMSChangeTrackStateRequest

interface HMSActionResultListener {
    fun onError(error: HMSException)
    fun onSuccess()
}

interface HMSAudioListener {
    fun onAudioLevelUpdate(speakers: Array<HMSSpeaker>)
}

/**
 * Fewer callbacks than the SDK's listener, which also reports reconnecting and reconnected.
 */
interface HMSUpdateListener {
    fun onChangeTrackStateRequest(details: HMSChangeTrackStateRequest)
    fun onError(error: HMSException)
    fun onJoin(room: HMSRoom)
    fun onMessageReceived(message: HMSMessage)
    fun onPeerUpdate(type: HMSPeerUpdate, peer: HMSPeer)
    fun onRemovedFromRoom(notification: HMSRemovedFromRoom)
    fun onRoleChangeRequest(request: HMSRoleChangeRequest)
    fun onRoomUpdate(type: HMSRoomUpdate, hmsRoom: HMSRoom)
    fun onTrackUpdate(type: HMSTrackUpdate, track: HMSTrack, peer: HMSPeer)
}
