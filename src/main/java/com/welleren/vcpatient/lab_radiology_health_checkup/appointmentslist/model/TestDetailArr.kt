/*
 * Carries one lab test's package, pricing and coupon fields across an Android Parcel.
 * writeToParcel writes the twelve fields in constructor order, and Creator reads them back in that
 * same order, so both sides must change together.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup.appointmentslist.model

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class TestDetailArr(
    val packageId: Int = 0,
    val packageName: String = "",
    val testId: Int,
    val testName: String,
    val underPackage: Boolean = false,
    var hospitalShare: Int = 0,
    var discountedPrice: Int = 0,
    var isDiscountApply: Boolean = false,
    var couponCode: String = "",
    var couponId: Int = 0,
    var mouServiceDiscAmount:Int =0,
    var mouServiceDiscPercentage : Number = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(packageId)
        parcel.writeString(packageName)
        parcel.writeInt(testId)
        parcel.writeString(testName)
        // Booleans go in as 1 or 0, and any nonzero int reads back as true.
        parcel.writeInt(if (underPackage) 1 else 0)
        parcel.writeInt(hospitalShare)
        parcel.writeInt(discountedPrice)
        parcel.writeInt(if (isDiscountApply) 1 else 0)
        parcel.writeString(couponCode)
        parcel.writeInt(couponId)
        parcel.writeInt(mouServiceDiscAmount)
        // Parcel has no writer for a plain Number, so the percentage goes in as a Serializable.
        parcel.writeSerializable(mouServiceDiscPercentage as Serializable)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TestDetailArr> {
        override fun createFromParcel(parcel: Parcel): TestDetailArr {
            return TestDetailArr(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readSerializable() as Number,
            )
        }

        override fun newArray(size: Int): Array<TestDetailArr?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TestDetailArr> = Creator()
    }
}
