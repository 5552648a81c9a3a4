/*
 * Holds a few fields from an AppointmentTestResponse as public, mutable fields. The constructor
 * fills docName, startdate, bookingStatus, bookingCode and image, and leaves every other field at
 * its default.
 */
package com.welleren.vcpatient.appointment.viewmodel;

import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.appointment.model.AppointmentTestResponse;
import com.welleren.vcpatient.configuration.model.Action;
import com.welleren.vcpatient.doctor.model.Doctor;
import com.welleren.vcpatient.hospital.model.Hospital;

import java.util.List;

public class AppointmentTestDetail {
    public String bookingId;
    public String docName;
    public String startdate;
    public String bookingStatus;
    public boolean isAppointmentCancelled = false;
    public String bookingCode;
    public String upload;

    public boolean paymentStatus;

    public String hospitalName;
    public String patientName;
    public String consultType;
    public String image;
    public User patient;
    public List<Action> actions;
    public Doctor doctor;
    public Hospital hospital;

    /**
     * The response's patient and hospital must be non-null, since fields are read from both
     * directly. docName takes the patient's name.
     */
    public AppointmentTestDetail(AppointmentTestResponse appointmentDetailResponse) {
        docName = appointmentDetailResponse.getPatient().name;
        startdate = appointmentDetailResponse.getBooking_date();
        bookingStatus = appointmentDetailResponse.getBooking_status();
        bookingCode = appointmentDetailResponse.getBooking_code();
        image = appointmentDetailResponse.getHospital().image;
    }
}
