/*
 * Reply to a payment-link request, carrying a success flag, a message and the link URLs.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup.payment

import com.google.gson.annotations.SerializedName

data class ServicePaymentLinkResponse(
    val success: Boolean,
    @SerializedName(value = "message", alternate = ["descriiption", "description"])
    val message: String,
    val shortUrl: String,
    val longUrl: String,
    val requestId: String,
    val gatewayPaymentId: String,
    val thanksUrl: String
)
