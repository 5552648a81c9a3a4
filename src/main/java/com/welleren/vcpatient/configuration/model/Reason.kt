/*
 * Selectable reason with an id and a name, written to and read from a Parcel by hand so Android
 * components can pass it between them.
 */
package com.welleren.vcpatient.configuration.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Reason (
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("name")
        var name: String,
        @JvmField
        var isSelected: Boolean = false
) : Parcelable {

    /**
     * The field order here must match createFromParcel; the Boolean is written as an Int, 1 for
     * true and 0 for false.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Reason> {
        /**
         * Reads id, name and flag in the order they were written; any non-zero int reads back as
         * selected.
         */
        override fun createFromParcel(parcel: Parcel): Reason = Reason(
                id = parcel.readInt(),
                name = parcel.readString()!!,
                isSelected = parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<Reason?> = arrayOfNulls(size)
    }
}
