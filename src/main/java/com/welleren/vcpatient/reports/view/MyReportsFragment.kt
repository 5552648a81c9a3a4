/*
 * Displays a user's reports, grouped by category, behind a horizontal row of family members. When
 * the view is created, the fragment reads the session and builds the member list. If the account
 * has dependents, the list comes from getDisplayDependentList; otherwise it holds only the primary
 * user. Each time a member is chosen, the ViewPager2 gets a new ReportPagerAdapter for that user.
 * The old TabLayoutMediator is then detached and a new one is attached, so the tabs always follow
 * the current pager adapter.
 */
package com.welleren.vcpatient.reports.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.welleren.vcpatient.R
import com.welleren.vcpatient.account.model.User
import com.welleren.vcpatient.account.session.SessionManager
import com.welleren.vcpatient.appointment.view.adapter.FamilyListAdapter
import com.welleren.vcpatient.configuration.view.BaseFragment
import com.welleren.vcpatient.databinding.FragmentMyReportsBinding
import com.welleren.vcpatient.reports.view.adapter.ReportPagerAdapter
import com.welleren.vcpatient.utils.Utility
import kotlin.jvm.JvmStatic

class MyReportsFragment : BaseFragment() {

    /**
     * Set in onCreateView. Any use before that, such as a tab or list callback, would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentMyReportsBinding
    /**
     * Read from the "tool_bar_title" argument in onCreate; stays null when the fragment has no
     * arguments.
     */
    private var toolBarTitle: String? = null
    private lateinit var familyListAdapter: FamilyListAdapter
    private var selectedUser: User? = null
    /**
     * Null until the first member is chosen. It is kept so the previous mediator can be detached
     * before a new one is linked to the same TabLayout.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    companion object {
        @JvmStatic
        fun newInstance(uri: String?, toolBarTitle: String?): MyReportsFragment {
            val fragment = MyReportsFragment()
            val args = Bundle()
            args.putString("uri", uri)
            args.putString("tool_bar_title", toolBarTitle)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The enclosing arguments?.let makes sure requireArguments() has a bundle here and
            // does not throw.
            toolBarTitle = requireArguments().getString("tool_bar_title")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_my_reports, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // A null session shows the time-out snackbar and no member list is built, so the pager
            // gets no adapter.
            val sessionManager = SessionManager.getInstance().session
            if (sessionManager != null) {
                val dependentsList = arrayListOf<User>()
                // With no dependents, the list holds just the primary user. With dependents, its
                // contents depend entirely on getDisplayDependentList.
                if (!sessionManager.account?.dependents.isNullOrEmpty()) {
                    sessionManager.account?.dependents?.let {
                        dependentsList.addAll(
                            getDisplayDependentList(
                                it,
                                sessionManager.primaryUser
                            )
                        )
                    }
                } else {
                    dependentsList.add(sessionManager.primaryUser)
                }
                setFamilyListAdapter(dependentsList)
            } else {
                Utility.showSnackbar(
                    binding.root,
                    resources.getString(R.string.session_time_out)
                )
            }
        } catch (ex: Exception) {
            // The exception is only printed, so the tab listener below is still attached even when
            // building the list fails.
            ex.printStackTrace()
        }
        //tabLayout listener
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.viewPager.setCurrentItem(tab.position, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    private fun setDividerBetweenTab() {
        try {
            // Failures here are only printed, so the tabs keep working without dividers.
            Utility.setDividerBetweenTab(
                activity,
                binding.tabLayout
            )
        } catch (exp: Exception) {
            exp.printStackTrace()
        }
    }

    private fun setFamilyListAdapter(dependentsList: List<User>) {
        // Runs on every member selection: it rebuilds the pager for that user, then scrolls the
        // row to the adapter's selected position.
        familyListAdapter = FamilyListAdapter(dependentsList) { selectedUser ->
            initializeAdapter(selectedUser)
            binding.recyclerView.smoothScrollToPosition(familyListAdapter.selectedPosition)
        }
        binding.recyclerView.layoutManager =
            LinearLayoutManager(
                activity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        binding.recyclerView.adapter = familyListAdapter
        // Sets the first member as selected only when one exists, so an empty list never points at
        // index 0.
        if (dependentsList.isNotEmpty()) {
            familyListAdapter.selectedPosition = 0
        }
    }

    /**
     * Runs on every selection, creating a new pager adapter and replacing the TabLayoutMediator.
     */
    private fun initializeAdapter(selectedUser: User?) {
        // Create an array of tab titles
        val tabTitles =
            arrayOf("All", "Radiology", "Pathology", "Others")
        // Create the adapter and set it to the ViewPager2
        binding.viewPager.adapter =
            ReportPagerAdapter(requireActivity(), selectedUser, tabTitles)
        // Attach the TabLayout with the ViewPager2 and set the tab titles
        tabLayoutMediator?.detach()
        // The lambda indexes tabTitles by position, so the pager adapter must expose no more than
        // four pages.
        tabLayoutMediator = TabLayoutMediator(
            binding.tabLayout, binding.viewPager
        ) { tab: TabLayout.Tab, position: Int ->
            tab.text = tabTitles[position]
        }.also { it.attach() }
        // Applied after attach() every time, because attaching the mediator fills the TabLayout
        // with a fresh set of tabs.
        setDividerBetweenTab()
    }

}
