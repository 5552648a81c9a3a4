/*
 * Immutable record of one registration: ids, numbers, names, and raw and display date strings.
 */
package com.welleren.vcpatient.account.model

/**
 * enteredByName falls back to ONLINEUSER when a caller leaves it out.
 */
data class RegistrationData(
    val date: String,
    val displayEnteredDate: String,
    val displayModifiedDate: String,
    val encounterNo: Any,
    val enteredByName: String = "ONLINEUSER",
    val enterpriseId: Int,
    val errorMessage: Boolean,
    val fullName: String,
    val iPEncounterNo: Any,
    val modifiedByName: Any,
    val registrationDate: String,
    val registrationId: Int,
    val registrationNo: String,
    val timeZoneMinutes: Int
)
