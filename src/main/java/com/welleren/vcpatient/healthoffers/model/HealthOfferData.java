package com.welleren.vcpatient.healthoffers.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** One offered package of a health offer; checked marks it for comparison in the list. */
public class HealthOfferData implements Serializable {
    @SerializedName("id")
    private Integer id;
    @SerializedName("test_id")
    private String test_id;
    @SerializedName("name")
    private String name;
    @SerializedName("price")
    private String price;
    @SerializedName("discounted_price")
    private String discounted_price;
    @SerializedName("payment_type")
    private String payment_type;
    public boolean checked;

    public Integer getId() {
        return id;
    }

    public String getTest_id() {
        return test_id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getDiscounted_price() {
        return discounted_price;
    }

    public String getPayment_type() {
        return payment_type;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
