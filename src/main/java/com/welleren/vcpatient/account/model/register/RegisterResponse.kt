/*
 * Gson maps a registration reply onto these classes: a status code, record count and message
 * wrapped around a nested Data block, with each field read from its @SerializedName key.
 */
package com.welleren.vcpatient.account.model.register

import com.google.gson.annotations.SerializedName
import com.welleren.vcpatient.account.model.Account

data class RegisterResponse(
    @SerializedName("statusCode")
    val statusCode: Int?,

    @SerializedName("recordCount")
    val recordCount: Int?,

    @SerializedName("message")
    val message: String?,

    @SerializedName("data")
    val data: Data?
) {
    /**
     * Every field here is nullable, so a key missing from the JSON leaves it null, and
     * registrationDetail may also hold null entries.
     */
    data class Data(
        @SerializedName("registrationId")
        val registrationId: Int?,

        @SerializedName("registrationNo")
        val registrationNo: String?,

        @SerializedName("mhid")
        val mhid: Int?,

        @SerializedName("errorMessage")
        val errorMessage: String?,

        @SerializedName("registrationDetail")
        val registrationDetail: List<Account?>?
    )
}
