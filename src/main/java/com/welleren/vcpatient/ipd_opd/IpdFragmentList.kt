/*
 * Shows the IPD list page by binding a RecyclerView to the string list held by the activity-scoped
 * IpdFragmentListViewModel, and forwards the book-now button press to that same view model.
 */
package com.welleren.vcpatient.ipd_opd

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.welleren.vcpatient.configuration.view.BaseFragment
import com.welleren.vcpatient.databinding.FragmentIpdFragmentListBinding
import com.welleren.vcpatient.ipd_opd.viewmodel.IpdFragmentListViewModel

class IpdFragmentList : BaseFragment() {

    private lateinit var binding: FragmentIpdFragmentListBinding
    /**
     * Scoped to the activity, so this page and IpdViewPagerFragment get the same view model
     * instance.
     */
    private val viewModel: IpdFragmentListViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentIpdFragmentListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is handed the view model's list object itself, so the rows show whatever
        // that list holds when they are bound.
        binding.ipdRecycler.adapter = IpdOpdItemRecyclerViewAdapter(viewModel.idpMutableList)

        binding.buttonBookNowIpd.setOnClickListener {
            // Passes 3 to pageRefresh, while the pager fragment passes only the selected page
            // position, 0 or 1.
            viewModel.pageRefresh(3)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): IpdFragmentList = IpdFragmentList()
    }
}
