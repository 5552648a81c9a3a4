/*
 * Collects files for one new document record and uploads them with a name and a category. Files
 * come from the camera, the image picker or the file picker through a bottom sheet, and go into
 * uriList, which the grid adapter shows. Picker additions stop at eight files and at 5 MB per
 * file. onCreate reads the arguments, onCreateView builds the binding, view model and bottom
 * sheet, and onActivityCreated attaches the adapters and click handlers. Upload confirms with a
 * dialog, base64-encodes every file into one UploadFileRequest and watches the view model's
 * result, refreshing the activity-scoped DocumentSharedViewModel on success.
 */
package com.welleren.vcpatient.documents.view.fragment

import android.Manifest
import android.content.ClipData
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.welleren.vcpatient.SelviLinApplication
import com.welleren.vcpatient.R
import com.welleren.vcpatient.account.model.User
import com.welleren.vcpatient.account.session.SessionManager
import com.welleren.vcpatient.callbacks.OnBackPressedListener
import com.welleren.vcpatient.callbacks.OnItemClickListener
import com.welleren.vcpatient.configuration.view.BaseFragment
import com.welleren.vcpatient.configuration.viewmodel.UserViewModel
import com.welleren.vcpatient.databinding.FragmentAddedRecordBinding
import com.welleren.vcpatient.documents.model.DocumentTypeList
import com.welleren.vcpatient.documents.model.UploadDocumentResponse
import com.welleren.vcpatient.documents.model.UploadFileRequest
import com.welleren.vcpatient.documents.view.adapter.AddedRecordAdapter
import com.welleren.vcpatient.documents.view.adapter.DocumentCategoryAdapter
import com.welleren.vcpatient.documents.viewmodel.AddedRecordViewModel
import com.welleren.vcpatient.documents.viewmodel.DocumentSharedViewModel
import com.welleren.vcpatient.download.model.Result
import com.welleren.vcpatient.utils.CommonAlertDialogCallBack
import com.welleren.vcpatient.utils.FileUploadUtils
import com.welleren.vcpatient.utils.ImageCompressClass
import com.welleren.vcpatient.utils.Utility
import java.io.File
import java.io.IOException
import java.text.DecimalFormat
import kotlin.jvm.JvmStatic
import kotlin.math.pow

/**
 * Acts as the back-press gate through canGoBack, as the item listener for the grid's add-more and
 * delete buttons, and as the view model's response listener.
 */
class AddedRecordFragment : BaseFragment(), OnBackPressedListener, OnItemClickListener<Int>,
    AddedRecordViewModel.OnDocumentResponseListener {

    private var viewModel: AddedRecordViewModel? = null

    private var binding: FragmentAddedRecordBinding? = null
    /**
     * The same list instance is handed to AddedRecordAdapter, so every add or remove here must be
     * followed by notifyDataSetChanged for the grid to match.
     */
    private var uriList: MutableList<Uri> = ArrayList()
    private var adapter: AddedRecordAdapter? = null
    private var documentCategoryAdapter: DocumentCategoryAdapter? = null
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * Set only by the discard dialog, so the back press it fires passes canGoBack even though
     * files remain.
     */
    private var isDiscard = false
    /**
     * Set by launchCamera before the camera opens, then read and possibly replaced by the
     * compressed file in takePictureLauncher.
     */
    private var cameraUri: Uri? = null
    /**
     * Comes from the "user" argument, or from the session's primary user when that is absent; its
     * memberUHID goes into the upload request.
     */
    private var rUser: User? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the list-based newInstance stores "uri_list"; with the other factory the list
        // starts empty.
        arguments?.getParcelableArrayList<Uri>("uri_list")?.let { uriList.addAll(it) }
        rUser = arguments?.getParcelable("user")
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_added_record,
            container,
            false
        )
        viewModel = ViewModelProvider(this).get(
            AddedRecordViewModel::class.java
        )
        binding!!.viewModel = viewModel
        // The list-based factory accepts a null user, so this fallback fills rUser before
        // initializeClicks and uploadDocument dereference it.
        if (rUser == null) {
            val session = SessionManager.getInstance().session
            rUser = session!!.primaryUser
        }
        // Looks up the sheet inside binding.root, so it has to run after the binding is inflated.
        initializeBottomSheet()
        // allow only ASCII characters in document name
        binding!!.documentName.filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
            if (source == "") return@InputFilter source
            // Each inserted chunk is kept only if every character is in 0–127; otherwise the whole
            // chunk becomes empty text, so pasting "Scan é" inserts nothing at all.
            if (Regex("[\\x00-\\x7F]+").matches(source.toString())) {
                return@InputFilter source
            }
            ""
        })
        return binding!!.root
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setAdapter()
        initializeClicks()
        // While a request is in flight the add button is disabled, which blocks a second upload
        // until loading turns false.
        viewModel!!.isLoading().observe(viewLifecycleOwner) { loading ->
            binding!!.addRecord.isEnabled = !loading
            binding!!.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
        }

    }

    override fun onResume() {
        super.onResume()
        binding!!.maxPageReached.visibility = View.GONE
    }

    private fun initializeClicks() {
        // Wraps rUser only to obtain the display name passed to the view model.
        val user = UserViewModel(rUser)
        viewModel!!.setName(user.name)
        binding?.addRecord?.setOnClickListener {
            Utility.hideKeyboardFrom(it)
            // If several entries are checked, the last one in list order sets selectedTypeCode.
            for (i in documentTypeList.indices) {
                if (documentTypeList[i].isChecked) {
                    selectedTypeCode = documentTypeList[i].description.toString()
                }
            }
            uploadDocument()
        }
        // Observed with the view lifecycle as owner, so the callback stops when this fragment's
        // view is destroyed; the activity check covers detachment. On success the shared
        // view model is told to refresh before leaving; a failed upload says so and stays.
        viewModel!!.getUploadedFile().observe(viewLifecycleOwner) {
            if (it != null) {
                if (activity != null) {
                    if (it.status != Result.Status.SUCCESS) {
                        Toast.makeText(requireActivity(),
                            getString(R.string.something_went_wrong),
                            Toast.LENGTH_SHORT).show()
                        return@observe
                    }
                    Toast.makeText(requireActivity(),
                        "Upload successfully",
                        Toast.LENGTH_SHORT).show()
                    documentSharedViewModel.refresh(true)
                    requireActivity().onBackPressed()
                }
            }
        }
    }

    private fun uploadDocument() {

        // The predicate strips spaces and control characters from both ends, so a name of only
        // spaces counts as empty.
        val documentName: String = binding!!.documentName.text.toString().trim { it <= ' ' }

        // Checks run in this order, name, category, files, and the first failure shows its toast
        // and returns without opening the dialog.
        if (documentName.isEmpty()) {
            Toast.makeText(requireActivity(), "Please enter document name.", Toast.LENGTH_SHORT)
                .show()
            return
        }
        // A null from getVendor() is treated as no category chosen.
        if (documentCategoryAdapter!!.getVendor() == null) {
            Toast.makeText(requireActivity(),
                "Please select document category",
                Toast.LENGTH_SHORT).show()
            return
        }
        if (uriList.isEmpty()) {
            Toast.makeText(requireActivity(),
                "Please upload one or more files to proceed",
                Toast.LENGTH_SHORT).show()
            return
        }
        // Nothing is sent until the user confirms; the request is built only inside onOk.
        Utility.showAlertWithCallBack(requireContext(),
            true,
            "Please Note",
            getString(R.string.add_document_info),
            null,
            object :
                CommonAlertDialogCallBack {
                override fun onOk() {
                    // Both values are overwritten on each pass, so the request carries the path
                    // and extension of the last URI, while img gets one entry per URI in list
                    // order.
                    var filetype: String? = ""
                    var front: String? = ""
                    val img: java.util.ArrayList<String> = java.util.ArrayList()
                    for (i in uriList.indices) {
                        front = uriList[i].path
                        if (Utility.isImage(uriList[i].toString())) {
                            // "%3A" is an encoded colon, as in ".../image%3A42": such picker URIs
                            // have no extension, so they are sent as jpg. Otherwise the text after
                            // the last dot is used, e.g. "photo.jpeg" gives "jpeg".
                            if (uriList[i].toString().contains("/image%3A")) {
                                filetype = "jpg"
                            } else {
                                // With no dot the last three characters are the fallback, so
                                // ".../scanpng" gives "png".
                                filetype = uriList[i].toString().let { s ->
                                    s.substringAfterLast('.', s.substring(s.length - 3, s.length))
                                }
                            }
                        } else {
                            // Any URI that Utility.isImage rejects is labelled pdf.
                            filetype = "pdf"
                        }
                        var convertImageToBase64: String
                        // The session encoder is tried first on the URI text; an IOException falls
                        // back to reading the URI through the content resolver.
                        convertImageToBase64 = try {
                            SessionManager.getInstance().encodeFileToBase64Binary(
                                uriList[i].toString())
                        } catch (e: IOException) {
                            val imageUri = try {
                                // A string starting with "/data/" is a plain file path, so it is
                                // wrapped as a file URI; anything else, such as a content URI, is
                                // parsed as it stands.
                                if(uriList[i].toString().startsWith("/data/")) {
                                    Uri.fromFile(File(uriList[i].toString()))
                                } else {
                                    Uri.parse(uriList[i].toString())
                                }
                            } catch (e: IOException) {
                                Uri.fromFile(File(uriList[i].toString()))
                            }
                            val converted = Utility.convertUriToBase64(
                                imageUri,
                                context?.contentResolver
                            )
                            e.printStackTrace()
                            converted
                        }
                        img.add(convertImageToBase64)
                    }
                    val recDetails: MutableList<String> = java.util.ArrayList()
                    val request = UploadFileRequest()
                    // These fields hold the same constants for every upload from this screen; only
                    // name, category, UHID, path, data and extension vary.
                    request.active = 0
                    request.documentName = documentName
                    request.documentType = documentCategoryAdapter!!.getSelectedCategory()
                    request.contentType = ""
                    request.encounterTagDetail = recDetails
                    request.uHID = rUser!!.memberUHID
                    request.isSaveDisable = false
                    request.documentPath = front
                    request.documentDataNew = img
                    request.fileExtension = filetype
                    request.isUpdate = false
                    request.id = 0
                    // The outcome arrives through the getUploadedFile observer registered in
                    // initializeClicks.
                    viewModel!!.uploadDocument(request)
                }

                // Cancelling leaves the form and the selected files untouched.
                override fun onCancel() {
                }
            })
    }

    /**
     * Starts the sheet hidden and routes every option click through onClick. The category rows and
     * their dividers are hidden, which leaves photo, gallery, files and cancel. The callback hides
     * the transparent overlay whenever the sheet reaches the hidden state, however it got there.
     */
    private fun initializeBottomSheet() {
        val bottomSheet = binding!!.root.findViewById<LinearLayout>(R.id.bottom_sheet_file_upload_options)
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        // Set the bottom sheet to be hidden by default
        bottomSheetBehavior!!.setState(BottomSheetBehavior.STATE_HIDDEN)
        binding!!.transparentView.setOnClickListener { v -> onClick(v) }
        bottomSheet.findViewById<View>(R.id.take_a_photo).setOnClickListener { v -> onClick(v) }
        bottomSheet.findViewById<View>(R.id.upload_from_gallery)
            .setOnClickListener { v -> onClick(v) }
        bottomSheet.findViewById<View>(R.id.upload_files).setOnClickListener { v -> onClick(v) }
        bottomSheet.findViewById<View>(R.id.upload_prescriptions).setVisibility(View.GONE)
        bottomSheet.findViewById<View>(R.id.upload_reports).setVisibility(View.GONE)
        bottomSheet.findViewById<View>(R.id.upload_mh_documents).setVisibility(View.GONE)
        bottomSheet.findViewById<View>(R.id.view_divider_prescriptions).setVisibility(View.GONE)
        bottomSheet.findViewById<View>(R.id.view_divider_reports).setVisibility(View.GONE)
        bottomSheet.findViewById<View>(R.id.view_divider_documents).setVisibility(View.GONE)
        bottomSheet.findViewById<View>(R.id.tv_cancel).setOnClickListener { v -> onClick(v) }
        bottomSheetBehavior!!.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(view: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    binding!!.transparentView.visibility = View.GONE
                }

            }

            override fun onSlide(view: View, slideOffset: Float) {
            }
        })
    }

    /**
     * Launchers are created as property initializers so registration happens while the fragment is
     * constructed, before it is created, as the Activity Result API requires.
     */
    private val takePictureLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == AppCompatActivity.RESULT_OK) {
                // Relies on launchCamera having set cameraUri before the camera returned.
                val file: File? = cameraUri!!.path?.let { File(it) }
                Log.d("FILE_UPLOAD",
                    "FILES SIZE BEFORE " + "SizeBefore : " + file?.let { getReadableFileSize(it.length()) })
                try {
                    // If compression fails or yields no file, cameraUri keeps the original photo
                    // and that file is added instead.
                    val compress = ImageCompressClass.compressFile(file)
                    if (compress != null && compress.exists()) {
                        Log.d("FILE_UPLOAD",
                            "FILES SIZE AFTER " + "Size_after : " + getReadableFileSize(compress.length()))
                        cameraUri = Uri.fromFile(compress)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                checkAndUpdateDocumentAdapter(cameraUri)
            }
        }
    /**
     * A grant goes straight on to launchCamera; a denial only shows the toast.
     */
    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                launchCamera()
            } else {
                Toast.makeText(requireContext(),
                    "Camera permission is required to take pictures",
                    Toast.LENGTH_LONG).show()
            }
        }

    private fun launchCamera() {
        try {
            // On IOException cameraUri keeps its previous value and no camera opens.
            cameraUri = FileUploadUtils.takePicture(takePictureLauncher, requireActivity())
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Three cases: already granted opens the camera; a rationale case first explains in a dialog
     * whose OK triggers the request; otherwise the system request is shown directly.
     */
    private fun checkAndRequestCameraPermission() {
        when {
            ContextCompat.checkSelfPermission(requireContext(),
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED -> {
                // Permission is already granted
                launchCamera()
            }

            shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) -> {
                // Show an explanation to the user *asynchronously*
                Utility.showAlertWithCallBack(requireContext(),
                    true,
                    false,
                    "Camera Permission Required",
                    "We need camera permission to take pictures for document upload. Would you like to grant permission?",
                    "Grant Permission",
                    object : CommonAlertDialogCallBack {
                        override fun onOk() {
                            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                        }

                        override fun onCancel() {
                        }
                    })
            }

            else -> {
                // Request the permission
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }
    }

    private fun getReadableFileSize(size: Long): String {
        // Zero or negative sizes return "0" before the logarithm, which would be undefined there.
        if (size <= 0) return "0"
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        // digitGroups is the power of 1024 to divide by, e.g. 1,536,000 bytes gives log10 6.19 /
        // 3.01 = 2.05, truncated to 2, and 1,536,000 / 1,048,576 = 1.46 formats as "1.5 MB".
        val digitGroups = (Math.log10(size.toDouble()) / Math.log10(1024.0)).toInt()
        return DecimalFormat("#,##0.#").format(
            size / 1024.0.pow(digitGroups.toDouble())) + " " + units[digitGroups]
    }

    private val galleryResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == AppCompatActivity.RESULT_OK) {
                val data: Intent? = result.data
                if (data != null) {
                    val imageUri: Uri? = data.data
                    // A single pick arrives in data.data; a multi-selection leaves it null and
                    // fills clipData.
                    if (imageUri != null) {
                        // Single image selected
                        checkAndUpdateDocumentAdapter(imageUri)
                    } else {
                        // Multiple images selected
                        val clipData: ClipData? = data.clipData
                        val count: Int = clipData?.itemCount ?: 0
                        // The whole batch is rejected when it would pass eight, e.g. 5 existing
                        // plus 4 picked is 9, so none are added; otherwise each item still goes
                        // through the per-file checks.
                        if (uriList.size + count > 8) {
                            Utility.showAlert(requireActivity(),
                                getString(R.string.max8_documents_allow))
                            return@registerForActivityResult
                        }
                        for (i in 0 until count) {
                            checkAndUpdateDocumentAdapter(clipData?.getItemAt(i)?.uri)
                        }
                    }
                }
            }
        }

    private fun chooseFromGallery() {
        // ACTION_OPEN_DOCUMENT with an image MIME type limits the system picker to images.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "image/*"
        }
        galleryResultLauncher.launch(intent)
    }

    private val fileResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == AppCompatActivity.RESULT_OK) {
                // A RESULT_OK from the picker is expected to carry an intent.
                val uri = result.data!!.data
                if (uri != null) {
                    checkAndUpdateDocumentAdapter(uri)
                }
            }
        }

    private fun chooseFromFiles() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            // Filter to only show results that can be "opened", such as a
            // file (as opposed to a list of contacts or timezones)
            addCategory(Intent.CATEGORY_OPENABLE)
            // Any MIME type is accepted here; the upload treats every non-image as pdf.
            type = "*/*"
        }
        fileResultLauncher.launch(intent)
    }

    private fun checkAndUpdateDocumentAdapter(uri: Uri?) {
        // Blocks a ninth file from any source, while the gallery batch check covers
        // multi-selections before this point.
        if (uriList.size >= 8) {
            Utility.showAlert(requireActivity(), getString(R.string.max8_documents_allow))
            return
        }
        // The 5 MB limit is decided by FileUploadUtils.isFileSizeExceeded.
        if (FileUploadUtils.isFileSizeExceeded(requireActivity(), uri)) {
            Utility.showAlert(requireActivity(), "File size should not be more than 5 MB")
            return
        }
        // A null URI passes both checks and is skipped here; the grid is refreshed either way.
        uri?.let { uriList.add(it) }
        adapter!!.notifyDataSetChanged()
    }

    /**
     * Each upload option hides the sheet before starting its flow; ids not listed are ignored.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.take_a_photo -> {
                bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_HIDDEN
                checkAndRequestCameraPermission()
            }

            R.id.transparent_view, R.id.tv_cancel -> bottomSheetBehavior!!.state =
                BottomSheetBehavior.STATE_HIDDEN

            R.id.upload_files -> {
                bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_HIDDEN
                chooseFromFiles()
            }

            R.id.upload_from_gallery -> {
                bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_HIDDEN
                chooseFromGallery()
            }
        }
    }

    /**
     * Read by the add-record click handler when picking selectedTypeCode.
     */
    private val documentTypeList = ArrayList<DocumentTypeList>()

    private var selectedTypeCode: String? = ""

    /**
     * The grid adapter shares uriList itself. The category list comes from the application
     * configuration, and if its data is null documentCategoryAdapter stays null. The flexbox
     * manager wraps the category items onto new rows, aligned to the start.
     */
    private fun setAdapter() {
        adapter = AddedRecordAdapter(requireActivity(), this, uriList)
        binding!!.selectedGridItems.adapter = adapter
        // This local list shadows the field of the same name, so the field is not filled here.
        val documentTypeList =
            SelviLinApplication.getInstance().configuration.document_types.data
        documentCategoryAdapter =
            documentTypeList?.let { DocumentCategoryAdapter(requireActivity(), it) }
        val layoutManager = FlexboxLayoutManager(requireActivity())
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START
        layoutManager.alignItems = AlignItems.FLEX_START
        binding!!.rvDocumentCategory.layoutManager = layoutManager
        binding!!.rvDocumentCategory.adapter = documentCategoryAdapter
    }

    /**
     * Scoped to the activity, so other fragments of the same activity see the refresh(true) sent
     * after a successful upload.
     */
    private val documentSharedViewModel: DocumentSharedViewModel by activityViewModels()

    override fun onItemClick(recordType: Int?, view: View, position: Int) {
        when (view.id) {
            // Shows the overlay together with the expanded sheet; the sheet callback hides the
            // overlay again when the sheet hides.
            R.id.add_more -> {
                Utility.hideKeyboardFrom(view)
                binding!!.transparentView.visibility = View.VISIBLE
                bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
            }

            R.id.delete -> {
                // position is the grid's adapter position, which matches uriList because the
                // adapter holds the same list.
                uriList.removeAt(position)
                adapter!!.notifyDataSetChanged()
            }
        }
    }

    override fun onDelete(message: String?, position: Int) {
    }

    override fun onError(message: String?) {

    }

    override fun canGoBack(): Boolean {
        // Going back with files selected shows the discard dialog and consumes the press; with no
        // files, or after Discard, navigation proceeds.
        return if (uriList.size > 0 && !isDiscard) {
            showWarningDialog()
            false
        } else {
            true
        }
    }

    /**
     * Discard sets isDiscard first, so the onBackPressed it fires is allowed through by canGoBack.
     */
    private fun showWarningDialog() {
        Utility.showAlert(requireActivity(),
            R.string.file_discard_warning,
            R.string.discard,
            android.R.string.cancel,
            DialogInterface.OnClickListener { dialogInterface, i ->
                isDiscard = true
                requireActivity().onBackPressed()
            })
    }

    /**
     * Shows the server's response message and then leaves the screen.
     */
    override fun onMHDocumentsFetched(documents: UploadDocumentResponse?) {
        val responseMessage = documents!!.data!!.responseMessage
        Toast.makeText(requireActivity(),
            responseMessage,
            Toast.LENGTH_SHORT).show()

        requireActivity().onBackPressed()
    }

    companion object {

        /**
         * Stores the title under "tool_bar_title" and the user; no "uri_list" is set, so the grid
         * starts empty.
         */
        @JvmStatic
        fun newInstance(
            toolBarTitle: String?,
            user: User
        ): AddedRecordFragment {
            val fragment =
                AddedRecordFragment()
            val args = Bundle()
            args.putString("tool_bar_title", toolBarTitle)
            args.putParcelable("user", user)
            fragment.arguments = args
            return fragment
        }

        /**
         * Carries the record type, initial URIs and user in the arguments under "record_type",
         * "uri_list" and "user".
         */
        fun newInstance(
            uriList: ArrayList<Uri>,
            recordType: Int, user: User?
        ): AddedRecordFragment {
            val args = Bundle()
            args.putInt("record_type", recordType)
            args.putParcelableArrayList("uri_list", uriList)
            args.putParcelable("user", user)
            val fragment = AddedRecordFragment()
            fragment.setArguments(args)
            return fragment
        }
    }
}
