package com.welleren.vcpatient.utils;

/**
 * App-wide constants and process-wide flags. The numeric ids and texts are the values this build
 * sends to its backend.
 */
public class Constants {
    public static final int ENTERPRISE_ID = 1;
    public static final int MH_VC_VENDOR_ID = 1;
    public static final int METROPOLIS_VENDOR_ID = 2;

    public static final String BOOK_LAB_TESTS = "Lab Tests";
    public static final String BOOK_RADIOLOGY = "Radiology";
    public static final String HEALTH_CHECKUP = "Health Checkup";
    public static final String VC_CONSULT_1 = "Video Consultation";
    public static final String TYPE_UHID = "UHID";

    // Preference keys
    public static final String PLEASE_TRY_AGAIN = "please_try_again";
    public static final String firstAttempt = "first_attempt";
    public static String BLUETOOTH_DEVICE_NAME = "bluetooth_device_name";

    // Also used as a bundle key before a hospital id is stored in it.
    public static String HOSPITAL_ID = "hospital_id";
    public static String IS_BOOKING_ID = "";
    public static String UHID_NUMBER = "";

    public static boolean BLUETOOTH_STATE;
    public static boolean IS_EMR_API_CALL;
    public static boolean IS_UHID_LOGIN;
    public static boolean EMR_TOKEN_CHECK_FOR_MASKED_API;
    public static boolean firstAttempts;
    public static boolean isGlobalSearch;
    public static boolean showSettingPopup = true;

    public enum DownloadType {PRESCRIPTION, REPORT, BILLS, DISCHARGE_SUMMARY}

    public enum TimeSlotStatus {AVAILABLE, BLOCKED, BOOKED, TIME_LAPSED, NOT_AVAILABLE}
}
