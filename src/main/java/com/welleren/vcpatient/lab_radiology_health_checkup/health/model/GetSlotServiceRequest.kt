/*
 * Parameters for a slot lookup: department ids, enterprise, optional facility, test and a date
 * window.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup.health.model

import com.welleren.vcpatient.utils.Constants

/**
 * Only the department ids have no defaults, and both dates default to the same fixed timestamp.
 */
data class GetSlotServiceRequest(
    val departmentId: Int,
    val departmentSubId: Int,
    val enterpriseId: Int = Constants.ENTERPRISE_ID,
    val facilityId: Int? = null,
    val fromDate: String = "2024-05-15T00:00:00+05:30",
    val isLab: Boolean = false,
    val testId: Int = 0,
    val toDate: String = "2024-05-15T00:00:00+05:30",
)
