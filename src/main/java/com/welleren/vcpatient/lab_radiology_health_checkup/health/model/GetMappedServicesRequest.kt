/*
 * Request for the services mapped to one facility under a fixed attribute code.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup.health.model

import com.welleren.vcpatient.utils.Constants

/**
 * Only facilityId is required. enterpriseId defaults from Constants.
 */
data class GetMappedServicesRequest(
    val enterpriseId: Int = Constants.ENTERPRISE_ID,
    val facilityId: Int,
    val serviceAttribute_Code: String = "MOBAPP",
)
