/*
 * Carries an appointment cancellation's details; Gson maps each field to the PascalCase JSON key
 * named in its SerializedName annotation.
 */
package com.welleren.vcpatient.appointment.model

import com.google.gson.annotations.SerializedName

data class AppointmentCancelRequest (

    @SerializedName("AppointmentId")
    val appointmentId: Int,
    @SerializedName("CancelledDateTime")
    val cancelledDateTime: String,
    @SerializedName("CancelledById")
    val cancelledById: Long,
    @SerializedName("CancelledByName")
    val cancelledByName: String,
    @SerializedName("CancelRemarks")
    val cancelRemarks: String,
    @SerializedName("IsCancel")
    val isCancel: Boolean
)
