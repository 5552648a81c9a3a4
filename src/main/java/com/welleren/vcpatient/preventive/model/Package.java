/*
 * Represents one booked appointment read from JSON, with its status, payment, amount, dates,
 * hospital, test and actions, and passes it between screens as a Parcelable. The Parcel
 * constructor reads fields in the same order writeToParcel writes them, nesting hospital and test
 * as Parcelables and actions as a typed list. dayAndMonth is transient, so Gson skips it, and it
 * isn't parcelled, so callers fill it through setDayAndMonth. patient_id is not parcelled and has
 * no getter.
 */
package com.welleren.vcpatient.preventive.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.welleren.vcpatient.configuration.model.Action;
import com.welleren.vcpatient.configuration.model.Recycler;
import com.welleren.vcpatient.hospital.model.Hospital;

import java.util.List;

public class Package extends Recycler implements Parcelable {
    @SerializedName("id")
    private String id;

    @SerializedName("booking_status")
    private String bookingStatus;

    @SerializedName("payment_status")
    private String paymentStatus;

    @SerializedName("amount")
    private int amount;

    @SerializedName("booking_date")
    private String date;

    @SerializedName("booking_code")
    private String bookingCode;

    @SerializedName("hospital")
    private Hospital hospital;

    @SerializedName("test")
    private TestItem healthCheckup;

    public TestItem getHealthCheckup() {
        return this.healthCheckup;
    }

    @SerializedName("actions")
    private List<Action> actions;

    /**
     * Read from JSON under this exact key; setAddedToCalender lets the app change it locally
     * afterwards.
     */
    @SerializedName("isAddedToCalender")
    private boolean isAddedToCalender;

    @SerializedName("is_app_booking")
    private boolean isAppBooking;

    @SerializedName("created_at")
    private String createdDate;

    @SerializedName("is_arrived")
    private String isArrived;

    /**
     * Has no SerializedName, so by default Gson maps it under the key "patient_name".
     */
    private String patient_name;

    @SerializedName("start_date")
    private String start_date;

    @SerializedName("end_date")
    private String end_date;
    public String patient_id;
    public static Creator<Package> getCREATOR() {
        return CREATOR;
    }

    public String getDayAndMonth() {
        return dayAndMonth;
    }

    public void setDayAndMonth(String dayAndMonth) {
        this.dayAndMonth = dayAndMonth;
    }

    /**
     * Transient, so Gson neither reads nor writes it; it also skips the Parcel and is null after a
     * round trip.
     */
    private transient String dayAndMonth;

    /**
     * The read order must match writeToParcel exactly; readParcelable uses the given class loader
     * to create the nested objects.
     */
    protected Package(Parcel in) {
        id = in.readString();
        bookingStatus = in.readString();
        paymentStatus = in.readString();
        amount = in.readInt();
        date = in.readString();
        bookingCode = in.readString();
        hospital = in.readParcelable(Hospital.class.getClassLoader());
        healthCheckup = in.readParcelable(CheckupItem.class.getClassLoader());
        actions = in.createTypedArrayList(Action.CREATOR);
        // Booleans travel as single bytes: writeToParcel stores 1 or 0, and any nonzero byte reads
        // back as true.
        isAddedToCalender = in.readByte() != 0;
        isAppBooking = in.readByte() != 0;
        createdDate = in.readString();
        isArrived = in.readString();
        patient_name = in.readString();
        start_date = in.readString();
        end_date = in.readString();
    }

    public static final Creator<Package> CREATOR = new Creator<Package>() {
        @Override
        public Package createFromParcel(Parcel in) {
            return new Package(in);
        }

        @Override
        public Package[] newArray(int size) {
            return new Package[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(bookingStatus);
        parcel.writeString(paymentStatus);
        parcel.writeInt(amount);
        parcel.writeString(date);
        parcel.writeString(bookingCode);
        // writeParcelable writes the class name ahead of the data, so a null hospital or test is
        // stored as null and readParcelable returns null for it.
        parcel.writeParcelable(hospital, i);
        parcel.writeParcelable(healthCheckup, i);
        // writeTypedList writes the size and then each element; a null list is written as -1, and
        // createTypedArrayList then returns null.
        parcel.writeTypedList(actions);
        parcel.writeByte((byte) (isAddedToCalender ? 1 : 0));
        parcel.writeByte((byte) (isAppBooking ? 1 : 0));
        parcel.writeString(createdDate);
        parcel.writeString(isArrived);
        parcel.writeString(patient_name);
        parcel.writeString(start_date);
        parcel.writeString(end_date);
    }

    public String getId() {
        return id;
    }

    public int getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public String getBookingStatus() {
        return bookingStatus;
    }

    public List<Action> getActions() {
        return actions;
    }

    public boolean isAddedToCalender() {
        return isAddedToCalender;
    }

    public void setAddedToCalender(boolean addedToCalender) {
        isAddedToCalender = addedToCalender;
    }

    public Hospital getHospital() {
        return hospital;
    }

    public boolean isAppBooking() {
        return isAppBooking;
    }

    /**
     * Leaves references null, amount 0 and both flags false.
     */
    public Package() {

    }

    public String getIsArrived() {
        return isArrived;
    }

    public void setIsArrived(String isArrived) {
        this.isArrived = isArrived;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getPatient_name() {
        return patient_name;
    }

    public String getBookingCode() {
        return bookingCode;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getEnd_date() {
        return end_date;
    }


}
