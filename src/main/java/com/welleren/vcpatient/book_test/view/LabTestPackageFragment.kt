/*
 * Shows a paged list of lab test packages for the saved pin code and passes taps on to the host
 * activity. onViewCreated creates the view model and paging adapter, adds the progress and error
 * listener, starts observing packages and then wires the compare button, so the adapter exists
 * before any listener or data reaches it. Each new PagingData emission goes to the adapter and
 * replaces the previous empty-view listener, so only one such listener stays registered. Item
 * clicks and the compare button cast the activity to HomeActivity to navigate.
 */
package com.welleren.vcpatient.book_test.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData

import com.welleren.vcpatient.R
import com.welleren.vcpatient.book_test.view.adapter.LabTestPackagePagingAdapter
import com.welleren.vcpatient.book_test.view_model.LabTestViewModel
import com.welleren.vcpatient.callbacks.OnItemClickListener
import com.welleren.vcpatient.configuration.view.BaseFragment
import com.welleren.vcpatient.configuration.view.HomeActivity
import com.welleren.vcpatient.databinding.FragmentLabTestPackageBinding
import com.welleren.vcpatient.diagnostics.model.PackagesItem
import com.welleren.vcpatient.utils.Utility

import androidx.lifecycle.ViewModelProvider

import kotlinx.coroutines.launch

class LabTestPackageFragment :  BaseFragment(), OnItemClickListener<PackagesItem> {
    private lateinit var labTestViewModel: LabTestViewModel
    lateinit var binding: FragmentLabTestPackageBinding
    lateinit var adapter: LabTestPackagePagingAdapter
    lateinit var pagedList: PagingData<PackagesItem>
    /**
     * Holds the empty-view listener added for the latest emission so it can be removed before the
     * next one is added; it is null until the first emission.
     */
    private var emptyViewListener: ((CombinedLoadStates) -> Unit)? = null

    companion object {

        @JvmStatic
        fun newInstance() =
                LabTestPackageFragment().apply {
                    arguments = Bundle().apply {

                    }
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lab_test_package,
                container, false)
        // The compare button starts hidden, but its click handler is still attached in
        // onViewCreated.
        binding.compareBtn.visibility = GONE
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passing the fragment as owner ties the view model to this fragment rather than to its
        // view.
        labTestViewModel = ViewModelProvider(this).get(LabTestViewModel::class.java)
        adapter = LabTestPackagePagingAdapter(this)
        binding.recyclerView.adapter = adapter
        setLoadStateListener()
        downloadLabTests()
        setCompareListener()
    }

    private fun downloadLabTests() {

        val prefs = this.prefs
        // A pin code must already be saved, because the !! below throws if getPinCode returns
        // null.
        val pinCode = prefs.getPinCode()

        lifecycleScope.launch {
            labTestViewModel.getLabTestPackages(pinCode!!).observe(viewLifecycleOwner, androidx.lifecycle.Observer {
                it?.let { it1 ->
                    pagedList = it1
                    // Passing the view lifecycle stops this page stream when the view is
                    // destroyed.
                    adapter.submitData(viewLifecycleOwner.lifecycle, it)

                    // Show the empty view once paging has finished without any items
                    emptyViewListener?.let { old -> adapter.removeLoadStateListener(old) }
                    // The empty view shows only when the refresh has finished, no more pages
                    // remain and the adapter holds no rows. For example, a finished refresh with
                    // zero items gives VISIBLE, while a first page of 3 items gives GONE.
                    val listener: (CombinedLoadStates) -> Unit = { state ->
                        binding.emptyView.visibility = if (state.source.refresh is LoadState.NotLoading
                                && state.append.endOfPaginationReached
                                && adapter.itemCount < 1) {
                            VISIBLE
                        } else {
                            GONE
                        }
                    }
                    emptyViewListener = listener
                    adapter.addLoadStateListener(listener)
                }
            })
        }
    }

    private fun setLoadStateListener() {

        // Added once per view. The spinner shows only while refresh is Loading; any other refresh
        // state hides it and looks for an error.
        adapter.addLoadStateListener { combinedLoadStates ->
            if (combinedLoadStates.refresh is LoadState.Loading){
                binding.progressBar.visibility = VISIBLE
            } else{
                binding.progressBar.visibility = GONE
                // Prepend is checked first, then append, then refresh, so one message shows per
                // callback. If both prepend and refresh have failed, only the prepend error is
                // shown.
                val errorState = when{
                    combinedLoadStates.prepend is LoadState.Error -> combinedLoadStates.prepend as LoadState.Error
                    combinedLoadStates.append is LoadState.Error -> combinedLoadStates.append as LoadState.Error
                    combinedLoadStates.refresh is LoadState.Error -> combinedLoadStates.refresh as LoadState.Error
                    else -> null
                }
                errorState?.let {
                    Toast.makeText(requireActivity(), it.error.message, Toast.LENGTH_LONG).show()
                }

            }

        }

    }

    override fun onItemClick(model: PackagesItem?, view: View?, position: Int) {

        // The book_now button opens the calendar with the saved pin code, blank strings and 1. Any
        // other id, or a null view, opens the package detail instead.
        when (view?.id){

                R.id.book_now ->{

                    (requireActivity() as HomeActivity).moveToDiagnosticsCalendarFragment(true, model,
                            this.prefs.getPinCode()!!, "", "","", "",
                            "", "", 1    )
                }
            else -> {
                (requireActivity() as HomeActivity).getDiagnosticPackageDetail(model, true)
                Utility.hideKeyboardFrom(binding.root)
            }
        }
    }

    private fun setCompareListener() {
        binding.compareBtn.setOnClickListener { v ->
            val pair =  adapter.getSelectedItems()
            // Exactly two selected packages open the comparison. An empty selection and any other
            // count both show the same prompt.
            if (pair.isNotEmpty()) {
            if(pair.size == 2){
                openCompare(pair[0], pair[1]);
            } else {
                Toast.makeText(
                        activity,
                        "Please select 2 packages to compare",
                        Toast.LENGTH_SHORT
                ).show();
            }
            } else {
                Toast.makeText(
                        activity,
                        "Please select 2 packages to compare",
                        Toast.LENGTH_SHORT
                ).show();
            }
        }
    }

    /**
     * If an item is null, its id becomes the text "null", because toString on a null receiver
     * returns that text.
     */
    fun openCompare(one: PackagesItem?, second: PackagesItem?) {
        (requireActivity() as HomeActivity).showPackageCompareFragments( one?.id.toString(),
                second?.id.toString(), false, one, second, true);
        Utility.hideKeyboardFrom(binding.root)
    }

}
