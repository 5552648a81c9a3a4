/*
 * Carries one admission search result that Gson fills from JSON using each @SerializedName key,
 * and lets it be passed between Android components as a Parcelable. writeToParcel writes the
 * twenty-two fields in constructor order. Creator.createFromParcel reads them back in exactly that
 * order, so the two must always be changed together. The framework rebuilds instances through the
 * static CREATOR field.
 */
package com.welleren.vcpatient.profile.model.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Only enterpriseId, facilityId, registrationId and encounterId are Int? and use the flag encoding
 * in the parcel. Every other field is a nullable String handled directly by writeString and
 * readString.
 */
data class MagicSearchAdmissionDetail(
    @SerializedName("imageSrc")
    val imageSrc: String?,
    @SerializedName("age")
    val age: String?,
    @SerializedName("enterpriseId")
    val enterpriseId: Int?,
    @SerializedName("facilityId")
    val facilityId: Int?,
    @SerializedName("facilityName")
    val facilityName: String?,
    @SerializedName("registrationId")
    val registrationId: Int?,
    @SerializedName("registrationNo")
    val registrationNo: String?,
    @SerializedName("patientName")
    val patientName: String?,
    @SerializedName("encounterId")
    val encounterId: Int?,
    @SerializedName("admissionDate")
    val admissionDate: String?,
    @SerializedName("lastPractitionerName")
    val lastPractitionerName: String?,
    @SerializedName("lastBedCategoryName")
    val lastBedCategoryName: String?,
    @SerializedName("bedNo")
    val bedNo: String?,
    @SerializedName("payorName")
    val payorName: String?,
    @SerializedName("encounterStatusName")
    val encounterStatusName: String?,
    @SerializedName("encounterStatusCode")
    val encounterStatusCode: String?,
    @SerializedName("genderName")
    val genderName: String?,
    @SerializedName("patientMobileNo")
    val patientMobileNo: String?,
    @SerializedName("encounterNo")
    val encounterNo: String?,
    @SerializedName("nursingUnitName")
    val nursingUnitName: String?,
    @SerializedName("lastBedNo")
    val lastBedNo: String?,
    @SerializedName("specialization")
    val specialization: String?

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MagicSearchAdmissionDetail> = Creator()
    }

    class Creator : Parcelable.Creator<MagicSearchAdmissionDetail> {
        // Nullable ints are stored as a presence flag followed by the value
        override fun createFromParcel(parcel: Parcel): MagicSearchAdmissionDetail {
            // Each read takes the next value from the stream writeToParcel produced. For example,
            // the third argument reads a flag and reads enterpriseId only when that flag is
            // nonzero, so one missing or extra read shifts every later field.
            return MagicSearchAdmissionDetail(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Supplies an all-null array of the requested size when a typed array of these objects is
         * unparcelled.
         */
        override fun newArray(size: Int): Array<MagicSearchAdmissionDetail?> {
            return arrayOfNulls(size)
        }
    }

    // Zero means the parcel holds no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(imageSrc)
        out.writeString(age)
        // For example, enterpriseId 42 is written as 1 then 42, while null is written as a single
        // 0, so the read side consumes one int or two.
        if (enterpriseId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(enterpriseId)
        }
        if (facilityId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(facilityId)
        }
        out.writeString(facilityName)
        // registrationId sits between facilityName and registrationNo, matching the sixth
        // constructor argument in createFromParcel.
        if (registrationId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(registrationId)
        }
        out.writeString(registrationNo)
        out.writeString(patientName)
        if (encounterId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(encounterId)
        }
        out.writeString(admissionDate)
        out.writeString(lastPractitionerName)
        out.writeString(lastBedCategoryName)
        out.writeString(bedNo)
        out.writeString(payorName)
        out.writeString(encounterStatusName)
        out.writeString(encounterStatusCode)
        out.writeString(genderName)
        out.writeString(patientMobileNo)
        out.writeString(encounterNo)
        out.writeString(nursingUnitName)
        out.writeString(lastBedNo)
        // specialization is written last and read as the final constructor argument, so any new
        // field must be appended at the same position on both sides.
        out.writeString(specialization)
    }
}
