/*
 * Read-only holder for one health checkup offer that Gson fills from its JSON keys; there are no
 * setters. actual_price stays a string, and test_count stays 0 when its key is absent.
 */
package com.welleren.vcpatient.diagnostics.model;

import com.google.gson.annotations.SerializedName;

public class HealthCheckup {
    @SerializedName("url")
    private String url;
    @SerializedName("image")
    private String image;
    @SerializedName("title")
    private String title;
    @SerializedName("test_count")
    private int test_count;
    @SerializedName("actual_price")
    private String actual_price;
    @SerializedName("description")
    private String description;

    public String getUrl() {
        return url;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public int getTest_count() {
        return test_count;
    }

    public String getActual_price() {
        return actual_price;
    }

    public String getDescription() {
        return description;
    }
}
