/*
 * Supplies ViewPager2 with its two pages: position 0 builds an IpdFragmentList and position 1 an
 * OpdListFragment.
 */
package com.welleren.vcpatient.ipd_opd

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

private const val NUM_TABS = 2

class IpdOPDViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = NUM_TABS

    override fun createFragment(position: Int): Fragment =
        when (position) {
            0 -> IpdFragmentList()
            1 -> OpdListFragment()
            else -> IpdFragmentList()
        }

}
