/*
 * Wraps a single EditAllergiesModel under the allergies key, whereas the add request sends an
 * array.
 */
package com.welleren.vcpatient.editProfile.model;

import java.io.Serializable;

public class EditAlergiesReuestModel implements Serializable {

    private EditAllergiesModel allergies;

    public EditAllergiesModel getAllergies() {
        return allergies;
    }

    public void setAllergies(EditAllergiesModel allergies) {
        this.allergies = allergies;
    }
}
