/*
 * Gson model of a diagnostic booking row. The server's keys map onto private fields, which are
 * exposed unchanged through getters. The rows of the "test_details" array become the
 * TestDetailsItem list.
 */
package com.welleren.vcpatient.appointment.model;

import com.google.gson.annotations.SerializedName;
import com.welleren.vcpatient.diagnostics.model.TestDetailsItem;

import java.util.List;

/** A patient's partner-lab diagnostic booking, as the appointment list shows it. */
public class DiagnosticAppointment {
    /**
     * An Integer rather than an int, so a missing "id" stays null instead of becoming 0.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("booking_code")
    private String booking_code;
    @SerializedName("booking_date")
    private String booking_date;
    @SerializedName("diagnosis_type")
    private String diagnosis_type;
    @SerializedName("diagnosis_type_name")
    private String diagnosis_type_name;
    /**
     * Stays null, not empty, when the reply has no "test_details" key.
     */
    @SerializedName("test_details")
    private List<TestDetailsItem> testDetails;

    public Integer getId() {
        return id;
    }

    public String getBooking_code() {
        return booking_code;
    }

    public String getBooking_date() {
        return booking_date;
    }

    public String getDiagnosis_type() {
        return diagnosis_type;
    }

    public String getDiagnosis_type_name() {
        return diagnosis_type_name;
    }

    public List<TestDetailsItem> getTestDetails() {
        return testDetails;
    }
}
