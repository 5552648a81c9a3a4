/*
 * Describes one diagnostic booking: the vendor identity and logo, the booking code, the total
 * amount, the booked tests and a test count. All values are kept as strings, as received. Apart
 * from totalTest, which has a setter, the fields are set only by Gson or the constructor. toString
 * exists for logging.
 */
package com.welleren.vcpatient.diagnostics.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DiagnosticBookingViewDetail {


    @SerializedName("vendor_id")
    private String vendorId;
    @SerializedName("vendor_name")
    private String vendorName;
    @SerializedName("vendor_logo")
    private String vendorLogo;
    @SerializedName("booking_code")
    private String bookingCode;
    @SerializedName("total_amount")
    private String totalAmount;
    /**
     * The empty-list initializer runs only through the constructor. Gson uses no-argument
     * construction when it can and otherwise allocates without running initializers, and this
     * class has no no-argument constructor, so the field may be null when the "tests" key is
     * missing.
     */
    @SerializedName("tests")
    private List<TestsDetailList> testDetailList = new ArrayList<>();

    public String getTotalTest() {
        return totalTest;
    }

    public void setTotalTest(String totalTest) {
        this.totalTest = totalTest;
    }

    /**
     * The constructor does not set this field; it is filled only from JSON or through
     * setTotalTest.
     */
    @SerializedName("total_test")
    private String totalTest;

    /**
     * The list is stored as given rather than copied, so later changes by the caller show through
     * getTestDetailList.
     */
    public DiagnosticBookingViewDetail(String vendorId, String vendorName, String vendorLogo, String bookingCode, String totalAmount, List<TestsDetailList> testDetailList) {
        this.vendorId = vendorId;
        this.vendorName = vendorName;
        this.vendorLogo = vendorLogo;
        this.bookingCode = bookingCode;
        this.totalAmount = totalAmount;
        this.testDetailList = testDetailList;
    }

    public String getVendorId() {
        return vendorId;
    }

    public String getVendorName() {
        return vendorName;
    }

    public String getVendorLogo() {
        return vendorLogo;
    }

    public String getBookingCode() {
        return bookingCode;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public List<TestsDetailList> getTestDetailList() {
        return testDetailList;
    }

    @Override
    public String toString() {
        // totalTest is left out of this string, so the logs do not show it.
        return "DiagnosticBookingViewDetail{" +
                "vendorId='" + vendorId + '\'' +
                ", vendorName='" + vendorName + '\'' +
                ", vendorLogo='" + vendorLogo + '\'' +
                ", bookingCode='" + bookingCode + '\'' +
                ", totalAmount='" + totalAmount + '\'' +
                ", testDetailList=" + testDetailList +
                '}';
    }
}
