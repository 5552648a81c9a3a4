/*
 * Request body for applying a coupon to a booking. It is built once through one of two
 * constructors and serialized by Gson under the annotated keys; it has getters but no setters. The
 * first constructor fills diagnostics and leaves is_health_offer null. The second sets
 * is_health_offer and leaves diagnostics null. Gson omits null fields by default, so the two forms
 * send different sets of keys.
 */
package com.welleren.vcpatient.appointment.model;

import com.google.gson.annotations.SerializedName;

public class CouponApplyRequest {
    @SerializedName("booking_id")
    private String bookingId;
    @SerializedName("coupon_code")
    private String coupon;
    @SerializedName("is_employee")
    private String employeeId;
    /**
     * The type value is sent under the key isPayLater.
     */
    @SerializedName("isPayLater")
    private String type;
    @SerializedName("is_test")
    private String homeCare;
    @SerializedName("is_diagnostics")
    private String diagnostics;
    /**
     * Both group ids are fixed at "3" and no constructor argument or setter changes them, so every
     * request carries that value.
     */
    @SerializedName("hospital_group_id")
    private String hospitalGroupId = "3";
    @SerializedName("group_id")
    private String groupId = "3";

    /**
     * Public fields without annotations are serialized under their own names, so renaming them
     * changes the JSON keys.
     */
    public String hospital_id;

    public String is_health_offer;


    public CouponApplyRequest(String bookingId, String coupon, String employeeId, String type, String homeCare, String diagnostics,String hospital_id) {
        this.bookingId = bookingId;
        this.coupon = coupon;
        this.employeeId = employeeId;
        this.type = type;
        this.homeCare = homeCare;
        this.diagnostics = diagnostics;
        this.hospital_id = hospital_id;
    }

    /**
     * Sets is_health_offer to the string "true" and does not assign diagnostics.
     */
    public CouponApplyRequest(String bookingId, String coupon, String employeeId, String type, String homeCare, boolean health_offer, String hospital_id) {
        this.bookingId = bookingId;
        this.coupon = coupon;
        this.employeeId = employeeId;
        this.type = type;
        this.homeCare = homeCare;
        this.is_health_offer = "true";
        this.hospital_id = hospital_id;
    }

    public String getBookingId() {
        return bookingId;
    }

    public String getCoupon() {
        return coupon;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public String getType() {
        return type;
    }

    public String getHomeCare() {
        return homeCare;
    }

    public String getDiagnostics() {
        return diagnostics;
    }

    /**
     * Omits hospital_id, the group ids and is_health_offer, and labels the output CouponRequest.
     */
    @Override
    public String toString() {
        return "CouponRequest{" +
                "bookingId='" + bookingId + '\'' +
                ", coupon='" + coupon + '\'' +
                ", employeeId='" + employeeId + '\'' +
                ", type='" + type + '\'' +
                ", homeCare='" + homeCare + '\'' +
                ", diagnostics='" + diagnostics + '\'' +
                '}';
    }
}
