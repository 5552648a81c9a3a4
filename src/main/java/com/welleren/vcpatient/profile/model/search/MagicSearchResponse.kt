/*
 * Envelope for search results, wrapping a status code, record count and message around a
 * MagicSearch list.
 */
package com.welleren.vcpatient.profile.model.search

import com.google.gson.annotations.SerializedName

data class MagicSearchResponse(
    @SerializedName("statusCode")
    val statusCode: Int?,

    @SerializedName("recordCount")
    val recordCount: Int?,

    @SerializedName("message")
    val message: String?,

    @SerializedName("data")
    val data: List<MagicSearch?>?
)
