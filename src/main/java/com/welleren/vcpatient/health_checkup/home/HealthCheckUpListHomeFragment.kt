/*
 * Shows the health checkup home screen: a tab strip of five fixed categories bound to a
 * ViewPager2, under a header naming the hospital chosen for checkups. When the view is created it
 * builds the pager and tabs, then loads the hospital from prefs, storing the first hospital from
 * Utility's list if none is saved. Tapping the header opens a selection dialog; a pick is saved to
 * prefs, the pager is rebuilt and a broadcast is sent.
 */
package com.welleren.vcpatient.health_checkup.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator
import com.welleren.vcpatient.configuration.listener.HospitalSelectionListener
import com.welleren.vcpatient.configuration.view.BaseFragment
import com.welleren.vcpatient.databinding.FragmentHealthCheckUpListHomeBinding
import com.welleren.vcpatient.health_checkup.home.adapter.HealthCheckUpListHomeStatePagerAdapter
import com.welleren.vcpatient.hospital.model.Hospital
import com.welleren.vcpatient.hospital.view.HospitalSelectionDialogFragment
import com.welleren.vcpatient.utils.Utility

import kotlin.jvm.JvmStatic

class HealthCheckUpListHomeFragment : BaseFragment(), HospitalSelectionListener {
    private lateinit var binding: FragmentHealthCheckUpListHomeBinding
    private var selectedHospital: Hospital? = null
    private var tabLayoutMediator: TabLayoutMediator? = null
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * Array order sets both the page count and each tab's label: position 0 is "Young" and
     * position 4 is "Diabetes", giving five pages.
     */
    private val tabTitles = arrayOf("Young", "Men", "Women", "Sr. Citizen", "Diabetes")

    companion object {
        @JvmStatic
        fun newInstance(): HealthCheckUpListHomeFragment {
            return HealthCheckUpListHomeFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit and assigned only here, so every method that touches it must run
        // after onCreateView.
        binding = FragmentHealthCheckUpListHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTabAndViewPager()
        setHospitalView()
    }

    private fun setupTabAndViewPager() {
        Utility.setDividerBetweenTab(activity, binding.tabLayoutHealthCheckup)
        binding.viewPagerHealthCheckup.adapter =
            HealthCheckUpListHomeStatePagerAdapter(this, tabTitles.size)
        // This method runs again after each hospital pick, so the mediator from the previous run
        // is detached before a new one is attached to the same tabs and pager.
        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(binding.tabLayoutHealthCheckup, binding.viewPagerHealthCheckup) { tab, position ->
            tab.text = tabTitles[position]
        }.also { it.attach() }

        // Removes the previous run's callback so repeated calls don't stack callbacks; the new one
        // is kept for the next call.
        pageChangeCallback?.let { binding.viewPagerHealthCheckup.unregisterOnPageChangeCallback(it) }
        binding.viewPagerHealthCheckup.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
            }
        }.also { pageChangeCallback = it })
    }

    private fun setHospitalView() {
        val hospitalList = Utility.getHospitalList()
        // When prefs holds no hospital, selectedHospital stays null and the header shows none.
        selectedHospital = prefs.hospital
        if (selectedHospital == null) {
            // Fall back to the first hospital when none has been stored yet
            try {
                // On an empty list the index throws, the trace is printed and prefs keeps no
                // hospital.
                prefs.hospital = (hospitalList[0])
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Read back from prefs rather than taken from the list, so this is still null if the
            // store above failed.
            selectedHospital = prefs.hospital
        }
        setHospitalSection()
    }

    private fun setHospitalSection() {
        setHospitalName(selectedHospital)
        binding.incHospitalSelectionLayout.hospitalContainer.setOnClickListener { v: View? ->
            loadHospitalSelectionDialog()
        }
    }

    override fun loadHospitalSelectionDialog() {
        super.loadHospitalSelectionDialog()
        val hospitalSelectionDialogFragment =
            HospitalSelectionDialogFragment.getInstance(this, 0)
        hospitalSelectionDialogFragment.show(
            requireActivity().supportFragmentManager,
            HospitalSelectionDialogFragment::class.java.name
        )
    }

    private fun setHospitalName(selectedHospital: Hospital?) {
        binding.incHospitalSelectionLayout.tvSelectedHospital.setImageSpannableText(selectedHospital)
    }

    override fun onHospitalSelected(hospital: Hospital) {
        // The pick is stored and shown before the pager is rebuilt with a fresh adapter, so new
        // pages are created after the hospital changed.
        setHospitalData(hospital)
        setupTabAndViewPager()
        triggerHospitalSelectionBroadCast("hospital_selection_broadcast")
    }

    override fun onMapSelected(selectedHospital: Hospital?) {
        Utility.openHospitalDirections(requireActivity(), selectedHospital)
    }

    private fun setHospitalData(selectedHospital: Hospital?) {
        // Prefs, the field and the header all take the given value, null included.
        prefs.hospital = selectedHospital
        this.selectedHospital = selectedHospital
        setHospitalName(selectedHospital)
    }
}
