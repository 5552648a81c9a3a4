/*
 * Holds one patient record from a search result, read from JSON through Gson's SerializedName
 * keys, and lets the record travel between Android components as a Parcelable. writeToParcel
 * writes every constructor field in a fixed order. The Parcel constructor reads them back in that
 * same order, and CREATOR calls it. Nullable numbers, flags and lists carry a 0/1 presence marker
 * so null survives the round trip. The two helpers build display text from the name, registration
 * number and date of birth.
 */
package com.welleren.vcpatient.profile.model.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.welleren.vcpatient.utils.DateUtils
import kotlinx.parcelize.parcelableCreator
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Every property is nullable, so a key missing from the JSON leaves that value null, and both
 * helpers and the parcel code handle null for each field.
 */
data class MagicSearch(
    @SerializedName("id")
    val id:Int?,
    @SerializedName("enterpriseId")
    val enterpriseId:Int?,
    @SerializedName("registrationId")
    val registrationId:Int?,
    @SerializedName("whatsAppNumber")
    val whatsAppNumber:String?,
    @SerializedName("whatsAppCountryCode")
    val whatsAppCountryCode:String?,
    @SerializedName("registrationNo")
    val registrationNo:String?,
    @SerializedName("name")
    val name:String?,
    @SerializedName("age")
    val age:String?,
    @SerializedName("dob")
    val dob:String?,
    @SerializedName("gender")
    val gender:String?,
    @SerializedName("genderCode")
    val genderCode:String?,
    @SerializedName("mobileNo")
    val mobileNo:String?,
    @SerializedName("patientAddress")
    val patientAddress:String?,
    @SerializedName("imageSrc")
    val imageSrc:String?,
    @SerializedName("areaId")
    val areaId:Int?,
    @SerializedName("cityId")
    val cityId:Int?,
    @SerializedName("stateId")
    val stateId:Int?,
    @SerializedName("countryId")
    val countryId:Int?,
    @SerializedName("lastEncounterCompanyId")
    val lastEncounterCompanyId:Int?,
    @SerializedName("lastEncounterDate")
    val lastEncounterDate:String?,
    @SerializedName("encounterDate")
    val encounterDate:String?,
    @SerializedName("lastEncounterType")
    val lastEncounterType:String?,
    @SerializedName("lastEncounterPayer")
    val lastEncounterPayer:String?,
    @SerializedName("admissionCount")
    val admissionCount:Int?,
    @SerializedName("bedBookCount")
    val bedBookCount:Int?,
    @SerializedName("apoointmentcount")
    val apoointmentcount:Int?,
    @SerializedName("admissionDetails")
    val magicSearchAdmissionDetails: List<MagicSearchAdmissionDetail>?,
    @SerializedName("bookingDetails")
    val bookingDetails: List<MagicSearchBookingDetails>?,
    @SerializedName("mhid")
    val mhid:Int?,
    @SerializedName("payorName")
    val payorName:String?,
    @SerializedName("payorId")
    val payorId:Int?,
    @SerializedName("sponsorId")
    val sponsorId:Int?,
    @SerializedName("od_hdc")
    val odHdc:Boolean?,
    @SerializedName("od_hdc_type")
    val odHdcType:Int?,
    @SerializedName("od_vip")
    val odVip:Boolean?,
    @SerializedName("od_vip_comment")
    val odVipComment:String?,
    @SerializedName("od_vulnerable")
    val odVulnerable:Boolean?,
    @SerializedName("od_vulnerable_comment")
    val odVulnerableComment:String?,
    @SerializedName("od_comment")
    val odComment:String?,
    @SerializedName("soundexCode")
    val soundexCode:String?
): Parcelable{
   // This is declared in the class body, not the constructor, so it is left out of equals,
   // hashCode, copy and the parcel data; a rebuilt instance gets 0 again.
   var setSelection:Int? =0

    // Returns the bare name when registrationNo is null, empty or whitespace, otherwise "name
    // (registrationNo)". For example, name "X" with registrationNo "R-101" gives "X (R-101)";
    // String.format prints a null name as "null".
    fun getNameWithUhid(): String? {
        return if (registrationNo.isNullOrBlank()) {
            name
        } else
            String.format(Locale.ENGLISH, "%s (%s)", name, registrationNo)
    }

    // Returns null when dob is null or blank. Otherwise it parses dob as a date and returns the
    // age that DateUtils.calculateAge gives, as text.
    fun getAgeFromDate(): String? {
        return if (dob.isNullOrBlank())
            null
        else {
            try {
                if (dob.isNotBlank()) {
                    // The source format is year-month-day with English digits, so "1990-05-17"
                    // parses whatever the device locale is.
                    val sdfSource = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                    // DateFormat.parse reads from the start of the string and ignores any trailing
                    // text, so "1990-05-17T08:00:00" also works; text such as "17/05/1990" throws,
                    // and the catch below returns null.
                    val date = sdfSource.parse(dob)
                    // If calculateAge returns null, the safe call on the next line makes the whole
                    // method return null.
                    val age = DateUtils.calculateAge(date)
                    age?.toString()
                } else
                    age.toString()
            } catch (e: Exception) {
                // A parse failure returns null in place of an age.
                null
            }

        }
    }

    // Reads values in exactly the order writeToParcel writes them; adding, removing or reordering
    // a field on one side shifts every later read. Each nullable Int, Boolean or list starts with
    // a marker: 0 means null and nothing else was written, and any other value means the real
    // value follows.
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it==0) null else parcel.readInt()},
        parcel.readInt().let { if (it==0) null else parcel.readInt()},
        parcel.readInt().let { if (it==0) null else parcel.readInt()},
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
        parcel.readInt().let { if (it==0) null else parcel.readInt()},
        parcel.readInt().let { if (it==0) null else parcel.readInt()},
        parcel.readInt().let { if (it==0) null else parcel.readInt()},
        parcel.readInt().let { if (it==0) null else parcel.readInt()},
        parcel.readInt().let { if (it==0) null else parcel.readInt()},
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it==0) null else parcel.readInt()},
        parcel.readInt().let { if (it==0) null else parcel.readInt()},
        parcel.readInt().let { if (it==0) null else parcel.readInt()},
        parcel.readInt().let { if (it==0) null else parcel.readInt().let { size -> ArrayList<MagicSearchAdmissionDetail>(size).apply {
                // The list was written as its size followed by each item's own data, so reading
                // size items in a row leaves the parcel positioned at the next field.
                repeat(size) {
                    add(MagicSearchAdmissionDetail.CREATOR.createFromParcel(parcel))
                }
            }}},
        parcel.readInt().let { if (it==0) null else parcel.readInt().let { size -> ArrayList<MagicSearchBookingDetails>(size).apply {
                repeat(size) {
                    // parcelableCreator looks up the CREATOR of MagicSearchBookingDetails, which
                    // is used to rebuild each booking in the order it was written.
                    add(parcelableCreator<MagicSearchBookingDetails>().createFromParcel(parcel))
                }
            }}},
        parcel.readInt().let { if (it==0) null else parcel.readInt()},
        parcel.readString(),
        parcel.readInt().let { if (it==0) null else parcel.readInt()},
        parcel.readInt().let { if (it==0) null else parcel.readInt()},
        parcel.readInt().let { if (it==0) null else parcel.readInt()!=0},
        parcel.readInt().let { if (it==0) null else parcel.readInt()},
        parcel.readInt().let { if (it==0) null else parcel.readInt()!=0},
        parcel.readString(),
        parcel.readInt().let { if (it==0) null else parcel.readInt()!=0},
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    // Layout example: id 5 writes 1 then 5, and a null id writes only 0. A list of two admissions
    // writes 1, then 2, then each admission's fields.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are written as a presence flag (0/1) followed by the value.
        id.let { if (it==null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeInt(it)} }
        enterpriseId.let { if (it==null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeInt(it)} }
        registrationId.let { if (it==null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeInt(it)} }
        parcel.writeString(whatsAppNumber)
        parcel.writeString(whatsAppCountryCode)
        parcel.writeString(registrationNo)
        parcel.writeString(name)
        parcel.writeString(age)
        parcel.writeString(dob)
        parcel.writeString(gender)
        parcel.writeString(genderCode)
        parcel.writeString(mobileNo)
        parcel.writeString(patientAddress)
        parcel.writeString(imageSrc)
        areaId.let { if (it==null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeInt(it)} }
        cityId.let { if (it==null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeInt(it)} }
        stateId.let { if (it==null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeInt(it)} }
        countryId.let { if (it==null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeInt(it)} }
        lastEncounterCompanyId.let { if (it==null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeInt(it)} }
        parcel.writeString(lastEncounterDate)
        parcel.writeString(encounterDate)
        parcel.writeString(lastEncounterType)
        parcel.writeString(lastEncounterPayer)
        admissionCount.let { if (it==null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeInt(it)} }
        bedBookCount.let { if (it==null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeInt(it)} }
        apoointmentcount.let { if (it==null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeInt(it)} }
        // Each item writes itself into the same parcel, so the constructor must read the items
        // back with the matching creator in the same position.
        magicSearchAdmissionDetails.let { if (it==null) parcel.writeInt(0) else {parcel.writeInt(1);
            parcel.writeInt(it.size); it.forEach { it.writeToParcel(parcel, flags) } } }
        bookingDetails.let { if (it==null) parcel.writeInt(0) else {parcel.writeInt(1);
            parcel.writeInt(it.size); it.forEach { it.writeToParcel(parcel, flags) } } }
        mhid.let { if (it==null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeInt(it)} }
        parcel.writeString(payorName)
        payorId.let { if (it==null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeInt(it)} }
        sponsorId.let { if (it==null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeInt(it)} }
        // Booleans use two ints: true gives 1,1, false gives 1,0 and null gives a single 0. The
        // reader turns the second int back into a Boolean by comparing it with 0.
        odHdc.let {if (odHdc==null) parcel.writeInt(0) else {parcel.writeInt(1);parcel.writeInt(if(it==true)1 else 0)}}
        odHdcType.let { if (it==null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeInt(it)} }
        odVip.let {if (odVip==null) parcel.writeInt(0) else {parcel.writeInt(1);parcel.writeInt(if(it==true)1 else 0)}}
        parcel.writeString(odVipComment)
        odVulnerable.let {if (odVulnerable==null) parcel.writeInt(0) else {parcel.writeInt(1);parcel.writeInt(if(it==true)1 else 0)}}
        parcel.writeString(odVulnerableComment)
        parcel.writeString(odComment)
        parcel.writeString(soundexCode)
    }

    // 0 marks the contents as having no special objects such as file descriptors; everything
    // written above is ints, strings and nested parcelables.
    override fun describeContents(): Int {
        return 0
    }

    // Android finds a Parcelable's creator through a static field named CREATOR, and naming the
    // companion object CREATOR provides that field.
    companion object CREATOR : Parcelable.Creator<MagicSearch> {
        override fun createFromParcel(parcel: Parcel): MagicSearch {
            return MagicSearch(parcel)
        }

        /**
         * Android calls this when it needs a typed array; every slot starts as null and is filled
         * later.
         */
        override fun newArray(size: Int): Array<MagicSearch?> {
            return arrayOfNulls(size)
        }
    }


}
