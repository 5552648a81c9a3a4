/*
 * Wraps a video link result. The JSON "data" key fills the nullable consultVideoLinkData,
 * alongside message, record count and status code.
 */
package com.welleren.vcpatient.appointment.model

import com.google.gson.annotations.SerializedName

data class CreateDoctorConsultVideoLinkResponse(@SerializedName("data") val consultVideoLinkData: ConsultVideoLinkData? = null,
    val message: String,
    val recordCount: Int,
    val statusCode: Int
)
