/*
 * Holds the join-call reply parsed by Gson, which maps the room_id and room_code keys; every field
 * is nullable.
 */
package co.selvilin.vc100Ms.model

import com.google.gson.annotations.SerializedName

data class VCJoinCallResponse(
    val message: String?,
    @SerializedName("room_id")
    val roomId: String?,
    @SerializedName("room_code")
    val roomCode: String?,
    val token: String?
)
