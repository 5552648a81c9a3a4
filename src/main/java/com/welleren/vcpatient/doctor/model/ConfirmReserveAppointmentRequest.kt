/*
 * Wraps one AppointmentId integer as an immutable data class value.
 */
package com.welleren.vcpatient.doctor.model

data class ConfirmReserveAppointmentRequest(
    val AppointmentId: Int
)
