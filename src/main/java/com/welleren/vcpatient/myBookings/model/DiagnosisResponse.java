/*
 * Gson model for one page of diagnosis appointments: the paging data comes from Page, and the JSON
 * "appointments" array fills the list.
 */
package com.welleren.vcpatient.myBookings.model;

import com.google.gson.annotations.SerializedName;
import com.welleren.vcpatient.configuration.model.Page;
import com.welleren.vcpatient.diagnostics.model.DiagnoiseAppointment;

import java.util.List;

public class DiagnosisResponse extends Page {

    @SerializedName("appointments")
    private List<DiagnoiseAppointment> diagnoiseAppointments;

    public List<DiagnoiseAppointment> getDiagnoiseAppointments() {
        return diagnoiseAppointments;
    }

}
