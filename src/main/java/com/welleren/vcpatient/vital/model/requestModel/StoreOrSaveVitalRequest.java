/*
 * Holds the body for saving one set of readings: a single VitalDataRequest, patient and booking
 * identifiers, a source, a date string and a free-form findings object. Gson writes the annotated
 * fields under their SerializedName keys and the others under their declared names.
 */
package com.welleren.vcpatient.vital.model.requestModel;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

public class StoreOrSaveVitalRequest {

    /**
     * Both group ids start as "3" and have no accessors, so every request sends "3" under
     * hospital_group_id and under group_id.
     */
    @SerializedName("hospital_group_id")
    private String hospitalGroupId = "3";

    @SerializedName("group_id")
    private String groupId = "3";

    /**
     * Goes out under the JSON key patient_uhid.
     */
    @SerializedName("patient_uhid")
    private String patient_id;

    private String reference_id;

    private String booking_id;

    private String reference_type;

    /**
     * Holds one VitalDataRequest, where the multi-reading request holds a list of MultiReading.
     */
    private VitalDataRequest vitals_data;

    private String vital_date;

    private String source;

    /**
     * Gson writes a JsonObject as its raw JSON tree, so callers can attach any nested structure
     * without a model class. Nothing here checks its shape.
     */
    private JsonObject key_findings_data;

    public String getBooking_id() {
        return booking_id;
    }

    public void setBooking_id(String booking_id) {
        this.booking_id = booking_id;
    }

    public String getVital_date() {
        return vital_date;
    }

    public void setVital_date(String vital_date) {
        this.vital_date = vital_date;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getPatient_id() {
        return patient_id;
    }

    public void setPatient_id(String patient_id) {
        this.patient_id = patient_id;
    }

    public String getReference_id() {
        return reference_id;
    }

    public void setReference_id(String reference_id) {
        this.reference_id = reference_id;
    }

    public String getReference_type() {
        return reference_type;
    }

    public void setReference_type(String reference_type) {
        this.reference_type = reference_type;
    }

    public VitalDataRequest getVitals_data() {
        return vitals_data;
    }

    public void setVitals_data(VitalDataRequest vitals_data) {
        this.vitals_data = vitals_data;
    }

    public JsonObject getKey_findings_data() {
        return key_findings_data;
    }

    public void setKey_findings_data(JsonObject key_findings_data) {
        this.key_findings_data = key_findings_data;
    }
}
