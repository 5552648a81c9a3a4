/*
 * Supplies the lab test pager's pages as fragments, with the page count taken from the
 * constructor. Position 0 creates a PathologyHomeFragment, while positions 1 and 2 each create a
 * new LabTestPackageFragment.
 */
package com.welleren.vcpatient.book_test.view.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.welleren.vcpatient.book_test.view.LabTestPackageFragment
import com.welleren.vcpatient.book_test.view.PathologyHomeFragment

class LabTestStatePagerAdapter(context: Fragment, private val tabCount: Int) :
    FragmentStateAdapter(context) {
    override fun getItemCount(): Int {
        return tabCount
    }

    override fun createFragment(position: Int): Fragment {
        var fragment: Fragment? = null
        // Any position from 3 upward throws IllegalStateException, so a tabCount above 3 fails as
        // soon as that page is requested.
        fragment = when (position) {
            0 -> PathologyHomeFragment.newInstance()
            1 -> LabTestPackageFragment.newInstance()
            2 -> LabTestPackageFragment.newInstance()
            else -> throw IllegalStateException("Invalid item postion")
        }
        return fragment
    }

}
