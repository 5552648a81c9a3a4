/*
 * Holds one patient account as parsed by Gson from JSON, with each field named by its
 * @SerializedName key, and lets it travel between Android components as a Parcelable. Derived
 * views read these fields without changing them: a joined name, a display address with an NA
 * fallback, the dependent list, and a primary User that is either assembled from the account's own
 * fields or taken from the family list. writeToParcel and the nested Creator form a pair. The
 * writer emits the constructor fields in a fixed order, and the reader passes values positionally
 * to the constructor in that same order. Any added, removed or reordered field must therefore be
 * changed in both places.
 */
package com.welleren.vcpatient.account.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every field except emailNA is nullable and defaults to null, so code reading an Account must
 * handle null for each of them; the registrationFamilyDetail key maps to userList, the list of
 * family entries.
 */
class Account(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("registrationTypeId") val registrationTypeId: Int? = null,
    @SerializedName("registrationId") val registrationId: Int? = null,
    @SerializedName("registrationNo") val registrationNo: String? = null,
    @SerializedName("registrationDate") val registrationDate: String? = null,
    @SerializedName("facilityId") val facilityId: Int? = null,
    @SerializedName("titleId") val titleId: Int? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("firstName") val firstName: String? = null,
    @SerializedName("middleName") val middleName: String? = null,
    @SerializedName("lastName") val lastName: String? = null,
    @SerializedName("fourthName") val fourthName: String? = null,
    @SerializedName("dob") val dob: String? = null,
    @SerializedName("dobIdentifier") val dobIdentifier: Boolean? = null,
    @SerializedName("age") val age: Int? = null,
    @SerializedName("ageType") val ageType: String? = null,
    @SerializedName("genderCode") val genderCode: String? = null,
    @SerializedName("maritalStatusId") val maritalStatusId: Int? = null,
    @SerializedName("registrationStatusId") val registrationStatusId: Int? = null,
    @SerializedName("nationalityId") val nationalityId: Int? = null,
    @SerializedName("nationalDocId") val nationalDocId: String? = null,
    @SerializedName("docIdValidate") val docIdValidate: Boolean? = null,
    @SerializedName("hwc") val hwc: Boolean? = null,
    @SerializedName("hwcTypeId") val hwcTypeId: String? = null,
    @SerializedName("hwcNotes") val hwcNotes: String? = null,
    @SerializedName("vip") val vip: Boolean? = null,
    @SerializedName("vipNotes") val vipNotes: String? = null,
    @SerializedName("panCardNo") val panCardNo: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("emailNA") val emailNA: Boolean = false,
    @SerializedName("mobileCountryCode") val mobileCountryCode: String? = null,
    @SerializedName("mobileNo") val mobileNo: String? = null,
    @SerializedName("primaryRegistrationId") val primaryRegistrationId: Int? = null,
    @SerializedName("companyType") val companyType: String? = null,
    @SerializedName("mergedWithRegistrationId") val mergedWithRegistrationId: Int? = null,
    @SerializedName("reasonId") val reasonId: Int? = null,
    @SerializedName("reasonName") val reasonName: String? = null,
    @SerializedName("soundexCode") val soundexCode: String? = null,
    @SerializedName("isERRegistration") val isERRegistration: Boolean? = null,
    @SerializedName("valid_upto") val validUpto: String? = null,
    @SerializedName("isExportedToReportServers") val isExportedToReportServers: Boolean? = null,
    @SerializedName("whatsAppNumber") val whatsAppNumber: String? = null,
    @SerializedName("whatsAppCountryCode") val whatsAppCountryCode: String? = null,
    @SerializedName("isDeathSelected") val isDeathSelected: Boolean? = null,
    @SerializedName("oldregNo") val oldregNo: String? = null,
    @SerializedName("isRecordUpdated") val isRecordUpdated: Boolean? = null,
    @SerializedName("exportedToSolrServer") val exportedToSolrServer: Boolean? = null,
    @SerializedName("isPickedSolr") val isPickedSolr: Boolean? = null,
    @SerializedName("isExportErrorSolr") val isExportErrorSolr: Boolean? = null,
    @SerializedName("imageSrc") val imageSrc: String? = null,
    @SerializedName("patientAddress") val patientAddress: String? = null,
    @SerializedName("presentFlatHouseNo") val presentFlatHouseNo: String? = null,
    @SerializedName("presentStreet") val presentStreet: String? = null,
    @SerializedName("present_area") val presentArea: String? = null,
    @SerializedName("present_city") val presentCity: String? = null,
    @SerializedName("present_state") val presentState: String? = null,
    @SerializedName("present_country") val presentCountry: String? = null,
    @SerializedName("presentPINCode") val presentPINCode: String? = null,
    @SerializedName("registrationFamilyDetail") val userList: List<User>? = null,
    @SerializedName("present_nationality") val presentNationality: String? = null
) : Response(), Parcelable {

    // Not a constructor parameter, so writeToParcel does not write it and an Account rebuilt by
    // Creator starts again with 0.
    var setSelection: Int? = 0

    // Returns the userList reference itself rather than a copy, so it is null exactly when
    // userList is and holds the same elements.
    val dependents: List<User>?
        get() {
        return userList
    }

    // Each part is interpolated as it stands with one space between, so a null first or last name
    // appears as the literal word null.
    val formattedName: String
        get() = "$firstName $lastName"

    // A non-blank patientAddress is returned verbatim and wins over every present* part; only when
    // it is null or blank is an address assembled from the parts.
    fun displayPatientAddress(): String {
        var address = ""
        if (!patientAddress.isNullOrBlank()) {
            address = patientAddress
        } else {
            // Parts are appended in the fixed order flat, street, area, city, state, country, and
            // null or blank parts are skipped entirely.
            if (!presentFlatHouseNo.isNullOrBlank()) address += "$presentFlatHouseNo, "
            if (!presentStreet.isNullOrBlank()) address += "$presentStreet, "
            if (!presentArea.isNullOrBlank()) address += "$presentArea, "
            if (!presentCity.isNullOrBlank()) address += "$presentCity, "
            if (!presentState.isNullOrBlank()) address += "$presentState, "
            // Country is the last part and gets no trailing separator; when it is blank, the
            // previous part's ", " is left for removeSuffix to strip.
            if (!presentCountry.isNullOrBlank()) address += presentCountry
            // Example: flat "12", street blank, city "Pune", state "MH" and country null build
            // "12, Pune, MH, ", which becomes "12, Pune, MH"; only one trailing ", " is removed.
            address = address.removeSuffix(", ")
            // When every part is blank the result would be an empty string, and it is shown as NA
            // instead.
            if (address.isBlank()) address = "NA"
        }
        return address
    }

    // A getter, so each read builds a new User and rescans userList. Null id, facilityId and age
    // become 0. A mobileCountryCode that is null or not parseable as an Int falls back to 91, so
    // "44" gives 44 and "abc" gives 91. The label argument interpolates raw values, so age 30,
    // ageType "Y" and genderCode "M" give "30 Y/M".
    val primaryUser: User
        get() {
        // Built from the account's own fields; replaced by the family entry with the same registration id
        var primaryUser = User(
            id ?: 0L,
            "",
            genderCode,
            0,
            "",
            registrationId,
            registrationId,
            enterpriseId,
            registrationDate,
            facilityId ?: 0,
            title,
            titleId,
            firstName,
            middleName,
            lastName,
            1,
            age ?: 0,
            ageType,
            dob,
            mobileNo,
            mobileCountryCode?.toIntOrNull() ?: 91,
            email,
            emailNA,
            presentCountry,
            -1,
            presentState,
            -1,
            presentCity,
            -1,
            presentArea,
            -1,
            "",
            "",
            presentPINCode,
            patientAddress,
            presentFlatHouseNo,
            presentStreet,
            "",
            "",
            1,
            0,
            "",
            0,
            "",
            registrationNo,
            "",
            true,
            0,
            1,
            imageSrc,
            fourthName,
            "",
            "$age $ageType/$genderCode",
            "",
            0,
            presentNationality
        )

        // With a null or empty family list, the User assembled above is returned unchanged.
        if (!userList.isNullOrEmpty()) {
            for (u in userList) {
                // The loop has no break, so if several entries share the registrationId the last
                // one wins; the matched entry replaces the assembled User whole, with no fields
                // merged from it.
                if (u.registrationId == registrationId) primaryUser = u
            }
        }
        return primaryUser
    }

    // 0 declares that the parcel carries no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Nullable numbers and Booleans are written as a presence int, 0 for null and 1 for present,
    // followed by the value only when present, with Booleans stored as 1 or 0. Strings go through
    // writeString, which records null itself, so they need no flag. Example: a null registrationId
    // writes just 0, while 57 writes 1 and then 57.
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(id)
        }
        if (registrationTypeId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(registrationTypeId)
        }
        if (registrationId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(registrationId)
        }
        out.writeString(registrationNo)
        out.writeString(registrationDate)
        if (facilityId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(facilityId.toInt())
        }
        if (titleId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(titleId.toInt())
        }
        out.writeString(title)
        out.writeString(firstName)
        out.writeString(this.middleName)
        out.writeString(lastName)
        out.writeString(this.fourthName)
        out.writeString(dob)
        if (dobIdentifier == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (dobIdentifier) 1 else 0)
        }
        if (age == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(age.toInt())
        }
        out.writeString(this.ageType)
        out.writeString(this.genderCode)
        if (maritalStatusId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(maritalStatusId.toInt())
        }
        if (registrationStatusId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(registrationStatusId.toInt())
        }
        if (nationalityId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(nationalityId.toInt())
        }
        out.writeString(nationalDocId)
        if (docIdValidate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (docIdValidate) 1 else 0)
        }
        if (hwc == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (hwc) 1 else 0)
        }
        out.writeString(this.hwcTypeId)
        out.writeString(hwcNotes)
        if (vip == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (vip) 1 else 0)
        }
        out.writeString(this.vipNotes)
        out.writeString(panCardNo)
        out.writeString(email)
        // emailNA is non-null, so it is written as a bare 1 or 0 with no presence flag; Creator
        // reads it the same way with a single readInt.
        out.writeInt(if (emailNA) 1 else 0)
        out.writeString(mobileCountryCode)
        out.writeString(mobileNo)
        if (primaryRegistrationId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(primaryRegistrationId.toInt())
        }
        out.writeString(this.companyType)
        if (mergedWithRegistrationId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(mergedWithRegistrationId.toInt())
        }
        if (reasonId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(reasonId.toInt())
        }
        out.writeString(this.reasonName)
        out.writeString(soundexCode)
        if (isERRegistration == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isERRegistration) 1 else 0)
        }
        out.writeString(this.validUpto)
        if (isExportedToReportServers == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isExportedToReportServers) 1 else 0)
        }
        out.writeString(this.whatsAppNumber)
        out.writeString(whatsAppCountryCode)
        if (isDeathSelected == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isDeathSelected) 1 else 0)
        }
        out.writeString(oldregNo)
        if (isRecordUpdated == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isRecordUpdated) 1 else 0)
        }
        if (exportedToSolrServer == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (exportedToSolrServer) 1 else 0)
        }
        if (isPickedSolr == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isPickedSolr) 1 else 0)
        }
        if (isExportErrorSolr == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isExportErrorSolr) 1 else 0)
        }
        out.writeString(this.imageSrc)
        out.writeString(patientAddress)
        out.writeString(presentFlatHouseNo)
        out.writeString(this.presentStreet)
        out.writeString(presentArea)
        out.writeString(presentCity)
        out.writeString(presentState)
        out.writeString(this.presentCountry)
        out.writeString(presentPINCode)
        // The family list is written as a flag, then the element count, then each User in order
        // through User's own writeToParcel. User's writer and User.CREATOR must consume exactly
        // the same values for everything after the list to line up.
        if (userList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(userList.size)
            for (user in userList) {
                user.writeToParcel(out, flags)
            }
        }
        // Written after the list and read last by Creator, so it comes back correctly only if
        // every User read exactly what it wrote.
        out.writeString(presentNationality)
    }

    // Rebuilds an Account from a parcel produced by writeToParcel; it is reached through the
    // CREATOR field below.
    class Creator : Parcelable.Creator<Account> {
        override fun createFromParcel(`in`: Parcel): Account {
            // Arguments are positional and each read consumes the next value in the parcel, so
            // their order must match both the constructor's parameter order and the write order
            // above. A nullable value reads the presence int first and reads the value only when
            // that int is nonzero; Booleans come back as readInt() != 0.
            return Account(
                if (`in`.readInt() == 0) null else `in`.readLong(),
                if (`in`.readInt() == 0) null else `in`.readInt(),
                if (`in`.readInt() == 0) null else `in`.readInt(),
                `in`.readString(),
                `in`.readString(),
                if (`in`.readInt() == 0) null else `in`.readInt(),
                if (`in`.readInt() == 0) null else `in`.readInt(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                if (`in`.readInt() == 0) null else `in`.readInt() != 0,
                if (`in`.readInt() == 0) null else `in`.readInt(),
                `in`.readString(),
                `in`.readString(),
                if (`in`.readInt() == 0) null else `in`.readInt(),
                if (`in`.readInt() == 0) null else `in`.readInt(),
                if (`in`.readInt() == 0) null else `in`.readInt(),
                `in`.readString(),
                if (`in`.readInt() == 0) null else `in`.readInt() != 0,
                if (`in`.readInt() == 0) null else `in`.readInt() != 0,
                `in`.readString(),
                `in`.readString(),
                if (`in`.readInt() == 0) null else `in`.readInt() != 0,
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readInt() != 0,
                `in`.readString(),
                `in`.readString(),
                if (`in`.readInt() == 0) null else `in`.readInt(),
                `in`.readString(),
                if (`in`.readInt() == 0) null else `in`.readInt(),
                if (`in`.readInt() == 0) null else `in`.readInt(),
                `in`.readString(),
                `in`.readString(),
                if (`in`.readInt() == 0) null else `in`.readInt() != 0,
                `in`.readString(),
                if (`in`.readInt() == 0) null else `in`.readInt() != 0,
                `in`.readString(),
                `in`.readString(),
                if (`in`.readInt() == 0) null else `in`.readInt() != 0,
                `in`.readString(),
                if (`in`.readInt() == 0) null else `in`.readInt() != 0,
                if (`in`.readInt() == 0) null else `in`.readInt() != 0,
                if (`in`.readInt() == 0) null else `in`.readInt() != 0,
                if (`in`.readInt() == 0) null else `in`.readInt() != 0,
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                if (`in`.readInt() == 0) null else {
                    // The count bounds the loop and presizes the list; a count of 0 gives an empty
                    // list, which differs from the null produced by a 0 flag.
                    val size = `in`.readInt()
                    val users = ArrayList<User>(size)
                    for (i in 0 until size) {
                        // Each User reads its own fields from the current parcel position and
                        // advances it for the next element.
                        users.add(User.CREATOR.createFromParcel(`in`))
                    }
                    users
                },
                `in`.readString()
            )
        }

        /**
         * Android calls this to create arrays of Account; every slot starts as null.
         */
        override fun newArray(size: Int): Array<Account?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Account> = Creator()
    }
}
