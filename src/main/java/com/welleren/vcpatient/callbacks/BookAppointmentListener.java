package com.welleren.vcpatient.callbacks;

import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.appointment.model.AppointmentStatus;
import com.welleren.vcpatient.hospital.model.Hospital;
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.BookServiceResponseData;
import com.welleren.vcpatient.speciality.model.DoctorModel;
import com.welleren.vcpatient.speciality.model.SpecialityModel;

import java.util.Date;

public interface BookAppointmentListener {

    /**
     * Called when the user selects a doctor
     */
    void onDoctorSelected(DoctorModel doctorModel, SpecialityModel speciality);

    /**
     * Called when the user selects a date to make an appointment
     *
     * @param dataModel the doctor model
     */
    void onChooseAppointmentDate(DoctorModel dataModel, int pos);

    /**
     * Called when the user selects a date to make a home visit appointment
     *
     * @param dataModel the doctor model
     */
    void onChooseHomeVisitDate(DoctorModel dataModel);

    /**
     * Called when the user wants to pay for an appointment
     */
    void onPayForAppointment(AppointmentStatus appointmentStatus, Date appointmentDate, boolean isPhcVisit);

    /**
     * Called when the payment fails
     */
    void onPaymentFailed();

    /**
     * Called to show the appointment list
     */
    default void showAppointmentList() {
    }

    /**
     * The default does nothing, so implementers that never show payment details need not override
     * it. isAppointmentReschedule is a boxed Boolean and can be null.
     */
    default void onShowPaymentDetails(DoctorModel selectedDoctor, User user, Hospital hospitalLocation, Boolean isAppointmentReschedule, AppointmentStatus appointmentStatus) {

    }

    /**
     * There is no default body, so every implementer must handle lab and radiology reschedules.
     * isPhcLabTest is boxed and can be null.
     */
    void onReschedulePhcLabRadiologyAppointments(BookServiceResponseData bookServiceResponseData, Boolean isPhcLabTest, int position, int appointmentId, String specialityKey, User user);

    /**
     * Unlike the reschedule call, the flag here is a primitive boolean, and tab is a plain int.
     */
    void onShowPhcLabRadiologyAppointments(boolean isPhcLabRadiology, int tab);

}
