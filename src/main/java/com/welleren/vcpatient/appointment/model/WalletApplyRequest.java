/*
 * Request body for applying wallet balance to a booking, serialized by Gson under the annotated
 * keys. The two constructors differ in what they fill: the first sets diagnostics, the second sets
 * is_health_offer. Setters allow the main fields to be changed afterwards. The group ids default
 * to "3" with no way to change them, and patientId can be set only through a constructor.
 */
package com.welleren.vcpatient.appointment.model;

import com.google.gson.annotations.SerializedName;

public class WalletApplyRequest {
    @SerializedName("booking_id")
    private String bookingId;
    @SerializedName("wallet_amount")
    private String walletAmount;
    @SerializedName("is_employee")
    private String employeeId;
    /**
     * Sent under the key type, whereas the coupon request sends its equivalent under isPayLater.
     */
    @SerializedName("type")
    private String type;
    @SerializedName("is_test")
    private String homeCare;
    @SerializedName("is_diagnostics")
    private String diagnostics;
    @SerializedName("hospital_group_id")
    private String hospitalGroupId = "3";
    @SerializedName("group_id")
    private String groupId = "3";
    /**
     * Sent under patient_id; it has no getter or setter.
     */
    @SerializedName("patient_id")
    private String patientId;


    /**
     * Primitive and unannotated, so Gson sends it as is_health_offer. It goes out as false even
     * from the first constructor, whereas a null String would be omitted.
     */
    public boolean is_health_offer;

    public WalletApplyRequest(String bookingId, String walletAmount, String employeeId, String type, String homeCare, String diagnostics, String patientId) {
        this.bookingId = bookingId;
        this.walletAmount = walletAmount;
        this.employeeId = employeeId;
        this.type = type;
        this.homeCare = homeCare;
        this.diagnostics = diagnostics;
        this.patientId = patientId;
    }

    /**
     * patientId comes before the trailing boolean here and there is no diagnostics argument, so
     * Java chooses between the constructors by that final boolean parameter.
     */
    public WalletApplyRequest(String bookingId, String walletAmount, String employeeId, String type, String homeCare, String patientId, boolean is_health_offer) {
        this.bookingId = bookingId;
        this.walletAmount = walletAmount;
        this.employeeId = employeeId;
        this.type = type;
        this.homeCare = homeCare;
        this.patientId = patientId;
        this.is_health_offer = is_health_offer;
    }

    public String getBookingId() {
        return bookingId;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public String getWalletAmount() {
        return walletAmount;
    }

    public void setWalletAmount(String walletAmount) {
        this.walletAmount = walletAmount;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getHomeCare() {
        return homeCare;
    }

    public void setHomeCare(String homeCare) {
        this.homeCare = homeCare;
    }

    public String getDiagnostics() {
        return diagnostics;
    }

    public void setDiagnostics(String diagnostics) {
        this.diagnostics = diagnostics;
    }

    /**
     * Omits patientId, the group ids and is_health_offer.
     */
    @Override
    public String toString() {
        return "WalletApplyRequest{" +
                "bookingId='" + bookingId + '\'' +
                ", walletAmount='" + walletAmount + '\'' +
                ", employeeId='" + employeeId + '\'' +
                ", type='" + type + '\'' +
                ", homeCare='" + homeCare + '\'' +
                ", diagnostics='" + diagnostics + '\'' +
                '}';
    }


}
