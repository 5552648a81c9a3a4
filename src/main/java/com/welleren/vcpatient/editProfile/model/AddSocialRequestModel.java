/*
 * Flat request body for one social-history entry: drug name and quantity are text, the other
 * values are ints, and two fixed group keys go with them. Callers fill it through the setters, and
 * Gson writes each field under its Java name unless @SerializedName gives another key.
 */
package com.welleren.vcpatient.editProfile.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddSocialRequestModel implements Serializable {



    /**
     * Neither group key has a setter, so every instance built in code sends "3" for both.
     */
    @SerializedName("hospital_group_id")
    private String hospitalGroupId = "3";

    @SerializedName("group_id")
    private String groupId = "3";
    /**
     * Primitive ints default to 0, so an unset int field is sent as 0, not left out.
     */
    private int since;
  private int details ;

    public int getSince() {
        return since;
    }

    public void setSince(int since) {
        this.since = since;
    }

    public int getDetails() {
        return details;
    }

    public void setDetails(int details) {
        this.details = details;
    }

    public String getDrug_name() {
        return drug_name;
    }

    public void setDrug_name(String drug_name) {
        this.drug_name = drug_name;
    }

    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public int getOptions() {
        return options;
    }

    public void setOptions(int options) {
        this.options = options;
    }

    public int getPatient_id() {
        return patient_id;
    }

    public void setPatient_id(int patient_id) {
        this.patient_id = patient_id;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public int getQuantity_unit() {
        return quantity_unit;
    }

    public void setQuantity_unit(int quantity_unit) {
        this.quantity_unit = quantity_unit;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    /**
     * These fields serialize even though they are declared after the accessors, because Gson reads
     * every instance field wherever it appears. Note that quantity is a String while quantity_unit
     * is an int.
     */
    private String drug_name ;
    private int frequency ;
    private int  options ;
    private int  patient_id ;
    private  String quantity ;
    private int  quantity_unit ;
    private int  time ;


}
