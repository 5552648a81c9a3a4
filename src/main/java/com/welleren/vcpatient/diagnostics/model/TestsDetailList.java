/*
 * Gson fills it from type, patient_details and test_details. type is an Integer, so it is null
 * rather than 0 when absent, and unboxing it then throws. PatientDetails is a nested static class
 * that carries only full_name.
 */
package com.welleren.vcpatient.diagnostics.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** One patient's tests in a booking's view details. */
public class TestsDetailList {
    @SerializedName("type")
    private Integer type;
    @SerializedName("patient_details")
    private PatientDetails patientDetails;
    @SerializedName("test_details")
    private List<TestsViewDetail> testDetailList;

    public Integer getType() {
        return type;
    }

    public PatientDetails getPatientDetails() {
        return patientDetails;
    }

    public List<TestsViewDetail> getTestDetailList() {
        return testDetailList;
    }

    /**
     * Static nested class, so Gson can build it without an outer instance.
     */
    public static class PatientDetails {
        @SerializedName("full_name")
        private String fullName;

        public String getFullName() {
            return fullName;
        }
    }
}
