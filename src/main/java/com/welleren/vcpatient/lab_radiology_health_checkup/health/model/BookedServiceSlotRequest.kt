/*
 * Groups a facility, resource, date range and time-zone offset into one value.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup.health.model

data class BookedServiceSlotRequest(
    val facilityId: Int,
    val fromDate: String,
    val resourceId: Int,
    val timeZoneMinute: Int,
    val toDate: String
)
