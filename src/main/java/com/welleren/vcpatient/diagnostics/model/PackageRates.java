/*
 * Holds a package's price type and two payable amounts, all mapped as strings. Callers that do
 * arithmetic must parse them and handle null or non-numeric text.
 */
package com.welleren.vcpatient.diagnostics.model;

import com.google.gson.annotations.SerializedName;

public class PackageRates {
    @SerializedName("price_type")
    private String price_type;

    /**
     * pay_amt1 and pay_amt are separate JSON keys with separate accessors, and this class does not
     * relate them to each other.
     */
    @SerializedName("pay_amt1")
    private String pay_amt1;

    @SerializedName("pay_amt")
    private String pay_amt;

    public String getPay_amt() {
        return pay_amt;
    }

    public void setPay_amt(String pay_amt) {
        this.pay_amt = pay_amt;
    }

    public String getPay_amt1() {
        return pay_amt1;
    }

    public void setPay_amt1(String pay_amt1) {
        this.pay_amt1 = pay_amt1;
    }

    public String getPrice_type() {
        return price_type;
    }

    public void setPrice_type(String price_type) {
        this.price_type = price_type;
    }
}
