/*
 * Holds one tariff row's department, service and amount fields and makes it Parcelable so it can
 * be passed between Android components. writeToParcel and the Parcel constructor handle all 22
 * fields in one fixed order: Int fields as ints, String fields as strings, and Number fields as
 * Serializable objects. Adding, removing or reordering a field means changing the writer and the
 * reader together.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup.health.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * Amounts are typed as Number, so whichever concrete subclass a caller supplies travels as a
 * serialized object and returns as that class; totalRate is the only var field.
 */
data class TariffData @SuppressLint("ParcelCreator") constructor(
    val departmentId: Int,
    val departmentName: String,
    val departmentSubId: Int,
    val departmentSubName: String,
    val departmentType: String,
    val discAmount: Number,
    val doctorAmount: Number,
    val doctorShare: Number,
    val enterpriseId: Number,
    val facilityId: Int,
    val grossAmount: Number,
    val hospitalShare: Number,
    val id: Int,
    val netAmount: Number,
    val patientAmount: Number,
    val registrationId: Number,
    val serviceAmount: Number,
    val serviceCategory: String,
    val serviceCategoryCode: String,
    val serviceCode: String,
    val serviceId: Int,
    var totalRate: Number
) : Parcelable {
    /**
     * Each readSerializable result is cast with as Number, which throws if the slot holds null or
     * another type, so this reader only handles parcels laid out by writeToParcel.
     */
    @SuppressLint("ParcelClassLoader")
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as Number,
        parcel.readSerializable() as Number,
        parcel.readSerializable() as Number,
        parcel.readSerializable() as Number,
        parcel.readInt(),
        parcel.readSerializable() as Number,
        parcel.readSerializable() as Number,
        parcel.readInt(),
        parcel.readSerializable() as Number,
        parcel.readSerializable() as Number,
        parcel.readSerializable() as Number,
        parcel.readSerializable() as Number,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readSerializable() as Number
    ) {
    }

    /**
     * Matches the constructor one-for-one; for example, departmentId is written first as an int
     * and read first with readInt.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(departmentId)
        parcel.writeString(departmentName)
        parcel.writeInt(departmentSubId)
        parcel.writeString(departmentSubName)
        parcel.writeString(departmentType)
        parcel.writeSerializable(discAmount)
        parcel.writeSerializable(doctorAmount)
        parcel.writeSerializable(doctorShare)
        parcel.writeSerializable(enterpriseId)
        parcel.writeInt(facilityId)
        parcel.writeSerializable(grossAmount)
        parcel.writeSerializable(hospitalShare)
        parcel.writeInt(id)
        parcel.writeSerializable(netAmount)
        parcel.writeSerializable(patientAmount)
        parcel.writeSerializable(registrationId)
        parcel.writeSerializable(serviceAmount)
        parcel.writeString(serviceCategory)
        parcel.writeString(serviceCategoryCode)
        parcel.writeString(serviceCode)
        parcel.writeInt(serviceId)
        parcel.writeSerializable(totalRate)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TariffData> {
        override fun createFromParcel(parcel: Parcel): TariffData {
            return TariffData(parcel)
        }

        override fun newArray(size: Int): Array<TariffData?> {
            return arrayOfNulls(size)
        }
    }
}
