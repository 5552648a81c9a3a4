/*
 * Holds the parsed appointments list, which is left null when that key is absent.
 */
package com.welleren.vcpatient.appointment.model

import com.google.gson.annotations.SerializedName

data class AppointmentData (

    @SerializedName("appointments")
    var appointments: List<Appointment>?
)
