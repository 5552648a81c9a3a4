/*
 * Holds three integer fields that Gson fills from the snake_case JSON keys in the SerializedName
 * annotations, and lets the object cross Android component boundaries as a Parcelable. CREATOR
 * rebuilds an instance through the Parcel constructor, which must read the ints in the same order
 * that writeToParcel writes them.
 */
package com.welleren.vcpatient.vital.model.requestModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BloodSugarItem implements Parcelable {

    @SerializedName("insulin_unit")
    private int insulinUnit;

    @SerializedName("range_min")
    private int rangeMin;

    @SerializedName("range_max")
    private int rangeMax;

    /**
     * Reads insulinUnit, rangeMin and rangeMax in exactly this order. All three are ints, so
     * swapping two reads would raise no error and would silently exchange their values.
     */
    protected BloodSugarItem(Parcel in) {
        insulinUnit = in.readInt();
        rangeMin = in.readInt();
        rangeMax = in.readInt();
    }

    public final static Parcelable.Creator<BloodSugarItem> CREATOR = new Parcelable.Creator<BloodSugarItem>() {
        public BloodSugarItem createFromParcel(Parcel in) {
            return new BloodSugarItem(in);
        }

        public BloodSugarItem[] newArray(int size) {
            return new BloodSugarItem[size];
        }
    };

    public void setInsulinUnit(int insulinUnit) {
        this.insulinUnit = insulinUnit;
    }

    public int getInsulinUnit() {
        return insulinUnit;
    }

    public void setRangeMin(int rangeMin) {
        this.rangeMin = rangeMin;
    }

    public int getRangeMin() {
        return rangeMin;
    }

    public void setRangeMax(int rangeMax) {
        this.rangeMax = rangeMax;
    }

    public int getRangeMax() {
        return rangeMax;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(insulinUnit);
        dest.writeInt(rangeMin);
        dest.writeInt(rangeMax);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }
}
