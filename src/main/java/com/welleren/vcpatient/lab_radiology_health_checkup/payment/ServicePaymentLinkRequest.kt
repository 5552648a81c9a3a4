/*
 * Holds an order's amount, customer contact details and registration ids for a payment-link
 * request; contact and description fields stay reassignable after construction.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup.payment

data class ServicePaymentLinkRequest(
    val enterpriseId: Int,
    val facilityId: Int,
    val orderId: String,
    val amount: String,
    var phoneNo: String,
    var emailId: String,
    var customerFirstName: String,
    var customerLastName: String,
    var description: String,
    val registrationId: Int,
    val registrationNo: String
)
