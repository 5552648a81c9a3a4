/*
 * One partner's cart group: Gson fills it from a partners entry, and it travels between Android
 * components as a Parcelable that holds its CartTest rows. writeToParcel and the Parcel
 * constructor must keep the same field order, with a presence byte before availableTestCount and
 * the tests read back through CartTest.CREATOR. Getters turn a null count into 0 and a null test
 * list into an empty list, while selected is local state changed only through setSelected.
 */
package com.welleren.vcpatient.diagnostics.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CartPartner implements Parcelable {
    @SerializedName("status")
    private boolean status = false;
    @SerializedName("test_price_total")
    private final String testPriceTotal;
    @SerializedName("vendor_id")
    private final String vendorId;
    @SerializedName("vendor_name")
    private final String vendorName;
    @SerializedName("vendor_image")
    private final String vendorImage;
    @SerializedName("available_test_count")
    private final Integer availableTestCount;
    @SerializedName("tests")
    private List<CartTest> cartTestsList;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    private boolean selected = false;
    public boolean isStatus() {
        return status;
    }

    public String getTestPriceTotal() {
        return testPriceTotal;
    }

    public String getVendorId() {
        return vendorId;
    }

    public String getVendorName() {
        return vendorName;
    }

    public String getVendorImage() {
        return vendorImage;
    }

    public Integer getAvailableTestCount() {
        return availableTestCount == null ? 0 : availableTestCount;
    }

    /**
     * A fresh empty list comes back on each call while the field is null, so items added to it are
     * not kept.
     */
    public List<CartTest> getCartTestsList() {
        return cartTestsList == null ? new ArrayList<>() : cartTestsList;
    }

    public CartPartner(String testPriceTotal, String vendorId, String vendorName, String vendorImage, Integer availableTestCount, List<CartTest> cartTestsList) {
        this.testPriceTotal = testPriceTotal;
        this.vendorId = vendorId;
        this.vendorName = vendorName;
        this.vendorImage = vendorImage;
        this.availableTestCount = availableTestCount;
        this.cartTestsList = cartTestsList;
    }

    protected CartPartner(Parcel in) {
        status = in.readByte() != 0;
        testPriceTotal = in.readString();
        vendorId = in.readString();
        vendorName = in.readString();
        vendorImage = in.readString();
        // Reads the presence byte written by writeToParcel: 0 means null, so a stored count of 0
        // survives as 0 rather than null.
        if (in.readByte() == 0) {
            availableTestCount = null;
        } else {
            availableTestCount = in.readInt();
        }
        cartTestsList = in.createTypedArrayList(CartTest.CREATOR);
        selected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (status ? 1 : 0));
        dest.writeString(testPriceTotal);
        dest.writeString(vendorId);
        dest.writeString(vendorName);
        dest.writeString(vendorImage);
        if (availableTestCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(availableTestCount);
        }
        // An empty list replaces null, so a partner parceled with no tests reads back with an
        // empty list instead of null.
        dest.writeTypedList(cartTestsList == null ? new ArrayList() : cartTestsList);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CartPartner> CREATOR = new Creator<CartPartner>() {
        @Override
        public CartPartner createFromParcel(Parcel in) {
            return new CartPartner(in);
        }

        @Override
        public CartPartner[] newArray(int size) {
            return new CartPartner[size];
        }
    };

    /**
     * The text leaves out availableTestCount and prints the tests through CartTest's inherited
     * toString.
     */
    @Override
    public String toString() {
        return "CartPartners{" +
                "status=" + status +
                ", testPriceTotal='" + testPriceTotal + '\'' +
                ", vendorId='" + vendorId + '\'' +
                ", vendorName='" + vendorName + '\'' +
                ", vendorImage='" + vendorImage + '\'' +
                ", cartTestsList=" + cartTestsList +
                ", selected=" + selected +
                '}';
    }
}
