/*
 * Shows a strip of family members above a tabbed pager of prescriptions, and rebuilds the pager
 * for whichever person is picked. onViewCreated reads the file limit from the arguments and the
 * user list from the current session, then hands the list to setFamilyListAdapter. That adapter's
 * selection callback calls initializeAdapter, which replaces the pager adapter for the chosen user
 * while keeping the open tab. maxFileLimit is read before any pager is built, because each
 * PrescriptionPagerAdapter receives it. Without a session, no list or pager is set up and only a
 * timeout snackbar appears.
 */
package com.welleren.vcpatient.prescriptions.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.welleren.vcpatient.R
import com.welleren.vcpatient.account.model.User
import com.welleren.vcpatient.account.session.SessionManager
import com.welleren.vcpatient.appointment.view.adapter.FamilyListAdapter
import com.welleren.vcpatient.configuration.view.BaseFragment
import com.welleren.vcpatient.databinding.FragmentPrescriptionHomeBinding
import com.welleren.vcpatient.prescriptions.view.adapter.PrescriptionPagerAdapter
import com.welleren.vcpatient.utils.Utility

class PrescriptionHomeFragment : BaseFragment() {
    private lateinit var binding: FragmentPrescriptionHomeBinding
    private var familyListAdapter: FamilyListAdapter? = null
    private var maxFileLimit: Int = 0
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_prescription_home,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments from the one-argument newInstance carry no "filter" key, so the limit falls
        // back to 0 in that case.
        maxFileLimit = requireArguments().getInt("filter", 0)
        val session = SessionManager.getInstance().getSession()
        if (session != null) {
            val users: MutableList<User> = ArrayList()
            // With dependents present, the list comes from getDisplayDependentList, given the
            // dependents and the primary user; otherwise it holds the primary user alone, so it is
            // never empty while a session exists.
            if ((session.account?.dependents != null) && session.account?.dependents!!
                    .isNotEmpty()
            ) users.addAll(
                getDisplayDependentList(
                    session.account?.dependents!!,
                    session.primaryUser
                )
            ) else users.add(session.primaryUser)
            setFamilyListAdapter(users)
        } else Utility.showSnackbar(
            binding.root,
            resources.getString(R.string.session_time_out)
        )
    }

    private fun initializeAdapter(dependent: User) {
        // Captured before the adapter is replaced, because setupWithViewPager rebuilds the tabs
        // from the new adapter; reselecting this index afterwards keeps the same tab open when the
        // user changes.
        val lastSelectedTab = binding.tabLayout.selectedTabPosition
        val viewPagerAdapter = PrescriptionPagerAdapter(
            childFragmentManager,
            dependent,
            maxFileLimit
        )
        // ViewPager raises any value below 1 to 1, so adjacent pages are still kept alive.
        binding.viewPager.offscreenPageLimit = 0
        binding.viewPager.adapter = viewPagerAdapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        val lastTab = binding.tabLayout.getTabAt(lastSelectedTab)
        binding.tabLayout.selectTab(lastTab)
    }

    private fun setFamilyListAdapter(users: List<User>) {
        // Each pick rebuilds the pager for the picked user and scrolls the strip to the adapter's
        // selected position.
        familyListAdapter = FamilyListAdapter(users) { userData ->
            initializeAdapter(userData)
            binding.rvFamilyList.smoothScrollToPosition(familyListAdapter!!.selectedPosition)
        }
        binding.rvFamilyList.adapter = familyListAdapter
        if (users.isNotEmpty()) {
            familyListAdapter!!.selectedPosition = 0
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param toolBarTitle Parameter 1.
         * @return A new instance of fragment PrescriptionHomeFragment.
         */
        @JvmStatic
        fun newInstance(
            toolBarTitle: String?
        ): PrescriptionHomeFragment {
            val fragment = PrescriptionHomeFragment()
            val args = Bundle()
            args.putString("tool_bar_title", toolBarTitle)
            fragment.arguments = args
            return fragment
        }

        /**
         * Besides the title, limit is stored under "filter" and becomes maxFileLimit for the pager
         * adapters.
         */
        @JvmStatic
        fun newInstance(
            toolBarTitle: String?,
            size: Int,
            limit: Int
        ): PrescriptionHomeFragment {
            val fragment = PrescriptionHomeFragment()
            val args = Bundle()
            args.putString("tool_bar_title", toolBarTitle)
            args.putInt("is_from_edit", size)
            args.putInt("filter", limit)
            fragment.arguments = args
            return fragment
        }
    }
}
