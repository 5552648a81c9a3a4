/*
 * Gson holder that maps the vitals_details array to a list of VitalSignItem.
 */
package com.welleren.vcpatient.editProfile.model;

import com.google.gson.annotations.SerializedName;
import com.welleren.vcpatient.vital.model.requestModel.VitalSignItem;

import java.util.List;

public class Constant {

    /**
     * Stays null until it is set or deserialized, so a missing vitals_details key leaves it null,
     * not empty.
     */
    @SerializedName("vitals_details")
    private List<VitalSignItem> vitalsDetails = null;


    public List<VitalSignItem> getVitalsDetails() {
        return vitalsDetails;
    }

    public void setVitalsDetails(List<VitalSignItem> vitalsDetails) {
        this.vitalsDetails = vitalsDetails;
    }
}
