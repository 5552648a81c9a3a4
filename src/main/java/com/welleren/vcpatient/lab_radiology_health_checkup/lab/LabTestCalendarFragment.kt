/*
 * Lets a patient pick a day and a time slot for the selected lab tests at the stored hospital,
 * then either books them or reschedules an existing appointment. Booking passes the choice on to
 * the payment details screen. Tapping a day stores it on BookServiceViewModel and downloads the
 * booked slots. The booked-slot observer then requests the service schedule, and the schedule
 * observer builds time slots, marks booked and past ones, and fills the grid. Picking a slot fills
 * startTime and endTime, which the confirm button needs before it calls the save or reschedule
 * request on LabViewModel.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup.lab

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.welleren.vcpatient.R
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
import com.welleren.vcpatient.lab_radiology_health_checkup.appointmentslist.model.TestDetailArr
import com.welleren.vcpatient.lab_radiology_health_checkup.health.PackageCalendarDateAdapter
import com.welleren.vcpatient.lab_radiology_health_checkup.health.SlotListAdapter
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.BookServiceResponseData
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.BookedServiceSlotResponse
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.ScheduleDate
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.SlotServiceResponseData
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.TariffData
import com.welleren.vcpatient.lab_radiology_health_checkup.health.viewmodel.BookServiceViewModel
import com.welleren.vcpatient.utils.CalenderUtil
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
 * All inputs arrive through the newInstance arguments. A different patient comes back through
 * onDependentChanged.
 */
class LabTestCalendarFragment : BaseFragment(), DependentListFragment.OnDependentChangeListener {

    lateinit var binding: FragmentRadiologyPackageCalendarBinding

    /**
     * Read only when the booking result opens the payment details screen.
     */
    private var title: String? = null
    /**
     * Sum of hospitalShare over the selected services. For example, shares of 300 and 450 give
     * 750, which is shown with the currency and sent to the save request.
     */
    var totalAmount: Int = 0

    /**
     * Offset in months from the current month for the calendar page. 0 is the current month, and
     * the arrows move it by one.
     */
    private var position = 0
    /**
     * Set to one more than the current year; setMonthYear derives the shown year from it.
     */
    private var year = 0
    private var month = 0

    private var downloadTariffData: TariffData? = null
    /**
     * Keeps the last adapter built. When a response gives no selectable slot, this older adapter
     * is set on the grid again, but the grid is hidden then.
     */
    private var adapter: SlotListAdapter? = null

    /**
     * newInstance always stores this flag, so the later `!!` reads rely on the fragment being made
     * there.
     */
    private var isReschedule: Boolean? = null
    private var appointmentId: Int? = null
    private var user: User? = null
    /**
     * Taken from preferences. When it is null, no slot download or booking request starts.
     */
    private var hospital: Hospital? = null
    /**
     * Assigned only by a successful, non-empty slot response. A slot can only be picked after such
     * a response, so the confirm path reads it once it is set.
     */
    private lateinit var slotServiceResponseData: SlotServiceResponseData

    private val viewModel: BookServiceViewModel by viewModels()
    private val labTestViewModel: LabViewModel by viewModels()
    /**
     * Time strings in the "hh:mm a" form from the picked slot. Empty means no slot is chosen, and
     * confirm then shows an alert instead of booking.
     */
    var startTime: String = ""
    var endTime: String = ""

    /**
     * The list shown by the test list dialog. It is built from the arguments for a new booking, or
     * from the tariff response when rescheduling.
     */
    private var selectedTestDetailsList: MutableList<TestDetailArr> = mutableListOf()
    private var selectedTestList: List<BookServiceResponseData>? = null
    /**
     * Booked slots for the selected date. The slot observer reads them to mark slots as taken.
     */
    private var bookedSlotList: BookedServiceSlotResponse? = null
    private val configViewModel: ConfigViewModel by activityViewModels()

    private val horizontalCalendarListener = object : HorizontalCalendarListener() {
        override fun onDateSelected(date: Date, position: Int) {
            // The date is set before downloading because the booked-slot success handler reads
            // selectedDate for the follow-up slot request. Without a hospital, nothing is
            // fetched.
            viewModel.selectedDate = date
            // Clearing the picked slot makes the user pick again for the new day before confirm
            // will proceed.
            startTime = ""
            endTime = ""
            hospital?.let {
                viewModel.downloadBookedServiceSlotData(date, it)
            }
            binding.dateTime.text = viewModel.formattedDate.toString()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every key read here is written by newInstance.
        title = arguments?.getString(TITLE, "")
        isReschedule = arguments?.getBoolean(IS_RESCHEDULE, false)
        appointmentId = arguments?.getInt(BOOKING_ID, 0)
        hospital = PreferenceManager(requireContext()).hospital
        // From Android 13 (TIRAMISU) the typed getter is used; older versions use the untyped one.
        selectedTestList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelableArrayList(
                SELECTED_SERVICE_LIST,
                BookServiceResponseData::class.java
            )
        } else {
            arguments?.getParcelableArrayList(SELECTED_SERVICE_LIST)
        }

        user = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The user argument must be present; the `!!` throws when the fragment is created
            // without it.
            requireArguments().getParcelable("user", User::class.java)!!
        } else {
            requireArguments().getParcelable<User>("user")!!
        }
        // Rescheduling first stamps the hospital id on the first service, then requests tariffs.
        // The result is handled by the tariff observer set up in onViewCreated.
        if (isReschedule == true) {
            selectedTestList?.get(0)?.facilityId = hospital?.id
            selectedTestList?.let {
                hospital?.let {
                    labTestViewModel.downloadServiceTariffData(
                        it,
                        selectedTestList!!,
                        configViewModel.sponsorId, true
                    )
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRadiologyPackageCalendarBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {

            // Starts as the patient from the arguments; onDependentChanged replaces it.
            patientName.setText(user?.formattedName)
            // The patient is fixed for a reschedule. Otherwise the button shows only when the
            // account has more than one dependent, so 2 dependents show it and 1 hides it. If
            // there is no session or account, the layout's default visibility stays.
            if (isReschedule == true) {
                changePatientBtn.visibility = View.GONE
            } else {
                SessionManager.getInstance().session?.account?.let {
                    changePatientBtn.visibility =
                        if (!it.dependents.isNullOrEmpty() && it.dependents!!.size > 1) View.VISIBLE else View.GONE
                }
            }

            changePatientBtn.setOnClickListener {
                // The picker gets this fragment as its listener and the current user's id; the
                // `!!` needs a non-null id.
                val changePatientFragment = DependentListFragment.newInstance(
                    this@LabTestCalendarFragment,
                    getString(R.string.select_patient), user?.id!!
                )
                changePatientFragment.show(requireActivity().supportFragmentManager, "")
            }
            hospitalName.text = hospital?.description
            packageName.text = getString(R.string.tests_selected)
            packageName.paint.isUnderlineText = true
            // For a new booking, the dialog list copies id, name and share from the arguments. For
            // a reschedule it is filled later by the tariff observer.
            if (!isReschedule!!) {
                selectedTestDetailsList = selectedTestList!!.map { serviceData ->
                    TestDetailArr(
                        testId = serviceData.testId, testName = serviceData.testName,
                        hospitalShare = serviceData.hospitalShare
                    )
                }.toMutableList()

            }

            packageName.setOnClickListener {
                val dialogFragment = ShowTestListDialogFragment.newInstance(
                    selectedTestDetailsList, false
                )
                dialogFragment.show(this@LabTestCalendarFragment.parentFragmentManager, "")
            }
            context?.let { packageName.setTextColor(it.getColor(R.color.text_red_color)) }
            // Reset before summing, since onViewCreated runs again whenever the view is recreated
            // on the same instance. The total uses only the top-level shares, so tariff updates to
            // nested tests do not change it.
            totalAmount = 0
            selectedTestList!!.forEach {
                totalAmount += it.hospitalShare
            }
            textPackagePrice.text = Utility.displayWithCurrency(totalAmount.toDouble())
            // Each arrow moves one month and redraws the page. The left arrow is hidden at
            // position 0 by setMonthYear.
            layoutCalendar.left.setOnClickListener {
                position--
                setMonthYear()
            }
            layoutCalendar.right.setOnClickListener {
                position++
                setMonthYear()
            }
            // Draws the current month first, then registers the observers that turn a tapped day
            // into a slot list.
            setCustomCalendar()
            bookedSlotServiceObserver()
            getSlotServiceObserver()
            // Leaves this screen by popping the activity's back stack.
            btnReplan.setOnClickListener {
                requireActivity().supportFragmentManager.popBackStack()
            }
            btnRequestAssistance.setOnClickListener {
                // Dials the hospital's contact number, and only when a hospital is stored.
                hospital?.let { it1 -> callActionDial(it1.contactNo) }
            }
            confirmBtn.setOnClickListener {

                // A non-empty startTime proves a slot was picked, and so that
                // slotServiceResponseData was set.
                if (startTime.isNotEmpty()) {
                    if (isReschedule == true)
                        callRescheduleServiceAppointmentApi(selectedTestList)
                    else {
                        // Only exceptions thrown while starting the request, such as a failing
                        // `!!`, are caught and printed. Request results arrive through
                        // saveServiceAppointmenLiveData.
                        try {
                            hospital?.let {
                                labTestViewModel.saveServiceAppointmentAPI(
                                    user,
                                    it,
                                    selectedTestList!!,
                                    slotServiceResponseData,
                                    startTime,
                                    endTime,
                                    viewModel.selectedDate,
                                    totalAmount,
                                    isReschedule!!,
                                    appointmentId ?: 0,
                                    configViewModel.sponsorId
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    Utility.showAlert(it.context, "Please Select a slot to proceed")
                }

            }
            // Handles the tariff request started in onCreate. Loading shows the progress bar;
            // success and error hide it only in reschedule mode or on error.
            labTestViewModel.serviceTariffDataLiveData.observe(viewLifecycleOwner) {
                when (it.status) {
                    Result.Status.SUCCESS -> {
                        // Keeps the first tariff entry; the `!!` and index 0 need a non-empty
                        // response.
                        downloadTariffData = it.data!!.data[0]

                        if (isReschedule == true) {
                            val list = ArrayList<TariffData>()
                            progressBar.visibility = View.GONE
                            progressBar.visibility = View.GONE
                            // Keeps the tariffs whose serviceId matches a test id in the first
                            // service's testDetailArr. A tariff that matches two tests is added
                            // once per match.
                            it.data.data.forEach { apiResponse ->
                                selectedTestList!![0].testDetailArr?.forEach { testItem ->
                                    if (apiResponse.serviceId == testItem.testId)
                                        list.add(apiResponse)
                                }
                            }
                            // Apply the downloaded tariff to the matching tests
                            list.forEach { item ->
                                selectedTestList!![0].testDetailArr?.filter { testItem ->
                                    testItem.testId == item.serviceId
                                }?.forEach {
                                    // The net amount is truncated to an Int, so 249.99 becomes
                                    // 249.
                                    it.hospitalShare = item.netAmount.toInt()
                                }
                            }
                            // Rebuilds the dialog list from the updated nested tests. This needs
                            // testDetailArr on the first service to be non-null.
                            selectedTestDetailsList = selectedTestList?.get(0)?.testDetailArr!!.map { serviceData ->
                                TestDetailArr(
                                    testId = serviceData.testId, testName = serviceData.testName,
                                    hospitalShare = serviceData.hospitalShare
                                )
                            }.toMutableList()
                        }
                    }


                    Result.Status.LOADING -> {
                        progressBar.visibility = View.VISIBLE
                    }

                    Result.Status.ERROR -> {

                        progressBar.visibility = View.GONE
                    }

                    else -> {}
                }

            }
            // Handles both a new booking and a reschedule. Loading shows the progress bar, and a
            // result or an error hides it.
            labTestViewModel.saveServiceAppointmenLiveData.observe(viewLifecycleOwner) {
                when (it.status) {
                    Result.Status.SUCCESS -> {
                        progressBar.visibility = View.GONE
                        // For a reschedule, a booking_code means success: the alert shows it as
                        // the reference number, and its callback asks the hosting
                        // BookAppointmentListener to show the appointments list. With no code, the
                        // server error message or a fixed text is shown. A new booking instead
                        // hands the patient, hospital, tests, slot, formatted date, title and
                        // response to HomeActivity's payment details screen.
                        if (isReschedule == true) {
                            if (it.data?.data!!.booking_code != null) {
                                Utility.showAlert(
                                    requireActivity(),
                                    "Your booking is confirmed ! Ref No. ${it.data.data.booking_code}."
                                ) {
                                    val activity =
                                        (this@LabTestCalendarFragment.activity as BookAppointmentListener)
                                    activity.onShowPhcLabRadiologyAppointments(true, 3)
                                }
                            } else {
                                Utility.showAlert(
                                    requireActivity(),
                                    it.data.data.errorMessage ?: "Maximum booking is over for slot."
                                )
                            }

                        } else {
                            (context as HomeActivity).openPackagePaymentDetailsFragmentFromLabTest(
                                user,
                                hospital,
                                selectedTestDetailsList,
                                startTime,
                                endTime,
                                viewModel.formattedDate,
                                title, it.data
                            )
                        }


                    }

                    Result.Status.LOADING -> {
                        progressBar.visibility = View.VISIBLE
                    }

                    Result.Status.ERROR -> {

                        progressBar.visibility = View.GONE
                    }

                    else -> {}
                }
            }

        }


    }

    /**
     * The parameter is the selected service list. this.slotServiceResponseData is the schedule
     * record from the last slot response.
     */
    private fun callRescheduleServiceAppointmentApi(
        slotServiceResponseData: List<BookServiceResponseData>?
    ) {

        try {
            hospital?.let {
                // Sends the new slot, the date and the existing appointment id, which falls back
                // to 0. The `!!` on user and on the list throw into the catch below.
                labTestViewModel.labRescheduleServiceAppointmentAPI(
                    user!!, it,
                    slotServiceResponseData!!, this.slotServiceResponseData,
                    startTime, endTime,
                    viewModel.selectedDate,
                    appointmentId ?: 0
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Sets the calendar to the current month. At position 0, setMonthYear shows the current year,
     * because 0 < 12 - month holds for every month.
     */
    private fun setCustomCalendar() {
        val calendar = Calendar.getInstance()
        position = 0
        // One more than the current year. setMonthYear subtracts one while the page still lies in
        // the current year.
        year = calendar[Calendar.YEAR] + 1
        month = calendar[Calendar.MONTH]
        setCalendarWeek()
        setMonthYear()
    }

    /**
     * Fills the weekday header from the weeks string array.
     */
    private fun setCalendarWeek() {
        val weeks = resources.getStringArray(R.array.weeks)
        binding.layoutCalendar.calendarWeekHeader.adapter = ArrayAdapter(
            requireActivity(), R.layout.calender_week_header, weeks
        )
    }

    /**
     * Called by DependentListFragment; the new user is the one later sent with the booking.
     */
    override fun onDependentChanged(selecteduser: User?) {
        user = selecteduser
        binding.patientName.text = selecteduser?.formattedName
    }

    private fun setMonthYear() {
        // Hidden on the current month, so the user cannot page back before it.
        if (position > 0) {
            binding.layoutCalendar.left.visibility = View.VISIBLE
        } else {
            binding.layoutCalendar.left.visibility = View.INVISIBLE
        }
        // year holds the next year; position counts months from the current one
        var myear = year
        // Worked example for month 10 (November). Position 1 gives 1 < 2, so it stays in the
        // current year with month 11. Position 2 lands on January of next year. From position 14
        // on, the year after next is shown, and each further 12 positions add one more year.
        if (position < 12 - month) {
            myear--
        } else if (position >= 12 * 2 - month) {
            // For example, with month 0 (January) and position 24, 24 >= 24 holds, so the year
            // grows by 24 / 12 - 1 = 1 to two years ahead.
            myear += (month + position) / 12 - 1
        }
        // Month index from 0 to 11. For example, month 10 with position 3 gives (10 + 3) % 12 = 1,
        // which is February.
        val mmonth = (month + position % 12) % 12
        val monthYear = CalenderUtil.getMonthAsString(mmonth) + " " + myear
        binding.layoutCalendar.tvMonth.text = monthYear
        val calendar = Calendar.getInstance()
        val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        // A 1-based month padded to two digits, so February gives "02" for the first-of-month date
        // string.
        var x = mmonth + 1
        if (x > 12) {
            x = 1
        }
        var xx = "$x"
        if (xx.length == 1) xx = "0$xx"
        var currentdate: Date? = null
        try {
            // Parses the first day of the shown month to find its weekday. If parsing fails, the
            // calendar keeps the current time, and the offset comes from today.
            currentdate = sdf.parse("01-$xx-$myear")
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        if (currentdate != null) calendar.time = currentdate
        // Sunday gives 0, so the first date lands under the first header column.
        val startingDay = calendar[Calendar.DAY_OF_WEEK] - 1
        // Day count and grid cells for the month, from CalenderUtil with the 1-based month.
        val days = CalenderUtil.getMonthDays(x, myear)
        val daysData = CalenderUtil.daysListForMonthYear(
            days, startingDay, x, myear
        )
        setCalendarDaysAdapter(daysData)
    }

    /**
     * Each redraw builds a new adapter that reports taps to horizontalCalendarListener.
     */
    private fun setCalendarDaysAdapter(datesData: ArrayList<DatesData>) {
        val calendarDateAdapter = PackageCalendarDateAdapter(
            requireActivity(),
            datesData, horizontalCalendarListener
        )
        binding.layoutCalendar.calenderMonth.adapter = calendarDateAdapter
    }

    /**
     * Only the first schedule's window is split into slots of timeBandDuration minutes; an empty
     * list gives no slots. A slot that would end after endTime is dropped. For example,
     * 09:00-10:00 with 25 minutes gives only 09:00 AM-09:25 AM and 09:25 AM-09:50 AM.
     */
    private fun generateTimeSlots(scheduleDate: List<ScheduleDate>): List<TimeSlot> {
        val slots = mutableListOf<TimeSlot>()

        // Input times parse as times on the epoch day. Output uses Locale.US so that the AM/PM
        // text parses again in markPastSlots, which also uses Locale.US.
        val inputFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        val outputFormat = SimpleDateFormat("hh:mm a", Locale.US)
        if (scheduleDate.isEmpty()) return slots
        val startTime =
            inputFormat.parse(scheduleDate[0].startTime)
        val endTime =
            inputFormat.parse(scheduleDate[0].endTime)


        // Starts at the schedule's start time; if parsing gave null, the calendar stays at the
        // current time.
        val calendar = Calendar.getInstance().apply {
            if (startTime != null) {
                time = startTime
            }
        }

        while (calendar.time.before(endTime)) {
            val start = outputFormat.format(calendar.time)
            calendar.add(Calendar.MINUTE, scheduleDate[0].timeBandDuration)
            // A slot ending exactly at endTime is kept. A slot ending after it stops the loop.
            if (calendar.time.before(endTime) || calendar.time == endTime) {
                val end = outputFormat.format(calendar.time)
                slots.add(TimeSlot(start, end))
            } else
                break
        }
        return slots
    }

    // On today's date, slots starting within the next 30 minutes count as past
    private fun markPastSlots(slotList: List<TimeSlot>): List<TimeSlot> {
        // Compares the selected day with today as yyyy-MM-dd strings; a slot counts as past only
        // when they are equal.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        val currentDate = dateFormat.format(viewModel.selectedDate)
        val inputFormat = DateTimeFormatter.ofPattern("hh:mm a", Locale.US)

        val targetDate = LocalDate.now()
        // LocalTime wraps at midnight. At 23:45 the cutoff is 00:15, so every slot that day
        // counts as past.
        val now = LocalTime.now()
        val targetTime = now.plusMinutes(30)
        // The same TimeSlot objects are updated and returned, so isPast is also visible through
        // the list passed in.
        return slotList.map {
            val time = LocalTime.parse(it.startTime, inputFormat)
            // For example, at 10:10 the cutoff is 10:40: a 10:30 AM slot is past and a 10:45 AM
            // slot is not.
            it.isPast = currentDate.equals(targetDate.toString(), ignoreCase = true)
                    && (time.isBefore(targetTime) || targetTime.isBefore(now))
            it
        }
    }


    /**
     * The first step after a day is tapped: the booked list must arrive before the schedule is
     * requested.
     */
    private fun bookedSlotServiceObserver() {
        viewModel.bookedServiceSlotLiveData.observe(viewLifecycleOwner) {
            when (it.status) {
                Result.Status.SUCCESS -> {
                    // A success with no data keeps the earlier booked list.
                    if (it.data != null) {
                        bookedSlotList = it.data
                    }

                    // Requests the schedule for the selected date using only the first selected
                    // service. An error in the step above stops the chain here.
                    viewModel.downloadServiceSlotData(
                        viewModel.selectedDate,
                        selectedTestList!![0], true, hospital
                    )
                }

                Result.Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }

                Result.Status.ERROR -> {

                    binding.progressBar.visibility = View.GONE
                }

                else -> {}
            }

        }
    }

    /**
     * Builds the slot grid for the selected day from the schedule and the booked list.
     */
    private fun getSlotServiceObserver() {
        viewModel.serviceSlotLiveData.observe(viewLifecycleOwner) {
            when (it.status) {
                Result.Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    // The `!!` needs a response with a slot list. An empty list switches to the
                    // request assistance view.
                    if (it.data?.slotServiceResponseData!!.isEmpty()) {
                        showRequestAssistanceButton()
                    } else {
                        showConfirmButton()
                        // Only the first schedule record is used, both for the slots and for later
                        // booking.
                        slotServiceResponseData = it.data.slotServiceResponseData[0]
                        var scheduleDetailId = 0
                        var scheduleMainId = 0
                        // If several schedules list the selected day, the ids come from the first
                        // match, the same schedule the slots are built from.
                        for (schedule in slotServiceResponseData.scheduleDate) {
                            if (schedule.days.contains(viewModel.selectedDay, ignoreCase = true)) {
                                scheduleMainId = schedule.serviceScheduleMainId
                                scheduleDetailId = schedule.scheduleServiceDetialId
                                break
                            }
                        }
                        val scheduleDateList =
                            it.data.slotServiceResponseData[0].scheduleDate.filter { scheduleDate ->
                                scheduleDate.days.contains(
                                    viewModel.selectedDay,
                                    ignoreCase = true
                                )
                            }
                        // With no schedule for the selected day there are no slots.
                        val timeSlots = generateTimeSlots(scheduleDateList)

                        // Branch with booked data: booked slots and past slots both count as
                        // taken.
                        if (bookedSlotList?.data != null && bookedSlotList?.data!!.isNotEmpty()) {
                            for (bookedSlot in bookedSlotList?.data!!) {
                                // A booking marks a slot only when both schedule ids match and
                                // both "hh:mm a" times match, ignoring case.
                                if (bookedSlot.scheduleDetailId == scheduleDetailId && bookedSlot.scheduleMainId == scheduleMainId)
                                    timeSlots.filter { timeSlot ->
                                        timeSlot.startTime.equals(
                                            bookedSlot.startTime,
                                            ignoreCase = true
                                        )
                                                && timeSlot.endTime.equals(
                                            bookedSlot.endTime,
                                            ignoreCase = true
                                        )
                                    }.forEach { it.isBook = true }
                            }
                            // Past slots are also marked booked, so they count toward the
                            // all-taken test below.
                            val filterSlotList = markPastSlots(timeSlots)
                            timeSlots.forEach { data ->
                                filterSlotList.filter { timeSlot ->
                                    timeSlot.isPast
                                }.forEach { it.isBook = true
                                }
                            }

                            // Slots that are booked or past.
                            val timeSlotList = filterSlotList
                                .filter { timeSlot -> timeSlot.isBook }

                            // When every slot is taken, only request assistance is offered. With
                            // no schedule for the day, 0 == 0 also leads here.
                            if (timeSlotList.size == timeSlots.size) {
                                showRequestAssistanceButton()
                            } else {
                                showConfirmButton()

                                // The grid lists slots that are not past, booked ones included. A
                                // tap stores the slot and shows it next to the date.
                                adapter =
                                    SlotListAdapter(requireActivity(), filterSlotList
                                        .filter { timeSlot -> !timeSlot.isPast }) {
                                        this.startTime = it.startTime
                                        this.endTime = it.endTime
                                        binding.dateTime.text =
                                            viewModel.formattedDate
                                                .toString() + " | " + startTime + " - " + this.endTime
                                    }
                            }


                        } else {
                            // Branch without booked data: only past slots are unavailable.
                            val timeSlotList = markPastSlots(timeSlots)
                            // When all slots are past, or there are none, only request assistance
                            // is offered.
                            if (timeSlotList.filter { timeSlot ->
                                    timeSlot.isPast
                                }.size == timeSlots.size) {
                                showRequestAssistanceButton()
                            } else {
                                showConfirmButton()

                                adapter =
                                    SlotListAdapter(requireActivity(), timeSlotList
                                        .filter { timeSlot -> !timeSlot.isPast }) {
                                        this.startTime = it.startTime
                                        this.endTime = it.endTime
                                        binding.dateTime.text =
                                            viewModel.formattedDate
                                                .toString() + " | " + startTime + " - " + this.endTime
                                    }
                            }

                        }
                        // Puts the newest adapter on the grid and refreshes it.
                        adapter?.let {
                            binding.gridView.adapter = it
                            it.notifyDataSetChanged()
                        }


                    }

                }

                Result.Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }

                Result.Status.ERROR -> {

                    binding.progressBar.visibility = View.GONE
                }

                else -> {}
            }

        }
    }

    /**
     * Shows the empty view and the request assistance button, and hides the grid, the replan
     * button and the confirm button.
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
     * The reverse of showRequestAssistanceButton: shows the grid, the replan button and the
     * confirm button.
     */
    private fun showConfirmButton() {
        binding.selectTimeSlot.visibility = View.VISIBLE
        binding.timeSlotEmptyView.visibility = View.GONE
        binding.gridView.visibility = View.VISIBLE
        binding.btnRequestAssistance.visibility = View.GONE
        binding.btnReplan.visibility = View.VISIBLE
        binding.confirmBtn.visibility = View.VISIBLE
    }

    companion object {
        /**
         * Argument keys shared by newInstance and onCreate; the user key is written as a literal
         * in both places.
         */
        private const val IS_RESCHEDULE = "isReschedule"
        private const val BOOKING_ID = "bookingId"
        private const val SELECTED_SERVICE_LIST = "bookServiceResponseData"
        private const val TITLE = "title"

        /**
         * Stores every argument that onCreate reads. The services are copied into an ArrayList so
         * they fit the Bundle's parcelable list.
         */
        @JvmStatic
        fun newInstance(
            bookServiceResponseData: List<BookServiceResponseData>,
            title: String,
            isReschedule: Boolean,
            bookingId: Int, user: User
        ): LabTestCalendarFragment {
            val fragment = LabTestCalendarFragment()
            val args = Bundle()
            args.putBoolean(IS_RESCHEDULE, isReschedule)
            args.putInt(BOOKING_ID, bookingId)
            args.putParcelableArrayList(
                SELECTED_SERVICE_LIST,
                ArrayList(bookServiceResponseData)
            )
            args.putString(TITLE, title)
            args.putParcelable("user", user)

            fragment.arguments = args
            return fragment
        }
    }
}
