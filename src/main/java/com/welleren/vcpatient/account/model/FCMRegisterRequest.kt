/*
 * Gson serializes this request body for registering an FCM push token, writing each property under
 * its @SerializedName key.
 */
package com.welleren.vcpatient.account.model

import com.google.gson.annotations.SerializedName
import com.welleren.vcpatient.utils.Constants

/**
 * Callers must pass facility, user, environment and FCM token; the other properties have defaults.
 */
data class FCMRegisterRequest(
    @SerializedName("enterprise_id") val enterpriseId: Int = Constants.ENTERPRISE_ID,
    @SerializedName("facility_id") val facilityId: Int?,
    @SerializedName("user_id") val userId: Int?,
    @SerializedName("server_enviroment") val serverEnviroment: String?,
    @SerializedName("device_type") val deviceType: Int = 1,
    @SerializedName("apns_token") val apnsToken: String = "",
    @SerializedName("fcm_token") val fcmToken: String?
)
