/*
 * Read-only Gson model of one tracked order status. SerializedName maps JSON keys onto fields
 * whose names differ, such as order_id onto refOrderId and thyrocare_booking_code onto
 * bookingCode.
 */
package com.welleren.vcpatient.myBookings.model;

import com.google.gson.annotations.SerializedName;

public class ThyroCareOrderStatus {

    @SerializedName("id")
    private int id;

    @SerializedName("order_id")
    private String refOrderId;

    @SerializedName("thyrocare_booking_code")
    private String bookingCode;

    @SerializedName("status")
    private String status;

    @SerializedName("status_name")
    private String statusName;

    /**
     * Boxed so that a missing or null JSON value stays null, whereas the primitive id falls back
     * to 0.
     */
    @SerializedName("internal_booking_id")
    private Integer internalBookingId;

    public int getId() {
        return id;
    }

    public String getRefOrderId() {
        return refOrderId;
    }

    public String getBookingCode() {
        return bookingCode;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public Integer getInternalBookingId() {
        return internalBookingId;
    }

    /**
     * Quotes the string fields and prints the numeric fields bare, so a null string shows as
     * 'null' and a null booking id as null.
     */
    @Override
    public String toString() {
        return "ThyroCareOrderStatus{" +
                "id=" + id +
                ", refOrderId='" + refOrderId + '\'' +
                ", bookingCode='" + bookingCode + '\'' +
                ", status='" + status + '\'' +
                ", statusName='" + statusName + '\'' +
                ", internalBookingId=" + internalBookingId +
                '}';
    }
}
