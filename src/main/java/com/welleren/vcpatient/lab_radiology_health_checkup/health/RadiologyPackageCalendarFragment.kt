/*
 * Lets a patient pick a date and a time slot for a radiology or health-checkup package at the
 * hospital stored in preferences, then book it or reschedule an existing booking. onCreate reads
 * the arguments and requests the tariff. Tapping a day requests that day's booked slots. When they
 * arrive, the available slots are requested, and the slot grid is built from the schedule, with
 * booked and soon-past slots taken into account. Tapping a slot sets startTime and endTime.
 * Confirm sends a save or reschedule request, and a successful save shows a confirmation or opens
 * payment details.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup.health

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListAdapter
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.welleren.vcpatient.account.model.User
import com.welleren.vcpatient.account.session.SessionManager
import com.welleren.vcpatient.account.view.DependentListFragment
import com.welleren.vcpatient.callbacks.BookAppointmentListener
import com.welleren.vcpatient.callbacks.HorizontalCalendarListener
import com.welleren.vcpatient.configuration.view.BaseFragment
import com.welleren.vcpatient.configuration.view.HomeActivity
import com.welleren.vcpatient.configuration.viewmodel.ConfigViewModel
import com.welleren.vcpatient.databinding.FragmentRadiologyPackageCalendarBinding
import com.welleren.vcpatient.doctor.model.DatesData
import com.welleren.vcpatient.download.model.Result
import com.welleren.vcpatient.hospital.model.Hospital
import com.welleren.vcpatient.lab_radiology_health_checkup.TimeSlot
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.BookServiceResponseData
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.BookedServiceSlotResponse
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.ScheduleDate
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.SlotServiceResponseData
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.TariffData
import com.welleren.vcpatient.lab_radiology_health_checkup.health.viewmodel.BookServiceViewModel
import com.welleren.vcpatient.utils.CalenderUtil
import com.welleren.vcpatient.utils.Constants
import com.welleren.vcpatient.utils.PreferenceManager
import com.welleren.vcpatient.utils.Utility
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Acts as the target of DependentListFragment, which reports the chosen patient through
 * onDependentChanged.
 */
class RadiologyPackageCalendarFragment : BaseFragment(), DependentListFragment.OnDependentChangeListener {
    private val configViewModel: ConfigViewModel by activityViewModels()
    /**
     * First tariff entry from a successful tariff download. It is only assigned by that observer,
     * so a save request needs the tariff call to have succeeded first.
     */
    private lateinit var downloadTariffData: TariffData
    /**
     * Start and end text of the chosen slot, in "hh:mm a" form. An empty startTime means no slot
     * is chosen, and confirm checks this. Both are cleared whenever another day is tapped.
     */
    var startTime = ""
    var endTime = ""
    var title: String? = null
    lateinit var binding: FragmentRadiologyPackageCalendarBinding
    private var adapter: SlotListAdapter? = null
    internal val viewModel: BookServiceViewModel by viewModels()
    /**
     * Null until onCreate reads the arguments. getBoolean falls back to false when the key is
     * absent.
     */
    private var isReschedule: Boolean? = null
    private var bookServiceResponseData: BookServiceResponseData? = null
    /**
     * First slot-service entry from the last successful slot download. It is used for saving and
     * rescheduling, so a slot list must have loaded before confirm.
     */
    private lateinit var slotServiceResponseData: SlotServiceResponseData
    /**
     * Booked slots of the selected day, kept from the booked-slot call until the slot call that
     * follows it returns.
     */
    private var bookedSlotList: BookedServiceSlotResponse? = null
    private var appointmentId: Int? = null
    /**
     * Month offset from the current month, where 0 is this month. The arrows change it, and the
     * left arrow is hidden at 0, so the UI never makes it negative.
     */
    private var position = 0
    /**
     * Set to the current year plus one. setMonthYear subtracts one again for offsets that still
     * fall in this year.
     */
    private var year = 0
    /**
     * Current month, 0-based as in Calendar.MONTH, so January is 0.
     */
    private var month = 0
    var preferenceManager: PreferenceManager? = null
    var hospital: Hospital? = null
    private var user: User? = null
    /**
     * Shared by every day adapter that setCalendarDaysAdapter creates.
     */
    private val horizontalCalendarListener: HorizontalCalendarListener =
        object : HorizontalCalendarListener() {
            // Starts the chain of downloads: booked slots, then slots in
            // bookedSlotServiceObserver. Nothing reloads when no hospital is stored.
            override fun onDateSelected(date: Date, position: Int) {
                viewModel.selectedDate = date
                // A slot chosen on the previous day must not be sent with the new date.
                startTime = ""
                endTime = ""
                hospital?.let { viewModel.downloadBookedServiceSlotData(date, it) }
                binding.dateTime.text = viewModel.formattedDate.toString()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preferenceManager = PreferenceManager(context)
        // Stays null when there are no arguments, because also only runs on a non-null result.
        arguments?.getString(TITLE, "").also { title = it }
        arguments?.getBoolean(IS_RESCHEDULE, false)?.also { isReschedule = it }
        // getInt gives 0 when BOOKING_ID is missing.
        arguments?.getInt(BOOKING_ID)?.also { appointmentId = it }
        hospital = preferenceManager?.hospital
        // From API 33 the typed getParcelable is used, and older versions use the untyped call. A
        // missing "user" argument throws, so the fragment cannot be created without a patient, and
        // newInstance always supplies one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bookServiceResponseData = arguments?.getParcelable(
                BOOK_SERVICE_RESPONSE_DATA,
                BookServiceResponseData::class.java,
            )
            user =
                requireArguments().getParcelable("user", User::class.java)
                    ?: throw NullPointerException()
        } else {
            bookServiceResponseData =
                arguments?.getParcelable(BOOK_SERVICE_RESPONSE_DATA)
            user =
                requireArguments().getParcelable("user") ?: throw NullPointerException()
        }
        // A reschedule is sent for the hospital currently stored in preferences, whatever facility
        // the original booking carried.
        if (isReschedule == true) {
            bookServiceResponseData?.facilityId = hospital?.id
        }
        // The tariff result is delivered through serviceTariffDataLiveData, which onViewCreated
        // observes. LiveData hands its latest value to an observer that registers later.
        if (bookServiceResponseData != null && isReschedule != null) {
            val isRescheduleNonNull = isReschedule ?: throw NullPointerException()
            viewModel.downloadServiceTariffData(
                data = bookServiceResponseData ?: throw NullPointerException(),
                sponsorId = configViewModel.sponsorId,
                isReschedule = isRescheduleNonNull,
                hospital = hospital,
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflates with the fragment's own layoutInflater and does not attach to container.
        binding = FragmentRadiologyPackageCalendarBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.patientName.text = user?.formattedName
        // A reschedule keeps the booked patient, so switching is hidden. Otherwise the button
        // shows only when the account has more than one dependent. If there is no session or
        // account, the layout's default visibility stays.
        if (isReschedule == true){
            binding.changePatientBtn.visibility=View.GONE
        } else{
            val session = SessionManager.getInstance().session
            if (session != null && session.account != null) {
                if (session.account.dependents != null && session.account.dependents!!.isNotEmpty()) {
                    if (session.account.dependents!!.size > 1) {
                        binding.changePatientBtn.visibility = View.VISIBLE
                    } else{
                        binding.changePatientBtn.visibility = View.GONE
                    }
                } else{
                    binding.changePatientBtn.visibility = View.GONE
                }
            }
        }

        // The chosen patient comes back through onDependentChanged. user is always set by
        // onCreate, so the throw is reached only if it has been cleared.
        binding.changePatientBtn.setOnClickListener {
            DependentListFragment
                .newInstance(
                    target = this,
                    title = getString(com.welleren.vcpatient.R.string.select_patient),
                    userId = user?.id ?: throw NullPointerException(),
                ).show(requireActivity().supportFragmentManager, "")
        }
        // setMonthYear rebuilds the month grid for the new offset.
        binding.layoutCalendar.left.setOnClickListener {
            position--
            setMonthYear()
        }
        binding.layoutCalendar.right.setOnClickListener {
            position++
            setMonthYear()
        }
        binding.hospitalName.text = hospital?.description
        binding.packageName.text = bookServiceResponseData?.testName
        // On success the first tariff entry is kept and its netAmount is rounded with Math.rint,
        // which rounds half to even. For example, 1499.5 becomes 1500 and 1500.5 also becomes
        // 1500. The same rounded value is stored as hospitalShare, so the price shown and the
        // share sent always match.
        viewModel.serviceTariffDataLiveData.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                Result.Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
                Result.Status.SUCCESS -> {
                    downloadTariffData = result.data.data[0]
                    binding.progressBar.visibility = View.GONE
                    binding.textPackagePrice.text =
                        Utility.displayWithCurrency(Math.rint(result.data.data[0].netAmount.toDouble()))
                    bookServiceResponseData?.hospitalShare =
                        Math.rint(
                            result.data.data[0].netAmount.toDouble(),
                        ).toInt()
                }
                Result.Status.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                }
            }
        }
        // Returns to the previous screen so the user can plan again.
        binding.btnReplan.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }
        // Passes the hospital's contact number to callActionDial. It does nothing when there is no
        // hospital or no number.
        binding.btnRequestAssistance.setOnClickListener {
            hospital?.let {
                it.contactNo?.let { contactNo ->
                    callActionDial(
                        contactNo,
                    )
                }
            }
        }
        // Handles the save request's result. A reschedule shows the booking code or an error. A
        // new booking goes on to payment details, carrying the slot, tariff and save response.
        viewModel.saveServiceAppointmenLiveData.observe(
            viewLifecycleOwner,
        ) { result ->
            when (result.status) {
                Result.Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
                Result.Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    if (isReschedule == true) {
                        // pack picks which appointment list onShowPhcLabRadiologyAppointments
                        // opens: 2 when title equals Constants.BOOK_RADIOLOGY, and 1 for any other
                        // title, including null.
                        var pack = 1
                        if (title.equals(Constants.BOOK_RADIOLOGY)) {
                            pack = 2
                        } else {
                            pack = 1
                        }

                        // A null booking_code means the server did not book the slot. Its
                        // errorMessage is shown, or a fixed text when that is null too.
                        if (result.data.data.booking_code != null) {
                            Utility.showAlert(
                                requireActivity(),
                                "Your booking is confirmed ! Ref No. ${result.data.data.booking_code}."
                            ) {
                                (activity as BookAppointmentListener?)!!.onShowPhcLabRadiologyAppointments(true, pack)
                            }

                        } else {
                            Utility.showAlert(
                                requireActivity(),
                                result.data.data.errorMessage ?: "Maximum booking is over for slot."
                            )
                        }
                    } else {
                        (context as HomeActivity).openPackagePaymentDetailsFragment(
                            user,
                            hospital,
                            bookServiceResponseData,
                            slotServiceResponseData,
                            downloadTariffData,
                            startTime,
                            endTime,
                            viewModel.formattedDate,
                            title,
                            result.data,
                        )
                    }
                }
                Result.Status.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                }
            }
        }
        // The calendar is built and both slot observers are registered before the user can tap a
        // day, so no download result is missed.
        setCustomCalendar()
        bookedSlotServiceObserver()
        getSlotServiceObserver()
        binding.confirmBtn.setOnClickListener {
            // The category code is set on the shared request data before either the save or the
            // reschedule path runs.
            bookServiceResponseData?.serviceCategoryCode = "I"
            if (startTime.isNotEmpty()) {
                if (isReschedule == true) {
                    callRescheduleServiceAppointmentApi()
                } else {
                    // Any exception thrown while building the request, such as reading an
                    // unassigned lateinit property, is caught and only printed. The screen then
                    // stays as it is with no message.
                    try {
                        hospital?.let {
                            if (bookServiceResponseData != null) {
                                viewModel.saveServiceAppointmentAPI(
                                    user = user ?: throw NullPointerException(),
                                    hospital = it,
                                    bookServiceResponseData = bookServiceResponseData!!,
                                    slotServiceResponseData = slotServiceResponseData,
                                    downloadTariffData = downloadTariffData,
                                    startTime = startTime,
                                    endTime = endTime,
                                    selectedDate = viewModel.selectedDate,
                                    isReschedule = isReschedule ?: false,
                                    appointmentId = appointmentId ?: 0,
                                    sponsorId = configViewModel.sponsorId,
                                )
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                Utility.showAlert(
                    it.context,
                    "Please Select a slot to proceed",
                )
            }
        }
    }

    /**
     * Sends the same slot and date as a new booking, but with the appointment id from the
     * arguments (0 when absent). It sends no tariff, sponsor or reschedule flag. It does nothing
     * when hospital or bookServiceResponseData is null.
     */
    private fun callRescheduleServiceAppointmentApi() {
        try {
            hospital?.let {
                if (bookServiceResponseData != null) {
                    viewModel.rescheduleServiceAppointmentAPI(
                        user = user ?: throw NullPointerException(),
                        hospital = it,
                        bookServiceResponseData = bookServiceResponseData!!,
                        slotServiceResponseData = slotServiceResponseData,
                        startTime = startTime,
                        endTime = endTime,
                        selectedDate = viewModel.selectedDate,
                        appointmentId = appointmentId?: 0,
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Resets to the current month at offset 0, then draws the week header and the month grid.
     */
    private fun setCustomCalendar() {
        val calendar = Calendar.getInstance()
        position = 0
        year = calendar[Calendar.YEAR] + 1
        month = calendar[Calendar.MONTH]
        setCalendarWeek()
        setMonthYear()
    }

    private fun setCalendarWeek() {
        // Fills the week header from the weeks string array, one cell per entry.
        val weeksArray = resources.getStringArray(com.welleren.vcpatient.R.array.weeks)
        binding.layoutCalendar.calendarWeekHeader.setAdapter(
            ArrayAdapter(
                requireActivity(),
                com.welleren.vcpatient.R.layout.calender_week_header,
                weeksArray,
            ),
        )
    }

    companion object {
        private const  val BOOKING_ID = "bookingId"
        private const val TITLE = "title"
        private const val IS_RESCHEDULE = "isReschedule"
        private const val BOOK_SERVICE_RESPONSE_DATA = "bookServiceResponseData"
        private const val HOSPITAL = "hospital"

        /**
         * Builds the arguments that onCreate reads. The "user" key is a literal that must match
         * the one used in onCreate.
         */
        @JvmStatic
        fun newInstance(
            bookServiceResponseData: BookServiceResponseData,
            title: String,
            isReschedule: Boolean,
            bookingId: Int,
            user: User,
        ): RadiologyPackageCalendarFragment {
            val fragment = RadiologyPackageCalendarFragment()
            val args = Bundle()
            args.putParcelable(
                BOOK_SERVICE_RESPONSE_DATA,
                bookServiceResponseData,
            )
            args.putString(TITLE, title)
            args.putBoolean(IS_RESCHEDULE, isReschedule)
            args.putInt(BOOKING_ID, bookingId)
            args.putParcelable("user", user)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Replaces the patient used by later save requests. A null selection throws.
     */
    override fun onDependentChanged(selecteduser: User?) {
        user = selecteduser!!
        binding.patientName.text = selecteduser.formattedName
    }

    /**
     * Works out the month and year for the current offset and rebuilds the day grid for that
     * month.
     */
    private fun setMonthYear() {
        var year = year
        // Kotlin's % binds tighter than +, so this is month + (position % 12), at most 22. For
        // March (month 2) at offset 11, pos is 13, which wraps below to 1, February of next year.
        var pos = month + position % 12
        if (position > 0) {
            binding.layoutCalendar.left.visibility = View.VISIBLE
        } else {
            binding.layoutCalendar.left.visibility = View.INVISIBLE
        }
        // With today's month m and year Y, offsets 0 to 11 - m show Y, offsets 12 - m to 23 - m
        // show Y + 1, and each further 12 offsets add one more year. For May (m = 4): offset 7 is
        // December Y, offset 8 is January Y + 1, and offset 20 is January Y + 2.
        if (position < 12 - month) {
            year--
        } else if (position >= 24 - month) {
            year += (month + position) / 12 - 1
        }
        // Wraps month values past December back into 0 to 11, so monthString below is always 1 to
        // 12.
        if (pos >= 12) {
            pos %= 12
        }
        binding.layoutCalendar.tvMonth.text = CalenderUtil.getMonthAsString(pos) + " " + year
        val calendar = Calendar.getInstance()
        val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        // monthString is the 1-based month that CalenderUtil and the date string expect.
        var monthString = pos + 1
        if (monthString > 12) {
            monthString = 1
        }
        // Pads a one-digit month, so 3 becomes "03", to fit the dd-MM-yyyy pattern.
        var newMonth = monthString.toString() + ""
        if (monthString.toString().length == 1) {
            newMonth = "0$newMonth"
        }
        var d: Date? = null
        try {
            // Parses the first day of the shown month. If parsing fails, calendar keeps today's
            // date, and the grid offset then comes from today's weekday.
            d = sdf.parse("01-$newMonth-$year")
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        if (d != null) {
            calendar.time = d
        }
        // Calendar.DAY_OF_WEEK runs from Sunday = 1, so this gives 0 for Sunday through 6 for
        // Saturday as the count of leading cells.
        val firstDayOfMonth = calendar[Calendar.DAY_OF_WEEK] - 1
        val daysInMonth = CalenderUtil.getMonthDays(monthString, year)
        val datesData: ArrayList<DatesData> =
            CalenderUtil.daysListForMonthYear(
                daysInMonth,
                firstDayOfMonth,
                monthString,
                year,
            )
        setCalendarDaysAdapter(datesData)
    }

    private fun setCalendarDaysAdapter(datesData: ArrayList<DatesData>) {
        // A new adapter is made for each month, and every one reports taps to the same listener.
        val mAdapter: ListAdapter = PackageCalendarDateAdapter(requireActivity(), datesData, horizontalCalendarListener)
        binding.layoutCalendar.calenderMonth.setAdapter(mAdapter)
    }

    /**
     * Only the first schedule entry is used, and an empty list gives no slots.
     * Slots are back-to-back blocks of timeBandDuration minutes, and a last block that would end
     * after the end time is dropped. For 09:00 to 10:00 with 25 minutes, this gives 09:00 AM -
     * 09:25 AM and 09:25 AM - 09:50 AM.
     */
    private fun generateTimeSlots(scheduleDate: List<ScheduleDate>): List<TimeSlot> {
        val timeSlots = mutableListOf<TimeSlot>()
        val inputFormat = SimpleDateFormat("HH:mm", java.util.Locale.getDefault())
        // The output uses Locale.US so the AM/PM text always matches what markPastSlots parses
        // with its own Locale.US formatter.
        val outputFormat = SimpleDateFormat("hh:mm a", Locale.US)
        if (scheduleDate.isEmpty()) return timeSlots

        // Both times parse onto the same epoch day, so comparing them only compares the time of
        // day.
        val startTime = inputFormat.parse(scheduleDate[0].startTime)
        val endTime = inputFormat.parse(scheduleDate[0].endTime)

        val calendar = Calendar.getInstance().apply {
            startTime?.let { time = it }
        }

        while (calendar.time.before(endTime)) {
            val startTimeStr = outputFormat.format(calendar.time)
            calendar.add(Calendar.MINUTE, scheduleDate[0].timeBandDuration)
            // The loop still stops after an overshooting block, because the calendar has then
            // passed endTime.
            if (calendar.time.before(endTime) || calendar.time == endTime) {
                val endTimeStr = outputFormat.format(calendar.time)
                timeSlots.add(TimeSlot(startTime = startTimeStr, endTime = endTimeStr))
            }
        }

        return timeSlots
    }

    private fun markPastSlots(slotList: List<TimeSlot>): List<TimeSlot> {
        val selectedCalendarDateStr = viewModel.selectedDate
        // yyyy-MM-dd matches LocalDate.toString, so the selected day can be compared with today as
        // text.
        val selectedCalendarDateString =
            SimpleDateFormat(
                "yyyy-MM-dd",
                Locale.getDefault(),
            ).format(selectedCalendarDateStr)

        val formatter = DateTimeFormatter.ofPattern("hh:mm a", Locale.US)
        val currentDate = LocalDate.now()
        val now = LocalTime.now()
        // Slots starting within the next 30 minutes count as past. At 10:10 the cutoff is 10:40,
        // so a 10:30 slot is past and a 10:45 slot is not.
        val currentTime = now.plusMinutes(30)
        // After 23:30 the cutoff passes midnight, so every slot of the day is past.
        val cutoffPastMidnight = currentTime.isBefore(now)

        // Sets isPast on the same TimeSlot objects and returns them, so the input list sees the
        // change too. On any day other than today no slot is past.
        return slotList.map { slot ->
            val slotTime = LocalTime.parse(slot.startTime, formatter)
            slot.isPast =
                if (selectedCalendarDateString.equals(currentDate.toString(), ignoreCase = true)) {
                    slotTime.isBefore(currentTime) || cutoffPastMidnight
                } else {
                    false
                }
            slot
        }
    }

    /**
     * On success it keeps the booked list and then requests the day's slots. The progress bar
     * stays visible until the slot observer hides it.
     */
    private fun bookedSlotServiceObserver() {
        viewModel.bookedServiceSlotLiveData.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                Result.Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
                Result.Status.SUCCESS -> {
                    // A success with null data keeps the booked list from the previous day.
                    result.data?.let {
                        bookedSlotList = result.data
                    }
                    bookServiceResponseData?.let {
                        viewModel.downloadServiceSlotData(
                            viewModel.selectedDate,
                            it,
                            isLab = false,
                            hospital
                        )
                    }
                }
                Result.Status.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                }
            }
        }
    }

    private fun getSlotServiceObserver() {
        viewModel.serviceSlotLiveData.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                Result.Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
                Result.Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    // An empty response shows the request-assistance state instead of the grid.
                    if (result.data.slotServiceResponseData.isEmpty()) {
                        showRequestAssistanceButton()
                    } else {
                        showConfirmButton()
                        slotServiceResponseData = result.data.slotServiceResponseData[0]
                        var scheduleDetailId = 0
                        var scheduleMainId = 0
                        // When several schedule entries include the selected day, the ids come
                        // from the first one, the same entry the slots are built from.
                        for (scheduledt in slotServiceResponseData.scheduleDate) {
                            // contains with ignoreCase matches the selected day anywhere in the
                            // days text.
                            if (scheduledt.days.contains(viewModel.selectedDay, true)) {
                                scheduleMainId = scheduledt.serviceScheduleMainId
                                scheduleDetailId = scheduledt.scheduleServiceDetialId
                                break
                            }
                        }

                        // Only entries whose days include the selected day are passed on, and
                        // generateTimeSlots uses the first of them.
                        val scheduleDate = result.data.slotServiceResponseData[0].scheduleDate.filter { scheduledt ->
                            scheduledt.days.contains(viewModel.selectedDay, true)
                        }
                        var slotList = generateTimeSlots(scheduleDate)

                        run {
                            // The first branch runs when the day has bookings. A booked entry
                            // marks a slot only when its schedule ids and its start and end text,
                            // ignoring case, match the slot.
                            if (bookedSlotList?.data != null && bookedSlotList?.data!!.isNotEmpty()) {
                                bookedSlotList?.data!!.forEach { bookedSlotData ->
                                    if (
                                        bookedSlotData.scheduleDetailId == scheduleDetailId
                                        &&
                                        bookedSlotData.scheduleMainId == scheduleMainId
                                    ) {
                                        val bookedSlots = slotList.filter { selectedSlot ->
                                            selectedSlot.startTime.equals(bookedSlotData.startTime, true) &&
                                                    selectedSlot.endTime.equals(bookedSlotData.endTime, true)
                                        }
                                        // The selector marks every matching slot as booked
                                        bookedSlots.distinctBy { slot ->
                                            slot.isBook = true
                                        }
                                    }
                                }

                                // markPastSlots changes the same objects as slotList. The loop
                                // then marks past slots as booked as well, so the count below
                                // covers slots that are booked or past.
                                var selectedSlotList = markPastSlots(slotList)
                                slotList.forEach { slot ->
                                    selectedSlotList.filter { it.isPast }.distinctBy { slot2 ->
                                        slot2.isBook = true
                                    }
                                }
                                val areAllSlotsBooked = selectedSlotList.filter { it.isBook }
                                // When every slot is booked or past, including an empty slot list
                                // where 0 equals 0, assistance is offered instead.
                                if (areAllSlotsBooked.size == slotList.size) {
                                    showRequestAssistanceButton()
                                    return@run
                                } else {
                                    showConfirmButton()
                                    // Past slots are removed, while booked ones stay in the list
                                    // given to the adapter.
                                    selectedSlotList = selectedSlotList.filter { !it.isPast }
                                    // Tapping a slot stores its times for confirm and shows the
                                    // date with the chosen range.
                                    adapter = SlotListAdapter(
                                        requireActivity(),
                                        selectedSlotList,
                                        { selectedSlot ->
                                            startTime = selectedSlot.startTime
                                            endTime = selectedSlot.endTime
                                            binding.dateTime.text =
                                                viewModel.formattedDate + " | " + startTime + " - " + endTime
                                        },
                                    )
                                }
                            } else {
                                // With no bookings, only past slots matter. An empty slot list
                                // again gives 0 equal to 0 and shows assistance.
                                val selectedSlotList = markPastSlots(slotList)
                                val areAllSlotsPast = selectedSlotList.filter { it.isPast }
                                if (areAllSlotsPast.size == slotList.size) {
                                    showRequestAssistanceButton()
                                    return@run
                                } else {
                                    showConfirmButton()
                                    adapter = SlotListAdapter(
                                        requireActivity(),
                                        selectedSlotList.filter { !it.isPast },
                                        { selectedSlot ->
                                            startTime = selectedSlot.startTime
                                            endTime = selectedSlot.endTime
                                            binding.dateTime.text =
                                                viewModel.formattedDate + " | " + startTime + " - " + endTime
                                        },
                                    )
                                }
                            }
                        }
                        // Sets the adapter on the grid and refreshes it.
                        adapter?.let {
                            binding.gridView.adapter = it
                            it.notifyDataSetChanged()
                        }
                    }
                }
                Result.Status.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Shows the empty view and assistance button, and hides the grid, replan and confirm buttons.
     */
    private fun showRequestAssistanceButton() {
        binding.timeSlotEmptyView.visibility = View.VISIBLE
        binding.gridView.visibility = View.GONE
        binding.selectTimeSlot.visibility = View.GONE
        binding.btnRequestAssistance.visibility = View.VISIBLE
        binding.btnReplan.visibility = View.GONE
        binding.confirmBtn.visibility = View.GONE
    }

    /**
     * The opposite of showRequestAssistanceButton: it shows the slot grid with confirm and replan,
     * and hides the empty view and the assistance button.
     */
    private fun showConfirmButton() {
        binding.selectTimeSlot.visibility = View.VISIBLE
        binding.timeSlotEmptyView.visibility = View.GONE
        binding.gridView.visibility = View.VISIBLE
        binding.btnRequestAssistance.visibility = View.GONE
        binding.btnReplan.visibility = View.VISIBLE
        binding.confirmBtn.visibility = View.VISIBLE
    }
}
