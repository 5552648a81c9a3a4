/*
 * Request body for ending a call; source keeps its own name, the other fields use snake_case keys.
 */
package co.selvilin.vc100Ms.model

import com.google.gson.annotations.SerializedName

data class VCEndCallRequest(
    val source: String?,
    @SerializedName("booking_id")
    val bookingId: Int?,
    @SerializedName("is_homecare")
    val isHomecare: Boolean?,
    @SerializedName("caller_id")
    val callerId: Int?,
    @SerializedName("caller_type")
    val callerType: Int?
) {

}
