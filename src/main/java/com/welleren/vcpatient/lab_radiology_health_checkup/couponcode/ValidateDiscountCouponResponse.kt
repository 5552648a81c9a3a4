/*
 * Wraps the server's coupon-validation reply and is Parcelable, with Data's fields nested directly
 * in the same parcel. Data is written first and read first, so message, recordCount and statusCode
 * follow Data's last field.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup.couponcode

import android.os.Parcel
import android.os.Parcelable

data class ValidateDiscountCouponResponse(
    val `data`: Data,
    val message: String,
    val recordCount: Int,
    val statusCode: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        Data.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Data is written inline rather than as a separate parcelable, so any change to Data's
        // layout shifts where this class's own fields are read.
        `data`.writeToParcel(parcel, flags)
        parcel.writeString(message)
        parcel.writeInt(recordCount)
        parcel.writeInt(statusCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ValidateDiscountCouponResponse> {
        override fun createFromParcel(parcel: Parcel): ValidateDiscountCouponResponse {
            return ValidateDiscountCouponResponse(parcel)
        }

        override fun newArray(size: Int): Array<ValidateDiscountCouponResponse?> {
            return arrayOfNulls(size)
        }
    }
}
