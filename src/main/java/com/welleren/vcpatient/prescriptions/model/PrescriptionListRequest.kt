package com.welleren.vcpatient.prescriptions.model

import java.io.Serializable

/**
 * Prescription List Request Data class
 */

data class PrescriptionListRequest(
    var patient_uhid: String? = null,
    var hospital_id:Int
) : Serializable
