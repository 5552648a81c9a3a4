package com.welleren.vcpatient.editProfile.model.conditionModel;

/**
 * Request body for the list of conditions a patient can pick from.
 */
public class ConditionRequestModel {

    private String status;
    private String query;

    public void setStatus(String status) {
        this.status = status;
    }

    public void setQuery(String query) {
        this.query = query;
    }
}
