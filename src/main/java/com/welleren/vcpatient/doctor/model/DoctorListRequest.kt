/*
 * Holds the filters and page number for a doctor list query as an immutable data class.
 */
package com.welleren.vcpatient.doctor.model

import com.welleren.vcpatient.utils.Constants

/**
 * Only enterpriseId has a default, taken from Constants.ENTERPRISE_ID, so callers must supply
 * every other field.
 */
data class DoctorListRequest(
    val enterpriseId: Int = Constants.ENTERPRISE_ID,
    val code: String,
    val facilityId: Int,
    val specializationId: Int,
    val id: Int,
    val OPConsultation: Boolean,
    val ERReferralAllowed: Boolean,
    val OPprocedureAllowed: Boolean,
    val ERAdmissionAllowed: Boolean,
    val IPprcedureAllowed: Boolean,
    val IPReferralAllowed: Boolean,
    val OPReferralAllowed: Boolean,
    val admissionAllowed: Boolean,
    val active: Int,
    val page: Int
)
