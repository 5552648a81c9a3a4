package com.welleren.vcpatient.account.model;

import com.google.gson.annotations.SerializedName;
import com.welleren.vcpatient.utils.Utility;

import java.io.Serializable;

public class Nationality implements Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName("description")
    private String name;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return Utility.getNonNullValue(name);
    }

    /**
     * Equal by id only, so a probe carrying just an id finds its entry with indexOf.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof Nationality && id == ((Nationality) o).id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
