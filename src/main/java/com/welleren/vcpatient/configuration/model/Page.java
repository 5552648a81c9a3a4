/*
 * Gson model that wraps a single Pagination object read from the "pagination" key.
 */
package com.welleren.vcpatient.configuration.model;

import com.google.gson.annotations.SerializedName;

public class Page {

    @SerializedName(value = "pagination")
    private Pagination pagination;

    public Pagination getPagination() {
        return pagination;
    }

}
