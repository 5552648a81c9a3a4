/*
 * Mutable holder for one allergy's fields, set and read through plain accessors. It is
 * Serializable so it can travel in a Bundle or Intent. That works only while every type it
 * references is Serializable too; AllergyBy and SourceModel are. Two derived getters shape values
 * for display. getAllergyTypeFormatted capitalizes the first letter, and getDisplayComments turns
 * null into an empty string. The other getters return fields as stored, so callers must handle
 * null themselves.
 */
package com.welleren.vcpatient.editProfile.model;

import com.welleren.vcpatient.editProfile.SourceModel;

import java.io.Serializable;

/**
 * One allergy row of the allergy list, built from an Allergy by AllergyListAdapter.
 */
public class DrugModel implements Serializable {

    private String id;
    /**
     * int, so it reads 0 until set.
     */
    private int ref_id;
    private String allergyType;
    private String allergy_name;
    private String reaction;
    private String comments;
    private IntensityModel intensity;
    /**
     * Checked through AllergyBy.getId when deciding whether the patient may edit this row.
     */
    private AllergyBy allergies_by;
    private SourceModel source;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getRef_id() {
        return ref_id;
    }

    public void setRef_id(int ref_id) {
        this.ref_id = ref_id;
    }

    public String getAllergyType() {
        return allergyType;
    }

    public void setAllergyType(String allergyType) {
        this.allergyType = allergyType;
    }

    /** "drug" shows as "Drug". */
    public String getAllergyTypeFormatted() {
        // null or "" gives "", and "x" gives "X". Only the first character changes, so "dRUG"
        // becomes "DRUG".
        return allergyType == null || allergyType.isEmpty() ? "" : Character.toUpperCase(allergyType.charAt(0)) + allergyType.substring(1);
    }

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

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getDisplayComments() {
        // null becomes "", so callers never receive null from this getter, though getComments can
        // still return it.
        return comments == null ? "" : comments;
    }

    public IntensityModel getIntensity() {
        return intensity;
    }

    public void setIntensity(IntensityModel intensity) {
        this.intensity = intensity;
    }

    public AllergyBy getAllergies_by() {
        return allergies_by;
    }

    public void setAllergies_by(AllergyBy allergies_by) {
        this.allergies_by = allergies_by;
    }

    public SourceModel getSource() {
        return source;
    }

    public void setSource(SourceModel source) {
        this.source = source;
    }
}
