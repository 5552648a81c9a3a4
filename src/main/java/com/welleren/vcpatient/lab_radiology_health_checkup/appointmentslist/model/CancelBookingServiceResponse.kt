/*
 * Cancel-booking response pairing a Data payload with message, count and status.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup.appointmentslist.model

data class CancelBookingServiceResponse(
    val data: Data,
    val message: String,
    val recordCount: Int, 
    val statusCode: Int
)
