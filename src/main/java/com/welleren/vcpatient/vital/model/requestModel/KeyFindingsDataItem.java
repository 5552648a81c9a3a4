/*
 * Gson model of one key-findings group: a name and its list of VitalSignItem entries, read from
 * the "name" and "vital_sign" keys.
 */
package com.welleren.vcpatient.vital.model.requestModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KeyFindingsDataItem {

    @SerializedName("name")
    private String name;

    @SerializedName("vital_sign")
    private List<VitalSignItem> vitalSign;

    public String getName() {
        return name;
    }

    public List<VitalSignItem> getVitalSign() {
        return vitalSign;
    }
}
