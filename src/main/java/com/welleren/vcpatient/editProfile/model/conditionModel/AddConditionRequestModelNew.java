/*
 * Request body for adding conditions: the patient id and UHID, a type, two fixed group keys and
 * the objective_details list of ConditionRequest entries. Callers set the patient fields, type and
 * list, and Gson writes unannotated fields under their Java names.
 */
package com.welleren.vcpatient.editProfile.model.conditionModel;

import com.google.gson.annotations.SerializedName;
import com.welleren.vcpatient.editProfile.model.ConditionRequest;

import java.util.List;

public class AddConditionRequestModelNew  {

    private String patient_id;
    /**
     * This field is public and also has accessors, so it can be set either way.
     */
    public String patient_uhid;

    public String getPatient_uhid() {
        return patient_uhid;
    }

    public void setPatient_uhid(String patient_uhid) {
        this.patient_uhid = patient_uhid;
    }

    private String type;

    public String getPatient_id() {
        return patient_id;
    }

    public void setPatient_id(String patient_id) {
        this.patient_id = patient_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<ConditionRequest> getObjective_details() {
        return objective_details;
    }

    public void setObjective_details(List<ConditionRequest> objective_details) {
        this.objective_details = objective_details;
    }

    /**
     * Neither group key has a setter, so every instance sends "3" for both.
     */
    @SerializedName("hospital_group_id")
    private String hospitalGroupId = "3";

    @SerializedName("group_id")
    private String groupId = "3";

    private List<ConditionRequest> objective_details ;
}
