/*
 * Pairs a document id with its file string, read by Gson from the id and file keys. It is parceled
 * by writing id and then file, and reading them back in that order. setFile lets callers replace
 * the file string after parsing; the id cannot change once the object is built.
 */
package com.welleren.vcpatient.appointment.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PatientDocument implements Parcelable{
    @SerializedName("id")
    int id;
    @SerializedName("file")
    String file;

    public PatientDocument(int id, String file) {
        this.id = id;
        this.file = file;
    }

    public void setFile(String file){
        this.file = file;
    }

    /**
     * Must read in writeToParcel's order; a file written as null comes back null.
     */
    protected PatientDocument(Parcel in) {
        id = in.readInt();
        file = in.readString();
    }

    public static final Creator<PatientDocument> CREATOR = new Creator<PatientDocument>() {
        @Override
        public PatientDocument createFromParcel(Parcel in) {
            return new PatientDocument(in);
        }

        @Override
        public PatientDocument[] newArray(int size) {
            return new PatientDocument[size];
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
