/*
 * Shows the bills of a chosen family member for a 30, 60 or 180 day range, and lets the user open,
 * download or share each invoice PDF. Picking a member in the horizontal list, or a day button,
 * builds a MyBillsRequest and sends it to BillViewModel. The observed result is sorted newest
 * first and handed to MyBillsAdapter. Invoice paths starting with "http" go straight to the viewer
 * or DownloadViewModel. Other paths go to BlobViewModel, and its result comes back through
 * openPdfUrlsObserver, which uses selectedBill and onClickButton from the last row action to
 * decide whether to download, share or open the resolved link.
 */
package com.welleren.vcpatient.bills.view

import android.content.Intent
import android.icu.text.SimpleDateFormat
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.welleren.vcpatient.R
import com.welleren.vcpatient.account.model.User
import com.welleren.vcpatient.account.session.SessionManager
import com.welleren.vcpatient.appointment.view.adapter.FamilyListAdapter
import com.welleren.vcpatient.bills.model.MyBill
import com.welleren.vcpatient.bills.model.MyBillsRequest
import com.welleren.vcpatient.bills.view.adapter.MyBillsAdapter
import com.welleren.vcpatient.bills.viewmodel.BillViewModel
import com.welleren.vcpatient.configuration.view.BaseFragment
import com.welleren.vcpatient.databinding.FragmentMyBillsBinding
import com.welleren.vcpatient.download.model.Result
import com.welleren.vcpatient.download.viewmodel.DownloadViewModel
import com.welleren.vcpatient.pdfViewer.BlobHandler
import com.welleren.vcpatient.pdfViewer.BlobResponseCallBack
import com.welleren.vcpatient.pdfViewer.view.PdfViewActivity
import com.welleren.vcpatient.pdfViewer.viewmodel.BlobViewModel
import com.welleren.vcpatient.utils.Constants
import com.welleren.vcpatient.utils.Utility
import com.welleren.vcpatient.vital.network.Resource
import java.text.ParseException
import java.util.Date
import java.util.Locale

class BillListFragment : BaseFragment() {
    private val blobViewModel: BlobViewModel by viewModels()
    private lateinit var billViewModel: BillViewModel
    lateinit var binding: FragmentMyBillsBinding
    private var familyListAdapter: FamilyListAdapter? = null
    /**
     * Set by every row action before any request starts, so the blob result can be matched to the
     * bill that asked for it; it is never reset to null afterwards.
     */
    private var selectedBill: MyBill? = null
    private var selectedUser: User? = null
    /**
     * Holds "isDownload", "isShare" or "isOpen" from the last row action.
     * navigateAsPerClickedButton compares it case-insensitively, and any other value opens the
     * viewer.
     */
    private var onClickButton = "isOpen"
    private lateinit var downloadViewModel: DownloadViewModel
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyBillsBinding.inflate(inflater, container, false)
        // Each change of the checked day button reloads the list for selectedUser, using the newly
        // checked id.
        binding.rgDaysGroup.setOnCheckedChangeListener { _, checkedId ->
            downloadBillList(checkedId)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both view models are assigned before setFamilyListAdapter, because its member listener
        // calls downloadBillList, which reads billViewModel.
        downloadViewModel = ViewModelProvider(this)[DownloadViewModel::class.java]
        billViewModel = ViewModelProvider(this)[BillViewModel::class.java]
        setObservers()
        openPdfUrlsObserver()
        setFamilyListAdapter()
    }

    private fun openPdfUrlsObserver() {
        // Receives only results of downloadEncryptedLinkPdf, started by downLoadFile, shareFile or
        // openBill for paths that do not start with "http".
        blobViewModel.prescriptionPdfLD.observe(viewLifecycleOwner){
            when (it.status) {
                Result.Status.LOADING -> binding.progressBar.visibility = View.VISIBLE
                Result.Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    navigateAsPerClickedButton(it.data)
                }

                Result.Status.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    val message = getString(R.string.something_went_wrong)
                    Utility.showSnackbar(binding.root, message)
                }

                else -> {}
            }
        }
    }

    /**
     * Routes a resolved link by the last pressed button. A missing selectedBill or a blank link
     * only shows a not-available message.
     */
    private fun navigateAsPerClickedButton(decryptUrl: String) {
        if (selectedBill == null || decryptUrl.isNullOrBlank()) {
            Utility.showSnackbar(
                binding.root,
                getString(R.string.bill_not_available)
            )
            return
        }

        when {
            // Passing true as isFromObserver stops downLoadFile from sending a resolved link back
            // to BlobViewModel, which would restart this same observer.
            onClickButton.equals("isDownload", ignoreCase = true) ->
                downLoadFile(decryptUrl, selectedBill?.getInvoiceNo() ?: "", true)
            // Sharing directly also needs a ".pdf" suffix. A resolved URL without it shows a
            // not-available message, because the blob request is skipped from the observer.
            onClickButton.equals("isShare", ignoreCase = true) ->
                shareFile(decryptUrl, selectedBill?.getInvoiceNo() ?: "", true)
            else -> PdfViewActivity.startPdfViewActivity(requireActivity(), decryptUrl)
        }
    }
    private fun setObservers() {
        // Each SUCCESS rebuilds the adapter from scratch, so the rows always match the latest
        // request for the current member and range.
        billViewModel.myBillsDataList.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    handleProgressBar(false)
                    binding.billsRecyclerView.visibility = View.VISIBLE
                    binding.emptyView.visibility = View.GONE
                    val billList = resource.data
                    // A null or empty list counts as no bills and swaps the recycler for the empty
                    // view.
                    if (!billList.isNullOrEmpty()) {
                        setBillAdapter(billList)
                    } else{
                        binding.billsRecyclerView.visibility = View.GONE
                        binding.emptyView.visibility = View.VISIBLE
                    }
                }

                Resource.Status.ERROR -> {
                    binding.billsRecyclerView.visibility = View.GONE
                    binding.emptyView.visibility = View.VISIBLE
                    handleProgressBar(false)
                }

                Resource.Status.LOADING -> {
                    (binding.billsRecyclerView.adapter as? MyBillsAdapter)?.cleatItems()
                    binding.emptyView.visibility = View.GONE
                    handleProgressBar(true)
                }

                else -> {}
            }
        }
    }

    private fun handleProgressBar(visibility: Boolean) {
        val isVisible = if (visibility) View.VISIBLE else View.GONE
        binding.progressBar.visibility = isVisible
    }

    private fun setFamilyListAdapter() {
        val session = SessionManager.getInstance().session
        if (session != null) {
            val familyMembers = ArrayList<User>()
            // When dependents exist, only the list returned by getDisplayDependentList is shown;
            // otherwise the list holds just the primary user.
            val dependentUsers = session.account.dependents

            if (!dependentUsers.isNullOrEmpty()) {
                val displayDependendentMembers = getDisplayDependentList(dependentUsers, session.primaryUser)
                // The first displayed member is selected by default. With no dependents the
                // primary user is selected by selectedPosition = 0 below, through the listener.
                selectedUser = displayDependendentMembers.first()
                familyMembers.addAll(displayDependendentMembers)
            }
            else {
                familyMembers.add(session.primaryUser)
            }

            // The listener runs with the picked User, stores it for getMyBillsRequest, and then
            // reloads the bills.
            familyListAdapter = FamilyListAdapter(familyMembers) {
                selectedUser = it
                // Picking a member requests the range of the day button that is checked.
                downloadBillList(checkedId = binding.rgDaysGroup.checkedRadioButtonId)
                // Scrolls the member strip to the adapter's selectedPosition, so the picked chip
                // stays visible.
                familyListAdapter?.let { adapter ->
                    binding.rvFamilyList.smoothScrollToPosition(adapter.selectedPosition)
                }
            }

            binding.rvFamilyList.layoutManager =
                LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
            binding.rvFamilyList.adapter = familyListAdapter

            // Always select the first item by default
            if (familyMembers.isNotEmpty()) {
                familyListAdapter?.selectedPosition = 0
            }
        }
        else {
            // Without a session, no adapter is set and selectedUser stays null, so any later day
            // change sends a request with a null registration id.
            Utility.showSnackbar(
                binding.root,
                resources.getString(R.string.session_time_out)
            )
        }
    }

    /**
     * Sorts the bills and binds them with a listener that records which bill and action were
     * chosen before starting the request.
     */
    private fun setBillAdapter(billList: List<MyBill>) {
        val dateFormat = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSS",
            Locale.getDefault()
        )
        // Nulls sort lowest, so in descending order bills with no date or an unparseable date go
        // last. With times 200, 100 and null, the order is 200, 100, null.
        val sortedBillList = billList.sortedByDescending {
            val invoiceDate = it.getInvoiceDate() ?: return@sortedByDescending null

            try {
                dynamicParseDate(invoiceDate)?.time
            } catch (e: Exception) {
                e.printStackTrace()
                dateFormat.parse(invoiceDate)?.time
            }
        }

        val billsAdapter =
            MyBillsAdapter(sortedBillList.toMutableList(), object : MyBillsAdapter.MyBillListener {

                // Each callback stores the bill and the action string first, so a blob result
                // arriving later in openPdfUrlsObserver is routed the same way.
                override fun onFileDownload(myBill: MyBill) {
                    selectedBill = myBill
                    onClickButton = "isDownload"
                    downLoadFile(myBill.getInvoicePath() ?: "", myBill.getInvoiceNo() ?: "", false)
                }

                override fun onFileShare(myBill: MyBill) {
                    selectedBill = myBill
                    onClickButton = "isShare"
                    shareFile(myBill.getInvoicePath() ?: "", myBill.getInvoiceNo() ?: "", false)
                }

                override fun onOpenBill(myBill: MyBill) {
                    selectedBill = myBill
                    onClickButton = "isOpen"
                    openBill(myBill)
                }
            })
        binding.billsRecyclerView.adapter = billsAdapter
    }
    /**
     * Tries each pattern in order and returns the first successful parse, or null when none of
     * them parses the string.
     */
    private fun dynamicParseDate(dateStr: String): Date? {
        val possibleFormats = listOf(
            "yyyy-MM-dd'T'HH:mm:ss.SSSSSS",
            "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd'T'HH:mm:ss"
        )

        for (format in possibleFormats) {
            try {
                val sdf = SimpleDateFormat(format, Locale.getDefault())
                // A string such as "…T10:15:30" has no '.' literal, so the first two patterns fail
                // and the third one parses it.
                return sdf.parse(dateStr)
            } catch (e: ParseException) {
                // continue to next format
            }
        }
        return null
    }

    companion object {
        /**
         * Returns a new fragment on every call; no arguments are attached.
         */
        @JvmStatic
        fun getInstance(): Fragment {
            return BillListFragment()
        }
    }

    /**
     * Every reload goes through here with the id of a day button, so member changes and range
     * changes build the same kind of request.
     */
    private fun downloadBillList(checkedId: Int) {
        billViewModel.downloadMyBills(getMyBillsRequest(checkedId))
    }

    private fun getMyBillsRequest(checkedId: Int): MyBillsRequest {
        // R.id.rb_days_60 gives 60 and R.id.rb_days_180 gives 180. Any other id, including -1 when
        // no button is checked, falls back to 30.
        val numberOfDays = when (checkedId) {
            R.id.rb_days_60 -> 60
            R.id.rb_days_180 -> 180
            else -> 30
        }
        // The 1 and 2000 are fixed in every request; only the member, the day range and the
        // hospital id from prefs vary.
        return MyBillsRequest(
            selectedUser?.registrationId,
            1,
            2000,
            numberOfDays,
            prefs.hospital.id
        )
    }

    /**
     * Called first from a row click with isFromObserver false, and again from
     * navigateAsPerClickedButton with true once a non-http path has been resolved.
     */
    private fun downLoadFile(pdfLink: String, fileName: String, isFromObserver :Boolean) {
        try {
            if (pdfLink.isNotBlank()) {
                if (pdfLink.startsWith("http")) {
                    // The last argument is false here, while shareFile passes true for the same
                    // call.
                    downloadViewModel.downLoadFile(
                        pdfLink, fileName, Constants.DownloadType.BILLS, false
                    )
                } else {
                    if(!isFromObserver){
                        blobViewModel.downloadEncryptedLinkPdf(pdfLink, binding.root.context)
                    }
                }
            } else {
                Utility.showSnackbar(binding.root, getString(R.string.bill_not_available))
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
            Utility.showSnackbar(binding.root, getString(R.string.bill_not_available))
        }
    }

    /**
     * Mirrors downLoadFile, but a direct DownloadViewModel call needs both an "http" prefix and a
     * ".pdf" suffix.
     */
    private fun shareFile(pdfLink: String, invoiceNumber: String, isFromObserver :Boolean) {
        try {
            if (pdfLink.isNotBlank()) {
                if (pdfLink.startsWith("http") && pdfLink.endsWith(".pdf")) {
                    downloadViewModel.downLoadFile(
                        pdfLink,
                        invoiceNumber, Constants.DownloadType.BILLS, true
                    )
                }
                else {
                    // A row click with a link lacking either the prefix or the suffix asks
                    // BlobViewModel to resolve it, and the answer returns here with isFromObserver
                    // true.
                    if(!isFromObserver){
                        blobViewModel.downloadEncryptedLinkPdf(pdfLink, binding.root.context)
                    } else {
                        Utility.showSnackbar(binding.root, getString(R.string.bill_not_available))
                    }
                }

            } else { // Blank invoice path
                Utility.showSnackbar(binding.root, getString(R.string.bill_not_available))
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            Utility.showSnackbar(binding.root, getString(R.string.bill_not_available))
        }
    }

    /**
     * An "http" path opens PdfViewActivity at once. Any other non-blank path is resolved first,
     * and since onClickButton is "isOpen", the observer then opens the resolved link.
     */
    private fun openBill(myBill: MyBill) {
        try {
            val invoicePath = myBill.getInvoicePath()
            if (!invoicePath.isNullOrBlank()) {
                if (invoicePath.startsWith("http")) {

                    PdfViewActivity.startPdfViewActivity(
                        requireActivity(),
                        invoicePath
                    )
                } else {
                   blobViewModel.downloadEncryptedLinkPdf(invoicePath, binding.root.context)
                }
            } else {
                Utility.showSnackbar(binding.root, getString(R.string.bill_not_available))
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            Utility.showSnackbar(binding.root, getString(R.string.bill_not_available))
        }
    }
    private fun shareDownloadBlobFIle(
        filePath: String,
        isShare: Boolean,
        fileName: String
    ) {
        val context = binding.root.context
        val blobHandler = BlobHandler(context, filePath, 6)
        blobHandler.extractPostBlobUrlFormWebView(
            blobHandler.blocPostRequest,
            object: BlobResponseCallBack{
                override fun extractedByteArray(byteArray: ByteArray, typeData: String?) {
                 val generatedFile =   blobHandler.getDownloadFileFromLocalStorage(
                        byteArray, typeData, blobHandler.createFileName(
                            6, fileName
                        )
                    )
                    if(isShare && generatedFile != null){
                        val shareIntent = Intent()
                        shareIntent.action = Intent.ACTION_SEND_MULTIPLE
                        shareIntent.type = "*/*"
                        shareIntent.putParcelableArrayListExtra(
                            Intent.EXTRA_STREAM,
                            arrayListOf(generatedFile)
                        )
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        shareIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Sharing My Bill")
                        startActivity(
                            Intent.createChooser(
                                shareIntent,
                                "Share File"
                            )
                        )
                    }else{
                        if(generatedFile != null){
                            val folderPath = blobHandler.notifyDownload(generatedFile,typeData)
                            Utility.showAlert(binding.root.context, "${blobHandler.downloadedAlertMessage()} $folderPath")
                        }else{
                            Utility.showAlert(binding.root.context, getString(R.string.document_not_available))
                        }
                    }
                }
                override fun loadingStatus(isLoading: Boolean) {
                    binding.progressBar.visibility = if(isLoading) View.VISIBLE else View.GONE
                }
                override fun errorMessage(message: String?) {
                    Utility.showAlert(binding.root.context, message ?: getString(R.string.something_went_wrong))
                }
            })
    }
}
