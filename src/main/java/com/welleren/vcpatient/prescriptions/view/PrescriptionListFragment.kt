/*
 * Shows a patient's prescriptions newest first and lets each row be opened, downloaded, shared or
 * used to order medicine. With a nonzero limit it also acts as a picker that hands the selected
 * rows back to its target fragment. onCreate reads the limit and user from the arguments, and
 * onCreateView falls back to the session user and obtains the view models. onViewCreated registers
 * both LiveData observers and then starts the load. Row URLs starting with "http" go straight to
 * the download view model; other URLs are first resolved by the blob view model, whose result is
 * routed by the onClickButton field set at click time.
 */
package com.welleren.vcpatient.prescriptions.view

import android.content.Intent
import android.icu.text.SimpleDateFormat
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welleren.vcpatient.R
import com.welleren.vcpatient.account.model.User
import com.welleren.vcpatient.account.session.SessionManager
import com.welleren.vcpatient.callbacks.OnItemClickListener
import com.welleren.vcpatient.callbacks.PrescriptionListener
import com.welleren.vcpatient.configuration.model.NavigateTo
import com.welleren.vcpatient.configuration.view.BaseFragment
import com.welleren.vcpatient.configuration.view.HomeActivity
import com.welleren.vcpatient.databinding.FragmentPrescriptionListBinding
import com.welleren.vcpatient.download.model.Result
import com.welleren.vcpatient.download.viewmodel.DownloadViewModel
import com.welleren.vcpatient.hospital.model.Hospital
import com.welleren.vcpatient.pdfViewer.BlobHandler
import com.welleren.vcpatient.pdfViewer.BlobResponseCallBack
import com.welleren.vcpatient.pdfViewer.view.PdfViewActivity
import com.welleren.vcpatient.pdfViewer.viewmodel.BlobViewModel
import com.welleren.vcpatient.prescriptions.model.PrescriptionDetails
import com.welleren.vcpatient.prescriptions.view.adapter.PrescriptionListAdapter
import com.welleren.vcpatient.prescriptions.viewmodel.PrescriptionListViewModel
import com.welleren.vcpatient.utils.Constants
import com.welleren.vcpatient.utils.PermissionGetter
import com.welleren.vcpatient.utils.Utility
import java.net.URLDecoder
import java.util.LinkedList
import java.util.Locale

class PrescriptionListFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener,
    OnItemClickListener<PrescriptionDetails> {

    /**
     * Inflated in onCreateView, so it is usable from that point on, including in observers and
     * click handlers.
     */
    internal lateinit var binding: FragmentPrescriptionListBinding
    private lateinit var prescriptionListViewModel: PrescriptionListViewModel
    private lateinit var downloadViewModel: DownloadViewModel
    /**
     * Stays null until the first successful, non-empty list result, which is why the confirm
     * handler checks it before reading selections.
     */
    private var prescriptionListAdapter: PrescriptionListAdapter? = null
    private var hospital: Hospital? = null
    private val blobViewModel: BlobViewModel by viewModels()
    /**
     * Holds which action started a blob request ("isOpen", "isDownload" or "isShare"); the blob
     * result carries only a URL, so navigateAsPerClickedButton relies on this value having been
     * set before downloadEncryptedLinkPdf was called.
     */
    private var onClickButton = "isOpen"
    private val storagePermission = PermissionGetter.STORAGE_PERMISSIONS

    /**
     * Read from the "filter" argument; 0 means browse-only, so the confirm button stays hidden,
     * and any other value is passed to the adapter and reveals the confirm button.
     */
    private var maxFileLimit = 0
    private var user: User? = null
    /**
     * requireArguments throws if no Bundle was set, and every factory below sets one; "user" comes
     * back null when the factory did not store it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        maxFileLimit = requireArguments().getInt("filter", 0)
        user = requireArguments().getParcelable<User>("user")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_prescription_list,
            container,
            false
        )
        hospital = prefs.hospital

        // Used when the arguments held no user; an exception is only printed, so user can still be
        // null after this block.
        try {
            if (user == null) {
                val session = SessionManager.getInstance().session
                user = session?.primaryUser
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Scoped to the activity, so the download view model is shared with other fragments in the
        // same activity; the list view model is scoped to this fragment only.
        downloadViewModel = ViewModelProvider(requireActivity())[DownloadViewModel::class.java]
        prescriptionListViewModel =
            ViewModelProvider(this)[PrescriptionListViewModel::class.java]

        // Permission is requested with code 111 without waiting for the answer; loading the list
        // continues regardless.
        if (!Utility.hasPermissions(
                requireActivity(), *storagePermission
            )
        ) {
            requestPermissions(storagePermission, 111)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The swipe spinner is cleared at once because progress is shown by progressBar when the
        // LOADING state arrives; a refresh with no user does nothing.
        binding.swipeRefresh.setOnRefreshListener {
            binding.swipeRefresh.isRefreshing = false
            user?.let { prescriptionListViewModel.downloadPrescriptionNewAndOld(it) }
        }
        // Observers are registered before the first load is started below.
        addAppointmentListObserver()
        openPdfUrlsObserver()
        // Requires a user here: if neither the arguments nor the session supplied one, the
        // non-null assertion throws.
        prescriptionListViewModel.downloadPrescriptionNewAndOld(user!!)
        // Passes the adapter's selection to the target fragment and closes the screen; nothing
        // happens when the selection is empty. A target that does not implement
        // PrescriptionListener makes the cast throw, while a null target just skips the callback.
        binding.confirmBtn.setOnClickListener {
            val prescriptionListener: PrescriptionListener? = targetFragment as PrescriptionListener?
            val selectedPrescriptions = prescriptionListAdapter?.getSelectedPrescriptions()
            if (prescriptionListAdapter != null && prescriptionListAdapter?.getSelectedPrescriptions() != null && !selectedPrescriptions.isNullOrEmpty()) {
                prescriptionListener?.onPrescriptions(prescriptionListAdapter?.getSelectedPrescriptions())
                requireActivity().onBackPressed()

            }

        }

    }

    private fun addAppointmentListObserver() {
        // Maps each list Result to the progress bar, the empty view or a fresh adapter; statuses
        // other than the three handled ones are ignored.
        prescriptionListViewModel.prescriptionListLD.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                Result.Status.SUCCESS -> {
                    handleProgressBar(false)
                    val data = result.data
                    // The list is assumed non-null on SUCCESS; an empty list shows emptyView
                    // instead of the recycler.
                    if (data.isNotEmpty()) {
                        binding.recyclerView.visibility = View.VISIBLE
                        binding.emptyView.visibility = View.GONE
                        setPrescriptionListAdapter(data)
                    } else {
                        binding.recyclerView.visibility = View.GONE
                        binding.emptyView.visibility = View.VISIBLE
                    }
                }

                Result.Status.ERROR -> {
                    handleProgressBar(false)
                    Utility.showSnackbar(binding.root, result.throwable.message)
                }

                Result.Status.LOADING -> {
                    handleProgressBar(true)
                }

                else -> {}
            }
        }
    }

    private fun handleProgressBar(visibility: Boolean) {
        binding.progressBar.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    private fun setPrescriptionListAdapter(prescriptionList: List<PrescriptionDetails>) {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        // Newest completion date first; missing or unparsable dates sort last
        val list = prescriptionList.sortedByDescending {
            try {
                format.parse(it.prescriptionCompletionDate!!)?.time
            } catch (e: Exception) {
                null
            }
        }

        // A new adapter is built for every successful result, replacing any earlier selection;
        // this fragment receives the row clicks.
        prescriptionListAdapter = PrescriptionListAdapter(LinkedList(list), this, maxFileLimit)

        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.adapter = prescriptionListAdapter
        // Shown only in picker mode and never hidden again here.
        if (maxFileLimit != 0) {
            binding.confirmBtn.visibility = View.VISIBLE
        }
    }

    /**
     * The adapter reports the clicked child view, and its id selects the action; each branch first
     * rejects a null or blank prescriptionUrl with a snackbar.
     */
    override fun onItemClick(prescription: PrescriptionDetails, view: View, position: Int) {
        when (view.id) {
            R.id.download_btn -> {
                val prescriptionUrl = prescription.prescriptionUrl
                if (prescriptionUrl.isNullOrBlank()) {
                    Utility.showSnackbar(
                        binding.root,
                        getString(R.string.prescription_not_available)
                    )
                    return
                }
                // Set before either request. A URL starting with "http" is downloaded directly
                // under the member UHID, or "Prescription" when there is none. Any other URL goes
                // through the blob view model, and this value then makes the observer download it.
                onClickButton = "isDownload"
                if (prescriptionUrl.startsWith("http")) {
                    val fileName = user?.memberUHID ?: "Prescription"
                    downloadViewModel.downLoadFile(
                        prescriptionUrl,
                        fileName,
                        Constants.DownloadType.PRESCRIPTION,
                        false
                    )
                } else {
                    // The resolved URL arrives later through prescriptionPdfLD and is handled by
                    // navigateAsPerClickedButton.
                    blobViewModel.downloadEncryptedLinkPdf(prescriptionUrl, binding.root.context)
                }
            }

            R.id.selected_grid -> {
                // Set before the URL check so that a blob result for this row opens the viewer
                // rather than repeating an earlier download or share.
                onClickButton = "isOpen"
                val prescriptionUrl = prescription.prescriptionUrl
                if (prescriptionUrl.isNullOrBlank()) {
                    Utility.showSnackbar(
                        binding.root,
                        getString(R.string.prescription_not_available)
                    )
                    return
                }
                openPrescriptionDocument(prescriptionUrl)
            }

            R.id.share_btn -> {
                val prescriptionUrl = prescription.prescriptionUrl
                if (prescriptionUrl.isNullOrBlank()) {
                    Utility.showSnackbar(
                        binding.root,
                        getString(R.string.prescription_not_available)
                    )
                    return
                }
                // Same routing as download, but the final downLoadFile argument is true, which is
                // the only difference between the share and download calls here.
                onClickButton = "isShare"
                if (prescriptionUrl.startsWith("http")) {
                    val fileName = user?.memberUHID ?: "Prescription"
                    downloadViewModel.downLoadFile(
                        prescriptionUrl,
                        fileName,
                        Constants.DownloadType.PRESCRIPTION,
                        true
                    )
                } else {
                    blobViewModel.downloadEncryptedLinkPdf(prescriptionUrl, binding.root.context)
                }
            }

            R.id.pdf_image -> {
                onClickButton = "isOpen"
                val prescriptionUrl = prescription.prescriptionUrl
                if (prescriptionUrl.isNullOrBlank()) {
                    Utility.showSnackbar(
                        binding.root,
                        getString(R.string.prescription_not_available)
                    )
                    return
                }
                openPrescriptionDocument(prescriptionUrl)
            }

            R.id.order_medicine_btn -> {
                // The country match ignores case; the cast assumes the fragment is hosted by
                // HomeActivity and throws otherwise.
                if ("India".equals(user?.presentCountry, true)) {
                    (requireActivity() as HomeActivity).showAddressDialog(NavigateTo.UPLOAD_PRESCRIPTION)
                } else {
                    Utility.showSnackbar(
                        binding.root,
                        "This facility is available only for Indian addresses"
                    )
                }
            }
        }
    }

    private fun shareOrDownloadPrescription(
        filePath: String,
        isShare: Boolean,
        fileName: String
    ) {
        val applicationContext = binding.root.context
        val decodedUrl = URLDecoder.decode(filePath, "UTF-8")
        val blobHandler = BlobHandler(applicationContext, decodedUrl, 1)
        val blobPdfRequest = blobHandler.blocPostRequest
        blobHandler.extractPostBlobUrlFormWebView(
            blobPdfRequest,
            object : BlobResponseCallBack {
                override fun extractedByteArray(byteArray: ByteArray, contentType: String?) {
                    val fileName = blobHandler.createFileName(1, fileName)
                    val uri = blobHandler.getDownloadFileFromLocalStorage(
                        byteArray,
                        contentType,
                        fileName
                    )
                    if (isShare) {
                        val shareIntent = Intent()
                        shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE)
                        shareIntent.setType("*/*")
                        shareIntent.putParcelableArrayListExtra(
                            Intent.EXTRA_STREAM,
                            arrayListOf(uri)
                        )
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        shareIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Sharing Prescription")
                        startActivity(Intent.createChooser(shareIntent, "Share File"))
                    } else if (uri != null) {
                        val path = blobHandler.notifyDownload(uri, contentType)
                        val downloadedAlertMessage = blobHandler.downloadedAlertMessage()
                        Utility.showAlert(
                            binding.root.context,
                            "$downloadedAlertMessage $path",
                        )
                    } else {

                        Utility.showAlert(
                            binding.root.context,
                            getString(R.string.document_not_available)
                        )
                    }
                }

                override fun loadingStatus(isLoading: Boolean) {
                    binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
                }

                override fun errorMessage(message: String?) {
                    Utility.showAlert(
                        binding.root.context,
                        message ?: getString(R.string.something_went_wrong)
                    )
                }

            })
    }

    private fun openPdfUrlsObserver() {
        // On SUCCESS the data is asserted non-null and dispatched according to onClickButton;
        // errors show a generic message rather than the throwable's.
        blobViewModel.prescriptionPdfLD.observe(viewLifecycleOwner) {
            when (it.status) {
                Result.Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    navigateAsPerClickedButton(it.data!!)
                }

                Result.Status.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    Utility.showSnackbar(binding.root, getString(R.string.something_went_wrong))
                }

                Result.Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }

                else -> {}
            }
        }
    }

    private fun navigateAsPerClickedButton(url: String) {
        if (url.startsWith("http")) {
            if (onClickButton.equals("isDownload", true)) {
                downloadViewModel.downLoadFile(
                    url,
                    "SPS",
                    Constants.DownloadType.PRESCRIPTION,
                    false
                )
            } else if (onClickButton.equals("isShare", true)) {
                downloadViewModel.downLoadFile(
                    url,
                    "SPS",
                    Constants.DownloadType.PRESCRIPTION,
                    true
                )
            } else {
                PdfViewActivity.startPdfViewActivity(
                    requireActivity(),
                    url,
                    "BookingCode"
                )
            }
        }
    }

    private fun openPrescriptionDocument(prescriptionUrl: String) {
        // Only an "https" prefix opens the viewer directly; anything else is resolved by the blob
        // view model first, and the observer then opens it because onClickButton is "isOpen".
        if (prescriptionUrl.startsWith("https")) {
            PdfViewActivity.startPdfViewActivity(
                requireActivity(),
                prescriptionUrl
            )
        } else {
            blobViewModel.downloadEncryptedLinkPdf(prescriptionUrl, binding.root.context)
        }
    }

    /**
     * Each factory stores the limit under "filter". The first two also register a target fragment
     * with request code 0 for the confirm callback.
     */
    companion object {
        @JvmStatic
        fun newInstance(
            maxLimit: Int,
            targetFragment: Fragment
        ): PrescriptionListFragment {
            val prescriptionListFragment = PrescriptionListFragment()
            prescriptionListFragment.setTargetFragment(targetFragment, 0)
            val args = Bundle()
            args.putInt("filter", maxLimit)
            prescriptionListFragment.arguments = args
            return prescriptionListFragment
        }

        @JvmStatic
        fun newInstance(
            user: User,
            maxLimit: Int,
            targetFragment: Fragment
        ): PrescriptionListFragment {
            val prescriptionListFragment = PrescriptionListFragment()
            prescriptionListFragment.setTargetFragment(targetFragment, 0)
            val args = Bundle()
            args.putParcelable("user", user)
            args.putInt("filter", maxLimit)
            prescriptionListFragment.arguments = args
            return prescriptionListFragment
        }

        /**
         * Browse-only entry: the limit is fixed at 0 and no target fragment is set, so the confirm
         * button never appears. A null user again falls back to the session.
         */
        @JvmStatic
        fun newInstance(
            user: User?,
        ): PrescriptionListFragment {
            val prescriptionListFragment = PrescriptionListFragment()
            val args = Bundle()
            args.putParcelable("user", user)
            args.putInt("filter", 0)
            prescriptionListFragment.arguments = args
            return prescriptionListFragment
        }
    }
}
