/*
 * Holds the body for saving several readings at once: a list of MultiReading plus patient,
 * reference, source and date fields. Gson names two fields through SerializedName and uses the raw
 * field names for the rest.
 */
package com.welleren.vcpatient.vital.model.requestModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StoreOrSaveMuliVitalRequest {

    /**
     * Starts as "3" and has neither a getter nor a setter, so every instance sends "3" under
     * hospital_group_id.
     */
    @SerializedName("hospital_group_id")
    private String hospitalGroupId = "3";

    /**
     * Goes out under the JSON key patient_uhid, not patient_id.
     */
    @SerializedName("patient_uhid")
    private String patient_id;

    private String reference_id;


    private String reference_type;

    private ArrayList<MultiReading> vitals_data;

    /**
     * A list of dates, separate from the vitals_data list. Nothing here ties the two lists to the
     * same length or order.
     */
    private ArrayList<String> vital_date;

    private String source;

    private boolean multi;

    public boolean isMulti() {
        return multi;
    }

    public void setMulti(boolean multi) {
        this.multi = multi;
    }

    public ArrayList<String> getVital_date() {
        return vital_date;
    }

    /**
     * Unlike the other setters, this returns the list it was given, the same reference that was
     * stored.
     */
    public ArrayList<String> setVital_date(ArrayList<String> vital_date) {
        this.vital_date = vital_date;
        return vital_date;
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

    public ArrayList<MultiReading> getVitals_data() {
        return vitals_data;
    }

    public void setVitals_data(ArrayList<MultiReading> vitals_data) {
        this.vitals_data = vitals_data;
    }

}
