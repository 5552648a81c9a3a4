/*
 * Holds coupon and amount data for one service order detail.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup.payment

/**
 * All fields are mutable with zero or empty defaults; the discount percentage is a Number, so it
 * can hold fractions.
 */
data class SaveBookServiceOrderDtls(
    var couponCode: String = "",
    var couponId: Int = 0,
    var mouServiceDiscAmount: Int = 0,
    var mouServiceDiscPercentage: Number = 0,
    var serviceAmount: Int = 0,
    var serviceOrderDetailId: Int = 0
)
