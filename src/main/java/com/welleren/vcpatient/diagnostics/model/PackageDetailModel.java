/*
 * Gson fills every field from its @SerializedName key, and with no setters an instance is
 * read-only after parsing. id is an int and is 0 when absent. The code, rate and text fields stay
 * strings, exactly as sent. getDetails returns the list itself, which is null when the key is
 * missing, so readers of the first detail must check for null and for an empty list.
 */
package com.welleren.vcpatient.diagnostics.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A package, or a booking's package, with its details; screens read only the first detail.
 */
public class PackageDetailModel {
    @SerializedName("id")
    private int id;
    /**
     * test_id is kept as a string, unlike the int id.
     */
    @SerializedName("test_id")
    private String testId;
    @SerializedName("name")
    private String name;
    @SerializedName("booking_code")
    private String booking_code;
    @SerializedName("customer_rate")
    private String customer_rate;
    @SerializedName("instructions")
    private String instructions;
    @SerializedName("descriptions")
    private String descriptions;
    @SerializedName("details")
    private List<Details> details;

    public int getId() {
        return id;
    }

    public String getTestId() {
        return testId;
    }

    public String getName() {
        return name;
    }

    public String getBooking_code() {
        return booking_code;
    }

    public String getCustomer_rate() {
        return customer_rate;
    }

    public String getInstructions() {
        return instructions;
    }

    public String getDescriptions() {
        return descriptions;
    }

    public List<Details> getDetails() {
        return details;
    }
}
