/*
 * Wraps the PatientOpVisit list that Gson reads from the JSON "data" key.
 */
package com.welleren.vcpatient.doctor.model

import com.google.gson.annotations.SerializedName

data class PatientOpVisits (
    @SerializedName("data")
    val patientOpVisits: List<PatientOpVisit>
)
