/*
 * Gson-mapped document record with derived display values. equals and hashCode use only record_id,
 * so two records with the same id count as one in sets and maps. The type label and both date
 * strings are computed on every read from recordType, date and documentTime. Both date getters
 * reformat the yyyy-MM-dd date through DateUtils and return an empty string when it throws
 * ParseException.
 */
package com.welleren.vcpatient.documents.model

import com.google.gson.annotations.SerializedName
import com.welleren.vcpatient.utils.DateUtils
import java.text.ParseException
import java.util.Objects

class Document {
    var documents: List<DocumentPath>? = null

    @SerializedName("cat_image")
    var cat_image: String? = null

    @SerializedName("record_type")
    var recordType = 0

    @SerializedName("record_date")
    var date: String? = null

    @SerializedName("document_time")
    var documentTime: String? = null

    @get:SerializedName("documents_path")
    var name: String? = null
    var document_name: String? = null
    var patient_id: String? = null
    var record_id: String? = null
    var isSelection = false

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        val document = o as Document
        return record_id == document.record_id
    }

    override fun hashCode(): Int {
        return Objects.hash(record_id)
    }

    /**
     * 0 maps to Report and 1 to Prescription; every other value, including negatives, maps to
     * Invoice.
     */
    val type: String
        get() = if (recordType == 0) "Report"
        else if (recordType == 1) "Prescription"
        else "Invoice"

    /**
     * Throws if documents is null.
     */
    val numberOfDocuments: Int
        get() = documents!!.size

    /**
     * The result is the time, a comma and space, then the date as d MMM yyyy; a null documentTime
     * prints as "null".
     */
    fun getDocumentDate(): String {
        return try {
            documentTime + ", " + DateUtils.getDate(
                date,
                "yyyy-MM-dd",
                "d MMM yyyy"
            )
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Parses the date the same way but adds the weekday name and leaves out the time.
     */
    fun getDocumentDateTime(): String {
        return try {
            DateUtils.getDate(date, "yyyy-MM-dd", "EEE, d MMM yyyy")
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }
    }
}
