/*
 * Holds the result of a service order request: invoice, cancelled invoice and appointment booking
 * fields, with Gson reading the errorMsg key into errorMessage.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup.health.model

import com.google.gson.annotations.SerializedName

data class ServiceOrderData(
    @SerializedName("errorMsg")
    var errorMessage: String,
    var invoiceId: Int,
    var invoiceNo: String,
    var invoiceDate: String,
    var cxlInvoiceId: Int,
    var cxlInvoiceNo: String,
    var appointmentBookingId: Int,
    var appointmentBookingCode: String,

) {
    fun isInVoiceDateToday(): Boolean {
        return false
    }
}
