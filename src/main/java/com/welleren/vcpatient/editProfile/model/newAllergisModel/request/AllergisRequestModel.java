/*
 * Request body for saving allergies. objective_details is a list of lists of AllergiesRequestData,
 * sent together with the patient id, the UHID, a type and two fixed group keys.
 */
package com.welleren.vcpatient.editProfile.model.newAllergisModel.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AllergisRequestModel {



    /**
     * The two levels of nesting serialize as a JSON array of arrays, for example [[entry, entry]]
     * for one group holding two entries.
     */
    private ArrayList<ArrayList<AllergiesRequestData>> objective_details;
    private String patient_id;
    public String patient_uhid;
    private String type;


    /**
     * Neither group key has a setter, so instances built in code send "3" for both.
     */
    @SerializedName("hospital_group_id")
    private String hospitalGroupId = "3";

    @SerializedName("group_id")
    private String groupId = "3";

    public ArrayList<ArrayList<AllergiesRequestData>> getObjective_details() {
        return objective_details;
    }

    public void setObjective_details(ArrayList<ArrayList<AllergiesRequestData>> objective_details) {
        this.objective_details = objective_details;
    }

    public String getPatient_id() {
        return patient_id;
    }

    public void setPatient_id(String patient_id) {
        this.patient_id = patient_id;
    }

    public String getPatient_uhid() {
        return patient_uhid;
    }

    public void setPatient_uhid(String patient_uhid) {
        this.patient_uhid = patient_uhid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
