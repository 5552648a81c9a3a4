/*
 * Gson reads a JSON appointment response into this holder. Every field is nullable, so callers
 * must check for absent values before using the list or the nested data.
 */
package com.welleren.vcpatient.appointment.model

import com.google.gson.annotations.SerializedName

data class Appointments(
    @SerializedName("appointments")
    var appointments: List<Appointment>?,
    @SerializedName("statusCode")
    val statusCode: Int?,
    @SerializedName("recordCount")
    val recordCount: Int?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("data")
    var data: AppointmentData?
)
