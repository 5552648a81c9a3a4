/*
 * Carries a hospital id and invoice number for a PDF request; payor id and type have defaults.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup.payment

data class GeneratePDFRequest(
    val hospital_id:Int,
    val invoiceNo:String,
    val nomenclaturePayorId: Int = 0,
    val pdfType:String = "GenerateInvoicePDF"
)
