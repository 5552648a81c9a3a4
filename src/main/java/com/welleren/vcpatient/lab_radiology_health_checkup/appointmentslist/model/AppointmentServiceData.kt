/*
 * Wraps the appointment list read by Gson from the JSON key "appointments", parcelable for passing
 * between Android components.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup.appointmentslist.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class AppointmentServiceData(
    @SerializedName("appointments") var appointments: List<Appointment>

) : Parcelable
