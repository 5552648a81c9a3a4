/*
 * Carries the vendor-id and category-id filter lists as a Parcelable, so it can be passed between
 * Android components. The constructor that reads a Parcel must read the lists in the same order
 * that writeToParcel writes them.
 */
package com.welleren.vcpatient.diagnostics.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class FilterRequestModel implements Parcelable {

    /**
     * Vendor ids are integers while category ids are strings, so the two lists are not
     * interchangeable.
     */
    public ArrayList<Integer> vendor_id;
    public ArrayList<String> category_id;

    public ArrayList<Integer> getVendor_id() {
        return vendor_id;
    }

    public void setVendor_id(ArrayList<Integer> vendor_id) {
        this.vendor_id = vendor_id;
    }

    public ArrayList<String> getCategory_id() {
        return category_id;
    }

    public void setCategory_id(ArrayList<String> category_id) {
        this.category_id = category_id;
    }

    public FilterRequestModel() {
    }

    /**
     * Fresh lists are created before reading, so both fields are non-null after unparceling. The
     * vendor list is read first because writeToParcel writes it first.
     */
    protected FilterRequestModel(Parcel in) {
        vendor_id = new ArrayList<>();
        category_id = new ArrayList<>();
        // The class loader argument is needed to rebuild the list elements; Integer and String
        // come from the boot class loader.
        in.readList(vendor_id, Integer.class.getClassLoader());
        in.readList(category_id, String.class.getClassLoader());
    }

    public static final Creator<FilterRequestModel> CREATOR = new Creator<FilterRequestModel>() {
        @Override
        public FilterRequestModel createFromParcel(Parcel in) {
            return new FilterRequestModel(in);
        }

        @Override
        public FilterRequestModel[] newArray(int size) {
            return new FilterRequestModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire order that the Parcel constructor reads back.
        dest.writeList(vendor_id);
        dest.writeList(category_id);
    }
}
