/*
 * Carries four required integer identifiers that form the body of a request for in-patient
 * requests.
 */
package com.welleren.vcpatient.ipd_services.model.model

data class GetAllInPatientRequestBody(
    val registrationId: Int,
    val enterpriseId: Int,
    val encounterId: Int,
    val facilityId: Int
)
