/*
 * Initiate-call reply giving the room id and room code.
 */
package co.selvilin.vc100Ms.model

import com.google.gson.annotations.SerializedName

data class VCInitiateCallResponse(
    val status: Any?,
    val message: String?,
    @SerializedName("room_id")
    val roomId: String?,
    @SerializedName("room_code")
    val roomCode: String?
) {
    /**
     * Gives the server message only if status is non-null and message is non-empty, else the fixed
     * fallback.
     */
    val errorMessage: String
        get() = if (status != null && !message.isNullOrEmpty()) message!! else "Something went wrong. Unable to initiate call"
}
