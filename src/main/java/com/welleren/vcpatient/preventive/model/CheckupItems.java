/*
 * Page payload wrapping a list of checkup items under the health_checkup key. The Parcel
 * constructor reads nothing and writeToParcel writes nothing, so an instance rebuilt from a Parcel
 * has a null list. The nested Health_checkup groups items with a slot time and a mapping id.
 */
package com.welleren.vcpatient.preventive.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welleren.vcpatient.configuration.model.Page;

import java.util.List;

public class CheckupItems extends Page implements Parcelable {
    @Expose
    @SerializedName("health_checkup")
    private List<CheckupItem> health_checkup;

    protected CheckupItems(Parcel in) {
    }

    public static final Creator<CheckupItems> CREATOR = new Creator<CheckupItems>() {
        @Override
        public CheckupItems createFromParcel(Parcel in) {
            return new CheckupItems(in);
        }

        @Override
        public CheckupItems[] newArray(int size) {
            return new CheckupItems[size];
        }
    };

    public List<CheckupItem> getHealth_checkup() {
        return health_checkup;
    }

    public void setHealth_checkup(List<CheckupItem> health_checkup) {
        this.health_checkup = health_checkup;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }
    /**
     * Pairs a public list of items under phc_obj with a slot time string and an int mapping id.
     */
    public static class Health_checkup {

        @Expose
        @SerializedName("phc_obj")
        public List<CheckupItem> phc_obj;
        @Expose
        @SerializedName("slot_time")
        private String slot_time;
        @Expose
        @SerializedName("phc_hospital_mapping_id")
        private int phc_hospital_mapping_id;




    }
}
