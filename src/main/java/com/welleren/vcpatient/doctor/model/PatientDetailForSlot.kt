/*
 * Holds one patient booking entry for a schedule slot, read from JSON by Gson. Each property is
 * bound to its JSON key through @SerializedName, so a property can be renamed in Kotlin without
 * changing the wire format, but editing an annotation string breaks the mapping.
 */
package com.welleren.vcpatient.doctor.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable because Gson sets fields by reflection and leaves any key missing
 * from the JSON as null, bypassing Kotlin's own null checks.
 */
data class PatientDetailForSlot(
    @SerializedName("registrationId")
    val registrationId: Int?,
    @SerializedName("registrationNo")
    val registrationNo: String?,
    @SerializedName("patientName")
    val patientName: String?,
    @SerializedName("mobileNo")
    val mobileNo: String?,
    @SerializedName("apointmentSlotType")
    val apointmentSlotType: Int?,
    @SerializedName("bookingType")
    val bookingType: Int?,
    @SerializedName("serviceId")
    val serviceId: Int?,
    @SerializedName("appointmentId")
    val appointmentId: Int?,
    @SerializedName("serviceName")
    val serviceName: String?,
    @SerializedName("ageType")
    val ageType: String?,
    @SerializedName("age")
    val age: Int?,
    @SerializedName("duration")
    val duration: Int?,
    @SerializedName("rowSpan")
    val rowSpan: Int?,
    @SerializedName("startTimeInMinutes")
    val startTimeInMinutes: Int?,
    @SerializedName("endTimeInMinutes")
    val endTimeInMinutes: Int?,
    @SerializedName("scheduleDate")
    val scheduleDate: String?,
)
