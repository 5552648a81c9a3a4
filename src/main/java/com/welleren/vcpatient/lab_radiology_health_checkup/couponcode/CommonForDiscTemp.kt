/*
 * Carries one discount-template record (department, service and per-visit-type discount amounts,
 * percentages and types) between Android components by implementing Parcelable by hand.
 * writeToParcel flattens the fields into a Parcel, and the CREATOR companion rebuilds an instance
 * by reading them back in exactly the same order. Parcels carry no field names, so the two lists
 * must stay aligned position by position.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup.couponcode

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * Each field is read positionally in createFromParcel. Adding, removing or reordering a
 * constructor parameter requires the same change in writeToParcel and createFromParcel.
 */
data class CommonForDiscTemp(
    val active: Int,
    val department: String,
    val departmentId: Int,
    val departmentSub: String,
    val departmentSubId: Int,
    val description: String,
    val discountTemplateId: Int,
    val discountType: String,
    val enteredBy: Int = 9310,
    val enteredDate: String,
    val erDiscAmt: Int,
    val erDiscPerc: Int,
    val erDiscType: String,
    val id: Int,
    val ipDiscAmt: Int,
    val ipDiscPerc: Int,
    val ipDiscType: String,
    val modifiedBy: Int,
    val modifiedDate: String,
    val opDiscAmt: Int,
    val opDiscPerc: Number,
    val opDiscType: String,
    val service: String,
    val serviceCategoryId: Int,
    val serviceId: Int,
    val validUpTo: String
): Parcelable {

    /**
     * Writes fields in declaration order, with Int fields as ints and String fields as strings.
     * The strings are non-null types, so no null is written here.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(active)
        parcel.writeString(department)
        parcel.writeInt(departmentId)
        parcel.writeString(departmentSub)
        parcel.writeInt(departmentSubId)
        parcel.writeString(description)
        parcel.writeInt(discountTemplateId)
        parcel.writeString(discountType)
        parcel.writeInt(enteredBy)
        parcel.writeString(enteredDate)
        parcel.writeInt(erDiscAmt)
        parcel.writeInt(erDiscPerc)
        parcel.writeString(erDiscType)
        parcel.writeInt(id)
        parcel.writeInt(ipDiscAmt)
        parcel.writeInt(ipDiscPerc)
        parcel.writeString(ipDiscType)
        parcel.writeInt(modifiedBy)
        parcel.writeString(modifiedDate)
        parcel.writeInt(opDiscAmt)
        // opDiscPerc is the only Number field and has no typed Parcel writer, so it goes through
        // Java serialization. This relies on the runtime value implementing Serializable, which
        // boxed Int and Double do.
        parcel.writeSerializable(opDiscPerc as Serializable)
        parcel.writeString(opDiscType)
        parcel.writeString(service)
        parcel.writeInt(serviceCategoryId)
        parcel.writeInt(serviceId)
        parcel.writeString(validUpTo)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through a static field named CREATOR, which naming the companion
     * provides.
     */
    companion object CREATOR : Parcelable.Creator<CommonForDiscTemp> {
        override fun createFromParcel(parcel: Parcel): CommonForDiscTemp {
            // readString returns a nullable String, and toString turns it into the non-null String
            // the constructor needs.
            return CommonForDiscTemp(
                parcel.readInt(),
                parcel.readString().toString(),
                parcel.readInt(),
                parcel.readString().toString(),
                parcel.readInt(),
                parcel.readString().toString(),
                parcel.readInt(),
                parcel.readString().toString(),
                parcel.readInt(),
                parcel.readString().toString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString().toString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString().toString(),
                parcel.readInt(),
                parcel.readString().toString(),
                parcel.readInt(),
                parcel.readSerializable() as Number,
                parcel.readString().toString(),
                parcel.readString().toString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString().toString()
            )
        }

        /**
         * The framework uses this to size arrays before it fills them from a parcel.
         */
        override fun newArray(size: Int): Array<CommonForDiscTemp?> {
            return arrayOfNulls(size)
        }
    }
}
