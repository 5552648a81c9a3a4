/*
 * Mutable registration input, with a default for every field; setDob converts a Date into the text
 * stored in dob.
 */
package com.welleren.vcpatient.account.quick.registration.model

import com.welleren.vcpatient.utils.Constants
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class QuickRegistrationRequest(
    var age: Int? = null,
    var ageType: String = "Y",
    var dob: String = "",
    val enteredBy: Int = 9310,
    var enteredByName: String = "ONLINEUSER",
    val enterpriseId: Int = Constants.ENTERPRISE_ID,
    var enterpriseName: String = "",
    var facilityId: Int = 26,
    var facilityName: String = "",
    var genderCode: String? = "M",
    val mobileCountryCode: String = "+91",
    var mobileNo: String = "",
    var patientName: String? = "",
    var registrationId: Int = 0,
    var registrationNo: String = "",
    var email: String = "",
    var portalFlag: Boolean = false
) {

    /**
     * Clears dob first, so a null date or a formatting exception leaves it empty instead of
     * keeping an earlier value.
     */
    fun setDob(selectedDate: Date?) {
        dob = ""
        try {
            if (selectedDate != null) {
                // Uses Locale.US and the JVM default time zone, with no zone suffix in the output.
                dob =
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(selectedDate)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
