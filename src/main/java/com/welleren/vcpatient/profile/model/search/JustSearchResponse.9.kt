package com.welleren.vcpatient.profile.model.search

import com.google.gson.annotations.SerializedName

/**
 * Holds no state of its own; it only groups the nested response types under one name.
 */
class JustSearchResponse {


    /**
     * Every key is optional, so a missing key stays null. Here the date key is "valid_from", while
     * RegistrationInsurance reads "validFrom".
     */
    class Data(
        @SerializedName("responseMessageCode")
        private val responseMessageCode: Int? = null,

        @SerializedName("responseMessage")
        private val responseMessage: String? = null,

        @SerializedName("pageNo")
        private val pageNo: Int? = null,

        @SerializedName("pageSize")
        private val pageSize: Int? = null,

        @SerializedName("valid_from")
        private val validFrom: String? = null,

        @SerializedName("isGroupInsurance")
        private val isGroupInsurance: Boolean? = null,

        @SerializedName("staffEmployeeId")
        private val staffEmployeeId: String? = null,

        @SerializedName("sequenceNo")
        private val sequenceNo: String? = null,



        )
    {
        data class  RegistrationInsurance (

            @SerializedName("registrationId") val registrationId: Int?,
            @SerializedName("payorName") val payorName: String?,
            @SerializedName("payorId") val payorId: Int?,
            @SerializedName("sponsorName") val sponsorName: String?,
            @SerializedName("sponsorId") val sponsorId: Int?,
            @SerializedName("planName") val planName: String?,
            @SerializedName("planId") val planId: Int?,
            @SerializedName("employerId") val employerId: Int?,
            @SerializedName("policyNo") val policyNo: String?,
            @SerializedName("memberId") val memberId: String?,
            @SerializedName("validFrom") val validFrom: String?,
            @SerializedName("validUpTo") val validUpTo: String?,
            @SerializedName("employeeCode") val employeeCode: String?,
            @SerializedName("staffEmployeeId") val staffEmployeeId: Int?,
            @SerializedName("coverageForOP") val coverageForOP: Boolean?,
            @SerializedName("coverageForER") val coverageForER: Boolean?,
            @SerializedName("coverageForIP") val coverageForIP: Boolean?,
            @SerializedName("coverageForDC") val coverageForDC: Boolean?,
            @SerializedName("coPayOnGross") val coPayOnGross: Boolean?,
            @SerializedName("opCoPayPerc") val opCoPayPerc: Int?,
            @SerializedName("opCoPayMaxLimit") val opCoPayMaxLimit: Int?,
            @SerializedName("opPharmacyCoPayPerc") val opPharmacyCoPayPerc: Int?,
            @SerializedName("opPharmacyCoPayMaxLimit") val opPharmacyCoPayMaxLimit: Int?,
            @SerializedName("deductiableAmount") val deductiableAmount: Int?,
            @SerializedName("ipCoPayPerc") val ipCoPayPerc: Int?,
            @SerializedName("sequenceNo") val sequenceNo: Int?,
            @SerializedName("isGroupInsurance") val isGroupInsurance: Boolean?,
            @SerializedName("id") val id: Int?,
            @SerializedName("active") val active: Int?,
            @SerializedName("enteredBy") val enteredBy: Int=9310,
            @SerializedName("enteredDate") val enteredDate: String?,
            @SerializedName("modifiedBy") val modifiedBy: Int?,
            @SerializedName("modifiedDate") val modifiedDate: String?,
            @SerializedName("responseMessageCode") val responseMessageCode: Int?,
            @SerializedName("responseMessage") val responseMessage: String?,
            @SerializedName("pageNo") val pageNo: Int?,
            @SerializedName("pageSize") val pageSize: Int?,
            @SerializedName("errorMsg") val errorMsg: String?
        )


    }
}
