/*
 * Wraps the doctor list that Gson reads from the JSON key "data".
 */
package com.welleren.vcpatient.doctor.model

import com.google.gson.annotations.SerializedName

data class Doctors(
    @SerializedName("data")
    val doctors: List<Doctor>
)
