/*
 * Request body that Gson serialises with vital preferences and key findings. hospital_group_id and
 * group_id start as "3", and this class has no setters for them.
 */
package com.welleren.vcpatient.vital.model;

import com.google.gson.annotations.SerializedName;
import com.welleren.vcpatient.vital.model.requestModel.KeyFindingsDataItem;

import java.util.List;

public class VitalPrefrencePostModel {
    @SerializedName("hospital_group_id")
    private String hospitalGroupId = "3";

    @SerializedName("group_id")
    private String groupId = "3";
    /**
     * These two fields have no annotation, so their JSON keys are the field names key_findings and
     * vitals.
     */
    private List<KeyFindingsDataItem> key_findings;
    private List<VitalPreference> vitals;

    public List<KeyFindingsDataItem> getKey_findings() {
        return key_findings;
    }

    public void setKey_findings(List<KeyFindingsDataItem> key_findings) {
        this.key_findings = key_findings;
    }
    public List<VitalPreference> getVitals() {
        return vitals;
    }

    public void setVitals(List<VitalPreference> vitals) {
        this.vitals = vitals;
    }
}
