/*
 * Immutable value object holding the ids and codes for a patient visit request. Kotlin generates
 * equals, hashCode and copy over every field.
 */
package com.welleren.vcpatient.doctor.model

/**
 * Only state_id has a default (0). The nullable fields have none, so callers must still pass them.
 */
data class PatientOpVisitRequest(
    val active: Int,
    val billCategoryId: Int,
    val facilityId: Int?,
    val payorId: Int,
    val payorPlanId: Int,
    val serviceCategoryCode: String,
    val serviceId: Int,
    val sponsorId: Int,
    val doctorId: Int,
    val specializationId: Int,
    val clinicId: Int,
    val registrationId: Int,
    val encounterId: Int,
    val encounterTypeCode: String,
    val enterpriseId: Int,
    val checkDuration: String,
    val specialFollowUp: Int,
    val state_id: Int = 0,
    val ValidFrom: String?,
    val visitTypeCode: String?
)
