/*
 * Carries a list of ScheduleDate entries and a services name across Android Parcel boundaries.
 * writeToParcel writes the list size, then each entry through ScheduleDate's own writeToParcel,
 * then the name. The Parcel constructor, reached through CREATOR, reads them back in that same
 * order.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup.health.model

import android.os.Parcel
import android.os.Parcelable

data class SlotServiceResponseData(
    val scheduleDate: List<ScheduleDate>,
    val servicesName: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        // Size-prefixed list, each entry read with ScheduleDate's own creator
        List(parcel.readInt()) { ScheduleDate.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(scheduleDate.size)
        for (date in scheduleDate) {
            // Each entry writes its fields inline, so the reader works only while
            // ScheduleDate.CREATOR consumes exactly what this call wrote.
            date.writeToParcel(parcel, flags)
        }
        parcel.writeString(servicesName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SlotServiceResponseData> {
        override fun createFromParcel(parcel: Parcel): SlotServiceResponseData {
            return SlotServiceResponseData(parcel)
        }

        override fun newArray(size: Int): Array<SlotServiceResponseData?> {
            return arrayOfNulls(size)
        }
    }
}
