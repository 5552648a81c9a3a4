package com.welleren.vcpatient.profile.model.search

import com.google.gson.annotations.SerializedName

/**
 * This outer class has no members of its own. It only groups Data under the JustSearchResponse
 * name, so references take the form JustSearchResponse.Data.
 */
class JustSearchResponse {
    /**
     * Each SerializedName string must match the server's JSON key exactly, including its mixed
     * casing and underscores (for example "registration_type" versus "registrationid"). The Kotlin
     * property can be renamed freely, but changing the string silently leaves that field null
     * after parsing. Every constructor parameter has a default, so Kotlin also generates a
     * no-argument constructor. Gson uses it, which means keys missing from the response stay null
     * rather than failing. Int? fields make parsing throw if the server sends a fractional or
     * non-numeric value. Fields typed Any? (embassyCode, uhidLable, aadharCard) receive whatever
     * JSON shape arrives: Gson yields a String, Double, Boolean, List or map, so callers must
     * type-check before use.
     */
    data class Data(
        @SerializedName("embassyCode") val embassyCode: Any? = null,
        @SerializedName("isMRDchargeApplicable") val isMRDchargeApplicable: Boolean? = null,
        @SerializedName("uhidLable") val uhidLable: Any? = null,
        @SerializedName("registrationid") val registrationid: String? = null,
        @SerializedName("enteredby") val enteredby: String? = null,
        @SerializedName("modifiedby") val modifiedby: String? = null,
        @SerializedName("responseMessageCode") val responseMessageCode: Int? = null,
        @SerializedName("responseMessage") val responseMessage: String? = null,
        @SerializedName("pageNo") val pageNo: Int? = null,
        @SerializedName("pageSize") val pageSize: Int? = null,
        @SerializedName("registration_type") val registrationType: String? = null,
        @SerializedName("uhid") val uhid: String? = null,
        @SerializedName("registrationdate") val registrationdate: String? = null,
        @SerializedName("reg_date") val regDate: String? = null,
        @SerializedName("enterpriseid") val enterpriseid: String? = null,
        @SerializedName("facilityid") val facilityid: String? = null,
        @SerializedName("ddltitle") val ddltitle: String? = null,
        @SerializedName("first_name") val firstName: String? = null,
        @SerializedName("middle_name") val middleName: String? = null,
        @SerializedName("last_name") val lastName: String? = null,
        @SerializedName("fourth_name") val fourthName: String? = null,
        @SerializedName("full_name") val fullName: String? = null,
        @SerializedName("age_gender") val ageGender: String? = null,
        @SerializedName("nationality") val nationality: String? = null,
        @SerializedName("pre_full_address") val preFullAddress: String? = null,
        @SerializedName("dateofbirth") val dateofbirth: String? = null,
        @SerializedName("bookingDate") val bookingDate: String? = null,
        @SerializedName("fill_dob") val fillDob: Boolean? = null,
        @SerializedName("age") val age: String? = null,
        @SerializedName("ddlagetype") val ddlagetype: String? = null,
        @SerializedName("gender") val gender: String? = null,
        @SerializedName("marital_status") val maritalStatus: String? = null,
        @SerializedName("registrationstatusid") val registrationstatusid: String? = null,
        @SerializedName("ddlnationality") val ddlnationality: String? = null,
        @SerializedName("aadhar_card") val aadharCard: Any? = null,
        @SerializedName("documentvalid") val documentvalid: Boolean? = null,
        @SerializedName("od_hdc") val odHdc: Boolean? = null,
        @SerializedName("od_hdc_type") val odHdcType: String? = null,
        @SerializedName("hwcType") val hwcType: String? = null,
        @SerializedName("od_comment") val odComment: String? = null,
        @SerializedName("od_vip") val odVip: Boolean? = null,
        @SerializedName("od_vip_comment") val odVipComment: String? = null,
        @SerializedName("od_vulnerable") val odVulnerable: Boolean? = null,
        @SerializedName("od_vulnerable_comment") val odVulnerableComment: String? = null,
        @SerializedName("registrationSourceId") val registrationSourceId: Int? = null,
        @SerializedName("registrationSourceDescription") val registrationSourceDescription: String? = null,
        @SerializedName("abhaIntegrationId") val abhaIntegrationId: String? = null,
        @SerializedName("pan_card") val panCard: String? = null,
        @SerializedName("email_id") val emailId: String? = null,
        @SerializedName("mobilecountrycode") val mobilecountrycode: String? = null,
        @SerializedName("mobile_number") val mobileNumber: String? = null,
        @SerializedName("rfd_uhid") val rfdUhid: String? = null,
        @SerializedName("od_religion") val odReligion: String? = null,
        @SerializedName("od_occupation") val odOccupation: String? = null,
        @SerializedName("od_education") val odEducation: String? = null,
        @SerializedName("od_preferred_language") val odPreferredLanguage: String? = null,
        @SerializedName("od_blood_donor_id") val odBloodDonorId: String? = null,
        @SerializedName("kin_name") val kinName: String? = null,
        @SerializedName("kinrelation") val kinrelation: String? = null,
        @SerializedName("od_countryisd") val odCountryisd: String? = null,
        @SerializedName("od_alternate_mobile_number") val odAlternateMobileNumber: String? = null,
        @SerializedName("emergency_contact_name") val emergencyContactName: String? = null,
        @SerializedName("emgcountryisd") val emgcountryisd: String? = null,
        @SerializedName("emergency_mobile_number") val emergencyMobileNumber: String? = null,
        @SerializedName("emgrelation") val emgrelation: String? = null,
        @SerializedName("emergency_relationName") val emergencyRelationName: String? = null,
        @SerializedName("od_remarks") val odRemarks: String? = null,
        @SerializedName("promotional_communication") val promotionalCommunication: Boolean? = null,
        @SerializedName("research_process") val researchProcess: Boolean? = null,
        @SerializedName("motherRegistrationId") val motherRegistrationId: Int? = null,
        @SerializedName("campId") val campId: String? = null,
        @SerializedName("ipd_passport_no") val ipdPassportNo: String? = null,
        @SerializedName("sp_plan") private val spPlan: String? = null,
    ) {
        fun getIpdIssueDate(): String? = ipdIssueDate

        fun getIpdExpiryDate(): String? = ipdExpiryDate

        fun getVisaTypeId(): String? = visaTypeId

        fun getIpdVisaValidFrom(): String? = ipdVisaValidFrom

        fun getIpdVisaValidUpto(): String? = ipdVisaValidUpto

        fun getIpdHcf(): String? = ipdHcf

        fun getIpdFrroClearanceNo(): String? = ipdFrroClearanceNo

        fun getSpPayerInsurance(): String? = spPayerInsurance

        fun getSpSponsorTpa(): String? = spSponsorTpa

        // spPlan is private, so Kotlin generates no getter for it. This explicit function is the
        // only way to read it from outside. If spPlan were made public, its generated getter would
        // have the same JVM signature as this function and the class would no longer compile.
        fun getSpPlan(): String? = spPlan

        fun getSpEmployer(): String? = spEmployer

        fun getPolicyNumber(): String? = policyNumber

        fun getSpMember(): String? = spMember

        fun getValidFrom(): String? = validFrom

        fun getValidUpto(): String? = validUpto

        fun isGroupInsurance(): Boolean? = isGroupInsurance

        fun getEmployeeNo(): String? = employeeNo

        fun getStaffEmployeeId(): String? = staffEmployeeId

        fun getCoverageOP(): Boolean? = coverageOP

        fun getCoverageER(): Boolean? = coverageER

        fun getCoverageIP(): Boolean? = coverageIP

        fun getCoverageDC(): Boolean? = coverageDC

        fun getCopayongross(): Boolean? = copayongross

        fun getOPPercent(): String? = oPPercent

        fun getOPlimit(): String? = oPlimit

        fun getOPPharmacy(): String? = oPPharmacy

        fun getOPPharmacyLimit(): String? = oPPharmacyLimit

        fun getDeductAmount(): String? = deductAmount

        fun getIPCoPay(): String? = iPCoPay

        fun getSequenceNo(): String? = sequenceNo

        fun getPreCountry(): String? = preCountry

        fun getPreState(): String? = preState

        fun getPresentStateIntegrationId(): Int? = presentStateIntegrationId

        fun getPreCity(): String? = preCity

        fun getPresentCityIntegrationId(): Int? = presentCityIntegrationId

        fun getPresentCountryIntegrationId(): Int? = presentCountryIntegrationId

        fun getPreArea(): String? = preArea

        fun getPrePinCode(): String? = prePinCode

        fun getPreStreetLocality(): String? = preStreetLocality

        fun getPreHouseFlatNo(): String? = preHouseFlatNo

        fun getPerCountry(): String? = perCountry

        fun getPerState(): String? = perState

        fun getPerCity(): String? = perCity

        fun getPerArea(): String? = perArea

        fun getPerPinCode(): String? = perPinCode

        fun getPerStreetLocality(): String? = perStreetLocality

        fun getPerHouseFlatNo(): String? = perHouseFlatNo

        fun getImageSrc(): String? = imageSrc

        fun getEmpimageSrc(): String? = empimageSrc

        fun getRegAddId(): Int? = regAddId

        fun getRegAuditId(): Int? = regAuditId

        fun getRegDupId(): Int? = regDupId

        fun getRegImgId(): Int? = regImgId

        fun getRegInsId(): Int? = regInsId

        fun getRegIntId(): Int? = regIntId

        fun getRegOthId(): Int? = regOthId

        fun getEnteredByName(): String? = enteredByName

        fun getDisplayEnteredDate(): String? = displayEnteredDate

        fun getModifiedByName(): String? = modifiedByName

        fun getDisplayModifiedDate(): String? = displayModifiedDate

        fun getSelfPay(): Boolean? = selfPay

        fun getCorporate(): Boolean? = corporate

        fun getInsurance(): Boolean? = insurance

        fun getEmpCode(): String? = empCode

        fun getEmpName(): String? = empName

        fun getRelationEmp(): String? = relationEmp

        fun getFatherSpouseName(): String? = fatherSpouseName

        fun getFatherSpouseId(): String? = fatherSpouseId

        fun getNA(): Boolean? = nA

        fun getStaffRegistrationId(): Int? = staffRegistrationId

        fun getPrimaryStaff(): Boolean? = primaryStaff

        fun getStaffDependentId(): Int? = staffDependentId

        fun getIpdHcfMobileNumber(): String? = ipdHcfMobileNumber

        fun getDialCodeIpdHcfMobileNumber(): String? = dialCodeIpdHcfMobileNumber

        fun getRegistrationTypeCode(): String? = registrationTypeCode

        fun getReasonForChange(): String? = reasonForChange

        fun getReasonForChangeName(): String? = reasonForChangeName

        fun getFamilymemberlistForSave(): String? = familymemberlistForSave

        fun getFamilymemberlist(): List<String>? = familymemberlist

        fun getCustomFields(): String? = customFields

        fun getRegCustomFields(): List<String>? = regCustomFields

        fun getRegistrationInsuranceList(): List<RegistrationInsurance>? = registrationInsuranceList

        fun getRegistrationInsuranceListCondition(): List<RegistrationInsuranceCondition>? = registrationInsuranceListCondition

        fun isERRegistration(): Boolean? = isERRegistration

        fun getBedId(): Int? = bedId

        fun getBedNo(): String? = bedNo

        fun getDoctorId(): Int? = doctorId

        fun getDoctorName(): String? = doctorName

        fun getBedCategoryId(): Int? = bedCategoryId

        fun isMlc(): Boolean? = isMlc

        fun getBedNotRequired(): Boolean? = bedNotRequired

        fun getPoliceReportNo(): String? = policeReportNo

        fun getRemarks(): String? = remarks

        fun getCompanyType(): String? = companyType

        fun getDisplayERVisitDateTime(): String? = displayERVisitDateTime

        fun getEncounterNo(): String? = encounterNo

        fun getValidityDays(): Int? = validityDays

        fun getMhid(): String? = mhid

        fun getFacilityName(): String? = facilityName

        fun getEnterpriseName(): String? = enterpriseName

        fun getBedCategoryName(): String? = bedCategoryName

        fun getEncounterTypeId(): Int? = encounterTypeId

        fun getEncounterId(): Int? = encounterId

        fun getPreAppIntegrationflag(): Int? = preAppIntegrationflag

        fun getMirthIntegFlag(): String? = mirthIntegFlag

        fun getTitleText(): String? = titleText

        fun getTitleIntegrationid(): Int? = titleIntegrationid

        fun getFacilityCode(): String? = facilityCode

        fun getWardId(): Int? = wardId

        fun getWardName(): String? = wardName

        fun getRegMasterDataText(): RegMasterDataText? = regMasterDataText

        fun getWhatsAppNumber(): String? = whatsAppNumber

        fun getWhatsAppCountryCode(): String? = whatsAppCountryCode

        fun getSpecializationIdForBilling(): Int? = specializationIdForBilling

        fun getSpecializationNameForBilling(): String? = specializationNameForBilling

        fun getPayorIdForBilling(): Int? = payorIdForBilling

        fun getPayorNameForBilling(): String? = payorNameForBilling

        fun getPayorTypeForBilling(): String? = payorTypeForBilling

        fun getServiceIdForBilling(): Int? = serviceIdForBilling

        fun getTrascationIDVisaAPI(): String? = trascationIDVisaAPI

        fun getVisaApplicationIdVisaAPI(): Int? = visaApplicationIdVisaAPI

        fun getTransactionDetailsVisaAPI(): String? = transactionDetailsVisaAPI

        fun getPurposeOfVisitVisaAPI(): String? = purposeOfVisitVisaAPI

        fun getCardTypeVisaAPI(): String? = cardTypeVisaAPI

        fun getCardIdVisaAPI(): String? = cardIdVisaAPI

        fun getShortRegistrationId(): Int? = shortRegistrationId

        fun getAgeGenderOnDate(): String? = ageGenderOnDate

        /** gender string mapped via gender code if available */
        fun getGenderFromGenderCode(): String {
            // Only the exact upper-case codes "M", "F" and "T" are recognised. Anything else,
            // including null, an empty string or lower-case "m"/"f", falls through to "Male".
            // Callers cannot tell a real "M" from a missing or unknown gender, so check the raw
            // gender field first if that difference matters. The function never returns null.
            return when (gender) {
                "M" -> "Male"
                "F" -> "Female"
                "T" -> "Other"
                else -> "Male"
            }
        }
    }

}
