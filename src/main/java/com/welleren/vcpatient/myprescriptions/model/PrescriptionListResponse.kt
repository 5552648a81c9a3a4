/*
 * Maps a response holding a nullable status flag and a nullable list of prescription details
 * through Gson field names.
 */
package com.welleren.vcpatient.myprescriptions.model

import com.google.gson.annotations.SerializedName
import com.welleren.vcpatient.prescriptions.model.PrescriptionDetails

data class PrescriptionListResponse(

    @SerializedName("status")
    val status: Boolean?,

    @SerializedName("details")
    val details: List<PrescriptionDetails>?
)
