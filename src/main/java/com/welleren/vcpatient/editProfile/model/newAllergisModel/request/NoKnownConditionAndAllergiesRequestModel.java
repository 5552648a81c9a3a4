/*
 * Request body built in a single constructor call. It carries an objective status and type, the
 * patient id and UHID, and two fixed group keys, all serialized by Gson.
 */
package com.welleren.vcpatient.editProfile.model.newAllergisModel.request;

import com.google.gson.annotations.SerializedName;

public class NoKnownConditionAndAllergiesRequestModel {
    /**
     * The arguments put uhid before patientId, and both are plain Strings, so swapping them still
     * compiles.
     */
    public NoKnownConditionAndAllergiesRequestModel(String objectiveStatus, String uhid, String patientId, String objectiveType) {
        this.objectiveStatus = objectiveStatus;
        this.patientId = patientId;
        patient_uhid = uhid;
        this.objectiveType = objectiveType;
    }
    public String getObjectiveStatus() {
        return objectiveStatus;
    }

    public void setObjectiveStatus(String objectiveStatus) {
        this.objectiveStatus = objectiveStatus;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getObjectiveType() {
        return objectiveType;
    }

    public void setObjectiveType(String objectiveType) {
        this.objectiveType = objectiveType;
    }
    /**
     * Both group fields are final with a constant initializer, so they always hold "3", and Gson
     * still writes final instance fields.
     */
    @SerializedName("hospital_group_id")
    private final String hospitalGroupId = "3";

    @SerializedName("group_id")
    private final String groupId = "3";

    private String objectiveStatus;
    private String patientId;
    public String patient_uhid;
    private String objectiveType;
}
