/*
 * Represents one test to place in a cart or order, filled by Gson or built through the full
 * constructor. Equality and hashing use only the test id, so hash-based collections and list
 * lookups treat two items with the same test id as the same test, even when price or diagnostic id
 * differ. getNetAmount never returns null or blank, which lets TestDetailsItem parse it directly
 * when summing a patient's total.
 */
package com.welleren.vcpatient.diagnostics.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class TestItems {
    @SerializedName("price_type")
    private String priceType;
    @SerializedName("test_code")
    private String testCode;
    @SerializedName("name")
    private String name;

    public TestItems(String priceType, String testCode, String name, int testId, String netAmount, String product_name, String unitPrice, int diagnosticId, Integer type) {
        this.priceType = priceType;
        this.testCode = testCode;
        this.name = name;
        this.testId = testId;
        this.netAmount = netAmount;
        this.product_name = product_name;
        this.unitPrice = unitPrice;
        this.diagnosticId = diagnosticId;
        this.type = type;
    }

    @SerializedName("test_id")
    private int testId;
    @SerializedName("net_amount")
    private String netAmount;
    @SerializedName("product_name")
    private String product_name;
    @SerializedName("unit_price")
    private String unitPrice;

    @SerializedName("diagnostic_id")
    private int diagnosticId;

    /**
     * Boxed, so a missing type key leaves it null; getType can then return null, and unboxing that
     * into an int throws NullPointerException.
     */
    @SerializedName("type")
    private Integer type;

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getTestCode() {
        return testCode;
    }

    public void setTestCode(String testCode) {
        this.testCode = testCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTestId() {
        return testId;
    }

    public void setTestId(int testId) {
        this.testId = testId;
    }

    /**
     * Returns "0" for a null, empty or whitespace-only value so callers can parse the result; any
     * other value is returned unchanged, surrounding spaces included.
     */
    public String getNetAmount() {

        if (netAmount != null && netAmount.trim().length() > 0) {
            return netAmount;
        } else {
            return "0";
        }
    }

    public void setNetAmount(String netAmount) {
        this.netAmount = netAmount;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }



    /**
     * Compares only testId. For example, two items with test id 42 but different names are equal,
     * so a HashSet keeps just one of them.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TestItems)) return false;
        TestItems testItems = (TestItems) o;
        return getTestId() == testItems.getTestId() ;
    }

    /**
     * Hashes the same single field that equals compares, so equal items always share a hash code.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getTestId());
    }

    public int getDiagnosticId() {
        return diagnosticId;
    }

    public void setDiagnosticId(int diagnosticId) {
        this.diagnosticId = diagnosticId;
    }

    public Integer getType() {
        return type;
    }
}
