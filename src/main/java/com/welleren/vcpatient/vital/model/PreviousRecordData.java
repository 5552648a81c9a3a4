/*
 * Top-level Gson payload for previous vital records, made of a constants object, a details part
 * holding visit vitals, and pagination data under the keys constants, details and pagination. Each
 * part has its own getter and setter, and a key missing from the JSON leaves its field null.
 */
package com.welleren.vcpatient.vital.model;

import com.google.gson.annotations.SerializedName;
import com.welleren.vcpatient.configuration.model.Pagination;
import com.welleren.vcpatient.editProfile.model.Constant;

public class PreviousRecordData {

    @SerializedName("constants")
    private Constant constant;

    @SerializedName("details")
    private PreviousRecordDetail detail;

    @SerializedName("pagination")
    private Pagination pagination;

    public Pagination getPagination() {
        return pagination;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }


    public PreviousRecordDetail getDetail() {
        return detail;
    }

    public void setDetail(PreviousRecordDetail detail) {
        this.detail = detail;
    }

    public Constant getConstant() {
        return constant;
    }

    public void setConstant(Constant constant) {
        this.constant = constant;
    }
}
