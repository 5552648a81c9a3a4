/*
 * Shows one user's external documents as a paged list and lets the user open, share, delete or
 * pick them. onCreate reads the arguments written by newInstance. onViewCreated then builds the
 * adapter, wires the observers and loads the list from DocumentsViewModel, keyed by the user's
 * memberUHID, the filter and the tab. Tapping a row or its share icon uses an https path directly.
 * Any other path first goes through BlobViewModel to get a URL, and onClickButton records whether
 * that URL should be opened or shared when the result arrives. An activity-scoped shared view
 * model triggers reloads and receives the picked documents.
 */
package com.welleren.vcpatient.documents.view.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData

import com.google.android.material.snackbar.Snackbar
import com.welleren.vcpatient.R
import com.welleren.vcpatient.account.model.User
import com.welleren.vcpatient.appointment.model.PatientDocument
import com.welleren.vcpatient.callbacks.OnItemClickListener
import com.welleren.vcpatient.configuration.view.BaseFragment
import com.welleren.vcpatient.configuration.view.HomeActivity
import com.welleren.vcpatient.databinding.FragmentDocumentListBinding
import com.welleren.vcpatient.diagnostics.model.FilterRequestModel
import com.welleren.vcpatient.documents.model.DeleteDocumentResponse
import com.welleren.vcpatient.documents.model.DocumentsListData
import com.welleren.vcpatient.documents.view.adapter.ExternalDocumentPagingAdapter
import com.welleren.vcpatient.documents.viewmodel.DocumentSharedViewModel
import com.welleren.vcpatient.documents.viewmodel.DocumentsViewModel
import com.welleren.vcpatient.download.model.Result
import com.welleren.vcpatient.pdfViewer.BlobHandler
import com.welleren.vcpatient.pdfViewer.BlobResponseCallBack
import com.welleren.vcpatient.pdfViewer.view.PdfViewActivity
import com.welleren.vcpatient.pdfViewer.viewmodel.BlobViewModel
import com.welleren.vcpatient.utils.CommonAlertDialogCallBack
import com.welleren.vcpatient.utils.Utility
import com.welleren.vcpatient.vital.network.Resource

import kotlinx.coroutines.launch

/**
 * Acts as the adapter's item-click listener and as the click listener for both add-record buttons.
 */
class ExternalDocumentFragment : BaseFragment(), OnItemClickListener<DocumentsListData>,
    View.OnClickListener {

    /**
     * Forwarded unchanged to getExternalDocuments; stays null when the "filter" argument is
     * absent.
     */
    private var filterRequestModel: FilterRequestModel? = null
    /**
     * Read from the "isEdit" key. Only 0 shows the add buttons, and the value is also passed to
     * the adapter and the document query.
     */
    private var tabSelected: Int = 0
    private lateinit var binding: FragmentDocumentListBinding
    /**
     * Created in onViewCreated, so setLoadStateListener and every list load must run after that
     * point.
     */
    lateinit var adapter: ExternalDocumentPagingAdapter
    /**
     * The most recent PagingData emitted by the documents LiveData, the same data that was last
     * submitted to the adapter.
     */
    var pagedList: PagingData<DocumentsListData>? = null
    /**
     * Kept so a reload can detach the previous source's observers first; otherwise old and new
     * sources would both submit data to the adapter.
     */
    private var externalDocumentsLiveData: LiveData<*>? = null
    /**
     * Kept so each reload can remove the previous empty-state listener before adding a new one;
     * otherwise listeners would pile up, one per reload.
     */
    private var emptyStateListener: ((CombinedLoadStates) -> Unit)? = null
    private lateinit var documentsViewModel: DocumentsViewModel
    private val documentSharedViewModel: DocumentSharedViewModel by activityViewModels()
    /**
     * When true the list is in pick mode: the add buttons are hidden and never receive click
     * listeners.
     */
    private var isChooseDocument: Boolean = false
    private var user: User? = null
    private var uriList: ArrayList<Uri> = arrayListOf()
    /**
     * Either "isOpen" or "isShare". It is set by onItemClick before a blob URL is requested and
     * read case-insensitively in navigateAsPerClickedButton once the URL arrives.
     */
    private var onClickButton = "isOpen"
    /**
     * Fragment-scoped, so a pending URL result is tied to this fragment and not shared with other
     * screens.
     */
    private val blobViewModel: BlobViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keys must match those written in newInstance; with no arguments every field keeps its
        // default.
        arguments?.let {
            // Any exception is swallowed. Fields assigned before the failing read keep their new
            // values and the rest keep their defaults.
            try {
                tabSelected = it.getInt("isEdit")
                isChooseDocument = it.getBoolean("is_choose_document")
                filterRequestModel = it.getParcelable("filter")
                user = it.getParcelable("user")
            } catch (e: Exception) {
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            user: User?,
            filterRequestModel: FilterRequestModel?,
            tabSelected: Int,
            isChooseDocument: Boolean
        ) =
            ExternalDocumentFragment().apply {
                // The tab index is stored under "isEdit", the key onCreate reads it back from.
                arguments = Bundle().apply {
                    putInt("isEdit", tabSelected)
                    putParcelable("filter", filterRequestModel)
                    putBoolean("is_choose_document", isChooseDocument)
                    putParcelable("user", user)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_document_list, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment and created before any observer or load below uses it.
        documentsViewModel = ViewModelProvider(this).get(DocumentsViewModel::class.java)

        // Passing this routes row clicks to onItemClick; the adapter also gets pick mode and tab
        // to decide what each row shows.
        adapter = ExternalDocumentPagingAdapter(this, isChooseDocument, tabSelected)
        binding.recyclerView.adapter = adapter

        // In pick mode both buttons are hidden. Otherwise listeners are always set, but the
        // buttons are visible only on tab 0.
        if (isChooseDocument) {
            binding.addRecord.visibility = View.GONE
            binding.addNewRecord.visibility = View.GONE
        } else {
            binding.addNewRecord.setOnClickListener(this)
            binding.addRecord.setOnClickListener(this)
            if (tabSelected == 0) {
                binding.addRecord.visibility = View.VISIBLE
                binding.addNewRecord.visibility = View.VISIBLE
            } else {
                binding.addRecord.visibility = View.GONE
                binding.addNewRecord.visibility = View.GONE
            }
        }

        // Registered once per view, after the adapter exists; it drives the progress bar and error
        // toasts for every load.
        setLoadStateListener()

        documentSharedViewModel.isRefreshLiveData.observe(viewLifecycleOwner) {
            // LiveData hands its stored value to an observer when the view reaches STARTED, and
            // the state is exactly STARTED at that moment. That stale value is skipped, so only
            // flags posted while the view is resumed trigger a reload.
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.STARTED) {
                return@observe
            }

            if (it) {
                downloadExternalDocuments()
            }
        }

        // Initial load, since the stored refresh flag is skipped by the check above.
        downloadExternalDocuments()

        observerDeleteRecord()

        addFileObserver()

        openPdfUrlsObserver()
    }

    private fun openPdfUrlsObserver() {
        // Receives the outcome of downloadEncryptedLinkPdf requested in onItemClick; a null URL is
        // turned into an empty string.
        blobViewModel.prescriptionPdfLD.observe(viewLifecycleOwner) {
            val prescriptionUrl: String? = it.data
            when (it.status) {
                Result.Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    navigateAsPerClickedButton(prescriptionUrl ?: "")
                }

                Result.Status.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    Utility.showSnackbar(binding.root, getString(R.string.something_went_wrong))
                }

                Result.Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * A blank URL only shows a snackbar. With "isShare" the file is downloaded and shared through
     * addFileObserver; any other value opens the viewer.
     */
    private fun navigateAsPerClickedButton(decryptUrl: String) {
        if (decryptUrl.isNotBlank()) {
            if (onClickButton.equals("isShare", true)) {
                val fileList = ArrayList<String>()
                fileList.add(decryptUrl)
                documentsViewModel.downloadDocumentFiles(fileList)
            } else {
                PdfViewActivity.startPdfViewActivity(requireActivity(), decryptUrl)
            }
        } else {
            Utility.showSnackbar(binding.root, getString(R.string.document_not_available))
        }
    }

    private fun observerDeleteRecord() {
        // The result is assumed non-null. On success the message from the response is shown and
        // the list reloads so the deleted row disappears.
        documentsViewModel.deleteRecordLiveData.observe(viewLifecycleOwner) { result: Resource<DeleteDocumentResponse>? ->
            when (result!!.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    Toast.makeText(activity, result.data!!.message, Toast.LENGTH_SHORT)
                        .show()
                    downloadExternalDocuments()
                }

                Resource.Status.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    result.message?.let { Snackbar.make(binding.root, it, Snackbar.LENGTH_SHORT).show() }
                }

                Resource.Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun addFileObserver() {
        // Handles downloads started from either share path, both for https links and for URLs that
        // came through BlobViewModel.
        documentsViewModel.documentFiles.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    val files = ArrayList<Uri>()
                    val filesDownloaded = it.data

                    // Each downloaded file becomes a content URI through FileProvider, using the
                    // authority held in the content_provider string. A null data list leaves files
                    // empty, but the chooser still opens.
                    filesDownloaded?.forEach { fileDownloaded ->
                        val uri = FileProvider.getUriForFile(
                            requireActivity(),
                            Utility.getStringValue(R.string.content_provider),
                            fileDownloaded
                        )
                        files.add(uri)
                    }

                    binding.progressBar.visibility = View.GONE

                    val intent = Intent()
                    intent.action = Intent.ACTION_SEND_MULTIPLE
                    intent.type = "*/*"

                    intent.putParcelableArrayListExtra(
                        Intent.EXTRA_STREAM, files
                    )
                    // Receiving apps can read the content URIs only because these permission flags
                    // are granted on the intent.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

                    intent.putExtra(
                        Intent.EXTRA_SUBJECT,
                        "Sharing My Documents"
                    )
                    val shareIntent =
                        Intent.createChooser(intent, "Share File")
                    startActivity(shareIntent)
                }

                Resource.Status.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    it.message?.let { message ->
                        Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT).show()
                    }
                }

                Resource.Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
                else -> {}
            }
        }
    }

    private fun downloadExternalDocuments() {
        // Nothing is loaded when the user or its memberUHID is null.
        user?.let {
            val isDependent = it.isDependent
            val memberUHID = it.memberUHID
            lifecycleScope.launch {
                memberUHID?.let { uhid ->
                    externalDocumentsLiveData?.removeObservers(viewLifecycleOwner)
                    // Each call builds a new LiveData for the current uhid, filter and tab rather
                    // than reusing the previous one.
                    val liveData = documentsViewModel.getExternalDocuments(uhid, filterRequestModel, tabSelected)
                    externalDocumentsLiveData = liveData
                    liveData
                        .observe(viewLifecycleOwner) { list ->
                            list?.let { pagedListData ->
                                pagedList = pagedListData
                                // Submitted against the fragment lifecycle, not the view
                                // lifecycle.
                                adapter.submitData(lifecycle, pagedListData)
                                // Removes the listener added by the previous emission, so exactly
                                // one empty-state listener is active.
                                emptyStateListener?.let { adapter.removeLoadStateListener(it) }
                                // Empty state appears only when the source refresh is idle, the
                                // end of pagination is reached and no items exist. For example, a
                                // finished refresh returning 0 rows with end reached shows it;
                                // while pages are still loading, the list is shown.
                                val listener: (CombinedLoadStates) -> Unit = { loadStates ->
                                    if ((loadStates.source.refresh is LoadState.NotLoading)
                                        && (loadStates.append.endOfPaginationReached)
                                    ) {

                                        if (adapter.itemCount < 1) {
                                            binding.nonEmptyState.visibility = View.GONE
                                            binding.emptyState.visibility = View.VISIBLE
                                        } else {
                                            binding.emptyState.visibility = View.GONE
                                            binding.nonEmptyState.visibility = View.VISIBLE
                                        }
                                    } else {
                                        binding.emptyState.visibility = View.GONE
                                        binding.nonEmptyState.visibility = View.VISIBLE
                                    }
                                }
                                emptyStateListener = listener
                                adapter.addLoadStateListener(listener)
                            }
                        }
                }
            }
        }
    }

    private fun setLoadStateListener() {
        // The refresh state alone controls the progress bar. Errors are checked prepend first,
        // then append, then refresh, and only the first match is toasted.
        adapter.addLoadStateListener { loadState ->
            when {
                loadState.refresh is LoadState.Loading -> {
                    binding.progressBar.visibility = View.VISIBLE
                }

                else -> {
                    binding.progressBar.visibility = View.GONE

                    // If we have an error, show a toast
                    val errorState = when {
                        loadState.prepend is LoadState.Error -> loadState.prepend as LoadState.Error
                        loadState.append is LoadState.Error -> loadState.append as LoadState.Error
                        loadState.refresh is LoadState.Error -> loadState.refresh as LoadState.Error
                        else -> null
                    }

                    errorState?.let {
                        Toast.makeText(
                            requireActivity(),
                            it.error.message,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }
    }

    /**
     * Routes by the id of the view tapped inside the row.
     */
    override fun onItemClick(document: DocumentsListData, view: View, position: Int) {
        when (view.id) {
            R.id.clView -> {
                onClickButton = "isOpen"
                val fileUploadPath = document.fileUploadPath
                if (!fileUploadPath.isNullOrBlank()) {
                    // Paths starting with "https" are used as they are. Others are sent to
                    // BlobViewModel to obtain a URL, which openPdfUrlsObserver then opens or
                    // shares according to onClickButton.
                    if (fileUploadPath.startsWith("https")) {
                        val list: ArrayList<String> = ArrayList()
                        document.fileUploadPath?.let { list.add(it) }
                        // The viewer receives a one-item list and starts at index 0.
                        PdfViewActivity.startPdfViewActivity(requireActivity(), list, 0)
                    } else {
                        document.fileUploadPath?.let { blobViewModel.downloadEncryptedLinkPdf(it, binding.root.context) }
                    }
                }else{
                    Utility.showSnackbar(binding.root, getString(R.string.document_not_available))
                }
            }

            R.id.ivShare -> {
                onClickButton = "isShare"
                val fileUploadPath = document.fileUploadPath
                if (!fileUploadPath.isNullOrBlank()) {
                    if (fileUploadPath.startsWith("https")) {
                        val list: ArrayList<String> = ArrayList()
                        document.fileUploadPath?.let { list.add(it) }
                        // The download result arrives in addFileObserver, which launches the share
                        // chooser.
                        documentsViewModel.downloadDocumentFiles(list)
                    } else {
                        document.fileUploadPath?.let { blobViewModel.downloadEncryptedLinkPdf(it, binding.root.context) }
                    }
                } else {
                    Utility.showSnackbar(binding.root, getString(R.string.document_not_available))
                }
            }

            R.id.ivDelete -> {
                // Nothing is deleted until the user confirms in the dialog.
                showDeleteDialog(document.documentId)
            }

            R.id.checkDocument -> {
                val patientDocuments = arrayListOf<PatientDocument>()
                // Rebuilds the whole selection from the items currently loaded in the adapter that
                // are flagged isUpdate. Rows on pages not yet loaded are not included.
                adapter.snapshot().items.filter {
                    it.isUpdate
                }.forEach {
                    // Each pick is sent with -1 as its first value and the row's file path.
                    patientDocuments.add(
                        PatientDocument(
                            -1,
                            it.fileUploadPath
                        )
                    )
                }
                documentSharedViewModel.selectedDocuments(patientDocuments)
            }

            else -> {}
        }

    }

    /**
     * Pulls the file bytes through BlobHandler's POST request and its callback, then shares the
     * saved file. The name comes from createFileName with the same 5 given to the handler.
     */
    private fun shareBlobFIle(fileUrl: String, docName: String) {
        val mContext = binding.root.context
        val blobHandler = BlobHandler(mContext, fileUrl, 5)
        blobHandler.extractPostBlobUrlFormWebView(
            blobHandler.blocPostRequest,
            object : BlobResponseCallBack {
                override fun extractedByteArray(byteArray: ByteArray, contentType: String?) {
                    val downloadFile = blobHandler.getDownloadFileFromLocalStorage(
                        byteArray,
                        contentType,
                        blobHandler.createFileName(5, docName)
                    )
                    // If the bytes could not be saved, an alert is shown instead of the share
                    // sheet.
                    if (downloadFile == null) {
                        Utility.showAlert(mContext, getString(R.string.document_not_available))
                        return
                    }

                    val intent = Intent()
                    intent.action = Intent.ACTION_SEND_MULTIPLE
                    intent.type = "*/*"

                    intent.putParcelableArrayListExtra(
                        Intent.EXTRA_STREAM, arrayListOf(downloadFile)
                    )
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

                    intent.putExtra(
                        Intent.EXTRA_SUBJECT,
                        "Sharing My Documents"
                    )
                    val shareIntent =
                        Intent.createChooser(intent, "Share File")
                    startActivity(shareIntent)
                }

                // BlobHandler reports its own progress, so the shared progress bar follows it
                // here.
                override fun loadingStatus(isLoading: Boolean) {
                    binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
                }

                // Falls back to a generic message when the handler gives none.
                override fun errorMessage(message: String?) {
                    Utility.showAlert(binding.root.context,
                        message ?: getString(R.string.something_went_wrong)
                    )
                }

            }
        )

    }

    /**
     * Only onOk acts; the delete result is handled by observerDeleteRecord, which reloads the list
     * on success.
     */
    private fun showDeleteDialog(id: Int) {
        Utility.showAlertTwoButtonsWithCallBack(
            binding.root.context, true, null,
            resources.getString(R.string.delete_record),
            resources.getString(R.string.yes),
            resources.getString(R.string.cancel),
            object : CommonAlertDialogCallBack {
                override fun onOk() {
                    documentsViewModel.deleteRecord(id)
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * Both add buttons lead here and open the record screen for the same user this list was loaded
     * for.
     */
    override fun onClick(v: View?) {
        (requireActivity() as HomeActivity).openDocumentRecordFragment(user)
    }

}
