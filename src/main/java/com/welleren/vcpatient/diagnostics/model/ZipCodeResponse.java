package com.welleren.vcpatient.diagnostics.model;

import com.google.gson.annotations.SerializedName;

/**
 * Serviceability of a pin code. On false, message says why.
 */
public class ZipCodeResponse {
    @SerializedName("status")
    private boolean status;
    @SerializedName("message")
    public String message;
    @SerializedName("city_name")
    public String city_name;

    public boolean getStatus() {
        return status;
    }
}
