/*
 * Read-only record for one center location, its city and state names and their numeric ids; having
 * no setters, it gets values only from Gson writing the fields, and absent keys leave the names
 * null and the ids 0.
 */
package com.welleren.vcpatient.diagnostics.model;

import com.google.gson.annotations.SerializedName;

public class DataItem {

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
