/*
 * Builds the hospital home screen for the signed-in user. It shows a time-of-day greeting, today's
 * appointment count, fixed booking cards, the selected hospital's specialities, home-care
 * categories and in-patient request categories. onCreateView creates the view models, registers
 * LiveData observers on viewLifecycleOwner and starts the downloads. Most observers toggle the
 * shared progress bar and then fill a RecyclerView or store the result in a field. The chosen
 * hospital is kept both in prefs.hospital and in selectedHospital, and it changes through
 * onHospitalSelected, which the selection dialog, the local broadcast receiver and the
 * first-hospital fallback all call. Stored results such as bookServicesTestList, appointmentList
 * and phcBookingList are later handed to HomeActivity or TodaysAppointmentFragment when the user
 * taps.
 */
package com.welleren.vcpatient.hospital.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.welleren.vcpatient.R
import com.welleren.vcpatient.account.model.User
import com.welleren.vcpatient.account.session.SessionManager
import com.welleren.vcpatient.appointment.model.Appointment
import com.welleren.vcpatient.appointment.view.AppointmentActivity
import com.welleren.vcpatient.appointment.view.TodaysAppointmentFragment
import com.welleren.vcpatient.appointment.viewmodel.UpcomingAppointmentViewModel
import com.welleren.vcpatient.book_test.model.HomeCareCategory
import com.welleren.vcpatient.book_test.model.HomeCareCategoryResponse
import com.welleren.vcpatient.callbacks.OnItemClickListener
import com.welleren.vcpatient.callbacks.SpecialityItemDoctorListener
import com.welleren.vcpatient.callbacks.SpecialityListener
import com.welleren.vcpatient.configuration.listener.HospitalSelectionListener
import com.welleren.vcpatient.configuration.model.NavigateTo
import com.welleren.vcpatient.configuration.model.ParameterDetail
import com.welleren.vcpatient.configuration.view.BaseFragment
import com.welleren.vcpatient.configuration.view.HomeActivity
import com.welleren.vcpatient.configuration.viewmodel.ConfigViewModel
import com.welleren.vcpatient.configuration.viewmodel.LocationViewModel
import com.welleren.vcpatient.configuration.viewmodel.UserViewModel
import com.welleren.vcpatient.databinding.FragmentHospitalHomeBinding
import com.welleren.vcpatient.doctor.model.Doctor
import com.welleren.vcpatient.doctor.viewmodel.DoctorListViewModel
import com.welleren.vcpatient.download.model.Result
import com.welleren.vcpatient.hospital.model.Hospital
import com.welleren.vcpatient.hospital.model.HospitalFlow
import com.welleren.vcpatient.hospital.view.adapter.HomeScreenHomeCareCategoryAdapter
import com.welleren.vcpatient.hospital.view.adapter.HomeSpecialtiesAdapter
import com.welleren.vcpatient.hospital.view.adapter.HospitalFlowAdapter
import com.welleren.vcpatient.hospital.viewmodel.HospitalViewModel
import com.welleren.vcpatient.ipd_services.model.adapter.HospitalClicksLister
import com.welleren.vcpatient.ipd_services.model.adapter.IpdPatientCategoryAdapter
import com.welleren.vcpatient.ipd_services.model.model.PatientCategoryList
import com.welleren.vcpatient.ipd_services.model.model.SaveInPatientRequestBody
import com.welleren.vcpatient.ipd_services.model.viewmodel.IpdServicesViewModel
import com.welleren.vcpatient.ipd_services.model.views.IpdServicesHistoryDialog
import com.welleren.vcpatient.lab_radiology_health_checkup.DateTimeUtills
import com.welleren.vcpatient.lab_radiology_health_checkup.HospitalDataViewModel
import com.welleren.vcpatient.lab_radiology_health_checkup.appointmentslist.BookingListViewModel
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.BookServiceResponseData
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.BookServicesResponse
import com.welleren.vcpatient.lab_radiology_health_checkup.health.viewmodel.BookServiceViewModel
import com.welleren.vcpatient.lab_radiology_health_checkup.localdata.Department
import com.welleren.vcpatient.lab_radiology_health_checkup.localdata.saveDepartmentsToSharedPreferences
import com.welleren.vcpatient.preventive.model.CategoryPackageListResponse
import com.welleren.vcpatient.speciality.model.SpecialityModel
import com.welleren.vcpatient.utils.Constants
import com.welleren.vcpatient.utils.DataHolder
import com.welleren.vcpatient.utils.FragmentHelper
import com.welleren.vcpatient.utils.Utility
import com.welleren.vcpatient.vital.network.Resource
import java.util.Calendar

/**
 * Implements the listeners for its own views, appointment items, the hospital selection dialog and
 * in-patient category clicks. HomeActivity and SpecialityListener are reached by casting
 * requireActivity(), so the host activity must be a HomeActivity that also implements
 * SpecialityListener, or those casts throw ClassCastException.
 */
class HospitalHomeFragment : BaseFragment(), View.OnClickListener, OnItemClickListener<Appointment>,
    HospitalSelectionListener, HospitalClicksLister {
    /**
     * Assigned in onCreateView and read with !! everywhere after that, including inside observers
     * and network callbacks.
     */
    private var binding: FragmentHospitalHomeBinding? = null

    private var hospitalViewModel: HospitalViewModel? = null

    private var doctorListViewModel: DoctorListViewModel? = null

    private var user: User? = null
    private var todaysAppointmentCount = 0
    private var viewModel: UpcomingAppointmentViewModel? = null

    /**
     * One request body shared by two steps: inPatientObservers fills in the admission fields, and
     * onClickIpdServices adds the category fields. Each category click overwrites the category
     * fields of this same object before it is passed to the dialog.
     */
    private var saveInPatientRequestBody: SaveInPatientRequestBody? = null
    private val ipdServicesViewModel: IpdServicesViewModel by viewModels()
    /**
     * Bed number from the admission record. It stays empty until patient details arrive and is
     * passed to IpdServicesHistoryDialog.
     */
    private var roomNumber = ""
    private var selectedHospital: Hospital? = null
    private var configViewModel: ConfigViewModel? = null

    private val bookServiceViewModel: BookServiceViewModel by viewModels()

    /**
     * Last successful speciality list, unfiltered; it is also stored in DataHolder.
     */
    private var doctorsAndSpecialityList: List<SpecialityModel> = ArrayList()

    /**
     * Booking services for the hospital known at creation time. It is cleared on error and handed
     * to the radiology, health-checkup and lab screens by flowListener, so a card tapped before
     * the download succeeds passes an empty list.
     */
    private var bookServicesTestList: List<BookServiceResponseData> = ArrayList()

    companion object {
        @JvmStatic
        fun newInstance(): HospitalHomeFragment {
            return HospitalHomeFragment()
        }

        // Stores the doctor under "speciality" and the flag under "is_search"; isDoctorSelected
        // must be non-null, otherwise the !! throws a NullPointerException.
        @JvmStatic
        fun newInstance(speciality: Doctor?, isDoctorSelected: Boolean?): HospitalHomeFragment {
            val fragment = HospitalHomeFragment()
            val bundle = Bundle()
            bundle.putParcelable("speciality", speciality)
            bundle.putBoolean("is_search", isDoctorSelected!!)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Maps the cardType strings created in setFlowAdapter to HomeActivity navigation. The strings
     * must match those in setFlowAdapter exactly, and an unknown type does nothing. The lab-test
     * card passes configViewModel.sponsorId, which addParameterDetailObserver fills in once the
     * parameter details load.
     */
    private val flowListener = object : OnItemClickListener<HospitalFlow> {
        override fun onItemClick(hospitalFlow: HospitalFlow, view: View?, position: Int) {
            when (hospitalFlow.cardType) {
                "book_order_medicine" -> {
                    (requireActivity() as HomeActivity).showAddressDialog(NavigateTo.UPLOAD_PRESCRIPTION)
                }

                "book_consult" -> {
                    (requireActivity() as HomeActivity).gotoMoveDashboardPage(1);
                }

                "book_radiology_test" -> {
                    (requireActivity() as HomeActivity).openRadiologyFragment(
                        Constants.BOOK_RADIOLOGY,
                        bookServicesTestList
                    )
                }

                "book_health_check_up" -> {
                    (requireActivity() as HomeActivity).openRadiologyFragment(
                        Constants.HEALTH_CHECKUP,
                        bookServicesTestList
                    )
                }

                "book_lab_test" -> {
                    (requireActivity() as HomeActivity).openLabTestFragment(
                        configViewModel!!.sponsorId,
                        bookServicesTestList
                    )
                }
            }
        }
    }
    /**
     * Runs only between onStart and onStop. It re-reads prefs.hospital instead of the intent
     * extras, so the sender has to save the hospital in prefs before broadcasting; a null hospital
     * is ignored.
     */
    private var hospitalSelectionBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (prefs.hospital != null) {
                selectedHospital = prefs.hospital
                onHospitalSelected(selectedHospital!!)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once per fragment instance. It may be null, which is why later requests are wrapped
        // in user?.let.
        user = SessionManager.getInstance().session.primaryUser
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated first because every observer registered below writes to it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hospital_home, container, false)
        viewModel = ViewModelProvider(this).get(UpcomingAppointmentViewModel::class.java)
        saveInPatientRequestBody = SaveInPatientRequestBody()

        hospitalViewModel = ViewModelProvider(
            this, HospitalViewModel.HospitalViewModelFactory.getInstance()
        ).get(HospitalViewModel::class.java)
        doctorListViewModel =
            ViewModelProvider(this).get(DoctorListViewModel::class.java)
        // Scoped to the activity, so the sponsorId and billCategoryId set by this fragment are
        // shared with other fragments that fetch ConfigViewModel from the same activity.
        configViewModel = ViewModelProvider(requireActivity()).get(ConfigViewModel::class.java)
        addStartDoctorObserver()
        // When a hospital was saved earlier, its parameters start loading and its description
        // fills the label right away. That non-empty label later stops setHospitalData from
        // replacing the hospital with the first one in the list.
        selectedHospital = prefs.hospital
        if (selectedHospital != null) {
            configViewModel!!.downloadParameterDetails(selectedHospital!!.id)
            val hospitalDesc: String? = selectedHospital!!.description
            binding!!.incHospitalSelectionLayout.tvSelectedHospital.setText(hospitalDesc)
        }
        // Booking services are requested only when a hospital id is known at this point.
        selectedHospital?.id?.let { bookServiceViewModel.downloadBookingServices(it) }
        // Besides the hospital list, this also starts the speciality and upcoming-appointment
        // downloads, so their observers must already be registered, as addStartDoctorObserver is
        // above.
        downloadHospitals()
        addAppointmentObserver()
        setFlowAdapter()
        setHomeCareAdapter()
        addParameterDetailObserver()
        bookServiceFlowObserver()
        phcBookingListObserver()
        inPatientObservers()
        binding!!.viewAllSpeciality.setOnClickListener(this)
        val name = UserViewModel(user).firstName
        addGreetingTime(name)
        // The hospital name, the location icon and the selection arrow all open the same hospital
        // selection dialog.
        binding!!.incHospitalSelectionLayout.tvSelectedHospital
            .setOnClickListener { v: View? -> loadHospitalSelectionDialog() }
        binding!!.incHospitalSelectionLayout.locationIcon
            .setOnClickListener { v: View? -> loadHospitalSelectionDialog() }
        binding!!.incHospitalSelectionLayout.ivSelection
            .setOnClickListener { v: View? -> loadHospitalSelectionDialog() }
        return binding!!.getRoot()
    }

    /**
     * Activity-scoped, so the hospital pushed here in onHospitalSelected is visible to other
     * fragments of the same activity.
     */
    private val hospitalSharedViewModel: HospitalDataViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The container becomes visible only when appointmentList has items (see
        // addAppointmentObserver), so a tap normally finds a list. Any exception thrown while
        // adding the fragment is printed and swallowed.
        binding!!.appointmentsContainer.setOnClickListener { v: View? ->
            try {
                FragmentHelper.addFragment(
                    requireActivity(), R.id.home_container, if (appointmentList != null)
                        TodaysAppointmentFragment.newInstance(user, appointmentList!!, phcBookingList)
                    else null, true
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private val bookingListViewModel: BookingListViewModel by viewModels()
    /**
     * The PHC booking download is started from addAppointmentObserver after the appointment
     * request ends, whether it succeeded or failed, so this list always loads after the
     * appointments.
     */
    private fun phcBookingListObserver() {
        bookingListViewModel.packageBookingLiveDataList.observe(viewLifecycleOwner) {
            when (it.status) {
                Result.Status.LOADING -> {
                    binding!!.progressBar.visibility = View.VISIBLE
                }

                Result.Status.SUCCESS -> {
                    binding!!.progressBar.visibility = View.GONE
                    // Keeps the previous list when no bookings came back
                    if (it.data.appointments.isNotEmpty()) {
                        // The converted list is kept for the tap on the appointments container,
                        // which passes it to TodaysAppointmentFragment.
                        phcBookingList = DateTimeUtills().makeTodayAppointmentList(it.data.appointments)
                    }

                }

                Result.Status.ERROR -> {
                    binding!!.progressBar.visibility = View.GONE

                }

                else -> {

                }
            }


        }
    }

    /**
     * Starts as an empty list, not null; each successful appointment load replaces it with the
     * data, or with an empty list when the data is null.
     */
    private var appointmentList: List<Appointment>? = emptyList()
    /**
     * Uses the lab/radiology Appointment type, written out in full because the imported
     * Appointment is a different class.
     */
    private var phcBookingList: List<com.welleren.vcpatient.lab_radiology_health_checkup.appointmentslist.model.Appointment> =
        emptyList()

    private fun bookServiceFlowObserver() {

        // On success the services are kept for the booking cards and also saved as Department
        // entries through saveDepartmentsToSharedPreferences; on error the list is cleared and
        // nothing is saved.
        bookServiceViewModel.allRadiologyLD.observe(viewLifecycleOwner, object : Observer<Result<BookServicesResponse>> {
            override fun onChanged(it: Result<BookServicesResponse>) {
                when (it.status) {

                    Result.Status.LOADING -> {
                        binding!!.progressBar.visibility = View.VISIBLE
                    }


                    Result.Status.SUCCESS -> {
                        binding!!.progressBar.visibility = View.GONE
                        // A null response body or a null inner list becomes an empty list, so the
                        // map below and the booking cards never see null.
                        bookServicesTestList = it.data?.data ?: emptyList()

                        // Each service becomes one Department carrying its test type, department
                        // and sub-department names and ids, in the same order. For example, three
                        // services produce three Departments.
                        val transformedList = bookServicesTestList.map { bookServiceResponseData ->
                            Department(
                                bookServiceResponseData.testType,
                                bookServiceResponseData.departmentName,
                                bookServiceResponseData.subDepartmentName,
                                bookServiceResponseData.subDepartmentId,
                                bookServiceResponseData.departmentId
                            )
                        }

                        saveDepartmentsToSharedPreferences(requireContext(), transformedList)
                    }

                    Result.Status.ERROR -> {
                        bookServicesTestList = emptyList()
                        binding!!.progressBar.visibility = View.GONE
                    }

                    else -> {

                    }
                }
            }

        });

    }


    /**
     * The user's admission, if any, fills the in-patient request body; an admitted patient then gets
     * the request categories, each opening its requests.
     */
    private fun inPatientObservers() {
        ipdServicesViewModel.patientDetailsLiveData.observe(viewLifecycleOwner) {
            // firstOrNull means only the first admission record is used. An empty or missing list
            // leaves the body unfilled and no categories are requested.
            val admission = it.data?.patientDetailsIpResponseData?.firstOrNull()
            if (it.status == Result.Status.SUCCESS && admission != null) {
                saveInPatientRequestBody!!.apply {
                    registrationId = admission.registrationId
                    registrationNo = admission.registrationNo
                    encounterId = admission.encounterId
                    encounterNo = admission.encounterNo
                    enterpriseId = admission.enterpriseId
                    facilityId = admission.facilityId
                    patientName = admission.patientName
                }
                roomNumber = admission.bedNo
                // Categories are requested only after the body is filled, so the category adapter,
                // and with it onClickIpdServices, only exists once the admission fields are set.
                ipdServicesViewModel.getPatientCategoryList()
            }
        }
        ipdServicesViewModel.patientCategoryListLiveData.observe(viewLifecycleOwner) {
            if (it.status == Result.Status.SUCCESS) {
                // A successful response with a null list shows an empty strip; failures leave the
                // current adapter in place.
                binding!!.rvIpdServices.adapter = IpdPatientCategoryAdapter(it.data?.data ?: emptyList(), this)
            }
        }
        // No request is made without a user. A null registrationId is sent as 0 and a null
        // registrationNo as an empty string.
        user?.let {
            ipdServicesViewModel.getPatientDetailsIP(
                hashMapOf<String, Any>("registrationId" to (it.registrationId ?: 0), "registrationNo" to (it.registrationNo ?: ""))
            )
        }
    }

    override fun onClickIpdServices(items: PatientCategoryList) {
        saveInPatientRequestBody!!.apply {
            categoryId = items.id
            categoryCode = items.categoryCode
            categoryName = items.categoryValue
        }
        // Shown through childFragmentManager, so the dialog is tied to this fragment rather than
        // to the activity.
        IpdServicesHistoryDialog.newInstance(saveInPatientRequestBody!!, items.categoryValue, roomNumber, items.categoryCode)
            .show(childFragmentManager, IpdServicesHistoryDialog::class.java.name)
    }

    /**
     * Uses the device's local hour: 0–11 gives morning, 12–15 afternoon, and 16–23 evening. For
     * example, 15:59 is hour 15, so afternoon, while 16:00 gives evening.
     */
    private fun addGreetingTime(name: String) {
        val calendar = Calendar.getInstance()
        val timeOfDay = calendar[Calendar.HOUR_OF_DAY]
        var greeting = ""
        greeting = if (timeOfDay < 12) {
            "Good morning $name!"
        } else if (timeOfDay < 16) {
            "Good afternoon $name!"
        } else {
            "Good evening $name!"
        }
        binding!!.title.text = greeting
    }

    private fun addParameterDetailObserver() {
        // Looks up two parameters, matched without regard to case: "PR" sets sponsorId and
        // "DefaultOPDCategoryID" sets billCategoryId. If there are duplicates, findAny takes any
        // one of them. parameterValue must parse as an Int, or toInt throws a
        // NumberFormatException.
        configViewModel!!.getParameterDetails().observe(viewLifecycleOwner) { parameterDetailResponse ->
            when (parameterDetailResponse.status) {
                Result.Status.SUCCESS -> {
                    val sponsorDetails = parameterDetailResponse.data.stream()
                        .filter { x: ParameterDetail -> "PR".equals(x.parameterCode, ignoreCase = true) }
                        .findAny().orElse(null)
                    val billCategoryDetails = parameterDetailResponse.data.stream()
                        .filter { x: ParameterDetail ->
                            "DefaultOPDCategoryID".equals(
                                x.parameterCode,
                                ignoreCase = true
                            )
                        }
                        .findAny().orElse(null)
                    // A missing parameter leaves the id that ConfigViewModel already held.
                    if (sponsorDetails != null) {
                        configViewModel!!.sponsorId = sponsorDetails.parameterValue.toInt()
                    }
                    if (billCategoryDetails != null) {
                        configViewModel!!.billCategoryId = billCategoryDetails.parameterValue.toInt()
                    }
                    binding!!.progressBar.visibility = View.GONE
                }

                Result.Status.ERROR -> {
                    binding!!.progressBar.visibility = View.GONE
                    Utility.showSnackbar(binding!!.root, "Error")
                }

                Result.Status.LOADING -> {
                    binding!!.progressBar.visibility = View.VISIBLE
                }

                else -> {
                }
            }
        }
    }

    private fun addStartDoctorObserver() {
        // Updates are delivered only once the view lifecycle is started, so by then
        // selectedHospital is normally set. setSpecialitiesAdapter relies on that because it reads
        // selectedHospital!!.id.
        doctorListViewModel!!.getSpecialityList().observe(viewLifecycleOwner) { doctorListResponse ->
            when (doctorListResponse.status) {
                Result.Status.SUCCESS -> {
                    binding!!.progressBar.visibility = View.GONE
                    doctorsAndSpecialityList = doctorListResponse.data
                    DataHolder.setData(doctorsAndSpecialityList as ArrayList<SpecialityModel>)
                    (requireActivity() as HomeActivity).setSpecialityList(doctorListResponse.data)
                    setSpecialitiesAdapter(doctorListResponse.data)
                }

                Result.Status.ERROR -> {
                    // On error the strip is replaced with an empty list rather than keeping the
                    // previous items.
                    setSpecialitiesAdapter(ArrayList())
                    binding!!.progressBar.visibility = View.GONE
                }

                Result.Status.LOADING -> {
                    binding!!.progressBar.visibility = View.VISIBLE
                }

                else -> {
                }
            }
        }
    }

    private fun addAppointmentObserver() {
        // Both success and error start the PHC booking download for the selected hospital, which
        // chains that request after this one.
        viewModel!!.getUpcomingAppointment().observe(viewLifecycleOwner) { upcomingAppointment ->

            when (upcomingAppointment.status) {
                Result.Status.SUCCESS -> {
                    user?.let { bookingListViewModel.downloadPhcBookingList(selectedHospital, it) }
                    binding!!.progressBar.visibility = View.GONE
                    appointmentList = upcomingAppointment.data ?: emptyList()
                    binding!!.subTitle.visibility = View.VISIBLE
                    // Drives the subtitle wording. For example, a size of 1 reads "You have 1
                    // appointment today", a size of 3 reads "You have 3 appointments today", and 0
                    // uses the no-appointment string resource.
                    val count = appointmentList?.size.toString()
                    if (appointmentList != null && !appointmentList!!.isEmpty()) {
                        if (appointmentList!!.size == 1) {
                            binding!!.subTitle.text = "You have $count appointment today"
                        } else {
                            binding!!.subTitle.text = "You have $count appointments today"
                        }
                        binding!!.appointmentsContainer.visibility = View.VISIBLE
                    } else {
                        binding!!.subTitle.text = getString(R.string.you_have_no_appointment_today)
                        binding!!.appointmentsContainer.visibility = View.GONE
                    }
                }

                // On error the previous appointmentList is kept but the container is hidden, so
                // the stale list cannot be opened from here.
                Result.Status.ERROR -> {
                    user?.let { bookingListViewModel.downloadPhcBookingList(selectedHospital, it) }
                    binding!!.progressBar.visibility = View.GONE
                    binding!!.subTitle.visibility = View.VISIBLE
                    binding!!.appointmentsContainer.visibility = View.GONE
                }

                Result.Status.LOADING -> {
                    binding!!.appointmentsContainer.visibility = View.GONE
                    binding!!.progressBar.visibility = View.VISIBLE
                }

                else -> {
                }
            }
        }
    }

    private fun setFlowAdapter() {
        // Five fixed cards in display order. The last argument of each card is the cardType that
        // flowListener switches on.
        val arrayList = ArrayList<HospitalFlow>()
        arrayList.add(
            HospitalFlow(
                R.color.hospital_flow_color_1,
                R.drawable.ic_doctor_consult,
                getString(R.string.book_doctor_consult),
                "book_consult"
            )
        )
        arrayList.add(
            HospitalFlow(
                R.color.hospital_flow_color_2,
                R.drawable.ic_lab_test,
                getString(R.string.book_lab_tests),
                "book_lab_test"
            )
        )
        arrayList.add(
            HospitalFlow(
                R.color.hospital_flow_color_3,
                R.drawable.ic_radiology,
                getString(R.string.book_radiology_tests),
                "book_radiology_test"
            )
        )
        arrayList.add(
            HospitalFlow(
                R.color.hospital_flow_color_4,
                R.drawable.ic_health_checkup,
                getString(R.string.book_health_check_up),
                "book_health_check_up"
            )
        )
        arrayList.add(
            HospitalFlow(
                R.color.hospital_flow_color_5,
                R.drawable.ic_order_medicine,
                getString(R.string.book_order_medicine),
                "book_order_medicine"
            )
        )
        binding!!.rvFlowSelection.adapter = HospitalFlowAdapter(requireActivity(), arrayList, flowListener)
    }

    /** The home-care category strip; a category's services open as the categories screen opens them. */
    private fun setHomeCareAdapter() {
        // A new, unscoped LocationViewModel is created for each call. The success callback fills
        // the strip, using an empty list when homeCareCategoryList is null.
        LocationViewModel().callHomeCareCategory(object : LocationViewModel.HomeCareCategoryResponseListener {
            override fun onHomeCareCategoryResponse(response: HomeCareCategoryResponse) {
                binding!!.rvHomeCareCategory.adapter = HomeScreenHomeCareCategoryAdapter(response.homeCareCategoryList ?: emptyList(), homeCareListener)
            }

            override fun onHomeCareCategoryError(code: Int, throwable: String?) {
            }
        })
    }

    private val homeCareListener = OnItemClickListener<HomeCareCategory> { category, _, _ ->
        LocationViewModel().callTestListByCategoryAPI("3", category.id, "all", object : LocationViewModel.HomeCareCategoryTestsResponseListener {
            override fun onHomeCareCategoryTestResponse(response: CategoryPackageListResponse) {
                // The response can arrive after the fragment was removed; without this check,
                // requireActivity would throw an IllegalStateException.
                if (!isAdded) return
                // A null testItemList means nothing happens on the tap.
                response.testItemList?.let { (requireActivity() as HomeActivity).handleHomeCareCategorySelected(category, it) }
            }

            override fun onHomeCareCategoryTestError(code: Int, throwable: String?) {
            }
        })
    }

    private fun setSpecialitiesAdapter(specialityList: List<SpecialityModel>) {
        // Only the specialities that getFilterByHospital keeps for the selected hospital are
        // shown. Tapping one asks the host SpecialityListener to open that speciality.
        val list = doctorListViewModel!!.getFilterByHospital(specialityList, selectedHospital!!.id)
        binding!!.specialityRecyclerview.adapter =
            HomeSpecialtiesAdapter(list, SpecialityItemDoctorListener { specialityModel: SpecialityModel? ->
                (requireActivity() as SpecialityListener).openSpecialityList(
                    specialityModel
                )
            })
    }

    /**
     * Handles the views registered with this fragment as their click listener, dispatching on view
     * id; the view-all link asks the host to show every speciality.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.location_icon -> loadHospitalSelectionDialog()
            R.id.view_all_speciality -> (requireActivity() as SpecialityListener).onViewAllSpeciality()
        }
    }

    fun refreshUpcomingAppointment() {
    }

    override fun onStart() {
        super.onStart()
        // Registered here and unregistered in onStop, so hospital changes are only applied while
        // the fragment is started. The two calls must stay paired, or the receiver stays
        // registered after the fragment stops.
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(hospitalSelectionBroadcastReceiver, IntentFilter("hospital_selection_broadcast"))
    }

    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(hospitalSelectionBroadcastReceiver)
    }

    private fun downloadHospitals() {
        // Specialities are requested for the hospital saved in prefs, which may be null on first
        // launch. onHospitalSelected requests them again once a hospital is chosen.
        doctorListViewModel!!.download(prefs.hospital)
        viewModel!!.downloadUpcomingAppointment(0, user)
        hospitalViewModel!!.getHospitals().observe(viewLifecycleOwner) { hospitalListResponse ->
            when (hospitalListResponse.status) {
                Resource.Status.LOADING -> binding!!.progressBar.visibility = View.VISIBLE
                Resource.Status.SUCCESS -> {
                    binding!!.progressBar.visibility = View.GONE
                    // The list is stored through Utility before the null check, so a null result
                    // is stored as well.
                    Utility.setHospitalList(hospitalListResponse.data)
                    if (hospitalListResponse.data != null) {
                        setHospitalData(hospitalListResponse.data!!)
                    }
                }

                Resource.Status.ERROR -> binding!!.progressBar.visibility = View.GONE
                else -> {
                }
            }
        }
    }

    // Falls back to the first hospital when none has been chosen yet
    private fun setHospitalData(hospitalList: List<Hospital>) {
        // Two passes follow. The first stores the first hospital only when none is selected. The
        // second runs only while the label is still empty, meaning no hospital has been shown yet,
        // and it sets the first hospital and calls onHospitalSelected. Example: with no saved
        // hospital and a list of [A, B], prefs becomes A and the label is empty, so
        // onHospitalSelected(A) loads A's specialities and parameters and sets the label. With a
        // saved hospital H whose description filled the label, both passes leave H in place.
        if (!hospitalList.isEmpty() && selectedHospital == null) {
            prefs.hospital = hospitalList[0]
        }
        selectedHospital = prefs.hospital
        if (binding!!.incHospitalSelectionLayout.tvSelectedHospital.text.toString().length == 0) {
            if (!hospitalList.isEmpty()) {
                prefs.hospital = hospitalList[0]
            }
            selectedHospital = prefs.hospital
            if (selectedHospital != null) {
                onHospitalSelected(selectedHospital!!)
            }
        }
    }

    override fun loadHospitalSelectionDialog() {
        super.loadHospitalSelectionDialog()
        // The dialog reports back through onHospitalSelected and onMapSelected on this fragment,
        // and it is shown in the activity's fragment manager.
        val hospitalSelectionDialogFragment = HospitalSelectionDialogFragment.getInstance(this, 0)
        hospitalSelectionDialogFragment.show(
            requireActivity().supportFragmentManager,
            HospitalSelectionDialogFragment::class.java.name
        )
    }

    /**
     * Called by the selection dialog, the broadcast receiver and setHospitalData. It stores the
     * description as labType and the hospital in prefs, notifies the shared view model, reloads
     * specialities and parameters, and sets the label, which keeps later setHospitalData calls
     * from switching hospitals. Booking services and appointments are not requested here.
     */
    override fun onHospitalSelected(selectedHospital: Hospital) {
        prefs.labType = selectedHospital.description
        this.selectedHospital = selectedHospital

        prefs.hospital = selectedHospital

        // Update the hospital data when the hospital is selected
        hospitalSharedViewModel.selectedHospitalDataUpdate(selectedHospital)

        doctorListViewModel!!.download(selectedHospital)
        configViewModel!!.downloadParameterDetails(selectedHospital.id)
        binding!!.incHospitalSelectionLayout.tvSelectedHospital.text = selectedHospital.description
    }

    override fun onMapSelected(selectedHospital: Hospital) {
        Utility.openHospitalDirections(requireActivity(), selectedHospital)
    }

    /**
     * Reacts only to the notes and customer-care views inside an item; a null view or any other id
     * does nothing.
     */
    override fun onItemClick(appointment: Appointment, view: View?, position: Int) {
        if (view != null) {
            when (view.id) {
                R.id.add_notes -> {
                    // The appointment is passed to AppointmentActivity as a Parcelable under the
                    // "appointment" key.
                    val intent = Intent(requireActivity(), AppointmentActivity::class.java)
                    val bundle = Bundle()
                    bundle.putParcelable("appointment", appointment)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }

                // Calls the contact number of the hospital stored in prefs, not a number taken
                // from the tapped appointment.
                R.id.customer_care -> checkPermissionAndCall(prefs.hospital.contactNo)
            }
        }
    }
}
