/*
 * Pairs encounter and registration ids with per-service coupon and discount details for saving a
 * booked order.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup.payment

import com.google.gson.annotations.SerializedName

/**
 * Gson reads and writes the detail list under the key "vwBT_Dtl"; receiptId defaults to 0.
 */
data class SaveBookServiceOrderRequest(
    val encounterId: Int,
    val enterpriseId: Int,
    val facilityId: Int,
    val receiptId: Int = 0,
    val registrationId: Int,

    @SerializedName("vwBT_Dtl")
    val serviceOrderIdListWithCouponDiscount: List<SaveBookServiceOrderDtls>
)
