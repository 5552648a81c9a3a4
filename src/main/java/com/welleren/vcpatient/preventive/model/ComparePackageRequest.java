/*
 * Request body carrying a list of integer ids that Gson writes under the phc_ids key; the
 * accessors use that key name.
 */
package com.welleren.vcpatient.preventive.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ComparePackageRequest {

    @SerializedName("phc_ids")
    private List<Integer> ids;

    public List<Integer> getPhc_ids() {
        return ids;
    }

    public void setPhc_ids(List<Integer> phc_ids) {
        this.ids = phc_ids;
    }
}
