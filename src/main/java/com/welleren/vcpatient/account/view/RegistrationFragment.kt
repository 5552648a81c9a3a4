/*
 * Runs patient self-registration inside the login flow, collecting name, contact, address,
 * hospital, photo and ID-card details into a RegistrationViewModel. onCreateView resets the shared
 * UHID login flags, seeds the hospital from preferences and prefills the mobile number from the
 * arguments. onViewCreated then adds a watcher that starts a duplicate-user search whenever the
 * number reaches ten characters; the search results come back through this fragment, which is
 * passed as the API listener. Pressing register copies the form into the view model, validates it
 * and hands the prepared request to LoginActivity's OTP dialog. If the user instead picks an
 * existing account from the duplicate list, a login OTP is requested for that account's number,
 * and a successful result goes to the host through RegistrationListener.
 */
package com.welleren.vcpatient.account.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextPaint
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.welleren.vcpatient.R
import com.welleren.vcpatient.Secrets
import com.welleren.vcpatient.account.model.Account
import com.welleren.vcpatient.account.model.Response
import com.welleren.vcpatient.account.model.login.LoginOtpRequest
import com.welleren.vcpatient.account.viewmodel.RegistrationViewModel
import com.welleren.vcpatient.callbacks.RegistrationListener
import com.welleren.vcpatient.callbacks.Request
import com.welleren.vcpatient.callbacks.ResponseListener
import com.welleren.vcpatient.configuration.listener.HospitalSelectionListener
import com.welleren.vcpatient.configuration.view.BaseDialogFragment
import com.welleren.vcpatient.databinding.FragmentRegistrationBinding
import com.welleren.vcpatient.editProfile.UriModel
import com.welleren.vcpatient.hospital.model.Hospital
import com.welleren.vcpatient.hospital.view.HospitalSelectionDialogFragment
import com.welleren.vcpatient.profile.model.search.MagicSearch
import com.welleren.vcpatient.profile.view.BaseProfileFragment
import com.welleren.vcpatient.profile.view.SearchDependentListFragment
import com.welleren.vcpatient.profile.viewModel.BaseProfileViewModel
import com.welleren.vcpatient.utils.Camera
import com.welleren.vcpatient.utils.Constants
import com.welleren.vcpatient.utils.DatePickerUtil
import com.welleren.vcpatient.utils.DateUtils
import com.welleren.vcpatient.utils.FileUploadUtils
import com.welleren.vcpatient.utils.Log
import com.welleren.vcpatient.utils.Utility
import com.welleren.vcpatient.utils.retrofit.Errors
import com.welleren.vcpatient.utils.retrofit.RetrofitClient
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest

import java.io.File
import java.util.Date

import okhttp3.Headers

/**
 * Hospital choices arrive through HospitalSelectionListener, and a picked existing user arrives
 * through SearchDependentListener. onClick and the image, document, loading and error overrides
 * are declared by BaseProfileFragment or its supertypes.
 */
class RegistrationFragment : BaseProfileFragment(),
    HospitalSelectionListener, SearchDependentListFragment.SearchDependentListener {

    private lateinit var binding: FragmentRegistrationBinding
    private lateinit var viewModel: RegistrationViewModel
    /**
     * Set only by requestLoginOTP; each new OTP call replaces the previous one here.
     */
    private var request: Request? = null
    private var otpDialogFragment: BaseDialogFragment? = null
    /**
     * Starts as the hospital stored in prefs. onHospitalSelected replaces it and also writes the
     * new choice back to prefs.
     */
    private var selectedHospital: Hospital? = null

    /**
     * Assigned to this fragment in onCreateView. It is passed to the duplicate-search call so that
     * the results reach onDuplicateFound, loading and onError below.
     */
    private lateinit var apiCallListener: BaseProfileViewModel.APICallListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRegistrationBinding.inflate(inflater, container, false)
        // A new view model is constructed on every onCreateView, so any form state it holds starts
        // empty whenever the view is recreated.
        viewModel = RegistrationViewModel()
        // Clearing these shared flags makes requestLoginOTP choose "MobileNo" as the identifier
        // type, unless other code sets IS_UHID_LOGIN again.
        Constants.UHID_NUMBER = ""
        Constants.IS_UHID_LOGIN = false
        binding.viewModel = viewModel

        apiCallListener = this

        initializeBottomSheet(binding)

        selectedHospital = prefs.hospital
        binding.layoutRegisterForm.hospitalTitle.visibility = View.VISIBLE
        binding.layoutRegisterForm.layoutSelectHos.visibility = View.VISIBLE
        initCommonRegisterBinding(binding.layoutRegisterForm, viewModel)
        binding.executePendingBindings()

        // All three views send clicks to onClick, which dispatches on the view id.
        binding.registerBtn.setOnClickListener(this)
        binding.camera.setOnClickListener(this)
        binding.imgProfile.setOnClickListener(this)

        // The ID-card upload prompt is hidden on this screen, but onDocumentAdded still updates
        // the card previews if a document arrives.
        binding.incIdCardUploadItem.uploadDocuments.visibility = View.GONE

        binding.layoutRegisterForm.isdCodeText.setText("+91")
        binding.layoutRegisterForm.isdCodeTextEmergency.setText("+91")
        // With the single-argument newInstance there is no "mobile_number" key, so this is null
        // and the field stays empty. The text watcher is added later in onViewCreated, so this
        // prefill does not start a duplicate search.
        val mobileNo = arguments?.getString("mobile_number")
        binding.layoutRegisterForm.mobileNumber.setText(mobileNo)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (arguments != null) {
            // Seeds the view model's number from the arguments. Both the watcher and
            // setDataToRegistration overwrite it later from the field text.
            viewModel.mobileNo = requireArguments().getString("mobile_number")
        }

        // Any length other than 10 shows the error. Exactly 10 clears it, stores the number and
        // calls the duplicate search. For example, "98765" shows the error, and the tenth digit
        // fires the search. Any later edit that leaves the length at 10, such as replacing one
        // digit, fires the search again.
        binding.layoutRegisterForm.mobileNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                val length = s.toString().length
                if (length != 10) {
                    binding.layoutRegisterForm.layoutMobileNo.error =
                        getString(R.string.enter_mobile_number)
                } else {
                    binding.layoutRegisterForm.layoutMobileNo.error = null
                    viewModel.mobileNo = binding.layoutRegisterForm.mobileNumber.text.toString()
                    viewModel.callDuplicateSearchUserValidationAPI(
                        viewModel.mobileNo,
                        apiCallListener
                    )
                }
            }
        })
        binding.layoutRegisterForm.relationLabel.visibility = View.GONE
        binding.layoutRegisterForm.layoutRelation.visibility = View.GONE
        // A permission result for MY_CAMERA_REQUEST_CODE is reported by onRequestPermissionsResult
        // below.
        checkAndRequestPermission()
        setPrivacyPolicyLinks()
        callValidateApis()
    }

    private fun setPrivacyPolicyLinks() {
        binding.layoutRegisterForm.isdCodeText.setOnClickListener(this)
        // The phrases and the spans are passed to Utility.makeLinks as parallel arrays, so the
        // first span goes with "Terms and Conditions" and the second with "Privacy Policy". Keep
        // the two arrays in the same order.
        val spannableText = arrayOf(
            "Terms and Conditions",
            "Privacy Policy"
        )
        val clickableSpans1: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                Utility.openWithChrome(context, getString(R.string.term_and_condition_link))
            }

            // Because super is not called, the link is drawn in red_color_1 and ClickableSpan's
            // default link colour and underline are not applied.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(requireContext(), R.color.red_color_1)
            }
        }
        val clickableSpans2: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                Utility.openWithChrome(context, getString(R.string.privacy_link))
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(requireContext(), R.color.red_color_1)
            }
        }

        Utility.makeLinks(
            binding.tvPolicy,
            spannableText,
            arrayOf(clickableSpans1, clickableSpans2)
        )
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.register_btn -> {
                // The form is copied into the view model before validation, because
                // isRegisterDataValid checks the view model and not the views.
                setDataToRegistration()
                if (isRegisterDataValid()) {
                    openOTPVerificationDialog(viewModel.mobileNo)
                }
            }

            R.id.et_salutation -> binding.layoutRegisterForm.etSalutation.showDropDown()
            R.id.country -> {
                binding.layoutRegisterForm.country.showDropDown()
            }

            R.id.relation -> {
                binding.layoutRegisterForm.relation.showDropDown()
            }

            R.id.hospital -> showHospitalSelectionDialog()
            R.id.img_profile, R.id.camera -> showCameraOptions()
            R.id.dob -> showDobPicker()
        }
    }

    /**
     * Acts only when the host is LoginActivity. The request is built from the view model's
     * selectedHospital, which onHospitalSelected fills. After 500 ms the activity's back action
     * closes this form while the activity's OTP dialog stays open. The safe cast skips that step
     * if the activity is gone by then.
     */
    private fun openOTPVerificationDialog(mobileNo: String?) {
        if (activity is LoginActivity) {
            (activity as LoginActivity).openOTPVerificationDialog(
                mobileNo,
                viewModel.prepareRegisterRequest(viewModel.selectedHospital)
            )
            Handler().postDelayed({ (activity as? LoginActivity)?.onBackPressed() }, 500)
        }
    }

    /**
     * The terms checkbox is checked first. If it is unticked, the snackbar shows and the shared
     * validateRegisterInput is not run at all.
     */
    private fun isRegisterDataValid(): Boolean {
        if (!binding.policy.isChecked) {
            Utility.showSnackbar(binding.root, "Please accept terms and conditions")
            return false
        }
        return validateRegisterInput(viewModel)
    }

    private fun showHospitalSelectionDialog() {
        // The chosen hospital comes back to onHospitalSelected on this fragment.
        val dialogFragment = HospitalSelectionDialogFragment.getInstance(this, 11)
        dialogFragment.show(
            requireActivity().supportFragmentManager,
            HospitalSelectionDialogFragment::class.java.name
        )
    }

    private fun setDataToRegistration() {
        viewModel.titleCode = binding.layoutRegisterForm.etSalutation.text.toString()
        viewModel.firstName = binding.layoutRegisterForm.firstName.text.toString()
        viewModel.middleName = binding.layoutRegisterForm.etMiddleName.text.toString()
        viewModel.lastName = binding.layoutRegisterForm.lastName.text.toString()
        viewModel.lastName = binding.layoutRegisterForm.lastName.text.toString()
        viewModel.mobileNo = binding.layoutRegisterForm.mobileNumber.text.toString()
        viewModel.emergencyMobileNumber =
            binding.layoutRegisterForm.emergencyContact.text.toString()
        viewModel.emergencyContactName = binding.layoutRegisterForm.emergencyName.text.toString()
        viewModel.presentPinCode = binding.layoutRegisterForm.pinCode.text.toString()
        viewModel.presentFlatHouseNo = binding.layoutRegisterForm.addressOne.text.toString()
        viewModel.presentStreet = binding.layoutRegisterForm.addressTwo.text.toString()
        // patientName is set after all the name fields above, so getFormattedName sees the values
        // just copied from the form.
        viewModel.patientName = viewModel.getFormattedName()
    }

    private fun showDobPicker() {
        // The picker opens on the view model's current dob. A selected date sets age to the whole
        // years returned by DateUtils.calculateAge and shows parseDob(date) in the field. A null
        // date changes nothing.
        DatePickerUtil(requireContext(),
            false,
            true, viewModel.dob,
            object : DatePickerUtil.DatePickerUtilListener {
                override fun onDateSelected(date: Date?) {
                    if (date != null) {
                        val duration = DateUtils.calculateAge(date)
                        duration?.let { viewModel.age = it.years }
                        viewModel.parseDob(viewModel.parseDob(date), "dd/MM/yyyy")
                        binding.layoutRegisterForm.dob.setText(viewModel.parseDob(date))
                    }
                }
            })
    }

    /**
     * choice 1 resolves the path with Camera.getPath, and any other choice uses FileUploadUtils. A
     * null uri or a blank path leaves the photo and imageSrc unchanged. Otherwise the file's
     * Base64 text is stored in imageSrc and the preview and the selected uri are updated.
     */
    override fun onProfileImage(bitmap: Bitmap?, uri: Uri?, file: File?, choice: Int) {
        var filePath: String? = ""
        if (uri != null) {
            filePath = if (choice == 1) {
                Camera.getPath(context, uri)
            } else {
                FileUploadUtils.getFilePath(requireActivity(), uri)
            }

            if (!filePath.isNullOrBlank()) {
                val file1 = File(filePath)
                val encodeFile = viewModel.encodeFileToBase64Binary(file1)
                Log.e("onProfileImage", encodeFile)
                viewModel.imageSrc = encodeFile
                binding.imgProfile.setImageURI(uri)
                viewModel.setSelectedImageUri(uri)
            }
        }
    }

    /**
     * Handles local "profile_uri" broadcasts whose "uri" extra is a UriModel. It shows that uri in
     * the profile image and stores it in the view model.
     */
    private val uriResponse: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val serializableExtra = intent.getSerializableExtra("uri") as UriModel?
            binding.imgProfile.setImageURI(serializableExtra?.uri)
            viewModel.setSelectedImageUri(serializableExtra!!.uri)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate and unregistered in onDestroy, so the receiver lives as long as
        // this fragment instance rather than its view.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(uriResponse, IntentFilter("profile_uri"))
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(uriResponse)
    }

    override fun onProfileImageSizeExceed() {
        // Skips the snackbar once the fragment is no longer attached to a context.
        if (context == null) return
        Snackbar.make(binding.root, getString(R.string.image_size_exceed), Snackbar.LENGTH_LONG)
            .show()
    }

    override fun getAnchorView(): View {
        return binding.camera
    }

    override fun onDetach() {
        super.onDetach()
        // Releases view model state when the fragment detaches from its host.
        viewModel.clear()
    }

    private fun requestLoginOTP(mobileNo: String) {
        // Because onCreateView resets IS_UHID_LOGIN, this normally sends "MobileNo" together with
        // the number picked from the duplicate list.
        val uhidOrMobile = if (!Constants.IS_UHID_LOGIN) "MobileNo" else "UHId"
        val loginEndpoint = Secrets.getLoginEndpoint(3)
        val otpRequest = LoginOtpRequest(
            Constants.ENTERPRISE_ID,
            uhidOrMobile,
            "",
            mobileNo
        )

        val call =
            RetrofitClient.getAPIInterface().requestLoginOTP(loginEndpoint, otpRequest)
        request = RetrofitRequest(call, object : ResponseListener<Response?> {
            override fun onResponse(response: Response?, headers: Headers) {
                // Only a successful response reaches the host. Error and failure callbacks show
                // a message to the user while the view exists.
                if (response?.successStatus == true) {
                    // The host context receives the mobile number, true and the server's
                    // returnMessage. A response without successStatus true is ignored here.
                    val listener = context as RegistrationListener?
                    listener?.onRegistration(
                        mobileNo,
                        true,
                        response.returnMessage
                    )
                }
            }

            override fun onError(status: Int, errors: Errors) {
                // The error is dropped once the view is gone, because the snackbar path needs
                // binding.root.
                if (view == null) return
                this@RegistrationFragment.onError(status, errors)
            }

            override fun onFailure(throwable: Throwable) {
                if (view == null) return
                Utility.showSnackbar(binding.root, "Unable to send OTP. Please try again.")
            }
        })
        (request as RetrofitRequest<*>).enqueue()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        // Only the camera request code is handled. An empty grant array, as when the request is
        // cancelled, is reported as denied.
        if (requestCode == MY_CAMERA_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(context, "Camera permission granted", Toast.LENGTH_LONG).show()
            } else {
                Toast.makeText(context, "Camera permission denied", Toast.LENGTH_LONG).show()

            }
        }
    }

    override fun onDocumentAdded(setUri: Uri?, fileType: String?) {
        binding.incIdCardUploadItem.tvUploadIdCardError.visibility = View.GONE
        // uploadDocumentType 1 fills the front card, and any other value fills the back. A PDF
        // shows the ic_pdf icon, while anything else loads the uri itself. In both cases the
        // matching upload prompt is hidden and the error text is cleared.
        if ("pdf" == fileType) {
            if (uploadDocumentType == 1) {
                viewModel.setSelectedFrontIdentityCardUri(setUri, "pdf")
                Glide.with(requireContext()).load(R.drawable.ic_pdf).into(binding.incIdCardUploadItem.ivIdCardFront)
                binding.incIdCardUploadItem.llDocumentUploadFront.visibility = View.GONE
            } else {
                viewModel.setSelectedBackIdentityCardUri(setUri, "pdf")
                Glide.with(requireContext()).load(R.drawable.ic_pdf).into(binding.incIdCardUploadItem.ivIdCardBack)
                binding.incIdCardUploadItem.llDocumentUploadBack.visibility = View.GONE
            }
        } else {
            if (uploadDocumentType == 1) {
                viewModel.setSelectedFrontIdentityCardUri(setUri, "image")
                Glide.with(requireContext()).load(setUri).into(binding.incIdCardUploadItem.ivIdCardFront)
                binding.incIdCardUploadItem.llDocumentUploadFront.visibility = View.GONE
            } else {
                viewModel.setSelectedBackIdentityCardUri(setUri, "image")
                Glide.with(requireContext()).load(setUri).into(binding.incIdCardUploadItem.ivIdCardBack)
                binding.incIdCardUploadItem.llDocumentUploadBack.visibility = View.GONE
            }
        }
    }

    override fun showTransparentView(isShow: Boolean) {
        if (isShow) {
            binding.transparentView.visibility = View.VISIBLE
        } else {
            binding.transparentView.visibility = View.GONE
        }
    }

    override fun loading(isLoading: Boolean) {
        // The progress bar and the transparent overlay are always shown or hidden together.
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        showTransparentView(isLoading)
    }

    override fun onDuplicateFound(dependents: List<MagicSearch>) {
        // A non-empty result opens the selection dialog. An empty list shows a "No Users found"
        // toast instead.
        if (dependents != null && !dependents.isEmpty()) {
            showUsersDialog(dependents)
        } else {
            Toast.makeText(context, "No Users found", Toast.LENGTH_LONG).show()
        }
    }

    private fun showUsersDialog(dependentsList: List<MagicSearch>?) {
        // The picked user comes back to onDependentSelected on this fragment.
        val searchDependentListFragment = SearchDependentListFragment.newInstance(
            dependentsList!!,
            true,
            false,
            this
        )
        searchDependentListFragment.show(
            requireActivity().supportFragmentManager, ""
        )
    }

    override fun onError(status: Int, errors: Errors) {
        // Only the first error's message is shown, and the status is ignored. A null or empty
        // error list shows nothing.
        if (!(errors.errors == null || errors.errors.size <= 0)) {
            val message = errors.errors[0].message
            Utility.showSnackbar(binding.root, message)
        }
    }

    override fun onMapSelected(selectedHospital: Hospital?) {}
    /**
     * The choice is persisted in prefs, both as the hospital and as labType taken from its
     * description, and its names and ids are copied into the view model. A null selection clears
     * all of these fields and the hospital text.
     */
    override fun onHospitalSelected(selectedHospital: Hospital?) {
        prefs.labType = selectedHospital?.description
        this.selectedHospital = selectedHospital
        prefs.hospital = selectedHospital
        viewModel.enterpriseName = selectedHospital?.enterPriseName
        viewModel.facilityName = selectedHospital?.description
        viewModel.enterpriseId = selectedHospital?.enterpriseId
        viewModel.facilityId = selectedHospital?.id
        viewModel.selectedHospital = selectedHospital
        binding.layoutRegisterForm.hospital.setText(selectedHospital?.description)
    }

    override fun onProfileUpdate(account: List<Account>?, message: String?) {}
    override fun registerNewUser() {}
    /**
     * Picking an existing user skips registration and requests a login OTP for that user's number.
     * A null dependent or a null number does nothing.
     */
    override fun onDependentSelected(dependent: MagicSearch?) {
        if (dependent != null) {
            val mobileNo = dependent.mobileNo
            if (mobileNo != null) {
                requestLoginOTP(mobileNo)
            }
        }
    }

    companion object {
        /**
         * Compared against requestCode in onRequestPermissionsResult.
         */
        private const val MY_CAMERA_REQUEST_CODE = 200

        /**
         * Both factories store "tool_bar_title", but this class never reads that key. Only this
         * overload also supplies "mobile_number".
         */
        fun newInstance(mobileNo: String?, toolBarTitle: String?): Fragment {
            val fragment = RegistrationFragment()
            Bundle().apply {
                putString("mobile_number", mobileNo)
                putString("tool_bar_title", toolBarTitle)
                fragment.arguments = this
            }
            return fragment
        }

        fun newInstance(toolBarTitle: String?): Fragment {
            val fragment = RegistrationFragment()
            Bundle().apply {
                putString("tool_bar_title", toolBarTitle)
                fragment.arguments = this
            }
            return fragment
        }
    }
}
