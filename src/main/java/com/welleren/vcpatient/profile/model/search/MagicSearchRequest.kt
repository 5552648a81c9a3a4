/*
 * Request body for a search, combining free text with optional patient filters and an enterprise
 * id.
 */
package com.welleren.vcpatient.profile.model.search

import com.google.gson.annotations.SerializedName

/**
 * Apart from "search", the JSON keys start with a capital letter, so a renamed property must keep
 * its key.
 */
data class MagicSearchRequest(
    @SerializedName("search")
    val search: String?,

    @SerializedName("MobileNo")
    val mobileNo: String?,

    @SerializedName("Name")
    val name: String?,

    @SerializedName("DOB")
    val dOB: String?,

    @SerializedName("VisitDuration")
    val visitDuration: String?,

    @SerializedName("KinAddress")
    val kinAddress: String?,

    @SerializedName("EnterpriseId")
    val enterpriseId: Int?,
)
