/*
 * Holds one doctor's listing: facility and speciality ids and names, profile text, display and
 * consultation flags, contact and registration strings, plus nested facility and consult-type
 * lists. Gson fills the fields from JSON, and Parcelable lets the object travel between Android
 * components. writeToParcel and the Parcel constructor must handle the fields in the same order,
 * because a Parcel carries no field names. The CREATOR companion is the entry point Android uses
 * to rebuild instances.
 */
package com.welleren.vcpatient.speciality.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Only availableFacility has a JSON key that differs from its property name,
 * "availability_in_facility"; every other field binds by its own name.
 */
data class DoctorModel(
    var facilityId:Int=0,
    var facilityName:String?=null,
    var specialityId:Int =0,
    var specialityName:String?=null,
    var doctorId:Int =0,
    var doctorName: String? = null,
    var designation:String?=null,
    var displayOnApp:Boolean =false,
    var displaySchedule:Boolean=false,
    var doctor_seqNo:Int=0,
    var profileImage: String?=null,
    var profileDetails:String?=null,
    var qualification:String?=null,
    var credential3:String?=null,
    var age:String?=null,
    var empName:String?=null,
    var titleName:String?=null,
    var opConsultation:Boolean=false,
    var vcConsultation:Boolean=false,
    var specialization:String?=null,
    var amEmployeeMobileNo:String?=null,
    var amEmployeeEmailId:String?=null,
    var registration1:String?=null,
    var registration2:String?=null,
    var availability_days:String?=null,
    @SerializedName("availability_in_facility")
    var availableFacility:ArrayList<FacilityModel>?=null,
    var consultType:ArrayList<ConsultTypeModel>?=null
): Parcelable {

    /**
     * Reads values in the exact order writeToParcel wrote them, with booleans arriving as ints
     * where any nonzero value means true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // each list: presence flag, then size, then the items
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<FacilityModel>(size).apply {
                // Each nested item is rebuilt by FacilityModel's own creator, so that class must
                // read back exactly what its writeToParcel wrote.
                repeat(size) { add(FacilityModel.CREATOR.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<ConsultTypeModel>(size).apply {
                repeat(size) { add(ConsultTypeModel.CREATOR.createFromParcel(parcel)) }
            }
        }
    ) {
    }

    /**
     * A new field must be added at the same position here and in the Parcel constructor, or every
     * later value is read from the wrong slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(facilityId)
        parcel.writeString(facilityName)
        parcel.writeInt(specialityId)
        parcel.writeString(specialityName)
        parcel.writeInt(doctorId)
        parcel.writeString(doctorName)
        parcel.writeString(designation)
        parcel.writeInt(if (displayOnApp) 1 else 0)
        parcel.writeInt(if (displaySchedule) 1 else 0)
        parcel.writeInt(doctor_seqNo)
        parcel.writeString(profileImage)
        parcel.writeString(profileDetails)
        parcel.writeString(qualification)
        parcel.writeString(credential3)
        parcel.writeString(age)
        parcel.writeString(empName)
        parcel.writeString(titleName)
        parcel.writeInt(if (opConsultation) 1 else 0)
        parcel.writeInt(if (vcConsultation) 1 else 0)
        parcel.writeString(specialization)
        parcel.writeString(amEmployeeMobileNo)
        parcel.writeString(amEmployeeEmailId)
        parcel.writeString(registration1)
        parcel.writeString(registration2)
        parcel.writeString(availability_days)
        // A null list writes only the 0 flag with no size, while an empty list writes 1 then 0, so
        // null and empty stay distinct after a round trip.
        if (availableFacility==null)
            parcel.writeInt(0)
        else
        {
            parcel.writeInt(1)
            // With two facilities the stream holds 1, then 2, then each facility's own fields in
            // turn.
            parcel.writeInt(availableFacility!!.size)
            for (i in availableFacility!!)
                i.writeToParcel(parcel,flags)
        }

        if (consultType==null)
            parcel.writeInt(0)
        else
        {
            parcel.writeInt(1)
            parcel.writeInt(consultType!!.size)
            for (i in consultType!!)
                i.writeToParcel(parcel,flags)
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DoctorModel> {
        override fun createFromParcel(parcel: Parcel): DoctorModel {
            return DoctorModel(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls, for Parcel to fill when
         * reading arrays of this type.
         */
        override fun newArray(size: Int): Array<DoctorModel?> {
            return arrayOfNulls(size)
        }
    }
}
