/*
 * Supplies a ViewPager2 with a fixed number of pages, set at construction, each a new
 * HealthCheckUpListFragment built with its page position.
 */
package com.welleren.vcpatient.health_checkup.home.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.welleren.vcpatient.health_checkup.home.HealthCheckUpListFragment

class HealthCheckUpListHomeStatePagerAdapter constructor(
    context: Fragment,
    private val tabCount: Int
) : FragmentStateAdapter(context){

    override fun getItemCount(): Int = tabCount

    override fun createFragment(position: Int): Fragment {
        return HealthCheckUpListFragment(position)
    }
}
