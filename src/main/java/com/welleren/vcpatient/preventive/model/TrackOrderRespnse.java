package com.welleren.vcpatient.preventive.model;

import com.google.gson.annotations.SerializedName;

/**
 * Latest tracking state of a medicine order; both values are null when the keys are missing.
 */
public class TrackOrderRespnse {

    @SerializedName("order_status")
    private String orderStatus;

    @SerializedName("date")
    private String date;

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getDate() {
        return date;
    }
}
