/*
 * Parcelable Gson model of a vital preference. Gson fills the four fields from JSON, and the
 * Parcel constructor and writeToParcel copy them through a Parcel. vital_params travels as a JSON
 * string, so VitalParams needs no Parcelable code of its own.
 */
package com.welleren.vcpatient.vital.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * name, status and reminder_status travel in a Parcel as strings, and vital_params as its JSON.
 */
public class VitalPreference implements Parcelable {

	@SerializedName("name")
	private String name;

	@SerializedName("status")
	private String status;

	@SerializedName("reminder_status")
	private String reminder_status;

	@SerializedName("vital_params")
	private VitalParams vital_params;

	/**
	 * Reads in the same order writeToParcel writes; swapping two readString calls would put one
	 * string field's value into another.
	 */
	protected VitalPreference(Parcel in) {
		name = in.readString();
		status = in.readString();
		reminder_status = in.readString();
		vital_params = new Gson().fromJson(in.readString(), VitalParams.class);
	}

	public static final Creator<VitalPreference> CREATOR = new Creator<VitalPreference>() {
		@Override
		public VitalPreference createFromParcel(Parcel in) {
			return new VitalPreference(in);
		}

		@Override
		public VitalPreference[] newArray(int size) {
			return new VitalPreference[size];
		}
	};

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(name);
		dest.writeString(status);
		dest.writeString(reminder_status);
		// Gson writes a null vital_params as the text null, which fromJson reads back as null, so
		// an absent value survives the round trip.
		dest.writeString(new Gson().toJson(vital_params));
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public String getName(){
		return name;
	}

	public String getStatus(){
		return status;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public String getReminder_status(){
		return reminder_status;
	}

	public void setReminder_status(String reminder_status){
		this.reminder_status = reminder_status;
	}

	public VitalParams getVital_params(){
		return vital_params;
	}
}
