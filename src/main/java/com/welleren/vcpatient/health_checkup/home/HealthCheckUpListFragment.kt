/*
 * Shows a paged list of health check-up packages. A spinner shows while the list refreshes, and an
 * empty view shows when a finished refresh yields no rows. Pages from the view model flow into the
 * adapter, which also tracks the ticked rows. The compare button opens the comparison with the ids
 * of exactly two ticked packages and otherwise shows a toast.
 */
package com.welleren.vcpatient.health_checkup.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.paging.LoadState
import com.welleren.vcpatient.configuration.view.BaseFragment
import com.welleren.vcpatient.configuration.view.HomeActivity
import com.welleren.vcpatient.databinding.FragmentHealthCheckUpListBinding
import com.welleren.vcpatient.health_checkup.HealthCheckUpViewModelFactory
import com.welleren.vcpatient.health_checkup.home.adapter.HealthCheckUpListAdapter

/** One tab of the check-up catalogue: the paged package list, with two ticked rows to compare. */
class HealthCheckUpListFragment(val position: Int = 0) : BaseFragment() {
    private lateinit var binding: FragmentHealthCheckUpListBinding
    /**
     * Created with the fragment rather than with its view, so the same adapter instance is
     * attached again if the view is rebuilt.
     */
    private val adapter = HealthCheckUpListAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHealthCheckUpListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The factory instance supplies the view model, scoped to this fragment, so it outlives
        // configuration changes.
        val viewModel = ViewModelProvider(this, HealthCheckUpViewModelFactory.getViewModelFactoryInstance())[HealthCheckUpListViewModel::class.java]
        binding.recyclerView.adapter = adapter
        adapter.addLoadStateListener {
            // Only the refresh state is watched, so appending later pages does not show the
            // spinner. The empty view needs a finished refresh and zero items, for example a first
            // page with no packages.
            val loading = it.refresh is LoadState.Loading
            binding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
            binding.emptyView.visibility = if (!loading && adapter.itemCount == 0) View.VISIBLE else View.GONE
        }
        // Paging data is submitted against the view's lifecycle, so page collection stops once the
        // view is destroyed.
        viewModel.healthPackageList.observe(viewLifecycleOwner) { adapter.submitData(viewLifecycleOwner.lifecycle, it) }
        binding.btnCompare.setOnClickListener {
            val pair = adapter.getSelectedItems()
            // Exactly two rows must be ticked: one ticked row or three both lead to the toast.
            if (pair.size == 2) {
                (requireActivity() as HomeActivity).showCompareFragments(pair[0].id.toString(), pair[1].id.toString())
            } else {
                Toast.makeText(activity, "Please select 2 packages to compare", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
