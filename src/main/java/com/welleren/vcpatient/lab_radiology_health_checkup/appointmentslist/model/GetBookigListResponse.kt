/*
 * Booking-list response where appointments can arrive nested under "data" or as a top-level list.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup.appointmentslist.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class GetBookigListResponse(
    @SerializedName("data")val appointmentsServiceData: AppointmentServiceData?=null,
    val appointments: List<Appointment>,

    ) : Parcelable
