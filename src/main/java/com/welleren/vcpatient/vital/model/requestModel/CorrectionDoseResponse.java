/*
 * Gson model of the correction-dose answer: the list of DetailsItem sits under data.details and is
 * reached through getData().getDetails(); either step is null when its key is absent.
 */
package com.welleren.vcpatient.vital.model.requestModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CorrectionDoseResponse {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("details")
        private List<DetailsItem> details;

        public List<DetailsItem> getDetails() {
            return details;
        }
    }
}
