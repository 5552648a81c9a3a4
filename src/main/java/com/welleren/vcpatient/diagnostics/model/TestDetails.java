/*
 * Holds the Details list Gson reads from key details; it is null when missing.
 */
package com.welleren.vcpatient.diagnostics.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TestDetails {
    @SerializedName("details")
    private List<Details> detailslist;

    public List<Details> getDetailslist() {
        return detailslist;
    }
}
