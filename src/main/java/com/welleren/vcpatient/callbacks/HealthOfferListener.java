/*
 * Callback passing a chosen health offer, its data, a mobile number and a reschedule flag.
 */
package com.welleren.vcpatient.callbacks;

import com.welleren.vcpatient.healthoffers.model.HealthOffer;
import com.welleren.vcpatient.healthoffers.model.HealthOfferData;

public interface HealthOfferListener {

    void onHealthOfferSelected(HealthOfferData healthOfferData, HealthOffer dataModel, String mobile, boolean isBookServiceReschedule);
}
