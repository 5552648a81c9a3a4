/*
 * Shows a fixed list of appointment bookings as RecyclerView rows, one row per list entry. The
 * adapter owns no navigation or network logic and hands every user action back through the
 * constructor's callbacks. On each bind it works out the row title from the booking's test details
 * and department, formats the schedule date, and colours the status text. It also decides whether
 * cancel and reschedule actions show, from the status text and how near the booking's start time
 * is. Because rows are recycled, every bind resets the title drawable, click listeners and action
 * visibility before setting them for the current booking.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup.appointmentslist

import android.icu.util.Calendar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.welleren.vcpatient.R
import com.welleren.vcpatient.databinding.AdapterPhcItemsBinding
import com.welleren.vcpatient.lab_radiology_health_checkup.appointmentslist.model.Appointment
import com.welleren.vcpatient.lab_radiology_health_checkup.appointmentslist.model.TestDetailArr
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.BookServiceResponseData
import com.welleren.vcpatient.utils.DateUtils
import com.welleren.vcpatient.utils.Utility
import java.util.Date

/**
 * labListDepartmentIds marks which department ids count as laboratory, so their multi-test
 * bookings get the grouped title and test dialog; the list passed in is read by position and never
 * changed here.
 */
class PhcItemsAdapter(
    private val getBookingListResponse: List<Appointment>,
    private val labListDepartmentIds: List<Int>,
    private val onCustomerCare: (String) -> Unit,
    private val onClickAddToCalendar:(String, String) -> Unit,
    private val onClickPackageReschedule: (BookServiceResponseData,Boolean, Int) -> Unit,
    private val onCancelClick: (Int) -> Unit,
    private val showTestDialog:(List<TestDetailArr>) -> Unit
    ): RecyclerView.Adapter<PhcItemsAdapter.MyViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = AdapterPhcItemsBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val booking = getBookingListResponse[position]
        // The info icon is loaded on each bind but attached only in the multi-test branch below.
        val img = ContextCompat.getDrawable(holder.binding.name.context, R.drawable.ic_info)
        val binding = holder.binding
        // Clears the icon and click action a recycled row may still hold, so single-test rows
        // never show the info icon.
        binding.name.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        binding.name.setOnClickListener {
        }
        // Because && binds tighter than ||, this is true for a booking with more than one test
        // detail whose department id is in labListDepartmentIds or whose department name is
        // "Laboratory" in any case. A booking with exactly one test detail falls through to the
        // next branches.
        if (!booking.testDetailArr.isNullOrEmpty() && labListDepartmentIds.contains(booking.departmentId) && booking.testDetailArr.size > 1 || (booking.departmentName.equals("Laboratory", true) && !booking.testDetailArr.isNullOrEmpty() && booking.testDetailArr.size > 1) )
        {
            binding.name.text = binding.name.context.getString(R.string.lab_tests_text)
            binding.name.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null)

            binding.name.setOnClickListener {
                showTestDialog(booking.testDetailArr)
            }

        }
        else if ((!booking.testDetailArr.isNullOrEmpty() && labListDepartmentIds.contains(booking.departmentId)) || booking.departmentName.equals("LIS", true))
        {
            binding.name.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            binding.name.text = booking.testDetailArr?.getOrNull(0)?.testName?:"Lab Test"
            // Replaces any test-list click action left from a recycled row
            binding.name.setOnClickListener {
            }
        }
        else if (!booking.testDetailArr.isNullOrEmpty()) {
            binding.name.text = booking.testDetailArr?.get(0)?.testName ?: ""
        }
        else
        {
            // With no test details the booking's own test name is used.
            binding.name.text = booking.testName
        }
        binding.tvBookingCode.text = booking.booking_code
        // If formatting scheduleDate throws, the same patterns are retried on scheduleDateTime;
        // the start time is appended after " | " in both cases.
        try {
            binding.date.text =(DateUtils.getDate(
                booking.scheduleDate,
                "yyyy-MM-dd'T'HH:mm:ss",
                "EEE, d MMM, yyyy"
            ) + " | " + booking.startTime)
        } catch (ex: Exception) {
            binding.date.text =
                (DateUtils.getDate(
                    booking.scheduleDateTime,
                    "yyyy-MM-dd'T'HH:mm:ss",
                    "EEE, d MMM, yyyy"
                ) + " | " + booking.startTime)
            ex.printStackTrace()
        }

        binding.hospital.text = booking.facilityName
        binding.textStatus.text = booking.booking_status
        binding.amount.text = (Utility.displayWithCurrency(booking.amount.toDouble()))

        binding.llCustomerCare.setOnClickListener {
            // A booking with no facility name makes the tap do nothing instead of calling
            // onCustomerCare.
            val facilityName = booking.facilityName ?: return@setOnClickListener
            onCustomerCare(facilityName)
        }

        binding.calender.setOnClickListener  {view->
            if (booking.departmentId == 41){
                onClickAddToCalendar(booking.scheduleDateTime,view.context.resources.getString(R.string.app_name) + " - Lab Tests : " + "Booking Code" + " - " + booking.booking_code)
            }
            else{
                onClickAddToCalendar(booking.scheduleDateTime,view.context.resources.getString(R.string.app_name) + " - " + booking.testName + " : " + "Booking Code" + " - " + booking.booking_code)
            }
        }

        // updated holds whether DateUtils reports the start time as past, which hides the action
        // holder for the time-based statuses below.
        val date: Date = booking.getScheduleDateWithStartTime()
        val updated = DateUtils.isPastDateTime(date)
        var color: Int
        // Statuses are matched after trimming and ignoring case. Every branch sets actionHolder
        // visibility itself, so a recycled row never keeps the buttons of an earlier booking.
        if (booking.booking_status.trim().equals("Rescheduled", ignoreCase = true)) {
            binding.actionHolder.visibility = View.GONE
            color = R.color.appointment_rescheduled
        } else if (booking.booking_status.trim().equals(
                "Canceled",
                ignoreCase = true
            ) ||
            booking.booking_status.trim().equals("Cancelled", ignoreCase = true) ||
            booking.booking_status.trim().equals("Missed", ignoreCase = true)
        ) {
            binding.actionHolder.visibility = View.GONE
            color = R.color.appointment_cancelled
        } else if (booking.booking_status.trim()
                .equals("Completed", ignoreCase = true)) {
            binding.actionHolder.visibility = View.GONE
            color = R.color.appointment_completed
        } else if (booking.booking_status.trim()
                .equals("Payment Pending", ignoreCase = true)) {
            // Payment Pending shows both cancel and reschedule unless the start time has passed.
            binding.actionHolder.visibility = if (updated) View.GONE else View.VISIBLE
            binding.cancel.visibility = View.VISIBLE
            binding.reschedule.visibility = View.VISIBLE
            color = R.color.appointment_rescheduled
        } else if (booking.booking_status.trim()
                .equals("Arrived", ignoreCase = true)) {
            // Arrived rows keep the action holder only while the start time is still ahead.
            if (updated) {
                binding.actionHolder.visibility = View.GONE
            } else {
                binding.actionHolder.visibility = View.VISIBLE
                val new6Hours: Calendar = Calendar.getInstance()
                new6Hours.add(Calendar.HOUR, 6)
                if (new6Hours.time.after(date)) {
                    binding.cancel.visibility = View.GONE
                } else {
                    binding.cancel.visibility = View.GONE
                }
                val new30Min: Calendar = Calendar.getInstance()
                new30Min.add(Calendar.MINUTE, 30)
                if (new30Min.time.after(date)) {
                    binding.reschedule.visibility = View.GONE
                } else {
                    binding.reschedule.visibility = View.GONE
                }
            }
            color = R.color.textColorPrimary
        } else if (booking.booking_status.trim()
                .equals("Upcoming", ignoreCase = true)) {
            // For an upcoming booking, cancel hides once the start is less than 6 hours away and
            // reschedule once it is less than 30 minutes away. For example, a start 4 hours from
            // now hides cancel (now plus 6 hours is after it) but keeps reschedule (now plus 30
            // minutes is before it).
            if (updated) {
                binding.actionHolder.visibility = View.GONE
            } else {
                binding.actionHolder.visibility = View.VISIBLE
                val new6Hours: Calendar = Calendar.getInstance()
                new6Hours.add(Calendar.HOUR, 6)
                if (new6Hours.time.after(date)) {
                    binding.cancel.visibility = View.GONE
                } else {
                    binding.cancel.visibility = View.VISIBLE
                }
                val new30Min: Calendar = Calendar.getInstance()
                new30Min.add(Calendar.MINUTE, 30)
                if (new30Min.time.after(date)) {
                    binding.reschedule.visibility = View.GONE
                } else {
                    binding.reschedule.visibility = View.VISIBLE
                }
            }
            color = R.color.appointment_upcoming
        } else {
            binding.actionHolder.visibility = View.GONE
            color = R.color.textColorPrimary
        }

        binding.textStatus.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                color
            )
        )

        // The listeners are set on every bind, even when the buttons are hidden, so they always
        // capture the current booking.
        binding.cancel.setOnClickListener{
            onCancelClick(booking.id)
        }
        binding.reschedule.setOnClickListener {
            // Copies the booking's test, department, facility, test id, amount and test details
            // into the positional constructor, with fixed values in the other slots, and passes
            // true and the booking id to onClickPackageReschedule.
            val data = BookServiceResponseData(
                "", "", "",
                booking.testName ?: "",
                false,booking.departmentId,
                booking.departmentSubName?:"",booking.departmentSubId,booking.departmentName?:"", 0,
                booking.facilityName ?: "",null,
                "I",booking.testId,booking.amount,booking.testDetailArr
            )
            onClickPackageReschedule(data,true,booking.id)
        }
    }

    /**
     * The row count follows the list passed in at construction, since the adapter never changes
     * that list.
     */
    override fun getItemCount(): Int {
        return getBookingListResponse.size
    }

    /**
     * The holder keeps only the generated binding, and onBindViewHolder reads every view through
     * it.
     */
    inner class MyViewHolder(val binding: AdapterPhcItemsBinding) : RecyclerView.ViewHolder(binding.root) {

    }
}
