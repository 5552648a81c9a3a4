/*
 * Gson holder for the partners array; getPartners returns null when the reply has no partners key.
 */
package com.welleren.vcpatient.diagnostics.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CartPartners {

    @SerializedName("partners")
    private List<CartPartner> partners;

    public List<CartPartner> getPartners() {
        return partners;
    }

    public void setPartners(List<CartPartner> partners) {
        this.partners = partners;
    }
}
