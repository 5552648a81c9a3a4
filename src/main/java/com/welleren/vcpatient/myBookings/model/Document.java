package com.welleren.vcpatient.myBookings.model;

/**
 * One prescription document of an order.
 */
public class Document {

    private String document;

    public String getDocument() {
        return document;
    }
}
