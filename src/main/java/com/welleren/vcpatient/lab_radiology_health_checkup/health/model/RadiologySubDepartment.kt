/*
 * Describes one radiology sub-department as Gson reads it from JSON, with each property tied to
 * its key by @SerializedName, so Kotlin names may differ from wire names, as serviceModality does
 * from service_modality.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup.health.model

import com.google.gson.annotations.SerializedName

/**
 * Only id is declared non-null; the two Any? fields accept whatever JSON type arrives for their
 * keys.
 */
data class RadiologySubDepartment(
    @SerializedName("id") val id: Int,
    @SerializedName("code") val code: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("shortDescription") val shortDescription: String?,
    @SerializedName("serviceCategoryId") val serviceCategoryId: Int?,
    @SerializedName("departmentSubType") val departmentSubType: Any?,
    @SerializedName("enterpriseId") val enterpriseId: Int?,
    @SerializedName("departmentType") val departmentType: String?,
    @SerializedName("service_modality") val serviceModality: String?,
    @SerializedName("departmentId") val departmentId: Int?,
    @SerializedName("departmentCode") val departmentCode: String?,
    @SerializedName("departmentDescription") val departmentDescription: String?,
    @SerializedName("departmentShortDescription") val departmentShortDescription: Any?
)
