/*
 * Models the reply of a user search. The JSON `data` array becomes a list of Results, and `status`
 * is a plain boolean flag. Each Results entry holds registration and contact fields, exposed
 * through raw getters that may return null. A few fields lack accessors: address has no getter,
 * and alternateNo has no setter. setSelection is a string flag that defaults to "0" and can be
 * changed through its setter.
 */
package com.welleren.vcpatient.account.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SearchUserResponse {
    @SerializedName("data")
    private List<Results> results;

    private boolean status;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setResults(List<Results> results) {
        this.results = results;
    }

    public List<Results> getResults() {
        return results;
    }

    /**
     * Serializable, so single entries can be passed on even though the outer response class is
     * not.
     */
    public static class Results implements Serializable {
        @SerializedName("registrationId")
        private int id;
        @SerializedName("name")
        private String name;
        @SerializedName("registrationNo")
        private String registrationNo;
        /**
         * Gson fills uhid from the JSON key patient_isd_code, so getUhid returns that value.
         */
        @SerializedName("patient_isd_code")
        private String uhid;
        @SerializedName("mobileNo")
        private String mobileNo;
        @SerializedName("alternate_no")
        private String alternateNo;
        @SerializedName("type")
        private String type;
        @SerializedName("patientAddress")
        private String address;
        /**
         * Results has an implicit no-arg constructor, so Gson keeps this "0" when the JSON has no
         * setSelection key.
         */
        @SerializedName("setSelection")
        private String setSelection="0";

        public String getRegistrationNo() {
            return registrationNo;
        }

        public String getSetSelection() {
            return setSelection;
        }

        public void setSetSelection(String setSelection) {
            this.setSelection = setSelection;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public String getDetails() {
            // Joins the name and registration number. For example, name "X" and registrationNo
            // "R12" give "X (R12)". A null name shows as the text "null".
            return name + " (" + getRegistrationNo() + ")";
        }

        public void setUhid(String uhid) {
            this.uhid = uhid;
        }

        public String getUhid() {
            return uhid;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public String getAlternateNo() {
            return alternateNo;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }
}
