// Stand-in for the 100ms video SDK (live.hms.video), which is not served: update kinds.
package live.hms.video.sdk.models.enums

enum class HMSPeerUpdate {
    PEER_JOINED, PEER_LEFT, BECAME_DOMINANT_SPEAKER, NO_DOMINANT_SPEAKER, ROLE_CHANGED,
    METADATA_CHANGED, NAME_CHANGED, NETWORK_QUALITY_UPDATED
}

enum class HMSRoomUpdate { ROOM_PEER_COUNT_UPDATED }

enum class HMSTrackUpdate {
    TRACK_ADDED, TRACK_REMOVED, TRACK_MUTED, TRACK_UNMUTED, TRACK_DESCRIPTION_CHANGED,
    TRACK_DEGRADED, TRACK_RESTORED
}
