/*
 * Parcels every field except the picker's selection mark, writing them and reading them back in
 * one fixed order. Only the Parcel constructor is declared, so in code new instances come through
 * CREATOR. Besides plain getters it offers two derived values: whether the payment status reads as
 * paid, and the schedule day joined with the start time as a Date.
 */
package com.welleren.vcpatient.appointment.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One doctor appointment of the appointment list. consultType is 1 for video and 2 for a visit
 * at the hospital. scheduleDate reads like "2024-05-14T00:00:00", startTime like "10:30", date
 * like "2024-05-14 10:30:00.000000".
 */
public class Appointment implements Parcelable {
    private int id;
    private String bookingCode;
    private int bookingStatus;
    private String paymentStatus;
    private int amount;
    private String date;
    private String scheduleDate;
    private String startTime;
    private String endTime;
    private int lateAlertTimeInMinutes;
    private int consultType;
    private boolean showVcJoinCall;
    private int enterpriseId;
    private int facilityId;
    private String facilityName;
    private int specialityId;
    private String specialityName;
    private int doctorId;
    private String doctorName;
    private int registrationId;
    private String registrationNo;
    private String age;
    private String prescriptionUrl;
    private String invoiceUrl;

    /**
     * Reads fields in exactly the order writeToParcel writes them; a shift by one field would
     * misread every later value.
     */
    protected Appointment(Parcel in) {
        id = in.readInt();
        bookingCode = in.readString();
        bookingStatus = in.readInt();
        paymentStatus = in.readString();
        amount = in.readInt();
        date = in.readString();
        scheduleDate = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        lateAlertTimeInMinutes = in.readInt();
        consultType = in.readInt();
        // Any nonzero byte means true, matching the 1 or 0 written for this field.
        showVcJoinCall = in.readByte() != 0;
        enterpriseId = in.readInt();
        facilityId = in.readInt();
        facilityName = in.readString();
        specialityId = in.readInt();
        specialityName = in.readString();
        doctorId = in.readInt();
        doctorName = in.readString();
        registrationId = in.readInt();
        registrationNo = in.readString();
        age = in.readString();
        prescriptionUrl = in.readString();
        invoiceUrl = in.readString();
    }

    /**
     * The order must stay the same as the Parcel constructor's.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(bookingCode);
        dest.writeInt(bookingStatus);
        dest.writeString(paymentStatus);
        dest.writeInt(amount);
        dest.writeString(date);
        dest.writeString(scheduleDate);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeInt(lateAlertTimeInMinutes);
        dest.writeInt(consultType);
        dest.writeByte((byte) (showVcJoinCall ? 1 : 0));
        dest.writeInt(enterpriseId);
        dest.writeInt(facilityId);
        dest.writeString(facilityName);
        dest.writeInt(specialityId);
        dest.writeString(specialityName);
        dest.writeInt(doctorId);
        dest.writeString(doctorName);
        dest.writeInt(registrationId);
        dest.writeString(registrationNo);
        dest.writeString(age);
        dest.writeString(prescriptionUrl);
        dest.writeString(invoiceUrl);
    }

    /**
     * 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild an Appointment from a Parcel.
     */
    public static final Creator<Appointment> CREATOR = new Creator<Appointment>() {
        @Override
        public Appointment createFromParcel(Parcel in) {
            return new Appointment(in);
        }

        @Override
        public Appointment[] newArray(int size) {
            return new Appointment[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getBookingCode() {
        return bookingCode;
    }

    public int getBookingStatus() {
        return bookingStatus;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public boolean isAppointmentPaid() {
        // Compared ignoring case: "PAID" and "paid" count, "Unpaid" does not, and a null status
        // gives false.
        return "Paid".equalsIgnoreCase(paymentStatus);
    }

    public int getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }

    public String getScheduleDate() {
        return scheduleDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    /**
     * The day of scheduleDate at startTime, or null when either does not parse.
     */
    public Date getScheduleDateWithStartTime() {
        // Takes the first ten characters of scheduleDate as the day: "2024-05-14T00:00:00" with
        // startTime "10:30" parses "2024-05-14 10:30" in the device's default time zone. parse
        // ignores text after the minutes, so "10:30:00" also works.
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH)
                    .parse(scheduleDate.substring(0, 10) + " " + startTime);
        } catch (Exception e) {
            // A null scheduleDate, one shorter than ten characters, a null startTime or text that
            // does not parse all end here.
            return null;
        }
    }

    public int getLateAlertTimeInMinutes() {
        return lateAlertTimeInMinutes;
    }

    public int getConsultType() {
        return consultType;
    }

    public boolean isShowVcJoinCall() {
        return showVcJoinCall;
    }

    public int getEnterpriseId() {
        return enterpriseId;
    }

    public int getFacilityId() {
        return facilityId;
    }

    public String getFacilityName() {
        return facilityName;
    }

    public int getSpecialityId() {
        return specialityId;
    }

    public String getSpecialityName() {
        return specialityName;
    }

    public int getDoctorId() {
        return doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public int getRegistrationId() {
        return registrationId;
    }

    public String getRegistrationNo() {
        return registrationNo;
    }

    public String getAge() {
        return age;
    }

    public String getPrescriptionUrl() {
        return prescriptionUrl;
    }

    public String getInvoiceUrl() {
        return invoiceUrl;
    }

    // Row selection in the prescription picker (SpsPrescriptionListAdapter); not sent or parcelled.
    private transient boolean selected;

    /**
     * Starts false in each instance, including one rebuilt from a Parcel.
     */
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
