/*
 * A data class for an appointment status reply, made Parcelable by hand so it can be passed
 * between Android components. writeToParcel writes every constructor property in declaration
 * order, and Creator.createFromParcel reads them back positionally in that same order, so the two
 * methods must always change together. The nullable data object is framed by a 0/1 marker int so
 * the reader knows whether a nested AppointmentStatus follows.
 */
package com.welleren.vcpatient.appointment.model

import android.os.Parcel
import android.os.Parcelable

data class AppointmentStatusResponse(
    val statusCode: Int,
    val recordCount: Int,
    val message: String,
    val data: AppointmentStatus?,
    val errorMessage: String?,
    val saved: Int,
    val appointmentId: Int,
    val referenceNo: String,
    var amount: Int,
    val doctorName: String,
    val startTime: String,
    val registrationId: Int,
    val facilityId: Int,
    val enterpriseId: Int,
    val scheduleDate: String,
    val mobileNo: String,
    val facilityName: String? = "",
    val hospital_ContactNo: String? = "",
    val hospital_EmailId: String? = "",
    val enterpriseName: String,
    val facilityAddress: String? = "",
    val email: String? = "",
    val patientName: String? = "",
    val serviceId: Int,
    val serviceName: String? = "",
    val scheduleIdText: String? = "",
    val appointmentSlotType: Int,
    val paymentUrl: String? = ""

) : Parcelable {

    /**
     * Builds instances from a parcel. The !! on some readString calls holds because writeToParcel
     * writes those slots only from non-null String properties.
     */
    class Creator : Parcelable.Creator<AppointmentStatusResponse> {
        override fun createFromParcel(parcel: Parcel): AppointmentStatusResponse {
            // Arguments are positional: the first two reads are statusCode and recordCount, and
            // the third is message.
            return AppointmentStatusResponse(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                // A leading 0 marks a missing data object
                if (parcel.readInt() == 0) null else AppointmentStatus.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        /**
         * Returns an all-null array of the requested size.
         */
        override fun newArray(size: Int): Array<AppointmentStatusResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<AppointmentStatusResponse> = Creator()
    }

    /**
     * 0 means no special objects, such as file descriptors, are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(statusCode)
        parcel.writeInt(recordCount)
        parcel.writeString(message)
        // Writes 0 for null. Otherwise it writes 1, then the nested object inline, which the
        // reader hands to AppointmentStatus.CREATOR.
        if (data == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
        parcel.writeString(errorMessage)
        parcel.writeInt(saved)
        parcel.writeInt(appointmentId)
        parcel.writeString(referenceNo)
        parcel.writeInt(amount)
        parcel.writeString(doctorName)
        parcel.writeString(startTime)
        parcel.writeInt(registrationId)
        parcel.writeInt(facilityId)
        parcel.writeInt(enterpriseId)
        parcel.writeString(scheduleDate)
        parcel.writeString(mobileNo)
        // Nullable strings are written as-is; writeString accepts null and readString returns it.
        parcel.writeString(facilityName)
        parcel.writeString(hospital_ContactNo)
        parcel.writeString(hospital_EmailId)
        parcel.writeString(enterpriseName)
        parcel.writeString(facilityAddress)
        parcel.writeString(email)
        parcel.writeString(patientName)
        parcel.writeInt(serviceId)
        parcel.writeString(serviceName)
        parcel.writeString(scheduleIdText)
        parcel.writeInt(appointmentSlotType)
        // paymentUrl is the last slot. A new property must be added at the same position here and
        // in createFromParcel.
        parcel.writeString(paymentUrl)
    }

}
