/*
 * Holds one document record as mutable fields and turns its entered timestamp into a compact name
 * for a PDF file. getPDFFileName reads only enteredDate and passes a non-blank value to
 * convertDateToPDFName, which parses it and formats it again. If the date is null or blank, or
 * parsing throws, the current time is formatted instead, so a name is always returned.
 */
package com.welleren.vcpatient.documents.model

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DocumentsListData {
    var active: Int = 0
    var appointmentDate: String? = null
    var appointmentId: Int = 0
    var appointmentTime: String? = null
    var contentDisposition: String? = null
    var contentType: String? = null
    var displayEnteredDate: String? = null
    var doctorName: String? = null
    var document: String? = null
    var documentData: String? = null
    var documentDataNew: String? = null
    var documentId: Int = 0
    @JvmField
    var documentName: String? = null
    var documentPath: String? = null
    var documentType: String? = null
    var documentTypeName: String? = null
    var documentUploadStatus: Int = 0
    var encounterId: String? = null
    var encounterTagDetail: String? = null
    var enteredBy: Int = 0
    @JvmField
    var enteredDate: String? = null
    var errorMsg: String? = null
    var fileData: String? = null
    var fileExtension: String? = null
    var fileName: String? = null
    var fileUploadPath: String? = null
    var id: Int = 0
    var isUpdate: Boolean = false
    var modifiedBy: Int = 0
    var modifiedDate: String? = null
    var pageNo: Int = 0
    var pageSize: Int = 0
    var responseMessage: String? = null
    var responseMessageCode: Int = 0
    var specialityName: String? = null
    var uhid: String? = null
    var uploadDocumentId: Int = 0
    var validUpto: String? = null


    // Builds a PDF file name from the entered date, or from the current time if there is none
    fun getPDFFileName(): String {
        // A blank enteredDate gives back the same blank value, so it is the isNullOrBlank check
        // below that routes it to the current-time branch.
        val dateForPdf = enteredDate?.takeIf { it.isNotBlank() } ?: enteredDate

        return if (!dateForPdf.isNullOrBlank()) {
            convertDateToPDFName(dateForPdf)
        } else {
            val sdf = SimpleDateFormat("yyyyMMddHHmmss", Locale.US)
            sdf.format(Date())
        }
    }

    private fun convertDateToPDFName(dateString: String): String {
        return try {
            // The input must match this pattern with a literal T; text that does not match throws,
            // and the catch below handles it.
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS", Locale.US)
            // The fallback to the current time applies only if parse returns null.
            val date = inputFormat.parse(dateString) ?: Date()

            val outputFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.US)
            // Written in the default zone, as are both current-time fallbacks.
            outputFormat.timeZone = TimeZone.getDefault()
            // This gives 14 digits with no separators; a time of 09:05:03 ends the name with
            // 090503.
            outputFormat.format(date)
        } catch (e: Exception) {
            // Any failure here yields the current time, like the blank case.
            SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(Date())
        }
    }

}
