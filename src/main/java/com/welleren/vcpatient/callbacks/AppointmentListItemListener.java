package com.welleren.vcpatient.callbacks;

import com.welleren.vcpatient.appointment.model.Appointment;

/**
 * Actions for a single appointment row; each receives only the clicked appointment, so the
 * implementer must supply any other context.
 */
public interface AppointmentListItemListener {
    /**
     * Pay for the appointment
     *
     * @param appointment the clicked appointment
     */
    void onPayForAppointment(Appointment appointment);

    /**
     * Reschedule the appointment
     *
     * @param appointment the clicked appointment
     */
    void onRescheduleAppointment(Appointment appointment);

    /**
     * Re-Book the appointment
     *
     * @param appointment the clicked appointment
     */
    void onReBookAppointment(Appointment appointment);

    /**
     * Book Appointment
     *
     * @param appointment the clicked appointment
     */
    void onBookAppointmentService(Appointment appointment);
}
