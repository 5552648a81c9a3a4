/*
 * Serializable Gson model that holds the "health_offers" JSON array as a list of HealthOffer
 * objects, reached through a public field or its getter and setter.
 */
package com.welleren.vcpatient.healthoffers.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HealthOfferBookedHospital implements Serializable {
    @SerializedName("health_offers")
    public List<HealthOffer> health_offers;

    public List<HealthOffer> getHealth_offers() {
        return health_offers;
    }

    public void setHealth_offers(List<HealthOffer> health_offers) {
        this.health_offers = health_offers;
    }
}
