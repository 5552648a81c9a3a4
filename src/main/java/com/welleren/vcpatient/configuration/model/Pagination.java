package com.welleren.vcpatient.configuration.model;

import com.google.gson.annotations.SerializedName;

/**
 * Paging block of list responses; next is the uri of the following page, empty or null on the
 * last one.
 */
public class Pagination {
    @SerializedName("current_page")
    private int current_page;
    @SerializedName("total_pages")
    private int total_pages;
    @SerializedName("next")
    private String next;
    @SerializedName("links")
    private Links links;

    public int getCurrent_page() {
        return current_page;
    }

    public int getTotal_pages() {
        return total_pages;
    }

    public String getNext() {
        return next;
    }

    public Links getLinks() {
        return links;
    }

    public static class Links {
        @SerializedName("next")
        private String next;

        public String getNext() {
            return next;
        }
    }
}
