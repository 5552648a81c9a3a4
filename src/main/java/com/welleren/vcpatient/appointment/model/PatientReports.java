/*
 * Holds the same id and file pair as PatientDocument, parsed by Gson and parceled id first, then
 * file. Its only constructor reads a Parcel, so instances come from Gson or from CREATOR. With no
 * no-argument constructor, Gson allocates the instance without running any constructor.
 */
package com.welleren.vcpatient.appointment.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PatientReports implements Parcelable{
    @SerializedName("id")
    int id;
    @SerializedName("file")
    String file;

    public void setFile(String file){
        this.file = file;
    }

    protected PatientReports(Parcel in) {
        id = in.readInt();
        file = in.readString();
    }

    public static final Creator<PatientReports> CREATOR = new Creator<PatientReports>() {
        @Override
        public PatientReports createFromParcel(Parcel in) {
            return new PatientReports(in);
        }

        @Override
        public PatientReports[] newArray(int size) {
            return new PatientReports[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getFile() {
        return file;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(file);
    }
}
