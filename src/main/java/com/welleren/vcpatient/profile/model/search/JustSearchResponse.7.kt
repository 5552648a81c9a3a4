package com.welleren.vcpatient.profile.model.search

import com.google.gson.annotations.SerializedName

/**
 * JustSearchResponse declares no properties of its own. It only holds the nested Data type that
 * describes one record of the search payload.
 */
class JustSearchResponse {
/**
 * Data is a nested class, not an inner one, so it holds no reference to an enclosing
 * JustSearchResponse and Gson can create it on its own. Every property starts as null and Gson
 * overwrites it by reflection from the matching JSON key. A key missing from the payload leaves
 * the value null, so readers must treat every property as optional.
 */
class Data{

    /**
     * Typed Any? so Gson keeps whatever JSON shape arrives: a string stays a String, a number
     * becomes a Double, an object becomes a map and an array becomes a list. equals then depends
     * on that runtime type, so a payload with 5 and one with "5" compare unequal.
     */
    @SerializedName("embassyCode")
    private val embassyCode: Any? = null

    /**
     * Boolean? has three states. It is true or false when the key is sent, and null when the key
     * is absent or JSON null, so null must not be read as false.
     */
    @SerializedName("isMRDchargeApplicable")
    private val isMRDchargeApplicable: Boolean? = null

    @SerializedName("uhidLable")
    private val uhidLable: Any? = null

    @SerializedName("registrationid")
    private val registrationid: String? = null

    @SerializedName("enteredby")
    private val enteredby: String? = null

    @SerializedName("modifiedby")
    private val modifiedby: String? = null

    /**
     * The response and paging values below are stored on each record, so they take part in equals.
     * Two records that are identical except for pageNo, for example 1 and 2, compare unequal.
     */
    @SerializedName("responseMessageCode")
    private val responseMessageCode: Int? = null

    @SerializedName("responseMessage")
    private val responseMessage: String? = null

    /**
     * Int? accepts only whole JSON numbers within Int range. A value such as 1.5 makes Gson throw
     * while parsing instead of leaving null.
     */
    @SerializedName("pageNo")
    private val pageNo: Int? = null

    @SerializedName("pageSize")
    private val pageSize: Int? = null

    @SerializedName("registration_type")
    private val registrationType: String? = null

    @SerializedName("uhid")
    private val uhid: String? = null

    /**
     * registrationdate and reg_date are separate keys kept as raw strings with no date parsing.
     * equals compares them as text, so the same day written in two formats counts as different.
     */
    @SerializedName("registrationdate")
    private val registrationdate: String? = null

    @SerializedName("reg_date")
    private val regDate: String? = null

    @SerializedName("enterpriseid")
    private val enterpriseid: String? = null

    @SerializedName("facilityid")
    private val facilityid: String? = null

    @SerializedName("ddltitle")
    private val ddltitle: String? = null

    @SerializedName("first_name")
    private val firstName: String? = null

    @SerializedName("middle_name")
    private val middleName: String? = null

    @SerializedName("last_name")
    private val lastName: String? = null

    @SerializedName("fourth_name")
    private val fourthName: String? = null

    @SerializedName("full_name")
    private val fullName: String? = null

    @SerializedName("age_gender")
    private val ageGender: String? = null

    @SerializedName("nationality")
    private val nationality: String? = null

    @SerializedName("pre_full_address")
    private val preFullAddress: String? = null

    /**
     * dateofbirth, age and ddlagetype are plain strings with no derivation between them. Changing
     * one never updates the others.
     */
    @SerializedName("dateofbirth")
    private val dateofbirth: String? = null

    @SerializedName("bookingDate")
    private val bookingDate: String? = null

    @SerializedName("fill_dob")
    private val fillDob: Boolean? = null

    @SerializedName("age")
    private val age: String? = null

    @SerializedName("ddlagetype")
    private val ddlagetype: String? = null

    @SerializedName("gender")
    private val gender: String? = null

    @SerializedName("marital_status")
    private val maritalStatus: String? = null

    @SerializedName("registrationstatusid")
    private val registrationstatusid: String? = null

    @SerializedName("ddlnationality")
    private val ddlnationality: String? = null

    /**
     * Same Any? rule as embassyCode: the runtime type follows the JSON shape, and equality follows
     * the runtime type.
     */
    @SerializedName("aadhar_card")
    private val aadharCard: Any? = null

    @SerializedName("documentvalid")
    private val documentvalid: Boolean? = null

    @SerializedName("od_hdc")
    private val odHdc: Boolean? = null

    @SerializedName("od_hdc_type")
    private val odHdcType: String? = null

    @SerializedName("hwcType")
    private val hwcType: String? = null

    @SerializedName("od_comment")
    private val odComment: String? = null

    @SerializedName("od_vip")
    private val odVip: Boolean? = null

    @SerializedName("od_vip_comment")
    private val odVipComment: String? = null

    @SerializedName("od_vulnerable")
    private val odVulnerable: Boolean? = null

    @SerializedName("od_vulnerable_comment")
    private val odVulnerableComment: String? = null

    @SerializedName("registrationSourceId")
    private val registrationSourceId: Int? = null

    @SerializedName("registrationSourceDescription")
    private val registrationSourceDescription: String? = null

    @SerializedName("abhaIntegrationId")
    private val abhaIntegrationId: String? = null

    @SerializedName("pan_card")
    private val panCard: String? = null

    @SerializedName("email_id")
    private val emailId: String? = null

    @SerializedName("mobilecountrycode")
    private val mobilecountrycode: String? = null

    @SerializedName("mobile_number")
    private val mobileNumber: String? = null

    @SerializedName("rfd_uhid")
    private val rfdUhid: String? = null

    @SerializedName("od_religion")
    private val odReligion: String? = null

    @SerializedName("od_occupation")
    private val odOccupation: String? = null

    @SerializedName("od_education")
    private val odEducation: String? = null

    @SerializedName("od_preferred_language")
    private val odPreferredLanguage: String? = null

    @SerializedName("od_blood_donor_id")
    private val odBloodDonorId: String? = null

    @SerializedName("kin_name")
    private val kinName: String? = null

    @SerializedName("kinrelation")
    private val kinrelation: String? = null

    @SerializedName("od_countryisd")
    private val odCountryisd: String? = null

    @SerializedName("od_alternate_mobile_number")
    private val odAlternateMobileNumber: String? = null

    @SerializedName("emergency_contact_name")
    private val emergencyContactName: String? = null

    @SerializedName("emgcountryisd")
    private val emgcountryisd: String? = null

    @SerializedName("emergency_mobile_number")
    private val emergencyMobileNumber: String? = null

    @SerializedName("emgrelation")
    private val emgrelation: String? = null

    @SerializedName("emergency_relationName")
    private val emergencyRelationName: String? = null

    @SerializedName("od_remarks")
    private val odRemarks: String? = null

    @SerializedName("promotional_communication")
    private val promotionalCommunication: Boolean? = null

    @SerializedName("research_process")
    private val researchProcess: Boolean? = null

    /**
     * motherRegistrationId is an Int? while registrationid is a String?. Matching one against the
     * other needs an explicit conversion first.
     */
    @SerializedName("motherRegistrationId")
    private val motherRegistrationId: Int? = null

    @SerializedName("campId")
    private val campId: String? = null

    @SerializedName("ipd_passport_no")
    private val ipdPassportNo: String? = null

    @SerializedName("sp_plan")
    private val spPlan: String? = null

    /**
     * Compares every property in turn and returns false at the first mismatch. The null-safe !=
     * treats null as equal to null, so two records missing the same keys still match. A new
     * property is ignored by equality until its own check is added to this chain.
     */
    override fun equals(other: Any?): Boolean {
        // The same instance is always equal to itself, so the long chain of checks is skipped.
        if (this === other) return true
        // Data is final by Kotlin default, so this check accepts only Data instances and equality
        // stays symmetric.
        if (other !is JustSearchResponse.Data) return false
        if (embassyCode != other.embassyCode) return false
        if (isMRDchargeApplicable != other.isMRDchargeApplicable) return false
        if (uhidLable != other.uhidLable) return false
        if (registrationid != other.registrationid) return false
        if (enteredby != other.enteredby) return false
        if (modifiedby != other.modifiedby) return false
        if (responseMessageCode != other.responseMessageCode) return false
        if (responseMessage != other.responseMessage) return false
        if (pageNo != other.pageNo) return false
        if (pageSize != other.pageSize) return false
        if (registrationType != other.registrationType) return false
        if (uhid != other.uhid) return false
        if (registrationdate != other.registrationdate) return false
        if (regDate != other.regDate) return false

        if (enterpriseid != other.enterpriseid) return false
        if (facilityid != other.facilityid) return false
        if (ddltitle != other.ddltitle) return false
        if (firstName != other.firstName) return false
        if (middleName != other.middleName) return false
        if (lastName != other.lastName) return false
        if (fourthName != other.fourthName) return false
        if (fullName != other.fullName) return false
        if (ageGender != other.ageGender) return false
        if (nationality != other.nationality) return false
        if (preFullAddress != other.preFullAddress) return false
        if (dateofbirth != other.dateofbirth) return false
        if (bookingDate != other.bookingDate) return false
        if (fillDob != other.fillDob) return false
        if (age != other.age) return false
        if (ddlagetype != other.ddlagetype) return false
        if (gender != other.gender) return false
        if (maritalStatus != other.maritalStatus) return false
        if (registrationstatusid != other.registrationstatusid) return false
        if (ddlnationality != other.ddlnationality) return false
        if (aadharCard != other.aadharCard) return false
        if (documentvalid != other.documentvalid) return false
        if (odHdc != other.odHdc) return false
        if (odHdcType != other.odHdcType) return false
        if (hwcType != other.hwcType) return false
        if (odComment != other.odComment) return false
        if (odVip != other.odVip) return false
        if (odVipComment != other.odVipComment) return false
        if (odVulnerable != other.odVulnerable) return false
        if (odVulnerableComment != other.odVulnerableComment) return false
        if (registrationSourceId != other.registrationSourceId) return false
        if (registrationSourceDescription != other.registrationSourceDescription) return false
        if (abhaIntegrationId != other.abhaIntegrationId) return false
        if (panCard != other.panCard) return false
        if (emailId != other.emailId) return false
        if (mobilecountrycode != other.mobilecountrycode) return false
        if (mobileNumber != other.mobileNumber) return false
        if (rfdUhid != other.rfdUhid) return false
        if (odReligion != other.odReligion) return false
        if (odOccupation != other.odOccupation) return false
        if (odEducation != other.odEducation) return false
        if (odPreferredLanguage != other.odPreferredLanguage) return false
        if (odBloodDonorId != other.odBloodDonorId) return false
        if (kinName != other.kinName) return false
        if (kinrelation != other.kinrelation) return false
        if (odCountryisd != other.odCountryisd) return false
        if (odAlternateMobileNumber != other.odAlternateMobileNumber) return false
        if (emergencyContactName != other.emergencyContactName) return false
        if (emgcountryisd != other.emgcountryisd) return false
        if (emergencyMobileNumber != other.emergencyMobileNumber) return false
        if (emgrelation != other.emgrelation) return false
        if (emergencyRelationName != other.emergencyRelationName) return false
        if (odRemarks != other.odRemarks) return false
        if (promotionalCommunication != other.promotionalCommunication) return false
        if (researchProcess != other.researchProcess) return false
        if (motherRegistrationId != other.motherRegistrationId) return false
        if (campId != other.campId) return false
        if (ipdPassportNo != other.ipdPassportNo) return false
        if (ipdIssueDate != other.ipdIssueDate) return false
        if (ipdExpiryDate != other.ipdExpiryDate) return false
        if (visaTypeId != other.visaTypeId) return false
        if (ipdVisaValidFrom != other.ipdVisaValidFrom) return false
        if (ipdVisaValidUpto != other.ipdVisaValidUpto) return false
        if (ipdHcf != other.ipdHcf) return false
        if (ipdFrroClearanceNo != other.ipdFrroClearanceNo) return false
        if (spPayerInsurance != other.spPayerInsurance) return false
        if (spSponsorTpa != other.spSponsorTpa) return false
        if (spPlan != other.spPlan) return false
        if (spEmployer != other.spEmployer) return false
        if (policyNumber != other.policyNumber) return false
        if (spMember != other.spMember) return false
        if (validFrom != other.validFrom) return false
        if (validUpto != other.validUpto) return false
        if (isGroupInsurance != other.isGroupInsurance) return false
        if (employeeNo != other.employeeNo) return false
        if (staffEmployeeId != other.staffEmployeeId) return false
        if (coverageOP != other.coverageOP) return false
        if (coverageER != other.coverageER) return false
        if (coverageIP != other.coverageIP) return false
        if (coverageDC != other.coverageDC) return false
        if (copayongross != other.copayongross) return false
        if (oPPercent != other.oPPercent) return false
        if (oPlimit != other.oPlimit) return false
        if (oPPharmacy != other.oPPharmacy) return false
        if (oPPharmacyLimit != other.oPPharmacyLimit) return false
        if (deductAmount != other.deductAmount) return false
        if (iPCoPay != other.iPCoPay) return false
        if (sequenceNo != other.sequenceNo) return false
        if (preCountry != other.preCountry) return false
        if (preState != other.preState) return false
        if (presentStateIntegrationId != other.presentStateIntegrationId) return false
        if (preCity != other.preCity) return false
        if (presentCityIntegrationId != other.presentCityIntegrationId) return false
        if (presentCountryIntegrationId != other.presentCountryIntegrationId) return false
        if (preArea != other.preArea) return false
        if (prePinCode != other.prePinCode) return false
        if (preStreetLocality != other.preStreetLocality) return false
        if (preHouseFlatNo != other.preHouseFlatNo) return false
        if (perCountry != other.perCountry) return false
        if (perState != other.perState) return false
        if (perCity != other.perCity) return false
        if (perArea != other.perArea) return false
        if (perPinCode != other.perPinCode) return false
        if (perStreetLocality != other.perStreetLocality) return false
        if (perHouseFlatNo != other.perHouseFlatNo) return false
        if (imageSrc != other.imageSrc) return false
        if (empimageSrc != other.empimageSrc) return false
        if (regAddId != other.regAddId) return false
        if (regAuditId != other.regAuditId) return false
        if (regDupId != other.regDupId) return false
        if (regImgId != other.regImgId) return false
        if (regInsId != other.regInsId) return false
        if (regIntId != other.regIntId) return false
        if (regOthId != other.regOthId) return false
        if (enteredByName != other.enteredByName) return false
        if (displayEnteredDate != other.displayEnteredDate) return false
        if (modifiedByName != other.modifiedByName) return false
        if (displayModifiedDate != other.displayModifiedDate) return false
        if (selfPay != other.selfPay) return false
        if (corporate != other.corporate) return false
        if (insurance != other.insurance) return false
        if (empCode != other.empCode) return false
        if (empName != other.empName) return false
        if (relationEmp != other.relationEmp) return false
        if (fatherSpouseName != other.fatherSpouseName) return false
        if (fatherSpouseId != other.fatherSpouseId) return false
        if (nA != other.nA) return false
        if (staffRegistrationId != other.staffRegistrationId) return false
        if (primaryStaff != other.primaryStaff) return false
        if (staffDependentId != other.staffDependentId) return false
        if (ipdHcfMobileNumber != other.ipdHcfMobileNumber) return false
        if (dialCodeIpdHcfMobileNumber != other.dialCodeIpdHcfMobileNumber) return false
        if (registrationTypeCode != other.registrationTypeCode) return false
        if (reasonForChange != other.reasonForChange) return false
        if (reasonForChangeName != other.reasonForChangeName) return false
        if (familymemberlistForSave != other.familymemberlistForSave) return false
        if (familymemberlist != other.familymemberlist) return false
        if (customFields != other.customFields) return false
        if (regCustomFields != other.regCustomFields) return false
        if (registrationInsuranceList != other.registrationInsuranceList) return false
        if (registrationInsuranceListCondition != other.registrationInsuranceListCondition) return false
        if (isERRegistration != other.isERRegistration) return false
        if (bedId != other.bedId) return false
        if (bedNo != other.bedNo) return false
        if (doctorId != other.doctorId) return false
        if (doctorName != other.doctorName) return false
        if (bedCategoryId != other.bedCategoryId) return false
        if (isMlc != other.isMlc) return false
        if (bedNotRequired != other.bedNotRequired) return false
        if (policeReportNo != other.policeReportNo) return false
        if (remarks != other.remarks) return false
        if (companyType != other.companyType) return false
        if (displayERVisitDateTime != other.displayERVisitDateTime) return false
        if (encounterNo != other.encounterNo) return false
        if (validityDays != other.validityDays) return false
        if (mhid != other.mhid) return false
        if (facilityName != other.facilityName) return false
        if (enterpriseName != other.enterpriseName) return false
        if (bedCategoryName != other.bedCategoryName) return false
        if (encounterTypeId != other.encounterTypeId) return false
        if (encounterId != other.encounterId) return false
        if (preAppIntegrationflag != other.preAppIntegrationflag) return false
        if (mirthIntegFlag != other.mirthIntegFlag) return false
        if (titleText != other.titleText) return false
        if (titleIntegrationid != other.titleIntegrationid) return false
        if (facilityCode != other.facilityCode) return false
        if (wardId != other.wardId) return false
        if (wardName != other.wardName) return false
        if (regMasterDataText != other.regMasterDataText) return false
        if (whatsAppNumber != other.whatsAppNumber) return false
        if (whatsAppCountryCode != other.whatsAppCountryCode) return false
        if (specializationIdForBilling != other.specializationIdForBilling) return false
        if (specializationNameForBilling != other.specializationNameForBilling) return false
        if (payorIdForBilling != other.payorIdForBilling) return false
        if (payorNameForBilling != other.payorNameForBilling) return false
        if (payorTypeForBilling != other.payorTypeForBilling) return false
        if (serviceIdForBilling != other.serviceIdForBilling) return false
        if (trascationIDVisaAPI != other.trascationIDVisaAPI) return false
        if (visaApplicationIdVisaAPI != other.visaApplicationIdVisaAPI) return false
        if (transactionDetailsVisaAPI != other.transactionDetailsVisaAPI) return false
        if (purposeOfVisitVisaAPI != other.purposeOfVisitVisaAPI) return false
        if (cardTypeVisaAPI != other.cardTypeVisaAPI) return false
        if (cardIdVisaAPI != other.cardIdVisaAPI) return false
        if (shortRegistrationId != other.shortRegistrationId) return false
        if (ageGenderOnDate != other.ageGenderOnDate) return false
        // Reached only when every property check above has passed.
        return true
    }

}
}
