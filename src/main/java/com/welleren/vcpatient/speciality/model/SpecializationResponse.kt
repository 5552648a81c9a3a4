package com.welleren.vcpatient.speciality.model

import com.google.gson.annotations.SerializedName

/**
 * The specialities of one hospital, each with its doctors. data is null when the key is missing.
 */
data class SpecializationResponse(
    @SerializedName("data") val data: ArrayList<SpecialityModel>?
)
