/*
 * Lists one kind of service booking for a user and wires each row's actions. Once the view exists,
 * it downloads the user's bookings for the saved hospital. On success, showBookings keeps the
 * bookings whose department fits this tab's type and shows them in reverse of the reply's order. A
 * successful cancellation starts the same download again, so the list refreshes. Cancelling goes
 * through a dialog whose reason comes back as a fragment result.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup.appointmentslist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.welleren.vcpatient.R
import com.welleren.vcpatient.account.model.User
import com.welleren.vcpatient.callbacks.BookAppointmentListener
import com.welleren.vcpatient.configuration.view.BaseFragment
import com.welleren.vcpatient.databinding.FragementUpcomingPhcServicesBinding
import com.welleren.vcpatient.download.model.Result
import com.welleren.vcpatient.lab_radiology_health_checkup.appointmentslist.model.Appointment
import com.welleren.vcpatient.lab_radiology_health_checkup.lab.ShowTestListDialogFragment
import com.welleren.vcpatient.lab_radiology_health_checkup.localdata.getDepartmentsFromSharedPreferences
import com.welleren.vcpatient.utils.CalendarUtil
import com.welleren.vcpatient.utils.Constants
import com.welleren.vcpatient.utils.DateUtils

/**
 * One appointments tab: the user's health check-up ("1"), radiology ("2") or lab ("3") bookings,
 * with calling the hospital, adding to the calendar, rescheduling and cancelling.
 */
class UpcomingPHCFragment : BaseFragment() {
    private val viewModel by viewModels<BookingListViewModel>()
    private lateinit var binding: FragementUpcomingPhcServicesBinding
    private lateinit var user: User
    /**
     * Defaults to "3"; onCreate replaces it from the arguments, again falling back to "3".
     */
    private var type = "3"
    /**
     * Id of the booking being cancelled, read when the dialog answers.
     */
    private var bookingId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing user argument throws here, including one passed as null to newInstance.
        user = requireArguments().getParcelable("user")!!
        type = requireArguments().getString("type", "3")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragementUpcomingPhcServicesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.packageBookingLiveDataList.observe(viewLifecycleOwner) {
            // The spinner shows only while the state is LOADING.
            binding.progressBar.visibility = if (it.status == Result.Status.LOADING) View.VISIBLE else View.GONE
            if (it.status == Result.Status.SUCCESS) showBookings(it.data.appointments)
        }
        viewModel.cancelServiceAppointmentLiveDataList.observe(viewLifecycleOwner) {
            // Downloads the list again after a cancel succeeds, so the booking's new state shows.
            if (it.status == Result.Status.SUCCESS) viewModel.downloadPhcBookingList(prefs.hospital, user)
        }
        viewModel.downloadPhcBookingList(prefs.hospital, user)
    }

    private fun showBookings(bookings: List<Appointment>) {
        val departments = getDepartmentsFromSharedPreferences(requireContext())
        val code = if (type == "3") "LIS" else "RIS"
        // Tab "3" keeps departments whose testType equals LIS ignoring case, and tab "2" keeps
        // RIS. Tab "1" keeps departments whose testType is neither "RIS" nor "LIS" exactly.
        val ids = departments.filter { if (type == "1") it.testType != "RIS" && it.testType != "LIS" else it.testType.equals(code, true) }.map { it.departmentId }
        val name = when (type) { "3" -> "Laboratory"; "2" -> "Radiology"; else -> "EXECUTIVE HEALTH CHECKUP" }
        // A booking is kept if its department name matches the tab's name ignoring case, or if its
        // department id is among the ids; either test alone is enough.
        val list = bookings.filter { it.departmentName.equals(name, true) || ids.contains(it.departmentId) }
        binding.textNoAvailableAppointment.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        // The second argument lists the lab departments whatever the tab. The callbacks, in order,
        // do the following: call the hospital after a permission check; add a calendar event whose
        // start is the booking date parsed as yyyy-MM-dd'T'HH:mm:ss; reschedule through the
        // activity, which must implement BookAppointmentListener; cancel; and list the booking's
        // tests.
        binding.phcRecyclerView.adapter = PhcItemsAdapter(list.reversed(),
            departments.filter { it.testType.equals("LIS", true) }.map { it.departmentId },
            { checkPermissionAndCall() },
            { date, title -> CalendarUtil.addCalendarEvent(requireContext(), title, getString(R.string.app_name), DateUtils.getDate(date, "yyyy-MM-dd'T'HH:mm:ss"), true) },
            { data, _, id ->
                val title = when (type) { "3" -> Constants.BOOK_LAB_TESTS; "2" -> Constants.BOOK_RADIOLOGY; else -> Constants.HEALTH_CHECKUP }
                (activity as BookAppointmentListener).onReschedulePhcLabRadiologyAppointments(data, true, id, data.departmentId, title, user)
            },
            { cancel(it) },
            { ShowTestListDialogFragment.newInstance(it, true).show(parentFragmentManager, "") })
    }

    /** The dialog answers on the activity's manager under "requestKey"; the tab that opened it takes the answer. */
    private fun cancel(id: Int) {
        // Kept in a field because the listener runs later; a second cancel before any answer
        // points it at the newer booking.
        bookingId = id
        // Registering again under the same key replaces the earlier listener, which is also
        // removed once this tab's view is destroyed. A missing reason is sent as an empty string.
        requireActivity().supportFragmentManager.setFragmentResultListener("requestKey", viewLifecycleOwner) { _, bundle ->
            viewModel.cancelAppointment(user.id.toInt(), bookingId, bundle.getString("cancellation_reason") ?: "")
        }
        // Shown on the activity's manager, so its result reaches the listener registered on that
        // same manager.
        CancelServiceAppointmentDialog.newInstance().show(requireActivity().supportFragmentManager, "")
    }

    companion object {
        @JvmStatic
        fun newInstance(user: User?, type: String): Fragment {
            val fragment = UpcomingPHCFragment()
            fragment.arguments = Bundle().apply {
                putParcelable("user", user)
                putString("type", type)
            }
            return fragment
        }
    }
}
