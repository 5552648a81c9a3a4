/*
 * Request body for deleting tests from a cart, serialized by Gson; hospitalGroupId and groupId are
 * fixed at "3" by their initializers and have no setters.
 */
package com.welleren.vcpatient.diagnostics.model;

import com.google.gson.annotations.SerializedName;

public class CartDeleteRequest {
    @SerializedName("test_id")
    private String testID[];
    @SerializedName("hospital_group_id")
    private String hospitalGroupId = "3";
    @SerializedName("group_id")
    private String groupId = "3";
    @SerializedName("patient_id")
    private String patientId;

    /**
     * Stores the caller's array by reference, so later changes to that array show up in the
     * request.
     */
    public CartDeleteRequest(String[] testID, String patient_id) {
        this.testID = testID;
        this.patientId = patient_id;
    }

    public void setTestID(String[] testID) {
        this.testID = testID;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String[] getTestID() {
        return testID;
    }
}
