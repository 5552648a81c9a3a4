/*
 * Builds a tariff lookup request in which only departmentId, facilityId and serviceId must be
 * given; the rest have defaults, with enterpriseId from Constants.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup.health.model

import com.welleren.vcpatient.utils.Constants

data class ServiceTariffDataRequest(
    val actZeroPrice: Boolean = false,
    val active: Int = 1,
    val billCategoryId: Int = 0,
    val departmentId: Int,
    val departmentSubId: Int = 0,
    val enterpriseId: Int = Constants.ENTERPRISE_ID,
    val facilityId: Int,
    val serviceCategoryCode: String = "I",
    val serviceId: Int
)
