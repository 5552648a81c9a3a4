@file:JvmName("TodaysAppointmentFragmentKt")

package com.welleren.vcpatient.appointment.view

/**
 * These keys are private, so only this file can use them.
 */
private const val TODAYS_APPOINTMENT: String = "todaysAppointment"

private const val TODAYS_APPOINTMENT_PHC: String = "todaysAppointmentPhc"
