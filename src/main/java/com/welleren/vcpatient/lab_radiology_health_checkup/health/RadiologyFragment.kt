/*
 * Shows the bookable services of the chosen hospital as a searchable list, split into
 * sub-department tabs when the title is the radiology booking title. The hospital comes from
 * preferences in onCreate, which also asks BookServiceViewModel to download that hospital's
 * services. The LiveData observer attached in onViewCreated stores the result in phcTestList and
 * rebuilds the screen through downloadRadiologyList. That method sends radiology entries through
 * createSubDepartmentTabsFromList and the rest straight to createRadiologyList, which builds a new
 * adapter for every non-empty list. Picking another hospital in the selection dialog saves it and
 * starts the cycle again.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup.health

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import com.welleren.vcpatient.account.session.SessionManager
import com.welleren.vcpatient.configuration.listener.HospitalSelectionListener
import com.welleren.vcpatient.configuration.view.BaseFragment
import com.welleren.vcpatient.configuration.view.HomeActivity
import com.welleren.vcpatient.configuration.viewmodel.ConfigViewModel
import com.welleren.vcpatient.databinding.FragmentRadiologyBinding
import com.welleren.vcpatient.download.model.Result
import com.welleren.vcpatient.hospital.model.Hospital
import com.welleren.vcpatient.hospital.view.HospitalSelectionDialogFragment
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.BookServiceResponseData
import com.welleren.vcpatient.lab_radiology_health_checkup.health.viewmodel.BookServiceViewModel
import com.welleren.vcpatient.lab_radiology_health_checkup.localdata.Department
import com.welleren.vcpatient.lab_radiology_health_checkup.localdata.saveDepartmentsToSharedPreferences
import com.welleren.vcpatient.utils.Constants
import com.welleren.vcpatient.utils.PreferenceManager
import com.welleren.vcpatient.utils.Utility

class RadiologyFragment : BaseFragment(), HospitalSelectionListener {

    private val TAG = "RadiologyFragment"
    /**
     * Read from the arguments in onCreate. It labels the header, picks the radiology or general
     * branch in downloadRadiologyList and is passed on when an item opens the calendar.
     */
    var title: String? = null
    lateinit var binding: FragmentRadiologyBinding
    /**
     * viewModels() with no key resolves both this delegate and bookServiceViewModel to one
     * instance in this fragment's store, so the adapter and the observer share one view model.
     */
    private val viewModel: BookServiceViewModel by viewModels()
    private val configViewModel: ConfigViewModel by activityViewModels()
    private var selectedHospital: Hospital? = null
    /**
     * Null until the first non-empty list arrives; the search watcher uses a safe call, so typing
     * before then filters nothing.
     */
    var adapter: RadiologyHealthItemsAdapter? = null
    var preferenceManager: PreferenceManager? = null
    var radiologyTestType = "MRI"
    /**
     * Set on tab selection to the subDepartmentId of the first entry with the tab's name, and left
     * as it was when no entry matches.
     */
    var radiologySubDepartmentId: Int = 134
    /**
     * Filled only by the observer: the full download on success, an empty list on error.
     */
    private var phcTestList: List<BookServiceResponseData> = emptyList()


    private val bookServiceViewModel: BookServiceViewModel by viewModels()



    companion object {
        private const val TITLE = "title"
        private const val PHC_LIST = "phc_list"

        @JvmStatic
        fun newInstance(title: String, bookServiceResponseData: List<BookServiceResponseData>): RadiologyFragment {
            val fragment = RadiologyFragment()
            val args = Bundle()
            args.putString(TITLE, title)
            args.putParcelableArrayList(PHC_LIST, ArrayList(bookServiceResponseData))

            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The download starts here, before any view exists; LiveData hands its latest value to the
     * observer added later in onViewCreated, so an early result still reaches the screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preferenceManager = PreferenceManager(context)
        arguments?.let {
            title = it.getString(TITLE, "")
        }
        preferenceManager?.hospital?.let { selectedHospital = it }
        // With no hospital stored in preferences nothing is downloaded.
        selectedHospital?.id?.let { bookServiceViewModel.downloadBookingServices(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRadiologyBinding.inflate(layoutInflater)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        selectedHospital?.let { setHospitalName(it) }
        binding.tvServices.text = "Book $title"
        bookServiceFlowObserver()

        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Every edit passes the whole current text to the adapter's filter.
                adapter?.filter?.filter(s.toString())
            }
        })
    }

    private fun bookServiceFlowObserver() {
        // Bound to viewLifecycleOwner, so updates reach the binding only while the view exists.
        bookServiceViewModel.allRadiologyLD.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                Result.Status.LOADING -> binding.progressBar.visibility = View.VISIBLE
                Result.Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    // A missing payload counts as an empty list, which downloadRadiologyList turns
                    // into the empty view.
                    phcTestList = response.data?.data ?: emptyList()
                    downloadRadiologyList()

                    // Built from every downloaded entry, whatever the title, not just the entries
                    // shown on screen.
                    val departments = phcTestList.map { testItem ->
                        Department(
                            testType = testItem.testType,
                            departmentName = testItem.departmentName,
                            subDepartmentName = testItem.subDepartmentName,
                            subDepartmentId = testItem.subDepartmentId,
                            departmentId = testItem.departmentId
                        )
                    }

// Save list to SharedPreferences
                    saveDepartmentsToSharedPreferences(requireContext(), departments)
                }
                Result.Status.ERROR -> {
                    phcTestList = emptyList()
                    binding.emptyView.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                }
            }
        }
    }

    private fun createSubDepartmentTabsFromList(allRadiologyList: List<BookServiceResponseData>) {
        // Keyed by testId, so it holds one pair per test; a later entry with the same testId
        // replaces an earlier one, and a missing sub-department name becomes "Other".
        val subDepartmentMap = hashMapOf<Int?, String>()
        allRadiologyList.forEach { radiologyData ->
            val testId = radiologyData.testId
            val subDepartmentName = radiologyData.subDepartmentName ?: "Other"
            subDepartmentMap[testId] = subDepartmentName
        }

        // A null testId key makes the !! throw. The size counts tests, not names: with tests 1 and
        // 2 both under "MRI" the size is 2, so the tab strip stays visible though it will hold a
        // single tab.
        val list = subDepartmentMap.map { (k, v) -> Pair(k!!, v) }
        if (list.isNotEmpty()) {
            if (list.size == 1) {
                radiologyTestType = list[0].second.toString()
                binding.tabLayout.visibility = View.GONE
            } else binding.tabLayout.visibility = View.VISIBLE

            val uniqueSubDepartments = mutableSetOf<String>()
            // Set.add returns true only for a name not seen yet, so this keeps the first pair of
            // each name in the map's iteration order; tab positions follow this list.
            val uniqueSubDepartmentList = list.filter { (_, name) ->
                uniqueSubDepartments.add(name)
            }

            // Listeners are cleared before the tabs are removed and added again, so a repeated
            // success result neither stacks listeners nor fires the old one during the rebuild.
            binding.tabLayout.clearOnTabSelectedListeners()
            binding.tabLayout.removeAllTabs()
            for ((_, subDepartmentName) in uniqueSubDepartmentList) {
                binding.tabLayout.addTab(binding.tabLayout.newTab().setText(subDepartmentName))
            }

            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    val selectedTabPosition = binding.tabLayout.selectedTabPosition
                    // Tabs were added in the order of uniqueSubDepartmentList, so the tab position
                    // indexes it directly.
                    val selectedSubDepartmentName = uniqueSubDepartmentList[selectedTabPosition].second
                    radiologyTestType = selectedSubDepartmentName.toString()
                    radiologySubDepartmentId = allRadiologyList.firstOrNull {
                        (it.subDepartmentName ?: "Other") == selectedSubDepartmentName
                    }?.subDepartmentId ?: radiologySubDepartmentId
                    // Both checks ignore case: an entry with testType "ris" and subDepartmentName
                    // "mri" shows under an "MRI" tab.
                    val filteredList = allRadiologyList.filter { radiologyData ->
                        radiologyData.testType.equals("RIS", ignoreCase = true) && // Match "RIS"
                                radiologyData.subDepartmentName.equals(radiologyTestType, ignoreCase = true) // Match sub-department
                    }

                    createRadiologyList(filteredList)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })

            // Tab 0 was already selected when it was added to the empty layout, so this select()
            // reaches only onTabReselected; the first tab's list is therefore built explicitly
            // below.
            binding.tabLayout.getTabAt(0)?.select()

            // list[0] always passes the name filter, so this is the first tab's name.
            radiologyTestType = list[0].second.toString()

            val filteredList = allRadiologyList.filter { radiologyData ->
                radiologyData.testType.equals("RIS", ignoreCase = true) && // Match "RIS"
                        radiologyData.subDepartmentName.equals(radiologyTestType, ignoreCase = true) // Match sub-department
            }

            createRadiologyList(filteredList)
        } else {
            binding.tabLayout.visibility = View.GONE
            // With nothing to group, createRadiologyList receives the empty list and shows the
            // empty view.
            createRadiologyList(allRadiologyList)
        }
    }


    /**
     * Sends no request; it only splits phcTestList again. In the general branch the comparison is
     * exact, so only entries whose testType is neither exactly "RIS" nor "LIS" are listed.
     */
    private fun downloadRadiologyList(subDepartmentId: Int = 0) {
        if (title == Constants.BOOK_RADIOLOGY){
            val filteredList = phcTestList.filter { it.testType.equals("RIS", ignoreCase = true) }
            createSubDepartmentTabsFromList(filteredList)
        }else{
            val filterList = phcTestList.filter { it.testType != "RIS" && it.testType != "LIS" }
            createRadiologyList(filterList)
        }
    }

    /**
     * Each non-empty list replaces the adapter, so the search filter then works on the new list.
     * The click handler casts context to HomeActivity, so the fragment must be hosted there.
     * primaryUser is read once, when the adapter is built, and may be null.
     */
    fun createRadiologyList(radiologyList: List<BookServiceResponseData>) {
        if (radiologyList.isNotEmpty()) {
            binding.searchLayout.visibility = View.VISIBLE
            binding.radiologyRecyclerView.visibility = View.VISIBLE
            binding.emptyView.visibility = View.GONE

            val session = SessionManager.getInstance().session
            val primaryUser = session?.primaryUser
            adapter = RadiologyHealthItemsAdapter(radiologyList, viewModel) { response ->
                (context as HomeActivity).openPackageCalendarFragment(response,title,primaryUser)
            }
            binding.radiologyRecyclerView.adapter = adapter
        } else {
            binding.searchLayout.visibility = View.GONE
            binding.radiologyRecyclerView.visibility = View.GONE
            binding.emptyView.visibility = View.VISIBLE
        }
    }

    /**
     * Starts the blink animation on the selection icon, shows the hospital and makes both its
     * label and its icon open the hospital dialog; selectedHospital must be set or the !! throws.
     */
    private fun setHospitalSection() {
        Utility.setBlinkAnimation(binding.incHospitalSelectionLayout.ivSelection)
        setHospitalName(selectedHospital!!)
        binding.incHospitalSelectionLayout.tvSelectedHospital.setOnClickListener { view ->
            loadHospitalSelectionDialog()
        }
        binding.incHospitalSelectionLayout.ivSelection.setOnClickListener { view ->
            loadHospitalSelectionDialog()
        }

        binding.incHospitalSelectionLayout.ivSelection.setOnClickListener { view ->
            loadHospitalSelectionDialog()
        }
    }

    /**
     * Passes this fragment, which implements HospitalSelectionListener, and the current hospital's
     * id; selectedHospital must be set or the !! throws.
     */
    override fun loadHospitalSelectionDialog() {
        val selectHospitalDialog =
            HospitalSelectionDialogFragment.getInstance(this, selectedHospital!!.id)
        selectHospitalDialog.show(
            requireActivity().supportFragmentManager,
            HospitalSelectionDialogFragment::class.java.getName()
        )
    }
    /**
     * The selection label shows the hospital's facility address.
     */
    private fun setHospitalName(selectedHospital: Hospital) {
        this.binding.incHospitalSelectionLayout.tvSelectedHospital.setText(selectedHospital.facilityAddress)
    }

    override fun onHospitalSelected(selectedHospital: Hospital) {
        this.selectedHospital = selectedHospital
        setHospitalName(this.selectedHospital!!)
        // The choice is saved so the next onCreate starts with this hospital.
        if (preferenceManager != null) {
            preferenceManager!!.hospital = this.selectedHospital
        }
        // Requests the services of the new hospital; the observer refreshes the list when they
        // arrive.
        bookServiceViewModel.downloadBookingServices(selectedHospital.id)
        // Rebuilds at once from whatever phcTestList holds now; the observer rebuilds again when
        // the new hospital's services arrive.
        downloadRadiologyList()
        // The id is also kept as a string in Constants.HOSPITAL_ID, a static field outside this
        // fragment.
        Constants.HOSPITAL_ID = selectedHospital.id.toString()
    }
    /**
     * Choosing a location on the map has no effect on this screen.
     */
    override fun onMapSelected(selectedHospital: Hospital) {}
}
