/*
 * Holds one booking row returned by a search and carries it between Android components. Gson fills
 * each property from the JSON key named in its @SerializedName annotation. Every property is
 * nullable, so a key that is absent leaves its property null.
 */
package com.welleren.vcpatient.profile.model.search

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MagicSearchBookingDetails(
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

    @SerializedName("bookingDate")
    val bookingDate: String?,

    @SerializedName("practitionerName")
    val practitionerName: String?,

    @SerializedName("bedCategoryName")
    val bedCategoryName: String?,

    @SerializedName("genderName")
    val genderName: String?,

    @SerializedName("patientMobileNo")
    val patientMobileNo: String?
) : Parcelable
