/*
 * Gson reads the response to saving an in-patient request, mapping the JSON "data" object to
 * saveInPatientRequestData.
 */
package com.welleren.vcpatient.ipd_services.model.model

import com.google.gson.annotations.SerializedName

data class SaveInPatientRequestResponse(
@field:SerializedName("data")
var saveInPatientRequestData: SaveInPatientRequestData? = null,
val message: String,
val recordCount: Int,
val statusCode: Int
)
