/*
 * Serializable holder for one PriPatientModel patient, read and replaced through its getter and
 * setter.
 */
package com.welleren.vcpatient.prescriptions.model;

import java.io.Serializable;

public class Prescription implements Serializable {

    private PriPatientModel patient;

    public PriPatientModel getPatient() {
        return patient;
    }

    public void setPatient(PriPatientModel patient) {
        this.patient = patient;
    }
}
