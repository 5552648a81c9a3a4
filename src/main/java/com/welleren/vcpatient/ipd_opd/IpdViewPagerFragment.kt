/*
 * Hosts a ViewPager2 with the IPD and OPD pages and a TabLayout titled from the shared view model.
 * It opens on a tab chosen at creation and reports each page selection to the view model.
 */
package com.welleren.vcpatient.ipd_opd

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.welleren.vcpatient.configuration.view.BaseFragment
import com.welleren.vcpatient.databinding.FragmentIpdOpdViewPagerBinding
import com.welleren.vcpatient.ipd_opd.viewmodel.IpdFragmentListViewModel

class IpdViewPagerFragment() : BaseFragment() {

    /**
     * Stores the tab in the arguments, because the system recreates fragments through the
     * no-argument constructor. An instance made with that constructor and no arguments makes
     * requireArguments throw when tabPosition is read.
     */
    constructor(tabPosition: Int) : this() {
        arguments = Bundle().apply { putInt("tab_position", tabPosition) }
    }

    // Read from the arguments, so a fragment the system recreates starts on the same page.
    private val tabPosition get() = requireArguments().getInt("tab_position")

    private lateinit var binding: FragmentIpdOpdViewPagerBinding
    private val viewModel: IpdFragmentListViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentIpdOpdViewPagerBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each selected position, 0 or 1, goes to pageRefresh. The callback is registered before
        // the adapter and the starting page are set.
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.pageRefresh(position)
            }
        })

        // The pages are this fragment's children, so they go when it goes.
        binding.pager.adapter = IpdOPDViewPagerAdapter(childFragmentManager, lifecycle)
        // Jumps straight to the requested page with no scroll animation. The adapter has to be set
        // first, or there is no page to move to.
        binding.pager.setCurrentItem(tabPosition, false)

        // Tab titles are looked up by position in viewPagerMutableList, so that list needs at
        // least two entries or attach fails with an index error.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.text = viewModel.viewPagerMutableList[position]
        }.attach()
    }

    companion object {
        @JvmStatic
        fun newInstance(position: Int): IpdViewPagerFragment = IpdViewPagerFragment(position)
    }
}
