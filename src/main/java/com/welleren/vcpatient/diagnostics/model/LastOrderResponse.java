/*
 * Wraps the last-order address under the top-level "data" key of the response.
 */
package com.welleren.vcpatient.diagnostics.model;

import com.google.gson.annotations.SerializedName;

public class LastOrderResponse {
    @SerializedName("data")
    private LastOrderData data;

    public LastOrderData getData() {
        return data;
    }

    public void setData(LastOrderData data) {
        this.data = data;
    }
}
