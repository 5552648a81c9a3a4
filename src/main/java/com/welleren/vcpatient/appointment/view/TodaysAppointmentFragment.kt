/*
 * Shows a patient's appointments for today on one screen: doctor consultations go in the main
 * list, and service bookings are split into health-checkup, lab and radiology lists. The first
 * data comes from the fragment arguments set by newInstance. After a cancellation, the matching
 * view model reloads, and the LiveData observers registered in onViewCreated redraw the views.
 * UpcomingAppointmentViewModel handles doctor bookings, cancellation and video links;
 * BookingListViewModel handles service bookings and their cancellation; BlobViewModel resolves
 * prescription PDFs. The host activity takes over navigation and must implement
 * AppointmentListItemListener, and also BookAppointmentListener when a service booking is
 * rescheduled.
 */
package com.welleren.vcpatient.appointment.view

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.icu.text.SimpleDateFormat
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.welleren.vcpatient.R
import com.welleren.vcpatient.account.model.User
import com.welleren.vcpatient.appointment.model.Appointment
import com.welleren.vcpatient.appointment.model.DoctorConsultVideoLinkRequuestBody
import com.welleren.vcpatient.appointment.view.adapter.UpcomingAppointmentAdapter
import com.welleren.vcpatient.appointment.viewmodel.UpcomingAppointmentViewModel
import com.welleren.vcpatient.callbacks.AppointmentListItemListener
import com.welleren.vcpatient.callbacks.BookAppointmentListener
import com.welleren.vcpatient.configuration.model.Reason
import com.welleren.vcpatient.configuration.view.BaseFragment
import com.welleren.vcpatient.databinding.FragmentUpcomingAppointmentBinding
import com.welleren.vcpatient.download.model.Result
import com.welleren.vcpatient.hospital.model.Hospital
import com.welleren.vcpatient.lab_radiology_health_checkup.DateTimeUtills
import com.welleren.vcpatient.lab_radiology_health_checkup.appointmentslist.BookingListViewModel
import com.welleren.vcpatient.lab_radiology_health_checkup.appointmentslist.CancelServiceAppointmentDialog
import com.welleren.vcpatient.lab_radiology_health_checkup.appointmentslist.PhcItemsAdapter
import com.welleren.vcpatient.lab_radiology_health_checkup.appointmentslist.model.Appointment as PhcAppointment
import com.welleren.vcpatient.lab_radiology_health_checkup.appointmentslist.model.TestDetailArr
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.BookServiceResponseData
import com.welleren.vcpatient.lab_radiology_health_checkup.lab.ShowTestListDialogFragment
import com.welleren.vcpatient.lab_radiology_health_checkup.localdata.getDepartmentsFromSharedPreferences
import com.welleren.vcpatient.pdfViewer.view.PdfViewActivity
import com.welleren.vcpatient.pdfViewer.viewmodel.BlobViewModel
import com.welleren.vcpatient.utils.CalendarUtil
import com.welleren.vcpatient.utils.Constants
import com.welleren.vcpatient.utils.DateUtils
import com.welleren.vcpatient.utils.Utility
import java.util.Date
import java.util.Locale

/**
 * Argument keys of newInstance's appointment lists, read back in onCreate.
 */
private const val TODAYS_APPOINTMENT: String = "todaysAppointment"

private const val TODAYS_APPOINTMENT_PHC: String = "todaysAppointmentPhc"

/**
 * Acts as the row listener for the doctor-appointment adapter and as the reason listener for
 * CancelAppointmentFragment, so both call back into this fragment.
 */
class TodaysAppointmentFragment : BaseFragment(), UpcomingAppointmentAdapter.AppointmentViewModelListener,
    CancelAppointmentFragment.OnAppointmentCancelListener {

    /**
     * Reloads service bookings and cancels them, and its two LiveData streams are observed in
     * onViewCreated.
     */
    private val bookingListViewModel by viewModels<BookingListViewModel>()

    private lateinit var binding: FragmentUpcomingAppointmentBinding
    /**
     * Created in onCreateView and observed in onViewCreated, so observers must not be added before
     * onCreateView has run.
     */
    private lateinit var viewModel: UpcomingAppointmentViewModel
    private lateinit var hospital: Hospital
    private var user: User? = null

    private var appointmentListItemListener: AppointmentListItemListener? = null
    /**
     * Filled once from the arguments; later reloads come through viewModel.todayAppointment and do
     * not update this field.
     */
    private var todaysAppointmentList: List<Appointment>? = null
    private var todaysAppointmentPhcList: List<PhcAppointment>? = null

    private val blobViewModel : BlobViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host does not implement
        // AppointmentListItemListener, so the fragment can only be attached to such a host.
        appointmentListItemListener = context as AppointmentListItemListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        user = requireArguments().getParcelable("user")
        todaysAppointmentList = requireArguments().getParcelableArrayList(TODAYS_APPOINTMENT)
        todaysAppointmentPhcList = requireArguments().getParcelableArrayList(TODAYS_APPOINTMENT_PHC)
        // The !! requires a hospital already stored in prefs; every later call that uses hospital
        // depends on this value.
        hospital = prefs.hospital!!
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentUpcomingAppointmentBinding.inflate(inflater, container, false)
        user = requireArguments().getParcelable("user")
        viewModel = ViewModelProvider(this).get(UpcomingAppointmentViewModel::class.java)
        binding.swipeToRefresh.setOnRefreshListener {
            binding.swipeToRefresh.isRefreshing = false
            if (binding.progressBar.visibility == View.VISIBLE)
                return@setOnRefreshListener
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is added before the initial list is drawn, so a reload started later by a
        // cancellation reaches the same RecyclerView.
        addAppointmentListObserver()

        // The first list comes from the fragment arguments; viewModel.todayAppointment supplies it
        // again after a reload.
        setAppointAdapter(todaysAppointmentList)
        // This runs after setAppointAdapter because getPhcBookingList reads the doctor adapter's
        // item count to decide whether the empty view shows.
        todaysAppointmentPhcList?.let { getPhcBookingList(it) }
        binding.textTodaysAppointment.visibility = View.VISIBLE
        handleProgressBar(false)

        addCancelAppointmentObserver()
        addVideoConsultObserver()
        observeDecryptPdfResponse()
        // Cancellation reason returned by CancelServiceAppointmentDialog
        setFragmentResultListener("requestKey") { _, bundle ->
            val result = bundle.getString("cancellation_reason")
            // bookingId was stored by cancelAppointment before the dialog opened, so the reason is
            // matched to the booking the user picked. A missing reason is sent as an empty string,
            // and user and its id must both be non-null.
            bookingListViewModel.cancelAppointment(
                user!!.id!!.toInt(),
                bookingId, result ?: ""
            )
        }
        bookingListViewModel.packageBookingLiveDataList.observe(viewLifecycleOwner) { it ->
            when (it.status) {
                Result.Status.LOADING -> binding.progressBar.visibility = View.VISIBLE
                Result.Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE

                    val phcLabRadiologyBooking = it.data

                    // makeTodayAppointmentList narrows the downloaded bookings before they are
                    // split into the three section lists.
                    getPhcBookingList(DateTimeUtills().makeTodayAppointmentList(phcLabRadiologyBooking.appointments))


                }

                Result.Status.ERROR ->

                    binding.progressBar.visibility = View.GONE


                else -> {

                }
            }
        }

        bookingListViewModel.cancelServiceAppointmentLiveDataList.observe(viewLifecycleOwner) { it ->
            when (it.status) {
                Result.Status.LOADING -> binding.progressBar.visibility = View.VISIBLE
                Result.Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    // A successful cancellation starts a new download, whose result comes back
                    // through packageBookingLiveDataList above and redraws the lists.
                    bookingListViewModel.downloadPhcBookingList(hospital, user!!)
                }

                Result.Status.ERROR ->

                    binding.progressBar.visibility = View.GONE


                else -> {

                }
            }
        }

    }

    /**
     * Splits today's service bookings into three sections using departments cached in shared
     * preferences. A booking goes to lab when its department name is "Laboratory" or its
     * department id has testType LIS, and to radiology on "Radiology" or RIS. It goes to the
     * health-checkup list on "EXECUTIVE HEALTH CHECKUP", "others", or any other testType. The
     * three filters are independent, so one booking can appear in more than one section. An empty
     * section hides its header and removes its adapter.
     */
    private fun getPhcBookingList(phcBookingList: List<PhcAppointment>) {
        // The empty view shows only when there are no service bookings and the doctor list has no
        // rows. A missing doctor adapter counts as zero rows.
        binding.emptyView.visibility =
            if (phcBookingList.isEmpty() && (binding.recyclerView.adapter?.itemCount ?: 0) == 0) View.VISIBLE else View.GONE

        val departmentsList = getDepartmentsFromSharedPreferences(requireContext())

        val labDepartmentIds = departmentsList.filter {
            it.testType.equals("LIS", ignoreCase = true)
        }.distinctBy { it.departmentId }.map { it.departmentId }

        val radioDepartmentIds = departmentsList.filter {
            it.testType.equals("RIS", ignoreCase = true)
        }.distinctBy { it.departmentId }.map { it.departmentId }

        val phcDepartmentIds = departmentsList.filter {
            it.testType != "RIS" && it.testType != "LIS"
        }.distinctBy { it.departmentId }.map { it.departmentId }

        val tempLabBookingList = phcBookingList.filter { item ->
            item.departmentName.equals(
                "Laboratory",
                ignoreCase = true
            ) || labDepartmentIds.contains(item.departmentId)
        }

        val tempPhcBookingList = phcBookingList.filter { item ->
            (item.departmentName.equals(
                "EXECUTIVE HEALTH CHECKUP",
                ignoreCase = true
            ) || item.departmentName.equals("others", ignoreCase = true)) || phcDepartmentIds.contains(
                item.departmentId
            )
        }

        val tempRadiologyBookingList = phcBookingList.filter { item ->
            item.departmentName.equals(
                "Radiology",
                ignoreCase = true
            ) || radioDepartmentIds.contains(item.departmentId)
        }

        if (tempPhcBookingList.isEmpty()) {
            binding.textPhc.visibility = View.GONE
            binding.recyclerViewPhcBookings.adapter = null
        } else {
            binding.textPhc.visibility = View.VISIBLE
            phcItemsAdapter = PhcItemsAdapter(
                tempPhcBookingList.reversed(),
                labDepartmentIds,
                TodaysAppointmentFragmentCallCustomerCare(this), TodaysAppointmentFragmentAddToCalender(this), TodaysAppointmentFragmentPackageReschedule(this), TodaysAppointmentFragmentCancelAppointment(this), TodaysAppointmentFragmentShowTestDialog(this))

            binding.recyclerViewPhcBookings.adapter = phcItemsAdapter
            phcItemsAdapter?.notifyDataSetChanged()
        }

        if (tempLabBookingList.isEmpty()) {
            binding.textLab.visibility = View.GONE
            binding.recyclerViewLabTestBookings.adapter = null
        } else {
            binding.textLab.visibility = View.VISIBLE
            phcItemsAdapter = PhcItemsAdapter(
                tempLabBookingList.reversed(),
                labDepartmentIds,
                TodaysAppointmentFragmentCallCustomerCare(this), TodaysAppointmentFragmentAddToCalender(this), TodaysAppointmentFragmentPackageReschedule(this), TodaysAppointmentFragmentCancelAppointment(this), TodaysAppointmentFragmentShowTestDialog(this))
            binding.recyclerViewLabTestBookings.adapter = phcItemsAdapter
            phcItemsAdapter?.notifyDataSetChanged()
        }

        if (tempRadiologyBookingList.isEmpty()) {
            binding.textRadiology.visibility = View.GONE
            binding.recyclerViewRadiologyBookings.adapter = null
        } else {
            binding.textRadiology.visibility = View.VISIBLE
            phcItemsAdapter =
                PhcItemsAdapter(
                    tempRadiologyBookingList.reversed(),
                    labDepartmentIds,
                    TodaysAppointmentFragmentCallCustomerCare(this), TodaysAppointmentFragmentAddToCalender(this), TodaysAppointmentFragmentPackageReschedule(this), TodaysAppointmentFragmentCancelAppointment(this), TodaysAppointmentFragmentShowTestDialog(this))
            binding.recyclerViewRadiologyBookings.adapter = phcItemsAdapter
            phcItemsAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * A SUCCESS result opens the PDF viewer only when the returned string starts with "http"; any
     * other value just hides the progress bar.
     */
    private fun observeDecryptPdfResponse() {
        blobViewModel.prescriptionPdfLD.observe(viewLifecycleOwner){
            when(it.status){
                Result.Status.SUCCESS->{
                    binding.progressBar.visibility = View.GONE

                    val orderReportResponse = it.data

                    if (orderReportResponse.startsWith("http")) {
                        PdfViewActivity.startPdfViewActivity(
                            requireActivity(),
                            orderReportResponse
                        )
                    }


                }
                Result.Status.LOADING ->{
                    binding.progressBar.visibility = View.VISIBLE
                }
                Result.Status.ERROR ->{
                    binding.progressBar.visibility = View.GONE
                    Utility.showSnackbar(binding.root, getString(R.string.something_went_wrong))

                }
                else -> {}
            }
        }
    }

    /**
     * On SUCCESS with link data, the URL opens in the browser; if that data's URL is null, nothing
     * opens. Without link data, a toast asks the user to try later.
     */
    private fun addVideoConsultObserver() {
        viewModel.createVideolinkLiveData.observe(viewLifecycleOwner, Observer { response ->
            when (response.status) {
                Result.Status.LOADING -> {
                    handleProgressBar(true)
                }

                Result.Status.SUCCESS -> {
                    handleProgressBar(false)
                    val item = response.data
                    if (item?.consultVideoLinkData != null) {
                        openJoinCallLink(item.consultVideoLinkData?.videoConsultUrl)
                    } else {
                        Toast.makeText(
                            requireActivity(),
                            "The weblink is not available, please try later",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                Result.Status.ERROR -> {

                    handleProgressBar(false)
                }
            }
        })

    }

    /**
     * LOADING clears the current rows and shows progress, so old appointments do not stay visible
     * during a reload. SUCCESS rebuilds the adapter from the new list, and ERROR hides the list
     * and shows the empty view.
     */
    private fun addAppointmentListObserver() {

        viewModel.todayAppointment.observe(viewLifecycleOwner, Observer { response ->
            when (response.status) {
                Result.Status.ERROR -> {
                    binding.recyclerView.visibility = View.GONE
                    binding.emptyView.visibility = View.VISIBLE
                    handleProgressBar(false)
                }
                Result.Status.LOADING -> {
                    val adapter = binding.recyclerView.adapter as UpcomingAppointmentAdapter?
                    adapter?.let {
                        it.clearItems()
                    }
                    binding.emptyView.visibility = View.GONE
                    handleProgressBar(true)
                }
                Result.Status.SUCCESS -> {
                    handleProgressBar(false)
                    setAppointAdapter(response.data)
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.emptyView.visibility = View.GONE
                }
            }
        })
    }

    /**
     * On success, the alert's callback calls downloadTodayAppointment(0, user), and the result
     * reaches the list through addAppointmentListObserver.
     */
    private fun addCancelAppointmentObserver() {
        viewModel.cancelledAppointment.observe(viewLifecycleOwner, Observer { response ->
            when (response.status) {
                Result.Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
                Result.Status.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    Utility.showSnackbar(binding.root, response.throwable.message)
                }
                Result.Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    Utility.showAlert(
                            requireActivity(), getString(R.string.appointment_cancelled_message)
                    ) { viewModel.downloadTodayAppointment(0, user) }
                }
            }
        })
    }

    private fun handleProgressBar(visibility: Boolean) {
        binding.progressBar.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    /**
     * Each call builds a new adapter instead of updating the old one. The list passed in must not
     * be null, because filterItemsByRescheduled dereferences it with !!.
     */
    private fun setAppointAdapter(data: List<Appointment>?) {
        val adapter = UpcomingAppointmentAdapter(
            user, requireActivity(), filterItemsByRescheduled(data), this
        )
        binding.recyclerView.adapter = adapter
    }

    /**
     * The dialog gets this fragment as its listener, so the chosen reason comes back through
     * onCancelReason.
     */
    override fun onCancelAppointment(appointment: Appointment) {
        val newFragment: DialogFragment = CancelAppointmentFragment.newInstance(this, appointment)
        if (fragmentManager != null)
            newFragment.show(requireFragmentManager(), "")
    }

    override fun onRescheduleAppointment(appointment: Appointment) {
        // When the appointment belongs to another facility, the matching hospital from
        // Utility.getHospitalList() is saved to prefs.hospital before the host takes over. If
        // several match, the last one is kept. The hospital field of this fragment keeps its value
        // from onCreate.
        if (hospital.id != appointment.facilityId) {
            Utility.getHospitalList().forEach {
                if (it.id == appointment.facilityId) {
                    prefs.hospital = it
                }
            }
        }
        appointmentListItemListener?.onRescheduleAppointment(appointment)
    }

    override fun onPayNow(appointment: Appointment) {
        appointmentListItemListener?.onPayForAppointment(appointment)
    }

    override fun launchAppointmentActivity(appointment: Appointment, user: User) {
        val intent = Intent(requireActivity(), AppointmentActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable("appointment", appointment)
        bundle.putParcelable("user", user)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun onAddToCalender(appointment: Appointment) {
        // The event is added only when checkIfPermissionGranted returns true for WRITE_CALENDAR.
        if (checkIfPermissionGranted(Manifest.permission.WRITE_CALENDAR, getString(R.string.calendar_permission))) addCalenderEvent(appointment)
    }

    override fun onCancelReason(appointment: Appointment, reason: Reason) {
        viewModel.cancelAppointment(appointment, reason.name, user)
    }

    /**
     * CalendarUtil.addCalendarEvent returning 0L counts as failure; any other value counts as
     * success. Each outcome is shown in an alert.
     */
    private fun addCalenderEvent(appointment: Appointment) {
        val timeMillis =
                CalendarUtil.addCalendarEvent(requireActivity(), getString(R.string.doctor_appointment), getString(R.string.app_name), appointment.scheduleDateWithStartTime, true)
        if (timeMillis != 0L) {
            Utility.showAlert(requireActivity(), getString(R.string.event_added_success))
        } else {
            Utility.showAlert(requireActivity(), getString(R.string.something_went_wrong))
        }
    }

    /**
     * A URL starting with lowercase "https" opens directly in PdfViewActivity. Any other non-blank
     * value goes to blobViewModel, and its result comes back through observeDecryptPdfResponse. A
     * null or blank URL only shows a snackbar.
     */
    override fun onViewPrescription(appointment: Appointment) {
        val url = appointment.prescriptionUrl
        if (!url.isNullOrBlank()) {
            if (url.startsWith("https", false)) {
                PdfViewActivity.startPdfViewActivity(requireActivity(), url)
            } else {
                blobViewModel.downloadEncryptedLinkPdf(
                    appointment.prescriptionUrl,binding.root.context

                )

            }
        } else {
            Utility.showSnackbar(binding.root, getString(R.string.prescription_not_available))
        }
    }

    override fun onCallCustomerCare(appointment: Appointment) {
        if (checkIfPermissionGranted(Manifest.permission.CALL_PHONE, getString(R.string.call_phone))) {
            var contactNo = prefs.hospital!!.contactNo
            // The components are matched by position: the first is the hospital id and the seventh
            // is the number used. The default is the number of the hospital in prefs, and a
            // hospital whose id matches the appointment's facility replaces it, with the last
            // match winning.
            Utility.getHospitalList().forEach { (id, _, _, _, _, _, cNo) -> if (id == appointment.facilityId) contactNo = cNo }
            Utility.makeCall(contactNo, requireActivity())
        }
    }

    override fun onViewInvoice(appointment: Appointment) {
        Utility.openDefaultPdfViewer(requireActivity(), appointment.invoiceUrl, "application/pdf")
    }

    /**
     * Each !! throws NullPointerException when that value is missing. The appointment needs
     * scheduleDate, bookingCode, doctorName and registrationNo, and the user needs email, mobileNo
     * and firstName. The bookingCode is sent as both doctorBookingCode and bookingCode. The
     * response arrives through addVideoConsultObserver.
     */
    override fun onJoinVcCall(appointment: Appointment) {
        val consultationDetailRequestBody = DoctorConsultVideoLinkRequuestBody(
                scheduleDate = appointment.scheduleDate!!,
                emailId = user?.email!!,
                facilityName = hospital.description,
                landLineNo = hospital.contactNo,
                lastName = "",
                mobileNo = user?.mobileNo!!,
                firstName = user?.firstName!!,
                doctorBookingCode = appointment.bookingCode!!,
                id = appointment.id,
                bookingCode =appointment.bookingCode!!,
                consultType = appointment.consultType,
                doctorName = appointment.doctorName!!,
                enterpriseId = appointment.enterpriseId,
                facilityId = appointment.facilityId,
                registrationId = appointment.registrationId,
                registrationNo = appointment.registrationNo!!,
                middleName = ""
        )
        viewModel.createDoctorConsultVideoLink(consultationDetailRequestBody)
    }

    override fun onBookAppointment(appointment: Appointment?) {
        appointmentListItemListener?.onBookAppointmentService(appointment)
    }

    /**
     * Any exception from opening the browser is caught and printed, so a failed launch leaves the
     * screen unchanged.
     */
    private fun openJoinCallLink(videoConsultUrl: String?) {
        if (videoConsultUrl != null) {
            try {
                Utility.openWithChrome(activity, videoConsultUrl)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Copies every appointment except those with bookingStatus 4 into a new list, keeping their
     * order. A null input throws through the !!.
     */
    private fun filterItemsByRescheduled(items: List<Appointment>?): List<Appointment> {
        var filteredList = ArrayList<Appointment>()
        for (item in items!!) {
            if (item.bookingStatus != 4) {
                filteredList.add(item)
            }
        }
        return filteredList
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param user            Logged-in user.
         * @param appointmentList Today's doctor appointments.
         * @return A new instance of fragment TodaysAppointmentFragment.
         */
        @JvmStatic
        fun newInstance(
            user: User?,
            appointmentList: List<Appointment>,
            phcBookingList: List<PhcAppointment>
        ): Fragment {
            val fragment: Fragment = TodaysAppointmentFragment()
            val args = Bundle()
            args.putParcelable("user", user)
            // The lists are copied into ArrayLists so they can be stored as parcelable array lists
            // and read back in onCreate.
            args.putParcelableArrayList(TODAYS_APPOINTMENT, ArrayList<Parcelable>(appointmentList))
            args.putParcelableArrayList(TODAYS_APPOINTMENT_PHC, ArrayList<Parcelable>(phcBookingList))

            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set by getPhcBookingList, where each non-empty section assigns a new adapter, so the field
     * holds the adapter made last.
     */
    private var phcItemsAdapter: PhcItemsAdapter? = null

    /**
     * Finds the first hospital whose description contains bookingHospitalName, ignoring case, and
     * calls its number. If nothing matches or the number is blank after trimming, the number of
     * the hospital in prefs is used. For example, a name found in two descriptions uses the first
     * hospital in list order.
     */
    fun callCustomerCare(bookingHospitalName: String) {
        if (checkIfPermissionGranted(Manifest.permission.CALL_PHONE, getString(R.string.call_phone))) {
            val hospitalList = Utility.getHospitalList()
            val list = hospitalList.filter { f ->
                (f.description.contains(bookingHospitalName, true))
            }
            val contactNo = list.firstOrNull()?.contactNo.orEmpty()
            Utility.makeCall(if (contactNo.trim().isEmpty()) prefs.hospital!!.contactNo else contactNo, requireActivity())
        }

    }

    fun showTestDialog(mList: List<TestDetailArr>) {
        // Shown on the parent fragment manager, so the dialog outlives nothing beyond this
        // fragment's parent.
        ShowTestListDialogFragment.newInstance(mList, true).show(parentFragmentManager, "")
    }

    /**
     * Stores the booking id in the field before the dialog opens, because the reason arrives later
     * through the "requestKey" result listener in onViewCreated, which reads that field.
     */
    fun cancelAppointment(bookingId: Int) {
        this.bookingId = bookingId
        CancelServiceAppointmentDialog.newInstance()
            .show(requireActivity().supportFragmentManager, "")
    }

    /**
     * Holds the booking chosen for cancellation between cancelAppointment and the fragment result.
     * It stays 0 until a booking is chosen.
     */
    var bookingId = 0

    /**
     * The ISO-style appointment string is split into a date part and a 12-hour time part, joined
     * with a space, then converted to the pattern with six fraction digits and parsed into a Date.
     * For example, a time of 14:30 becomes "02:30 PM" and then "14:30" again. Any parse or
     * calendar failure is caught and only printed.
     */
    fun onAddToCalender(appointmentDate: String, title: String) {
        try {
            if (isWriteCalendarAllowed()) {
                val newDate = DateUtils.changeDateFormatWithoutUTC(
                    "EEE, d MMM, yyyy hh:mm a",
                    "yyyy-MM-dd HH:mm:ss.SSSSSS",
                    "${
                        DateUtils.getDate(
                            appointmentDate,
                            "yyyy-MM-dd'T'HH:mm:ss", "EEE, d MMM, yyyy"
                        )
                    } ${DateUtils.getDate(appointmentDate, "yyyy-MM-dd'T'HH:mm:ss", "hh:mm a")}"
                )
                val myDate: Date = SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss.SSSSSS",
                    Locale.getDefault()
                ).parse(newDate)

                addCalenderEventPHC(myDate, title)
            } else {
                // Without permission, only the request is made, so the user must tap again once it
                // is granted.
                requestCalendarPermission()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun requestCalendarPermission() {
        // The context is cast to Activity, so this requires the fragment to be attached. When a
        // rationale is due, a snackbar explains the need; otherwise the system dialog is requested
        // with code 104.
        if (ActivityCompat.shouldShowRequestPermissionRationale(getContext()!! as Activity, Manifest.permission.WRITE_CALENDAR)) {
            Utility.showPermissionSnackbar(binding.root, getString(R.string.calendar_permission), getContext())
        } else {
            requestPermissions(arrayOf(Manifest.permission.WRITE_CALENDAR), 104)
        }
    }

    private fun isWriteCalendarAllowed(): Boolean =
        ActivityCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.WRITE_CALENDAR
        ) == PackageManager.PERMISSION_GRANTED


    /**
     * Works like addCalenderEvent, where 0L means failure, but reports through a snackbar and uses
     * the given title instead of the doctor-appointment string.
     */
    private fun addCalenderEventPHC(appointment: Date?, title: String) {
        val timeMillis = CalendarUtil.addCalendarEvent(
            getContext(),
            title,
            getString(R.string.app_name),
            appointment,
            true
        )
        if (timeMillis != 0L) {
            Utility.showSnackbar(binding.root, getString(R.string.event_added_success))

        } else {
            Utility.showSnackbar(binding.root, getString(R.string.something_went_wrong))
        }


    }

    fun packageReschedule(
        bookServiceResponseData: BookServiceResponseData,
        isReschedule: Boolean,
        bookingId: Int
    ) {

        val departmentId = bookServiceResponseData.departmentId
        // The department id picks the screen title: 73 gives BOOK_RADIOLOGY, 32 gives
        // HEALTH_CHECKUP, and any other id gives BOOK_LAB_TESTS.
        val titleFragment = when (departmentId) {
            73 ->  Constants.BOOK_RADIOLOGY
            32 -> Constants.HEALTH_CHECKUP
            else -> Constants.BOOK_LAB_TESTS
        }

        (activity as BookAppointmentListener).onReschedulePhcLabRadiologyAppointments(
            bookServiceResponseData, true,
            bookingId, bookServiceResponseData.departmentId, titleFragment, user
        )

    }

}
