/*
 * Shows two health packages side by side for comparison, with a hospital picker header above them.
 * onCreate reads the two package ids and a hospital from the arguments. onViewCreated builds the
 * view model, fills the hospital header, registers both observers and only then sends the compare
 * request. When the response arrives, the first two packages go into two child fragments, each
 * given the argument hospital. Choosing a hospital in the header updates prefs.hospital and the
 * header text but not the hospital handed to the child fragments.
 */
package com.welleren.vcpatient.health_checkup.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.welleren.vcpatient.R
import com.welleren.vcpatient.configuration.listener.HospitalSelectionListener
import com.welleren.vcpatient.configuration.view.BaseFragment
import com.welleren.vcpatient.databinding.FragmentCompareHomeBinding
import com.welleren.vcpatient.health_checkup.HealthCheckUpViewModelFactory
import com.welleren.vcpatient.health_checkup.model.PackageCompareRequest
import com.welleren.vcpatient.hospital.model.Hospital
import com.welleren.vcpatient.hospital.view.HospitalSelectionDialogFragment
import com.welleren.vcpatient.utils.Utility

class CompareHealthPackageHomeFragment : BaseFragment(),
    HospitalSelectionListener {

    private lateinit var viewModel: HealthCheckUpListViewModel
    private lateinit var id1: String
    private lateinit var id2: String
    /**
     * Hospital taken from the arguments and passed to both comparison child fragments; it is never
     * reassigned after onCreate.
     */
    private lateinit var hospital: Hospital
    /**
     * Hospital shown in the header, kept in step with prefs.hospital; null until setHospitalView
     * runs.
     */
    private var selectedHospital: Hospital? = null

    private lateinit var binding: FragmentCompareHomeBinding


    companion object {
        @JvmStatic
        fun newInstance(packageId1: String, packageId2: String, hospital: Hospital) =
            CompareHealthPackageHomeFragment().apply {
                // The keys "one", "two" and "hospital" must match the reads in onCreate and
                // getHealthPackageCompareResponse.
                arguments = Bundle().apply {
                    putString("one", packageId1)
                    putString("two", packageId2)
                    putParcelable("hospital", hospital)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            id1 = it.getString("one", "")
            id2 = it.getString("two", "")
            // The double-bang throws if the hospital is missing; if arguments is null, the
            // lateinit fields stay unset and the first later read of hospital throws.
            hospital = it.getParcelable("hospital")!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_compare_home,
            container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val factory = HealthCheckUpViewModelFactory.getViewModelFactoryInstance()
        viewModel = ViewModelProvider(this, factory)[HealthCheckUpListViewModel::class.java]

        setHospitalView()
        // Observers are attached before the request is issued, so the response is observed when it
        // arrives.
        observerHealthPackageCompareResponse()
        observeError()

        getHealthPackageCompareResponse()
    }

    private fun getHealthPackageCompareResponse() {
        // Ids are read from the arguments again rather than from id1/id2, and toInt throws on
        // non-numeric text; for example "12" and "34" give the request list [12, 34].
        val one = requireArguments().getString("one")!!
        val two = requireArguments().getString("two")!!
        val ids = mutableListOf<Int>(one.toInt(), two.toInt())
        viewModel.compareHealthPackages(PackageCompareRequest(ids))
    }

    private fun observerHealthPackageCompareResponse() {
        viewModel.compareHealthPackage.observe(viewLifecycleOwner, {
            // A null response is ignored and the progress bar stays visible. The list needs at
            // least two entries, or list[1] throws; index 0 fills container1 and index 1 fills
            // container2.
            it.response?.let { list ->
                binding.divider.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
                addFragment(
                    CompareHealthPackageFragment.newInstance(list[0], hospital),
                    R.id.container1
                )
                addFragment(
                    CompareHealthPackageFragment.newInstance(list[1], hospital),
                    R.id.container2
                )
            }
        })
    }

    private fun observeError() {
        viewModel.error.observe(viewLifecycleOwner, {
            // Null errors are skipped; otherwise loading stops and the message is shown in a
            // snackbar.
            it?.let { it1 ->
                binding.progressBar.visibility = View.GONE
                Utility.showSnackbar(binding.root, it1)
            }
        })
    }

    private fun addFragment(fragment: Fragment, containerId: Int) {
        // Uses replace, so a second response emission swaps the child in each container instead of
        // stacking another one on top.
        childFragmentManager.beginTransaction()
            .replace(containerId, fragment)
            .commit()
    }

    private fun setHospitalView() {
        val hospitalList = Utility.getHospitalList()
        selectedHospital = prefs.hospital
        // With no saved hospital, the first entry of the utility list becomes the default. Any
        // exception, such as one from an empty list, is only printed, and selectedHospital is then
        // whatever prefs.hospital returns.
        if (selectedHospital == null) {
            try {
                prefs.hospital = hospitalList[0]
            } catch (e: Exception) {
                e.printStackTrace()
            }
            selectedHospital = prefs.hospital
        }
        setHospitalSection()
    }

    private fun setHospitalSection() {
        setHospitalName(selectedHospital)
        binding.hospital.hospitalContainer.setOnClickListener {
            loadHospitalSelectionDialog()
        }
    }

    override fun loadHospitalSelectionDialog() {
        super.loadHospitalSelectionDialog()
        // This fragment is passed as the listener, so a choice made in the dialog comes back
        // through onHospitalSelected or onMapSelected.
        val dialog = HospitalSelectionDialogFragment.getInstance(this, 0)
        dialog.show(
            requireActivity().supportFragmentManager,
            HospitalSelectionDialogFragment::class.java.name
        )
    }

    private fun setHospitalName(hospital: Hospital?) {
        binding.hospital.tvSelectedHospital.setImageSpannableText(hospital)
    }

    override fun onHospitalSelected(hospital: Hospital) {
        setHospitalData(hospital)
        // Updates prefs and the header first, then sends a broadcast with this action string.
        triggerHospitalSelectionBroadCast("hospital_selection_broadcast")
    }

    override fun onMapSelected(selectedHospital: Hospital?) {
        Utility.openHospitalDirections(requireActivity(), selectedHospital)
    }

    private fun setHospitalData(selectedHospital: Hospital?) {
        // Writes prefs before the field, so any code that reads prefs.hospital sees the new
        // choice.
        prefs.hospital = selectedHospital
        this.selectedHospital = selectedHospital
        setHospitalName(selectedHospital)
    }
}
