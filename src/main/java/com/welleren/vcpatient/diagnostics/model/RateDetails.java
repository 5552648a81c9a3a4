package com.welleren.vcpatient.diagnostics.model;

import com.google.gson.annotations.SerializedName;

/**
 * Rate of one product in a city. Amounts are strings, as in Rates.
 */
public class RateDetails {
    @SerializedName("pay_amt")
    private String pay_amt;
    @SerializedName("pay_amt1")
    private String pay_amt1;

    public String getPay_amt() {
        return pay_amt;
    }

    public String getPay_amt1() {
        return pay_amt1;
    }
}
