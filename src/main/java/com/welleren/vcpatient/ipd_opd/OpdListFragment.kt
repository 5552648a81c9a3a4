/*
 * Shows the view model's OPD list in a recycler and sends a refresh request to that view model
 * when the book-now button is tapped. The view model is tied to the host activity, so the list and
 * the refresh call reach the same instance that other fragments of that activity use.
 */
package com.welleren.vcpatient.ipd_opd

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.welleren.vcpatient.databinding.FragmentOpdListListBinding
import com.welleren.vcpatient.ipd_opd.viewmodel.IpdFragmentListViewModel

/**
 * A fragment representing a list of Items.
 */
class OpdListFragment : Fragment() {

    private lateinit var binding: FragmentOpdListListBinding
    /**
     * Resolved against the host activity, so OpdViewPagerFragment in the same activity gets this
     * same instance.
     */
    private val viewModel: IpdFragmentListViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOpdListListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set here because the binding only exists once onCreateView has run; the adapter is built
        // on the view model's opdMutableList, which outlives this view.
        binding.opdRecycler.adapter = IpdOpdItemRecyclerViewAdapter(viewModel.opdMutableList)

        binding.buttonBookNowOpd.setOnClickListener {
            // Same refresh entry point the pager calls on page change, here with the fixed
            // argument 3.
            viewModel.pageRefresh(3)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): OpdListFragment {
            return OpdListFragment()
        }
    }
}
