/*
 * Carries the filters for a sub-department lookup, written by Gson under the annotated keys; any
 * filter may be null.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup.health.model

import com.google.gson.annotations.SerializedName

data class RadiologySubDepartmentRequest(
    @SerializedName("active") val active: Int?,
    @SerializedName("facilityId") val facilityId: Int?,
    @SerializedName("enterpriseId") val enterpriseId: Int?,
    @SerializedName("departmentId") val departmentId: Int?
)
