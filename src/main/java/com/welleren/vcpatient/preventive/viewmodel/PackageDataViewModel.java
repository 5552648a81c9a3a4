/*
 * Turns one booked health package into ready-made values for a list row. Most values are copied or
 * formatted from the Package in the constructor. getAppointmentDate and getPaymentURL read the
 * Package on each call, and setEventAdded writes the calendar flag back to it. The Package must
 * have a hospital and a health checkup, because the constructor reads both. The nested listener
 * interface lists the actions a row can raise to its host.
 */
package com.welleren.vcpatient.preventive.viewmodel;

import com.welleren.vcpatient.SelviLinApplication;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.configuration.model.Action;
import com.welleren.vcpatient.preventive.model.Package;
import com.welleren.vcpatient.utils.DateUtils;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.List;

public class PackageDataViewModel {

    private String bookedOn;
    private String date;
    private String packageTitle;
    private String amount;
    private String speciality;
    private String status;
    private String bookingStatus;
    private int color;
    private Package appointment;
    private final String hospital;
    private boolean isEventAdded;
    private String dayAndMonth;
    public String patientName, start_date, end_date, bookingCode;

    public String getBookedOn() {
        return bookedOn;
    }

    public PackageDataViewModel(Package appointment) {
        this.appointment = appointment;
        this.date = appointment.getDate();
        // The booked_on string resource is used as a format pattern, with the creation date as its
        // argument.
        bookedOn = String.format(SelviLinApplication.getInstance().getString(R.string.booked_on), appointment.getCreatedDate());
        status = appointment.getPaymentStatus();
        amount = String.valueOf(appointment.getAmount());
        isEventAdded = (appointment.isAddedToCalender());
        hospital = appointment.getHospital().getDescription();
        this.dayAndMonth = appointment.getDayAndMonth();
        this.patientName = appointment.getPatient_name();
        packageTitle=appointment.getHealthCheckup().getTitle();
        bookingCode=appointment.getBookingCode();
        start_date=appointment.getHealthCheckup().getStartDate();
        end_date=appointment.getHealthCheckup().getEnd_date();
    }

    public Package getAppointment() {
        return appointment;
    }

    public String getSpeciality() {
        return speciality;
    }

    public String getDate() {
        return date;
    }

    public String getPackageTitle() {
        return packageTitle;
    }

    public String getAmount() {
        // Groups thousands, so an amount of "12500" gives "INR 12,500". The text must be a whole
        // number, or parseInt throws NumberFormatException.
        return "INR " + (amount == null ? "0" : new DecimalFormat("#,###").format(Integer.parseInt(amount)));
    }

    public String getStatus() {
        return status;
    }

    public String getHospital() {
        return hospital;
    }

    public String getPaymentStatus() {
        // Returns the same value as getStatus.
        return status;
    }


    public boolean isPaid() {
        // The check ignores case, so "SUCCESS" also counts as paid. A null status counts as
        // unpaid.
        return "success".equalsIgnoreCase(status);
    }

    public Date getAppointmentDate() {
        try {
            // Parses the raw date with pattern "EEE, d MMM yyyy". Text in any other form prints
            // the error and yields null.
            return DateUtils.getDate(appointment.getDate(), "EEE, d MMM yyyy");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public boolean isEventAdded() {
        return isEventAdded;
    }

    public void setEventAdded(boolean eventAdded) {
        isEventAdded = eventAdded;
        // Also written to the Package, so a new row built from the same Package starts with the
        // same flag.
        appointment.setAddedToCalender(eventAdded);
    }

    public String getDayAndMonth() {
        return dayAndMonth;
    }

    public String getPaymentURL() {
        List<Action> actions = appointment.getActions();
        // A probe action of type "appointment_payment" is found with indexOf, which depends on how
        // Action defines equals. With no match, indexOf gives -1 and get throws
        // IndexOutOfBoundsException.
        Action action = new Action();
        action.setType("appointment_payment");
        return actions.get(actions.indexOf(action)).getUri();
    }

    public interface PackageDataViewModelListener {
        void onPayNow(Package appointment, String uri);

        void onCancelAppointment(Package appointment);

        void onAddToCalender(Package appointment);

        void onCustomerCareClick(Package appointment);
        void openCovidMyPackge(Package appointment);
        void covidPackageInfo(String startDate,String endDate);

    }
}
