/*
 * Defines a Gson-mapped data class that carries a patient's registration details, including
 * identity, contact, emergency-contact, address, payor and family-member fields, as nullable
 * values. Each property's @SerializedName fixes its JSON key, and some keys differ from the Kotlin
 * names (title_code, present_country, emgcountryisd), so renaming a property leaves the JSON
 * unchanged while editing an annotation string changes it. The class has no logic beyond a
 * hand-written toString that lists every field.
 */
package com.welleren.vcpatient.account.model.register

import com.google.gson.annotations.SerializedName

/**
 * Because this is a data class, equals, hashCode and copy are generated from all fifty-one
 * constructor parameters. Four parameters have defaults, so Kotlin callers may omit them:
 * enteredBy, enteredByName, imageSrc and portalFlag. imageSrc is the only var, so it can be filled
 * in after construction, and because it takes part in equals and hashCode, changing it changes
 * both results. Every other parameter has no default and must be passed, even when the value is
 * null.
 */
data class RegisterRequest(
    @SerializedName("enterpriseId") val enterpriseId: Int?,
    @SerializedName("enterpriseName") val enterpriseName: String?,
    @SerializedName("facilityId") val facilityId: Int?,
    @SerializedName("facilityName") val facilityName: String?,
    @SerializedName("enteredBy") val enteredBy: Int? = 9310,
    @SerializedName("enteredByName") val enteredByName: String = "ONLINEUSER",
    @SerializedName("registrationId") val registrationId: Int?,
    @SerializedName("registrationNo") val registrationNo: String?,
    @SerializedName("patientName") val patientName: String?,
    @SerializedName("dob") val dob: String?,
    @SerializedName("genderCode") val genderCode: String?,
    @SerializedName("mobileNo") val mobileNo: String?,
    @SerializedName("mobileCountryCode") val mobileCountryCode: String?,
    @SerializedName("age") val age: Int?,
    @SerializedName("ageType") val ageType: String?,
    @SerializedName("imageSrc") var imageSrc: String? = null,
    @SerializedName("portalFlag") val portalFlag: Boolean? = false,
    @SerializedName("registrationTypeId") val registrationTypeId: Int?,
    @SerializedName("titleId") val titleId: Int?,
    @SerializedName("title_code") val titleCode: String?,
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("middleName") val middleName: String?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("fourthName") val fourthName: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("emailNA") val emailNA: Boolean?,
    @SerializedName("maritalStatusId") val maritalStatusId: Int?,
    @SerializedName("emergency_contact_name") val emergencyContactName: String?,
    @SerializedName("emergency_mobile_number") val emergencyMobileNumber: String?,
    @SerializedName("emgcountryisd") val emgcountryisd: String?,
    @SerializedName("emergency_relationName") val emergencyRelationName: String?,
    @SerializedName("presentPinCode") val presentPinCode: String?,
    @SerializedName("present_country") val presentCountry: String?,
    @SerializedName("countryId") val countryId: Int?,
    @SerializedName("present_state") val presentState: String?,
    @SerializedName("stateId") val stateId: Int?,
    @SerializedName("present_city") val presentCity: String?,
    @SerializedName("cityId") val cityId: Int?,
    @SerializedName("present_area") val presentArea: String?,
    @SerializedName("areaId") val areaId: Int?,
    @SerializedName("religion") val religion: String?,
    @SerializedName("presentStreet") val presentStreet: String?,
    @SerializedName("presentFlatHouseNo") val presentFlatHouseNo: String?,
    @SerializedName("payorCategoryId") val payorCategoryId: Int?,
    @SerializedName("payorCategoryName") val payorCategoryName: String?,
    @SerializedName("presentStateId") val presentStateId: Int?,
    @SerializedName("callingFrom") val callingFrom: String?,
    @SerializedName("nationalityId") val nationalityId: Int?,
    @SerializedName("primary") val primary: Boolean?,
    @SerializedName("memberRegistrationId") val memberRegistrationId: Int?,
    @SerializedName("relationshipId") val relationshipId: Int?
) {
    // One field per line for readable output
    override fun toString(): String {
        // This override replaces the generated toString, so a new constructor parameter will not
        // appear here unless it is added by hand. Fields print in constructor order, each after a
        // newline. Every line after the first begins with a space, and null values print as the
        // text null. For example, with enterpriseId=5 and enterpriseName=null, the output begins
        // "RegisterRequest(", then a line "enterpriseId=5,", then " enterpriseName=null,". The
        // output ends with "relationshipId=…", a space, a newline, and a closing parenthesis.
        return "RegisterRequest(\nenterpriseId=$enterpriseId,\n enterpriseName=$enterpriseName" +
                ",\n facilityId=$facilityId,\n facilityName=$facilityName,\n enteredBy=$enteredBy" +
                ",\n enteredByName=$enteredByName,\n registrationId=$registrationId,\n registrationNo=" +
                "$registrationNo,\n patientName=$patientName,\n dob=$dob,\n genderCode=$genderCode" +
                ",\n mobileNo=$mobileNo,\n mobileCountryCode=$mobileCountryCode,\n age=$age" +
                ",\n ageType=$ageType,\n imageSrc=$imageSrc,\n portalFlag=$portalFlag" +
                ",\n registrationTypeId=$registrationTypeId,\n titleId=$titleId,\n titleCode=" +
                "$titleCode,\n firstName=$firstName,\n middleName=$middleName,\n lastName=$lastName" +
                ",\n fourthName=$fourthName,\n email=$email,\n emailNA=$emailNA" +
                ",\n maritalStatusId=$maritalStatusId,\n emergencyContactName=$emergencyContactName" +
                ",\n emergencyMobileNumber=$emergencyMobileNumber,\n emgcountryisd=$emgcountryisd" +
                ",\n emergencyRelationName=$emergencyRelationName,\n presentPinCode=$presentPinCode" +
                ",\n presentCountry=$presentCountry,\n countryId=$countryId,\n presentState=" +
                "$presentState,\n stateId=$stateId,\n presentCity=$presentCity,\n cityId=$cityId" +
                ",\n presentArea=$presentArea,\n areaId=$areaId,\n religion=$religion" +
                ",\n presentStreet=$presentStreet,\n presentFlatHouseNo=$presentFlatHouseNo" +
                ",\n payorCategoryId=$payorCategoryId,\n payorCategoryName=$payorCategoryName" +
                ",\n presentStateId=$presentStateId,\n callingFrom=$callingFrom,\n nationalityId=" +
                "$nationalityId,\n primary=$primary,\n memberRegistrationId=$memberRegistrationId" +
                ",\n relationshipId=$relationshipId \n)"
    }
}
