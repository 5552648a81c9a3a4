/*
 * Response that Gson parses from the key_findings and data lists, and that can also be passed
 * between Android components as a Parcelable. Only the data list of VitalPreference goes into the
 * parcel: writeToParcel writes it and the Parcel constructor reads it back, while
 * keyFindingsDataItems is not part of the parcel.
 */
package com.welleren.vcpatient.vital.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.welleren.vcpatient.vital.model.requestModel.KeyFindingsDataItem;

import java.util.List;

public class VitalPrefrenceResponse implements Parcelable {

    @SerializedName("key_findings")
    private List<KeyFindingsDataItem> keyFindingsDataItems;

    public List<KeyFindingsDataItem> getKeyFindingsDataItems() {
        return keyFindingsDataItems;
    }

    public void setKeyFindingsDataItems(List<KeyFindingsDataItem> keyFindingsDataItems) {
        this.keyFindingsDataItems = keyFindingsDataItems;
    }

    /**
     * The Android Parcelable machinery uses CREATOR to rebuild single instances and arrays of this
     * type.
     */
    public static final Creator<VitalPrefrenceResponse> CREATOR = new Creator<VitalPrefrenceResponse>() {
        @Override
        public VitalPrefrenceResponse createFromParcel(Parcel in) {
            return new VitalPrefrenceResponse(in);
        }

        @Override
        public VitalPrefrenceResponse[] newArray(int size) {
            return new VitalPrefrenceResponse[size];
        }
    };

    public static Creator<VitalPrefrenceResponse> getCREATOR() {
        return CREATOR;
    }

    @SerializedName("data")
    private List<VitalPreference> data;

    protected VitalPrefrenceResponse(Parcel in) {
        // This must read exactly what writeToParcel writes, in the same order: one typed list
        // built with VitalPreference.CREATOR.
        data = in.createTypedArrayList(VitalPreference.CREATOR);
    }

    public List<VitalPreference> getData() {
        return data;
    }

    public void setData(List<VitalPreference> data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(data);
    }
}
