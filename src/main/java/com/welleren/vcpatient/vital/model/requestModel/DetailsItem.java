/*
 * Pairs four string fields with a list of BloodSugarItem, all named for Gson by their
 * SerializedName keys, and makes the whole tree Parcelable. writeToParcel writes the strings and
 * then the list, with each element written by its own writeToParcel. The Parcel constructor
 * reverses this through BloodSugarItem.CREATOR, so the field order must match on both sides.
 */
package com.welleren.vcpatient.vital.model.requestModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DetailsItem implements Parcelable {

    @SerializedName("drug_name")
    private String drugName;

    @SerializedName("insulin_strength")
    private String insulinStrength;

    @SerializedName("correction_dose")
    private String correctionDose;

    @SerializedName("blood_sugar_strength")
    private String bloodSugarStrength;

    @SerializedName("blood_sugar")
    private List<BloodSugarItem> bloodSugar;

    /**
     * The public no-argument constructor lets callers start from an empty object and fill it
     * through the setters. Every field then stays null until it is set.
     */
    public DetailsItem() {
    }

    /**
     * Reads the four strings in the order writeToParcel wrote them, then the list. A list written
     * as null comes back as null from createTypedArrayList, not as an empty list.
     */
    protected DetailsItem(Parcel in) {
        drugName = in.readString();
        insulinStrength = in.readString();
        correctionDose = in.readString();
        bloodSugarStrength = in.readString();
        // The element type comes from BloodSugarItem.CREATOR, so a change to BloodSugarItem's own
        // parcel order affects this list as well.
        bloodSugar = in.createTypedArrayList(BloodSugarItem.CREATOR);
    }

    public final static Parcelable.Creator<DetailsItem> CREATOR = new Parcelable.Creator<DetailsItem>() {
        public DetailsItem createFromParcel(Parcel in) {
            return new DetailsItem(in);
        }

        public DetailsItem[] newArray(int size) {
            return new DetailsItem[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(drugName);
        dest.writeString(insulinStrength);
        dest.writeString(correctionDose);
        dest.writeString(bloodSugarStrength);
        // writeTypedList records the element count and then each BloodSugarItem's fields, so a
        // list of 2 adds one count followed by 6 ints.
        dest.writeTypedList(bloodSugar);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setDrugName(String drugName) {
        this.drugName = drugName;
    }

    public String getDrugName() {
        return drugName;
    }

    public void setInsulinStrength(String insulinStrength) {
        this.insulinStrength = insulinStrength;
    }

    public String getInsulinStrength() {
        return insulinStrength;
    }

    public void setCorrectionDose(String correctionDose) {
        this.correctionDose = correctionDose;
    }

    public String getCorrectionDose() {
        return correctionDose;
    }

    public void setBloodSugarStrength(String bloodSugarStrength) {
        this.bloodSugarStrength = bloodSugarStrength;
    }

    public String getBloodSugarStrength() {
        return bloodSugarStrength;
    }

    public void setBloodSugar(List<BloodSugarItem> bloodSugar) {
        this.bloodSugar = bloodSugar;
    }

    public List<BloodSugarItem> getBloodSugar() {
        return bloodSugar;
    }
}
