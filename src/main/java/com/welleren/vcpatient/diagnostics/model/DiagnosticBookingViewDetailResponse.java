/*
 * Wraps a booking detail under the top-level "data" key, as the outer object of the booking detail
 * response.
 */
package com.welleren.vcpatient.diagnostics.model;

import com.google.gson.annotations.SerializedName;

public class DiagnosticBookingViewDetailResponse {
    @SerializedName("data")
    private DiagnosticBookingViewDetail data;

    /**
     * This constructor stores the detail as given; Gson fills the field directly.
     */
    public DiagnosticBookingViewDetailResponse(DiagnosticBookingViewDetail data) {
        this.data = data;
    }

    public DiagnosticBookingViewDetail getData() {
        return data;
    }

    @Override
    public String toString() {
        return "DiagnosticBookingViewDetailResponse{" +
                "data=" + data +
                '}';
    }
}
