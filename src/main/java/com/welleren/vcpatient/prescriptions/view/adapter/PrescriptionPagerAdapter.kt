/*
 * Supplies a two-page view pager for prescriptions, with matching tab titles: page 0 is the
 * doctor-consult list for the given user and page 1 is the homecare list.
 */
package com.welleren.vcpatient.prescriptions.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.welleren.vcpatient.account.model.User
import com.welleren.vcpatient.prescriptions.view.HomecarePrescriptionFragment
import com.welleren.vcpatient.prescriptions.view.PrescriptionListFragment

/**
 * PrescriptionPagerAdapter : This adapter is used to display pager view for prescriptions - DoctorConsult and Homecare
 */
class PrescriptionPagerAdapter(
    fm: FragmentManager,
    private val user: User,
    private val maxLimit: Int
) :
    FragmentStatePagerAdapter(fm) {
    /**
     * A new fragment is built on each call, and any position other than 0 or 1 throws, so getCount
     * and getPageTitle must stay in step with these branches.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> PrescriptionListFragment.newInstance(user)
            1 -> HomecarePrescriptionFragment.newInstance("", true)
            else -> throw RuntimeException("Invalid type")

        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        when (position) {
            0 -> return "Doctor Consult"
            1 -> return "HomeCare"
        }
        return null
    }

    override fun getCount(): Int {
        return 2
    }

    override fun getItemPosition(`object`: Any): Int {
        // Returning POSITION_NONE makes the pager drop and recreate every page whenever
        // notifyDataSetChanged is called.
        return POSITION_NONE
    }
}
