/*
 * Request body for looking up bookable services. Only departmentId and facilityId must be
 * supplied; every other field has a default.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup.health.model

import com.welleren.vcpatient.utils.Constants

/**
 * enterpriseId is taken from Constants.ENTERPRISE_ID unless it is passed in. filterServiceType
 * defaults to a comma-separated list of type codes.
 */
data class BookingServiceRequestBody(
	val active: Int = 1,
	val departmentId: Int,
	val departmentSubId: Int = 0,
	val enterpriseId: Int = Constants.ENTERPRISE_ID,
	val facilityId: Int,
	val filterServiceType: String = "I,P,M,OPP,O",
	val isEquipmentService: Boolean = false,
	val isProfile: Boolean = false,
	val payorId: Int = 0,
	val serviceId: Int = 0,
	val serviceName: String = ""
)
