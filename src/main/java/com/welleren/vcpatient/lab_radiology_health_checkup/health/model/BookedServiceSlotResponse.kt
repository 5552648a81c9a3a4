/*
 * Wraps a list of booked slots with a message, a record count and a status code, and makes the
 * whole wrapper Parcelable. Both directions handle the fields in the same order: list, message,
 * recordCount, statusCode.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup.health.model

import android.os.Parcel
import android.os.Parcelable

data class BookedServiceSlotResponse(
    val data: List<BookedServiceSlotData>,
    val message: String,
    val recordCount: Int,
    val statusCode: Int
) : Parcelable{
    constructor(parcel: Parcel) : this(
        // count followed by the items, without per-item presence markers
        List(parcel.readInt()) { BookedServiceSlotData.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size goes first so the constructor knows how many items to read. For example, 3 here
        // means three slot records follow before the message.
        parcel.writeInt(data.size)
        // Each item writes itself with the same flags. Reading relies on BookedServiceSlotData's
        // constructor consuming exactly what its writeToParcel produced.
        data.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(message)
        parcel.writeInt(recordCount)
        parcel.writeInt(statusCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookedServiceSlotResponse> {
        override fun createFromParcel(parcel: Parcel): BookedServiceSlotResponse {
            return BookedServiceSlotResponse(parcel)
        }

        override fun newArray(size: Int): Array<BookedServiceSlotResponse?> {
            return arrayOfNulls(size)
        }
    }
}
