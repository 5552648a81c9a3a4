/*
 * Carries a tariff lookup response and lets Android pass it in a Parcel. writeToParcel writes the
 * list size, each TariffData, then id, message, recordCount and statusCode, and the Parcel
 * constructor reads them back in that same order, so the two must change together.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup.health.model

import android.os.Parcel
import android.os.Parcelable

data class ServiceTariffDataResponse(
    val data: List<TariffData>,
    val id: Int,
    val message: String,
    val recordCount: Int,
    val statusCode: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        data = mutableListOf<TariffData>().apply {
            // The count written first tells how many TariffData entries to read before the scalar
            // fields.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(TariffData.CREATOR.createFromParcel(parcel))
            }
        },
        id = parcel.readInt(),
        message = parcel.readString()!!,
        recordCount = parcel.readInt(),
        statusCode = parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(data.size)
        data.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(id)
        parcel.writeString(message)
        parcel.writeInt(recordCount)
        parcel.writeInt(statusCode)
    }

    /**
     * Named CREATOR because Android looks up a Parcelable's static field by that name.
     */
    companion object CREATOR : Parcelable.Creator<ServiceTariffDataResponse> {
        override fun createFromParcel(parcel: Parcel): ServiceTariffDataResponse {
            return ServiceTariffDataResponse(parcel)
        }

        override fun newArray(size: Int): Array<ServiceTariffDataResponse?> {
            return arrayOfNulls(size)
        }
    }
}
