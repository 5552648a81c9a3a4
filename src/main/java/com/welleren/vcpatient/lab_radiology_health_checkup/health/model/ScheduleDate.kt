/*
 * Holds one schedule entry for a service, made of date, time and day strings, several ids, booking
 * and time-band counts, and lab and status flags, and round-trips it through an Android Parcel. A
 * Parcel stores no field names, so writeToParcel and the Parcel constructor must list all fifteen
 * fields in the same order and with the same types.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup.health.model

import android.os.Parcel
import android.os.Parcelable

data class ScheduleDate(
    val customerBooking_Time_Band: Int,
    val days: String,
    val departmentId: Int,
    val endDate: String,
    val endTime: String,
    val isLab: Boolean,
    val maxBooking_TimeBand: Int,
    val scheduleServiceDetialId: Int,
    val serviceScheduleMainId: Int,
    val servicesId: Int,
    val servicesName: String,
    val startDate: String,
    val startTime: String,
    val status: Boolean,
    val timeBandDuration: Int
) : Parcelable {
    /**
     * Reads the values back by position, so this list must mirror writeToParcel exactly; each
     * readString()!! throws if a null string sits at that slot.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt()
    )

    /**
     * Writes the fields in declaration order, and the Parcel constructor reads them in that same
     * order, so adding or reordering a field needs the same change in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(customerBooking_Time_Band)
        parcel.writeString(days)
        parcel.writeInt(departmentId)
        parcel.writeString(endDate)
        parcel.writeString(endTime)
        // Flags are stored as an int; for example, isLab = true writes 1, which is read back as 1
        // != 0, giving true.
        parcel.writeInt(if (isLab) 1 else 0)
        parcel.writeInt(maxBooking_TimeBand)
        parcel.writeInt(scheduleServiceDetialId)
        parcel.writeInt(serviceScheduleMainId)
        parcel.writeInt(servicesId)
        parcel.writeString(servicesName)
        parcel.writeString(startDate)
        parcel.writeString(startTime)
        parcel.writeInt(if (status) 1 else 0)
        parcel.writeInt(timeBandDuration)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lets Android rebuild ScheduleDate instances and arrays from a Parcel, for example when one
     * is passed in an Intent or Bundle.
     */
    companion object CREATOR : Parcelable.Creator<ScheduleDate> {
        override fun createFromParcel(parcel: Parcel): ScheduleDate {
            return ScheduleDate(parcel)
        }

        override fun newArray(size: Int): Array<ScheduleDate?> {
            return arrayOfNulls(size)
        }
    }
}
