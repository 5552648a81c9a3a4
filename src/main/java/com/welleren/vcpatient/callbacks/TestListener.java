package com.welleren.vcpatient.callbacks;

import com.welleren.vcpatient.appointment.model.TestAppointments;

public interface TestListener {
    /**
     * Pay for the test appointment
     *
     * @param testAppointmentModel the clicked appointment
     * @param mobile               mobile number of the account holder
     * @param isPhcCenterVisit     if the appointment is a phc center visit
     */
    void onPayForAppointment(TestAppointments.TestAppointmentModel testAppointmentModel, String mobile, boolean isPhcCenterVisit, boolean isReschedule);
}
