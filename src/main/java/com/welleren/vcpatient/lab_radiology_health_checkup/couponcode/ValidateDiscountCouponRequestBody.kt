/*
 * Coupon-validation request body; fields left unset default to null, except callingFrom and
 * enteredBy.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup.couponcode

data class ValidateDiscountCouponRequestBody(
    val callingFrom: String = "ONLINE",
    val couponCode: String?=null,
    val enteredBy: Int = 9310,
    val facilityId: Int?=null,
    val registrationId: Int?=null
)
