package com.welleren.vcpatient.editProfile;

import java.io.Serializable;

/** Source of an allergy: "0" observed by hospital, "1" informed by patient. */
public class SourceModel implements Serializable {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
