package com.welleren.vcpatient.editProfile;

import com.google.gson.annotations.SerializedName;
import com.welleren.vcpatient.editProfile.model.Allergy;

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
     * Both the getter and the setter dereference the Allergies wrapper. It is never created here,
     * so JSON without "allergies" makes them throw NullPointerException.
     */
    public List<Allergy> getAllergies() {
        return allergies.patientAllergies;
    }

    public void setAllergies(List<Allergy> allergies) {
        this.allergies.patientAllergies = allergies;
    }

    public static class Allergies {

        @SerializedName("patientAllergies")
        public List<Allergy> patientAllergies;
    }
}
