/*
 * Describes one booked test in a report list, with its booking id and code, test id, name and
 * type, booking date, status and pdf_doc string, each with a getter and setter.
 */
package com.welleren.vcpatient.reports.model;

import java.io.Serializable;

public class ReportModel implements Serializable {

    /**
     * booking_id and test_id are ints, so an unset value reads as 0, while every string field
     * reads as null until set.
     */
    private int booking_id;
    private String test_booking_code;
    private int test_id;
    private String test_name;
    private String test_type;
    private String appointment_booking_date;
    private String test_status;
    /**
     * pdf_doc is a plain string with no check for presence, so it is null until set.
     */
    private String pdf_doc;

    public int getBooking_id() {
        return booking_id;
    }

    public void setBooking_id(int booking_id) {
        this.booking_id = booking_id;
    }

    public String getTest_booking_code() {
        return test_booking_code;
    }

    public void setTest_booking_code(String test_booking_code) {
        this.test_booking_code = test_booking_code;
    }

    public int getTest_id() {
        return test_id;
    }

    public void setTest_id(int test_id) {
        this.test_id = test_id;
    }

    public String getTest_name() {
        return test_name;
    }

    public void setTest_name(String test_name) {
        this.test_name = test_name;
    }

    public String getTest_type() {
        return test_type;
    }

    public void setTest_type(String test_type) {
        this.test_type = test_type;
    }

    public String getAppointment_booking_date() {
        return appointment_booking_date;
    }

    public void setAppointment_booking_date(String appointment_booking_date) {
        this.appointment_booking_date = appointment_booking_date;
    }

    public String getTest_status() {
        return test_status;
    }

    public void setTest_status(String test_status) {
        this.test_status = test_status;
    }

    public String getPdf_doc() {
        return pdf_doc;
    }

    public void setPdf_doc(String pdf_doc) {
        this.pdf_doc = pdf_doc;
    }
}
