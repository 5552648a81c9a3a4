/*
 * Shows a user's appointment documents as an expandable, paged list that can be narrowed to a date
 * range. From the list the user can open a document or select documents. Pages come from
 * DocumentViewModel, which answers through onMHDocumentsAppointments; the scroll listener asks for
 * the next page, and picking a valid date range restarts the list at page one. State shared across
 * these paths: isLoading blocks a second page request until a response arrives, pageCount holds
 * the last page asked for, and startDate and endDate in millis decide whether requests carry the
 * range. Opening a document goes through BlobViewModel, whose LiveData result either starts
 * PdfViewActivity or hands the link to DocumentsViewModel for download.
 */
package com.welleren.vcpatient.documents.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.welleren.vcpatient.R
import com.welleren.vcpatient.account.model.User
import com.welleren.vcpatient.appointment.model.PatientDocument
import com.welleren.vcpatient.configuration.view.BaseFragment
import com.welleren.vcpatient.databinding.FragmentMhDocumentListBinding
import com.welleren.vcpatient.documents.callback.MhDocumentListListener
import com.welleren.vcpatient.documents.callback.MhDocumentListener
import com.welleren.vcpatient.documents.model.DocumentsAapt
import com.welleren.vcpatient.documents.model.DocumentsAppointmentList
import com.welleren.vcpatient.documents.model.DocumentsList
import com.welleren.vcpatient.documents.view.adapter.ExpandableMHDocumentsAdapter
import com.welleren.vcpatient.documents.viewmodel.DocumentViewModel
import com.welleren.vcpatient.documents.viewmodel.DocumentsViewModel
import com.welleren.vcpatient.download.model.Result
import com.welleren.vcpatient.pdfViewer.view.PdfViewActivity
import com.welleren.vcpatient.pdfViewer.viewmodel.BlobViewModel
import com.welleren.vcpatient.utils.DatePickerUtil
import com.welleren.vcpatient.utils.DateUtils
import com.welleren.vcpatient.utils.Utility
import java.text.ParseException
import java.text.SimpleDateFormat

class MHDocumentListFragment : BaseFragment(), DocumentViewModel.OnDocumentResponseListener,
    MhDocumentListListener {
    companion object {
        @JvmStatic
        fun newInstance(user: User?): MHDocumentListFragment {
            val fragment = MHDocumentListFragment()
            // The user is stored under the "user" key, which onCreate reads back into rUser; a
            // null user means no document request is ever sent.
            fragment.arguments = Bundle().apply { putParcelable("user", user) }
            return fragment
        }
    }

    /**
     * Read from the arguments in onCreate; every page request is skipped while it is null.
     */
    private var rUser: User? = null

    private var linearLayoutManager: LinearLayoutManager? = null
    private lateinit var viewModel: DocumentViewModel
    private var adapter: ExpandableMHDocumentsAdapter? = null
    private var listener: MhDocumentListener? = null
    private var binding: FragmentMhDocumentListBinding? = null
    /**
     * True when a new page may be requested; the scroll listener sets it false when it requests a
     * page and onMHDocumentsAppointments sets it true again, so at most one scroll-triggered
     * request is pending.
     */
    private var isLoading: Boolean = true
    private var visibleItemCount = 0
    private var totalItemCount = 0
    private var pastVisibleItems = 0
    /**
     * Number of the last page requested; the scroll listener increments it and a valid date range
     * resets it to 1.
     */
    private var pageCount = 1
    /**
     * Documents currently selected, in the order they were selected; the whole list is passed to
     * listener after every change.
     */
    private val selectedFiles = ArrayList<PatientDocument>()
    private val blobViewModel: BlobViewModel by viewModels()
    /**
     * Decides what navigateAsPerClickedButton does with a resolved link: "isShare", compared
     * ignoring case, downloads it, and any other value opens the viewer.
     */
    private var onClickButton: String = "isOpen"
    /**
     * Picked dates in millis, with 0 meaning unset; the range filter applies only while both are
     * above 0.
     */
    private var startDate: Long = 0
    private var endDate: Long = 0
    private lateinit var documentsViewModel: DocumentsViewModel


    override fun onMHDocumentsFetched(documents: DocumentsList?) {

    }

    /**
     * Shows the message on the fragment's root view; a null message is ignored.
     */
    override fun onError(message: String?) {
        if (message != null) {
            Snackbar.make(binding!!.root, message, Snackbar.LENGTH_LONG).show()
        }
    }

    /**
     * The listener receives the selected documents and is also passed to each adapter the fragment
     * builds.
     */
    fun setCallBack(mListener: MhDocumentListener?) {
        listener = mListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rUser = arguments?.getParcelable("user")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_mh_document_list, container, false
        )
        // Built directly with this fragment as its response listener, not through
        // ViewModelProvider, so it is cleared by hand when replaced and in onDestroy.
        if (this::viewModel.isInitialized) viewModel.clear()
        viewModel = DocumentViewModel(this)
        // Scoped to this fragment through ViewModelProvider and used here only for the share
        // download.
        documentsViewModel =ViewModelProvider(this)[DocumentsViewModel::class.java]

        binding!!.viewModel = viewModel
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.progressBar.visibility = View.VISIBLE
        if (rUser != null) {
            // The first page is requested with blank start and end dates, matching the unfiltered
            // paged requests made while scrolling.
            viewModel.getMHDocuments(pageCount, rUser!!, "", "")
        }

        // Loads the next page once the list is scrolled to its end
        binding!!.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls are checked, so scrolling up never requests a page.
                if (dy > 0) {
                    visibleItemCount = linearLayoutManager!!.childCount
                    totalItemCount = linearLayoutManager!!.itemCount
                    pastVisibleItems = linearLayoutManager!!.findFirstVisibleItemPosition()

                    if (isLoading) {
                        // True once the last item is on screen. Example: 5 visible rows, first
                        // visible at position 15 and 20 items in all gives 5 + 15 >= 20, so the
                        // next page is requested.
                        if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                            isLoading = false
                            pageCount++
                            if (rUser != null) {
                                // With both dates set, the next page keeps the range by converting
                                // the displayed "d MMM yyyy" texts back to "yyyy-MM-dd".
                                if (startDate > 0 && endDate > 0)
                                    viewModel.getMHDocuments(
                                        pageCount, rUser!!,
                                        DateUtils.changeDateFormat(
                                            "d MMM yyyy", "yyyy-MM-dd",
                                            binding!!.tvStartDateValue.text.toString().trim()
                                        ),
                                        DateUtils.changeDateFormat(
                                            "d MMM yyyy", "yyyy-MM-dd",
                                            binding!!.tvEndDateValue.text.toString().trim()
                                        )
                                    )
                                else
                                    viewModel.getMHDocuments(pageCount, rUser!!, "", "")
                            }
                        }
                    }
                }
            }
        })

        binding!!.tvStartDateValue.setOnClickListener {
            showDatePicker(binding!!.tvStartDateValue)
        }
        binding!!.tvEndDateValue.setOnClickListener {
            showDatePicker(binding!!.tvEndDateValue)
        }
        openPdfUrlsObserver()

    }

    /**
     * A blank link shows the not-available snackbar instead; this includes a null result, which
     * the observer turns into "".
     */
    private fun navigateAsPerClickedButton(decryptUrl: String) {
        if (decryptUrl.isNotBlank()) {
            if (onClickButton.equals("isShare", true)) {
                val listToShare = ArrayList<String>()
                listToShare.add(decryptUrl)
                // The share path passes a one-element list to the same download call that takes
                // several files.
                documentsViewModel.downloadDocumentFiles(listToShare)
            } else {
                PdfViewActivity.startPdfViewActivity(
                    requireActivity(),
                    decryptUrl,
                )
            }
        } else {
            Utility.showSnackbar(binding!!.root, getString(R.string.document_not_available))
        }
    }

    private fun openPdfUrlsObserver() {
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed, even while
        // the fragment itself lives on.
        blobViewModel.prescriptionPdfLD.observe(viewLifecycleOwner) {

            val decryptUrl = it.data
            when (it.status) {
                Result.Status.LOADING -> {
                    binding!!.progressBar.visibility = View.VISIBLE
                }
                Result.Status.SUCCESS -> {
                    binding!!.progressBar.visibility = View.GONE
                    // Only SUCCESS leads to navigation; LOADING and ERROR just change the progress
                    // bar or show an error.
                    navigateAsPerClickedButton(decryptUrl ?: "")
                }
                Result.Status.ERROR -> {
                    binding!!.progressBar.visibility = View.GONE
                    Utility.showSnackbar(
                        binding!!.root,
                        getString(R.string.something_went_wrong)
                    )
                }
            }
        }
    }

    /**
     * The picked value is reformatted to "d MMM yyyy" for display, then dateCheck validates the
     * pair and may reload the list.
     */
    private fun showDatePicker(tv: TextView) {
        DatePickerUtil(
            requireActivity(),
            false,
            true,
            DateUtils.getDate("d MMM yyyy")
        ) { dateString ->
            tv.text = DateUtils.getDate(dateString, "d MMM yyyy")
            dateCheck(tv)
        }
    }

    /**
     * Both dates keep their last parsed values until their field is cleared, so picking one
     * field is checked against the earlier pick in the other.
     */
    private fun dateCheck(tv: TextView) {
        if (binding!!.tvStartDateValue.text != null && binding!!.tvStartDateValue.text.toString().length > 0) {
            startDate = DateUtils.getDateInMillis(
                binding!!.tvStartDateValue.text.toString(),
                "d MMM yyyy"
            )
        }

        if (binding!!.tvEndDateValue.text != null && binding!!.tvEndDateValue.text.toString().length > 0) {
            endDate = DateUtils.getDateInMillis(
                binding!!.tvEndDateValue.text.toString(),
                "d MMM yyyy"
            )
        }

        // A start later than the end gives a positive difference and is rejected; equal dates give
        // 0 and are accepted.
        if (startDate > 0 && endDate > 0) {
            val diff = startDate - endDate
            if (diff > 0) {
                Toast.makeText(
                    activity,
                    "End Date should be greater than start date",
                    Toast.LENGTH_SHORT
                ).show()
                // Only the field just picked is cleared and its millis reset, so the other pick
                // survives and the user can pick again.
                tv.text = ""
                if (tv == binding!!.tvStartDateValue) startDate = 0 else endDate = 0
                return
            }
        }

        if (startDate > 0 && endDate > 0) {
            if (rUser != null) {
                val startDateFormat = DateUtils.changeDateFormat(
                    "d MMM yyyy", "yyyy-MM-dd",
                    binding!!.tvStartDateValue.text.toString().trim()
                )
                val endDateFormat = DateUtils.changeDateFormat(
                    "d MMM yyyy", "yyyy-MM-dd",
                    binding!!.tvEndDateValue.text.toString().trim()
                )
                // A new range restarts paging, so later scroll requests continue from page 2 of
                // the filtered results.
                pageCount = 1
                viewModel.getMHDocuments(1, rUser!!, startDateFormat, endDateFormat)
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.clear()
    }

    override fun onMHDocumentsAppointments(documents: DocumentsAppointmentList?) {
        // Reopens paging for the scroll listener whether or not this page held anything.
        isLoading = true
        val docArray = ArrayList<DocumentsAapt>()

        if (documents != null) {
            // An appointment is kept if it has documents, or if it has none but a non-blank
            // patient note; appointments with neither are dropped.
            for (i in documents.data!!.indices) {
                if (documents.data!![i].document!!.isEmpty()) {
                    // check if notes is available
                    if (documents.data!![i].patient_note != null && documents.data!![i].patient_note!!.trim().isNotEmpty()) {
                        docArray.add(documents.data!![i])
                    }
                } else {
                    docArray.add(documents.data!![i])
                }
            }
        }

        // An empty result shows the empty view and hides the list, even when it answers a later
        // page.
        if (docArray.isEmpty()) {
            binding!!.emptyView.visibility = View.VISIBLE
            binding!!.recyclerView.visibility = View.GONE
        } else {
            val formatter = SimpleDateFormat("EEE, d MMM, yyyy hh:mm a")
            // Sorts the newest appointment first by comparing rhs against lhs; if either date
            // fails to parse, the pair is treated as equal.
            docArray.sortWith { lhs: DocumentsAapt, rhs: DocumentsAapt ->
                try {
                    return@sortWith formatter.parse(rhs.details!!.appointment_date!!)!!.time.compareTo(
                        formatter.parse(lhs.details!!.appointment_date!!)!!.time
                    )
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                0
            }

            binding!!.emptyView.visibility = View.GONE
            binding!!.recyclerView.visibility = View.VISIBLE

            // Once an adapter exists, a new one is still built from this page. setAllDataOfDate
            // then receives the page when a date range is set, and setAllData receives it
            // otherwise.
            if (adapter != null) {
                adapter = ExpandableMHDocumentsAdapter(
                    requireActivity(),
                    docArray,
                    listener,
                    this
                )
                binding!!.recyclerView.adapter = adapter
                adapter!!.notifyDataSetChanged()
                if (startDate > 0 && endDate > 0)
                    adapter!!.setAllDataOfDate(docArray)
                else
                    adapter!!.setAllData(docArray)
                adapter!!.notifyDataSetChanged()
            } else {
                // The first non-empty response also creates the layout manager that the scroll
                // listener reads.
                setAppointmentList(docArray)
            }

        }
    }

    private fun setAppointmentList(appointments: List<DocumentsAapt>) {

        linearLayoutManager = LinearLayoutManager(requireActivity())
        binding!!.recyclerView.layoutManager = linearLayoutManager
        adapter = ExpandableMHDocumentsAdapter(
            requireActivity(),
            appointments,
            listener,
            this
        )
        binding!!.recyclerView.adapter = adapter
    }

    /**
     * With flag true the document is appended; with false every entry whose file equals the given
     * one is removed, so a document added twice is removed in one call.
     */
    override fun documentSelection(
        selectedfile: PatientDocument,
        flag: Boolean
    ) {
        if (flag) {
            if (selectedfile != null) {
                selectedFiles.add(selectedfile)
            }
        } else {
            var i = 0
            while (i < selectedFiles.size) {
                if (selectedFiles[i].file == selectedfile?.file) {
                    selectedFiles.removeAt(i)
                    // Stepping back keeps i on the element that moved into the removed slot, so
                    // adjacent matches are not skipped.
                    i--
                }
                i++
            }
        }
        listener?.documentSelection(selectedFiles)
    }

    override fun documentView(url: String) {
        // The result arrives asynchronously on prescriptionPdfLD and is handled in
        // openPdfUrlsObserver.
        blobViewModel.downloadEncryptedLinkPdf(url, this.binding!!.root.context)
    }

    override fun onDelete(message: String?, pos: Int) {

    }

}
