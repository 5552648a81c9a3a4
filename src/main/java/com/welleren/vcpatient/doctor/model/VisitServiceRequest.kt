/*
 * Pairs a required facility id and employee id as one request value.
 */
package com.welleren.vcpatient.doctor.model

data class VisitServiceRequest (
    val facilityId: Int,
    val employeeId: Int
)
