/*
 * Extends Response with the mobile number and patient id, read from the JSON keys mobile_number
 * and patient_id. Both getters pass the stored value through Utility.getNonNullValue.
 */
package com.welleren.vcpatient.account.model;

import com.google.gson.annotations.SerializedName;
import com.welleren.vcpatient.utils.Utility;

public class AuthResponse extends Response {
    @SerializedName("mobile_number")
    private String mobileNo;

    @SerializedName("patient_id")
    private String patientId;

    public String getMobileNo() {
        return Utility.getNonNullValue(mobileNo);
    }

    public String getPatientId() {
        return Utility.getNonNullValue(patientId);
    }
}
