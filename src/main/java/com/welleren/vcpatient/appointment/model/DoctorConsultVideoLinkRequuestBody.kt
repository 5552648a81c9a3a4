package com.welleren.vcpatient.appointment.model

/**
 * All fields are non-null and have no defaults, so bookingCode and booking_code must each be
 * supplied separately.
 */
data class DoctorConsultVideoLinkRequuestBody(
    val AppointmentDateTime: String,
    val Email: String,
    val HospitalName: String,
    val Hospital_ContactNo: String,
    val Hospital_EmailId: String,
    val Mobile: String,
    val PatientName: String,
    val bookingCode: String,
    val bookingId: Int,
    val booking_code: String,
    val consult_type: Int,
    val doctorName: String,
    val enterpriseId: Int,
    val facilityId: Int,
    val registrationId: Int,
    val registrationNo: String,
    val videoConsultUrl: String
)
