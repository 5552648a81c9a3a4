/*
 * Helpers for clock times and bookings. They give a date's short day name, turn "hh:mm a" or
 * "HH:mm" times into minutes since midnight, and print the current time as HH:mm:ss. They also
 * filter a booking list down to today's active bookings and recast a service booking as the
 * doctor-appointment model through a Gson round trip. The methods share no state, and each builds
 * its own formatter and Calendar.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.welleren.vcpatient.lab_radiology_health_checkup.appointmentslist.model.Appointment
import com.welleren.vcpatient.utils.DateUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

public class DateTimeUtills {

    fun getDayName(date: Date): String {
        // EEE gives the short day name in the device locale, for example Mon in English.
        val dayOfWeekFormat = SimpleDateFormat("EEE", Locale.getDefault())
        val dayOfWeek = dayOfWeekFormat.format(date)
        return dayOfWeek
    }

    fun convertTimeToMinutes(timeString: String): Int {
        // The AM/PM marker is matched against the device locale's strings, and HOUR_OF_DAY then
        // gives the 24-hour value, so 02:30 PM becomes 14*60+30 = 870 and 12:15 AM becomes 15.
        val sdf = SimpleDateFormat("hh:mm a", Locale.getDefault())
        val date = sdf.parse(timeString) ?: Date()
        val calender = Calendar.getInstance()
        calender.time = date
        var minutes = calender.get(Calendar.HOUR_OF_DAY)*60+calender.get(Calendar.MINUTE)
        return minutes
    }

    fun convertDayTimeToMinutes(timeString: String): Int {
        // Same count from a 24-hour string: 14:30 gives 870, 00:00 gives 0.
        val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
        val date = sdf.parse(timeString) ?: Date()
        val calender = Calendar.getInstance()
        calender.time = date
        var minutes = calender.get(Calendar.HOUR_OF_DAY)*60+calender.get(Calendar.MINUTE)
        return minutes
    }

    fun getCurrentTimeIn24HourFormat(): String {
        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        val second = calendar.get(Calendar.SECOND)
        // Each part is zero-padded to two digits, so 9:05:07 prints as 09:05:07.
        return "${hour.toString().padStart(2, '0')}:${minute.toString().padStart(2, '0')}:${second.toString().padStart(2, '0')}"
    }


    public fun makeTodayAppointmentList(appointmentList: List<Appointment>) : List<Appointment> {
        var todayAppointmentList = mutableListOf<Appointment>()

        for(i in 0 until appointmentList.size){
            val t = Calendar.getInstance().time
            // Today is formatted in the same yyyy-MM-dd shape as serverDate, so contains matches
            // by calendar day.
            val date = android.icu.text.SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(t)
            val serverDate = DateUtils.getDate(appointmentList[i].scheduleDateTime,"yyyy-MM-dd'T'HH:mm:ss","yyyy-MM-dd")
            if(serverDate.contains(date)){
                // Only bookings whose status is Upcoming or Arrived, ignoring case, are kept, in
                // their original order; an empty input gives an empty list.
                if(appointmentList[i].booking_status.equals("Upcoming",true) ||appointmentList[i].booking_status.equals("Arrived",true)){
                    todayAppointmentList.add(appointmentList[i])
                }
            }
        }
        return todayAppointmentList
    }

    /** A lab, radiology or check-up booking in the doctor-appointment form the reschedule screens take. */
    fun bookServiceToAppointment(booking: Appointment): com.welleren.vcpatient.appointment.model.Appointment {
        // Gson fills the target by matching these keys to its JSON field names, so a key that does
        // not match leaves that field at its default; patient_uhid is sent as registrationNo.
        val json = JsonObject()
        json.addProperty("id", booking.id)
        json.addProperty("bookingCode", booking.booking_code)
        json.addProperty("amount", booking.amount)
        json.addProperty("scheduleDate", booking.scheduleDate)
        json.addProperty("startTime", booking.startTime)
        json.addProperty("endTime", booking.endTime)
        json.addProperty("facilityName", booking.facilityName)
        json.addProperty("registrationId", booking.registrationId)
        json.addProperty("registrationNo", booking.patient_uhid)
        return Gson().fromJson(json, com.welleren.vcpatient.appointment.model.Appointment::class.java)
    }
}
