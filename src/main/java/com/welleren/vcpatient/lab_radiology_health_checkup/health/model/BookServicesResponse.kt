/*
 * Wraps a list of BookServiceResponseData items together with an id, message, record count and
 * status code, and makes the whole response Parcelable. The list is parcelled as a count followed
 * by each item's own layout, with no presence flag because data is non-null.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup.health.model

import android.os.Parcel
import android.os.Parcelable

data class BookServicesResponse(
    val `data`: List<BookServiceResponseData>,
    val id: Int,
    val message: String,
    val recordCount: Int,
    val statusCode: Int
):Parcelable {
    /**
     * The list is read first, so writeToParcel must also write it before id, message, recordCount
     * and statusCode.
     */
    constructor(parcel: Parcel) : this(List(parcel.readInt()) { BookServiceResponseData.CREATOR.createFromParcel(parcel) },
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // With three items this writes 3, then three item blocks, then the four scalar fields.
        parcel.writeInt(data.size)
        for (item in data) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeInt(id)
        parcel.writeString(message)
        parcel.writeInt(recordCount)
        parcel.writeInt(statusCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookServicesResponse> {
        override fun createFromParcel(parcel: Parcel): BookServicesResponse {
            return BookServicesResponse(parcel)
        }

        override fun newArray(size: Int): Array<BookServicesResponse?> {
            return arrayOfNulls(size)
        }
    }
}
