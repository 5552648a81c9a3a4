/*
 * Holds the localities Gson reads from the data array; it is null when absent.
 */
package com.welleren.vcpatient.diagnostics.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LocalityResponse {
    @SerializedName("data")
    private List<LocalityData> data;

    public List<LocalityData> getData() {
        return data;
    }
}
