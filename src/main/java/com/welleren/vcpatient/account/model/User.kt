/*
 * Gson names come from the SerializedName tags, and parcelling reuses them: writeToParcel stores
 * the whole object as one JSON string and CREATOR parses it back, so every stored field travels
 * without per-field parcel code. Properties without a backing field (isSetSelection, isDependent,
 * formattedName, ageFromDate) stay out of both. Every parameter has a default, so on the JVM the
 * class also gets a no-argument constructor. The remaining members turn stored fields into display
 * text or the picker mark.
 */
package com.welleren.vcpatient.account.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.welleren.vcpatient.utils.DateUtils
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * One member of an account's family, the account holder included. The constructor takes the
 * field names of the patient search result; the properties use the account's names. registrationId
 * is the member's own registration, memberRegistrationId the account holder's. Parameters no
 * caller reads back are not kept.
 */
class User(
    id: Long = 0,
    genderName: String? = null,
    gender: String? = null,
    emgrelation: Int? = null,
    emergencyRelationName: String? = null,
    energencyRegId: Int? = null,
    registrationId: Int? = null,
    enterpriseid: Int = 0,
    registrationdate: String? = null,
    facilityid: Int = 0,
    title: String? = null,
    titleId: Int? = null,
    firstName: String? = null,
    middleName: String? = null,
    lastName: String? = null,
    nickName: Int = 0,
    age: Int = 0,
    ageType: String? = null,
    dateofbirth: String? = null,
    mobileNumber: String? = null,
    mobilecountrycode: Int = 0,
    emailId: String? = null,
    email: Boolean = false,
    prefCountry: String? = null,
    preCountry: Int? = null,
    presentState: String? = null,
    preState: Int? = null,
    presentCity: String? = null,
    preCity: Int? = null,
    presentArea: String? = null,
    preArea: Int? = null,
    maritalStatusName: String? = null,
    religionNama: String? = null,
    prePinCode: String? = null,
    preFullAddress: String? = null,
    preHouseFlatNo: String? = null,
    preStreetLocality: String? = null,
    emergencyContactName: String? = null,
    emergencyMobileNumber: String? = null,
    enabled: Int? = null,
    enteredby: Int = 0,
    displayEnteredDate: String? = null,
    modifiedby: Int = 0,
    displayModifiedDate: String? = null,
    uhid: String? = null,
    spMember: String? = null,
    primaryStaff: Boolean? = null,
    pageNo: Int? = null,
    pageSize: Int? = null,
    imageSrc: String? = null,
    fourthName: String? = null,
    emgrelationString: String? = null,
    ageandgender: String? = null,
    emergencyrelationship: String? = null,
    ismarried: Int? = null,
    nationality: String? = null
) : Parcelable {
    @SerializedName("id") val id: Long = id
    // Example: a search result with registrationId 10 and energencyRegId 12 gives registrationId
    // 12 and memberRegistrationId 10, so isDependent is true.
    @SerializedName("registrationId") val registrationId: Int? = energencyRegId
    @SerializedName("primaryRegistrationId") val memberRegistrationId: Int? = registrationId
    // registrationNo and memberUHID both come from uhid and start out equal.
    @SerializedName("registrationNo") val registrationNo: String? = uhid
    @SerializedName("memberUHID") val memberUHID: String? = uhid
    @SerializedName("enterpriseId") val enterpriseId: Int = enterpriseid
    @SerializedName("facilityId") val facilityId: Int = facilityid
    @SerializedName("title") val title: String? = title
    @SerializedName("titleId") val titleId: Int? = titleId
    @SerializedName("firstName") val firstName: String? = firstName
    @SerializedName("middleName") val middleName: String? = middleName
    @SerializedName("lastName") val lastName: String? = lastName
    // gender takes genderName, and genderCode takes the gender parameter.
    @SerializedName("gender") val gender: String? = genderName
    @SerializedName("genderCode") val genderCode: String? = gender
    @SerializedName("age") val age: Int = age
    @SerializedName("dob") val dob: String? = dateofbirth
    @SerializedName("mobileNo") val mobileNo: String? = mobileNumber
    @SerializedName("email") val email: String? = emailId
    @SerializedName("maritalStatusId") val maritalStatusId: Int? = ismarried
    @SerializedName("marital_status") val marital_status: String? = maritalStatusName
    // No constructor parameter feeds it, so it is null unless Gson reads a value into it.
    @SerializedName("bloodGroup") val bloodGroup: String? = null
    // The relationship fields come from the emergency-relation parameters.
    @SerializedName("relationshipId") val relationshipId: Int? = emgrelation
    @SerializedName("relationshipName") val relationshipName: String? = emergencyRelationName
    @SerializedName("emergencyContactName") val emergencyContactName: String? = emergencyContactName
    @SerializedName("emergencyMobileNumber") val emergencyMobileNumber: String? = emergencyMobileNumber
    @SerializedName("patientAddress") val patientAddress: String? = preFullAddress
    @SerializedName("presentFlatHouseNo") val presentFlatHouseNo: String? = preHouseFlatNo
    @SerializedName("presentStreet") val presentStreet: String? = preStreetLocality
    @SerializedName("present_area") val presentArea: String? = presentArea
    @SerializedName("areaId") val areaId: Int? = preArea
    @SerializedName("present_city") val presentCity: String? = presentCity
    @SerializedName("cityId") val cityId: Int? = preCity
    @SerializedName("present_state") val presentState: String? = presentState
    @SerializedName("stateId") val stateId: Int? = preState
    @SerializedName("present_country") val presentCountry: String? = prefCountry
    @SerializedName("countryId") val countryId: Int? = preCountry
    @SerializedName("presentPINCode") val pinCode: String? = prePinCode
    @SerializedName("present_nationality") val nationality: String? = nationality
    @SerializedName("imageSrc") val imageSrc: String? = imageSrc
    @SerializedName("primary") val primary: Boolean? = primaryStaff

    // Selection mark of the pickers, 1 when selected. Some screens write it as isSetSelection.
    var setSelection: Int? = 0
    // Has no field of its own, so reads and writes go to setSelection, and only setSelection
    // reaches JSON and parcels.
    var isSetSelection: Int?
        get() = setSelection
        // Kotlin would name this setter setSetSelection, the same JVM name as setSelection's
        // setter, so it is renamed.
        @JvmName("setIsSetSelection") set(value) {
            setSelection = value
        }

    // Two null IDs compare equal, so an entry missing both counts as the account holder.
    val isDependent: Boolean
        get() = registrationId != memberRegistrationId

    // Call forms of the properties above, for Kotlin callers that use them.
    @JvmName("isDependentMember")
    fun isDependent(): Boolean = isDependent

    // Without the rename, this function and the imageSrc getter would share the JVM name
    // getImageSrc.
    @JvmName("getImageSrcValue")
    fun getImageSrc(): String? = imageSrc

    // middleName is left out and only nulls are dropped: an empty firstName with lastName "Rao"
    // gives " Rao".
    val formattedName: String
        get() = listOfNotNull(firstName, lastName).joinToString(" ")

    // Whole years since dob, as text; "0" when dob is missing or unreadable.
    val ageFromDate: String
        get() = try {
            // parse reads from the start and ignores trailing text, so "1990-04-02T00:00:00" reads
            // as 2 April 1990; a null dob parses "" and fails into "0".
            DateUtils.calculateAge(SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(dob ?: "")).years.toString()
        } catch (e: Exception) {
            "0"
        }

    // patientAddress when set, otherwise the non-blank present* parts joined with ", ", or "NA".
    fun displayPatientAddress(): String {
        // Example: flat "12", street null, area " ", city "Pune" and the rest null gives "12,
        // Pune"; when every part is blank the result is "NA".
        if (!patientAddress.isNullOrBlank()) return patientAddress
        return listOf(presentFlatHouseNo, presentStreet, presentArea, presentCity, presentState, presentCountry)
            .filter { !it.isNullOrBlank() }.joinToString(", ").ifBlank { "NA" }
    }

    // 0 because no file descriptors are written.
    override fun describeContents(): Int = 0

    // The parcel carries the Gson form, so it holds every stored field.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only fields are written; the computed properties are rebuilt from them after reading.
        dest.writeString(Gson().toJson(this))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<User> = object : Parcelable.Creator<User> {
            // The constructor's parameter mappings don't apply here: fields are set by their
            // SerializedName keys, and a key missing from the JSON keeps the value the no-argument
            // constructor gave it.
            override fun createFromParcel(source: Parcel): User =
                Gson().fromJson(source.readString(), User::class.java)

            override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
        }
    }
}
