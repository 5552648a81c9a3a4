/*
 * Lists discharge summaries for the users in the current session and lets the patient open,
 * download or share each one. A tap in the horizontal family list sets the selected user, whose
 * registration id goes to BillViewModel.getDischargeSummary; the observed result fills
 * MyDischargeSummaryAdapter. A row action records the chosen summary and action name, then handles
 * direct http, https or pdf paths at once, or passes any other path to BlobViewModel to resolve.
 * The resolved URL comes back through prescriptionPdfLD and is replayed through the same action
 * with isFromObserver true, which stops a second resolve request. sendNotification posts a
 * download-complete notice on a fixed channel.
 */
package com.welleren.vcpatient.discharge_summary.view

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.welleren.vcpatient.R
import com.welleren.vcpatient.account.model.User
import com.welleren.vcpatient.account.session.SessionManager
import com.welleren.vcpatient.appointment.view.adapter.FamilyListAdapter
import com.welleren.vcpatient.bills.viewmodel.BillViewModel
import com.welleren.vcpatient.configuration.view.BaseFragment
import com.welleren.vcpatient.configuration.view.HomeActivity
import com.welleren.vcpatient.databinding.FragmentMyDischargeSummaryBinding
import com.welleren.vcpatient.discharge_summary.model.DischargeSummary
import com.welleren.vcpatient.download.model.Result
import com.welleren.vcpatient.pdfViewer.BlobHandler
import com.welleren.vcpatient.pdfViewer.BlobResponseCallBack
import com.welleren.vcpatient.pdfViewer.view.PdfViewActivity
import com.welleren.vcpatient.pdfViewer.viewmodel.BlobViewModel
import com.welleren.vcpatient.utils.Constants
import com.welleren.vcpatient.utils.Utility
import com.welleren.vcpatient.vital.network.Resource
import java.io.File

class DischargeSummaryFragment : BaseFragment() {
    /**
     * Starts as the session's primary user and is replaced on each family list tap;
     * downloadDischargeSummary fetches nothing while this or its registrationId is null.
     */
    private var selectedUser: User? = null
    /**
     * The row last acted on; navigateAsPerClickedButton replays a resolved URL only while this is
     * non-null, and takes the file name parts from it.
     */
    private var selectedDischargeSummary: DischargeSummary?=null
    private var adapter: MyDischargeSummaryAdapter? = null
    internal lateinit var binding: FragmentMyDischargeSummaryBinding
    private lateinit var viewModel: BillViewModel
    private val blobViewModel: BlobViewModel by viewModels()
    /**
     * Compared case-insensitively: "isDownload" and "isShare" pick those actions, and any other
     * value falls through to open.
     */
    private var onClickButton:String ="isOpen"


    companion object {
        @JvmStatic
        fun getInstance(): Fragment {
            return DischargeSummaryFragment()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // When there is no session, selectedUser stays null and no summaries are fetched until a
        // family member is tapped.
        binding = FragmentMyDischargeSummaryBinding.inflate(inflater, container, false)
        val session = SessionManager.getInstance().session
        session?.let {
            this.selectedUser = it.primaryUser
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be assigned before setLiveDataObservers, because that method observes this view
        // model's dischargeSummaryList.
        viewModel = ViewModelProvider(this).get(BillViewModel::class.java)
        setLiveDataObservers()
        openPdfUrlsObserver()
    }

    private fun openPdfUrlsObserver(){
        // Observed with viewLifecycleOwner so results that arrive after the view is destroyed
        // never touch the binding.
        blobViewModel.prescriptionPdfLD.observe(viewLifecycleOwner) {
            when (it.status) {
                Result.Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    // On success the payload is the resolved document URL, which is routed by the
                    // action stored when the row was tapped.
                    val decryptUrl = it.data
                    navigateAsPerClickedButton(decryptUrl)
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

    private fun navigateAsPerClickedButton(decryptUrl: String?){
        val summary = selectedDischargeSummary
        // A missing summary or a null or blank URL ends here with a snackbar, and no action runs.
        if(summary == null || decryptUrl == null ||decryptUrl.isBlank()){
            Utility.showSnackbar(binding.root,getString(R.string.document_not_available))
        }else{
            // Example: after onFileShare, onClickButton is "isShare", so a resolved URL for
            // summary id 42 goes to shareFile with "42" as the name.
            if (onClickButton.equals("isDownload",true)){
                // Passing true means a resolved URL that still matches no direct form is not sent
                // back to the resolver, so the observer cannot trigger itself again.
                downLoadFile(decryptUrl,"${summary.id}","${summary.patient_Id}",true)
            }else if (onClickButton.equals("isShare",true)){
                shareFile(decryptUrl,"${summary.id}",true)
            }else{
                openFile(decryptUrl,true)
            }
        }
    }
    private fun downloadDischargeSummary(){
        // A null user or registration id skips the request, and the current list stays on screen.
        selectedUser?.registrationId?.let {
            viewModel.getDischargeSummary(it)
        }
    }

    private fun setLiveDataObservers() {
        val session = SessionManager.getInstance().session
        if (session != null) {
            val allUsers: MutableList<User> = ArrayList()

            val dependents = session.account?.dependents
            // With any dependents, the list comes from getDisplayDependentList with the primary
            // user passed along; with none, only the primary user is shown.
            if (dependents != null && dependents.isNotEmpty()) {
                allUsers.addAll(getDisplayDependentList(dependents,session.primaryUser))
            } else {
                allUsers.add(session.primaryUser)
            }
            setFamilyListAdapter(allUsers)
        } else {
            // The family list is left unset here, but the summary observer below is still
            // registered.
            Utility.showSnackbar(binding.root, resources.getString(R.string.session_time_out))
        }

        viewModel.dischargeSummaryList.observe(viewLifecycleOwner) {
            when(it.status){
                Resource.Status.SUCCESS->{
                    handleProgressBar(false)
                    binding.rvMyDischargeSummaryList.visibility = View.VISIBLE
                    binding.emptyView.visibility = View.GONE
                    // Null data leaves the list visible with whatever adapter it held before; only
                    // an empty list switches to the empty view.
                    it.data?.let { dischargeSummaries->
                        if(dischargeSummaries.isEmpty()){
                            binding.emptyView.visibility = View.VISIBLE
                            binding.rvMyDischargeSummaryList.visibility = View.GONE
                        }else{
                            setUpAdapter(dischargeSummaries)
                        }
                    }
                }
                // Errors show no message; they only hide the progress bar and keep the list
                // visible.
                Resource.Status.ERROR ->{
                    binding.rvMyDischargeSummaryList.visibility = View.VISIBLE
                    binding.emptyView.visibility = View.GONE
                    handleProgressBar(false)
                }
                Resource.Status.LOADING ->{
                    handleProgressBar(true)
                }
                else -> {}
            }
        }
    }

    private fun setUpAdapter(dischargeSummaries: List<DischargeSummary>) {
        // A new adapter replaces the old one on every successful load.
        adapter = MyDischargeSummaryAdapter(
            dischargeSummaries,
            object : MyDischargeSummaryAdapter.MyDischargeSummaryAdapterListener {
                override fun onFileDownload(data: DischargeSummary) {
                    // Each listener stores the summary and action before calling the handler, so a
                    // later resolved URL from the observer can be replayed against the same row.
                    selectedDischargeSummary = data
                    onClickButton = "isDownload"
                    downLoadFile(data.filepath,"${data.id}","${data.patient_Id}",false)
                }

                override fun onOpenFile(data: DischargeSummary) {
                    selectedDischargeSummary = data
                    onClickButton = "isOpen"
                    openFile(data.filepath,false)
                }

                override fun onFileShare(data: DischargeSummary) {
                    selectedDischargeSummary = data
                    onClickButton = "isShare"
                    shareFile(data.filepath,"${data.id}",false)
                }
            })
        binding.rvMyDischargeSummaryList.adapter = adapter
    }


    private fun openFile(url: String?,isFromObserver:Boolean) {
        try {
            // The "http" prefix also matches https, so any web URL opens in PdfViewActivity as a
            // one-item list, and any other non-blank path is resolved first.
            if (url.isNullOrBlank()) {
                Toast.makeText(activity, "Document not available", Toast.LENGTH_SHORT)
                        .show()
            } else if (url.startsWith("http")) {
                val fileUrlList = ArrayList<String>()
                fileUrlList.add(url)
                PdfViewActivity.startPdfViewActivity(requireActivity(), fileUrlList)
            } else {
                // From the observer, a path that is still not a web URL is dropped silently rather
                // than resolved again.
                if (!isFromObserver){
                    blobViewModel.downloadEncryptedLinkPdf(url, binding.root.context)
                }
            }
        } catch (e: Exception) {
            // Any failure, including an activity that is not attached, is logged and shown as the
            // same not-available toast.
            e.printStackTrace()
            Toast.makeText(requireActivity(), "Document not available", Toast.LENGTH_SHORT).show()
        }
    }


    private fun handleProgressBar(visibility:Boolean){
        binding.progressBar.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    private fun setFamilyListAdapter(allUsers: List<User>) {
        // The tap callback refetches summaries for the chosen user, then scrolls the list to the
        // adapter's selected position; the adapter is assigned before the callback can run.
        familyListAdapter = FamilyListAdapter(allUsers) { user: User? ->
            selectedUser = user
            downloadDischargeSummary()
            binding.rvFamilyList.smoothScrollToPosition(familyListAdapter!!.selectedPosition)
        }
        binding.rvFamilyList.layoutManager =
                LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvFamilyList.adapter = familyListAdapter
        if (allUsers.isNotEmpty()) {
            // Marks the first user, which is the primary user when there are no dependents, as
            // selected in the adapter.
            familyListAdapter!!.selectedPosition = 0
        }
    }
    /**
     * Checks run in order: blank gives an alert; a path ending in "mode=app" or ".pdf" goes to
     * HomeActivity even if it is https; other https paths open in a browser; anything else is
     * resolved unless it came from the observer.
     */
    private fun downLoadFile(url: String?, invoiceNo: String, patientId: String, isFromObserver: Boolean) {
        try {
            if (url.isNullOrBlank()) {
                showNotAvailableMessage()
            } else if (url.endsWith("mode=app") || url.endsWith(".pdf")) {
                (requireActivity() as HomeActivity).downLoadFile(url, "${invoiceNo}_$patientId", Constants.DownloadType.DISCHARGE_SUMMARY)
            } else if (url.startsWith("https")) {
                openBrowser(url)
            } else {
                if (!isFromObserver){
                    blobViewModel.downloadEncryptedLinkPdf(url, binding.root.context)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showNotAvailableMessage()
        }
    }

    private fun openBrowser(url: String) {
        try {
            // If no app can handle the URL, the exception is only logged and the user sees
            // nothing.
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(browserIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Uses the same routing order as downLoadFile, but the name passed to HomeActivity is the
     * summary id alone.
     */
    private fun shareFile(url: String?, invoiceNo: String, isFromObserver: Boolean) {
        try {
            if (url.isNullOrBlank()) {
               showNotAvailableMessage()
            } else if (url.endsWith("mode=app") || url.endsWith(".pdf")) {
                (requireActivity() as HomeActivity).shareFile(url, "$invoiceNo", Constants.DownloadType.DISCHARGE_SUMMARY)
            } else if (url.startsWith("https")) {
               openBrowser(url)
            }else if (!isFromObserver){
                blobViewModel.downloadEncryptedLinkPdf(url, binding.root.context)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showNotAvailableMessage()
        }
    }

    private fun showNotAvailableMessage() {
        // Shown as an alert dialog, unlike the snackbars and toasts used for other failures in
        // this screen.
        Utility.showAlert(
                binding.root.context,
                getString(R.string.discharge_summary_not_available)
        )
    }

    private fun shareDownloadBlobFIle(filePath: String, isShare: Boolean, fileName: String) {
        // The handler extracts the document bytes, and the callback below either shares the saved
        // file or reports where it was stored.
        val blobHandler = BlobHandler(binding.root.context, filePath, 2)
        blobHandler.extractPostBlobUrlFormWebView(blobHandler.blocPostRequest,
                object : BlobResponseCallBack {
                    override fun extractedByteArray(byteArray: ByteArray, contentType: String?) {
                        val file =
                                blobHandler.getDownloadFileFromLocalStorage(byteArray, contentType, blobHandler.createFileName(2, fileName))
                        // Sharing needs a saved file; when the file is null and isShare is true,
                        // the else branch reports the document as not available.
                        if (isShare && file != null) {
                            val shareIntent = Intent()
                            shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE)
                            shareIntent.type = "*/*"
                            // The stream extra is a one-element list, since ACTION_SEND_MULTIPLE
                            // expects a list.
                            shareIntent.putParcelableArrayListExtra(
                                    Intent.EXTRA_STREAM,
                                    arrayListOf(file)
                            )
                            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            shareIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Sharing My Discharge Summary")
                            startActivity(Intent.createChooser(shareIntent, "Share File"))
                        } else {
                            if (file != null) {
                                // notifyDownload returns the saved location, which is appended to
                                // the handler's alert text.
                                val downloadedPath = blobHandler.notifyDownload(file, contentType)
                                Utility.showAlert(
                                        binding.root.context,
                                        "${blobHandler.downloadedAlertMessage()} $downloadedPath"
                                )
                            } else {
                                Utility.showAlert(binding.root.context, getString(R.string.document_not_available))
                            }
                        }
                    }

                    // Loading changes from the extraction drive the same progress bar as the view
                    // model observers.
                    override fun loadingStatus(isLoading: Boolean) {
                        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
                    }

                    override fun errorMessage(message: String?) {
                        // A null message from the handler falls back to the generic error string.
                        Utility.showAlert(binding.root.context, message ?: getString(R.string.something_went_wrong))
                    }
                })
    }

    fun sendNotification(uri: Uri) {
        context?.let { context ->
            val builder = NotificationCompat.Builder(context, "Harbor channel")
            builder.setSmallIcon(R.mipmap.ic_launcher)
            // The file is built only to read its name for the text and the channel description; a
            // URI without a path leaves both null.
            val file = uri.path?.let { path -> File(path) }
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(uri, "application/pdf")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Android 12 and above require a mutability flag on every PendingIntent, so
            // FLAG_IMMUTABLE is set there and no flags below it.
            val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_IMMUTABLE
            } else {
                0
            }
            val contentIntent =
                    PendingIntent.getActivity(getContext(), 1, intent, flags)
            builder.setContentIntent(contentIntent)
            builder.setLargeIcon(
                    BitmapFactory.decodeResource(
                            requireContext().resources,
                            R.mipmap.ic_launcher
                    )
            )

            builder.setContentText(file?.name)
            builder.setContentTitle("Your Download has been completed Successfully!")

            builder.setSubText("Click to open the Downloads Folder!")

            val notificationManagerCompat = NotificationManagerCompat.from(requireContext())

            // Nothing is posted when either check in checkIfNotificationsEnabled fails.
            if (checkIfNotificationsEnabled()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val soundUri =
                            Uri.parse("android.resource://" + context.packageName + "/" + R.raw.oh_yeah)
                    // Instantiating the Audio Attributes class to describe attributes of a sound file to be played.
                    val att: AudioAttributes = AudioAttributes.Builder()
                        // The next step is to set the usage based on what type of sound will be played
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
                    // Creating the notification channel.
                    val channelName: CharSequence = ContextCompat.getString(
                            requireContext(),
                            R.string.app_name
                    )
                    // The channel is recreated on every call; Android keeps an existing channel's
                    // sound and importance and updates only its name and description.
                    val notificationChannel =
                            NotificationChannel("Harbor channel", channelName, NotificationManager.IMPORTANCE_HIGH)
                    notificationChannel.description = file?.name
                    notificationChannel.enableLights(true)
                    notificationChannel.enableVibration(true)
                    // Setting the sound for this notification channel by passing in the audio URI
                    // and the attributes we declared earlier on.
                    notificationChannel.setSound(soundUri, att)
                    // Without POST_NOTIFICATIONS the method returns before creating the channel or
                    // posting.
                    if (ActivityCompat.checkSelfPermission(
                                requireContext(),
                                Manifest.permission.POST_NOTIFICATIONS
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        return
                    }
                    notificationManagerCompat.createNotificationChannel(notificationChannel)
                    // The fixed id 11 means each new notice replaces the one before instead of
                    // stacking.
                    notificationManagerCompat.notify(11, builder.build())
                } else {
                    // Before API 26 no channel exists, so the notice posts with the builder
                    // settings alone.
                    notificationManagerCompat.notify(11, builder.build())
                }
            }
        }
    }

    /**
     * Needs both the permission check from Utility and the user's system setting for this app's
     * notifications to be on.
     */
    private fun checkIfNotificationsEnabled(): Boolean {
        return Utility.isNotificationsPermissionGranted(getContext()) && NotificationManagerCompat.from(
                requireContext()
        ).areNotificationsEnabled()
    }
    /**
     * Assigned in setFamilyListAdapter and read by the tap callback defined there.
     */
    private var familyListAdapter: FamilyListAdapter? = null
}
