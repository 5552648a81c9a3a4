package com.welleren.vcpatient.profile.model.search

import com.google.gson.annotations.SerializedName

/**
 * Holds no state of its own; it only groups the nested response types under one name.
 */
class JustSearchResponse {

    class Data(

        @SerializedName("responseMessageCode")
        private val responseMessageCode: Int?,
        @SerializedName("responseMessage")
        private val responseMessage: String?,
        @SerializedName("pageNo")
        private val pageNo: Int?,
        @SerializedName("pageSize")
        private val pageSize: Int?,
        @SerializedName("registration_type")
        private val registrationType: String?,
        @SerializedName("nationality")
        private val nationality: String?,
        @SerializedName("hwcType")
        private val hwcType: String?,
        @SerializedName("valid_from")
        private val validFrom: String?,
        @SerializedName("isGroupInsurance")
        private val isGroupInsurance: Boolean?,
        @SerializedName("staffEmployeeId")
        private val staffEmployeeId: String?,
        @SerializedName("sequenceNo")
        private val sequenceNo: String?,
        @SerializedName("enteredByName")
        private val enteredByName: String?,
        @SerializedName("modifiedByName")
        private val modifiedByName: String?
    ) {

        /**
         * Nested, not inner, so it holds no reference to a Data instance, and Data has no field of
         * this type. Every property is private with no getter, so outside code reads it only
         * through toString or reflection. enteredBy is a non-null Int, stored as a primitive int.
         * When Gson fills an object whose JSON has no "enteredBy" key, the field is left at 0
         * rather than failing. Here staffEmployeeId and sequenceNo are Int, while Data declares
         * the same JSON keys as String. The same server value is typed differently depending on
         * which class parses it.
         */
        class RegistrationInsuranceCondition(

            @SerializedName("registrationId")
            private val registrationId: Int?,

            @SerializedName("payorName")
            private val payorName: String?,

            @SerializedName("payorId")
            private val payorId: Int?,

            @SerializedName("sponsorName")
            private val sponsorName: String?,

            @SerializedName("sponsorId")
            private val sponsorId: Int?,

            @SerializedName("planName")
            private val planName: String?,

            @SerializedName("planId")
            private val planId: Int?,

            @SerializedName("employerId")
            private val employerId: Int?,

            @SerializedName("policyNo")
            private val policyNo: String?,

            @SerializedName("memberId")
            private val memberId: String?,

            @SerializedName("validFrom")
            private val validFrom: String?,

            @SerializedName("validUpTo")
            private val validUpTo: String?,

            @SerializedName("employeeCode")
            private val employeeCode: String?,

            @SerializedName("staffEmployeeId")
            private val staffEmployeeId: Int?,

            @SerializedName("coverageForOP")
            private val coverageForOP: Boolean?,

            @SerializedName("coverageForER")
            private val coverageForER: Boolean?,

            @SerializedName("coverageForIP")
            private val coverageForIP: Boolean?,

            @SerializedName("coverageForDC")
            private val coverageForDC: Boolean?,

            @SerializedName("coPayOnGross")
            private val coPayOnGross: Boolean?,

            @SerializedName("opCoPayPerc")
            private val opCoPayPerc: Int?,

            @SerializedName("opCoPayMaxLimit")
            private val opCoPayMaxLimit: Int?,

            @SerializedName("opPharmacyCoPayPerc")
            private val opPharmacyCoPayPerc: Int?,

            @SerializedName("opPharmacyCoPayMaxLimit")
            private val opPharmacyCoPayMaxLimit: Int?,

            @SerializedName("deductiableAmount")
            private val deductiableAmount: Int?,

            @SerializedName("ipCoPayPerc")
            private val ipCoPayPerc: Int?,

            @SerializedName("sequenceNo")
            private val sequenceNo: Int?,

            @SerializedName("isGroupInsurance")
            private val isGroupInsurance: Boolean?,

            @SerializedName("id")
            private val id: Int?,

            @SerializedName("active")
            private val active: Int?,

            @SerializedName("enteredBy")
            private val enteredBy: Int,

            @SerializedName("enteredDate")
            private val enteredDate: String?,

            @SerializedName("modifiedBy")
            private val modifiedBy: Int?,

            @SerializedName("modifiedDate")
            private val modifiedDate: String?,

            @SerializedName("responseMessageCode")
            private val responseMessageCode: Int?,

            @SerializedName("responseMessage")
            private val responseMessage: String?,

            @SerializedName("pageNo")
            private val pageNo: Int?,

            @SerializedName("pageSize")
            private val pageSize: Int?,

            @SerializedName("errorMsg")
            private val errorMsg: String?
        ) {
            // Written out by hand because this is a plain class; without it, printing gives only
            // the class name and hash code. A field added to the constructor appears here only if
            // it is also added to this string.
            override fun toString(): String {
                return "RegistrationInsuranceCondition(" +
                        "registrationId=$registrationId, " +
                        "payorName=$payorName, " +
                        "payorId=$payorId, " +
                        "sponsorName=$sponsorName, " +
                        "sponsorId=$sponsorId, " +
                        "planName=$planName, " +
                        "planId=$planId, " +
                        "employerId=$employerId, " +
                        "policyNo=$policyNo, " +
                        "memberId=$memberId, " +
                        "validFrom=$validFrom, " +
                        "validUpTo=$validUpTo, " +
                        "employeeCode=$employeeCode, " +
                        "staffEmployeeId=$staffEmployeeId, " +
                        "coverageForOP=$coverageForOP, " +
                        "coverageForER=$coverageForER, " +
                        "coverageForIP=$coverageForIP, " +
                        "coverageForDC=$coverageForDC, " +
                        "coPayOnGross=$coPayOnGross, " +
                        "opCoPayPerc=$opCoPayPerc, " +
                        "opCoPayMaxLimit=$opCoPayMaxLimit, " +
                        "opPharmacyCoPayPerc=$opPharmacyCoPayPerc, " +
                        "opPharmacyCoPayMaxLimit=$opPharmacyCoPayMaxLimit, " +
                        "deductiableAmount=$deductiableAmount, " +
                        "ipCoPayPerc=$ipCoPayPerc, " +
                        "sequenceNo=$sequenceNo, " +
                        "isGroupInsurance=$isGroupInsurance, " +
                        "id=$id, " +
                        "active=$active, " +
                        "enteredBy=$enteredBy, " +
                        "enteredDate=$enteredDate, " +
                        "modifiedBy=$modifiedBy, " +
                        "modifiedDate=$modifiedDate, " +
                        "responseMessageCode=$responseMessageCode, " +
                        "responseMessage=$responseMessage, " +
                        "pageNo=$pageNo, " +
                        "pageSize=$pageSize, " +
                        "errorMsg=$errorMsg" +
                        ")"
            }
        }

        /**
         * A data class with public vals, so equals, hashCode, toString and copy are generated from
         * every constructor parameter. The defaults "ONLINEUSER" for enteredByName and 9310 for
         * enteredBy apply only when Kotlin code calls the constructor and omits those arguments.
         * Not every parameter has a default, so there is no no-arg constructor. Gson therefore
         * builds the object without running the constructor. A JSON reply that lacks
         * "entered_by_name" leaves enteredByName null despite its non-null type, and one that
         * lacks "enteredBy" leaves enteredBy at 0, not 9310.
         */
        data class RegMasterDataText(
            @SerializedName("registration_id")
            val registrationId: Int?,
            @SerializedName("_Registration")
            val registration: String?,
            @SerializedName("registration_type")
            val registrationType: String?,
            @SerializedName("title")
            val title: String?,
            @SerializedName("nationality")
            val nationality: String?,
            @SerializedName("relation")
            val relation: String?,
            @SerializedName("emp_relation")
            val empRelation: String?,
            @SerializedName("present_country")
            val presentCountry: String?,
            @SerializedName("present_state")
            val presentState: String?,
            @SerializedName("present_city")
            val presentCity: String?,
            @SerializedName("present_area")
            val presentArea: String?,
            @SerializedName("permanent_country")
            val permanentCountry: String?,
            @SerializedName("permanent_state")
            val permanentState: String?,
            @SerializedName("permanent_city")
            val permanentCity: String?,
            @SerializedName("permanent_area")
            val permanentArea: String?,
            @SerializedName("religion")
            val religion: String?,
            @SerializedName("occupation")
            val occupation: String?,
            @SerializedName("education")
            val education: String?,
            @SerializedName("prefered_lang")
            val preferedLang: String?,
            @SerializedName("hwc_type")
            val hwcType: String?,
            @SerializedName("hcf")
            val hcf: String?,
            @SerializedName("payor")
            val payor: String?,
            @SerializedName("sponsor")
            val sponsor: String?,
            @SerializedName("plan")
            val plan: String?,
            @SerializedName("employer")
            val employer: String?,
            @SerializedName("facilityname")
            val facilityname: String?,
            @SerializedName("enterprisename")
            val enterprisename: String?,
            @SerializedName("patientimageurl")
            val patientimageurl: String?,
            @SerializedName("emp_image_url")
            val empImageUrl: String?,
            @SerializedName("entered_by_name")
            val enteredByName: String = "ONLINEUSER",
            @SerializedName("modified_by_name")
            val modifiedByName: String?,
            @SerializedName("title_code")
            val titleCode: String?,
            @SerializedName("presentStreet")
            val presentStreet: String?,
            @SerializedName("presentFlatHouseNo")
            val presentFlatHouseNo: String?,
            @SerializedName("presentPINCode")
            val presentPINCode: String?,
            @SerializedName("payorCategoryId")
            val payorCategoryId: Int?,
            @SerializedName("payorCategoryName")
            val payorCategoryName: String?,
            @SerializedName("id")
            val id: Int?,
            @SerializedName("active")
            val active: Int?,
            @SerializedName("enteredBy")
            val enteredBy: Int = 9310,
            @SerializedName("enteredDate")
            val enteredDate: String?,
            @SerializedName("modifiedBy")
            val modifiedBy: Int?,
            @SerializedName("modifiedDate")
            val modifiedDate: String?

        )

    }

}
