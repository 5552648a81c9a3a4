/*
 * A logout request body whose enterprise, facility and user ids and environment string serialize
 * under the snake_case keys given by @SerializedName.
 */
package com.welleren.vcpatient.account.model

import com.google.gson.annotations.SerializedName

data class FCMLogoutRequest(

    @SerializedName("enterprise_id")
    val enterpriseId: Int?,
    @SerializedName("facility_id")
    val facilityId: Int?,

    @SerializedName("user_id")
    val userId: Int?,

    @SerializedName("server_enviroment")
    val serverEnviroment: String?
)
