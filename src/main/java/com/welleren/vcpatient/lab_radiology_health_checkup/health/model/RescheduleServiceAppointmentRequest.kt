/*
 * Holds, as one immutable value, the details for rescheduling a patient's service appointment: the
 * facility, department, resource, slot date and times, the tests, and oxygen, stretcher and
 * wheelchair needs.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup.health.model

/**
 * All 32 properties are non-nullable and have no defaults, so every one must be supplied; equals,
 * hashCode and copy cover them all.
 */
data class RescheduleServiceAppointmentRequest(
    val EnteredBy: Int,
    val bookingSource: String,
    val day: String,
    val dayEndTimeInMinutes: Int,
    val dayStartTimeInMinutes: Int,
    val departmentId: Int,
    val departmentName: String,
    val departmentSubId: Int,
    val departmentSubName: String,
    val endTime: String,
    val enteredByName: String,
    val enterpriseId: Int,
    val facilityId: Int,
    val facilityName: String,
    val oxygen: Boolean,
    val patientServiceAppointmentDtlId: Int,
    val registrationId: Int,
    val registrationNo: String,
    val remarks: String,
    val resourceId: Int,
    val resourceName: String,
    val scheduleDate: String,
    val scheduleDetailId: Int,
    val scheduleMainId: Int,
    val serviceId: Int,
    val startTime: String,
    val startTimeInMinutes: Int,
    val stretcher: Boolean,
    val testDetailArr: List<TestDetailArr>,
    val testName: String,
    val timeBandDuration: Int,
    val wheelchair: Boolean
)
