/*
 * Gson serializes these four non-null fields under snake_case keys: a uhid, an integer reference
 * id and from/to dates as strings.
 */
package com.welleren.vcpatient.appointment.model

import com.google.gson.annotations.SerializedName

data class BookingDocumentListRequest(
    @SerializedName("uhid")
    var uhid: String,
    @SerializedName("reference_id")
    var reference_id: Int,
    @SerializedName("from_date")
    var from_date: String,
    @SerializedName("to_date")
    var to_date: String
)
