package com.welleren.vcpatient.profile.model.search

import com.google.gson.annotations.SerializedName

/**
 * Holds no state of its own and only groups the nested models. Refer to them as
 * JustSearchResponse.Data and so on.
 */
class JustSearchResponse {


    /**
     * Every field is a private constructor val, so Kotlin code cannot read these values; only
     * Gson, through reflection, can fill them. The key here is "valid_from", while the nested
     * models use "validFrom", so the two bind different JSON keys. staffEmployeeId and sequenceNo
     * are strings here but integers in the nested models.
     */
    class Data(
        @SerializedName("responseMessageCode") private val responseMessageCode: Int?,
        @SerializedName("responseMessage") private val responseMessage: String?,
        @SerializedName("pageNo") private val pageNo: Int?,
        @SerializedName("pageSize") private val pageSize: Int?,
        @SerializedName("valid_from") private val validFrom: String?,
        @SerializedName("isGroupInsurance") private val isGroupInsurance: Boolean?,
        @SerializedName("staffEmployeeId") private val staffEmployeeId: String?,
        @SerializedName("sequenceNo") private val sequenceNo: String?,

        ) {
        /**
         * This class has no no-argument constructor, so Gson creates it without running the
         * constructor. As a result, the enteredBy default does not apply when JSON is parsed. A
         * missing "enteredBy" key leaves the field at 0, and nullable fields stay null. The
         * default only takes effect when Kotlin code calls the constructor and omits that
         * argument. Because this is not a data class, equality is by reference.
         */
        class RegistrationInsuranceCondition(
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
            @SerializedName("enteredBy") val enteredBy: Int = 9310,
            @SerializedName("enteredDate") val enteredDate: String?,
            @SerializedName("modifiedBy") val modifiedBy: Int?,
            @SerializedName("modifiedDate") val modifiedDate: String?,
            @SerializedName("responseMessageCode") val responseMessageCode: Int?,
            @SerializedName("responseMessage") val responseMessage: String?,
            @SerializedName("pageNo") val pageNo: Int?,
            @SerializedName("pageSize") val pageSize: Int?,
            @SerializedName("errorMsg") val errorMsg: String?
        )

        /**
         * This is a data class, so equals, hashCode and toString cover all the fields below.
         * enteredBy is a non-null Int with no default, so a missing key parses as 0. Properties
         * can be renamed freely, but the SerializedName strings, including "deductiableAmount",
         * control which JSON keys bind.
         */
        data class RegistrationInsurance(
            @SerializedName("registrationId") private val registrationId: Int?,
            @SerializedName("payorName") private val payorName: String?,
            @SerializedName("payorId") private val payorId: Int?,
            @SerializedName("sponsorName") private val sponsorName: String?,
            @SerializedName("sponsorId") private val sponsorId: Int?,
            @SerializedName("planName") private val planName: String?,
            @SerializedName("planId") private val planId: Int?,
            @SerializedName("employerId") private val employerId: Int?,
            @SerializedName("policyNo") private val policyNo: String?,
            @SerializedName("memberId") private val memberId: String?,
            @SerializedName("validFrom") private val validFrom: String?,
            @SerializedName("validUpTo") private val validUpTo: String?,
            @SerializedName("employeeCode") private val employeeCode: String?,
            @SerializedName("staffEmployeeId") private val staffEmployeeId: Int?,
            @SerializedName("coverageForOP") private val coverageForOP: Boolean?,
            @SerializedName("coverageForER") private val coverageForER: Boolean?,
            @SerializedName("coverageForIP") private val coverageForIP: Boolean?,
            @SerializedName("coverageForDC") private val coverageForDC: Boolean?,
            @SerializedName("coPayOnGross") private val coPayOnGross: Boolean?,
            @SerializedName("opCoPayPerc") private val opCoPayPerc: Int?,
            @SerializedName("opCoPayMaxLimit") private val opCoPayMaxLimit: Int?,
            @SerializedName("opPharmacyCoPayPerc") private val opPharmacyCoPayPerc: Int?,
            @SerializedName("opPharmacyCoPayMaxLimit") private val opPharmacyCoPayMaxLimit: Int?,
            @SerializedName("deductiableAmount") private val deductiableAmount: Int?,
            @SerializedName("ipCoPayPerc") private val ipCoPayPerc: Int?,
            @SerializedName("sequenceNo") private val sequenceNo: Int?,
            @SerializedName("isGroupInsurance") private val isGroupInsurance: Boolean?,
            @SerializedName("id") private val id: Int?,
            @SerializedName("active") private val active: Int?,
            @SerializedName("enteredBy") private val enteredBy: Int,
            @SerializedName("enteredDate") private val enteredDate: String?,
            @SerializedName("modifiedBy") private val modifiedBy: Int?,
            @SerializedName("modifiedDate") private val modifiedDate: String?,
            @SerializedName("responseMessageCode") private val responseMessageCode: Int?,
            @SerializedName("responseMessage") private val responseMessage: String?,
            @SerializedName("pageNo") private val pageNo: Int?,
            @SerializedName("pageSize") private val pageSize: Int?,
            @SerializedName("errorMsg") private val errorMsg: String?

        )


    }


}
