/*
 * Holds one booked slot record and lets Android pass it between components as a Parcel.
 * writeToParcel writes the sixteen fields in declaration order, and the Parcel constructor reads
 * them back in that same order. Adding, removing or reordering a field means changing both places
 * together. The CREATOR companion is what the Parcelable machinery calls to rebuild an instance.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup.health.model

import android.os.Parcel
import android.os.Parcelable

data class BookedServiceSlotData(
    val booking: Int,
    val day: String,
    val endTime: String,
    val enterpriseId: Int,
    val facilityId: Int,
    val fromDate: String,
    val registrationId: Int,
    val registrationNo: String,
    val resourceId: Int,
    val scheduleDate: String,
    val scheduleDetailId: Int,
    val scheduleMainId: Int,
    val serviceId: Int,
    val startTime: String,
    val timeZoneMinute: Int,
    val toDate: String
) : Parcelable{
    /**
     * Each read must match the type and position of its write in writeToParcel. Each
     * readString()!! throws if the parcel holds a null string there, which cannot happen when the
     * parcel came from this class's non-null fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(booking)
        parcel.writeString(day)
        parcel.writeString(endTime)
        parcel.writeInt(enterpriseId)
        parcel.writeInt(facilityId)
        parcel.writeString(fromDate)
        parcel.writeInt(registrationId)
        parcel.writeString(registrationNo)
        parcel.writeInt(resourceId)
        parcel.writeString(scheduleDate)
        parcel.writeInt(scheduleDetailId)
        parcel.writeInt(scheduleMainId)
        parcel.writeInt(serviceId)
        parcel.writeString(startTime)
        parcel.writeInt(timeZoneMinute)
        parcel.writeString(toDate)
    }

    /**
     * Returning 0 declares that the parcel contains no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookedServiceSlotData> {
        override fun createFromParcel(parcel: Parcel): BookedServiceSlotData {
            return BookedServiceSlotData(parcel)
        }

        /**
         * The array starts filled with nulls, and the caller fills in the slots.
         */
        override fun newArray(size: Int): Array<BookedServiceSlotData?> {
            return arrayOfNulls(size)
        }
    }
}
