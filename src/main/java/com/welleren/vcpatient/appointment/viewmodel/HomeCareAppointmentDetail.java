/*
 * Turns one HomeCareBookingResponse into public fields that a screen can read directly. The
 * constructor copies the patient, hospital, test, documents, actions and booking code, and joins
 * the booking date and a reformatted booking time into one display string. It calls getPatient(),
 * getHospital() and getTest() without null checks, so the response must carry all three. Nothing
 * in the constructor sets doctor, isAppBooking, paymentStatus or consultType.
 */
package com.welleren.vcpatient.appointment.viewmodel;

import com.welleren.vcpatient.appointment.model.HomeCareBookedHospital;
import com.welleren.vcpatient.appointment.model.HomeCareBookingResponse;
import com.welleren.vcpatient.appointment.model.HomeCarePatient;
import com.welleren.vcpatient.appointment.model.HomeCareTestPackage;
import com.welleren.vcpatient.configuration.model.Action;
import com.welleren.vcpatient.doctor.model.Doctor;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class HomeCareAppointmentDetail {
    public Doctor doctor;
    public boolean isUpcomingBooking = false;
    public boolean isAppBooking;
    public String dateTime;
    public String hospitalName;
    public String hospitalAddress;

    public HomeCarePatient patient;
    public HomeCareTestPackage test;
    public String bookingCode;

    public String patientName;
    public boolean paymentStatus;
    public String testName;
    public String consultType;
    public String days;
    public String duration;

    public int bookingId;
    public HomeCareBookedHospital hospital;
    public int bookingStatus;
    public Object doctorNote;
    public List<HomeCareBookingResponse.HomeCarePatientDocument> patientDocumentsList;
    public List<HomeCareBookingResponse.HomeCarePatientDocument> upload;
    public List<Action> actions;

    public HomeCareAppointmentDetail(HomeCareBookingResponse appointmentDetailResponse)
    {
       this.patientName= appointmentDetailResponse.getPatient().getName();
       this.bookingId=appointmentDetailResponse.getBookingId();
       this.bookingStatus=appointmentDetailResponse.getBookingStatus();
       this.hospital=appointmentDetailResponse.getHospital();
       this.actions= appointmentDetailResponse.getHospital().getActions();
       this.patientDocumentsList=appointmentDetailResponse.getPatientDocments();
       // doctorNote stays null when the response has no note, so readers must handle null.
       if(appointmentDetailResponse.patient_note_doctor!=null)
       {
          this.doctorNote=appointmentDetailResponse.patient_note_doctor;
       }

        // upload is set to null rather than to an empty list when there are no documents. Any
        // exception thrown here, such as a null document list, is caught and also leaves upload
        // null.
        try {
            this.upload = appointmentDetailResponse.getPatientDocments().isEmpty() ? null : appointmentDetailResponse.getPatientDocments();
        } catch (Exception e) {

        }

        // The time is parsed as 12-hour "hh:mm a" in English and written back as "h:mm a", which
        // drops the leading zero: "09:30 AM" becomes "9:30 AM". The output formatter uses the
        // device's default locale for the AM/PM marker.
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
        Date date = null;
        String convertedTime = "";
        try {
            if (appointmentDetailResponse.getBookingTime() != null) {
                date = sdf.parse(appointmentDetailResponse.getBookingTime());
                SimpleDateFormat sdfs = new SimpleDateFormat("h:mm a");
                convertedTime = sdfs.format(date);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // When the booking time is null or fails to parse, convertedTime stays "" and dateTime
        // ends in " at " with no time after it.
        this.dateTime = appointmentDetailResponse.getBookingDate() + " at " + convertedTime;
        this.hospitalName = appointmentDetailResponse.getHospital().getName();
        this.hospitalAddress= appointmentDetailResponse.getHospital().getAddress();
        this.patient= appointmentDetailResponse.getPatient();
        this.test= appointmentDetailResponse.getTest();
        this.testName= appointmentDetailResponse.getTest().getTitle();
        this.bookingCode = appointmentDetailResponse.getBookingCode();
        this.days=appointmentDetailResponse.getTest().days;
        this.duration=appointmentDetailResponse.getTest().duration;

    }
}
