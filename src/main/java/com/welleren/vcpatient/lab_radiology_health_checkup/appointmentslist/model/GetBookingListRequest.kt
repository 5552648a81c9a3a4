/*
 * Holds the query for fetching a booking list. Only hospital_id and search lack defaults, and the
 * date defaults come from day, which shifts the current date by whole years before formatting.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup.appointmentslist.model

import com.welleren.vcpatient.utils.Constants
import com.welleren.vcpatient.utils.DateUtils
import java.util.Calendar

/**
 * Defaults run at each construction, so the window follows today; timeZoneMinute 330 equals the
 * +05:30 offset written literally into the fromDate and toDate patterns.
 */
data class GetBookingListRequest(
    val current_page: Int=1,
    val doctor_id: String="",
    val end_date: String=day(1, DateUtils.DATE_FORMAT_10),
    val enterpriseId: Int=Constants.ENTERPRISE_ID,
    val fetchServiceScheduleFlag: Boolean=true,
    val fromDate: String=day(-1, "yyyy-MM-dd'T00:00:00+05:30'"),
    val hospital_id: Int,
    val search: String,
    val start_date: String=day(-1, DateUtils.DATE_FORMAT_10),
    val status: String="",
    val timeZoneMinute: Int=330,
    val toDate: String=day(1, "yyyy-MM-dd'T00:00:00+05:30'"),
    val type_list: String="appointment_date",
    val pageSize: Int=5000
)

/** Today moved by the years, in the pattern: the default window runs a year either side of today. */
private fun day(years: Int, pattern: String): String =
    DateUtils.getDate(Calendar.getInstance().apply { add(Calendar.YEAR, years) }.time, pattern)
