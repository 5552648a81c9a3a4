/*
 * Request body for saving service orders; Gson writes ServiceOrderIdList under the JSON key
 * vwBT_Dtl.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup.health.model

import com.google.gson.annotations.SerializedName

data class SaveServiceOrderRequest(
    val facilityId: Int,
    val registrationId: Int,
    val encounterId: Int,
    val enterpriseId: Int,
    var receiptId: Int,
    @SerializedName("vwBT_Dtl")
    var ServiceOrderIdList: List<ServiceOrderId>
)
