/*
 * Immutable identity of a patient, meant for use as a map key. equals and hashCode use the same
 * three fields, so equal objects always hash alike, which HashMap needs.
 */
package com.welleren.vcpatient.diagnostics.model;

import java.util.Objects;

/** The patient a group of tests is ordered for; equal when name, id and type match (a map key). */
public class CurrentPatientDetails {
    private final String patientFullName;
    private final int patientId;
    private final int type;

    public CurrentPatientDetails(String patientFullName, int patientId, int type) {
        this.patientFullName = patientFullName;
        this.patientId = patientId;
        this.type = type;
    }

    public String getPatientFullName() {
        return patientFullName;
    }

    public int getPatientId() {
        return patientId;
    }

    public int getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false.
        if (!(o instanceof CurrentPatientDetails)) return false;
        CurrentPatientDetails p = (CurrentPatientDetails) o;
        // ("A", 5, 1) and ("A", 5, 2) differ only by type and so are unequal. Objects.equals lets
        // two null names match.
        return patientId == p.patientId && type == p.type && Objects.equals(patientFullName, p.patientFullName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(patientFullName, patientId, type);
    }
}
