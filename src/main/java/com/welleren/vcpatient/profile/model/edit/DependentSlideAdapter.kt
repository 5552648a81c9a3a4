/*
 * Feeds a two-page ViewPager2, and the pager builds each page's fragment on demand through
 * createFragment.
 */
package com.welleren.vcpatient.profile.model.edit

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.welleren.vcpatient.profile.view.DependentFragment
import com.welleren.vcpatient.profile.view.SearchDependentFragment

class DependentSlideAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            // Only position 1 gives the dependent page; position 0, and any other index, falls
            // through to the search page, which therefore opens first.
            1 -> DependentFragment.newInstance()
            else -> SearchDependentFragment.newInstance()
        }
    }
}
