/*
 * A Parcelable with no fields: the Parcel constructor reads nothing and writeToParcel writes
 * nothing, so each round trip through CREATOR yields a new, empty instance.
 */
package com.welleren.vcpatient.diagnostics.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DiagnosisItem implements Parcelable {

    protected DiagnosisItem(Parcel in) {
    }

    public static final Creator<DiagnosisItem> CREATOR = new Creator<DiagnosisItem>() {
        @Override
        public DiagnosisItem createFromParcel(Parcel in) {
            return new DiagnosisItem(in);
        }

        @Override
        public DiagnosisItem[] newArray(int size) {
            return new DiagnosisItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes no bytes, which pairs with the empty reading constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }
}
