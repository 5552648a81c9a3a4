/*
 * Join-call request body: booking and doctor ids as integers, session id as text, under snake_case
 * keys.
 */
package co.selvilin.vc100Ms.model

import com.google.gson.annotations.SerializedName

data class VCJoinCallRequest(
    @SerializedName("booking_id")
    val bookingId: Int?,
    @SerializedName("doctor_id")
    val doctorId: Int?,
    @SerializedName("session_id")
    val sessionId: String?
) {
}
