/*
 * Serializable holder for a booking's call request: booking id, a state code, and the doctor's
 * remarks and rating, exposed through plain getters and setters with no validation.
 */
package com.welleren.vcpatient.utils;

import java.io.Serializable;

public class CallRequestModel implements Serializable {
    private int booking_id;
    /**
     * The state is a bare int code, and no values for it are defined here.
     */
    private int state;
    private String doctor_remarks;
    /**
     * The rating is kept as a String, not a number.
     */
    private String doctor_rating;

    public int getBooking_id() {
        return booking_id;
    }

    public void setBooking_id(int booking_id) {
        this.booking_id = booking_id;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getDoctor_remarks() {
        return doctor_remarks;
    }

    public void setDoctor_remarks(String doctor_remarks) {
        this.doctor_remarks = doctor_remarks;
    }

    public String getDoctor_rating() {
        return doctor_rating;
    }

    public void setDoctor_rating(String doctor_rating) {
        this.doctor_rating = doctor_rating;
    }


}
