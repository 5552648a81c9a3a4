/*
 * Shows the signed-in patient's profile. On view creation, and whenever a local "refresh_profile"
 * broadcast arrives, it reads the session's primary user and passes a SearchAPIListener to
 * UserViewModel.justSearch. The returned data fills the bound views and is also mapped into a new
 * User that replaces the session's primary user, after which a hosting HomeActivity refreshes its
 * family menu. Profile images whose source starts with "https" load through Glide, while any other
 * source is fetched through BlobHandler and decoded into a bitmap. The edit icon hands off to the
 * host activity's ProfileListener, and the delete button only shows an alert with a contact
 * number.
 */
package com.welleren.vcpatient.profile.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.welleren.vcpatient.R
import com.welleren.vcpatient.account.model.Account
import com.welleren.vcpatient.account.model.User
import com.welleren.vcpatient.account.session.SessionManager
import com.welleren.vcpatient.callbacks.ProfileListener
import com.welleren.vcpatient.configuration.view.BaseFragment
import com.welleren.vcpatient.configuration.view.HomeActivity
import com.welleren.vcpatient.configuration.viewmodel.UserViewModel
import com.welleren.vcpatient.databinding.FragmentMyProfileBinding
import com.welleren.vcpatient.pdfViewer.BlobHandler
import com.welleren.vcpatient.pdfViewer.BlobResponseCallBack
import com.welleren.vcpatient.profile.model.search.JustSearchResponse
import com.welleren.vcpatient.utils.Constants
import com.welleren.vcpatient.utils.Utility
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MyProfileFragment : BaseFragment(), View.OnClickListener {

    private lateinit var binding: FragmentMyProfileBinding
    private var profileListener: ProfileListener? = null
    private lateinit var userViewModel: UserViewModel
    /**
     * Does the same as onViewCreated: it clears the shared IS_EMR_API_CALL flag and then reloads
     * the profile. It is only registered between onResume and onPause.
     */
    private val apiResponseReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Constants.IS_EMR_API_CALL = false
            updateProfileData()
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(): Fragment = MyProfileFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_my_profile, container, false
        )

        // Lets LiveData-backed expressions in the layout update while this fragment's lifecycle is
        // active.
        binding.lifecycleOwner = this
        setClickListeners()
        return binding.root
    }

    private fun setClickListeners() {
        binding.deleteAccount.setOnClickListener(this)
        binding.icProfileEdit.setOnClickListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Is null when the fragment is detached. It throws ClassCastException if the host activity
        // does not implement ProfileListener.
        profileListener = activity as ProfileListener?
        Constants.IS_EMR_API_CALL = false
        updateProfileData()
    }

    /**
     * Builds a fresh UserViewModel on every call and stores it in the lateinit field before
     * searching, because callSearchAPI and its callbacks read that field. If the primary user has
     * no registrationId, nothing is requested and no message is shown. A null session or account
     * only shows the session-expired snackbar.
     */
    private fun updateProfileData() {
        val session = SessionManager.getInstance().session
        if (session?.account != null) {
            userViewModel = UserViewModel(session.primaryUser)
            session.primaryUser.registrationId?.let {
                // Turns the id into its plain text form, so 1234 becomes "1234".
                val regNo = "$it"
                callSearchAPI(regNo, userViewModel.registrationNo)
            }
        } else {
            Utility.showSnackbar(
                binding.root,
                getString(R.string.session_expired)
            )
        }
    }

    /**
     * Both outcomes come back through the SearchAPIListener: showLoading toggles the progress bar,
     * and onUserReceived fills the views and then updates the session.
     */
    private fun callSearchAPI(registrationNo: String, uhid: String) {
        userViewModel.justSearch(
            registrationNo,
            uhid,
            object : SearchAPIListener {
                override fun showLoading(loading: Boolean) {
                    binding.progressBarr.visibility = if (loading) View.VISIBLE
                    else View.GONE
                }

                override fun onUserReceived(data: JustSearchResponse.Data) {
                    binding.name.setText(data.fullName)
                    if (data.imageSrc != null) {
                        if (data.imageSrc.isNullOrEmpty().not()) {
                            if (data.imageSrc.startsWith("https")) {
                                // Disk and memory caching are both off, so each load fetches the
                                // image again instead of reusing an earlier copy from the same
                                // URL.
                                Glide.with(binding.root.context).load(data.imageSrc)
                                    .circleCrop()
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .placeholder(
                                        ContextCompat
                                            .getDrawable(
                                                binding.root.context,
                                                R.drawable.img_doctor_place_holder
                                            )
                                    ).into(binding.imgProfile)

                            } else {
                                callBlobUrlAPI(data.imageSrc)
                            }

                        }
                    }
                    binding.mobileNumber.setText(data.mobileNumber)
                    // Email, gender, date of birth and emergency number fall back to "NA" when
                    // null or empty. Name, mobile, address and UHID are set as received.
                    binding.email.setText(
                        if (!data.emailId.isNullOrEmpty()) data.emailId else "NA"
                    )
                    binding.gender.setText(
                        if (!data.gender.isNullOrEmpty()) makeGenderFromCode(data.gender) else "NA"
                    )
                    binding.tvAddress.setText(data.preFullAddress)
                    binding.dob.setText(
                        if (!data.dateofbirth.isNullOrEmpty()) makeDisplayDob(data.dateofbirth)
                        else "NA"
                    )

                    binding.tvEmergencyNumber.setText(
                        if (!data.emergencyMobileNumber.isNullOrEmpty()) data.emergencyMobileNumber
                        else "NA"
                    )
                    binding.registrationNo.setText(data.uhid)
                    // Runs after the views are filled, so the session's primary user always
                    // matches what is on screen.
                    updateSession(data)
                }
            }
        )
    }

    private fun callBlobUrlAPI(url: String) {
        val context = binding.root.context
        val blobHandler = BlobHandler(context, url, 5)
        // Results arrive only through the BlobResponseCallBack below. Each branch sets the
        // progress bar itself, because this fragment does not track the request.
        blobHandler.extractPostBlobUrlFormWebView(
            blobHandler.blocPostRequest,
            object : BlobResponseCallBack {
                override fun errorMessage(message: String?) {
                    binding.progressBarr.visibility = View.GONE
                    Utility.showAlert(binding.root.context, message)
                }

                override fun loadingStatus(status: Boolean) {
                    binding.progressBarr.visibility = if (status) View.VISIBLE else View.GONE
                }

                override fun extractedByteArray(byteArray: ByteArray, contentType: String?) {
                    binding.progressBarr.visibility = View.GONE
                    // Decodes the whole array as a single image, whatever contentType reports.
                    val bm = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
                    Glide.with(context)
                        .asBitmap()
                        .load(bm)
                        .circleCrop()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .placeholder(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.img_doctor_place_holder
                            )
                        ).into(binding.imgProfile)
                }
            })
    }

    /**
     * If the session is null, the account is null too, so the new User gets a null registrationId
     * and titleId. The HomeActivity refresh runs only when that is the host.
     */
    private fun updateSession(data: JustSearchResponse.Data) {
        val manger = SessionManager.getInstance()
        val session = manger.session
        val user = getUserData(data, session?.account)
        manger.updatePrimaryUser(user)
        if (activity is HomeActivity)
            (activity as HomeActivity).refreshMenuFamilyList()
    }

    /**
     * Each numeric field is parsed with toInt or toLong only when its text is not blank; otherwise
     * it gets a default. Those defaults are 0 for most ids, 1 for the country, state, city and
     * area ids, 91 for the country code and 9310 for enteredby. Non-blank values must be numeric,
     * because the parse throws otherwise and nothing here catches it. The present state, city and
     * area names keep only the text before the first comma, so "Area A,Zone B" becomes "Area A",
     * and an empty name becomes null.
     */
    private fun getUserData(data: JustSearchResponse.Data, account: Account?): User {
        val user = User(
            if (data.registrationid.isNullOrBlank().not()) data.registrationid.toLong() else 0,
            makeGenderFromCode(data.gender),
            gender = data.gender,
            emgrelation = if (data.emgrelation.isNullOrBlank().not())
                data.emgrelation.toInt() else 0,
            emergencyRelationName = data.emergencyRelationName,
            energencyRegId = if (data.registrationid.isNullOrBlank().not())
                data.registrationid.toInt() else 0,
            registrationId = account?.registrationId,
            enterpriseid = if (data.enterpriseid.isNullOrBlank().not()) data.enterpriseid.toInt() else 0,
            registrationdate = data.registrationdate,
            facilityid = if (data.facilityid.isNullOrBlank().not()) data.facilityid.toInt() else 0,
            title = data.regMasterDataText?.title,
            titleId = account?.titleId,
            firstName = if (data.firstName.isNullOrBlank().not()) data.firstName else "",
            middleName = if (data.middleName.isNullOrBlank().not()) data.middleName else "",
            lastName = if (data.lastName.isNullOrBlank().not()) data.lastName else "",
            nickName = 0,
            age = if (data.age.isNullOrBlank().not()) data.age.toInt() else 0,
            ageType = "Y",
            dateofbirth = data.dateofbirth,
            mobileNumber = if (data.mobileNumber.isNullOrBlank().not()) data.mobileNumber else null,
            mobilecountrycode = if (data.mobilecountrycode.isNullOrBlank()
                    .not()
            ) data.mobilecountrycode.toInt() else 91,
            emailId = data.emailId,
            email = data.na ?: false,
            prefCountry = data.regMasterDataText?.presentCountry?.takeIf { it.isNotEmpty() },
            preCountry = if (data.preCountry.isNullOrBlank().not()) data.preCountry.toInt() else 1,
            presentState = data.regMasterDataText?.presentState?.takeIf { it.isNotEmpty() }?.split(
                ","
            )?.first(),
            preState = if (data.preState.isNullOrBlank().not()) data.preState.toInt() else 1,
            presentCity = data.regMasterDataText?.presentCity?.takeIf { it.isNotEmpty() }?.split(
                ","
            )?.first(),
            preCity = if (data.preCity.isNullOrBlank()
                    .not()
            ) data.preCity.toInt() else 1,
            presentArea = data.regMasterDataText?.presentArea?.takeIf { it.isNotEmpty() }?.split(
                ","
            )?.first(),
            preArea = if (data.preArea.isNullOrBlank().not()) data.preArea.toInt() else 1,
            maritalStatusName = getMaritalStatusName(data.maritalStatus),
            religionNama = "",
            prePinCode = data.prePinCode,
            preFullAddress = data.preFullAddress,
            preHouseFlatNo = data.preHouseFlatNo,
            preStreetLocality = data.preStreetLocality,
            emergencyContactName = data.emergencyContactName,
            emergencyMobileNumber = data.emergencyMobileNumber,
            enabled = 1,
            enteredby = if (data.enteredby.isNullOrBlank()
                    .not()
            ) data.enteredby.toInt() else 9310,
            displayEnteredDate = data.displayEnteredDate,
            modifiedby = if (data.modifiedby.isNullOrBlank()
                    .not()
            ) data.modifiedby.toInt() else 0,
            displayModifiedDate = data.displayModifiedDate,
            uhid = data.uhid,
            spMember = data.spMember,
            primaryStaff = data.primaryStaff,
            pageNo = data.pageNo,
            pageSize = data.pageSize,
            imageSrc = data.imageSrc,
            fourthName = data.fourthName,
            emgrelationString = data.emgrelation,
            ageandgender = data.ageGender,
            emergencyrelationship = data.emergencyRelationName,
            ismarried = if (data.maritalStatus.isNullOrBlank()
                    .not()
            ) data.maritalStatus.toInt() else 0,
            nationality = data.nationality

        )
        return user
    }

    /**
     * Matches without regard to case and returns a fixed spelling, so "MARRIED" gives "Married"
     * and "WIDOWED" gives lowercase "widowed". A null or unknown value gives null.
     */
    private fun getMaritalStatusName(maritalStatus: String?): String? {
        if (maritalStatus.equals("Married", true))
            return "Married"
        if (maritalStatus.equals("Single", true))
            return "Single"
        if (maritalStatus.equals("widowed", true))
            return "widowed"
        if (maritalStatus.equals("Divorced", true))
            return "Divorced"
        return null
    }

    /**
     * Codes are matched without regard to case, so "f" gives "Female". A null or unknown code
     * gives "NA", the same placeholder the views use for missing data.
     */
    private fun makeGenderFromCode(gender: String?) = if (gender.equals("M", true)) {
        "Male"
    } else if (gender.equals("F", true)) {
        "Female"
    } else if (gender.equals("T", true)) {
        "Other"
    } else "NA"

    /**
     * Reformats, for example, "1990-07-04T00:00:00" into "4 Jul 1990". Parsing starts at the
     * beginning and ignores trailing text, so "1990-07-04T00:00:00.000" also works. A date-only
     * "1990-07-04" throws and is returned unchanged, and a null input returns null.
     */
    private fun makeDisplayDob(dateOfBirth: String?): String? {
        return try {
            val dateFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
            val date: Date? = if (dateOfBirth != null) dateFormat.parse(dateOfBirth) else null
            val currentFormat =
                SimpleDateFormat("d MMM yyyy", Locale.ENGLISH)
            if (date != null) (currentFormat.format(date)) else null
        } catch (e: Exception) {
            e.printStackTrace()
            dateOfBirth
        }
    }

    /**
     * Paired with the unregister call in onPause. A refresh broadcast sent while the fragment is
     * paused is not delivered, and resuming does not fetch again on its own.
     */
    override fun onResume() {
        super.onResume()
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
            apiResponseReceiver,
            IntentFilter("refresh_profile")
        )
    }

    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(apiResponseReceiver)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.delete_account -> {
                showProfileDeleteAlert()
            }
            R.id.ic_profile_edit -> {
                val session = SessionManager.getInstance().session
                // Hands the session's current primary user to the host, with the two other
                // arguments null. This needs both a live session and a ProfileListener host.
                if (session?.account != null && profileListener != null) {
                    profileListener!!.viewEditPage(session.primaryUser, null, null)
                } else {
                    Utility.showSnackbar(
                        binding.root,
                        "Session timed out, Login again"
                    )
                }
            }
        }
    }

    private fun showProfileDeleteAlert() {
        // The delete button never calls an API. It only puts the hospital contact number from
        // prefs into an alert.
        val mobileNumber = prefs.hospital.contactNo
        Utility.showAlert(
            requireActivity(),
            "To update or de-activate your profile, please connect with the hospital team at $mobileNumber"
        )
    }

    /**
     * Implemented inline in callSearchAPI. showLoading drives the progress bar, and onUserReceived
     * delivers a single search result.
     */
    interface SearchAPIListener {
        fun showLoading(loading: Boolean)
        fun onUserReceived(data: JustSearchResponse.Data)

    }
}
