/*
 * Gson wrapper that maps the JSON "data" array to the list of specialities.
 */
package com.welleren.vcpatient.speciality.model

import com.google.gson.annotations.SerializedName

data class Specialities(
    @SerializedName(value = "data") val specialities: List<Speciality>
)
