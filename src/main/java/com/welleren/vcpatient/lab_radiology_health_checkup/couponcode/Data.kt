/*
 * Holds the coupon details returned by the validation call and is Parcelable, so it can be put in
 * a Bundle or Intent. The secondary constructor reads fields in exactly the order writeToParcel
 * writes them. CREATOR is what ValidateDiscountCouponResponse uses to rebuild its nested Data.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup.couponcode

import android.os.Parcel
import android.os.Parcelable

data class Data(
    val callingFrom: String,
    val commonForDiscTemp: List<CommonForDiscTemp>,
    val couponCode: String,
    val couponDiscountTemplateId: Int,
    val couponId: Int,
    val enteredBy: Int=9310,
    val facilityId: Int,
    val message: String,
    val registrationId: Int,
    val status: Boolean
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        // element count followed by the elements, as written in writeToParcel
        List(parcel.readInt()) { CommonForDiscTemp.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0
    )

    /**
     * A field added or moved here must change the constructor the same way, or every later read is
     * misaligned. A list of two templates writes 2 and then both templates, which the constructor
     * reads back with List(2).
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(callingFrom)
        parcel.writeInt(commonForDiscTemp.size)
        commonForDiscTemp.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(couponCode)
        parcel.writeInt(couponDiscountTemplateId)
        parcel.writeInt(couponId)
        parcel.writeInt(enteredBy)
        parcel.writeInt(facilityId)
        parcel.writeString(message)
        parcel.writeInt(registrationId)
        parcel.writeInt(if (status) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            return Data(parcel)
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }
}
