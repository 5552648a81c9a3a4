/*
 * A Parcelable with no fields. writeToParcel writes nothing and createFromParcel ignores its
 * parcel and returns a fresh Test, so a round trip through a Parcel keeps the type but carries no
 * data.
 */
package com.welleren.vcpatient.appointment.model;

import android.os.Parcel;
import android.os.Parcelable;

/** The test of a test appointment row; carried in its Parcel. */
public class Test implements Parcelable {
    public static final Creator<Test> CREATOR = new Creator<Test>() {
        @Override
        public Test createFromParcel(Parcel in) {
            return new Test();
        }

        @Override
        public Test[] newArray(int size) {
            return new Test[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors or other special objects are flattened, so the contents mask is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
