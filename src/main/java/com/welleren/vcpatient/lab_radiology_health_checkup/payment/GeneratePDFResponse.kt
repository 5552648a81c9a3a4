/*
 * Holds a PDF request's outcome: status flag, message, and the file URL.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup.payment

data class GeneratePDFResponse(
    val message:String,
    val status:Boolean,
    val url:String
)
