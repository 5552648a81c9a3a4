/*
 * Gson fills the private booking fields from the snake_case keys, and callers read them through
 * the getters. The test item and the nested patient and hospital names are public fields that are
 * read directly. Patient and Hospital are static nested classes, so Gson can create them without
 * an outer instance.
 */
package com.welleren.vcpatient.appointment.model;

import com.google.gson.annotations.SerializedName;
import com.welleren.vcpatient.preventive.model.TestItem;

/**
 * Detail of one test or package booking.
 */
public class AppointmentTestResponse {
    @SerializedName("booking_code")
    private String booking_code;
    @SerializedName("booking_status")
    private String booking_status;
    @SerializedName("booking_date")
    private String booking_date;
    @SerializedName("patient")
    private Patient patient;
    @SerializedName("hospital")
    private Hospital hospital;
    @SerializedName("test")
    public TestItem test;

    public String getBooking_code() {
        return booking_code;
    }

    public String getBooking_status() {
        return booking_status;
    }

    public String getBooking_date() {
        return booking_date;
    }

    public Patient getPatient() {
        return patient;
    }

    public Hospital getHospital() {
        return hospital;
    }

    /**
     * Only the patient's name is mapped from the "patient" object, and it stays null when the key
     * is absent.
     */
    public static class Patient {
        @SerializedName("name")
        public String name;
    }

    public static class Hospital {
        @SerializedName("name")
        public String name;
        /**
         * The image value is kept as the string the server sends; nothing here loads or checks it.
         */
        @SerializedName("image")
        public String image;
    }
}
