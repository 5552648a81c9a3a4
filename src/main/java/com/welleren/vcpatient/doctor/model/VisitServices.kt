/*
 * Wraps the VisitService list that Gson reads from the JSON "data" key.
 */
package com.welleren.vcpatient.doctor.model

import com.google.gson.annotations.SerializedName

data class VisitServices(
    @SerializedName("data")
    val visitServices: List<VisitService>
)
