/*
 * Shows one health package from its parcelled arguments: its title, inclusion list, test count and
 * prices. newInstance stores the package and hospital in the arguments bundle, and onCreate reads
 * them back into lateinit fields. onCreateView inflates the data-binding layout, then
 * onViewCreated fills the views from the package, so both binding and checkupItem must be set
 * before setPackageDetails runs.
 */
package com.welleren.vcpatient.health_checkup.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.welleren.vcpatient.R
import com.welleren.vcpatient.configuration.view.BaseFragment
import com.welleren.vcpatient.databinding.HealthPackageCompairFragmentBinding
import com.welleren.vcpatient.hospital.model.Hospital
import com.welleren.vcpatient.preventive.model.CheckupItem
import com.welleren.vcpatient.preventive.view.adapter.PackageInclusionListAdapter
import com.welleren.vcpatient.utils.Utility

/**
 * Use the [CompareHealthPackageFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class CompareHealthPackageFragment : BaseFragment() {
    private lateinit var binding : HealthPackageCompairFragmentBinding
    private lateinit var checkupItem: CheckupItem
    private lateinit var hospital: Hospital

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Both keys must match those written in newInstance; a missing value fails the
            // non-null assertion.
            checkupItem = it.getParcelable("package")!!
            hospital = it.getParcelable("hospital")!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.health_package_compair_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bookBtn.setOnClickListener {

        }
        setPackageDetails(checkupItem)
    }

    private fun setPackageDetails(testItem : CheckupItem){
        binding.title.text = testItem.title
        // The adapter is set only when features exist, so an empty package leaves the list with no
        // adapter set here.
        if (testItem.features.isNotEmpty()){
            binding.recyclerView.adapter = PackageInclusionListAdapter(requireActivity(), testItem.features)
        }
        // The count is the number of feature entries; for example, three features show "3 Tests".
        val numberOfTest = testItem.features.size

        binding.testCount.text = "$numberOfTest Tests"

        binding.actualPrice.text = "INR ${Utility.showNumberwithComma(testItem.actualPrice)}"

        binding.discountPrice.text = "INR ${Utility.showNumberwithComma(testItem.discountPrice)}"

        val actualPrice = testItem.actualPrice
        val discountPrice  = testItem.discountPrice
        // Visibility changes only when both prices are non-empty; otherwise the layout's default
        // visibility stays. Equal values, such as "1500" and "1500.0", both parse to 1500.0, and
        // in that case the discount price is hidden so only one price appears. Different values
        // show both prices. Both strings must parse as numbers.
        if (actualPrice != null && discountPrice != null && actualPrice.isNotEmpty() && discountPrice.isNotEmpty()){
            val aPrice = actualPrice.toDouble()
            val dPrice = discountPrice.toDouble()
            if (aPrice == dPrice){
                binding.actualPrice.visibility = View.VISIBLE
                binding.discountPrice.visibility = View.GONE
            }else{
                binding.actualPrice.visibility = View.VISIBLE
                binding.discountPrice.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param checkupItem The package to show.
         * @param hospital The hospital offering the package.
         * @return A new instance of fragment CompareHealthPackageFragment.
         */
        @JvmStatic
        fun newInstance(checkupItem: CheckupItem, hospital: Hospital) =
            CompareHealthPackageFragment().apply {
                // The "package" and "hospital" keys here are the ones onCreate reads.
                arguments = Bundle().apply {
                    putParcelable("package", checkupItem)
                    putParcelable("hospital", hospital)
                }
            }
    }
}
