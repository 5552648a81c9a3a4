package com.welleren.vcpatient.healthoffers.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One entry of "health_offers". Serializable, as it travels in a Bundle.
 */
public class HealthOffer implements Serializable {
    @SerializedName("image")
    public String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
