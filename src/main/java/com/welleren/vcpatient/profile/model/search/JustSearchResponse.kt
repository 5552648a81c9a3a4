/*
 * Gson target types for a patient search reply: JustSearchResponse holds the status, count and
 * message fields plus an optional Data record, and Data holds the registration, address, insurance
 * and visa details along with a list of RegistrationInsurance entries, a list of
 * RegistrationInsuranceCondition entries and one RegMasterDataText. None of these types has a
 * no-argument constructor, so Gson by default allocates them without running any constructor and
 * fills fields by reflection. A missing non-null Int therefore stays 0 and a missing Boolean stays
 * false, as with statusCode and status on the top-level type. responseBody, responseMessage and
 * responseMessageCode carry no SerializedName, so under Gson's default naming they bind to keys
 * spelled exactly like the Kotlin names, and renaming those properties changes what is parsed.
 * Data adds a gender-code lookup and a hand-written equals, and how its nested types define
 * equality decides how that equals treats the two insurance lists.
 */
package com.welleren.vcpatient.profile.model.search

import com.google.gson.annotations.SerializedName

// Top-level search response fields and the nested Data holder with its registration, address,
// insurance and visa details.
data class JustSearchResponse(
    @SerializedName("statusCode") val statusCode: Int,
    @SerializedName("recordCount") val recordCount: Int?,
    @SerializedName("message") val message: String?,
    @SerializedName("data") val data: Data?,
    val responseBody: Any?,
    val responseMessage: String?,
    val responseMessageCode: Int?,
    @SerializedName("status") val status: Boolean,
    @SerializedName("error") val error: String?
) {
    // Registration fields returned by a patient search.
    // The nested Data holder carries the search result fields parsed from the response JSON.
    /**
     * Each SerializedName string must match the server's JSON key exactly, including its mixed
     * casing and underscores (for example "registration_type" versus "registrationid"). The Kotlin
     * property can be renamed freely, but changing the string silently leaves that field null
     * after parsing. Int? fields make parsing throw if the server sends a fractional or
     * non-numeric value. Fields typed Any? (embassyCode, uhidLable, aadharCard) receive whatever
     * JSON shape arrives: Gson yields a String, Double, Boolean, List or map, so callers must
     * type-check before use.
     *
     * Data is a nested class, not an inner one, so it holds no reference to an enclosing
     * JustSearchResponse and Gson can create it on its own. Every property starts as null and Gson
     * overwrites it by reflection from the matching JSON key. A key missing from the payload leaves
     * the value null, so readers must treat every property as optional.
     *
     * Every key is optional, so a missing key stays null. Here the date key is "valid_from", while
     * RegistrationInsurance reads "validFrom".
     *
     * Gson matches these fields by the annotated JSON keys, so a Kotlin property can be renamed
     * but a key string cannot. A key absent from the JSON leaves its property null. The start date
     * here is read from "valid_from", while the nested class uses "validFrom". Also,
     * staffEmployeeId and sequenceNo are strings here but ints there.
     *
     * Keys here mix snake_case ("registration_type") and camelCase ("hwcType", "enteredByName").
     * Each string is the exact key it maps to, so don't bring them to one style.
     */
    data class Data(
        @SerializedName("embassyCode") val embassyCode: Any?,
        @SerializedName("isMRDchargeApplicable") val isMRDchargeApplicable: Boolean?,
        @SerializedName("uhidLable") val uhidLable: Any?,
        @SerializedName("registrationid") val registrationid: String?,
        @SerializedName("enteredby") val enteredby: String?,
        @SerializedName("modifiedby") val modifiedby: String?,
        @SerializedName("responseMessageCode") val responseMessageCode: Int?,
        @SerializedName("responseMessage") val responseMessage: String?,
        @SerializedName("pageNo") val pageNo: Int?,
        @SerializedName("pageSize") val pageSize: Int?,
        @SerializedName("registration_type") val registrationType: String?,
        @SerializedName("uhid") val uhid: String?,
        @SerializedName("registrationdate") val registrationdate: String?,
        @SerializedName("reg_date") val regDate: String?,
        @SerializedName("enterpriseid") val enterpriseid: String?,
        @SerializedName("facilityid") val facilityid: String?,
        @SerializedName("ddltitle") val ddltitle: String?,
        @SerializedName("first_name") val firstName: String?,
        @SerializedName("middle_name") val middleName: String?,
        @SerializedName("last_name") val lastName: String?,
        @SerializedName("fourth_name") val fourthName: String?,
        @SerializedName("full_name") val fullName: String?,
        @SerializedName("age_gender") val ageGender: String?,
        @SerializedName("nationality") val nationality: String?,
        @SerializedName("pre_full_address") val preFullAddress: String?,
        @SerializedName("dateofbirth") val dateofbirth: String?,
        @SerializedName("bookingDate") val bookingDate: String?,
        @SerializedName("fill_dob") val fillDob: Boolean?,
        @SerializedName("age") val age: String?,
        @SerializedName("ddlagetype") val ddlagetype: String?,
        @SerializedName("gender") val gender: String?,
        @SerializedName("marital_status") val maritalStatus: String?,
        @SerializedName("registrationstatusid") val registrationstatusid: String?,
        @SerializedName("ddlnationality") val ddlnationality: String?,
        @SerializedName("aadhar_card") val aadharCard: Any?,
        @SerializedName("documentvalid") val documentvalid: Boolean?,
        @SerializedName("od_hdc") val odHdc: Boolean?,
        @SerializedName("od_hdc_type") val odHdcType: String?,
        @SerializedName("hwcType") val hwcType: String?,
        @SerializedName("od_comment") val odComment: String?,
        @SerializedName("od_vip") val odVip: Boolean?,
        @SerializedName("od_vip_comment") val odVipComment: String?,
        @SerializedName("od_vulnerable") val odVulnerable: Boolean?,
        @SerializedName("od_vulnerable_comment") val odVulnerableComment: String?,
        @SerializedName("registrationSourceId") val registrationSourceId: Int?,
        @SerializedName("registrationSourceDescription") val registrationSourceDescription: String?,
        @SerializedName("abhaIntegrationId") val abhaIntegrationId: String?,
        @SerializedName("pan_card") val panCard: String?,
        @SerializedName("email_id") val emailId: String?,
        @SerializedName("mobilecountrycode") val mobilecountrycode: String?,
        @SerializedName("mobile_number") val mobileNumber: String?,
        @SerializedName("rfd_uhid") val rfdUhid: String?,
        @SerializedName("od_religion") val odReligion: String?,
        @SerializedName("od_occupation") val odOccupation: String?,
        @SerializedName("od_education") val odEducation: String?,
        @SerializedName("od_preferred_language") val odPreferredLanguage: String?,
        @SerializedName("od_blood_donor_id") val odBloodDonorId: String?,
        @SerializedName("kin_name") val kinName: String?,
        @SerializedName("kinrelation") val kinrelation: String?,
        @SerializedName("od_countryisd") val odCountryisd: String?,
        @SerializedName("od_alternate_mobile_number") val odAlternateMobileNumber: String?,
        @SerializedName("emergency_contact_name") val emergencyContactName: String?,
        @SerializedName("emgcountryisd") val emgcountryisd: String?,
        @SerializedName("emergency_mobile_number") val emergencyMobileNumber: String?,
        @SerializedName("emgrelation") val emgrelation: String?,
        @SerializedName("emergency_relationName") val emergencyRelationName: String?,
        @SerializedName("od_remarks") val odRemarks: String?,
        @SerializedName("promotional_communication") val promotionalCommunication: Boolean?,
        @SerializedName("research_process") val researchProcess: Boolean?,
        @SerializedName("motherRegistrationId") val motherRegistrationId: Int?,
        @SerializedName("campId") val campId: String?,
        @SerializedName("ipd_passport_no") val ipdPassportNo: String?,
        @SerializedName("ipd_issue_date") val ipdIssueDate: String?,
        @SerializedName("ipd_expiry_date") val ipdExpiryDate: String?,
        @SerializedName("visaTypeId") val visaTypeId: String?,
        @SerializedName("ipd_visa_valid_from") val ipdVisaValidFrom: String?,
        @SerializedName("ipd_visa_valid_upto") val ipdVisaValidUpto: String?,
        @SerializedName("ipd_hcf") val ipdHcf: String?,
        @SerializedName("ipd_frro_clearance_no") val ipdFrroClearanceNo: String?,
        @SerializedName("sp_payer_insurance") val spPayerInsurance: String?,
        @SerializedName("sp_sponsor_tpa") val spSponsorTpa: String?,
        @SerializedName("sp_plan") val spPlan: String?,
        @SerializedName("sp_employer") val spEmployer: String?,
        @SerializedName("policy_number") val policyNumber: String?,
        @SerializedName("sp_member") val spMember: String?,
        @SerializedName("valid_from") val validFrom: String?,
        @SerializedName("valid_upto") val validUpto: String?,
        @SerializedName("isGroupInsurance") val isGroupInsurance: Boolean?,
        @SerializedName("employee_no") val employeeNo: String?,
        @SerializedName("staffEmployeeId") val staffEmployeeId: String?,
        @SerializedName("coverageOP") val coverageOP: Boolean?,
        @SerializedName("coverageER") val coverageER: Boolean?,
        @SerializedName("coverageIP") val coverageIP: Boolean?,
        @SerializedName("coverageDC") val coverageDC: Boolean?,
        @SerializedName("copayongross") val copayongross: Boolean?,
        @SerializedName("oP_percent") val oPPercent: String?,
        @SerializedName("oPlimit") val oPlimit: String?,
        @SerializedName("oP_pharmacy") val oPPharmacy: String?,
        @SerializedName("oP_pharmacy_limit") val oPPharmacyLimit: String?,
        @SerializedName("deduct_amount") val deductAmount: String?,
        @SerializedName("iP_Co_pay") val iPCoPay: String?,
        @SerializedName("sequenceNo") val sequenceNo: String?,
        @SerializedName("pre_country") val preCountry: String?,
        @SerializedName("pre_state") val preState: String?,
        @SerializedName("presentStateIntegrationId") val presentStateIntegrationId: Int?,
        @SerializedName("pre_city") val preCity: String?,
        @SerializedName("presentCityIntegrationId") val presentCityIntegrationId: Int?,
        @SerializedName("presentCountryIntegrationId") val presentCountryIntegrationId: Int?,
        @SerializedName("pre_area") val preArea: String?,
        @SerializedName("pre_pin_code") val prePinCode: String?,
        @SerializedName("pre_street_locality") val preStreetLocality: String?,
        @SerializedName("pre_house_flat_no") val preHouseFlatNo: String?,
        @SerializedName("per_country") val perCountry: String?,
        @SerializedName("per_state") val perState: String?,
        @SerializedName("per_city") val perCity: String?,
        @SerializedName("per_area") val perArea: String?,
        @SerializedName("per_pin_code") val perPinCode: String?,
        @SerializedName("per_street_locality") val perStreetLocality: String?,
        @SerializedName("per_house_flat_no") val perHouseFlatNo: String?,
        @SerializedName("imageSrc") val imageSrc: String?,
        @SerializedName("empimageSrc") val empimageSrc: String?,
        @SerializedName("reg_add_id") val regAddId: Int?,
        @SerializedName("reg_audit_id") val regAuditId: Int?,
        @SerializedName("reg_dup_id") val regDupId: Int?,
        @SerializedName("reg_img_id") val regImgId: Int?,
        @SerializedName("reg_ins_id") val regInsId: Int?,
        @SerializedName("reg_int_id") val regIntId: Int?,
        @SerializedName("reg_oth_id") val regOthId: Int?,
        @SerializedName("enteredByName") val enteredByName: String?,
        @SerializedName("displayEnteredDate") val displayEnteredDate: String?,
        @SerializedName("modifiedByName") val modifiedByName: String?,
        @SerializedName("displayModifiedDate") val displayModifiedDate: String?,
        @SerializedName("self_pay") val selfPay: Boolean?,
        @SerializedName("corporate") val corporate: Boolean?,
        @SerializedName("insurance") val insurance: Boolean?,
        @SerializedName("emp_code") val empCode: String?,
        @SerializedName("emp_name") val empName: String?,
        @SerializedName("relation_emp") val relationEmp: String?,
        @SerializedName("father_spouse_name") val fatherSpouseName: String?,
        @SerializedName("father_spouse_id") val fatherSpouseId: String?,
        @SerializedName("n_a") val na: Boolean?,
        @SerializedName("staff_registration_id") val staffRegistrationId: Int?,
        @SerializedName("primary_staff") val primaryStaff: Boolean?,
        @SerializedName("staffDependentId") val staffDependentId: Int?,
        @SerializedName("ipd_hcf_mobile_number") val ipdHcfMobileNumber: String?,
        @SerializedName("dialCode_ipd_hcf_mobile_number") val dialCodeIpdHcfMobileNumber: String?,
        @SerializedName("registration_type_code") val registrationTypeCode: String?,
        @SerializedName("reason_for_change") val reasonForChange: String?,
        @SerializedName("reason_for_change_name") val reasonForChangeName: String?,
        @SerializedName("familymemberlistForSave") val familymemberlistForSave: String?,
        @SerializedName("familymemberlist") val familymemberlist: List<String>?,
        @SerializedName("customFields") val customFields: String?,
        @SerializedName("regCustomFields") val regCustomFields: List<String>?,
        @SerializedName("registrationInsuranceList") val registrationInsuranceList: List<RegistrationInsurance>?,
        @SerializedName("registrationInsuranceListCondition") val registrationInsuranceListCondition: List<RegistrationInsuranceCondition>?,
        @SerializedName("isERRegistration") val isERRegistration: Boolean?,
        @SerializedName("bedId") val bedId: Int?,
        @SerializedName("bedNo") val bedNo: String?,
        @SerializedName("doctorId") val doctorId: Int?,
        @SerializedName("doctorName") val doctorName: String?,
        @SerializedName("bedCategoryId") val bedCategoryId: Int?,
        @SerializedName("isMlc") val isMlc: Boolean?,
        @SerializedName("bedNotRequired") val bedNotRequired: Boolean?,
        @SerializedName("police_report_no") val policeReportNo: String?,
        @SerializedName("remarks") val remarks: String?,
        @SerializedName("companyType") val companyType: String?,
        @SerializedName("displayERVisitDateTime") val displayERVisitDateTime: String?,
        @SerializedName("encounterNo") val encounterNo: String?,
        @SerializedName("validity_days") val validityDays: Int?,
        @SerializedName("mhid") val mhid: String?,
        @SerializedName("facilityName") val facilityName: String?,
        @SerializedName("enterpriseName") val enterpriseName: String?,
        @SerializedName("bedCategoryName") val bedCategoryName: String?,
        @SerializedName("encounterTypeId") val encounterTypeId: Int?,
        @SerializedName("encounter_id") val encounterId: Int?,
        @SerializedName("preAppIntegrationflag") val preAppIntegrationflag: Int?,
        @SerializedName("mirthIntegFlag") val mirthIntegFlag: String?,
        @SerializedName("title_text") val titleText: String?,
        @SerializedName("title_integrationid") val titleIntegrationid: Int?,
        @SerializedName("facilityCode") val facilityCode: String?,
        @SerializedName("wardId") val wardId: Int?,
        @SerializedName("wardName") val wardName: String?,
        @SerializedName("reg_master_data_text") val regMasterDataText: RegMasterDataText?,
        @SerializedName("whatsAppNumber") val whatsAppNumber: String?,
        @SerializedName("whatsAppCountryCode") val whatsAppCountryCode: String?,
        @SerializedName("specializationId_ForBilling") val specializationIdForBilling: Int?,
        @SerializedName("specializationName_ForBilling") val specializationNameForBilling: String?,
        @SerializedName("payorId_ForBilling") val payorIdForBilling: Int?,
        @SerializedName("payorName_ForBilling") val payorNameForBilling: String?,
        @SerializedName("payorType_ForBilling") val payorTypeForBilling: String?,
        @SerializedName("serviceId_ForBilling") val serviceIdForBilling: Int?,
        @SerializedName("trascationID_VisaAPI") val trascationIDVisaAPI: String?,
        @SerializedName("visaApplicationId_VisaAPI") val visaApplicationIdVisaAPI: Int?,
        @SerializedName("transactionDetails_VisaAPI") val transactionDetailsVisaAPI: String?,
        @SerializedName("purposeOfVisit_VisaAPI") val purposeOfVisitVisaAPI: String?,
        @SerializedName("cardType_VisaAPI") val cardTypeVisaAPI: String?,
        @SerializedName("cardId_VisaAPI") val cardIdVisaAPI: String?,
        @SerializedName("shortRegistrationId") val shortRegistrationId: Int?,
        @SerializedName("ageGenderOnDate") val ageGenderOnDate: String?
    ) {
        /** gender string mapped via gender code if available */
        fun getGenderFromGenderCode(): String {
            // Only the exact upper-case codes "M", "F" and "T" are recognised. Anything else,
            // including null, an empty string or lower-case "m"/"f", falls through to "Unknown".
            // Callers that need to tell a missing gender from an unrecognised code should check
            // the raw gender field. The function never returns null.
            return when (gender) {
                "M" -> "Male"
                "F" -> "Female"
                "T" -> "Other"
                else -> "Unknown"
            }
        }

        // Replaces the equals Kotlin would generate for this data class, comparing each
        // constructor property in declaration order and returning false at the first mismatch.
        // hashCode, toString and copy are still generated from all constructor properties, so any
        // property added to the constructor needs a matching line here too. Without it, two
        // objects that differ only in the new property would count as equal while their generated
        // hash codes most likely differ, and HashMap or HashSet lookups keyed on Data would then
        // miss.
        override fun equals(other: Any?): Boolean {
            // The same instance returns true at once and skips the long property walk below, which
            // also keeps a Data equal to itself whatever its lists hold.
            if (this === other) return true
            // Data is a final data class, so this check admits only Data instances and rejects
            // null and every other type, including the enclosing JustSearchResponse. The smart
            // cast it performs lets each later line read other's properties without an explicit
            // cast.
            if (other !is JustSearchResponse.Data) return false
            // embassyCode is typed Any?, so this compares whatever object Gson produced using that
            // object's own equals. A JSON number arrives as a Double and text as a String, so 12
            // in one reply and "12" in another give 12.0 versus "12" and compare unequal, while
            // two JSON arrays are compared element by element as lists.
            if (embassyCode != other.embassyCode) return false
            // isMRDchargeApplicable is Boolean?, so a reply that omits the key (null) and one that
            // sends false are unequal.
            if (isMRDchargeApplicable != other.isMRDchargeApplicable) return false
            // uhidLable follows the same Any? rules as embassyCode: numbers, text, booleans, lists
            // and maps each compare equal only with a value of the same kind and content.
            if (uhidLable != other.uhidLable) return false
            // registrationid is a String here, while RegistrationInsurance and
            // RegistrationInsuranceCondition read their "registrationId" key as Int?, so the same
            // kind of id has two types across these classes and the two cannot be compared
            // directly.
            if (registrationid != other.registrationid) return false
            // enteredby and modifiedby are Strings read from all-lower-case keys, whereas the
            // nested insurance classes and RegMasterDataText read "enteredBy" and "modifiedBy" as
            // Int values from camel-case keys.
            if (enteredby != other.enteredby) return false
            if (modifiedby != other.modifiedby) return false
            // Response metadata that the server repeats inside Data takes part in equality. The
            // same registration fetched twice with a different responseMessageCode,
            // responseMessage, pageNo or pageSize compares unequal even when every patient field
            // matches.
            if (responseMessageCode != other.responseMessageCode) return false
            if (responseMessage != other.responseMessage) return false
            if (pageNo != other.pageNo) return false
            if (pageSize != other.pageSize) return false
            // registrationType and registrationTypeCode (checked further down) are read from
            // separate keys and must each match on their own; nothing ties one to the other.
            if (registrationType != other.registrationType) return false
            // uhid is compared like every other String here: case and whitespace count, and an
            // empty string differs from null, so "" in one reply and a missing key in another make
            // otherwise identical records unequal.
            if (uhid != other.uhid) return false
            // registrationdate and regDate come from different keys and are compared separately as
            // raw text, so the same day written in two formats counts as a difference, and nothing
            // checks that the two fields agree with each other.
            if (registrationdate != other.registrationdate) return false
            if (regDate != other.regDate) return false

            if (enterpriseid != other.enterpriseid) return false
            if (facilityid != other.facilityid) return false
            // ddltitle is compared independently of titleText and titleIntegrationid further down;
            // matching one of them says nothing about the others.
            if (ddltitle != other.ddltitle) return false
            if (firstName != other.firstName) return false
            if (middleName != other.middleName) return false
            if (lastName != other.lastName) return false
            if (fourthName != other.fourthName) return false
            // fullName is compared on its own and is not rebuilt from firstName, middleName,
            // lastName and fourthName, so a record whose name parts all match but whose fullName
            // text differs is unequal.
            if (fullName != other.fullName) return false
            // ageGender and ageGenderOnDate near the end are separate strings; both must match as
            // text, so equal values in one do not make the other equal.
            if (ageGender != other.ageGender) return false
            if (nationality != other.nationality) return false
            if (preFullAddress != other.preFullAddress) return false
            // Equal dateofbirth values do not imply equal age strings; age and ddlagetype are
            // compared as text on their own lines below.
            if (dateofbirth != other.dateofbirth) return false
            if (bookingDate != other.bookingDate) return false
            // fillDob is Boolean?, which gives three distinct states: a missing key (null), false
            // and true. A reply that omits the key and one that sends false therefore compare
            // unequal, and the same holds for every Boolean? field in this method.
            if (fillDob != other.fillDob) return false
            if (age != other.age) return false
            if (ddlagetype != other.ddlagetype) return false
            // gender is compared as the raw code, not through getGenderFromGenderCode. That method
            // maps null and "m" both to "Unknown", yet null against "m" is unequal here, and "F"
            // against "f" differs here as well.
            if (gender != other.gender) return false
            if (maritalStatus != other.maritalStatus) return false
            if (registrationstatusid != other.registrationstatusid) return false
            // ddlnationality and nationality are separate strings from separate keys, each
            // compared on its own.
            if (ddlnationality != other.ddlnationality) return false
            // aadharCard is the third Any? field, so the same kind-sensitive comparison applies: a
            // value sent as a number in one reply and as text in another breaks equality.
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
            // Int? values are compared with equals, not by reference, so two boxed values such as
            // 1000 and 1000, which may be distinct objects outside the JVM's small-integer cache,
            // still compare equal. Only null against a number, or two different numbers, returns
            // false here.
            if (registrationSourceId != other.registrationSourceId) return false
            if (registrationSourceDescription != other.registrationSourceDescription) return false
            if (abhaIntegrationId != other.abhaIntegrationId) return false
            if (panCard != other.panCard) return false
            if (emailId != other.emailId) return false
            // Phone fields are plain strings, so a country code or number that differs only in
            // spacing, a leading plus sign or leading zeros compares unequal; nothing normalises
            // them before the check.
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
            // motherRegistrationId is Int? while most neighbouring ids are strings, so this check
            // is numeric, and 0 and null are different values.
            if (motherRegistrationId != other.motherRegistrationId) return false
            if (campId != other.campId) return false
            // The passport and visa dates from ipd_issue_date through ipd_visa_valid_upto are
            // strings compared as received, with no date parsing, so only identical text matches.
            if (ipdPassportNo != other.ipdPassportNo) return false
            if (ipdIssueDate != other.ipdIssueDate) return false
            if (ipdExpiryDate != other.ipdExpiryDate) return false
            if (visaTypeId != other.visaTypeId) return false
            if (ipdVisaValidFrom != other.ipdVisaValidFrom) return false
            if (ipdVisaValidUpto != other.ipdVisaValidUpto) return false
            if (ipdHcf != other.ipdHcf) return false
            if (ipdFrroClearanceNo != other.ipdFrroClearanceNo) return false
            // The sp_* and policy fields are flat strings from top-level keys and are compared
            // apart from the payorName, sponsorName, planName and policyNo held inside
            // registrationInsuranceList, which are compared later through that list.
            if (spPayerInsurance != other.spPayerInsurance) return false
            if (spSponsorTpa != other.spSponsorTpa) return false
            if (spPlan != other.spPlan) return false
            if (spEmployer != other.spEmployer) return false
            if (policyNumber != other.policyNumber) return false
            if (spMember != other.spMember) return false
            // validFrom and validUpto come from "valid_from" and "valid_upto" and are compared
            // without regard to the dates inside registrationInsuranceList.
            if (validFrom != other.validFrom) return false
            if (validUpto != other.validUpto) return false
            if (isGroupInsurance != other.isGroupInsurance) return false
            if (employeeNo != other.employeeNo) return false
            // staffEmployeeId is a String here but Int? in the nested insurance classes. Gson
            // reads a JSON number into a String field as its literal text, so 7 and "7" both
            // become "7" and compare equal, but 7.0 becomes "7.0" and does not.
            if (staffEmployeeId != other.staffEmployeeId) return false
            // The four coverage flags are Boolean? and are compared one by one, separately from
            // the coverageFor* flags inside the insurance list entries.
            if (coverageOP != other.coverageOP) return false
            if (coverageER != other.coverageER) return false
            if (coverageIP != other.coverageIP) return false
            if (coverageDC != other.coverageDC) return false
            if (copayongross != other.copayongross) return false
            // The copay, limit and deduction values are strings, so amounts that are equal as
            // numbers but written differently, such as "10" and "10.0", compare unequal; no
            // numeric parsing happens here.
            if (oPPercent != other.oPPercent) return false
            if (oPlimit != other.oPlimit) return false
            if (oPPharmacy != other.oPPharmacy) return false
            if (oPPharmacyLimit != other.oPPharmacyLimit) return false
            if (deductAmount != other.deductAmount) return false
            if (iPCoPay != other.iPCoPay) return false
            // sequenceNo is a String here and Int? in the insurance list entries, so the
            // literal-text rule described for staffEmployeeId applies.
            if (sequenceNo != other.sequenceNo) return false
            if (preCountry != other.preCountry) return false
            if (preState != other.preState) return false
            // The three IntegrationId fields are Int? and sit beside the string country, state and
            // city fields. Each is compared on its own, so a matching id does not make differing
            // names equal.
            if (presentStateIntegrationId != other.presentStateIntegrationId) return false
            if (preCity != other.preCity) return false
            if (presentCityIntegrationId != other.presentCityIntegrationId) return false
            if (presentCountryIntegrationId != other.presentCountryIntegrationId) return false
            if (preArea != other.preArea) return false
            if (prePinCode != other.prePinCode) return false
            if (preStreetLocality != other.preStreetLocality) return false
            if (preHouseFlatNo != other.preHouseFlatNo) return false
            // The permanent-address fields mirror the present-address ones but are separate
            // values; only the same field across the two objects is compared, never present
            // against permanent within one object.
            if (perCountry != other.perCountry) return false
            if (perState != other.perState) return false
            if (perCity != other.perCity) return false
            if (perArea != other.perArea) return false
            if (perPinCode != other.perPinCode) return false
            if (perStreetLocality != other.perStreetLocality) return false
            if (perHouseFlatNo != other.perHouseFlatNo) return false
            // imageSrc and empimageSrc are compared as whole strings; String.equals checks lengths
            // first and then each character, so long values cost more only when their lengths
            // match.
            if (imageSrc != other.imageSrc) return false
            if (empimageSrc != other.empimageSrc) return false
            // The seven reg_*_id keys map to Int? fields compared by value; a reply that omits one
            // key (null) and a reply that sends 0 are unequal.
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
            // selfPay, corporate and insurance are compared one by one; nothing here requires
            // exactly one of them to be true, so any combination, including all null, is a legal
            // state for this comparison.
            if (selfPay != other.selfPay) return false
            if (corporate != other.corporate) return false
            if (insurance != other.insurance) return false
            if (empCode != other.empCode) return false
            if (empName != other.empName) return false
            if (relationEmp != other.relationEmp) return false
            if (fatherSpouseName != other.fatherSpouseName) return false
            if (fatherSpouseId != other.fatherSpouseId) return false
            if (na != other.na) return false
            if (staffRegistrationId != other.staffRegistrationId) return false
            if (primaryStaff != other.primaryStaff) return false
            if (staffDependentId != other.staffDependentId) return false
            if (ipdHcfMobileNumber != other.ipdHcfMobileNumber) return false
            if (dialCodeIpdHcfMobileNumber != other.dialCodeIpdHcfMobileNumber) return false
            if (registrationTypeCode != other.registrationTypeCode) return false
            if (reasonForChange != other.reasonForChange) return false
            if (reasonForChangeName != other.reasonForChangeName) return false
            // familymemberlistForSave is a single String compared as text, while familymemberlist
            // on the next line is a List<String> compared element-wise.
            if (familymemberlistForSave != other.familymemberlistForSave) return false
            // List.equals compares elements in order, so ["a","b"] against ["b","a"] is unequal,
            // and null against an empty list is unequal too.
            if (familymemberlist != other.familymemberlist) return false
            if (customFields != other.customFields) return false
            // regCustomFields follows the same list rules, while customFields above is compared as
            // one string and is not related to this list.
            if (regCustomFields != other.regCustomFields) return false
            // RegistrationInsurance is a data class, so its generated equals compares all of its
            // properties, private ones included, and two separately parsed lists with the same
            // entries in the same order compare equal.
            if (registrationInsuranceList != other.registrationInsuranceList) return false
            // RegistrationInsuranceCondition is a plain class with no equals of its own, so list
            // elements are compared by reference. Two Data objects parsed from identical JSON are
            // unequal whenever this list has at least one entry, because each parse creates new
            // element objects. copy() keeps the same list reference, so d.copy() equals d, and
            // d.copy(uhid = "x") is unequal only through the uhid check, when d.uhid is not
            // already "x".
            if (registrationInsuranceListCondition != other.registrationInsuranceListCondition) return false
            if (isERRegistration != other.isERRegistration) return false
            // bedId is an Int? and bedNo a String?, and both are checked, so a matching id with
            // differently written bed text is still unequal.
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
            // encounterNo is a String while encounterId further down is an Int? from the
            // "encounter_id" key; each is compared separately.
            if (encounterNo != other.encounterNo) return false
            if (validityDays != other.validityDays) return false
            if (mhid != other.mhid) return false
            if (facilityName != other.facilityName) return false
            if (enterpriseName != other.enterpriseName) return false
            if (bedCategoryName != other.bedCategoryName) return false
            if (encounterTypeId != other.encounterTypeId) return false
            if (encounterId != other.encounterId) return false
            // preAppIntegrationflag is Int? and compared numerically, while mirthIntegFlag on the
            // next line is a String? compared as text.
            if (preAppIntegrationflag != other.preAppIntegrationflag) return false
            if (mirthIntegFlag != other.mirthIntegFlag) return false
            if (titleText != other.titleText) return false
            if (titleIntegrationid != other.titleIntegrationid) return false
            if (facilityCode != other.facilityCode) return false
            if (wardId != other.wardId) return false
            if (wardName != other.wardName) return false
            // RegMasterDataText is a data class, so this compares all of its properties
            // structurally. Its enteredBy is 0 when Gson parses a reply without that key but 9310
            // when Kotlin code builds it without that argument, so a parsed object and a
            // hand-built one can differ on that field alone.
            if (regMasterDataText != other.regMasterDataText) return false
            if (whatsAppNumber != other.whatsAppNumber) return false
            if (whatsAppCountryCode != other.whatsAppCountryCode) return false
            // The *_ForBilling ids are Int? and the names and payor type are strings; ids and
            // names are checked independently, so a matching id with different name text is
            // unequal.
            if (specializationIdForBilling != other.specializationIdForBilling) return false
            if (specializationNameForBilling != other.specializationNameForBilling) return false
            if (payorIdForBilling != other.payorIdForBilling) return false
            if (payorNameForBilling != other.payorNameForBilling) return false
            if (payorTypeForBilling != other.payorTypeForBilling) return false
            if (serviceIdForBilling != other.serviceIdForBilling) return false
            // The six *_VisaAPI fields are compared as received; visaApplicationIdVisaAPI is the
            // only Int? among them and the rest are strings.
            if (trascationIDVisaAPI != other.trascationIDVisaAPI) return false
            if (visaApplicationIdVisaAPI != other.visaApplicationIdVisaAPI) return false
            if (transactionDetailsVisaAPI != other.transactionDetailsVisaAPI) return false
            if (purposeOfVisitVisaAPI != other.purposeOfVisitVisaAPI) return false
            if (cardTypeVisaAPI != other.cardTypeVisaAPI) return false
            if (cardIdVisaAPI != other.cardIdVisaAPI) return false
            // shortRegistrationId is an Int? kept apart from the String registrationid, and both
            // must match.
            if (shortRegistrationId != other.shortRegistrationId) return false
            // ageGenderOnDate is the last constructor property, so a property added after it needs
            // its own check before the return below.
            if (ageGenderOnDate != other.ageGenderOnDate) return false
            // Reaching this line means every compared property matched. Data declares no
            // properties outside its constructor, so there is no other state to compare.
            return true
        }

        // A plain class, not a data class, so it gets no generated equals, hashCode or copy: two
        // instances with identical values are equal only when they are the same object, which is
        // how Data.equals treats registrationInsuranceListCondition. Its keys and types match
        // RegistrationInsurance one for one, but its properties are public. The 9310 default for
        // enteredBy applies only to Kotlin calls that omit it; Gson has no no-argument constructor
        // to run, so a reply lacking "enteredBy" leaves it 0.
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
        ) {
            // Without this override a plain class prints only its class name and identity hash. It
            // lists each constructor property in declaration order, nulls included, so anything
            // that logs an instance writes out all of its values.
            override fun toString(): String {
                // The text follows the data-class style Name(a=1, b=2), where each entry ends with
                // ", " except the last, which is closed by ")". An object with registrationId 5,
                // payorName null and enteredBy 9310 starts
                // "RegistrationInsuranceCondition(registrationId=5, payorName=null, " and later
                // contains "enteredBy=9310". A new property needs its own line here, or it won't
                // appear in the text.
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

        // A data class whose properties are all private: Gson still reads and writes them by
        // reflection, but other Kotlin code cannot read them by name, and they show up only in the
        // generated toString and in the generated equals and hashCode. Because it is a data class,
        // Data.equals compares list entries of this type by value. enteredBy is a non-null Int
        // with no default, so a reply lacking "enteredBy" leaves it 0. The Int? percentage and
        // limit fields make parsing throw on a fractional JSON value.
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

        /**
         * A data class with public vals, so equals, hashCode, toString and copy are generated from
         * every constructor parameter. The defaults "ONLINEUSER" for enteredByName and 9310 for
         * enteredBy apply only when Kotlin code calls the constructor and omits those arguments.
         * Not every parameter has a default, so there is no no-arg constructor. Gson therefore
         * builds the object without running the constructor. A JSON reply that lacks
         * "entered_by_name" leaves enteredByName null despite its non-null type, and one that
         * lacks "enteredBy" leaves enteredBy at 0, not 9310.
         *
         * Fields that also appear in Data use different keys here: "hwc_type" and
         * "entered_by_name" instead of "hwcType" and "enteredByName". Keys from one class won't
         * map into the other. "_Registration" keeps its leading underscore and capital R.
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
