package com.welleren.vcpatient.editProfile.model;

import java.io.Serializable;

/** One condition of the condition master list. */
public class GetAllConditionModel implements Serializable {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
