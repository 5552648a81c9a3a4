package com.welleren.vcpatient;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.example.patientapp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 230010021;
  public static final String VERSION_NAME = "1.0.20";
  public static final String BASE_URL = "https://patients-api.example/api/patients/android/v2/";
  public static final String BILL_REPORTS_BASE_URL = "https://sandbox-base-api.example/";
  public static final String DISCHARGE_SUMMARY_BASE_URL = "https://discharge-emr.example/";
  public static final String EMR_ACCU = "https://emr.example/api/opdemr/objective/";
  public static final String EMR_BASE_URL = "https://patients-api.example/api/patients/android/v2/patients";
  public static final String FCM_REGISTER_URL = "https://notifications.example/api/v1/patient/";
  public static final String MAIN_BASE_URL = "https://sandbox-base-api.example/";
  public static final String MASTER_BASE_URL = "https://sandbox-master-api.example/";
  public static final String OPD_EMR_EMRMASTER_BASE_URL = "https://emr.example/";
  public static final String SALES_FORCE_API = "https://shared-api.example/api/shared/v1/doctors/request-callback";
  public static final String APP_NAME = "Example Patient";
  public static final String GROUP_ID = "3";
  public static final int LAB_DEPARTMENT_ID = 41;
  public static final int PHC_DEPARTMENT_ID = 32;
  public static final int PHC_SUB_DEPARTMENT_ID = 50;
  public static final int RADIOLOGY_DEPARTMENT_ID = 73;
  public static final int FLAVOR_ID = 3;
  public static final String SERVER_ENVIRONMENT = "mhea_production";
}
