/*
 * Gson maps the snake_case token JSON onto nullable Kotlin fields, so keys that are absent become
 * null instead of failing.
 */
package com.welleren.vcpatient.account.model.login

import com.google.gson.annotations.SerializedName

data class AwsTokenResponse(
    @SerializedName("access_token")
    val accessToken: String?,
    @SerializedName("expires_in")
    val expiresIn: Int?,
    @SerializedName("ext_expires_in")
    val extExpiresIn: Int?,
    @SerializedName("token_type")
    val tokenType: String?
)
