package com.welleren.vcpatient.editProfile;

import com.google.gson.annotations.SerializedName;
import com.welleren.vcpatient.editProfile.model.Allergy;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson fills noKnownAllergy from "no_known_allergy" and the list from the nested "allergies" →
 * "patientAllergies".
 */
public class Detail {
    @SerializedName("no_known_allergy")
    public int noKnownAllergy;

    public int getNoKnownAllergy() {
        return noKnownAllergy;
    }

    public void setNoKnownAllergy(int no_known_allergy) {
        this.noKnownAllergy = no_known_allergy;
    }

    @SerializedName("allergies")
    public Allergies allergies;

    /**
     * Both the getter and the setter go through the Allergies wrapper. It is absent when JSON has
     * no "allergies", so the getter then returns an empty list and the setter creates it.
     */
    public List<Allergy> getAllergies() {
        return allergies == null ? new ArrayList<>() : allergies.patientAllergies;
    }

    public void setAllergies(List<Allergy> allergies) {
        if (this.allergies == null) {
            this.allergies = new Allergies();
        }
        this.allergies.patientAllergies = allergies;
    }

    public static class Allergies {

        @SerializedName("patientAllergies")
        public List<Allergy> patientAllergies;
    }
}
