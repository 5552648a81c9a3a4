/*
 * Gson-mapped prescription entry. `isSelected` has no JSON name and is mutable. `getPDFFileName`
 * builds a yyyyMMddHHmmss name from the updated date, else the completion date, else the current
 * time. `convertDateToYYYYMMDDHHMMSS` parses the chosen string as a UTC instant and falls back to
 * the current time on any error.
 */
package com.welleren.vcpatient.prescriptions.model

import android.os.Build

import com.google.gson.annotations.SerializedName

import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Prescription Details Data class
 */

data class PrescriptionDetails(
    @SerializedName("doctor_id")
    val doctorId: Int,
    @SerializedName("doctor_name")
    val doctorName: String?,
    @SerializedName("doctor_speciality_name")
    val doctorSpecialityName: String?,
    @SerializedName("prescription_completion_date")
    val prescriptionCompletionDate: String?,
    @SerializedName("prescription_updated_date")
    val prescriptionUpdatedDate: String?,
    @SerializedName("prescription_url")
    val prescriptionUrl: String?,
    var isSelected: Boolean,
) {
    fun getPDFFileName(): String {
        // Blank strings count as missing, and the updated date wins over the completion date when
        // both are present.
        val date = prescriptionUpdatedDate?.takeIf { it.isNotBlank() }
                ?: prescriptionCompletionDate?.takeIf { it.isNotBlank() }

        return if (!date.isNullOrBlank()) {
            convertDateToYYYYMMDDHHMMSS(date)
        } else {
            val fallbackFormatter = SimpleDateFormat("yyyyMMddHHmmss", Locale.US)
            // This fallback formats in the device's default time zone, while parsed dates are
            // formatted in UTC.
            fallbackFormatter.format(Date())
        }
    }

    private fun convertDateToYYYYMMDDHHMMSS(dateString: String): String {
        return try {
            // On API 26+ `Instant.parse` accepts any ISO-8601 instant ending in Z. The older
            // branch only accepts exactly three fractional digits and a literal Z.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val instant = Instant.parse(dateString)
                val localDateTime = LocalDateTime.ofInstant(instant, ZoneOffset.UTC)
                localDateTime
                    .format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
            } else {
                val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
                val date = inputFormat.parse(dateString) ?: Date()
                val outputFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.US).apply {
                    // UTC output keeps both branches producing the same name for the same instant.
                    timeZone = TimeZone.getTimeZone("UTC")
                }
                outputFormat.format(date)
            }
        } catch (_: Exception) {
            // Any parse failure silently uses the current local time, so the name then depends on
            // when it is called.
            val fallbackFormatter = SimpleDateFormat("yyyyMMddHHmmss", Locale.US)
            fallbackFormatter.format(Date())
        }
    }
}
