/*
 * Request body naming the booking, sent as a string under booking_id.
 */
package co.selvilin.vc100Ms.model

import com.google.gson.annotations.SerializedName

data class VCInitiateCallRequest(
    @SerializedName("booking_id")
    val bookingId: String?
) {
}
