package com.welleren.vcpatient.configuration.model;

import com.google.gson.annotations.SerializedName;

/**
 * A diagnostics package category from the configuration, shown as a tab.
 */
public class DiagnosticsCategories {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
