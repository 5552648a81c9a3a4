/*
 * Wraps the slot list Gson reads from the health_checkup field.
 */
package com.welleren.vcpatient.health_checkup.model

import com.google.gson.annotations.SerializedName

data class HealthCheckUpSlots(
    @SerializedName("health_checkup")
    val slots: List<HealthCheckUpSlot>
)
