/*
 * Appointment models one booked lab, radiology or health-checkup appointment: Gson fills it from
 * JSON, and it travels between Android components as a Parcelable. The parcel constructor must
 * read values in exactly the order writeToParcel writes them, so any field added, removed or
 * reordered has to change in both places together. Booleans cross the parcel as 1/0 ints, and the
 * nested Hospital and test records are written inline. getScheduleDateWithStartTime turns the
 * schedule strings into a Date through DateUtils, and isAppointmentPaid reduces payment_status to
 * a boolean.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup.appointmentslist.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.welleren.vcpatient.utils.DateUtils
import java.text.ParseException
import java.util.Date

/**
 * Flags such as is_arrived, is_revisit and is_walk_in stay Int, while hwc, vip and the other
 * true/false fields are Boolean; only the Boolean ones are converted to and from 1/0 when
 * parcelled.
 */
data class Appointment(
    val age: Int,
    val amount: Int,
    val billing_status: Int,
    val bookingSource: String,
    val booking_code: String,
    val booking_date: String,
    val booking_source: Int,
    val booking_status: String,
    val consult_type: Int,
    val day: String,
    val departmentId: Int,
    val departmentName: String? = null,
    val departmentSubId: Int,
    val departmentSubName: String? = null,
    val dob: String,
    val duration: Int,
    val endTime: String,
    val enteredByName: String,
    val facilityName: String? = null,
    val fromDate: String,
    val gender: String,
    @SerializedName("hospital") var hospital: Hospital,
    val hwc: Boolean,
    val id: Int,
    val isNewDoctorSchedule: Boolean,
    val isShortRegistration: Boolean,
    val is_app_booking: Boolean,
    val is_arrived: Int,
    val is_revisit: Int,
    val is_walk_in: Int,
    val mhea_bill_id: Int,
    val oxygen: Boolean,
    val patient_age: String,
    val patient_isd_code: Int,
    val patient_mhid: Int,
    val patient_mobile_no: String,
    val patient_name: String,
    val patient_uhid: String,
    val paymentGateway: String,
    val payment_status:String?,
    val payorName: String,
    val payorType: String,
    val prescriptionUrl: String,
    val registrationId: Int,
    val remarks: String,
    val resourceId: Int,
    val resourceName: String,
    val scheduleDate: String,
    val scheduleDateTime: String,
    val scheduleDetailId: Int,
    val scheduleMainId: Int,
    val serviceName: String? = null,
    val serviceScheduleFlag: Boolean,
    val startTime: String?,
    val stretcher: Boolean,
    val testDetailArr: List<TestDetailArr>? = null,
    val testId: Int,
    val testName: String? = null,
    val toDate: String,
    val vip: Boolean,
    val vulnerable: Boolean,
    val wheelchair: Boolean
): Parcelable {
    // Nullable fields are read with a plain readString(), and non-null String fields use !!, so a
    // parcel carrying null in one of those slots fails here with a NullPointerException.
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        kotlinx.parcelize.parcelableCreator<Hospital>().createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0,
        // A leading flag tells whether the test list was written at all
        if (parcel.readInt() != 0) arrayListOf<TestDetailArr>().apply {
            // The size comes right after the presence flag; for example, a two-item list was
            // written as 1, 2 and then two test records.
            val size = parcel.readInt()
            // When size is 0, the range 1..0 is empty, so the result is an empty list rather than
            // null, which keeps "no list" and "empty list" apart.
            for (i in 1..size)
                add(TestDetailArr.CREATOR.createFromParcel(parcel))
        } else null,
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    /** Uses the schedule date plus start time, or the full schedule date-time when no start time is set. */
    @Throws(ParseException::class)
    fun getScheduleDateWithStartTime(): Date {
        // With a start time, the time of day comes from startTime and only the day part of
        // scheduleDate is kept; a 12-hour value such as "02:30 PM" is passed with the "hh:mm a"
        // input pattern and "HH:mm:ss" as the output pattern, for "14:30:00".
        if (startTime != null) {
            // The day and the time are joined with one space, so the combined text matches the
            // "yyyy-MM-dd HH:mm:ss" pattern it is parsed with.
            val date = DateUtils.getDate(
                DateUtils.getDate(scheduleDate, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd") + " " +
                        DateUtils.getDate(startTime, "hh:mm a", "HH:mm:ss"),
                "yyyy-MM-dd HH:mm:ss"
            )
            return date
        }
        // Without a start time, the whole of scheduleDateTime is reformatted to the
        // space-separated pattern and parsed with that same pattern, so its own time of day is
        // used.
        return DateUtils.getDate(
            DateUtils.getDate(scheduleDateTime, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss"),
            "yyyy-MM-dd HH:mm:ss"
        )
    }
    // The comparison ignores case, so "PAID" and "paid" both count as paid, while "Unpaid" and a
    // null status give false.
    fun isAppointmentPaid():Boolean{
        return payment_status?.equals("Paid",true)?:false
    }
    // Each write here pairs with one read in the parcel constructor, in the same position.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(age)
        parcel.writeInt(amount)
        parcel.writeInt(billing_status)
        parcel.writeString(bookingSource)
        parcel.writeString(booking_code)
        parcel.writeString(booking_date)
        parcel.writeInt(booking_source)
        parcel.writeString(booking_status)
        parcel.writeInt(consult_type)
        parcel.writeString(day)
        parcel.writeInt(departmentId)
        parcel.writeString(departmentName)
        parcel.writeInt(departmentSubId)
        parcel.writeString(departmentSubName)
        parcel.writeString(dob)
        parcel.writeInt(duration)
        parcel.writeString(endTime)
        parcel.writeString(enteredByName)
        parcel.writeString(facilityName)
        parcel.writeString(fromDate)
        parcel.writeString(gender)
        // Hospital is written with no presence marker, and the constructor reads it back through
        // the parcelize creator, so the format matches Hospital's own writeToParcel.
        hospital.writeToParcel(parcel, flags)
        // Booleans are stored as 1 for true and 0 for false, and the constructor restores them
        // with != 0.
        parcel.writeInt(if (hwc) 1 else 0)
        parcel.writeInt(id)
        parcel.writeInt(if (isNewDoctorSchedule) 1 else 0)
        parcel.writeInt(if (isShortRegistration) 1 else 0)
        parcel.writeInt(if (is_app_booking) 1 else 0)
        parcel.writeInt(is_arrived)
        parcel.writeInt(is_revisit)
        parcel.writeInt(is_walk_in)
        parcel.writeInt(mhea_bill_id)
        parcel.writeInt(if (oxygen) 1 else 0)
        parcel.writeString(patient_age)
        parcel.writeInt(patient_isd_code)
        parcel.writeInt(patient_mhid)
        parcel.writeString(patient_mobile_no)
        parcel.writeString(patient_name)
        parcel.writeString(patient_uhid)
        parcel.writeString(paymentGateway)
        // Nullable strings need no extra marker, because readString() gives back null for a null
        // that was written.
        parcel.writeString(payment_status)
        parcel.writeString(payorName)
        parcel.writeString(payorType)
        parcel.writeString(prescriptionUrl)
        parcel.writeInt(registrationId)
        parcel.writeString(remarks)
        parcel.writeInt(resourceId)
        parcel.writeString(resourceName)
        parcel.writeString(scheduleDate)
        parcel.writeString(scheduleDateTime)
        parcel.writeInt(scheduleDetailId)
        parcel.writeInt(scheduleMainId)
        parcel.writeString(serviceName)
        parcel.writeInt(if (serviceScheduleFlag) 1 else 0)
        parcel.writeString(startTime)
        parcel.writeInt(if (stretcher) 1 else 0)
        // A list is written as 1, its size and then each record; a null list is written as a
        // single 0, which the constructor checks before reading a size.
        if (testDetailArr != null) {
            parcel.writeInt(1)
            parcel.writeInt(testDetailArr.size)
            testDetailArr.forEach { it.writeToParcel(parcel, flags) }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(testId)
        parcel.writeString(testName)
        parcel.writeString(toDate)
        parcel.writeInt(if (vip) 1 else 0)
        parcel.writeInt(if (vulnerable) 1 else 0)
        parcel.writeInt(if (wheelchair) 1 else 0)
    }

    // Returning 0 reports that the parcel carries no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR exposes it as the static CREATOR field that Android uses to
    // rebuild Appointment objects from a parcel.
    companion object CREATOR : Parcelable.Creator<Appointment> {
        override fun createFromParcel(parcel: Parcel): Appointment {
            return Appointment(parcel)
        }

        /**
         * The array starts with every slot null, and the caller fills it.
         */
        override fun newArray(size: Int): Array<Appointment?> {
            return arrayOfNulls(size)
        }
    }
}
