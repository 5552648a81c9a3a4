package com.welleren.vcpatient.healthoffers.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One entry of "health_offers": its image and the offered package (data). Serializable, as it
 * travels in a Bundle.
 */
public class HealthOffer implements Serializable {
    @SerializedName("image")
    public String image;
    @SerializedName("data")
    public HealthOfferData data;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public HealthOfferData getData() {
        return data;
    }
}
