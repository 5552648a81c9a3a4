/*
 * Holds one service order detail's price split; Gson fills id from the serviceOrderDetailId key.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup.health.model

import com.google.gson.annotations.SerializedName

data class ServiceOrderId(
    @SerializedName("serviceOrderDetailId")
    var id: Long,
    val underPackage: Boolean,
    val serviceAmount: Double,
    val mouServiceDiscAmount: Double,
    val payorAmount: Double,
    val patientAmount: Double,
)
