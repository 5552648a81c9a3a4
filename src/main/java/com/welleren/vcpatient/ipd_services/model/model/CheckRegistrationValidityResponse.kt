/*
 * Response envelope. Gson maps its JSON "data" object to checkRegistrationValidityData through
 * SerializedName, and the other fields by their own names.
 */
package com.welleren.vcpatient.ipd_services.model.model

import com.google.gson.annotations.SerializedName

data class CheckRegistrationValidityResponse(
    @SerializedName("data")
    val checkRegistrationValidityData: CheckRegistrationValidityData? = null,
    val message: String,
    val recordCount: Int,
    val statusCode: Int
)
