/*
 * Gson response model whose single field reads the "health_checkup" JSON array into a list of
 * CheckupItem objects.
 */
package com.welleren.vcpatient.health_checkup.model;

import com.google.gson.annotations.SerializedName;
import com.welleren.vcpatient.preventive.model.CheckupItem;

import java.util.List;

public class HealthPackageCompareResponse {

    @SerializedName("health_checkup")
    private List<CheckupItem> response;

    public List<CheckupItem> getResponse() {
        return response;
    }

    public void setResponse(List<CheckupItem> response) {
        this.response = response;
    }
}
