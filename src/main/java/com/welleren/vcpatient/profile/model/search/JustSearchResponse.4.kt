package com.welleren.vcpatient.profile.model.search

import com.google.gson.annotations.SerializedName

data class JustSearchResponse(
    val data: List<Data?>?,
    val responseBody: Any?,
    val responseMessage: String?,
    val responseMessageCode: Int?
) {
    data class Data(
        @SerializedName("embassyCode")
        val embassyCode: Any?,
        @SerializedName("isMRDchargeApplicable")
        val isMRDchargeApplicable: Boolean?,
        @SerializedName("uhidLable")
        val uhidLable: Any?,
        @SerializedName("registrationid")
        val registrationid: String?,
        @SerializedName("enteredby")
        val enteredby: String?,
        @SerializedName("modifiedby")
        val modifiedby: String?,
        @SerializedName("responseMessageCode")
        val responseMessageCode: Int?,
        @SerializedName("responseMessage")
        val responseMessage: String?,
        @SerializedName("pageNo")
        val pageNo: Int?,
        @SerializedName("pageSize")
        val pageSize: Int?,
        @SerializedName("registration_type")
        val registrationType: String?,
        @SerializedName("uhid")
        val uhid: String?,
        @SerializedName("registrationdate")
        val registrationdate: String?,
        @SerializedName("reg_date")
        val regDate: String?,
        @SerializedName("enterpriseid")
        val enterpriseid: String?,
        @SerializedName("facilityid")
        val facilityid: String?,
        @SerializedName("ddltitle")
        val ddltitle: String?,
        @SerializedName("first_name")
        val firstName: String?,
        @SerializedName("middle_name")
        val middleName: String?,
        @SerializedName("last_name")
        val lastName: String?,
        @SerializedName("fourth_name")
        val fourthName: String?,
        @SerializedName("full_name")
        val fullName: String?,
        @SerializedName("age_gender")
        val ageGender: String?,
        @SerializedName("nationality")
        val nationality: String?,
        @SerializedName("pre_full_address")
        val preFullAddress: String?,
        @SerializedName("dateofbirth")
        val dateofbirth: String?,
        @SerializedName("bookingDate")
        val bookingDate: String?,
        @SerializedName("fill_dob")
        val fillDob: Boolean?,
        @SerializedName("age")
        val age: String?,
        @SerializedName("ddlagetype")
        val ddlagetype: String?,
        @SerializedName("gender")
        val gender: String?,
        @SerializedName("marital_status")
        val maritalStatus: String?,
        @SerializedName("registrationstatusid")
        val registrationstatusid: String?,
        @SerializedName("ddlnationality")
        val ddlnationality: String?,
        @SerializedName("aadhar_card")
        val aadharCard: Any?,
        @SerializedName("documentvalid")
        val documentvalid: Boolean?,
        @SerializedName("od_hdc")
        val odHdc: Boolean?,
        @SerializedName("od_hdc_type")
        val odHdcType: String?,
        @SerializedName("hwcType")
        val hwcType: String?,
        @SerializedName("od_comment")
        val odComment: String?,
        @SerializedName("od_vip")
        val odVip: Boolean?,
        @SerializedName("od_vip_comment")
        val odVipComment: String?,
        @SerializedName("od_vulnerable")
        val odVulnerable: Boolean?,
        @SerializedName("od_vulnerable_comment")
        val odVulnerableComment: String?,
        @SerializedName("registrationSourceId")
        val registrationSourceId: Int?,
        @SerializedName("registrationSourceDescription")
        val registrationSourceDescription: String?,
        @SerializedName("abhaIntegrationId")
        val abhaIntegrationId: String?,
        @SerializedName("pan_card")
        val panCard: String?,
        @SerializedName("email_id")
        val emailId: String?,
        @SerializedName("mobilecountrycode")
        val mobilecountrycode: String?,
        @SerializedName("mobile_number")
        val mobileNumber: String?,
        @SerializedName("rfd_uhid")
        val rfdUhid: String?,
        @SerializedName("od_religion")
        val odReligion: String?,
        @SerializedName("od_occupation")
        val odOccupation: String?,
        @SerializedName("od_education")
        val odEducation: String?,
        @SerializedName("od_preferred_language")
        val odPreferredLanguage: String?,
        @SerializedName("od_blood_donor_id")
        val odBloodDonorId: String?,
        @SerializedName("kin_name")
        val kinName: String?,
        @SerializedName("kinrelation")
        val kinrelation: String?,
        @SerializedName("od_countryisd")
        val odCountryisd: String?,
        @SerializedName("od_alternate_mobile_number")
        val odAlternateMobileNumber: String?,
        @SerializedName("emergency_contact_name")
        val emergencyContactName: String?,
        @SerializedName("emgcountryisd")
        val emgcountryisd: String?,
        @SerializedName("emergency_mobile_number")
        val emergencyMobileNumber: String?,
        @SerializedName("emgrelation")
        val emgrelation: String?,
        @SerializedName("emergency_relationName")
        val emergencyRelationName: String?,
        @SerializedName("od_remarks")
        val odRemarks: String?,
        @SerializedName("promotional_communication")
        val promotionalCommunication: Boolean?,
        @SerializedName("research_process")
        val researchProcess: Boolean?,
        @SerializedName("motherRegistrationId")
        val motherRegistrationId: Int?,
        @SerializedName("campId")
        val campId: String?,
        @SerializedName("ipd_passport_no")
        val ipdPassportNo: String?,
        @SerializedName("sp_plan")
        val spPlan: String?
    )
}
