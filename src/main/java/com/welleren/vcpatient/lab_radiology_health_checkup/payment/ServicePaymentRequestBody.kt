/*
 * Payment request body in which most fields have defaults, so a caller must supply only
 * facilityId, hospital_id and phoneNo.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup.payment

import com.welleren.vcpatient.utils.Constants

data class ServicePaymentRequestBody(
    val EmailId: String = "",
    val amount: String = "",
    val customerFirstName: String = "",
    val customerLastName: String = "",
    val description: String = "",
    val facilityId: Int,
    val hospital_id: Int,
    val orderId: String = "",
    val phoneNo: String,
    val registrationId: Int = 0,
    val registrationNo: String = "",
    val enterpriseId: Int = Constants.ENTERPRISE_ID
)
