/*
 * Shows a profile screen with a horizontal family list (the primary user and dependents) above a
 * tab pager of allergy and condition pages for one user. The pager is shown for the primary user
 * before the family list exists, and tapping a family member rebuilds the pager for that user. The
 * pager keeps the tab already chosen, falling back to the tab_no argument the first time. When
 * there is no session, nothing is built and a timeout snackbar is shown instead.
 */
package com.welleren.vcpatient.editProfile.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.welleren.vcpatient.R
import com.welleren.vcpatient.account.model.User
import com.welleren.vcpatient.account.session.SessionManager
import com.welleren.vcpatient.account.viewmodel.DependentListViewModel
import com.welleren.vcpatient.appointment.view.adapter.FamilyListAdapter
import com.welleren.vcpatient.configuration.view.BaseFragment
import com.welleren.vcpatient.databinding.FragmentAllergiesConditionsHomeBinding
import com.welleren.vcpatient.editProfile.view.adapter.AllergiesConditionsPagerAdapter
import com.welleren.vcpatient.utils.Utility
import java.util.ArrayList

class AllergiesConditionsHomeFragment : BaseFragment() {

    private lateinit var binding: FragmentAllergiesConditionsHomeBinding

    companion object {
        @JvmStatic
        fun newInstance(url: String?, toolBarTitle: String?, tabNo: Int): Fragment {
            val fragment = AllergiesConditionsHomeFragment()
            val args = Bundle()
            args.putString("uri", url)
            args.putString("tool_bar_title", toolBarTitle)
            args.putInt("tab_no", tabNo)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_allergies_conditions_home, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val session = SessionManager.getInstance().session
        if (session != null) {
            // The view model is keyed by the account id. It is set on the binding and then passed
            // on with setViewModel, and onDetach clears it.
            binding.viewModel = DependentListViewModel(session.account.id.toString())
            setViewModel(binding.viewModel!!, binding.root)
            var currentUser = session.primaryUser

            updateOnUserSelectionChange(currentUser)

            try {
                val dependentList = ArrayList<User>()
                // Dependents are listed through getDisplayDependentList along with the primary
                // user. With no dependents, the list holds only the primary user.
                if (session.account != null && session.account.dependents != null && !(session.account.dependents!!.isEmpty())) {
                    dependentList.addAll(getDisplayDependentList(session.account.dependents!!, session.primaryUser));
                } else {
                    dependentList.add(session.primaryUser)
                }
                setFamilyListAdapter(dependentList)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }else
        {
            Utility.showSnackbar(binding.root, resources.getString(R.string.session_time_out));
        }
    }

    private var familyListAdapter: FamilyListAdapter? = null
    private fun  setFamilyListAdapter(dependentList : List<User>)
    {
        // On tap, the pager is rebuilt for the chosen user and the list scrolls to the adapter's
        // selectedPosition as it stands at that moment.
        familyListAdapter = FamilyListAdapter(dependentList) { user ->
            updateOnUserSelectionChange(user);
            binding.profileRecyclerView.smoothScrollToPosition(familyListAdapter!!.selectedPosition);
        }
        binding.profileRecyclerView.adapter = familyListAdapter
        if(dependentList.size>0)
        {
            // The first entry starts as selected, which matches the pager that onViewCreated has
            // already built for the primary user.
            familyListAdapter!!.selectedPosition = 0
        }

    }
    private fun updateOnUserSelectionChange(currentUser : User){



        binding.viewPager.visibility = View.VISIBLE
        // Keep the currently selected tab when the pager is rebuilt for another user
        val selectedTabPosition =  binding.tabLayout.selectedTabPosition
        // Replacing the adapter drops the pages of the previous user. setupWithViewPager then
        // recreates the tabs from the new adapter, which is why the position was read first.
        binding.viewPager.adapter = AllergiesConditionsPagerAdapter(childFragmentManager, requireActivity(), currentUser)
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // On the first call no tab is selected yet, so the position is -1 and the requested tab
        // from the arguments is used instead.
        val tab = binding.tabLayout.getTabAt(if (selectedTabPosition >= 0) selectedTabPosition else arguments?.getInt("tab_no", 0) ?: 0)
        // getTabAt returns null when the position is out of range, for example a tab_no larger
        // than the number of pages. In that case the default selection from setupWithViewPager
        // stays.
        if (tab != null) {
            binding.tabLayout.selectTab(tab)
        }

    }

    override fun onDetach() {
        super.onDetach()
        // The safe call skips clearing when onViewCreated never set a view model, as happens when
        // there is no session.
        binding.viewModel?.clear()
    }
}
