/*
 * Gson model for the cart reply that wraps CartPartners with a status flag and a message, read
 * only through getters.
 */
package com.welleren.vcpatient.diagnostics.model;

import com.google.gson.annotations.SerializedName;

public class CartData {
    @SerializedName("data")
    private final CartPartners data;

    public CartPartners getData() {
        return data;
    }

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    /**
     * No constructor takes zero arguments, so Gson builds instances without calling this one and
     * sets the fields straight from the JSON.
     */
    public CartData(CartPartners data, boolean status, String message) {
        this.data = data;
        this.status = status;
        this.message = message;
    }
}
