/*
 * Copies the fields of a package-detail response for one booking and carries them through a
 * Parcel. One constructor reads them from a PackageDetailModel. The other reads them back from a
 * Parcel in the exact order writeToParcel writes them, with details passed through the Details
 * CREATOR.
 */
package com.welleren.vcpatient.diagnostics.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.welleren.vcpatient.diagnostics.model.Details;
import com.welleren.vcpatient.diagnostics.model.PackageDetailModel;

import java.util.List;

public class BookingDetails implements Parcelable {

    public String name;
    public String booking_code;
    public String customer_rate;
    public String instructions;
    public String descriptions;
    public List<Details> details;
    public int id;

    public BookingDetails(PackageDetailModel response) {
        this.name = response.getName();
        this.booking_code = response.getBooking_code();
        this.customer_rate = response.getCustomer_rate();
        instructions = response.getInstructions();
        descriptions = response.getDescriptions();
        details = response.getDetails();
    }


    /**
     * The read order must match writeToParcel field for field; reordering one side without the
     * other shifts every later string.
     */
    protected BookingDetails(Parcel in) {
        name = in.readString();
        booking_code = in.readString();
        customer_rate = in.readString();
        instructions = in.readString();
        descriptions = in.readString();
        // Pairs with writeTypedList, so a null list written out is read back as null.
        details = in.createTypedArrayList(Details.CREATOR);
    }

    public static final Creator<BookingDetails> CREATOR = new Creator<BookingDetails>() {
        @Override
        public BookingDetails createFromParcel(Parcel in) {
            return new BookingDetails(in);
        }

        @Override
        public BookingDetails[] newArray(int size) {
            return new BookingDetails[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name);
        parcel.writeString(booking_code);
        parcel.writeString(customer_rate);
        parcel.writeString(instructions);
        parcel.writeString(descriptions);
        parcel.writeTypedList(details);
    }
}
