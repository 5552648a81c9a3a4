/*
 * Reply to a state-and-city lookup, holding a status code, a message and the StateCityDataItem
 * list that Gson reads from the data key.
 */
package com.welleren.vcpatient.diagnostics.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StateCityResponse {
    @SerializedName("message")
    private String message;
    @SerializedName("status")
    private int status;
    @SerializedName("data")
    private List<StateCityDataItem> data;

    public List<StateCityDataItem> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
