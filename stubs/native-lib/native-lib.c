/*
 * Stand-in for the app's native library "native-lib" (loaded by Secrets.kt). It decodes nothing
 * and holds none of the hidden values: every function returns
 * <system property backend.url, default http://127.0.0.1:8080> + "/" + <its own name> + "/",
 * so each Secrets getter points at the local stand-in backend.
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

static jstring endpoint(JNIEnv *env, const char *name) {
    const char *base = "http://127.0.0.1:8080";
    jstring prop = NULL;
    const char *chars = NULL;
    jclass sys = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, sys, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    prop = (jstring) (*env)->CallStaticObjectMethod(env, sys, get, (*env)->NewStringUTF(env, "backend.url"));
    if (prop != NULL) base = chars = (*env)->GetStringUTFChars(env, prop, NULL);
    size_t len = strlen(base) + strlen(name) + 3;
    char *buf = malloc(len);
    strcpy(buf, base);
    strcat(buf, "/");
    strcat(buf, name);
    strcat(buf, "/");
    if (chars != NULL) (*env)->ReleaseStringUTFChars(env, prop, chars);
    jstring result = (*env)->NewStringUTF(env, buf);
    free(buf);
    return result;
}

#define ENDPOINT(name) \
    JNIEXPORT jstring JNICALL Java_com_welleren_vcpatient_Secrets_##name(JNIEnv *env, jobject thiz, jint flavorNum) { \
        return endpoint(env, #name); \
    }

JNIEXPORT jstring JNICALL Java_com_welleren_vcpatient_Secrets_getDatabaseMasterKey(JNIEnv *env, jobject thiz) {
    return endpoint(env, "getDatabaseMasterKey");
}

ENDPOINT(getDecryptBaseURL)
ENDPOINT(getRfhEndpoint)
ENDPOINT(getRfhTokenBaseEndpoint)
ENDPOINT(getBaseEndpoint)
ENDPOINT(getEmrBaseEndpoint)
ENDPOINT(getEmrAccuEndpoint)
ENDPOINT(getBlobBaseURL)
ENDPOINT(getApiToken)
ENDPOINT(getUserValidation)
ENDPOINT(getVersionEndpoint)
ENDPOINT(getcallReschduleOrderEndpoint)
ENDPOINT(getDoctorAppointmentSlotsEndpoint)
ENDPOINT(getThyroCareOrderStatusEndpoint)
ENDPOINT(getPrescriptionList)
ENDPOINT(getMedicineOrdersDetailEndpoint)
ENDPOINT(getDoctorVideoConsultEndpoint)
ENDPOINT(getPatientOPVisitEndpoint)
ENDPOINT(getUploadPrescriptionEndpoint)
ENDPOINT(getShortRegistrationForPortalAppointmentEndpoint)
ENDPOINT(getQuickRegistrationEndpoint)
ENDPOINT(getBillsEndpoint)
ENDPOINT(getDischargeSummarynEndpoint)
ENDPOINT(getReportsEndpoint)
ENDPOINT(getDocumentUploadEndpoint)
ENDPOINT(getExternalDocumentsEndpoint)
ENDPOINT(getNationalityListEndpoint)
ENDPOINT(getLoginEndpoint)
ENDPOINT(getlogoutEndpoint)
ENDPOINT(getSendOtpEndpoint)
ENDPOINT(getVerifyOtpEndpoint)
ENDPOINT(getFacilityMasterListEndpoint)
ENDPOINT(getDoctorsEndpoint)
ENDPOINT(getSpeializationEndpoint)
ENDPOINT(getAppointmentsListEndpoint)
ENDPOINT(getCancelAppointmentsEndpoint)
ENDPOINT(getHealthPackageListEndpoint)
ENDPOINT(getPatientAddressEndpoint)
ENDPOINT(getSaveInPatientRequestEndpoint)
ENDPOINT(getMyTestListApiEndpoint)
ENDPOINT(getDeleteDocumentEndpoint)
ENDPOINT(getCountryListEndpoint)
ENDPOINT(getStateListEndpoint)
ENDPOINT(getCityListEndpoint)
ENDPOINT(getBookingListApiEndPoint)
ENDPOINT(getCancelServiceBookingListApiEndPoint)
ENDPOINT(getBookingDocumentsEndpoint)
ENDPOINT(getDeleteBookingDocumentEndpoint)
ENDPOINT(getregisterFirebaseTokenEndpoint)
ENDPOINT(getbookingFilesEndpoint)
ENDPOINT(getBlobDownloadEndPoint)
ENDPOINT(getTestListByCategoryEndpoint)
ENDPOINT(getTestListByCategory1Endpoint)
ENDPOINT(getTestListByCategoryMoreEndpoint)
ENDPOINT(callBlogListAPIEndpoint)
ENDPOINT(getdeleteConditionEndpoint)
ENDPOINT(getdeleteAllergyEndpoint)
ENDPOINT(getBannerIdApiEndpoint)
ENDPOINT(getBannerImageApiEndpoint)
ENDPOINT(callJustSearchApiEndpoint)
ENDPOINT(callDuplicateSearchApiEndpoint)
ENDPOINT(getDocumentTypeListEndpoint)
ENDPOINT(getmedicineTrackOrderEndpoint)
ENDPOINT(getDoctorOPVisitServicesEndpoint)
ENDPOINT(getconfirmReserveAppointmentEndpoint)
ENDPOINT(getGetMappedServicesEndPoint)
ENDPOINT(getRadiologySubDepartmentEndPoint)
ENDPOINT(getDuplicateSearchEndpoint)
ENDPOINT(getJustSearchApiEndpoint)
ENDPOINT(getInPatientDetailsEndpoint)
ENDPOINT(getInPatientRequestEndpoint)
ENDPOINT(getInPatientCategoryEndpoint)
ENDPOINT(getHomeCareCategoryEndpoint)
ENDPOINT(getServiceScheduleSlotEndPoint)
ENDPOINT(getBookedServiceScheduleSlotEndPoint)
ENDPOINT(getBlobDynamicEndPoint)
ENDPOINT(getGeneratePDFEndPoint)
ENDPOINT(getSaveServiceAppointmentEndPoint)
ENDPOINT(getSavePatientAddressEndpoint)
ENDPOINT(getBookServiceByFacilityEndPoint)
ENDPOINT(getSaveBookServiceOrderEndPoint)
ENDPOINT(getMultiServiceChargesApiEndPoint)
ENDPOINT(getParameterDetailsEndpoint)
ENDPOINT(getServicePaymentRequestEndPoint)
ENDPOINT(getRegistrationValidityEndpoint)
ENDPOINT(getMagicSearchApiEndpoint)
ENDPOINT(getAllergyListEndpoint)
ENDPOINT(getRescheduleServiceAppointmentEndPoint)
ENDPOINT(compareHealthPackageEndpoint)
ENDPOINT(fetchAreasEndpoint)
ENDPOINT(fetchRelationsEndpoint)
ENDPOINT(fetchTitlesEndpoint)
ENDPOINT(getAllAccucheckDataEndpoint)
ENDPOINT(getAllAllergiesListEndpoint)
ENDPOINT(getAllVitalsEndpoint)
ENDPOINT(getAwsTokenEndpoint)
ENDPOINT(getConditionsListEndpoint)
ENDPOINT(getValidateDiscountCouponEndPoint)
ENDPOINT(getVitalGraphByDateEndpoint)
ENDPOINT(saveDoctorAppointmentDetailsEndpoint)
ENDPOINT(getCorrectionDoseEndpoint)
ENDPOINT(postVitalPrefrenceEndpoint)
ENDPOINT(addStoreMultiVitalEndpoint)
ENDPOINT(markNoKnownConditionsEndpoint)
