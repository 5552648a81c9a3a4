/*
 * Holds a service payment result: request and gateway ids, status, description, and three URLs.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup.payment

data class ServicePaymentResponse(
    val description: String,
    val gatewayPaymentId: String,
    val longUrl: String,
    val requestId: String,
    val shortUrl: String,
    val status: String,
    val thanksUrl: String
)
