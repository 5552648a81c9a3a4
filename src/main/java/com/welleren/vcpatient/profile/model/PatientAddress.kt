/*
 * Holds one patient address record as an immutable value with location ids, street details, audit
 * fields and an error message.
 */
package com.welleren.vcpatient.profile.model

/**
 * Only enteredBy has a default, so every other field must be supplied.
 */
data class PatientAddress(
    val id : Int,
    val active : Int,
    val enteredBy  : Int = 9310,
    val enteredDate: String,
    val modifiedBy:Int,
    val modifiedDate: String,
    val orderId: Int,
    val enterpriseId: Int,
    val facilityId: Int,
    val registrationId:Int,
    val countryId: Int,
    val stateId: Int,
    val cityId   : Int,
    val areaId   : Int,
    val pinCode  : Int,
    val street   : String,
    val flatHouseNo : String,
    val inFutureUse  : Boolean,
    val errorMsg : String

)
