/*
 * Bundles patient, location, encounter and payor details with a ServiceDtl list into one request
 * for charges on several services.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup.payment

/**
 * Only enterpriseId, facilityId, payorId, sponsorId and serviceDtl lack defaults; other ids fall
 * back to 0, encounterTypeCode to "OP" and registration_type_id to 1.
 */
data class MultiServiceChargesRequest(
    val age_group_id: Int = 0,
    val area_id: Int = 0,
    val city_id: Int = 0,
    val encounterId: Int = 0,
    val encounterTypeCode: String = "OP",
    val enterpriseId: Int,
    val facilityId: Int,
    val gender_code: String = "",
    val marital_status_id: Int = 0,
    val occupation_id: Int = 0,
    val payorId: Int,
    val payorPlanId: Int = 0,
    val registrationId: Int = 0,
    val registration_type_id: Int = 1,
    val serviceDtl: List<ServiceDtl>,
    val speciality_id: Int = 0,
    val sponsorId: Int,
    val state_id: Int = 0,

    )
