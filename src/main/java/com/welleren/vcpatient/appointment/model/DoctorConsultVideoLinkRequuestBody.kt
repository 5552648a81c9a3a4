package com.welleren.vcpatient.appointment.model

import com.google.gson.annotations.SerializedName

/**
 * Parameters in the order and with the names the two callers use (TodaysAppointmentFragment
 * by name, UpcomingAppointmentFragment by position). The booking code fills both code fields.
 */
data class DoctorConsultVideoLinkRequuestBody(
    @SerializedName("AppointmentDateTime") val scheduleDate: String,
    @SerializedName("Email") val emailId: String,
    @SerializedName("HospitalName") val facilityName: String,
    @SerializedName("Hospital_ContactNo") val landLineNo: String,
    val lastName: String,
    @SerializedName("Mobile") val mobileNo: String,
    @SerializedName("PatientName") val firstName: String,
    @SerializedName("booking_code") val doctorBookingCode: String,
    @SerializedName("bookingId") val id: Int,
    val bookingCode: String,
    @SerializedName("consult_type") val consultType: Int,
    val doctorName: String,
    val enterpriseId: Int,
    val facilityId: Int,
    val registrationId: Int,
    val registrationNo: String,
    val middleName: String
)
