/*
 * Request body naming a patient by UHID and an appointment id; SerializedName fixes the JSON keys
 * as written.
 */
package com.welleren.vcpatient.documents.model

import com.google.gson.annotations.SerializedName

data class DocumentListRequest(
    @SerializedName("UHID")
    var UHID: String,
    @SerializedName("AppointmentId")
    var AppointmentId: Int
)
