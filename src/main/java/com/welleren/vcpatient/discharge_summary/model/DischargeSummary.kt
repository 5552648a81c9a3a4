/*
 * Holds one discharge summary record with its ids, form details, doctor and optional admission and
 * discharge dates. Both public date formatters pass their string through one private helper that
 * shortens the leading day name.
 */
package com.welleren.vcpatient.discharge_summary.model

import com.welleren.vcpatient.utils.DateUtils

data class DischargeSummary(
    val id: Int,
    val filepath: String,
    val facility_Id: Int,
    val enterprise_Id: Int,
    val encounter_Id: Int,
    val patient_Id: Int,
    val user_Id: Int,
    val form_Id: Int,
    var form_type: String,
    var form_name: String,
    var addendum: String,
    var is_authorized: String,
    var created_at: String,
    var updated_at: String,
    var doctor_name: String,
    var specialilty_name: String,
    val admission_date: String?,
    val discharge_date: String?,
) {
    fun formatAdmissionDate(): String {
        return formatDateTime(admission_date) ?: ""
    }

    fun formatDischargeDate(): String {
        return formatDateTime(discharge_date) ?: ""
    }

    // Replaces the full day name before the first comma with its short form ("EEEE" -> "EEE").
    private fun formatDateTime(dateString: String?): String? {
        return try {
            // Only text before the first comma counts as the day name, and every occurrence of it
            // is replaced.
            dateString?.split(",")?.get(0)
                ?.let { dayName ->
                    DateUtils.getDate(dayName, "EEEE", "EEE")
                        ?.let { formattedDate ->
                            dateString.replace(dayName, formattedDate)
                        }
                } ?: ""
        } catch (e: Exception) {
            // Any exception returns the input unchanged, while null input or a null conversion
            // yields an empty string.
            e.printStackTrace()
            dateString
        }
    }
}
