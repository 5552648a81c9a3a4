/*
 * A catalogue item for preventive tests and packages, filled by Gson from JSON and passed between
 * Android components as a Parcelable. Most fields map to JSON keys through @SerializedName. The
 * remaining fields are matched by their own names. writeToParcel and the Parcel constructor must
 * handle the same fields in the same order. Nullable boxed values are carried through the parcel
 * as sentinel numbers. Several fields are not written to the parcel, so a copy rebuilt from a
 * Parcel holds null or false for them. getPerday_price turns the raw per-day price string into
 * display text.
 */
package com.welleren.vcpatient.preventive.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welleren.vcpatient.configuration.model.Recycler;

import java.util.List;
import java.util.Locale;

public class TestItem extends Recycler implements Parcelable
{
    @SerializedName("image")
    private String image;

    @SerializedName("url")
    private String url;

    @SerializedName("features")
    private List<String> features;

    @SerializedName("category_id")
    private Long categoryId;

    private String package_startdate;
    private String package_enddate;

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
     * Not written to the parcel, so an item rebuilt from a Parcel always starts unchecked.
     */
    public boolean checked;

    @SerializedName("test_hospital_mapping_id")
    public String mapped_id;

    /**
     * Neither this field nor booking_id and patient_name below is parcelled; they survive only on
     * the original instance.
     */
    @SerializedName("hospital_emergency_no")
    public String hospital_emergency_number;

    public String booking_id;
    public String patient_name;

    private String time;
    @SerializedName("time_check")
    private Boolean timeCheck;
    @SerializedName("hospital_pending_slots")
    private String hospitalPendingSlots;
    @SerializedName("phc_pending_slots")
    private String phcPendingSlots;
    @SerializedName("test_pending_slots")
    private String test_pending_slots;

    public String getTest_pending_slots() {
        return test_pending_slots;
    }

    public void setTest_pending_slots(String test_pending_slots) {
        this.test_pending_slots = test_pending_slots;
    }

    /**
     * Read by Gson from the key "perday_price" and exposed only through the formatting getter
     * getPerday_price, never raw; it is not parcelled.
     */
    private String perday_price;
    public String getTest_type() {
        return test_type;
    }

    public void setTest_type(String test_type) {
        this.test_type = test_type;
    }

    private String test_type;

    @SerializedName("customer_pending_slots")
    private String customer_pending_slots;

    @SerializedName("description")
    private String description;

    private String hospital_id;

    public TestObject getTest_obj() {
        return test_obj;
    }

    public void setTest_obj(TestObject test_obj) {
        this.test_obj = test_obj;
    }

    /**
     * Nested object that is not parcelled, so it is null on any copy created through CREATOR.
     */
    public TestObject test_obj;

    @SerializedName("start_date")
    private String startDate;

    @SerializedName("end_date")
    private String end_date;

    @SerializedName("package_type")
    private Integer packageType;

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field on one side without the other shifts every later value.
     */
    public TestItem(Parcel in) {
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
        byte timeCheckByte = in.readByte();
        // Decodes the three-state byte written by writeToParcel: 0 gives null, 1 gives true, and
        // any other value gives false.
        timeCheck = timeCheckByte == 0 ? null : timeCheckByte == 1;
        description = in.readString();
        test_type = in.readString();
        hospital_id = in.readString();
        startDate = in.readString();
        end_date = in.readString();
        int packageTypeValue = in.readInt();
        // -1 stands for null, so a real package type of -1 also reads back as null.
        packageType = packageTypeValue == -1 ? null : packageTypeValue;
        long categoryIdValue = in.readLong();
        // Same sentinel as packageType, read as a long to match the writeLong call.
        categoryId = categoryIdValue == -1L ? null : categoryIdValue;
    }

    /**
     * Needed by Gson and by code that builds an item by hand, since the only other constructor
     * needs a Parcel.
     */
    public TestItem()
    {

    }

    /**
     * Android uses this to rebuild items and arrays from a Parcel, for example when a TestItem is
     * stored with putParcelable.
     */
    public static final Parcelable.Creator<TestItem> CREATOR = new Parcelable.Creator<TestItem>() {
        @Override
        public TestItem createFromParcel(Parcel in) {
            return new TestItem(in);
        }

        @Override
        public TestItem[] newArray(int size) {
            return new TestItem[size];
        }
    };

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
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(image);
        dest.writeString(url);
        dest.writeStringList(features);
        dest.writeString(discountPercent);
        dest.writeString(discountPrice);
        dest.writeString(actualPrice);
        dest.writeString(title);
        dest.writeString(id);
        dest.writeString(bookingURL);
        dest.writeString(mapped_id);
        dest.writeString(time);
        dest.writeString(hospitalPendingSlots);
        dest.writeString(phcPendingSlots);
        dest.writeString(test_pending_slots);
        dest.writeString(customer_pending_slots);
        // Encodes the Boolean in one byte: null as 0, true as 1, false as 2.
        dest.writeByte((byte) (timeCheck == null ? 0 : timeCheck ? 1 : 2));
        dest.writeString(description);
        dest.writeString(test_type);
        dest.writeString(hospital_id);
        dest.writeString(startDate);
        dest.writeString(end_date);
        // A null Integer becomes -1 here, because unboxing null would throw NullPointerException.
        dest.writeInt(packageType == null ? -1 : packageType);
        // The int literal -1 widens to -1L, which is the value the constructor checks for.
        dest.writeLong(categoryId == null ? -1 : categoryId);
    }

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

    public String getHospital_id() {
        return hospital_id;
    }

    public void setHospital_id(String hospital_id) {
        this.hospital_id = hospital_id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setFeatures(List<String> features) {
        this.features = features;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPackage_startdate() {
        return package_startdate;
    }

    public void setPackage_startdate(String package_startdate) {
        this.package_startdate = package_startdate;
    }


    public String getPackage_enddate() {
        return package_enddate;
    }

    public void setPackage_enddate(String package_enddate) {
        this.package_enddate = package_enddate;
    }

    private String duration;

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    /**
     * Null gives "0". "12" has no dot and comes back unchanged. "12.0" and "12.00" drop the
     * fraction and give "12". "7.5" is formatted as "7.50".
     */
    public String getPerday_price() {
        if (perday_price != null)
        {
            // Parsed before any branch, so a non-numeric string throws NumberFormatException even
            // when the result would be the raw text.
            float number = Float.parseFloat(perday_price);
            // The dot is escaped because split takes a regex; an unescaped "." would match every
            // character.
            String[] data = perday_price.split("\\.");
            if(data.length > 1)
            {
                // Only a fraction of exactly "0" or "00" is removed; "5.000" goes to the format
                // branch and becomes "5.00".
                if(data[1].equals("0") || data[1].equals("00")){
                    return data[0];
                }
                else{
                    // Locale.US keeps a dot as the decimal separator whatever the device locale
                    // is.
                    return String.format(Locale.US, "%.2f",number);
                }
            }
            else{
                return perday_price;
            }
        }
        else
            return "0";
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEnd_date() {
        return end_date;
    }

    public Integer getPackageType() {
        return packageType;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public class TestObject
    {
        @SerializedName("request_url")
        @Expose
        private String request_url;
        @SerializedName("discount_percent")
        @Expose
        private String discount_percent;
        @SerializedName("discount_price")
        @Expose
        private String discount_price;
        @SerializedName("actual_price")
        @Expose
        private String actual_price;
        @SerializedName("duration")
        private String duration;
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("id")
        @Expose
        private int id;

        public String getRequest_url()
        {
            return request_url;
        }

        public String getDiscount_percent() {
            return discount_percent;
        }

        public String getDiscount_price()
        {
            return discount_price;
        }

        public String getActual_price() {
            return actual_price;
        }

        public String getTitle()
        {
            return title;
        }

        public int getId() {
            return id;
        }

        public String getDuration() {
            return duration;
        }
    }
}
