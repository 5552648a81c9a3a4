/*
 * Gson parses the reply to FCM token registration into this nested structure: a status code and
 * message, plus a Data record echoing the stored registration. Every field is nullable, so absent
 * JSON keys leave nulls rather than failing.
 */
package com.welleren.vcpatient.account.model

import com.google.gson.annotations.SerializedName

data class FCMRegisterResponse(
    @SerializedName("statusCode") val statusCode: Int?,
    @SerializedName("message") val message: String?,
    @SerializedName("data") val `data`: Data?
) {
    data class Data(
        @SerializedName("createdAt") val createdAt: CreatedAt?,
        @SerializedName("updatedAt") val updatedAt: UpdatedAt?,
        @SerializedName("id") val id: Int?,
        @SerializedName("apns_token") val apnsToken: String?,
        @SerializedName("device_type") val deviceType: Int?,
        @SerializedName("enterprise_id") val enterpriseId: Int?,
        @SerializedName("facility_id") val facilityId: Int?,
        @SerializedName("fcm_token") val fcmToken: String?,
        @SerializedName("server_enviroment") val serverEnviroment: Int?,
        @SerializedName("user_id") val userId: Int?
    ) {
        /**
         * Each timestamp arrives as an object whose single key is val, hence the wrapper class.
         */
        data class CreatedAt(
            @SerializedName("val") val valX: String?
        )

        data class UpdatedAt(
            @SerializedName("val") val valX: String?
        )
    }
}
