/*
 * Cancel-booking result payload; fields typed Any take whatever JSON value arrives, so callers
 * check the runtime type.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup.appointmentslist.model

data class Data(
    val booking_code: Any,
    val booking_id: Int,
    val errorMessage: Any,
    val paymentGatewayErrorMessage: Any,
    val paymentUrl: Any,
    val saved: Int,
    val shortRegistration: Int,
    val thanksUrl: Any
)
