/*
 * Gson model of one page of earlier vital records: a list of Vitals entries plus the Pagination
 * that downloadMore reads for total_pages and the next link. Each field is bound to its JSON key
 * by @SerializedName, so renaming a Java field does not change the key it reads.
 */
package com.welleren.vcpatient.accuchek;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welleren.vcpatient.appointment.model.PatientDocument;
import com.welleren.vcpatient.configuration.model.Pagination;

import java.util.ArrayList;
import java.util.List;

public class TestVitals {
    @Expose
    @SerializedName("vitals")
    public List<Vitals> vitals;
    @Expose
    @SerializedName("pagination")
    public Pagination pagination;

    public Pagination getPagination() {
        return pagination;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }


    /**
     * One recorded reading. Absent string keys stay null and absent numeric keys stay 0.
     */
    public static class Vitals {
        @Expose
        @SerializedName("testdocument")
        private ArrayList<PatientDocument> testdocument;
        /**
         * post_prandial, temprature_type and spo3 are filled by Gson but have no accessors in this
         * class, while testdocument and patient_notes have getters only.
         */
        @Expose
        @SerializedName("post_prandial")
        private String post_prandial;
        @Expose
        @SerializedName("fasting")
        private String fasting;
        @Expose
        @SerializedName("patient_notes")
        private String patient_notes;
        @Expose
        @SerializedName("date")
        private String date;
        @Expose
        @SerializedName("temprature_type")
        private int temprature_type;
        @Expose
        @SerializedName("spo3")
        private String spo3;
        @Expose
        @SerializedName("temprature")
        private String temprature;
        @Expose
        @SerializedName("pulse")
        private String pulse;
        @Expose
        @SerializedName("bp")
        private String bp;
        @Expose
        @SerializedName("rbs")
        private String rbs;
        @Expose
        @SerializedName("id")
        private int id;

        public String getFasting() {
            return fasting;
        }

        public void setFasting(String fasting) {
            this.fasting = fasting;
        }

        public ArrayList<PatientDocument> getTestdocument() {
            return testdocument;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getPatient_notes() {
            return patient_notes;
        }

        public String getRbs() {
            return rbs;
        }

        public void setRbs(String rbs) {
            this.rbs = rbs;
        }

        public String getPulse() {
            return pulse;
        }

        public void setPulse(String pulse) {
            this.pulse = pulse;
        }

        public String getBp() {
            return bp;
        }

        public void setBp(String bp) {
            this.bp = bp;
        }

        public String getTemprature() {
            return temprature;
        }

        public void setTemprature(String temprature) {
            this.temprature = temprature;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

}
