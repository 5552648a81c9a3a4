/*
 * Holds one status entry of an order: a status code and name, the booking and creation times, and
 * the order id, all as raw strings from JSON. No parsing happens here, so any date or code
 * comparison a caller makes works on text.
 */
package com.welleren.vcpatient.diagnostics.model;

import com.google.gson.annotations.SerializedName;

public class OrderStatusItem {

    /**
     * The status code is a string, so it must be compared with equals rather than as a number.
     */
    @SerializedName("status_code")
    private String statusCode;

    @SerializedName("booking_date")
    private String bookingDate;

    @SerializedName("status_name")
    private String statusName;

    /**
     * Kept unparsed; callers that need a time value must parse it with the server's format.
     */
    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("order_id")
    private String orderId;

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setBookingDate(String bookingDate) {
        this.bookingDate = bookingDate;
    }

    public String getBookingDate() {
        return bookingDate;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }

}
