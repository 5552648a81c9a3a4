/*
 * Holds one test's name and group name. Gson reads them from JSON by their @SerializedName keys,
 * and the class travels between components as a Parcelable. writeToParcel writes name and then
 * group_name. The Parcel constructor reads them back in that same order, so the two must change
 * together. Parcel rebuilds instances through CREATOR.
 */
package com.welleren.vcpatient.diagnostics.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One test inside a package, grouped on screen by group_name.
 */
public class Child implements Parcelable {
    @SerializedName("name")
    public String name;
    @SerializedName("group_name")
    public String group_name;

    protected Child(Parcel in) {
        // The read order must match the write order in writeToParcel, or name and group_name swap.
        name = in.readString();
        group_name = in.readString();
    }

    public static final Creator<Child> CREATOR = new Creator<Child>() {
        @Override
        public Child createFromParcel(Parcel in) {
            return new Child(in);
        }

        @Override
        public Child[] newArray(int size) {
            return new Child[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getGroup_name() {
        return group_name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(group_name);
    }
}
