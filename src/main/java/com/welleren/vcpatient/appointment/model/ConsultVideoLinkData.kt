/*
 * Pairs a video consult URL string with an error message typed as Any.
 */
package com.welleren.vcpatient.appointment.model

data class ConsultVideoLinkData(
    val errorMessage: Any,
    val videoConsultUrl: String
)
