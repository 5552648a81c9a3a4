/*
 * Builds the JSON body for uploading a prescription file as base64 text plus its extension, tied
 * to an address and an order.
 */
package com.welleren.vcpatient.profile.model

import com.google.gson.annotations.SerializedName

/**
 * Gson writes the extension property under the key "extention", and enteredBy takes a fixed
 * default when omitted.
 */
data class UploadPrescriptionBody(
    @SerializedName("addressId")
    val addressId: Int,
    @SerializedName("EnteredBy")
    val enteredBy:Int = 9310,
    val enterpriseId:Int,
    val facilityId:Int,
    val registrationId:Int,
    val orderId: Int,
    @SerializedName("extention")
    val extension:String,
    val base64Data:String
    )
