/*
 * Lets a patient browse documents for themselves or a family member, pick some, and return them to
 * a caller within a count limit. Arguments from newInstance decide whether the fragment runs in
 * edit mode with a confirm button and a limit. A family list at the top rebuilds a two-page pager
 * for the chosen user. Picks arrive through the activity-scoped DocumentSharedViewModel and are
 * handed to the constructor listener on confirm. The filter screen's result rebuilds the pager
 * with a FilterRequestModel for the same user.
 */
package com.welleren.vcpatient.documents.view.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.welleren.vcpatient.R
import com.welleren.vcpatient.account.model.User
import com.welleren.vcpatient.account.session.SessionManager
import com.welleren.vcpatient.appointment.model.PatientDocument
import com.welleren.vcpatient.appointment.view.adapter.FamilyListAdapter
import com.welleren.vcpatient.configuration.model.NavigateTo
import com.welleren.vcpatient.configuration.view.BaseFragment
import com.welleren.vcpatient.databinding.ActivityDocumentListBinding
import com.welleren.vcpatient.diagnostics.model.FilterRequestModel
import com.welleren.vcpatient.documents.callback.MhDocumentListener
import com.welleren.vcpatient.documents.view.activity.DocumentFilterActivity
import com.welleren.vcpatient.documents.view.adapter.DocumentListPagerAdapter
import com.welleren.vcpatient.documents.viewmodel.DocumentSharedViewModel
import com.welleren.vcpatient.reports.view.MhReportListener
import com.welleren.vcpatient.utils.Utility
import java.io.Serializable
import java.util.ArrayList

/**
 * The listener arrives through the constructor, so only instances built by the second newInstance
 * with a non-null listener report picks; the first newInstance passes null.
 */
class DocumentListFragment (private val mhDocumentListener: MhDocumentListener? = null) : BaseFragment(), MhReportListener {
    private var binding: ActivityDocumentListBinding? = null
    private var familyListAdapter: FamilyListAdapter? = null
    private val documentSharedViewModel: DocumentSharedViewModel by activityViewModels()
    /**
     * In edit mode, the documents already attached, as passed under "extra_info"; confirmed picks
     * are appended here too.
     */
    private var fullFileList: ArrayList<PatientDocument>? = null
    private var navigateTo: NavigateTo? = null
    private var tabSelected: Int = 0
    private var user: User? = null
    private var requestModel: FilterRequestModel? = null
    /**
     * Documents newly chosen before this screen opened, from "uri_list"; it stays an empty list
     * when that argument is absent.
     */
    private var selectedFileList: ArrayList<PatientDocument>? = ArrayList()
    /**
     * limit is the most documents allowed in total, and size is how many are already counted
     * against it; both are read from arguments only in edit mode.
     */
    private var limit: Int = 0
    private var size: Int = 0
    private var isEdit: Boolean = false
    /**
     * The latest pick list from the shared view model; it is empty until the pages publish a
     * selection.
     */
    private var selectedList: ArrayList<PatientDocument> = ArrayList()
    private var patientNotes = ""
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Tab titles by page position: page 0 shows the filter button, page 1 hides it.
     */
    private val docType = arrayOf("External Documents","My Appointment")

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.activity_document_list, container, false
        )
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments must be set, which both newInstance variants ensure. A missing "is_from_edit"
        // reads as false, so the confirm button stays hidden.
        requireArguments().apply {
            isEdit = getBoolean("is_from_edit")
            setFamilyListAdapter()
            binding!!.tabs.visibility=View.VISIBLE
            binding!!.filter.visibility=View.VISIBLE
            if (requireArguments().getBoolean("is_from_edit")) {
                fullFileList = getParcelableArrayList("extra_info")
                if (getParcelableArrayList<Parcelable>("uri_list") != null) {
                    selectedFileList = getParcelableArrayList("uri_list")
                }
                limit=this.getInt("filter",0)
                this@DocumentListFragment.size = getInt("size", 0)
                binding!!.btnConfirm.visibility = View.VISIBLE
            }else{
                binding!!.btnConfirm.visibility = View.GONE
            }
        }

        // The observer is tied to the view lifecycle, so it stops when the view is destroyed while
        // the view model outlives the fragment.
        documentSharedViewModel.selectedDocumentMutableLiveData.observe(
            viewLifecycleOwner
        ) { list ->
            if (list != null) {
                selectedList = list as ArrayList<PatientDocument>
            }
        }

        binding!!.btnConfirm.setOnClickListener {
            // For example, with limit 5 and size 2, three picks pass (3+2=5) and are confirmed,
            // while four (6) make the click do nothing, with no message. The button is only
            // visible in edit mode, where fullFileList has been read.
            if(selectedList.size+size<=limit){
                fullFileList!!.addAll(selectedList)
                selectedFileList!!.addAll(selectedList)
                mhDocumentListener?.documentSelection(selectedFileList!!)
                // After reporting, the screen is closed through the host activity's back handling.
                activity?.onBackPressed()
            }
        }
        binding!!.filter.setOnClickListener {
            callFilter()
        }

        binding!!.tabs.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding!!.viewPager.setCurrentItem(tab.position,true)
                // Only the second page hides the filter; switching back to the first page shows it
                // again.
                if(tab.position==1){
                    binding!!.filter.visibility=View.GONE
                }else{
                    binding!!.filter.visibility=View.VISIBLE
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }

    /**
     * Any error while styling the tab dividers is printed and ignored so that building the pager
     * still finishes.
     */
    private fun setDividerBetweenTab() {
        try {
            Utility.setDividerBetweenTab(activity, binding!!.tabs)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the dependent list built by getDisplayDependentList when dependents exist, else only
     * the primary user. Tapping a user rebuilds the pager for them and scrolls the row to the
     * selected item.
     */
    private fun setFamilyListAdapter() {
        try {
            val session = SessionManager.getInstance().session
            if (session != null) {
                val userList: MutableList<User> = ArrayList()
                if (session.account != null && session.account.dependents != null) {
                    if (!session.account.dependents!!.isEmpty()) userList.addAll(
                        getDisplayDependentList(
                            session.account.dependents!!, session.primaryUser
                        )
                    ) else userList.add(session.primaryUser)
                } else userList.add(session.primaryUser)

                familyListAdapter = FamilyListAdapter(userList) { user ->
                    initializeAdapter(user)
                    binding!!.rvFamilyList.smoothScrollToPosition(familyListAdapter!!.selectedPosition)
                }
                binding!!.rvFamilyList.setAdapter(familyListAdapter)
                // The first entry starts highlighted, but the pager is only built once a user is
                // tapped in the adapter's callback.
                if (!userList.isEmpty()) familyListAdapter!!.selectedPosition = 0

            } else {
                // With no session there is no user to show, so only a time-out message appears and
                // the pager stays empty.
                Utility.showSnackbar(binding!!.root,resources.getString(R.string.session_time_out))
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun initializeAdapter(user: User) {
        // Kept so that a later filter result rebuilds the pages for this same user.
        this.user = user
        val adapter =
            DocumentListPagerAdapter(requireActivity(), user,docType,null,isEdit)
        binding!!.viewPager.adapter = adapter
        // Tab titles are looked up by page position in docType, so the pager must not have more
        // pages than docType has entries. The previous mediator is detached before a new one is
        // attached each time a family member is picked.
        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(binding!!.tabs, binding!!.viewPager) { tab, position ->
            tab.text = docType[position]
        }
        tabLayoutMediator!!.attach()
        setDividerBetweenTab()
    }


    private fun callFilter() {
        // The filter screen receives the host activity's "extra_info" list, which is null when the
        // activity intent has none; 190 is the request code checked in onActivityResult.
        startActivityForResult(
            Intent(
                context,
                DocumentFilterActivity::class.java
            )
                .putExtra(
                    "extra_info",
                    activity?.intent?.getParcelableArrayListExtra<Parcelable>("extra_info") as Serializable?
                ), 190
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 190) {
            // The filter model comes back under the "is_from_edit" key; with no such extra, the
            // previous requestModel is kept.
            if (data?.getParcelableExtra<Parcelable>("is_from_edit") != null) {
                requestModel = data.getParcelableExtra("is_from_edit")
            }
            // This rebuilds the pages for the chosen family member, or the primary user if none
            // was chosen, keeping isEdit. resultCode is not checked, so a cancelled filter also
            // rebuilds, reusing the last requestModel.
            binding!!.viewPager.adapter =
            DocumentListPagerAdapter(requireActivity(), user ?: SessionManager.getInstance().session!!.primaryUser,docType,requestModel,isEdit)
        }

    }

    companion object {

        @JvmStatic
        fun newInstance(
            toolBarTitle: String?
        ): DocumentListFragment {
            // Only the toolbar title is stored, so this instance opens in browse mode without
            // confirm, limit or listener.
            val fragment = DocumentListFragment(null)
            val args = Bundle()
            args.putString("tool_bar_title", toolBarTitle)
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun newInstance(
            toolBarTitle: String?, selectedFiles: ArrayList<PatientDocument>, newSelectedFilesList:ArrayList<PatientDocument>, size: Int, maxDoc:Int, mhDocumentListener: MhDocumentListener?,isEdit: Boolean
        ): DocumentListFragment {
            val fragment = DocumentListFragment(mhDocumentListener)
            val args = Bundle()
            args.putString("tool_bar_title", toolBarTitle)
            args.putParcelableArrayList("extra_info", selectedFiles)
            args.putParcelableArrayList("uri_list", newSelectedFilesList)
            args.putBoolean("is_from_edit", isEdit)
            // maxDoc is stored under "filter" and becomes limit; size is the count already used
            // toward that limit.
            args.putInt("filter", maxDoc)
            args.putInt("size", size)
            fragment.arguments = args
            return fragment
        }
    }
}
