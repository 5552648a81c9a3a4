/*
 * Holds appointment list query parameters for Gson serialization.
 */
package com.welleren.vcpatient.appointment.model

import com.google.gson.annotations.SerializedName

/**
 * The last three fields lack SerializedName, so Gson uses their camelCase property names as keys.
 */
data class AppointmentListRequest (

    @SerializedName("EnterpriseId")
    val enterpriseId: Int?,
    @SerializedName("FacilityId")
    val facilityId: Int?,
    @SerializedName("ScheduleDate")
    val scheduleDate: String?,
    val timeZoneMinute: Int?,
    val uhidFlag: Boolean,
    val uhidMobileText: String?,
)
