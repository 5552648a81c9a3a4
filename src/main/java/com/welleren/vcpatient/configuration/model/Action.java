package com.welleren.vcpatient.configuration.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * An action offered on a booking, such as "appointment_payment", with the uri that performs it.
 * Two actions are equal when their types are equal, so a probe with only a type finds its entry.
 */
public class Action implements Parcelable {
    @SerializedName("type")
    private String type;
    @SerializedName("uri")
    private String uri;

    public Action() {
    }

    protected Action(Parcel in) {
        type = in.readString();
        uri = in.readString();
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUri() {
        return uri;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Action && Objects.equals(type, ((Action) o).type);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(type);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(uri);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Action> CREATOR = new Creator<Action>() {
        @Override
        public Action createFromParcel(Parcel in) {
            return new Action(in);
        }

        @Override
        public Action[] newArray(int size) {
            return new Action[size];
        }
    };
}
