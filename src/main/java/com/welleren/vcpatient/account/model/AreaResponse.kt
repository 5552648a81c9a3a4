/*
 * A Gson envelope with a status code, record count, id, message, and the Area list under "data".
 * Any of these may be null.
 */
package com.welleren.vcpatient.account.model

import com.google.gson.annotations.SerializedName

data class AreaResponse(
    @SerializedName("statusCode")
    val statusCode: Int?,
    @SerializedName("recordCount")
    val recordCount: Int?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("data")
    val data: List<Area>?
)
