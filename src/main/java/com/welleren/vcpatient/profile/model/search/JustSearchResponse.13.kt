package com.welleren.vcpatient.profile.model.search

import com.google.gson.annotations.SerializedName

data class JustSearchResponse(
    @SerializedName("status") val status: Boolean,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: Data,
    @SerializedName("error") val error: String?
) {
    /**
     * Keys here mix snake_case ("registration_type") and camelCase ("hwcType", "enteredByName").
     * Each string is the exact key it maps to, so don't bring them to one style.
     */
    data class Data(
        @SerializedName("registration_type") val registrationType: String?,
        @SerializedName("nationality") val nationality: String?,
        @SerializedName("hwcType") val hwcType: String?,
        @SerializedName("enteredByName") val enteredByName: String?,
        @SerializedName("modifiedByName") val modifiedByName: String?
    ) {
        /**
         * Fields that also appear in Data use different keys here: "hwc_type" and
         * "entered_by_name" instead of "hwcType" and "enteredByName". Keys from one class won't
         * map into the other. "_Registration" keeps its leading underscore and capital R.
         */
        data class RegMasterDataText(
            @SerializedName("registration_id") val registrationId: Int?,
            @SerializedName("_Registration") val registration: String?,
            @SerializedName("registration_type") val registrationType: String?,
            @SerializedName("title") val title: String?,
            @SerializedName("nationality") val nationality: String?,
            @SerializedName("relation") val relation: String?,
            @SerializedName("emp_relation") val empRelation: String?,
            @SerializedName("present_country") val presentCountry: String?,
            @SerializedName("present_state") val presentState: String?,
            @SerializedName("present_city") val presentCity: String?,
            @SerializedName("present_area") val presentArea: String?,
            @SerializedName("permanent_country") val permanentCountry: String?,
            @SerializedName("permanent_state") val permanentState: String?,
            @SerializedName("permanent_city") val permanentCity: String?,
            @SerializedName("permanent_area") val permanentArea: String?,
            @SerializedName("religion") val religion: String?,
            @SerializedName("occupation") val occupation: String?,
            @SerializedName("education") val education: String?,
            @SerializedName("prefered_lang") val preferedLang: String?,
            @SerializedName("hwc_type") val hwcType: String?,
            @SerializedName("hcf") val hcf: String?,
            @SerializedName("payor") val payor: String?,
            @SerializedName("sponsor") val sponsor: String?,
            @SerializedName("plan") val plan: String?,
            @SerializedName("employer") val employer: String?,
            @SerializedName("facilityname") val facilityname: String?,
            @SerializedName("enterprisename") val enterprisename: String?,
            @SerializedName("patientimageurl") val patientimageurl: String?,
            @SerializedName("emp_image_url") val empImageUrl: String?,
            @SerializedName("entered_by_name") val enteredByName: String,
            @SerializedName("modified_by_name") val modifiedByName: String?,
            @SerializedName("title_code") val titleCode: String?,
            @SerializedName("presentStreet") val presentStreet: String?,
            @SerializedName("presentFlatHouseNo") val presentFlatHouseNo: String?,
            @SerializedName("presentPINCode") val presentPINCode: String?,
            @SerializedName("payorCategoryId") val payorCategoryId: Int?,
            @SerializedName("payorCategoryName") val payorCategoryName: String?,
            @SerializedName("id") val id: Int?,
            @SerializedName("active") val active: Int?,
            @SerializedName("enteredBy") val enteredBy: Int,
            @SerializedName("enteredDate") val enteredDate: String?,
            @SerializedName("modifiedBy") val modifiedBy: Int?,
            @SerializedName("modifiedDate") val modifiedDate: String?
        )
    }
}
