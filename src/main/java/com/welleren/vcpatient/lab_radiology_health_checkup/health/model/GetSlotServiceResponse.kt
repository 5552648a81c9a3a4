/*
 * A slot-service reply holding the slot list, id, message, record count and status code.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup.health.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson fills the list from the JSON "data" key.
 */
@Parcelize
data class GetSlotServiceResponse(
    @SerializedName("data")
    val slotServiceResponseData: List<SlotServiceResponseData>,
    val id: Int,
    val message: String,
    val recordCount: Int,
    val statusCode: Int
):Parcelable
