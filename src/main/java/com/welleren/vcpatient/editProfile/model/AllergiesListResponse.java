package com.welleren.vcpatient.editProfile.model;

import com.google.gson.annotations.SerializedName;
import com.welleren.vcpatient.editProfile.Detail;

/**
 * The allergy list reply: data.detail holds the allergies and the no-known-allergy mark.
 */
public class AllergiesListResponse {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("detail")
        private Detail detail;

        public Detail getDetail() {
            return detail;
        }
    }
}
