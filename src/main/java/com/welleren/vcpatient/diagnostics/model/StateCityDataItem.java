/*
 * Read-only holder for one city entry and its state, filled by Gson from the center_city,
 * center_state, state_id and city_id keys. It has no setters, so its values come from
 * deserialization.
 */
package com.welleren.vcpatient.diagnostics.model;

import com.google.gson.annotations.SerializedName;

public class StateCityDataItem {
    @SerializedName("center_city")
    private String centerCity;
    @SerializedName("center_state")
    private String centerState;
    @SerializedName("state_id")
    private int stateId;
    @SerializedName("city_id")
    private int cityId;

    public String getCenterCity() {
        return centerCity;
    }

    public String getCenterState() {
        return centerState;
    }

    public int getStateId() {
        return stateId;
    }

    public int getCityId() {
        return cityId;
    }
}
