/*
 * Gson request body for a search by registration number; with Gson's default settings, null fields
 * are left out of the JSON.
 */
package com.welleren.vcpatient.profile.model.search

import com.google.gson.annotations.SerializedName

data class JustSearchRequest(
    @SerializedName("RegistrationNo") val registrationNo: String?,
    @SerializedName("timeZoneMinutes") val timeZoneMinutes: Int?,
    @SerializedName("EnterpriseId") val enterpriseId: Int?
)
