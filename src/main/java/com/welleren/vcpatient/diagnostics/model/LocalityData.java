/*
 * One locality name that Gson reads from key locality_name; it is null when missing.
 */
package com.welleren.vcpatient.diagnostics.model;

import com.google.gson.annotations.SerializedName;

public class LocalityData {
    @SerializedName("locality_name")
    private String locality_name;

    public String getLocality_name() {
        return locality_name;
    }
}
