/*
 * Wraps a list of patient category records with status, message and record count.
 */
package com.welleren.vcpatient.ipd_services.model.model

import com.google.gson.annotations.SerializedName

/**
 * The list is nullable and defaults to null, so callers need a null check before iterating.
 */
data class PatientCategoryResponse(
    @SerializedName("data") val data: List<PatientCategoryList>? = null,
    val id: Int,
    val message: String,
    val recordCount: Int,
    val statusCode: Int
)
