/*
 * Links a doctor to a facility by id and carries the facility name. It is Parcelable through a
 * hand-written writer and Creator that read fields back in the order they were written.
 */
package com.welleren.vcpatient.speciality.model

import android.os.Parcel
import android.os.Parcelable

data class FacilityModel(
    var doctorId: Int = 0,
    var facilityId: Int = 0,
    var facilityName: String? = null
) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(doctorId)
        dest.writeInt(facilityId)
        dest.writeString(facilityName)

    }

    class Creator : Parcelable.Creator<FacilityModel> {
        override fun createFromParcel(dest: Parcel): FacilityModel {
            // Reads doctorId, facilityId and facilityName in the order writeToParcel wrote them,
            // and a null name comes back as null.
            return FacilityModel(dest.readInt(), dest.readInt(), dest.readString())
        }

        override fun newArray(size: Int): Array<FacilityModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FacilityModel> = Creator()
    }

}
