/*
 * Hosts a ViewPager2 of child fragments with a linked tab strip, opening on the page position
 * stored in its arguments. Each later page change calls pageRefresh on the activity-scoped view
 * model with the new position. Tab titles come from that view model's viewPagerMutableList by the
 * same index.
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

class OpdViewPagerFragment() : BaseFragment() {

    /**
     * Stores the start page in arguments rather than a field; tabPosition calls requireArguments,
     * which throws IllegalStateException if the fragment was built through the empty constructor
     * with no arguments set.
     */
    constructor(tabPosition: Int) : this() {
        arguments = Bundle().apply { putInt("tab_position", tabPosition) }
    }

    // Read from the arguments, so a fragment the system recreates starts on the same page.
    private val tabPosition get() = requireArguments().getInt("tab_position")

    private lateinit var binding: FragmentIpdOpdViewPagerBinding
    private val viewModel: IpdFragmentListViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentIpdOpdViewPagerBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The pages are this fragment's children, so they go when it goes.
        val viewPagerAdapter = IpdOPDViewPagerAdapter(childFragmentManager,lifecycle)

        binding.pager.adapter = viewPagerAdapter
        // Passing false jumps straight to the page without the scroll animation; ViewPager2 clamps
        // an out-of-range position to the adapter's bounds.
        binding.pager.setCurrentItem(tabPosition, false)

        // Registered after setCurrentItem, so pageRefresh receives each page the user moves to.
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.pageRefresh(position)
            }
        })
        // The mediator makes one tab per adapter page and indexes viewPagerMutableList by page
        // position, so that list needs at least as many entries as the adapter has pages or the
        // lookup throws.
        TabLayoutMediator(
            binding.tabLayout,
            binding.pager
        ) { tab, position ->
            tab.text = viewModel.viewPagerMutableList[position]
        }.attach()
    }

    companion object {
        @JvmStatic
        fun newInstance(position: Int): OpdViewPagerFragment {
            return OpdViewPagerFragment(position)
        }
    }
}
