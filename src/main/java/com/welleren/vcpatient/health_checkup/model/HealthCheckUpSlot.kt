/*
 * Holds one checkup slot's date and time strings read by Gson, plus an availability flag.
 */
package com.welleren.vcpatient.health_checkup.model

import com.google.gson.annotations.SerializedName

data class HealthCheckUpSlot(
    @SerializedName("slot_date")
    val date: String,
    @SerializedName("slot_time")
    val time: String,
    val isAvailable: Boolean = true
)
