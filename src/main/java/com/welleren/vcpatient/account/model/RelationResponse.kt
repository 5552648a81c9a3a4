/*
 * Wraps a reply carrying status, record count, id, message and a nullable list of Relation items
 * under data.
 */
package com.welleren.vcpatient.account.model

import com.google.gson.annotations.SerializedName

data class RelationResponse(
    @SerializedName("statusCode")
    val statusCode: Int?,
    @SerializedName("recordCount")
    val recordCount: Int?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("data")
    val data: List<Relation>?
)
