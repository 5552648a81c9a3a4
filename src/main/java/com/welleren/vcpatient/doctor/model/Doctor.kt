/*
 * Holds a doctor's profile fields, each with a default value, so the class can be read from JSON
 * by Gson and passed between Android components as a Parcelable. writeToParcel writes the fields
 * in declaration order, and Creator.createFromParcel reads them back by position into the
 * constructor. The two sequences must therefore change together: adding, removing or reordering a
 * field on only one side shifts every later value. The companion CREATOR makes the Creator
 * available to the Android framework.
 */
package com.welleren.vcpatient.doctor.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Doctor(
    var id: Int = 0,
    var active: Int = 0,
    var firstName: String = "",
    var titleName: String = "",
    var facilityId: Int = 0,
    var designation: String = "",
    var qualification: String = "",
    var specialization: String? = null,
    var specializationId: Int = 0,
    var departmentName: String = "",
    var departmentId: Int = 0,
    var age: String = "",
    var profileImage: String = "",
    @SerializedName("amEmployeeEmailId")
    var email: String = "",
    var facilityName: String = "",
    var specialization_url: String = "",
    var profileDetails: String? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(active)
        parcel.writeString(firstName)
        parcel.writeString(titleName)
        parcel.writeInt(facilityId)
        parcel.writeString(designation)
        parcel.writeString(qualification)
        // writeString accepts null, so the nullable specialization and profileDetails use the same
        // call as the non-null strings.
        parcel.writeString(specialization)
        parcel.writeInt(specializationId)
        parcel.writeString(departmentName)
        parcel.writeInt(departmentId)
        parcel.writeString(age)
        parcel.writeString(profileImage)
        parcel.writeString(email)
        parcel.writeString(facilityName)
        parcel.writeString(specialization_url)
        parcel.writeString(profileDetails)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Doctor> {
        // Reads the fields in the same order writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): Doctor {
            // readString returns String?, so the non-null String parameters are asserted with !!,
            // while the specialization and profileDetails positions are left nullable.
            return Doctor(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Doctor?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Doctor> = Creator()
    }

}
