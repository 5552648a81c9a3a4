/*
 * One condition entry for an add-condition request: the condition name, comments and medicine name
 * are text, while the condition code, duration, duration type and medication are ints. Instances
 * go into the objective_details list of AddConditionRequestModelNew. No field has @SerializedName,
 * so each JSON key is the field name.
 */
package com.welleren.vcpatient.editProfile.model;

public class ConditionRequest  {


    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    private String comments ;
    public String getCondition_name() {
        return condition_name;
    }

    public void setCondition_name(String condition_name) {
        this.condition_name = condition_name;
    }

    /**
     * Unset int fields serialize as 0 because primitives cannot be null, while unset String fields
     * are null and Gson leaves them out by default.
     */
    public int getCondition_duration() {
        return condition_duration;
    }

    public void setCondition_duration(int condition_duration) {
        this.condition_duration = condition_duration;
    }

    public int getMedication() {
        return medication;
    }

    public void setMedication(int medication) {
        this.medication = medication;
    }

    public int getCondition_duration_type() {
        return condition_duration_type;
    }

    public void setCondition_duration_type(int condition_duration_type) {
        this.condition_duration_type = condition_duration_type;
    }

    public int getCondition() {
        return condition;
    }

    public void setCondition(int condition) {
        this.condition = condition;
    }

    public String getMedicine_name() {
        return medicine_name;
    }

    public void setMedicine_name(String medicine_name) {
        this.medicine_name = medicine_name;
    }

    /**
     * Nothing in this class keeps condition and condition_name consistent with each other.
     */
    private int condition ;


    private String condition_name;

    private int condition_duration;

    private int medication;

    private int condition_duration_type;

    private String medicine_name;





}
