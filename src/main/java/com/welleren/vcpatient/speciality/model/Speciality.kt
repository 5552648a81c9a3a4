/*
 * Describes one speciality that Gson fills from the id, description and spimagepath keys, plus
 * code under its own name. It is Parcelable so it can be passed between Android components.
 */
package com.welleren.vcpatient.speciality.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Speciality(
    @SerializedName("id") var id: Int,
    @SerializedName("description") var name: String,
    @SerializedName("spimagepath") var icon: String? = null,
    var code: String?
) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(icon)
        dest.writeString(code)
    }

    class Creator : Parcelable.Creator<Speciality> {
        override fun createFromParcel(dest: Parcel): Speciality {
            // The name is non-null, so the !! throws if the parcel holds null at that position.
            // writeToParcel writes name second, which matches this read.
            return Speciality(dest.readInt(), dest.readString()!!, dest.readString(), dest.readString())
        }

        override fun newArray(size: Int): Array<Speciality?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Speciality> = Creator()
    }
}
