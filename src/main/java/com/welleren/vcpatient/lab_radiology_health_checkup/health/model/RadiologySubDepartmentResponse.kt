/*
 * Wraps a sub-department reply: status code, record count and message sit beside the list, which
 * Gson fills from the "data" key.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup.health.model

import com.google.gson.annotations.SerializedName

data class RadiologySubDepartmentResponse(
    @SerializedName("statusCode") val statusCode: Int?,
    @SerializedName("recordCount") val recordCount: Int?,
    @SerializedName("id") val id: Int?,
    @SerializedName("message") val message: String?,
    @SerializedName("data") val subDepartmentList: List<RadiologySubDepartment>?
)
