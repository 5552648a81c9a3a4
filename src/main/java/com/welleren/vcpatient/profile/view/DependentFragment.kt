/*
 * Runs the screen that registers a dependent under the logged-in account: it inflates a data-bound
 * form, fills a fresh DependentViewModel from the session and the stored hospital, and hands the
 * layout to the shared register-form helpers. Typing a full mobile number starts a duplicate
 * search; matches that are not yet dependents of the account go to a selection list, and the
 * chosen one goes through justSearch to the host activity's DependentListener. The add button
 * validates, opens an OTP dialog, and either verification callback validates again and calls
 * viewModel.addDependent; success shows an alert whose OK returns to the family screen by host
 * type. Profile pictures arrive through onProfileImage or a local "profile_uri" broadcast, and ID
 * documents through onDocumentAdded, keyed on uploadDocumentType.
 */
package com.welleren.vcpatient.profile.view

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.welleren.vcpatient.R
import com.welleren.vcpatient.account.model.Account
import com.welleren.vcpatient.account.model.User
import com.welleren.vcpatient.account.model.register.RegisterResponse
import com.welleren.vcpatient.account.session.Session
import com.welleren.vcpatient.account.session.SessionManager
import com.welleren.vcpatient.account.view.RegisterOTPVerificationDialog
import com.welleren.vcpatient.callbacks.DependentListener
import com.welleren.vcpatient.configuration.listener.HospitalSelectionListener
import com.welleren.vcpatient.configuration.view.HomeActivity
import com.welleren.vcpatient.databinding.FragmentDependentBinding
import com.welleren.vcpatient.editProfile.UriModel
import com.welleren.vcpatient.hospital.model.Hospital
import com.welleren.vcpatient.hospital.view.HospitalSelectionDialogFragment
import com.welleren.vcpatient.profile.model.search.MagicSearch
import com.welleren.vcpatient.profile.viewModel.BaseProfileViewModel
import com.welleren.vcpatient.profile.viewModel.DependentViewModel
import com.welleren.vcpatient.utils.Camera
import com.welleren.vcpatient.utils.CommonAlertDialogCallBack
import com.welleren.vcpatient.utils.DatePickerUtil
import com.welleren.vcpatient.utils.DateUtils
import com.welleren.vcpatient.utils.FileUploadUtils
import com.welleren.vcpatient.utils.Log
import com.welleren.vcpatient.utils.Network
import com.welleren.vcpatient.utils.Utility
import com.welleren.vcpatient.utils.retrofit.Errors

import java.io.File
import java.util.ArrayList

/**
 * Passed as the APICallListener to the view-model calls, so their results come back to
 * onDuplicateFound, onProfileUpdate, onError and loading; passed as the HospitalSelectionListener
 * to the hospital dialog.
 */
class DependentFragment : BaseProfileFragment(), BaseProfileViewModel.APICallListener,
    HospitalSelectionListener {
    /**
     * Assigned in onCreateView; every method that touches the views relies on onCreateView having
     * run first.
     */
    private lateinit var binding: FragmentDependentBinding
    private lateinit var viewModel: DependentViewModel
    /**
     * Kept from onAttach and used to resolve camera image paths in onProfileImage.
     */
    private lateinit var context: Context
    /**
     * Starts from the stored hospital in prefs and is replaced whenever onHospitalSelected runs.
     */
    private var selectedHospital: Hospital? = null
    /**
     * Taken from the host activity in onViewCreated and used only after justSearch returns a user.
     */
    private var dependentListener: DependentListener? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_dependent,
            container, false
        )

        // Built directly rather than fetched from a provider, so each new view gets a new, empty
        // view model.
        viewModel = DependentViewModel()
        binding.viewModel = viewModel

        // The placeholder stays until onProfileImage or the "profile_uri" broadcast loads a picked
        // image.
        Glide.with(binding.root)
            .load(R.drawable.img_doctor_place_holder)
            .into(binding.profile.imageView)

        binding.profile.tvProfileTitle.visibility = View.GONE

        // The registration id is set here and set again in onViewCreated whenever a session
        // exists.
        val session: Session? = SessionManager.getInstance().getSession()
        if (session != null && session.account != null) {
            viewModel.memberRegistrationId = session.account!!.registrationId
        }

        // Country defaults set here; onViewCreated repeats them, adds nationalityId and marks the
        // model as a dependent.
        viewModel.countryId = 1
        viewModel.presentCountry = "India"

        selectedHospital = this.prefs.hospital
        // The hospital and relation rows are shown on this form.
        binding.layoutRegisterForm.hospitalTitle.visibility = View.VISIBLE
        binding.layoutRegisterForm.layoutSelectHos.visibility = View.VISIBLE

        binding.layoutRegisterForm.relationLabel.visibility = View.VISIBLE
        binding.layoutRegisterForm.layoutRelation.visibility = View.VISIBLE

        // Runs after binding.viewModel is set, so the helpers work on the same view model the
        // layout is bound to.
        initCommonRegisterBinding(binding.layoutRegisterForm, viewModel)
        binding.executePendingBindings()
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate and removed in onDestroy, so the receiver spans the whole
        // fragment lifetime, not only the view's.
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(uriResponse, IntentFilter("profile_uri"))
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(uriResponse)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dependentListener = activity as DependentListener?

        val session: Session? = SessionManager.getInstance().getSession()
        // With a session, enterprise, facility and registration ids come from the account, and
        // isDependent becomes true; without one, isDependent keeps whatever the new view model
        // holds.
        if (session != null) {
            val account = session.account
            viewModel.enterpriseId = account.enterpriseId
            viewModel.facilityId = account.facilityId
            viewModel.memberRegistrationId = account.registrationId
            viewModel.nationalityId = 1
            viewModel.countryId = 1
            viewModel.presentCountry = "India"
            viewModel.isDependent = true
        }

        // For a dependent, the email "not available" checkbox is hidden and the hint becomes the
        // plain email label; otherwise the checkbox is just unchecked.
        if (viewModel.isDependent == true) {
            binding.layoutRegisterForm.cbEmailNa.visibility = View.GONE
            binding.layoutRegisterForm.tvEmailHint.text = this.getString(R.string.email)
        } else {
            binding.layoutRegisterForm.cbEmailNa.isChecked = false
        }
        // This fragment is the click listener; onClick dispatches on the clicked view's id.
        binding.profile.camera.setOnClickListener(this)
        binding.profile.imageView.setOnClickListener(this)
        binding.btnAddDependent.setOnClickListener(this)
        binding.layoutRegisterForm.isdCodeText.setText(resources.getString(R.string.mobile_isd_code))
        binding.layoutRegisterForm.isdCodeTextEmergency.setText(
            resources.getString(R.string.mobile_isd_code))
        callDropDownApis()
        binding.layoutRegisterForm.mobileNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                arg0: CharSequence,
                arg1: Int,
                arg2: Int,
                arg3: Int
            ) {
            }

            override fun onTextChanged(cs: CharSequence, arg1: Int, arg2: Int, arg3: Int) {}

            // The length counts every character in the field. Example: while "98765" is typed the
            // field shows an error; the tenth character clears it, copies the text to mobileNo and
            // starts a search. Any later edit that leaves ten characters starts another search.
            override fun afterTextChanged(s: Editable) {
                // Get Current  Length
                val length = s.toString().length

                // Only a complete 10-digit number triggers the duplicate search
                if (length != 10) {
                    binding.layoutRegisterForm.layoutMobileNo.error =
                        getString(R.string.enter_mobile_number)
                } else {
                    binding.layoutRegisterForm.layoutMobileNo.error = null
                    viewModel.mobileNo = binding.layoutRegisterForm.mobileNumber.text.toString()
                    callDuplicateSearchAPI()
                }
            }
        })
    }

    /**
     * Passes this fragment as listener, so results land in onDuplicateFound or onError.
     */
    private fun callDuplicateSearchAPI() {
        viewModel.callDuplicateSearchAPI(viewModel.mobileNo, this)
    }

    /**
     * Nothing happens when fileUri is null. Type 1 resolves the path through Camera.getPath and
     * any other type through FileUploadUtils. A null or blank path (trim drops every char up to
     * space) returns before imageSrc or the preview changes. Otherwise the file's Base64 text goes
     * to imageSrc and the preview loads from the uri.
     */
    override fun onProfileImage(bitmap: Bitmap, fileUri: Uri?, file: File?, type: Int) {
        fileUri?.let {
            val path: String? = if (type == 1) {
                Camera.getPath(context, it)
            } else {
                FileUploadUtils.getFilePath(requireActivity(), it)
            }
            if (path == null || path.trim { c -> c <= ' ' }.isEmpty()) {
                return
            }
            val file = File(path)
            val encode = viewModel.encodeFileToBase64Binary(file)
            Log.e("onProfileImage", encode)
            viewModel.imageSrc = encode
            Glide.with(binding.root.context).load(fileUri).into(binding.profile.imageView)
        }
    }

    /**
     * Supplies the camera button as this screen's anchor view.
     */
    override fun getAnchorView(): View {
        return binding.profile.camera
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.camera, R.id.image_view -> showCameraOptions()
            // The form is validated before the OTP dialog opens; addDependent validates again
            // after verification.
            R.id.btn_add_dependent -> {
                Utility.hideKeyboardFrom(binding.layoutRegisterForm.root)
                if (validateRegisterInput(viewModel)) verifyOTPAndAddDependent()
            }
            // This fragment is the dialog's listener, so the pick comes back through
            // onHospitalSelected.
            R.id.hospital -> {
                val hospitalSelectionDialogFragment =
                    HospitalSelectionDialogFragment.getInstance(this, 11)
                hospitalSelectionDialogFragment.show(
                    parentFragmentManager,
                    HospitalSelectionDialogFragment::class.java.name
                )
            }
            // When the field already has text, filtering with a null constraint restores the
            // adapter's full list, so the dropdown shows every salutation and not only entries
            // matching the current text.
            R.id.et_salutation -> {
                if (!TextUtils.isEmpty(binding.layoutRegisterForm.etSalutation.text))(binding.layoutRegisterForm.etSalutation.adapter as ArrayAdapter<*>).filter.filter(
                    null
                )
                binding.layoutRegisterForm.etSalutation.showDropDown()
            }
            // Same approach as salutation: reset the filter when text is present, then open the
            // full relation list.
            R.id.relation -> {
                if (!TextUtils.isEmpty(binding.layoutRegisterForm.relation.text))(binding.layoutRegisterForm.relation.adapter as ArrayAdapter<*>).filter.filter(
                    null
                )
                binding.layoutRegisterForm.relation.showDropDown()
            }
            R.id.dob -> {
                showDobPicker()
            }
        }

    }

    /**
     * Both verification callbacks ignore what they receive and go straight to addDependent.
     */
    private fun verifyOTPAndAddDependent() {
        RegisterOTPVerificationDialog.newInstance(viewModel.mobileNo,
            true,
            null,
            object : RegisterOTPVerificationDialog.OTPVerificationListener {
                override fun onRegisterOTPVerified(registerResponse: RegisterResponse?, otp: String?) {
                    addDependent()
                }

                override fun onDependentOTPVerified(accountList: List<Account>, otp: String?) {
                    addDependent()
                }
            }).show(parentFragmentManager, "")
    }

    /**
     * No session shows a "Session Out" snackbar; no network shows the default snackbar and stops.
     * On valid input the add button is disabled until onError or onProfileUpdate enables it again,
     * and the account holder's first name goes to the request.
     */
    private fun addDependent() {
        val session: Session? = SessionManager.getInstance().getSession()
        if (session != null) {
            val account: Account = session.account
            if (!Network.isConnected(requireActivity())) {
                Utility.showSnackbar(binding.root)
                return
            }
            val isValid = validateRegisterInput(viewModel)
            if (isValid) {
                showTransparentView(true)
                viewModel.addDependent(account.firstName, this)
            }
        } else
            Utility.showSnackbar(binding.root, "Session Out, please login again")
    }

    override fun onProfileImageSizeExceed() {
        // Skipped when the fragment is no longer attached, since getString and the form view need
        // it.
        if (!isAdded) return
        Snackbar.make(
            binding.layoutRegisterForm.root,
            getString(R.string.image_size_exceed),
            Snackbar.LENGTH_LONG
        ).show()
    }

    /**
     * The picked date is parsed, then passed again to parseDob with the "dd/MM/yyyy" pattern; the
     * age in whole years is stored and the field shows displayDob().
     */
    private fun showDobPicker() {
        DatePickerUtil(
            requireActivity(),
            false,
            true,
            null
        ) { date ->
            viewModel.parseDob(viewModel.parseDob(date), "dd/MM/yyyy")
            val age = DateUtils.calculateAge(date)
            viewModel.age = age.years
            binding.layoutRegisterForm.dob.setText(viewModel.displayDob())

        }
    }

    override fun onDetach() {
        // Any exception here is caught and printed, including the one raised when binding was
        // never set because no view was created.
        try {
            if (binding.viewModel != null) viewModel.clear()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        super.onDetach()
    }

    /**
     * Clears the upload error first. uploadDocumentType 1 fills the front slot and any other value
     * the back slot; a "pdf" type shows the PDF icon, any other type loads the uri itself. The
     * slot's upload prompt is then hidden.
     */
    override fun onDocumentAdded(setUri: Uri, mFileType: String) {
        binding.incIdCardUploadItem.tvUploadIdCardError.visibility = View.GONE
        if ("pdf" == mFileType) {
            if (uploadDocumentType == 1) {
                viewModel.setSelectedFrontIdentityCardUri(setUri, "pdf")
                Glide.with(requireContext())
                    .load(R.drawable.ic_pdf)
                    .into(binding.incIdCardUploadItem.ivIdCardFront)
                binding.incIdCardUploadItem.llDocumentUploadFront.visibility = View.GONE
            } else {
                viewModel.setSelectedBackIdentityCardUri(setUri, "pdf")
                Glide.with(requireContext())
                    .load(R.drawable.ic_pdf)
                    .into(binding.incIdCardUploadItem.ivIdCardBack)
                binding.incIdCardUploadItem.llDocumentUploadBack.visibility = View.GONE
            }
        } else {
            if (uploadDocumentType == 1) {
                viewModel.setSelectedFrontIdentityCardUri(setUri, "image")
                Glide.with(requireContext())
                    .load(setUri)
                    .into(binding.incIdCardUploadItem.ivIdCardFront)
                binding.incIdCardUploadItem.llDocumentUploadFront.visibility = View.GONE
            } else {
                viewModel.setSelectedBackIdentityCardUri(setUri, "image")
                Glide.with(requireContext())
                    .load(setUri)
                    .into(binding.incIdCardUploadItem.ivIdCardBack)
                binding.incIdCardUploadItem.llDocumentUploadBack.visibility = View.GONE
            }
        }
    }

    /**
     * Only toggles the add button: true disables it while a request runs, false enables it again.
     */
    override fun showTransparentView(isVisible: Boolean) {
        binding.btnAddDependent.isEnabled = !isVisible
    }

    override fun loading(active: Boolean) {
        if (binding.viewModel != null) {
            viewModel.setLoading(active)
        }
    }

    /**
     * Re-enables the add button and shows only the first message; a null or empty error list shows
     * nothing.
     */
    override fun onError(errorCode: Int, error: Errors) {
        showTransparentView(false)

        if (error.errors != null && error.errors.size > 0) {
            val errorMessage: String = error.errors.get(0).getMessage()
            Utility.showSnackbar(
                binding.root,
                errorMessage
            )
        }
    }


    /**
     * OK logs the returned accounts and leaves through moveToFamilyPage; cancel does nothing.
     */
    override fun onProfileUpdate(accounts: List<Account>?, message: String?) {
        showTransparentView(false)
        Utility.showAlertWithCallBack(binding.root.context,
            true,
            null,
            resources.getString(R.string.dependent_added_successfully),
            resources.getString(R.string.ok),
            object : CommonAlertDialogCallBack {
                override fun onOk() {
                    Log.e(TAG, accounts.toString())
                    moveToFamilyPage()
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * HomeActivity refreshes its family menu and is told a dependent was added; DependentActivity
     * goes back; any other host is left as it is.
     */
    internal fun moveToFamilyPage() {
        val activity: Activity? = activity
        if (activity is HomeActivity) {
            activity.refreshMenuFamilyList()
            activity.onDependentAdded()
        } else if (activity is DependentActivity) {
            activity.onBackPressed()
        }
    }


    override fun onDuplicateFound(dependents: List<MagicSearch>) {
        if (dependents != null && dependents.isNotEmpty()) {
            showUsersDialog(ArrayList(dependents))
        } else {
            Utility.showSnackbar(binding.root, "No Users found")
        }
    }

    /**
     * Registration ids of the account's current dependents are collected first. Example: existing
     * dependents 101 and 102 with search results 101 and 205 leave only 205 in the list; if every
     * result is removed, "No Users found" is shown instead.
     */
    private fun showUsersDialog(dependents: ArrayList<MagicSearch>) {
        val session: Session? = SessionManager.getInstance().getSession()

        val registrationIds: ArrayList<Int> = ArrayList()
        if (session != null && session.account != null) {
            val account: Account = session.account!!
            if (account.dependents != null) {
                account.dependents!!.forEach {
                    val registrationId: Int? = it.registrationId
                    if (registrationId != null) {
                        registrationIds.add(registrationId)
                    }
                }
            }
        }
        // Leave out users that are already dependents of this account
        val filteredList: ArrayList<MagicSearch> = ArrayList()
        dependents.forEach {
            if (!registrationIds.contains(it.registrationId)) {
                filteredList.add(it)
            }
        }
        // The list uses the activity's fragment manager, and registerNewUser does nothing here.
        if ((filteredList.size > 0)) {
            val searchDependentListFragment = SearchDependentListFragment.newInstance(filteredList,
                false,
                false,
                object : SearchDependentListFragment.SearchDependentListener {

                    override fun onDependentSelected(dependent: MagicSearch?) {
                        dependent?.let { callJustSearchAPI(it) }
                    }

                    override fun registerNewUser() {
                    }
                })
            searchDependentListFragment.show(requireActivity().supportFragmentManager, TAG)
        } else {
            Utility.showSnackbar(binding.root, "No Users found")
        }
    }

    /**
     * A user reaches the listener only if it is non-null and the fragment still has an activity;
     * errors show the returned text.
     */
    private fun callJustSearchAPI(dependent: MagicSearch) {
        viewModel.justSearch(dependent, object : DependentViewModel.OnDependentListener {
            override fun onError(errorCode: Int, error: String?) {
                Utility.showSnackbar(
                    binding.root,
                    error
                )
            }

            override fun onJustSearchResponse(user: User?) {
                if (user != null && activity != null) {
                    dependentListener?.showFortisDependentFragment(user)
                }
            }
        })
    }

    /**
     * The choice is written to prefs (labType takes the description), so later screens read it;
     * the view model gets the ids and names and the form field shows the description.
     */
    override fun onHospitalSelected(hospital: Hospital) {
        this.prefs.labType = hospital.description
        this.selectedHospital = hospital
        this.prefs.setHospital(hospital)
        viewModel.enterpriseName = hospital.enterPriseName
        viewModel.facilityName = hospital.description
        viewModel.enterpriseId = hospital.enterpriseId
        viewModel.facilityId = hospital.id
        binding.layoutRegisterForm.hospital.setText(hospital.description)
    }

    override fun onMapSelected(hospital: Hospital) {

    }

    companion object {
        /**
         * Used as the log tag and as the tag of the search list dialog.
         */
        val TAG: String = "DependentFragment"
        fun newInstance(): Fragment {
            return DependentFragment()
        }
    }

    /**
     * Reads a UriModel from the "uri" extra and loads it into the profile picture; when the extra
     * is absent, null goes to both Glide and setImageUri.
     */
    private var uriResponse: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val dependentDetails: UriModel? =
                intent.getSerializableExtra("uri") as UriModel?
            Glide.with(context)
                .load(dependentDetails?.uri)
                .into(binding.profile.imageView)
            viewModel.setImageUri(dependentDetails?.uri)
        }
    }
}
