/*
 * Holds one home-care category or package as parsed from JSON, with each field filled by Gson from
 * the key in its @SerializedName annotation. It also lets the object travel between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor are mirror images: they
 * must touch the 21 fields in the same order, and every boxed number is preceded by a presence
 * byte so that a null survives the round trip. The class exposes getters only and no setters.
 */
package com.welleren.vcpatient.book_test.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class HomeCareCategory implements Parcelable {
     /**
      * Numbers are boxed Long or Integer rather than primitives, so a missing JSON key or a parcel
      * flag of 0 can leave the field null.
      */
     @SerializedName("id")
     private Long id;
     @SerializedName("hospital_id")
     private Long hospitalId;
     @SerializedName("hospital_name")
     private String hospitalName;
     @SerializedName("description")
     private String description;
     @SerializedName("name")
     private String name;
     @SerializedName("icon")
     private String icon;
     @SerializedName("is_enable_patient_data_request")
     private Integer enabledDataRequest;
     @SerializedName("title")
     private String title;
     @SerializedName("test_type")
     private Integer testType;
     @SerializedName("features")
     private String features;
     @SerializedName("instructions")
     private String instructions;
     /**
      * Prices stay strings exactly as delivered in the JSON; no arithmetic or formatting is
      * applied to them here.
      */
     @SerializedName("actual_price")
     private String actualPrice;
     @SerializedName("discount_price")
     private String discountPrice;
     @SerializedName("perday_price")
     private String perDayPrice;
     @SerializedName("duration")
     private Integer duration;
     @SerializedName("url")
     private String url;
     @SerializedName("image")
     private String image;
     @SerializedName("request_url")
     private String requestUrl;
     @SerializedName("category_id")
     private Long categoryId;
     @SerializedName("category_name")
     private String categoryName;
     @SerializedName("package_type")
     private Integer packageType;

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel, reading field by field in that
     * exact order. A flag byte of 0 means the value was null and nothing follows for it; any other
     * byte means a long or int follows. Skipping or reordering a single read shifts every later
     * field, so title and everything after it would be read from the wrong bytes.
     */
    protected HomeCareCategory(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        if (in.readByte() == 0) {
            hospitalId = null;
        } else {
            hospitalId = in.readLong();
        }
        // readString returns null for a string that was written as null, so the String fields need
        // no flag byte.
        hospitalName = in.readString();
        description = in.readString();
        name = in.readString();
        icon = in.readString();
        if (in.readByte() == 0) {
            enabledDataRequest = null;
        } else {
            enabledDataRequest = in.readInt();
        }
        title = in.readString();
        if (in.readByte() == 0) {
            testType = null;
        } else {
            testType = in.readInt();
        }
        features = in.readString();
        instructions = in.readString();
        actualPrice = in.readString();
        discountPrice = in.readString();
        perDayPrice = in.readString();
        if (in.readByte() == 0) {
            duration = null;
        } else {
            duration = in.readInt();
        }
        url = in.readString();
        image = in.readString();
        requestUrl = in.readString();
        if (in.readByte() == 0) {
            categoryId = null;
        } else {
            categoryId = in.readLong();
        }
        categoryName = in.readString();
        if (in.readByte() == 0) {
            packageType = null;
        } else {
            packageType = in.readInt();
        }
    }

    /**
     * Android looks up this static field named CREATOR to unparcel the class; newArray only
     * allocates an empty typed array for the framework to fill.
     */
    public static final Creator<HomeCareCategory> CREATOR = new Creator<HomeCareCategory>() {
        @Override
        public HomeCareCategory createFromParcel(Parcel in) {
            return new HomeCareCategory(in);
        }

        @Override
        public HomeCareCategory[] newArray(int size) {
            return new HomeCareCategory[size];
        }
    };

    /**
     * Flattens the fields into the parcel, ignoring the flags argument i. Any field added here
     * must be read at the same point in the Parcel constructor, and the reverse also holds.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Presence byte scheme: write 0 alone for null, or 1 followed by the value. For example,
        // id 42 becomes byte 1 then long 42, while a null id is just byte 0.
        if (id == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(id);
        }
        if (hospitalId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(hospitalId);
        }
        parcel.writeString(hospitalName);
        parcel.writeString(description);
        parcel.writeString(name);
        parcel.writeString(icon);
        if (enabledDataRequest == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(enabledDataRequest);
        }
        parcel.writeString(title);
        if (testType == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(testType);
        }
        parcel.writeString(features);
        parcel.writeString(instructions);
        parcel.writeString(actualPrice);
        parcel.writeString(discountPrice);
        parcel.writeString(perDayPrice);
        if (duration == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(duration);
        }
        parcel.writeString(url);
        parcel.writeString(image);
        parcel.writeString(requestUrl);
        if (categoryId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(categoryId);
        }
        parcel.writeString(categoryName);
        if (packageType == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(packageType);
        }
    }

    /**
     * Returning 0 says the flattened form holds no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Getters return the stored values unchanged, so any field whose key was missing from the JSON
     * comes back null.
     */
    public Long getId() {
        return id;
    }

    public Long getHospitalId() {
        return hospitalId;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public Integer getEnabledDataRequest() {
        return enabledDataRequest;
    }

    public String getTitle() {
        return title;
    }

    public Integer getTestType() {
        return testType;
    }

    public String getFeatures() {
        return features;
    }

    public String getInstructions() {
        return instructions;
    }

    public String getActualPrice() {
        return actualPrice;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getPerDayPrice() {
        return perDayPrice;
    }

    public Integer getDuration() {
        return duration;
    }

    public String getUrl() {
        return url;
    }

    public String getImage() {
        return image;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public Integer getPackageType() {
        return packageType;
    }

    /**
     * Prints all 21 fields for logging; null fields appear as the text null.
     */
    @Override
    public String toString() {
        return "HomeCareCategory{" +
                "id=" + id +
                ", hospitalId=" + hospitalId +
                ", hospitalName=" + hospitalName +
                ", description='" + description + '\'' +
                ", name='" + name + '\'' +
                ", icon='" + icon + '\'' +
                ", enabledDataRequest=" + enabledDataRequest +
                ", title='" + title + '\'' +
                ", testType=" + testType +
                ", features='" + features + '\'' +
                ", instructions='" + instructions + '\'' +
                ", actualPrice='" + actualPrice + '\'' +
                ", discountPrice='" + discountPrice + '\'' +
                ", perDayPrice='" + perDayPrice + '\'' +
                ", duration=" + duration +
                ", url='" + url + '\'' +
                ", image='" + image + '\'' +
                ", requestUrl='" + requestUrl + '\'' +
                ", categoryId=" + categoryId +
                ", categoryName='" + categoryName + '\'' +
                ", packageType=" + packageType +
                '}';
    }
}
