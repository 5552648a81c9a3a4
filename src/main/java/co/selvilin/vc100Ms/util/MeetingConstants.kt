/*
 * Holds shared string constants for the video-call code: a token endpoint, a header name, keys
 * (most of them prefixed with vc_), and short postfix tags.
 */
package co.selvilin.vc100Ms.util

object MeetingConstants {
    const val TOKEN_API_100MS = "https://prod-in.100ms.live/hmsapi/get-token"
    const val HEADER_SUB_DOMAIN = "subdomain"
    const val KEY_JOINING_ROOM_CODE = "vc_joining_room_code"
    /**
     * Unlike the other KEY_ entries, this value has no vc_ prefix.
     */
    const val KEY_CALL_TYPE = "100ms"
    const val KEY_IS_INCOMING_CALL = "vc_is_incoming_call"
    const val KEY_IS_CALL_DECLINED = "vc_is_call_declined"
    const val KEY_IS_CALL_ENDED = "vc_is_call_ended"
    const val KEY_JOINING_NAME = "vc_joining_name"
    const val KEY_CALLING_FROM = "vc_calling_from"
    const val KEY_CALLING_DESCRIPTION = "vc_calling_description"
    const val KEY_USER_ID = "vc_user_id"
    const val KEY_USER_TYPE = "vc_user_type"
    const val KEY_IS_HOME_CARE = "vc_is_home_care"
    const val KEY_BOOKING_ID = "vc_booking_id"
    const val KEY_HOSPITAL_ID = "vc_hospital_id"
    const val KEY_IS_MAIN_APP_ACTIVE = "vc_is_main_app_active"
    const val KEY_IS_MULTIPARTY_CALL_ALLOWED = "vc_is_multiparty_call_allowed"
    /**
     * These four values are short bracketed tags rather than vc_ keys. Each one is different, so a
     * string that ends in one of them can be told apart from strings that end in the others.
     */
    const val KEY_POSTFIX_PATIENT_RELATIVE = "(PR)"
    const val KEY_POSTFIX_JR_DOCTOR = "(JDR)"
    const val KEY_POSTFIX_DOCTOR = "(DR)"
    const val KEY_POSTFIX_PATIENT = "(P)"
}
