/*
 * Holds a coupon as Gson maps it from server JSON keys such as coupon_code and discount_amount.
 * The amounts, code, value and message are readable only through getters, while the flags,
 * discount type, employee flag and applied state can also be changed by callers after parsing.
 */
package com.welleren.vcpatient.payment.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welleren.vcpatient.configuration.model.Action;

public class Coupon {
    @Expose
    @SerializedName("action")
    public Action action;

    @SerializedName("coupon_code")
    private String code;
    @SerializedName("discount_amount")
    private int discountAmount;
    @SerializedName("total_amount")
    private int totalAmount;
    @SerializedName("coupon_value")
    private String value;
    @SerializedName("message")
    private String message;
    @SerializedName("is_relation")
    public boolean isRelationRequired;
    @SerializedName("is_enable_confirm")
    public boolean is_enable_confirm;

    @Expose
    @SerializedName("is_otp")
    public boolean is_otp;

    @SerializedName("discount_type")
    public String discount_type;

    @SerializedName("mobile_number")
    public String mobile_number;

    @SerializedName("notification_message")
    public String notificationMessage;

    @SerializedName("is_employee_coupon")
    public boolean isEmployeeCoupon;

    public boolean isEmployeeCoupon() {
        return isEmployeeCoupon;
    }

    public void setEmployeeCoupon(boolean employeeCoupon) {
        isEmployeeCoupon = employeeCoupon;
    }

    @SerializedName("isApplied")
    public boolean isApplied= true;

    public boolean isApplied() {
        return isApplied;
    }

    public void setApplied(boolean applied) {
        isApplied = applied;
    }

    public String getMessage() {
        return message;
    }

    public String getValue() {
        return value;
    }

    public String getCode() {
        return code;
    }

    public int getDiscountAmount() {
        return discountAmount;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public String getDiscount_type() {
        return discount_type;
    }

    public void setDiscount_type(String discount_type) {
        this.discount_type = discount_type;
    }
}
