/*
 * Gson model of the patient on a home-care booking, with the patient id kept as a String.
 */
package com.welleren.vcpatient.appointment.model;

import com.google.gson.annotations.SerializedName;

public class HomeCarePatient {
    @SerializedName("name")
    private String name;
    @SerializedName("patient_id")
    private String patient_id;

    public String getName() {
        return name;
    }

    public String getPatient_id() {
        return patient_id;
    }
}
