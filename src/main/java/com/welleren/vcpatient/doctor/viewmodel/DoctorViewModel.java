/*
 * Wraps one DoctorModel and exposes its fields as display-ready getters for a doctor list item.
 */
package com.welleren.vcpatient.doctor.viewmodel;

import com.welleren.vcpatient.speciality.model.DoctorModel;

import java.util.Locale;

public class DoctorViewModel {
    private final DoctorModel doctor;

    public DoctorViewModel(DoctorModel doctor) {
        this.doctor = doctor;
    }

    public String getName() {
        return doctor.getDoctorName();
    }

    public String getProfileImage() {
        return doctor.getProfileImage();
    }

    public String getDesignation() {
        return doctor.getDesignation();
    }

    public String getSpecialities() {
        return doctor.getSpecialization();
    }

    public int getSpecialitiesID() {
        return doctor.getSpecialityId();
    }

    public int getDoctorID() {
        return doctor.getDoctorId();
    }

    public DoctorModel getDoctor() {
        return doctor;
    }

    public String getAvailability() {
        // Always returns an empty string, whatever the doctor data.
        return "";
    }

    public String getDisplayDesignation() {
        // Joins designation and specialization with " - ", for example "Consultant" and
        // "Cardiology" give "Consultant - Cardiology"; a null part prints as "null".
        return String.format(Locale.ENGLISH, "%s - %s", doctor.getDesignation(), getSpecialities());
    }
}
