/*
 * Request body to cancel one service appointment detail, with remarks and canceller id.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup.appointmentslist.model

data class CancelServiceRequestAppointment(
    val cancelRemarks: String,
    val cancelledById: Int,
    val patientServiceAppointmentDtlId: Int
)
