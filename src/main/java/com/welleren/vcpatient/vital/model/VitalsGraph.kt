/*
 * Holds a patient id and a date range that Gson writes under start_date and end_date.
 */
package com.welleren.vcpatient.vital.model

import com.google.gson.annotations.SerializedName

data class VitalsGraph(
    var patient_id: Int? = null,
) {
    /**
     * These dates are declared in the class body, so equals, hashCode, copy and toString leave
     * them out.
     */
    @SerializedName("start_date")
    var startDate: String? = null

    @SerializedName("end_date")
    var endDate: String? = null
}
