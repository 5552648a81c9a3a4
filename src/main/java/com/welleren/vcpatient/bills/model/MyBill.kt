/*
 * Holds one bill record in private nullable fields exposed through getters and derives display
 * values from them. The invoice date is reformatted for display, and that display string is parsed
 * back into a Date for sorting. The net amount is rendered as currency or blank.
 */
package com.welleren.vcpatient.bills.model

import com.welleren.vcpatient.utils.DateUtils
import com.welleren.vcpatient.utils.Utility
import java.text.ParseException
import java.util.Date

class MyBill {
    private var invoicePath: String? = null

    fun getInvoicePath(): String? = invoicePath

    private var patientName: String? = null

    private var invoiceNo: String? = null

    private var invoiceDate: String? =
        null

    private var netAmount: Float? = null

    fun getNetAmount(): Float? {
        return netAmount
    }

    private var resultLink: String? = null

    private var registrationId = 0

    private var recordCount = 0


    private var orderDate: String? = null

    fun getInvoiceNo(): String? {
        return invoiceNo
    }

    fun getInvoiceDate(): String? {
        return invoiceDate
    }


    fun getFormattedBillDate(): String? {
        var formattedDate: String? = null
        try {
            // Both a quoted and a bare T separator become a space so the text fits the yyyy-MM-dd
            // HH:mm:ss.SSS input pattern; a null invoiceDate skips the call.
            formattedDate = invoiceDate?.let {
                DateUtils.getDateWithUTC(
                    it.replace("'T'", " ").replace("T", " "),
                    "yyyy-MM-dd HH:mm:ss.SSS",
                    "EEE, d MMM yyyy | h:mm a"
                )
            }
        } catch (e: ParseException) {
            //ignore
        }

        // Falls back to the raw invoiceDate when parsing threw or produced null.
        return if (formattedDate != null) formattedDate else invoiceDate
    }

    fun getInvoiceDateForComparator(): Date? {
        var date: Date? = null
        try {
            // Parses the display string with the same display pattern; a ParseException leaves the
            // result null.
            date =
                DateUtils.getDate(getFormattedBillDate(), "EEE, d MMM yyyy | h:mm a")
        } catch (e: ParseException) {
            //ignore
        }

        return date
    }

    fun getFormattedBillAmount(): String {
        // A null amount yields an empty string instead of a currency value.
        return if (netAmount!=null) Utility.displayWithCurrency(netAmount!!.toDouble()) else ""
    }

    fun getResultLink(): String? {
        return resultLink
    }

    fun getRegistrationId(): Int {
        return registrationId
    }

    fun getRecordCount(): Int {
        return recordCount
    }


    fun getPatientName(): String? {
        return patientName
    }

    fun getOrderDate(): String? {
        return orderDate
    }


}
