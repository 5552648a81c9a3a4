/*
 * Parcelled by hand: writeToParcel writes the constructor fields in declaration order, and Creator
 * reads them back in that order into the constructor. The companion exposes one Creator as the
 * static CREATOR field Android looks up. As a data class, its equality and copy cover all 24
 * fields, including amount, the only one that can change.
 */
package com.welleren.vcpatient.appointment.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Outcome of booking, confirming or cancelling a doctor appointment. The fields match
 * AppointmentStatusResponse without its status wrapper.
 */
data class AppointmentStatus(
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
     * 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    // The order here must match createFromParcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(errorMessage)
        parcel.writeInt(saved)
        parcel.writeInt(appointmentId)
        parcel.writeString(referenceNo)
        // amount is a var, so the value written is whatever it holds at parcelling time.
        parcel.writeInt(amount)
        parcel.writeString(doctorName)
        parcel.writeString(startTime)
        parcel.writeInt(registrationId)
        parcel.writeInt(facilityId)
        parcel.writeInt(enterpriseId)
        parcel.writeString(scheduleDate)
        parcel.writeString(mobileNo)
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
        parcel.writeString(paymentUrl)
    }

    class Creator : Parcelable.Creator<AppointmentStatus> {
        /**
         * readString returns a nullable value, so non-null String parameters get "" when it
         * returns null, while nullable ones keep null. Because every argument is passed, a
         * facilityName written as null comes back null, not as the "" default.
         */
        override fun createFromParcel(parcel: Parcel) = AppointmentStatus(
            parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString() ?: "",
            parcel.readInt(), parcel.readString() ?: "", parcel.readString() ?: "", parcel.readInt(),
            parcel.readInt(), parcel.readInt(), parcel.readString() ?: "", parcel.readString() ?: "",
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString() ?: "",
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(),
            parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString()
        )

        override fun newArray(size: Int): Array<AppointmentStatus?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppointmentStatus> = Creator()
    }
}
