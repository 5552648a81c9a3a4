package com.welleren.vcpatient.vital.model;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the vital-history answer; its "data" holds constants, details and pagination.
 */
public class FetchPreviousRecordsModel {

    @SerializedName("data")
    private PreviousRecordData data;

    public PreviousRecordData getData() {
        return data;
    }
}
