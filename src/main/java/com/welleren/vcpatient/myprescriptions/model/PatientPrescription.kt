/*
 * Holds one prescription record whose doctor, patient and booking fields are all nullable, and
 * turns its created and updated strings into Date values using one shared pattern.
 */
package com.welleren.vcpatient.myprescriptions.model

import com.welleren.vcpatient.utils.DateUtils
import java.text.ParseException
import java.util.Date

data class PatientPrescription(
    val doctorName: String?,
    val specialization: String?,
    val createdAt: String?,
    val updatedAt: String?,

    val bookingCode: String?,
    val patientId: String?,
    val patientUHID: String?,
    val patientName: String?,
    val prescriptionUrl: String?
) {
    /**
     * Declared in the body, so copy, equals, hashCode and toString ignore it, and two records
     * differing only here compare equal.
     */
    var isSelected: Boolean = false

    @Throws(ParseException::class)
    fun getCreatedAtDate(): Date {
        return DateUtils.getDate(
            createdAt,
            "E, dd MMM yyyy | hh:mm a"
        )
    }

    @Throws(ParseException::class)
    fun getUpdatedAtDate(): Date {
        return DateUtils.getDate(
            updatedAt,
            "E, dd MMM yyyy | hh:mm a"
        )
    }
}
