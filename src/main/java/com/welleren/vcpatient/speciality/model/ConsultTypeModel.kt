/*
 * Holds one consultation option (facility, service, visit type, employee and sequence number) and
 * is Parcelable so it can be passed between Android components. writeToParcel and the Creator must
 * write and read the same fields in the same order, because a Parcel stores values without field
 * names.
 */
package com.welleren.vcpatient.speciality.model

import android.os.Parcel
import android.os.Parcelable

data class ConsultTypeModel(
    var facilityId: Int = 0,
    var facilityName: String? = null,
    var serviceId: Int = 0,
    var serviceName: String? = null,
    var visitTypeName: String? = null,
    var employeeId: String? = null,
    var visitTypeCode: String? = null,
    var sequenceNo:Int = 0
) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of these writes is the order createFromParcel reads them back, so adding or
     * reordering a write without changing the reader shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(facilityId)
        dest.writeString(facilityName)
        dest.writeInt(serviceId)
        dest.writeString(serviceName)
        dest.writeString(visitTypeName)
        dest.writeString(employeeId)
        dest.writeString(visitTypeCode)
        dest.writeInt(sequenceNo)

    }

    class Creator : Parcelable.Creator<ConsultTypeModel> {
        override fun createFromParcel(dest: Parcel): ConsultTypeModel {
            return ConsultTypeModel(
                dest.readInt(), dest.readString(), dest.readInt(), dest.readString(),
                dest.readString(), dest.readString(), dest.readString(), dest.readInt()
            )
        }

        override fun newArray(size: Int): Array<ConsultTypeModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConsultTypeModel> = Creator()
    }

}
