/*
 * Describes one speciality offered at a facility, optionally with its doctors, and carries it
 * between Android components through a Parcel. Gson fills it from JSON, mapping two fields from
 * snake_case keys. writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel
 * reads them back in that same order, so adding, removing or reordering a field needs matching
 * changes in both. Each doctor entry is delegated to DoctorModel's own writeToParcel and CREATOR.
 */
package com.welleren.vcpatient.speciality.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SpecialityModel(
    var facilityId: Int=0,
    var facilityName: String?=null,
    var specialityId: Int=0,
    var specialityName: String?=null,
    var speciality_seqNo: Int=0,
    var displayOnApp: Boolean=false,
    var displaySchedule: Boolean=false,
    @SerializedName("specialization_url") var specializationUrl: String?=null,
    @SerializedName ("doctors_in_speciality") var doctorlist: ArrayList<DoctorModel>?=null,
    var doctorName:String?=null,
    var doctorId: Int=0
): Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which is where the Android framework
         * looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SpecialityModel> = object : Parcelable.Creator<SpecialityModel> {
            override fun createFromParcel(parcel: Parcel): SpecialityModel {
                val facilityId = parcel.readInt()
                val facilityName = parcel.readString()
                val specialityId = parcel.readInt()
                val specialityName = parcel.readString()
                val speciality_seqNo  = parcel.readInt()
                // Any nonzero int reads as true, and writeToParcel stores 1 or 0.
                val displayOnApp = parcel.readInt() != 0
                val displaySchedule = parcel.readInt() != 0
                val specializationUrl = parcel.readString()
                // A flag of 0 yields null; otherwise a count follows, so flag 1 and count 2 read
                // two doctors in order, and count 0 gives an empty list rather than null.
                val doctorlist= if (parcel.readInt() == 0) null else ArrayList<DoctorModel>().apply { repeat(parcel.readInt()) { add(DoctorModel.CREATOR.createFromParcel(parcel)) } }
                val doctorName = parcel.readString()
                val doctorId = parcel.readInt()

                return SpecialityModel(
                    facilityId,
                    facilityName,
                    specialityId,
                    specialityName,
                    speciality_seqNo,
                    displayOnApp,
                    displaySchedule,
                    specializationUrl,
                    doctorlist,
                    doctorName,
                    doctorId
                )
            }

            override fun newArray(size: Int): Array<SpecialityModel?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(facilityId)
        parcel.writeString(facilityName)
        parcel.writeInt(specialityId)
        parcel.writeString(specialityName)
        parcel.writeInt(speciality_seqNo)
        parcel.writeInt(if (displayOnApp) 1 else 0)
        parcel.writeInt(if (displaySchedule) 1 else 0)
        parcel.writeString(specializationUrl)
        // The flag keeps a null list distinct from an empty one.
        parcel.writeInt(if (doctorlist == null) 0 else 1)
        doctorlist?.let { list ->
            parcel.writeInt(list.size)
            list.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(doctorName)
        parcel.writeInt(doctorId)
    }

    override fun describeContents(): Int {
        return 0
    }
}
