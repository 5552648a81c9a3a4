/*
 * One allergy entry for the newer allergies request: name, reaction, intensity, comments,
 * reporter, type and an allergy value, all Strings. Gson uses the snake_case field names as JSON
 * keys. Instances are nested inside AllergisRequestModel.objective_details.
 */
package com.welleren.vcpatient.editProfile.model.newAllergisModel.request;

public class AllergiesRequestData {

    private String allergy_name;
    private String reaction;
    private String intensity;
    private String comments;
    private String informed_by;
    private String allergy_type;
    private String allergy;

    /**
     * patient_id and patient_uhid have no accessors, so only Gson reflection can set them. They
     * stay null on entries built in code, and Gson leaves out null fields by default.
     */
    private String patient_id;
    private String patient_uhid;


    public String getAllergy_name() {
        return allergy_name;
    }

    public void setAllergy_name(String allergy_name) {
        this.allergy_name = allergy_name;
    }

    public String getReaction() {
        return reaction;
    }

    public void setReaction(String reaction) {
        this.reaction = reaction;
    }

    public String getIntensity() {
        return intensity;
    }

    public void setIntensity(String intensity) {
        this.intensity = intensity;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getInformed_by() {
        return informed_by;
    }

    public void setInformed_by(String informed_by) {
        this.informed_by = informed_by;
    }

    public String getAllergy_type() {
        return allergy_type;
    }

    public void setAllergy_type(String allergy_type) {
        this.allergy_type = allergy_type;
    }

    public String getAllergy() {
        return allergy;
    }

    public void setAllergy(String allergy) {
        this.allergy = allergy;
    }
}
