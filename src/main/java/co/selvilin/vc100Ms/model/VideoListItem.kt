/*
 * Pairs an id with a TrackPeerMap. The mute flags sit in the class body, so equals, hashCode and
 * copy ignore them.
 */
package co.selvilin.vc100Ms.model

data class VideoListItem(
    val id: Long,
    val track: TrackPeerMap
) {
    var isVideoMuted: Boolean = false
    var isAudioMuted: Boolean = false
}
