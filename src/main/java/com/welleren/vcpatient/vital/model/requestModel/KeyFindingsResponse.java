/*
 * Gson model of the key-findings answer: a list of KeyFindingsDataItem groups under the "data"
 * key.
 */
package com.welleren.vcpatient.vital.model.requestModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KeyFindingsResponse {

    @SerializedName("data")
    private List<KeyFindingsDataItem> data;

    public List<KeyFindingsDataItem> getData() {
        return data;
    }
}
