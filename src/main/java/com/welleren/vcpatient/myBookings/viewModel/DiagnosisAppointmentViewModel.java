/*
 * Copies display fields from one appointment at construction, and formats the amount as currency
 * when it is read.
 */
package com.welleren.vcpatient.myBookings.viewModel;

import com.welleren.vcpatient.diagnostics.model.DiagnoiseAppointment;
import com.welleren.vcpatient.utils.Utility;

public class DiagnosisAppointmentViewModel {

    private final String amount;
    private final String dayAndMonth;
    private final String diagnosisTypeName;
    private final String bookingStatus;
    private final Integer vendorId;
    String amt;
    private String bookedOn;

    public String getBookedOn() {
        return bookedOn;
    }

    /**
     * Takes a snapshot of the appointment: later changes to it are not seen. dayAndMonth is filled
     * by DiagnosisViewModel.addAppointments, so build this after that step.
     */
    public DiagnosisAppointmentViewModel(DiagnoiseAppointment diagnoiseAppointment) {
        this.amount = String.valueOf(diagnoiseAppointment.getAmount());
        this.dayAndMonth = diagnoiseAppointment.getDayAndMonth();
        this.diagnosisTypeName = diagnoiseAppointment.getDiagnosis_type();
        this.bookingStatus = diagnoiseAppointment.getBookingStatus();
        this.vendorId = diagnoiseAppointment.getVendor_id();
    }

    public String getAmount() {
        // Reset to "0" on every call, so a null amount is formatted as zero. Otherwise the stored
        // amount is passed to convertNumberToCurrency.
        this.amt = "0";
        if (this.amount != null) {
            amt = amount;
        }
        return Utility.convertNumberToCurrency(amt);
    }

    public String getDayAndMonth() {
        return dayAndMonth;
    }

    public String getDiagnosisTypeName() {
        return diagnosisTypeName;
    }

    public String getBookingStatus() {
        return bookingStatus;
    }

    public Integer getVendorId() {
        return vendorId;
    }
}
