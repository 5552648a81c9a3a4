package com.welleren.vcpatient.appointment.model;

import com.google.gson.annotations.SerializedName;

/**
 * The home-care service booked: its title and how long it runs.
 */
public class HomeCareTestPackage {
    @SerializedName("title")
    private String title;
    @SerializedName("days")
    public String days;
    @SerializedName("duration")
    public String duration;

    public String getTitle() {
        return title;
    }
}
