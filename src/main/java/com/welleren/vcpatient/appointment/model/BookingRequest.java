/*
 * Carries one booking request (id, code, status, requested date, doctor and hospital) as parsed by
 * Gson. It is passed between Android components as a Parcelable whose constructor and
 * writeToParcel share one field order. dayAndMonth is a display value set by callers. Because it
 * is transient, Gson neither reads nor writes it, and it is not parceled either, so it must be set
 * again after either trip.
 */
package com.welleren.vcpatient.appointment.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.welleren.vcpatient.configuration.model.Recycler;
import com.welleren.vcpatient.doctor.model.Doctor;
import com.welleren.vcpatient.hospital.model.Hospital;

/**
 * The model class that represents the booking request
 */
public class BookingRequest extends Recycler implements Parcelable {

    @SerializedName("id")
    private Long id;
    @SerializedName("code")
    private String code;
    @SerializedName("status")
    private String status;
    @SerializedName("doctor")
    private Doctor doctor;
    @SerializedName("hospital")
    private Hospital hospital;
    @SerializedName("requested_date")
    private String requestedDate;

    private transient String dayAndMonth;

    public String getDayAndMonth() {
        return dayAndMonth;
    }

    public void setDayAndMonth(String dayAndMonth) {
        this.dayAndMonth = dayAndMonth;
    }

    /**
     * Read order must match writeToParcel: id, code, status, doctor, hospital, then requestedDate.
     */
    protected BookingRequest(Parcel in) {
        // readValue pairs with writeValue, which writes a type tag first, so a null id survives
        // the round trip where a plain long read could not.
        id = (Long) in.readValue(Long.class.getClassLoader());
        code = in.readString();
        status = in.readString();
        doctor = in.readParcelable(Doctor.class.getClassLoader());
        hospital = in.readParcelable(Hospital.class.getClassLoader());
        requestedDate = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(code);
        dest.writeString(status);
        dest.writeParcelable(doctor, flags);
        dest.writeParcelable(hospital, flags);
        dest.writeString(requestedDate);
    }

    public Long getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getStatus() {
        return status;
    }

    public Doctor getDoctor() {
        return doctor;
    }

    public Hospital getHospital() {
        return hospital;
    }

    /**
     * Returns requestedDate; the getter's name differs from the field's.
     */
    public String getDate() {
        return requestedDate;
    }

    public static final Creator<BookingRequest> CREATOR = new Creator<BookingRequest>() {
        @Override
        public BookingRequest createFromParcel(Parcel in) {
            return new BookingRequest(in);
        }

        @Override
        public BookingRequest[] newArray(int size) {
            return new BookingRequest[size];
        }
    };

    /**
     * No-argument constructor: all fields stay null until Gson or a subclass fills them.
     */
    public BookingRequest() {
    }


    @Override
    public int describeContents() {
        return 0;
    }
}
