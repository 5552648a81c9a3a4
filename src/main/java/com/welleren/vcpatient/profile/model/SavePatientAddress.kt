/*
 * Holds one patient address with its order, enterprise, facility and registration ids, ready for
 * Gson to write as JSON.
 */
package com.welleren.vcpatient.profile.model

import com.google.gson.annotations.SerializedName

/**
 * enteredBy falls back to a fixed default when the caller omits it.
 */
data class SavePatientAddress(
    @SerializedName("Id")
    val id: Int,
    @SerializedName("EnteredBy")
    val enteredBy: Int = 9310,
    val orderId: Int,
    val enterpriseId: Int,
    val facilityId: Int,
    val registrationId: Int,
    val countryId: Int,
    val stateId: Int,
    val cityId: Int,
    val areaId: Int,
    val pinCode: Int,
    val street: String,
    val flatHouseNo: String,
    val inFutureUse: Boolean
)
