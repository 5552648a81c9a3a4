/*
 * Carries only the data object that Gson reads from key data.
 */
package com.welleren.vcpatient.diagnostics.model;

import com.google.gson.annotations.SerializedName;

public class SlotsResponse {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }
}
