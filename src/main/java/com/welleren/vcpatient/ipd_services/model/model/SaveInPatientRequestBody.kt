/*
 * Holds the fields of an in-patient request as mutable, nullable properties that all default to
 * null, so an instance can be built empty or partly filled and completed later.
 */
package com.welleren.vcpatient.ipd_services.model.model

/**
 * As a data class, its equality, hashCode, copy and toString use all seventeen properties.
 */
data class SaveInPatientRequestBody(
    var EnteredBy: Int? = null,
    var Id: Int? = null,
    var categoryCode: String? = null,
    var categoryId: Int? = null,
    var categoryName: String? = null,
    var encounterId: Int? = null,
    var encounterNo: String? = null,
    var enterpriseId: Int? = null,
    var facilityId: Int? = null,
    var patientName: String? = null,
    var registrationId: Int? = null,
    var registrationNo: String? = null,
    var requestNo: String? = null,
    var requestText: String? = null,
    var status: String? = null,
    var statusCode: String? = null,
    var statusId: Int? = null
)
