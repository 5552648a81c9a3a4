/*
 * Holds the visitVitals JSON object, which Gson parses into a ConcurrentHashMap from each string
 * key to its VisitVitalsModel; toString prints the whole map through the map's own toString.
 */
package com.welleren.vcpatient.vital.model;

import com.google.gson.annotations.SerializedName;

import java.util.concurrent.ConcurrentHashMap;

public class PreviousRecordDetail {

    @SerializedName("visitVitals")
    ConcurrentHashMap<String, VisitVitalsModel> visitVitals;

    public ConcurrentHashMap<String, VisitVitalsModel> getVisitVitals() {
        return visitVitals;
    }

    public void setVisitVitals(ConcurrentHashMap<String, VisitVitalsModel> visitVitals) {
        this.visitVitals = visitVitals;
    }

    @Override
    public String toString() {
        return "PreviousRecordDetail{" +
                "visitVitals=" + visitVitals +
                '}';
    }
}
