/*
 * Holds the parameters of a doctor time-slot query for Gson serialization.
 */
package com.welleren.vcpatient.doctor.model

import com.google.gson.annotations.SerializedName

data class DoctorTimeSlotRequest(
    @SerializedName("EnterpriseId")
    val enterpriseId: Int,
    @SerializedName("FacilityId")
    val facilityId: Int,
    @SerializedName("DoctorId")
    val doctorId: Int,
    @SerializedName("StartDate")
    val startDate: String,
    @SerializedName("EndDate")
    val endDate: String,
    @SerializedName("timeZoneMinute")
    val timeZoneMinute: Int,
    @SerializedName("DayId")
    val dayId: Int,
    @SerializedName("VisibleTo")
    val visibleTo: Int,
    @SerializedName("AppointmentSlotType")
    val appointmentSlotType: Int
)
