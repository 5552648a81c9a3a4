/*
 * Gson model of one allergy record, with every value held as a String and read or written through
 * plain accessors. Each field has an explicit @SerializedName, so its JSON key stays fixed even if
 * the Java name changes. The keys mix snake_case (allergy_name, allergy_name_short) and camelCase
 * (allergyId, informedBy, allergyType).
 */
package com.welleren.vcpatient.editProfile.model;

import com.google.gson.annotations.SerializedName;

public class Allergy {

    public String getReaction() {
        return reaction;
    }

    public void setReaction(String reaction) {
        this.reaction = reaction;
    }

    @SerializedName("reaction")
    private String reaction;

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    @SerializedName("comments")
    private String comments;


    /**
     * The short and full names are separate keys, and setting one leaves the other unchanged.
     */
    @SerializedName("allergy_name_short")
    private   String allergy_name_short;


    public String getAllergy_name_short() {
        return allergy_name_short;
    }

    public void setAllergy_name_short(String allergy_name_short) {
        this.allergy_name_short = allergy_name_short;
    }



    /**
     * allergyId and id are two distinct keys with no link between them in this class, so callers
     * must read the one the payload actually fills.
     */
    @SerializedName("allergyId")
    private String allergyId;

    public String getAllergyId() {
        return allergyId;
    }

    public void setAllergyId(String allergyId) {
        this.allergyId = allergyId;
    }

    @SerializedName("intensity")
    private String intensity;

    public String getIntensity() {
        return intensity;
    }

    public void setIntensity(String intensity) {
        this.intensity = intensity;
    }

    @SerializedName("informedBy")
    private String informedBy;

    public String getInformedBy() {
        return informedBy;
    }

    public void setInformedBy(String informedBy) {
        this.informedBy = informedBy;
    }

    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Stored as a raw String, and no setter here validates its input.
     */
    @SerializedName("allergyType")
    private String allergyType;

    public String getAllergyType() {
        return allergyType;
    }

    public void setAllergyType(String allergyType) {
        this.allergyType = allergyType;
    }

    @SerializedName("allergy_name")
    private String allergy_name;

    public String getAllergy_name() {
        return allergy_name;
    }

    public void setAllergy_name(String allergy_name) {
        this.allergy_name = allergy_name;
    }
}
