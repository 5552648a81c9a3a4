/*
 * Shows a hospital's lab tests as a searchable, selectable list and hands the chosen tests to the
 * cart. onCreate reads the stored hospital and the sponsor id argument and starts the
 * booking-services download, and bookServiceFlowObserver turns the result into labTestList, saves
 * departments and builds a TestItemsAdapter. That adapter's callback keeps labTestListSelected and
 * the cart button's enabled state, alpha and count label in step with the item flags. Typing in
 * the search box re-filters through the adapter, and a message from the activity-scoped
 * LabViewModel clears matching selections and rebuilds the adapter.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup.lab

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.welleren.vcpatient.R
import com.welleren.vcpatient.configuration.view.BaseFragment
import com.welleren.vcpatient.configuration.view.HomeActivity
import com.welleren.vcpatient.databinding.FragmentLabTestBinding
import com.welleren.vcpatient.download.model.Result
import com.welleren.vcpatient.hospital.model.Hospital
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.BookServiceResponseData
import com.welleren.vcpatient.lab_radiology_health_checkup.health.viewmodel.BookServiceViewModel
import com.welleren.vcpatient.lab_radiology_health_checkup.localdata.Department
import com.welleren.vcpatient.lab_radiology_health_checkup.localdata.saveDepartmentsToSharedPreferences
import com.welleren.vcpatient.utils.Constants
import com.welleren.vcpatient.utils.PreferenceManager
import com.welleren.vcpatient.utils.Utility

class LabTestFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so any access before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentLabTestBinding
    var preferenceManager: PreferenceManager? = null
    /**
     * Scoped to the activity, so selection-update messages posted by other fragments of the same
     * activity arrive here; it is also passed into every TestItemsAdapter.
     */
    private val labViewModel: LabViewModel by activityViewModels()

    private var selectedHospital: Hospital? = null
    private var sponsorId: Int? = null

    private var testAdapter: TestItemsAdapter? = null

    /**
     * Starts empty and only holds the LIS-type tests after a successful download, so search and
     * selection have nothing to work on before that.
     */
    internal var labTestList: List<BookServiceResponseData>? = listOf()
    /**
     * Mirrors the items whose isSelected flag is true; the adapter callbacks add and remove
     * entries as the user toggles tests.
     */
    internal var labTestListSelected: MutableList<BookServiceResponseData>? = mutableListOf()

    private val bookServiceViewModel: BookServiceViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preferenceManager = PreferenceManager(requireContext())
        selectedHospital = preferenceManager?.hospital
        // Null when the fragment has no arguments bundle and 0 when the bundle lacks the key; the
        // cart button only proceeds when this is non-null.
        sponsorId = arguments?.getInt(SPONSORID, 0)
        // With no stored hospital or hospital id nothing is downloaded, so the list stays empty.
        selectedHospital?.id?.let { bookServiceViewModel.downloadBookingServices(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The container is not passed, so the root is not attached here; the fragment attaches the
        // returned view.
        binding = FragmentLabTestBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        selectedHospital?.let { setHospitalName(it) }

        binding.tvServices.text = "Book ${Constants.BOOK_LAB_TESTS}"

        bookServiceFlowObserver()

        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Re-filter the list whenever the user changes the search text
                filter(editable.toString())
            }
        })

        // Only drives the progress bar; the list itself is filled by bookServiceFlowObserver.
        labViewModel.labLiveData.observe(viewLifecycleOwner) {
            when (it.status) {
                Result.Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
                Result.Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                }
                Result.Status.ERROR -> {
                    binding.progressBar.visibility = View.GONE

                }
                else -> {}
            }
        }

        labViewModel.selectedListUpdateMsg.observe(viewLifecycleOwner) {

            // Deselect the tests whose name matches the update message
            val list = labTestList!!.filter { t -> t.testName.equals(it, ignoreCase = true) }
                .distinctBy { it.isSelected = false

                }

            // Counted after the flags were cleared above, so it reflects what remains selected.
            val selectedCount = labTestList!!.filter { t -> t.isSelected }.size
            // Drops the just-deselected tests so labTestListSelected matches the flags again.
            labTestListSelected!!.removeAll { t -> !t.isSelected }

            // A new adapter is built over the whole labTestList with the same toggle handling as
            // in bookServiceFlowObserver.
            testAdapter = TestItemsAdapter(labTestList!!, labViewModel) { data ->
                if (data.isSelected) {
                    labTestListSelected!!.add(data)
                } else {
                    labTestListSelected!!.remove(data)
                }
                if (labTestListSelected!!.isEmpty()) {
                    binding.alertBuildCartBtn.isEnabled = false
                    binding.alertBuildCartBtn.alpha = 0.6f
                } else {
                    binding.alertBuildCartBtn.isEnabled = true
                    binding.alertBuildCartBtn.alpha = 1f
                }
                // In this callback the label counts flagged items in labTestList rather than the
                // size of labTestListSelected.
                binding.alertBuildCartBtn.text = getString(
                    R.string.goto_cart_text,
                    labTestList!!.filter { t -> t.isSelected }.size
                )
            }

            if (selectedCount == 0) {
                binding.alertBuildCartBtn.isEnabled = false
                binding.alertBuildCartBtn.alpha = 0.6f
            } else {
                binding.alertBuildCartBtn.isEnabled = true
                binding.alertBuildCartBtn.alpha = 1f
            }

            binding.alertBuildCartBtn.text = getString(
                R.string.goto_cart_text,
                selectedCount
            )

            binding.apply {
                labTestSearchRecyclerView.adapter = testAdapter
            }
            testAdapter?.notifyDataSetChanged()
        }

        // Sets the starting button state; before any download the selected list is empty, so the
        // button is disabled at 0.6 alpha.
        if (labTestListSelected!!.isEmpty()) {
            binding.alertBuildCartBtn.isEnabled = false
            binding.alertBuildCartBtn.alpha = 0.6f
        } else {
            binding.alertBuildCartBtn.isEnabled = true
            binding.alertBuildCartBtn.alpha = 1f
        }

        binding.alertBuildCartBtn.setOnClickListener {
            // Checks the flags on labTestList, so the alert appears whenever no test is currently
            // marked selected.
            if (labTestList!!.none { it.isSelected }) {
                Utility.showAlert(
                    it.context,
                    "Please select lab tests"
                )
            } else {
                // The cast requires the fragment to be hosted by HomeActivity; otherwise it throws
                // ClassCastException.
                sponsorId?.let { it1 ->
                    (context as HomeActivity).openLabTestCartFragment(
                        labTestList?.filter { t -> t.isSelected },
                        it1
                    )
                }
            }
        }

        binding.alertAssistanceBtn.setOnClickListener {
            // Dials the stored hospital's contact number; nothing happens when no hospital was
            // stored.
            selectedHospital?.let { it1 -> callActionDial(it1.contactNo) }
        }

    }

    companion object {
        const val SPONSORID = "sponsorId"
        private const val LAB_LIST = "lab_list"

        @JvmStatic
        fun newInstance(sponsorId: Int, labTestList: List<BookServiceResponseData>) =
            LabTestFragment().apply {
                arguments = Bundle().apply {
                    putInt(SPONSORID, sponsorId)
                    // Wrapped in a new ArrayList because putParcelableArrayList only accepts an
                    // ArrayList, and each item must be Parcelable.
                    putParcelableArrayList(LAB_LIST, ArrayList(labTestList))
                }
            }
    }

    private fun bookServiceFlowObserver() {
        bookServiceViewModel.allRadiologyLD.observe(viewLifecycleOwner) {
            when (it.status) {
                Result.Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    // A missing payload becomes an empty list, so the later non-null assertions
                    // have a list to work on.
                    labTestList = it.data?.data ?: emptyList()

                    // Departments are built before the LIS filter, so entries for every testType
                    // in the response are saved.
                    val departments = labTestList?.map { data ->
                        Department(
                            data.testType,
                            data.departmentName,
                            data.subDepartmentName,
                            data.subDepartmentId,
                            data.departmentId
                        )
                    }

                    departments?.let { it1 -> saveDepartmentsToSharedPreferences(requireContext(), it1) }

                    // Keeps only testType "LIS" and, for repeated testId values, only the first
                    // occurrence; two rows with testId 5 become one.
                    labTestList = labTestList?.filter { t -> t.testType == "LIS" }?.distinctBy { it.testId }

                    binding.apply {
                        if (!labTestList.isNullOrEmpty()) {
                            textNoAvailableServices.visibility = View.GONE
                            llLabTestList.visibility = View.VISIBLE
                            labTestSearchRecyclerView.visibility = View.VISIBLE
                        } else {
                            llLabTestList.visibility = View.GONE
                            labTestSearchRecyclerView.visibility = View.GONE
                            textNoAvailableServices.visibility = View.VISIBLE
                        }
                    }

                    // Rebuilt from whatever items already carry the selected flag in the
                    // downloaded data.
                    labTestListSelected =
                        labTestList!!.filter { t -> t.isSelected }.toMutableList()

                    testAdapter = TestItemsAdapter(labTestList!!, labViewModel) { data ->
                        if (data.isSelected) {
                            labTestListSelected!!.add(data)
                        } else {
                            labTestListSelected!!.remove(data)
                        }
                        if (labTestListSelected!!.isEmpty()) {
                            binding.alertBuildCartBtn.isEnabled = false
                            binding.alertBuildCartBtn.alpha = 0.6f
                        } else {
                            binding.alertBuildCartBtn.isEnabled = true
                            binding.alertBuildCartBtn.alpha = 1f
                        }
                        // Here the label uses the size of labTestListSelected, which the lines
                        // above just updated.
                        binding.alertBuildCartBtn.text = getString(
                            R.string.goto_cart_text,
                            labTestListSelected!!.size
                        )
                    }

                    for (i in labTestListSelected!!) {
                        labTestList!!.filter { t -> t.isSelected == i.isSelected }
                            .distinctBy {
                                it.isSelected = true
                            }
                    }

                    // Gives the button its count label for the freshly loaded list before any
                    // toggle happens.
                    binding.alertBuildCartBtn.text = getString(
                        R.string.goto_cart_text,
                        labTestListSelected!!.size
                    )

                    binding.apply {
                        labTestSearchRecyclerView.adapter = testAdapter
                    }
                }

                Result.Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }

                Result.Status.ERROR -> {
                    // Clearing the list makes later searches match nothing; llLabTestList and the
                    // recycler view keep their previous visibility.
                    labTestList = emptyList()
                    binding.textNoAvailableServices.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                }

                else -> {}
            }
        }
    }

    private fun setHospitalName(hos: Hospital) {
        // The header shows the hospital's description field.
        binding.incHospitalSelectionLayout.tvSelectedHospital.text = hos.description
    }

    private fun filter(text: String) {
        // Each call filters the full labTestList rather than the previous result, so deleting
        // characters widens the matches; empty text matches every test, and for "ray" a test named
        // "X-Ray Chest" matches.
        val filteredList = labTestList?.filter {
            it.testName.contains(text, ignoreCase = true)
        }

        // Before the first successful download testAdapter is null, so typing has no effect.
        testAdapter?.filterList(filteredList!!)
    }
}
