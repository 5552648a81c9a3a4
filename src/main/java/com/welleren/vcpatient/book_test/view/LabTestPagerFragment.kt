/*
 * Shows a three-tab lab test screen with a hospital header above the tabs. onCreateView inflates
 * the data-binding layout. onViewCreated then reads the current hospital from prefs, builds the
 * tabs and ViewPager2, and wires the header. Tapping the header opens
 * HospitalSelectionDialogFragment with this fragment as its listener, and the choice comes back
 * through onHospitalSelected. The binding must exist before either setup method runs, and
 * selectedHospital must be assigned before setHospitalSection reads it.
 */
package com.welleren.vcpatient.book_test.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.welleren.vcpatient.R
import com.welleren.vcpatient.book_test.view.adapter.LabTestStatePagerAdapter
import com.welleren.vcpatient.configuration.listener.HospitalSelectionListener
import com.welleren.vcpatient.configuration.view.BaseFragment
import com.welleren.vcpatient.databinding.FragmentLabTestPagerBinding
import com.welleren.vcpatient.hospital.model.Hospital
import com.welleren.vcpatient.hospital.view.HospitalSelectionDialogFragment
import com.welleren.vcpatient.utils.Utility

class LabTestPagerFragment : BaseFragment(), HospitalSelectionListener {

    /**
     * Assigned in onCreateView; touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentLabTestPagerBinding
    private lateinit var selectedHospital: Hospital
    /**
     * Its size sets the pager's page count (3) and its entries label the tabs by position, so each
     * title needs a matching branch in LabTestStatePagerAdapter.createFragment, which accepts
     * positions 0 to 2.
     */
    private val tabTitles = arrayOf("Pathology", "Radiology","Cardiology")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_lab_test_pager, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws NullPointerException if prefs is null or holds no hospital, so this screen
        // needs a stored hospital before it opens.
        selectedHospital = prefs?.hospital!!
        setupTabAndViewPager()
        setHospitalSection()
    }

    /**
     * Sets up the TabLayout and ViewPager for the lab test screen
     */
    private fun setupTabAndViewPager() {
        Utility.setDividerBetweenTab(activity, binding.tabLayout)
        // The adapter has to be set before TabLayoutMediator.attach, which throws
        // IllegalStateException when the ViewPager2 has no adapter.
        binding.viewPager.adapter =
            LabTestStatePagerAdapter(context = this, tabCount = tabTitles.size)
        // The mediator creates one tab per adapter item and keeps tab and page selection in step;
        // for example, position 1 gets the label "Radiology".
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab: TabLayout.Tab, position: Int ->
            tab.text = tabTitles[position]
        }.attach()
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
            }

        })
    }

    private fun setHospitalSection() {
        val hospital: Hospital = selectedHospital
        setHospitalName(hospital)
        // The text, the icon and their container all open the same dialog, so a tap anywhere on
        // the header works.
        binding.incHospitalSelectionLayout.tvSelectedHospital.setOnClickListener(View.OnClickListener { loadHospitalSelectionDialog() })
        binding.incHospitalSelectionLayout.ivSelection.setOnClickListener { loadHospitalSelectionDialog() }
        binding.incHospitalSelectionLayout.hospitalContainer.setOnClickListener { loadHospitalSelectionDialog() }
    }

    override fun loadHospitalSelectionDialog() {
        super.loadHospitalSelectionDialog()
        // Passing this as the listener is what routes the user's pick back into
        // onHospitalSelected.
        val hospitalSelectionDialog =
            HospitalSelectionDialogFragment.getInstance(this, 0)
        // The dialog is shown on the activity's fragment manager, tagged with the dialog's class
        // name.
        hospitalSelectionDialog.show(
            requireActivity().supportFragmentManager,
            HospitalSelectionDialogFragment::class.java.name
        )
    }

    private fun setHospitalName(hospital: Hospital) {
        binding.incHospitalSelectionLayout.tvSelectedHospital.setImageSpannableText(hospital)
    }

    /**
     * Only the displayed name changes here; selectedHospital keeps the value read from prefs in
     * onViewCreated.
     */
    override fun onHospitalSelected(hospital: Hospital) {
        setHospitalName(hospital)
    }

    override fun onMapSelected(selectedHospital: Hospital) {
        TODO("Not yet implemented")
    }

    companion object {
        /**
         * Creates a new instance of this fragment with the given URI in its arguments.
         *
         * @param URI URI stored under the "uri" argument.
         * @return A new instance of fragment LabTestPagerFragment.
         */
        @JvmStatic
        fun newInstance(URI: String): LabTestPagerFragment {
            // The URI goes into the arguments bundle under the key "uri", so it is kept when the
            // system recreates the fragment.
            val fragment = LabTestPagerFragment()
            val args = Bundle()
            args.putString("uri", URI)
            fragment.arguments = args
            return fragment
        }
    }
}
