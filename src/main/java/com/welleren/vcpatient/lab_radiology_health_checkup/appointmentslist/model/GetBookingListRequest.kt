package com.welleren.vcpatient.lab_radiology_health_checkup.appointmentslist.model

import com.welleren.vcpatient.utils.Constants

/**
 * Only hospital_id and search must be passed; timeZoneMinute 330 equals the +05:30 offset (5 × 60
 * + 30) used in the default dates.
 */
data class GetBookingListRequest(
    val current_page: Int=1,
    val doctor_id: String="",
    val end_date: String="15/10/2025",
    val enterpriseId: Int=Constants.ENTERPRISE_ID,
    val fetchServiceScheduleFlag: Boolean=true,
    val fromDate: String="2024-05-15T00:00:00+05:30",
    val hospital_id: Int,
    val search: String,
    val start_date: String="15/05/2024",
    val status: String="",
    val timeZoneMinute: Int=330,
    val toDate: String="2025-10-21T00:00:00+05:30",
    val type_list: String="appointment_date",
    val pageSize: Int=5000
)
