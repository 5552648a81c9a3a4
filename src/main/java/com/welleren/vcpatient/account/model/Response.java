/*
 * Base shape for API replies, filled by Gson through the @SerializedName keys. The message,
 * isCancelBooking and getOrder_id getters pass values through Utility.getNonNullValue. The other
 * getters return the raw field, which may be null. successStatus and statusCode are boxed, so they
 * are null when their key is absent. enterpriseId and is_pin_available are primitives and default
 * to 0 and false instead.
 */
package com.welleren.vcpatient.account.model;

import com.google.gson.annotations.SerializedName;
import com.welleren.vcpatient.utils.Utility;

public class Response {

    @SerializedName("uhidMobNo")
    private String uhidMobNo;
    @SerializedName("loginSource")
    private String loginSource;
    @SerializedName("successStatus")
    private Boolean successStatus;
    @SerializedName("enterpriseId")
    public int enterpriseId;
    @SerializedName("statusCode")
    private Integer statusCode;
    @SerializedName("message")
    private String message;
    @SerializedName("is_missed")
    private String isCancelBooking;
    @SerializedName("returnMessage")
    private String returnMessage;
    @SerializedName("token")
    private String authToken;
    @SerializedName("data")
    private RegistrationData RegistrationData;
    public String vendor_id;
    @SerializedName("is_pin_available")
    private boolean is_pin_available;
    @SerializedName("order_id")
    private String order_id;

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public String getReturnMessage() {
        return returnMessage;
    }

    public void setReturnMessage(String returnMessage) {
        this.returnMessage = returnMessage;
    }

    public String getLoginSource() {
        return loginSource;
    }

    public void setLoginSource(String loginSource) {
        this.loginSource = loginSource;
    }

    public String getUhidMobNo() {
        return uhidMobNo;
    }

    public void setUhidMobNo(String uhidMobNo) {
        this.uhidMobNo = uhidMobNo;
    }

    /**
     * May return null. Unboxing the result directly into a boolean would then throw
     * NullPointerException.
     */
    public Boolean getSuccessStatus() {
        return successStatus;
    }

    public void setSuccessStatus(Boolean successStatus) {
        this.successStatus = successStatus;
    }

    public int getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(int enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public RegistrationData getRegistrationData() {
        return RegistrationData;
    }

    public String getMessage() {
        return Utility.getNonNullValue(message);
    }


    public String isCancelBooking() {
        return Utility.getNonNullValue(isCancelBooking);
    }


    public boolean isIs_pin_available() {
        return is_pin_available;
    }

    public String getOrder_id() {
        return Utility.getNonNullValue(order_id);
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    /**
     * May return null when the reply had no statusCode. Comparing it with == against an int
     * unboxes it and would throw.
     */
    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
