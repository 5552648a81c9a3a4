/*
 * Response holding a list of TestItem read from the health_checkup key; its accessors are named
 * after that key rather than the field.
 */
package com.welleren.vcpatient.preventive.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CompairResponse {
    @SerializedName("health_checkup")
    private List<TestItem> test;

    public List<TestItem> getHealth_checkup() {
        return test;
    }

    public void setHealth_checkup(List<TestItem> test) {
        this.test = test;
    }
}
