/*
 * Wraps Data records with a message, record count and status code; data defaults to null, so
 * callers must handle a missing list.
 */
package com.welleren.vcpatient.ipd_services.model.model

data class GetAllInPatientRequestResponse(
    val data: List<Data>? = null,
    val message: String,
    val recordCount: Int,
    val statusCode: Int
)
