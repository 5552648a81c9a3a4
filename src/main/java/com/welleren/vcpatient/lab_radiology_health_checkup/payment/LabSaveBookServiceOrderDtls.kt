/*
 * Mutable order line per test, with coupon and discount fields; every field has a default, so it
 * can be created empty and filled in later.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup.payment

data class LabSaveBookServiceOrderDtls(
    var couponCode: String = "",
    var couponId: Int = 0,
    var mouServiceDiscAmount: Int = 0,
    var mouServiceDiscPercentage: Number = 0,
    var serviceAmount: Int = 0,
    var serviceOrderDetailId: Int = 0,
    var testId: Int = 0
)
