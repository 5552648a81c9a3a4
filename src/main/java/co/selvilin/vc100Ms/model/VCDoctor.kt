/*
 * Describes one doctor; SerializedName maps each property to its snake_case JSON key, e.g.
 * doctor_id to doctorId.
 */
package co.selvilin.vc100Ms.model

import com.google.gson.annotations.SerializedName

data class VCDoctor(
    @SerializedName("doctor_id") val doctorId: Int?,
    @SerializedName("doctor_name") val doctorName: String?,
    @SerializedName("doctor_profile_picture") val doctorProfilePicture: String?,
    @SerializedName("doctor_speciality") val doctorSpeciality: String?,
) {

}
