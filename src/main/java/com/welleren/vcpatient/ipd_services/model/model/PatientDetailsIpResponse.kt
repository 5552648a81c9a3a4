/*
 * Wraps the inpatient detail records with status, message and record count.
 */
package com.welleren.vcpatient.ipd_services.model.model

import com.google.gson.annotations.SerializedName

data class PatientDetailsIpResponse(
    @SerializedName("data") val patientDetailsIpResponseData: List<PatientDetailsIpData>? = null,
    val message: String,
    val recordCount: Int,
    val statusCode: Int
)
