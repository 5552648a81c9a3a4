/*
 * Request body with an array of AddAllergiesModel entries and two fixed group keys, written to
 * JSON by Gson.
 */
package com.welleren.vcpatient.editProfile.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddAlergiesReuestModel implements Serializable {

    /**
     * Neither group field has an accessor, so both keep the literal "3" unless Gson sets them by
     * reflection.
     */
    @SerializedName("hospital_group_id")
    private String hospitalGroupId = "3";

    @SerializedName("group_id")
    private String groupId = "3";

    private AddAllergiesModel[] allergies;

    public AddAllergiesModel[] getAllergies() {
        return allergies;
    }

    public void setAllergies(AddAllergiesModel[] allergies) {
        this.allergies = allergies;
    }
}
