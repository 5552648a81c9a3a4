package com.welleren.vcpatient.editProfile.model;

import java.io.Serializable;

/** Who recorded an allergy: id "1" is the patient (editable). */
public class AllergyBy implements Serializable {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
