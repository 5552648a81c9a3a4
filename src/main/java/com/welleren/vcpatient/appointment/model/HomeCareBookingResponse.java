/*
 * Gson model of one home-care booking. The scalar booking fields sit beside nested objects for the
 * patient, hospital and booked service, and beside the list of patient documents. All of these are
 * read through getters, except the doctor note, which is a public field.
 */
package com.welleren.vcpatient.appointment.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One home-care booking with its patient, hospital, service and uploaded documents. The
 * "patient_docments" key is spelled as in AppointmentDetailResponse.
 */
public class HomeCareBookingResponse {
    @SerializedName("booking_id")
    private int bookingId;
    @SerializedName("booking_code")
    private String bookingCode;
    /**
     * An int here, while AppointmentTestResponse keeps its booking status as a String.
     */
    @SerializedName("booking_status")
    private int bookingStatus;
    @SerializedName("booking_date")
    private String bookingDate;
    @SerializedName("booking_time")
    private String bookingTime;
    @SerializedName("patient")
    private HomeCarePatient patient;
    @SerializedName("hospital")
    private HomeCareBookedHospital hospital;
    @SerializedName("test")
    private HomeCareTestPackage test;
    /**
     * Null when the key is missing. Entries built locally through the public constructor can sit
     * alongside the documents Gson reads.
     */
    @SerializedName("patient_docments")
    private List<HomeCarePatientDocument> patientDocments;
    /**
     * Public and without a getter, so callers read the patient's note to the doctor directly.
     */
    @SerializedName("patient_note_doctor")
    public String patient_note_doctor;

    public int getBookingId() {
        return bookingId;
    }

    public String getBookingCode() {
        return bookingCode;
    }

    public int getBookingStatus() {
        return bookingStatus;
    }

    public String getBookingDate() {
        return bookingDate;
    }

    public String getBookingTime() {
        return bookingTime;
    }

    public HomeCarePatient getPatient() {
        return patient;
    }

    public HomeCareBookedHospital getHospital() {
        return hospital;
    }

    public HomeCareTestPackage getTest() {
        return test;
    }

    public List<HomeCarePatientDocument> getPatientDocments() {
        return patientDocments;
    }

    /**
     * A document of the booking; id -1 marks a local file not yet uploaded.
     */
    public static class HomeCarePatientDocument {
        @SerializedName("id")
        private int id;
        @SerializedName("file")
        private String file;

        /**
         * Lets code outside Gson build a document entry from an id and a file path.
         */
        public HomeCarePatientDocument(int id, String file) {
            this.id = id;
            this.file = file;
        }

        public int getId() {
            return id;
        }

        public String getFile() {
            return file;
        }
    }
}
