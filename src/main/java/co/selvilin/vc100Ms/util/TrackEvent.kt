/*
 * Sealed events about tracks: a nullable change-state request, or a nullable TrackPeerMap for an
 * audio toggle, so a `when` over them can be exhaustive.
 */
package co.selvilin.vc100Ms.util

import co.selvilin.vc100Ms.model.TrackPeerMap
import live.hms.video.sdk.models.trackchangerequest.HMSChangeTrackStateRequest

sealed class TrackEvent {

    data class ChangeTrackMuteRequest(val changeTrackMuteRequest: HMSChangeTrackStateRequest?) :
        TrackEvent()

    data class OnAudioToggled(val track: TrackPeerMap?) :
        TrackEvent()
}
