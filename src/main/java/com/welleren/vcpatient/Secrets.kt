/*
 * Supplies base URLs, endpoint paths and other string values from the native library native-lib
 * through JNI. Most external functions take a flavorNum and leave the choice of string to native
 * code. The Kotlin members at the end fix flavorNum at 3 and append a literal path to one of five
 * native bases: base, Rfh, Rfh token, EMR and EmrAccu. The library is loaded in init, before any
 * external call can resolve, so a missing library first shows up on the first use of the object.
 * Nothing is cached: each call or property read goes back into native code and builds a new
 * string.
 */
package com.welleren.vcpatient

/**
 * Being a Kotlin object, Secrets has one instance, and its init block runs once, on first access
 * to any member.
 */
object Secrets {

    init {
        // If loading fails, System.loadLibrary throws UnsatisfiedLinkError during object
        // initialization, and the object cannot be used for the rest of the process. Keep this
        // line ahead of any external call.
        System.loadLibrary("native-lib")
    }


    /**
     * Each external function is only a declaration; its body is the native symbol bound by name.
     * The Kotlin side does no range check on flavorNum, so what an unexpected number returns
     * depends entirely on the native code.
     */
    external fun getDecryptBaseURL(flavorNum: Int): String
    external fun getRfhEndpoint(flavorNum: Int): String
    external fun getRfhTokenBaseEndpoint(flavorNum: Int): String
    external fun getBaseEndpoint(flavorNum: Int): String
    /**
     * Private, so it is reached only through the EMR properties further down, which all pass
     * flavorNum 3.
     */
    private external fun getEmrBaseEndpoint(flavorNum: Int): String
    external fun getEmrAccuEndpoint(flavorNum: Int): String
    external fun getBlobBaseURL(flavorNum: Int): String
    /**
     * The only external here that takes no flavorNum, so callers cannot select a variant through
     * it.
     */
    external fun getDatabaseMasterKey(): String
    external fun getApiToken(flavorNum: Int): String
    external fun getUserValidation(flavorNum: Int): String

    // dynamic endpoints
    external fun getVersionEndpoint(flavorNum: Int): String
    /**
     * Under JNI's default name-based lookup, the native symbol is derived from the package, object
     * and function name exactly as written. Correcting a spelling or casing here, such as
     * Reschdule or Speialization, without changing the native side makes the call fail with
     * UnsatisfiedLinkError.
     */
    external fun getcallReschduleOrderEndpoint(flavorNum: Int): String
    external fun getDoctorAppointmentSlotsEndpoint(flavorNum: Int): String
    external fun getThyroCareOrderStatusEndpoint(flavorNum: Int): String
    external fun getPrescriptionList(flavorNum: Int): String
    external fun getMedicineOrdersDetailEndpoint(flavorNum: Int): String
    external fun getDoctorVideoConsultEndpoint(flavorNum: Int): String
    external fun getPatientOPVisitEndpoint(flavorNum: Int): String
    external fun getUploadPrescriptionEndpoint(flavorNum: Int): String
    external fun getShortRegistrationForPortalAppointmentEndpoint(flavorNum: Int): String
    external fun getQuickRegistrationEndpoint(flavorNum: Int): String
    external fun getBillsEndpoint(flavorNum: Int): String
    external fun getDischargeSummarynEndpoint(flavorNum: Int): String
    external fun getReportsEndpoint(flavorNum: Int): String
    external fun getDocumentUploadEndpoint(flavorNum: Int): String
    external fun getExternalDocumentsEndpoint(flavorNum: Int): String
    external fun getNationalityListEndpoint(flavorNum: Int): String
    external fun getLoginEndpoint(flavorNum: Int): String
    external fun getlogoutEndpoint(flavorNum: Int): String
    external fun getSendOtpEndpoint(flavorNum: Int): String
    external fun getVerifyOtpEndpoint(flavorNum: Int): String
    external fun getFacilityMasterListEndpoint(flavorNum: Int): String
    external fun getDoctorsEndpoint(flavorNum: Int): String
    external fun getSpeializationEndpoint(flavorNum: Int): String
    external fun getAppointmentsListEndpoint(flavorNum: Int): String
    external fun getCancelAppointmentsEndpoint(flavorNum: Int): String
    external fun getHealthPackageListEndpoint(flavorNum: Int): String
    external fun getPatientAddressEndpoint(flavorNum: Int): String
    external fun getSaveInPatientRequestEndpoint(flavorNum: Int): String
    external fun getMyTestListApiEndpoint(flavorNum: Int): String
    external fun getDeleteDocumentEndpoint(flavorNum: Int): String
    external fun getCountryListEndpoint(flavorNum: Int): String
    external fun getStateListEndpoint(flavorNum: Int): String
    external fun getCityListEndpoint(flavorNum: Int): String
    external fun getBookingListApiEndPoint(flavorNum: Int): String
    external fun getCancelServiceBookingListApiEndPoint(flavorNum: Int): String
    external fun getBookingDocumentsEndpoint(flavorNum: Int): String
    external fun getDeleteBookingDocumentEndpoint(flavorNum: Int): String
    external fun getregisterFirebaseTokenEndpoint(flavorNum: Int): String
    external fun getbookingFilesEndpoint(flavorNum: Int): String
    external fun getBlobDownloadEndPoint(flavorNum: Int): String
    external fun getTestListByCategoryEndpoint(flavorNum: Int): String
    external fun getTestListByCategory1Endpoint(flavorNum: Int): String
    external fun getTestListByCategoryMoreEndpoint(flavorNum: Int): String
    external fun callBlogListAPIEndpoint(flavorNum: Int): String
    external fun getdeleteConditionEndpoint(flavorNum: Int): String
    external fun getdeleteAllergyEndpoint(flavorNum: Int): String
    external fun getBannerIdApiEndpoint(flavorNum: Int): String
    external fun getBannerImageApiEndpoint(flavorNum: Int): String
    external fun callJustSearchApiEndpoint(flavorNum: Int): String
    external fun callDuplicateSearchApiEndpoint(flavorNum: Int): String
    external fun getDocumentTypeListEndpoint(flavorNum: Int): String
    external fun getmedicineTrackOrderEndpoint(flavorNum: Int): String
    external fun getDoctorOPVisitServicesEndpoint(flavorNum: Int): String
    external fun getconfirmReserveAppointmentEndpoint(flavorNum: Int): String
    external fun getGetMappedServicesEndPoint(flavorNum: Int): String
    external fun getRadiologySubDepartmentEndPoint(flavorNum: Int): String
    external fun getDuplicateSearchEndpoint(flavorNum: Int): String
    external fun getJustSearchApiEndpoint(flavorNum: Int): String
    external fun getInPatientDetailsEndpoint(flavorNum: Int): String
    external fun getInPatientRequestEndpoint(flavorNum: Int): String
    external fun getInPatientCategoryEndpoint(flavorNum: Int): String
    external fun getHomeCareCategoryEndpoint(flavorNum: Int): String
    external fun getServiceScheduleSlotEndPoint(flavorNum: Int): String
    external fun getBookedServiceScheduleSlotEndPoint(flavorNum: Int): String
    external fun getBlobDynamicEndPoint(flavorNum: Int): String
    external fun getGeneratePDFEndPoint(flavorNum: Int): String
    external fun getSaveServiceAppointmentEndPoint(flavorNum: Int): String
    external fun getSavePatientAddressEndpoint(flavorNum: Int): String
    external fun getBookServiceByFacilityEndPoint(flavorNum: Int): String
    external fun getSaveBookServiceOrderEndPoint(flavorNum: Int): String
    external fun getMultiServiceChargesApiEndPoint(flavorNum: Int): String
    external fun getParameterDetailsEndpoint(flavorNum: Int): String
    external fun getServicePaymentRequestEndPoint(flavorNum: Int): String
    external fun getRegistrationValidityEndpoint(flavorNum: Int): String
    external fun getMagicSearchApiEndpoint(flavorNum: Int): String
    external fun getAllergyListEndpoint(flavorNum: Int): String
    external fun getRescheduleServiceAppointmentEndPoint(flavorNum: Int): String

    /**
     * These drop the get prefix but follow the same contract: flavorNum in, a string from native
     * code out.
     */
    external fun compareHealthPackageEndpoint(flavorNum: Int): String
    external fun fetchAreasEndpoint(flavorNum: Int): String
    external fun fetchRelationsEndpoint(flavorNum: Int): String
    external fun fetchTitlesEndpoint(flavorNum: Int): String
    external fun getAllAccucheckDataEndpoint(flavorNum: Int): String

    external fun getAllAllergiesListEndpoint(flavorNum: Int): String
    external fun getAllVitalsEndpoint(flavorNum: Int): String
    external fun getAwsTokenEndpoint(flavorNum: Int): String
    external fun getConditionsListEndpoint(flavorNum: Int): String
    external fun getValidateDiscountCouponEndPoint(flavorNum: Int): String
  external fun getVitalGraphByDateEndpoint(flavorNum: Int): String

  external fun saveDoctorAppointmentDetailsEndpoint(flavorNum: Int): String

    external fun getCorrectionDoseEndpoint(flavorNum: Int): String
    external fun postVitalPrefrenceEndpoint(flavorNum: Int): String
    external fun addStoreMultiVitalEndpoint(flavorNum: Int): String
    external fun markNoKnownConditionsEndpoint(flavorNum: Int): String
    /**
     * Returns getBaseEndpoint(3) followed directly by the suffix, with no separator added. If the
     * base returned "X/", the result is "X/uploadDocuments"; if it returned "X", the result is
     * "XuploadDocuments".
     */
    fun getUploadDocumentEndpoint(): String {
        val flavorNum = 3
        return Secrets.getBaseEndpoint(flavorNum) + "uploadDocuments"
    }

    fun getViewPrescriptionEndpoint(): String {
        val flavorNum = 3
        return Secrets.getBaseEndpoint(flavorNum) + "viewPrescription"
    }

    fun getPurchaseDeviceEndpoint(): String {
        val flavorNum = 3
        return Secrets.getBaseEndpoint(flavorNum) + "get-ecommerce-product"
    }

    /**
     * A property with only a custom getter has no backing field, so every read repeats the JNI
     * call and the concatenation.
     */
    val departmentListEndpointVC: String
        get() {
            val flavorNum = 3
            return Secrets.getRfhEndpoint(flavorNum) + "getDepartmentList"
        }
    /**
     * Built on getRfhTokenBaseEndpoint rather than getRfhEndpoint, so the token URL can differ in
     * host or prefix from the department list.
     */
    val rfhOAuthTokenEndpoint: String
        get() {
            val flavorNum = 3
            return Secrets.getRfhTokenBaseEndpoint(flavorNum) + "oauth2/token"
        }
    /**
     * The EMR paths in this group start with a slash, while paths appended to the other bases do
     * not. Any change to how getEmrBaseEndpoint ends therefore affects only this group.
     */
    val surgicalHistoryEndpoint: String
        get() {
            val flavorNum = 3
            return Secrets.getEmrBaseEndpoint(flavorNum) + "/getSurgicalHx"
        }
    val allConditionsEndpoint: String
        get() {
            val flavorNum = 3
            return Secrets.getEmrBaseEndpoint(flavorNum) + "/getAllConditions"
        }
    val conditionListEndpoint: String
        get() {
            val flavorNum = 3
            return Secrets.getEmrBaseEndpoint(flavorNum) + "/listconditions"
        }
    val preConditionsEndpoint: String
        get() {
            val flavorNum = 3
            return Secrets.getEmrBaseEndpoint(flavorNum) + "/getPreExistingCondition"
        }
    val familyHistoryEndpoint: String
        get() {
            val flavorNum = 3
            return Secrets.getEmrBaseEndpoint(flavorNum) + "/listFamilyDisease"
        }
    val socialHistoryEndpoint: String
        get() {
            val flavorNum = 3
            return Secrets.getEmrBaseEndpoint(flavorNum) + "/getSocialHx"
        }
    val addSocialHistoryEndpoint: String
        get() {
            val flavorNum = 3
            return Secrets.getEmrBaseEndpoint(flavorNum) + "/addSocialHx"
        }
    val editSocialHistoryEndpoint: String
        get() {
            val flavorNum = 3
            return Secrets.getEmrBaseEndpoint(flavorNum) + "/editSocialHx"
        }
    val deleteSocialHistoryEndpoint: String
        get() {
            val flavorNum = 3
            return Secrets.getEmrBaseEndpoint(flavorNum) + "/deleteSocialHx"
        }
    val addSurgicalHistoryEndpoint: String
        get() {
            val flavorNum = 3
            return Secrets.getEmrBaseEndpoint(flavorNum) + "/addSurgicalHx"
        }
    val diseaseListEndpoint: String
        get() {
            val flavorNum = 3
            return Secrets.getEmrBaseEndpoint(flavorNum) + "/listAllDiseases"
        }
    val saveFamilyHistoryEndpoint: String
        get() {
            val flavorNum = 3
            return Secrets.getEmrBaseEndpoint(flavorNum) + "/saveFamilyHistory"
        }
    val editAllergyEndpoint: String
        get() {
            val flavorNum = 3
            return Secrets.getEmrBaseEndpoint(flavorNum) + "/updateAllergy"
        }
    /**
     * The braces in {patient_id} stay literal in the returned string. Whatever uses this value has
     * to substitute the id before sending the request.
     */
    val vitalGraphEndpoint: String
        get() {
            val flavorNum = 3
            return Secrets.getEmrAccuEndpoint(flavorNum) + "vitals/graph/{patient_id}"
        }
    val storeVitalsEndpoint: String
        get() {
            val flavorNum = 3
            return Secrets.getEmrAccuEndpoint(flavorNum) + "vitals/store"
        }
    val vitalKeyFindingsEndpoint: String
        get() {
            val flavorNum = 3
            return Secrets.getEmrAccuEndpoint(flavorNum) + "getAllVitalsKeyFindings/{patientId}"
        }
    val addKnownAllergiesEndpoint: String
        get() {
            val flavorNum = 3
            return Secrets.getEmrAccuEndpoint(flavorNum) + "no-known-objective/update"
        }
    val storeAllergyNewEndpoint: String
        get() {
            val flavorNum = 3
            return Secrets.getEmrAccuEndpoint(flavorNum) + "store"
        }
    /**
     * The patient_id and type segments carry no braces, so they are appended as plain text, unlike
     * the placeholders in its neighbours.
     */
    val allergyListFromAccuCheckEndpoint: String
        get() {
            val flavorNum = 3
            return Secrets.getEmrAccuEndpoint(flavorNum) + "getAll/patient_id/type"
        }
    /**
     * The result keeps the {conditionId} token, and the next property keeps {allergyId}. Both are
     * built on the EmrAccu base.
     */
    val deleteExistingConditionEndpoint: String
        get() {
            val flavorNum = 3
            return Secrets.getEmrAccuEndpoint(flavorNum) + "condition/delete/{conditionId}"
        }
    val deleteAllegyEndpoint: String
        get() {
            val flavorNum = 3
            return Secrets.getEmrAccuEndpoint(flavorNum) + "allergy/delete/{allergyId}"
        }
    /**
     * Read as a property, while its update counterpart below is a function. Both compute the same
     * way, so switching between the two forms changes only the call sites.
     */
    val vitalPreferenceEndpoint: String
        get() {
            val flavorNum = 3
            return Secrets.getBaseEndpoint(flavorNum) + "patients/get-vital-preference"
        }

    fun saveVitalPreferenceEndpoint(): String {
        val flavorNum = 3
        return Secrets.getBaseEndpoint(flavorNum) + "patients/update-vital-preference"
    }

    /**
     * Returns two literal placeholders, {booking_id} and {status}. Both must be filled in before
     * use.
     */
    fun getVonageStatusEndPoint(): String {
        val flavorNum = 3
        return Secrets.getBaseEndpoint(flavorNum) + "vonage/booking/{booking_id}/status/{status}"
    }

    fun getVonagePatientRelativeInviteEndPoint(): String {
        val flavorNum = 3
        return Secrets.getBaseEndpoint(flavorNum) + "patients/invite-patient-relative"
    }

    /**
     * Like the other fixed-path helpers, this always passes flavorNum 3, whatever flavor the
     * caller uses elsewhere.
     */
    fun getNotificationListEndPoint(): String {
        val flavorNum = 3
        return Secrets.getBaseEndpoint(flavorNum) + "patients/notifications"
    }
}
