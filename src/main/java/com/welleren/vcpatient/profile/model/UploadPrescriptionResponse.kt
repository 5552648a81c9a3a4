/*
 * Gson model of the reply to a prescription upload; each field is nullable, so a key missing from
 * the JSON leaves that property null.
 */
package com.welleren.vcpatient.profile.model

import com.google.gson.annotations.SerializedName

data class UploadPrescriptionResponse(
    @SerializedName("statusCode") val statusCode: Int?,
    @SerializedName("recordCount") val recordCount: Int?,
    @SerializedName("message") val message: String?,
    @SerializedName("data") val data: UploadPrescriptionData?
)
