package com.welleren.vcpatient.callbacks;

import com.welleren.vcpatient.diagnostics.model.DiagnoiseAppointment;

/**
 * A single payment callback for diagnostic appointments; the appointment id and speciality key are
 * passed explicitly alongside the model.
 */
public interface DiagnosticAppointmentListener {
    /**
     * Pay for the test appointment
     *
     * @param diagnosticAppointmentModel the clicked appointment
     * @param mobile                     mobile number of the account holder
     * @param isPhcCenterVisit           if the appointment is a phc center visit
     * @param appointmentId              appointment Id
     * @param specialityKey              speciality Key
     */
    void onPayForDiagnosticAppointment(DiagnoiseAppointment diagnosticAppointmentModel, String mobile, boolean isPhcCenterVisit, int appointmentId, String specialityKey);
}
