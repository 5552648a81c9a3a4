/*
 * States a meeting screen can be in, each carrying what that state needs to show.
 */
package co.selvilin.vc100Ms.util

import live.hms.video.error.HMSException
import live.hms.video.sdk.models.HMSRemovedFromRoom

sealed class MeetingState {
    class Disconnected : MeetingState()
    class Connecting(val heading: String, val message: String) : MeetingState()
    class Ongoing : MeetingState()
    class NonFatalFailure(val exception: HMSException) : MeetingState()
    /**
     * Holds a list of exceptions, where NonFatalFailure holds one.
     */
    class Failure(val exceptions: ArrayList<HMSException>) : MeetingState()
    class ForceLeave(val details: HMSRemovedFromRoom) : MeetingState()
}
