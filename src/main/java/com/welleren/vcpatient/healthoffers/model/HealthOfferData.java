/*
 * Carries one offered package's fields, read by their JSON key names, plus a checked flag that the
 * app sets. It can travel through Java serialization or as a Parcelable. writeToParcel and CREATOR
 * must keep the same field order.
 */
package com.welleren.vcpatient.healthoffers.model;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/** One offered package of a health offer; checked marks it for comparison in the list. */
public class HealthOfferData implements Serializable, Parcelable {
    @SerializedName("id")
    private Integer id;
    @SerializedName("test_id")
    private Integer test_id;
    @SerializedName("name")
    private String name;
    @SerializedName("price")
    private String price;
    @SerializedName("discounted_price")
    private String discounted_price;
    @SerializedName("payment_type")
    private String payment_type;
    /**
     * Has no JSON key annotation. It starts false, records whether the row is ticked, and is kept
     * in both the Serializable and Parcel forms.
     */
    public boolean checked;

    public Integer getId() {
        return id;
    }

    public Integer getTest_id() {
        return test_id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getDiscounted_price() {
        return discounted_price;
    }

    public String getPayment_type() {
        return payment_type;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // writeValue tags each value with its type, so a null id or test_id survives the round
        // trip as null.
        out.writeValue(id);
        out.writeValue(test_id);
        out.writeString(name);
        out.writeString(price);
        out.writeString(discounted_price);
        out.writeString(payment_type);
        // The boolean goes out as one byte: 1 when checked, 0 otherwise.
        out.writeByte((byte) (checked ? 1 : 0));
    }

    public static final Creator<HealthOfferData> CREATOR = new Creator<HealthOfferData>() {
        @Override
        public HealthOfferData createFromParcel(Parcel in) {
            HealthOfferData data = new HealthOfferData();
            // Reads must follow the write order exactly: id, test_id, the four strings, then
            // checked. Swapping any two would shift every later field.
            data.id = (Integer) in.readValue(Integer.class.getClassLoader());
            data.test_id = (Integer) in.readValue(Integer.class.getClassLoader());
            data.name = in.readString();
            data.price = in.readString();
            data.discounted_price = in.readString();
            data.payment_type = in.readString();
            // Any nonzero byte is read back as checked.
            data.checked = in.readByte() != 0;
            return data;
        }

        @Override
        public HealthOfferData[] newArray(int size) {
            return new HealthOfferData[size];
        }
    };
}
