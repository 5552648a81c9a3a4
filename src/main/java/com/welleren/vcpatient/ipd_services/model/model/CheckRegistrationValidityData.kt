/*
 * Result of a registration validity check, holding facility, registration and encounter numbers, a
 * message and a status flag.
 */
package com.welleren.vcpatient.ipd_services.model.model

data class CheckRegistrationValidityData(
    val code: Any,
    val erEncounterNo: Any,
    val facilityName: String,
    val ipEncounterNo: String? = null,
    val message: String,
    val regNoInMer: Any,
    val registrationNo: String,
    val status: Boolean
)
