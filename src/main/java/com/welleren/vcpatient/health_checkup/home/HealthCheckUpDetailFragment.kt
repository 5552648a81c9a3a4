/*
 * Shows the details of a single checkup item passed in through the arguments. onCreate reads the
 * parcelable item, and onViewCreated fills the title, test count, price and inclusion list. The
 * book button hands the same item to the hosting HomeActivity to open the package calendar.
 */
package com.welleren.vcpatient.health_checkup.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welleren.vcpatient.configuration.view.BaseFragment
import com.welleren.vcpatient.configuration.view.HomeActivity
import com.welleren.vcpatient.databinding.FragmentHealthPackageDetailBinding
import com.welleren.vcpatient.preventive.model.CheckupItem
import com.welleren.vcpatient.preventive.view.adapter.PackageInclusionListAdapter
import com.welleren.vcpatient.utils.Utility

/**
 * A simple [Fragment] subclass.
 * Use the [HealthCheckUpDetailFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class HealthCheckUpDetailFragment : BaseFragment() {

    private lateinit var checkupItem: CheckupItem
    private lateinit var binding: FragmentHealthPackageDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The double-bang throws if "CHECK_UP_ITEM" is absent; with null arguments,
            // checkupItem stays unset and onViewCreated throws.
            checkupItem = it.getParcelable("CHECK_UP_ITEM")!!
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(checkupItem: CheckupItem) =
            HealthCheckUpDetailFragment().apply {
                arguments = Bundle().apply {
                    // This key must match the one read in onCreate.
                    putParcelable("CHECK_UP_ITEM", checkupItem)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHealthPackageDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.title.text = checkupItem.title
        // For example, a test_count of 5 shows as "5 Tests".
        binding.testsCount.text = checkupItem.test_count.toString() + " Tests"
        // The actual price is formatted with comma grouping and prefixed with "INR ".
        binding.price.text = "INR " + Utility.showNumberwithComma(checkupItem.actualPrice)

        val adapter = PackageInclusionListAdapter(requireActivity(), checkupItem.features)
        binding.recyclerView.adapter = adapter
        // All data comes from the argument item with no loading step, so the progress bar is
        // hidden right away.
        binding.progressBar.visibility = View.GONE

        // The view's context must be a HomeActivity or null: null skips the call, while any other
        // context type makes the cast throw.
        binding.book.setOnClickListener {
            (it.context as HomeActivity?)?.showHealthPackageCalendar(checkupItem)
        }
    }
}
