package com.welleren.vcpatient.profile.model.search

import com.google.gson.annotations.SerializedName

/**
 * Has no fields of its own and only groups the search payload classes under one name.
 */
class JustSearchResponse {


    /**
     * Gson matches these fields by the annotated JSON keys, so a Kotlin property can be renamed
     * but a key string cannot. A key absent from the JSON leaves its property null. The start date
     * here is read from "valid_from", while the nested class uses "validFrom". Also,
     * staffEmployeeId and sequenceNo are strings here but ints there.
     */
    class Data(

        @SerializedName("responseMessageCode")
        val responseMessageCode: Int?,
        @SerializedName("responseMessage")
        val responseMessage: String?,
        @SerializedName("pageNo")
        val pageNo: Int?,
        @SerializedName("pageSize")
        val pageSize: Int?,
        @SerializedName("valid_from")
        val validFrom: String?,
        @SerializedName("isGroupInsurance")
        val isGroupInsurance: Boolean?,
        @SerializedName("staffEmployeeId")
        val staffEmployeeId: String?,
        @SerializedName("sequenceNo")
        val sequenceNo: String?,

        ) {
        /**
         * Gson builds this without running the constructor, so a missing "enteredBy" leaves that
         * non-null Int at 0 instead of failing. As a data class, two instances are equal only when
         * every field matches, audit and paging fields included. It is nested, not inner, so it
         * holds no Data reference.
         */
        data class RegistrationInsuranceCondition(
            @SerializedName("registrationId")
            val registrationId: Int?,
            @SerializedName("payorName")
            val payorName: String?,
            @SerializedName("payorId")
            val payorId: Int?,
            @SerializedName("sponsorName")
            val sponsorName: String?,
            @SerializedName("sponsorId")
            val sponsorId: Int?,
            @SerializedName("planName")
            val planName: String?,
            @SerializedName("planId")
            val planId: Int?,
            @SerializedName("employerId")
            val employerId: Int?,
            @SerializedName("policyNo")
            val policyNo: String?,
            @SerializedName("memberId")
            val memberId: String?,
            @SerializedName("validFrom")
            val validFrom: String?,
            @SerializedName("validUpTo")
            val validUpTo: String?,
            @SerializedName("employeeCode")
            val employeeCode: String?,
            @SerializedName("staffEmployeeId")
            val staffEmployeeId: Int?,
            @SerializedName("coverageForOP")
            val coverageForOP: Boolean?,
            @SerializedName("coverageForER")
            val coverageForER: Boolean?,
            @SerializedName("coverageForIP")
            val coverageForIP: Boolean?,
            @SerializedName("coverageForDC")
            val coverageForDC: Boolean?,
            @SerializedName("coPayOnGross")
            val coPayOnGross: Boolean?,
            @SerializedName("opCoPayPerc")
            val opCoPayPerc: Int?,
            @SerializedName("opCoPayMaxLimit")
            val opCoPayMaxLimit: Int?,
            @SerializedName("opPharmacyCoPayPerc")
            val opPharmacyCoPayPerc: Int?,
            @SerializedName("opPharmacyCoPayMaxLimit")
            val opPharmacyCoPayMaxLimit: Int?,
            @SerializedName("deductiableAmount")
            val deductiableAmount: Int?,
            @SerializedName("ipCoPayPerc")
            val ipCoPayPerc: Int?,
            @SerializedName("sequenceNo")
            val sequenceNo: Int?,
            @SerializedName("isGroupInsurance")
            val isGroupInsurance: Boolean?,
            @SerializedName("id")
            val id: Int?,
            @SerializedName("active")
            val active: Int?,
            @SerializedName("enteredBy")
            val enteredBy: Int,
            @SerializedName("enteredDate")
            val enteredDate: String?,
            @SerializedName("modifiedBy")
            val modifiedBy: Int?,
            @SerializedName("modifiedDate")
            val modifiedDate: String?,
            @SerializedName("responseMessageCode")
            val responseMessageCode: Int?,
            @SerializedName("responseMessage")
            val responseMessage: String?,
            @SerializedName("pageNo")
            val pageNo: Int?,
            @SerializedName("pageSize")
            val pageSize: Int?,
            @SerializedName("errorMsg")
            val errorMsg: String?
        )
    }
}
