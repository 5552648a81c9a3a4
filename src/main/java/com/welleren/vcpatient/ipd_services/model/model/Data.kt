/*
 * Immutable data class holding one in-patient request record, mixing request text and status
 * fields with patient, encounter, facility and paging identifiers; GetAllInPatientRequestResponse
 * carries a nullable list of these.
 */
package com.welleren.vcpatient.ipd_services.model.model

/**
 * Only enteredBy has a default, 9310, so every other field must be passed; errorMsg is typed Any.
 */
data class Data(
    val active: Int,
    val categoryCode: String,
    val categoryId: Int,
    val categoryName: String,
    val encounterId: Int,
    val encounterNo: String,
    val enteredBy: Int = 9310,
    val enteredDate: String,
    val enterpriseId: Int,
    val errorMsg: Any,
    val facilityId: Int,
    val fromDate: String,
    val id: Int,
    val modifiedBy: Int,
    val modifiedDate: String,
    val pageNo: Int,
    val pageSize: Int,
    val patientName: String,
    val registrationId: Int,
    val registrationNo: String,
    val requestNo: String,
    val requestText: String,
    val responseMessage: String,
    val responseMessageCode: Int,
    val status: String,
    val statusCode: String,
    val statusId: Int,
    val toDate: String
)
