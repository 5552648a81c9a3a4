/*
 * Holds one health checkup package read from JSON, with its prices, features, slot counts and
 * booking link, and carries it between Android components as a Parcelable. The Parcel constructor
 * and writeToParcel must handle the same fields in the same order; the nullable Boolean timeCheck
 * is packed into one byte. equals and hashCode use the same nineteen fields, so items compare by
 * value in lists and sets. isSelection and test_count are not parcelled and come back as false and
 * null after a round trip.
 */
package com.welleren.vcpatient.preventive.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.welleren.vcpatient.configuration.model.Recycler;

import java.util.List;
import java.util.Objects;

public class CheckupItem extends Recycler implements Parcelable {

    @SerializedName("image")
    private String image;

    @SerializedName("url")
    private String url;

    @SerializedName("features")
    private List<String> features;

    @SerializedName("discount_percent")
    private String discountPercent;

    @SerializedName("discount_price")
    private String discountPrice;

    @SerializedName("actual_price")
    private String actualPrice;

    @SerializedName("title")
    private String title;

    @SerializedName("id")
    private String id;

    @SerializedName("request_url")
    private String bookingURL;

    /**
     * Public flag with no SerializedName; it is neither parcelled nor part of equals or hashCode.
     */
    public boolean isSelection;
    @SerializedName("mapped_id")
    public String mapped_id;
    /**
     * Has no SerializedName, so Gson uses the default key "time"; it is parcelled and compared in
     * equals.
     */
    private String time;
    @SerializedName("test_count")
    private String test_count;
    @SerializedName("test_pending_slots")
    private String test_pending_slots;

    @SerializedName("hospital_pending_slots")
    private String hospitalPendingSlots;
    @SerializedName("phc_pending_slots")
    private String phcPendingSlots;
    @SerializedName("customer_pending_slots")
    private String customer_pending_slots;
    @SerializedName("time_check")
    private Boolean timeCheck;

    public String getTest_count() {
        return test_count;
    }

    public void setTest_count(String test_count) {
        this.test_count = test_count;
    }

    public String getTest_pending_slots() {
        return test_pending_slots;
    }

    public void setTest_pending_slots(String test_pending_slots) {
        this.test_pending_slots = test_pending_slots;
    }

    public String getTest_type() {
        return test_type;
    }

    public void setTest_type(String test_type) {
        this.test_type = test_type;
    }

    /**
     * Declared after its accessors; without an annotation Gson maps it under the field name by
     * default.
     */
    private String test_type;
    @SerializedName("description")
    private String description;
    /**
     * Reads fields in exactly the order writeToParcel writes them; createStringArrayList pairs
     * with writeStringList for features.
     */
    public CheckupItem(Parcel in) {
        image = in.readString();
        url = in.readString();
        features = in.createStringArrayList();
        discountPercent = in.readString();
        discountPrice = in.readString();
        actualPrice = in.readString();
        title = in.readString();
        id = in.readString();
        bookingURL = in.readString();
        mapped_id = in.readString();
        time = in.readString();
        hospitalPendingSlots = in.readString();
        phcPendingSlots = in.readString();
        test_pending_slots = in.readString();
        customer_pending_slots = in.readString();
        // 0 = null, 1 = true, 2 = false
        byte timeCheckFlag = in.readByte();
        // Only a flag of exactly 1 gives true, so the stored 2 reads back as false and 0 as null.
        timeCheck = timeCheckFlag == 0 ? null : timeCheckFlag == 1;
        description = in.readString();
        test_type = in.readString();
    }

    /**
     * Leaves every field at its default: null for references, false for isSelection.
     */
    public CheckupItem() {

    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    public List<String> getFeatures() {
        return features;
    }

    public String getDiscountPercent() {
        return discountPercent;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getActualPrice() {
        return actualPrice;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(image);
        parcel.writeString(url);
        parcel.writeStringList(features);
        parcel.writeString(discountPercent);
        parcel.writeString(discountPrice);
        parcel.writeString(actualPrice);
        parcel.writeString(title);
        parcel.writeString(id);
        parcel.writeString(bookingURL);
        parcel.writeString(mapped_id);
        parcel.writeString(time);
        parcel.writeString(hospitalPendingSlots);
        parcel.writeString(phcPendingSlots);
        parcel.writeString(test_pending_slots);
        parcel.writeString(customer_pending_slots);
        // Maps null to 0, true to 1 and false to 2 so all three Boolean states fit in one byte.
        parcel.writeByte((byte) (timeCheck == null ? 0 : timeCheck ? 1 : 2));
        parcel.writeString(description);
        parcel.writeString(test_type);
    }

    /**
     * Android uses this static field to rebuild items through the Parcel constructor and to
     * allocate typed arrays of the requested size.
     */
    public static final Creator<CheckupItem> CREATOR = new Creator<CheckupItem>() {
        @Override
        public CheckupItem createFromParcel(Parcel in) {
            return new CheckupItem(in);
        }

        @Override
        public CheckupItem[] newArray(int size) {
            return new CheckupItem[size];
        }
    };

    public String getBookingURL() {
        return bookingURL;
    }


    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setActualPrice(String actualPrice) {
        this.actualPrice = actualPrice;
    }

    public void setDiscountPercent(String discountPercent) {
        this.discountPercent = discountPercent;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getHospitalPendingSlots() {
        return hospitalPendingSlots;
    }

    public void setHospitalPendingSlots(String hospitalPendingSlots) {
        this.hospitalPendingSlots = hospitalPendingSlots;
    }

    public String getPhcPendingSlots() {
        return phcPendingSlots;
    }

    public void setPhcPendingSlots(String phcPendingSlots) {
        this.phcPendingSlots = phcPendingSlots;
    }

    public String getCustomer_pending_slots() {
        return customer_pending_slots;
    }

    public void setCustomer_pending_slots(String customer_pending_slots) {
        this.customer_pending_slots = customer_pending_slots;
    }
    public Boolean getTimeCheck() {
        return timeCheck;
    }

    public void setTimeCheck(Boolean timeCheck) {
        this.timeCheck = timeCheck;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals a plain CheckupItem.
        if (o == null || getClass() != o.getClass()) return false;
        CheckupItem that = (CheckupItem) o;
        // Objects.equals treats two nulls as equal, so a key missing from both JSON objects
        // doesn't break equality; features is compared element by element through List.equals.
        return Objects.equals(image, that.image) &&
                Objects.equals(url, that.url) &&
                Objects.equals(features, that.features) &&
                Objects.equals(discountPercent, that.discountPercent) &&
                Objects.equals(discountPrice, that.discountPrice) &&
                Objects.equals(actualPrice, that.actualPrice) &&
                Objects.equals(title, that.title) &&
                Objects.equals(id, that.id) &&
                Objects.equals(mapped_id, that.mapped_id) &&
                Objects.equals(bookingURL, that.bookingURL) &&
                Objects.equals(hospitalPendingSlots, that.hospitalPendingSlots) &&
                Objects.equals(phcPendingSlots, that.phcPendingSlots) &&
                Objects.equals(test_pending_slots, that.test_pending_slots) &&
                Objects.equals(customer_pending_slots, that.customer_pending_slots) &&
                Objects.equals(timeCheck, that.timeCheck) &&
                Objects.equals(description, that.description)&&
                Objects.equals(time, that.time)&&
                Objects.equals(test_type, that.test_type)&&
                Objects.equals(test_count, that.test_count);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares, so equal items get equal hash codes as HashMap
        // and HashSet require.
        return Objects.hash(image, url, features, discountPercent, discountPrice, actualPrice, title, id, mapped_id, bookingURL, hospitalPendingSlots, phcPendingSlots, test_pending_slots, customer_pending_slots, timeCheck, description, time, test_type, test_count);
    }
}
