/*
 * A slot's start and end strings with booked and past flags, both false by default.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup

data class TimeSlot(
    val startTime: String,
    val endTime: String,
    var isBook: Boolean = false,
    var isPast: Boolean = false
)
