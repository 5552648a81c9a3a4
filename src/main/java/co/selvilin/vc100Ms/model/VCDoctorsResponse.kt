/*
 * Wraps the doctors JSON array as a nullable list of VCDoctor.
 */
package co.selvilin.vc100Ms.model

import com.google.gson.annotations.SerializedName

data class VCDoctorsResponse(
    @SerializedName("doctors")
    val doctorsList: List<VCDoctor>?
) {
}
