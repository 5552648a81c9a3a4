/*
 * Groups the monthly, daily and weekly schedule entries that Gson parses from the keys Monthly
 * (capital M), daily and weekly. name has no annotation, so Gson maps it by its field name.
 */
package com.welleren.vcpatient.vital.model;

import com.google.gson.annotations.SerializedName;

public class VitalParams {

    @SerializedName("Monthly")
    private Monthly monthly;

    @SerializedName("daily")
    private Daily daily;

    @SerializedName("weekly")
    private Weekly weekly;

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMonthly(Monthly monthly) {
        this.monthly = monthly;
    }

    public void setDaily(Daily daily) {
        this.daily = daily;
    }

    public void setWeekly(Weekly weekly) {
        this.weekly = weekly;
    }

    public Monthly getMonthly() {
        return monthly;
    }


    public Daily getDaily() {
        return daily;
    }

    public Weekly getWeekly() {
        return weekly;
    }
}
