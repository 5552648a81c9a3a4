/*
 * Runs a quick patient registration screen. On view creation it shows a hospital picker, fills the
 * mobile field from the arguments and wires input watchers and two view-model LiveData observers.
 * Typing ten or more digits starts a duplicate-profile search, and any matches open a dialog where
 * picking a profile requests a login OTP that is handed to the activity's LoginListener. The
 * register button checks the form, fills the shared requestBody from the fields and the stored
 * hospital, and posts it. A positive registrationId then requests an OTP for that number, and the
 * result goes to the host's RegistrationListener.
 */
package com.welleren.vcpatient.account.quick.registration

import android.os.Bundle
import android.text.Editable
import android.text.TextPaint
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.welleren.vcpatient.SelviLinApplication
import com.welleren.vcpatient.R
import com.welleren.vcpatient.Secrets
import com.welleren.vcpatient.account.model.Response
import com.welleren.vcpatient.account.model.login.LoginOtpRequest
import com.welleren.vcpatient.account.quick.registration.model.QuickRegistrationRequest
import com.welleren.vcpatient.account.view.MultipleProfilesAlertDialog
import com.welleren.vcpatient.account.view.adapter.MultipleProfileListAdapter
import com.welleren.vcpatient.callbacks.LoginListener
import com.welleren.vcpatient.callbacks.RegistrationListener
import com.welleren.vcpatient.callbacks.ResponseListener
import com.welleren.vcpatient.configuration.listener.HospitalSelectionListener
import com.welleren.vcpatient.configuration.view.BaseFragment
import com.welleren.vcpatient.databinding.FragmentQuickRegistrationBinding
import com.welleren.vcpatient.hospital.model.Hospital
import com.welleren.vcpatient.hospital.view.HospitalSelectionDialogFragment
import com.welleren.vcpatient.utils.Constants
import com.welleren.vcpatient.utils.DatePickerUtil
import com.welleren.vcpatient.utils.DateUtils
import com.welleren.vcpatient.utils.PreferenceManager
import com.welleren.vcpatient.utils.TextInputWatcher
import com.welleren.vcpatient.utils.Utility
import com.welleren.vcpatient.utils.retrofit.Errors
import com.welleren.vcpatient.utils.retrofit.RetrofitClient
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest
import com.welleren.vcpatient.vital.network.Resource
import okhttp3.Headers

class QuickRegistrationFragment() : BaseFragment(), HospitalSelectionListener {

    /**
     * Storing the values in the arguments bundle lets them survive recreation, because Android
     * rebuilds fragments through the no-argument constructor and restores arguments, not
     * constructor parameters.
     */
    constructor(mobileNo: String, toolBarTitle: String) : this() {
        arguments = Bundle().apply {
            putString("mobile_number", mobileNo)
            putString("tool_bar_title", toolBarTitle)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(mobileNo: String, toolBarTitle: String) =
            QuickRegistrationFragment(mobileNo, toolBarTitle)

        fun newInstance(mobileNo: String) =
            QuickRegistrationFragment("", "")
    }

    private lateinit var binding: FragmentQuickRegistrationBinding
    private var selectedHospital: Hospital? = null
    private val viewModel by viewModels<QuickRegistrationViewModel>()
    /**
     * One request object is shared by the gender listener, the date picker and the register
     * button, so values set earlier persist across repeated register taps.
     */
    private val requestBody = QuickRegistrationRequest()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentQuickRegistrationBinding.inflate(layoutInflater)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This field is later overwritten by onHospitalSelected, but the register button reads
        // prefs.hospital directly rather than this field.
        selectedHospital = prefs.hospital;
        // The picker is shown each time the view is created, with this fragment as its listener,
        // so onHospitalSelected receives the choice.
        val hospitalFragment =
            HospitalSelectionDialogFragment.getInstance(this, 11)
        hospitalFragment.show(
            requireActivity().supportFragmentManager,
            HospitalSelectionDialogFragment::class.java.name
        )
        setPrivacyPolicyLinks()
        // The number typed on the login screen is kept, as the full registration form keeps it.
        binding.mobileNo.setText(arguments?.getString("mobile_number"))
        binding.fullName.addTextChangedListener(TextInputWatcher(binding.layoutFirstName))
        binding.dob.addTextChangedListener(TextInputWatcher(binding.layoutDob))
        binding.mobileNo.addTextChangedListener(TextInputWatcher(binding.layoutMobileNo))

        // Other or cleared ids fall through the when, so if no button is ever checked, genderCode
        // is never assigned here.
        binding.radioGroupGender.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_gender_male -> requestBody.genderCode = "M"
                R.id.rb_gender_female -> requestBody.genderCode = "F"
                R.id.rb_gender_other -> requestBody.genderCode = "T"
            }
        }

        viewModel.quickRegistrationLiveData.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressBar.setVisibility(View.GONE)
                    val mobileNumber = binding.mobileNo.text.toString()
                    // Clearing the flag makes requestLoginOTP send the type "MobileNo" instead of
                    // "UHId".
                    Constants.IS_UHID_LOGIN = false

                    // The null check short-circuits before the !! is reached. For example, a null
                    // id or an id of 0 or -3 shows the server's errorMessage, while an id of 42
                    // moves on to the OTP request.
                    if (it.data?.data?.registrationId == null || it.data?.data?.registrationId.toString().isEmpty() || it.data?.data?.registrationId!! <= 0) {
                        Utility.showAlert(activity, it.data?.data?.errorMessage)
                    } else {
                        requestLoginOTP(mobileNumber, false)
                    }
                }
                Resource.Status.LOADING -> {
                    binding.progressBar.setVisibility(View.VISIBLE)
                }
                Resource.Status.ERROR -> {
                    binding.progressBar.setVisibility(View.GONE)
                }
            }
        }

        viewModel.duplicateSearchLiveData.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressBar.setVisibility(View.GONE)
                    Constants.IS_UHID_LOGIN = false
                    // When results are null or an empty list, nothing is shown and the user can go
                    // on with registration.
                    it.data?.results?.let { patients ->
                        if (patients.isNotEmpty()) {
                            MultipleProfilesAlertDialog(
                                requireActivity(), patients,
                                MultipleProfileListAdapter.MultipleProfileListener { selectedItem ->
                                    PreferenceManager(SelviLinApplication.getInstance()).id =
                                        selectedItem.id
                                    requestLoginOTP(selectedItem.mobileNo, true)
                                }).show()
                        }
                    }
                }
                Resource.Status.LOADING -> {
                    binding.progressBar.setVisibility(View.VISIBLE)
                }
                Resource.Status.ERROR -> {
                    binding.progressBar.setVisibility(View.GONE)
                }
            }
        }


        binding.dob.setOnClickListener {
            // This starts empty on each click, so a null date leaves ageType as an empty string
            // and clears the dob.
            var ageType: String = ""
            DatePickerUtil(
                requireContext(),
                false,
                true,
                requestBody.dob,
                { date ->
                    date?.let {
                        val age = DateUtils.calculateAge(it);
                        // The largest nonzero unit wins. An age of 2 years 3 months gives "Y", 0
                        // years 5 months gives "M", and 0 years 0 months 12 days gives "D".
                        ageType = if (age.years > 0) "Y" else if (age.months > 0) "M" else "D"
                    }
                    requestBody.setDob(date)
                    requestBody.ageType = ageType
                    // The field shows whatever setDob stored, and the register button later copies
                    // this text back into requestBody.dob.
                    binding.dob.setText(requestBody.dob)
                }
            )

        }

        // Look up existing profiles once a full mobile number has been entered
        binding.mobileNo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                val mobileNumber = s.toString()
                // This runs on every edit once the length reaches ten, so adding an eleventh digit
                // or deleting one of twelve starts another search.
                if (mobileNumber.length >= 10) {
                    viewModel.searchPatientWithMobileNumber(mobileNumber)
                }
            }
        })

        binding.registerBtn.setOnClickListener {
            // Only the first failing check is reported, in this order: policy, name, date of
            // birth, then mobile. For example, an empty name with a short number shows only the
            // name error.
            if (!binding.policy.isChecked)
                Toast.makeText(
                    view.context,
                    "Please select Terms and Conditions",
                    Toast.LENGTH_LONG
                ).show()
            else if (binding.fullName.text.toString().isEmpty()) {
                Utility.showTextInputError(binding.layoutFirstName, R.string.quick_full_name_is_required);
            } else if (requestBody.dob.isNullOrEmpty()) {
                Utility.showTextInputError(binding.layoutDob, R.string.quick_dob_is_required);
            } else if (binding.mobileNo.text.toString().length < 10) {
                Utility.showTextInputError(binding.layoutMobileNo, R.string.enter_mobile_number);
            } else {
                requestBody.mobileNo = binding.mobileNo.text.toString();
                requestBody.enteredByName = "ONLINEUSER";
                requestBody.patientName = binding.fullName.text.toString();
                requestBody.dob = binding.dob.text.toString();
                // The facility fields come from the hospital held in preferences at tap time, not
                // from the selectedHospital field.
                requestBody.facilityId = prefs.hospital.id;
                requestBody.enterpriseName = prefs.hospital.enterPriseName;
                requestBody.facilityName = prefs.hospital.description;

                viewModel.quickRegistration(requestBody)
            }
        }
    }

    /**
     * The two arrays are paired by index, so the first phrase opens the terms link and the second
     * opens the privacy link.
     */
    private fun setPrivacyPolicyLinks() {
        val texts = arrayOf("Terms and Conditions", "Privacy Policy")
        val clickActions = arrayOf(object : ClickableSpan() {
            override fun onClick(view: View) {
                Utility.openWithChrome(context, getString(R.string.term_and_condition_link))
            }

            override fun updateDrawState(ds: TextPaint) {
                // Overriding updateDrawState sets only the colour. Any other paint settings are
                // left as the TextPaint already has them.
                ds.color = ContextCompat.getColor(requireContext(), R.color.red_color_1);
            }
        }, object : ClickableSpan() {
            override fun onClick(widget: View) {
                Utility.openWithChrome(context, getString(R.string.privacy_link))
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(requireContext(), R.color.red_color_1);
            }
        })
        Utility.makeLinks(binding.tvPolicy, texts, clickActions)
    }

    private fun requestLoginOTP(mobileNo: String, isDuplicateSearch: Boolean) {
        // Both observer paths clear IS_UHID_LOGIN before calling here, so those paths always send
        // "MobileNo".
        val type = if (!Constants.IS_UHID_LOGIN) "MobileNo" else "UHId"
        val call = RetrofitClient.getAPIInterface().requestLoginOTP(
            Secrets.getLoginEndpoint(3),
            LoginOtpRequest(Constants.ENTERPRISE_ID, type, "", mobileNo)
        );

        RetrofitRequest<Response>(call, object : ResponseListener<Response> {
            override fun onResponse(response: Response?, headers: Headers) {
                // Responses arrive asynchronously. Once the fragment is detached, activity and
                // context can be null and getString throws IllegalStateException, so each callback
                // returns early.
                if (!isAdded) return
                // The host activity has to implement LoginListener for the duplicate path and
                // RegistrationListener for the registration path, or the cast throws
                // ClassCastException.
                if (isDuplicateSearch)
                    (activity as LoginListener).onVerifyOTP(
                        mobileNo,
                        false,
                        "1",
                        response?.returnMessage
                    )
                else (context as RegistrationListener).onRegistration(
                    mobileNo,
                    true, response?.returnMessage
                )
            }

            override fun onFailure(throwable: Throwable) {
                if (!isAdded) return
                // Every transport failure, whatever its cause, is reported with the same
                // no-internet message.
                Utility.showAlert(activity, getString(R.string.no_internet))
            }

            override fun onError(status: Int, errors: Errors) {
                if (!isAdded) return
                // Error responses show the server-supplied message and ignore the status code.
                Utility.showAlert(activity, errors.error.message)
            }

        }).enqueue()
    }

    override fun onMapSelected(selectedHospital: Hospital?) {

    }

    override fun onHospitalSelected(selectedHospital: Hospital?) {
        // This expects a non-null hospital, because the !! throws a NullPointerException on null.
        // The hospital's description is stored as the lab type before the field is updated.
        prefs.labType = selectedHospital!!.description
        this.selectedHospital = selectedHospital;
    }
}
