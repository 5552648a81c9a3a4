/*
 * Gson reads the status-type response: the JSON "data" array becomes a nullable list, alongside
 * id, message and counts.
 */
package com.welleren.vcpatient.ipd_services.model.model

import com.google.gson.annotations.SerializedName

data class StatusTypeResponse(
    @field:SerializedName("data")
    val statusTypeResponseData: List<StatusTypeResponseData>? = null,
    val id:Int,
    val message: String,
    val recordCount: Int,
    val statusCode: Int
)
