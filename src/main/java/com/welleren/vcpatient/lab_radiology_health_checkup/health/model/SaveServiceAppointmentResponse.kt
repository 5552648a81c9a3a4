/*
 * Carries a status code, a message, a record count and a nested Data object, and round-trips them
 * through an Android Parcel; writeToParcel and the Parcel constructor must handle the same four
 * values in the same order.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup.health.model

import android.os.Parcel
import android.os.Parcelable

data class SaveServiceAppointmentResponse(
    val `data`: Data,
    val message: String,
    val recordCount: Int,
    val statusCode: Int
) : Parcelable {
    /**
     * Reads Data first through the creator that kotlinx.parcelize looks up for it, then the
     * message, record count and status code; readString()!! throws if the message slot holds null.
     */
    constructor(parcel: Parcel) : this(
        kotlinx.parcelize.parcelableCreator<Data>().createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        data.writeToParcel(parcel, flags)
        parcel.writeString(message)
        parcel.writeInt(recordCount)
        parcel.writeInt(statusCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this CREATOR to rebuild instances and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<SaveServiceAppointmentResponse> {
        override fun createFromParcel(parcel: Parcel): SaveServiceAppointmentResponse {
            return SaveServiceAppointmentResponse(parcel)
        }

        override fun newArray(size: Int): Array<SaveServiceAppointmentResponse?> {
            return arrayOfNulls(size)
        }
    }


}
