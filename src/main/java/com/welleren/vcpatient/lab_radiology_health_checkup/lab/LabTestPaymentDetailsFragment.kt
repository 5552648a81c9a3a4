/*
 * Shows the payment summary for a booked lab test appointment, lets the patient apply or remove a
 * discount coupon, and records the order once a payment result arrives. onCreate reads the user,
 * the selected tests, the slot and the saved appointment response from the arguments that
 * newInstance writes. onViewCreated fills the views, builds serviceOrderIdList with one order line
 * per selected test, and wires the listeners and observers. Coupon validation writes the same
 * discount values into both bookServiceResponseData and serviceOrderIdList, and updatedAmount
 * holds the payable total. A success result from the activity's fragment manager runs
 * downloadUnbilledOrderAndSaveOrder, which saves the order lines and then asks for a PDF for the
 * returned invoice number.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup.lab

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextPaint
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.welleren.vcpatient.R
import com.welleren.vcpatient.account.model.User
import com.welleren.vcpatient.callbacks.BookAppointmentListener
import com.welleren.vcpatient.configuration.view.BaseFragment
import com.welleren.vcpatient.configuration.view.HomeActivity
import com.welleren.vcpatient.databinding.FragmentPackagePaymentDetailsBinding
import com.welleren.vcpatient.download.model.Result
import com.welleren.vcpatient.hospital.model.Hospital
import com.welleren.vcpatient.lab_radiology_health_checkup.appointmentslist.model.TestDetailArr
import com.welleren.vcpatient.lab_radiology_health_checkup.couponcode.CouponViewModel
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.SaveServiceAppointmentResponse
import com.welleren.vcpatient.lab_radiology_health_checkup.payment.LabSaveBookServiceOrderDtls
import com.welleren.vcpatient.lab_radiology_health_checkup.payment.SaveBookServiceOrderDtls
import com.welleren.vcpatient.lab_radiology_health_checkup.payment.SaveBookServiceViewModel
import com.welleren.vcpatient.utils.PreferenceManager
import com.welleren.vcpatient.utils.Utility

/**
 * onCreate must fill the argument fields before onViewCreated reads them, and binding exists only
 * after onCreateView.
 */
class LabTestPaymentDetailsFragment : BaseFragment() {
    /**
     * Both view models are scoped to this fragment, so their LiveData and stored coupon code go
     * away with it.
     */
    private val couponViewModel by viewModels<CouponViewModel>()
    private val saveBookServiceViewModel by viewModels<SaveBookServiceViewModel>()

    private var title: String? = null
    private var selectedDate: String? = null
    var startTime: String? = null
    var endTime: String? = null
    var user: User? = null
    private var adapter: LabTestPaymentItems? = null
    lateinit var binding: FragmentPackagePaymentDetailsBinding
    private var bookServiceResponseData: MutableList<TestDetailArr>? = null
    private var saveAppointResponse: SaveServiceAppointmentResponse? = null
    var hospital: Hospital? = null
    var preferenceManager: PreferenceManager? = null
    /**
     * Payable total in whole currency units. It starts as the sum of hospitalShare and drops after
     * a coupon is validated. For example, tests at 500 and 300 with a 10% coupon on the first give
     * 450 + 300 = 750.
     */
    private var updatedAmount = 0
    /**
     * Becomes true when at least one selected test has a discount applied. The delete icon and a
     * rejected coupon set it back to false.
     */
    private var isCouponValidated = false
    /**
     * Order lines sent by downloadUnbilledOrderAndSaveOrder. The list stays empty until
     * onViewCreated builds it.
     */
    private var serviceOrderIdList: List<LabSaveBookServiceOrderDtls> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preferenceManager = PreferenceManager(requireContext())
        // The hospital may be null. The coupon check and the order save are then skipped by their
        // let blocks.
        hospital = preferenceManager!!.hospital
        // The "" default applies only when the key is missing. If arguments itself is null, the
        // field stays null.
        selectedDate = arguments?.getString(SELECTED_DATE, "")
        startTime = arguments?.getString(START_TIME, "")
        endTime = arguments?.getString(END_TIME, "")
        title = arguments?.getString(TITLE, "")
        // On API 33 and above the typed getParcelable overloads are used, and older versions use
        // the untyped ones. Both branches read the same keys.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            user = arguments?.getParcelable(USER, User::class.java)
            saveAppointResponse = arguments?.getParcelable(
                SAVE_SERVICE_RESPONSE,
                SaveServiceAppointmentResponse::class.java
            )
            bookServiceResponseData = arguments?.getParcelableArrayList(
                SELECTED_SERVICE_LIST,
                TestDetailArr::class.java
            )
        }
        else {
            saveAppointResponse = arguments?.getParcelable(SAVE_SERVICE_RESPONSE)
            bookServiceResponseData = arguments?.getParcelableArrayList(SELECTED_SERVICE_LIST)
            user = arguments?.getParcelable(USER)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view is inflated with the fragment's own layoutInflater and is not attached to the
        // container.
        binding = FragmentPackagePaymentDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is registered on the activity's fragment manager with this fragment as the
        // lifecycle owner. A result posted under this key is therefore delivered here once the
        // fragment is at least started.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            SERVICE_PAYMENT_SUCCESS,
            this
        ) { _, result ->
            val receiptId = result.getString("receipt_id", "")
            // The confirmation alert appears before the order is saved, and the save below runs
            // whatever the user taps. Dismissing the alert casts the host to
            // BookAppointmentListener and calls onShowPhcLabRadiologyAppointments.
            Utility.showAlert(requireActivity(), "Your booking is confirmed ! Ref No. ${saveAppointResponse?.data?.booking_code}.") {
                (activity as BookAppointmentListener).onShowPhcLabRadiologyAppointments(true, 3)
            }
            // A missing receipt id becomes the string "0" before the order is saved.
            if (receiptId.isEmpty()) {
                downloadUnbilledOrderAndSaveOrder("0")
            }
            else {
                downloadUnbilledOrderAndSaveOrder(receiptId)
            }
        }
        requireActivity().supportFragmentManager.setFragmentResultListener(
            SERVICE_PAYMENT_FAILED,
            this
        ) { _, _ ->
            Utility.showAlert(
                requireActivity(),
                "Your payment couldn't be completed, please try again later."
            ) {

            }
        }
        with(binding.healthPackage) {
            tvProviderName.text = hospital?.description ?: ""
            packageDate.text = "${selectedDate} | ${startTime} - ${endTime}"
            title.visibility = View.GONE
        }
        binding.tvBookingSummaryType.text = " : $title"
        binding.appointmentPayment.rvSummary.visibility = View.VISIBLE
        // This runs only when the test list is present. It installs the summary adapter and sets
        // updatedAmount to the full, undiscounted total.
        bookServiceResponseData?.run {
            adapter = LabTestPaymentItems(this)
            binding.appointmentPayment.rvSummary.adapter = adapter
            updatedAmount = this.sumOf { it.hospitalShare }
        }
        setTermsAndConditionsLinks()
        // Builds one LabSaveBookServiceOrderDtls per selected test from the current coupon field
        // text, zeros, the test's hospitalShare and its testId. If there are no tests, the list is
        // empty.
        serviceOrderIdList = bookServiceResponseData?.map {
            LabSaveBookServiceOrderDtls(
                binding.appointmentPayment.couponCodeEt.text.toString().trim(),
                0, 0, 0,
                it.hospitalShare, 0,
                it.testId
            )
        }?.toMutableList() ?: mutableListOf()
        // Pairs each server order entry with the order lines whose testId equals its serviceId and
        // copies order_details_id into them. That id is what the save request later sends as
        // serviceOrderDetailId.
        saveAppointResponse?.data?.orderData?.forEach { orderData ->
            serviceOrderIdList.filter { data ->
                data.testId == orderData.serviceId
            }.forEach {
                it.serviceOrderDetailId = orderData.order_details_id
            }
        }
        binding.textPatientName.text = user?.formattedName ?: ""
        binding.textMobileNumber.text = user?.mobileNo ?: ""
        with(binding.appointmentPayment) {
            llTestFee.visibility = View.GONE
            bookServiceResponseData?.run {
                // Shows the same full-price sum that updatedAmount starts with.
                appointmentTotal.text = Utility.displayWithCurrency(this.sumOf { it.hospitalShare }.toDouble())
            }
            // The apply button stays disabled until the field has text. The watcher below switches
            // both its enabled state and its background whenever the text changes.
            btnCouponapplies.isEnabled = false
            couponCodeEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
                override fun afterTextChanged(s: Editable?) {
                    btnCouponapplies.isEnabled = s != null && s.isNotEmpty()
                    if (s != null && s.isNotEmpty()) {
                        btnCouponapplies.background = ContextCompat.getDrawable(btnCouponapplies.context, R.drawable.tab_black_button)
                    } else {
                        btnCouponapplies.background = ContextCompat.getDrawable(btnCouponapplies.context, R.drawable.patient_booked_bg)
                    }
                }
            })
            // The code is also stored in saveBookServiceViewModel. The check needs a non-null user
            // and user id, because the !! throws otherwise. Its result arrives through
            // validateDiscountCouponLivData.
            btnCouponapplies.setOnClickListener {
                val couponCode = couponCodeEt.text.toString().trim()
                saveBookServiceViewModel.couponCode = couponCode
                hospital?.let {
                    couponViewModel.getValidateDiscountCoupon(it.id, user?.id!!.toInt(), couponCode)
                }
            }
            // Resets the screen to undiscounted prices. Both lists lose their discount fields, and
            // the total and adapter are rebuilt from hospitalShare. Clearing the text fires the
            // watcher, which disables the apply button again even though the line above enabled
            // it.
            ivDeleteCoupon.setOnClickListener {
                isCouponValidated = false
                btnCouponapplies.isEnabled = true
                couponCodeEt.isEnabled = true
                binding.appointmentPayment.ivDeleteCoupon.visibility = View.GONE
                binding.payOnArrival.visibility = View.VISIBLE
                couponCodeEt.setText("")
                bookServiceResponseData?.forEach {
                    it.discountedPrice = 0
                    it.isDiscountApply = false
                }
                serviceOrderIdList.forEach {
                    it.couponCode = ""
                    it.couponId = 0
                    it.mouServiceDiscAmount = 0
                    it.mouServiceDiscPercentage = 0
                }
                bookServiceResponseData?.run {
                    updatedAmount = this.sumOf { it.hospitalShare }
                    appointmentTotal.text = Utility.displayWithCurrency(this.sumOf { it.hospitalShare }.toDouble())
                    // A new adapter is built on the same list so the rows show the cleared
                    // discount flags.
                    adapter = LabTestPaymentItems(this)
                    binding.appointmentPayment.rvSummary.adapter = adapter
                    adapter?.notifyDataSetChanged()
                }
            }
        }
        // Requests a payment for updatedAmount, which is the discounted total if a coupon was
        // validated. The hospital and booking code must be non-null. Any exception, including one
        // from those !! operators, is caught and only printed.
        binding.payNow.setOnClickListener {
            try {
                user?.run {
                    couponViewModel.getPaymentRequest(hospital!!.id, updatedAmount, saveAppointResponse?.data?.booking_code!!, this)
                }
            }
            catch (e: Exception) {
                e.printStackTrace()
            }
        }
        couponViewModel.validateDiscountCouponLivData.observe(viewLifecycleOwner) {
            when (it.status) {
                Result.Status.LOADING -> {
                    binding.progressbar.visibility = View.VISIBLE
                }
                Result.Status.SUCCESS -> {
                    binding.progressbar.visibility = View.GONE
                    // The server's verdict is in status. When it is false, only the flag, the
                    // alert and pay-on-arrival visibility change, and the lists and total stay as
                    // they were.
                    if (it.data.data.status) {
                        val items = it.data.data.commonForDiscTemp
                        // Each discount entry applies to the tests whose testId equals its
                        // serviceId. discountedPrice is truncated by toInt, and the discount
                        // amount is the remainder. For example, 499 at 15% gives 424.15, so the
                        // price becomes 424 and the discount 75.
                        items.forEach { data ->
                            bookServiceResponseData?.filter {  servicePkgArr ->
                                servicePkgArr.testId == data.serviceId
                            }?.forEach { servicePkgArr ->
                                servicePkgArr.discountedPrice = applyCoupon(servicePkgArr.hospitalShare, data.opDiscPerc.toDouble()).toInt()
                                servicePkgArr.isDiscountApply = true
                                servicePkgArr.mouServiceDiscPercentage = data.opDiscPerc
                                servicePkgArr.mouServiceDiscAmount = servicePkgArr.hospitalShare - servicePkgArr.discountedPrice
                                servicePkgArr.couponId = data.id
                                servicePkgArr.couponCode = binding.appointmentPayment.couponCodeEt.text.toString().trim()
                            }
                        }
                        // Copies the per-test discount into the matching order lines, but only for
                        // tests flagged isDiscountApply. Lines for undiscounted tests keep their
                        // zero coupon fields.
                        bookServiceResponseData?.forEach {
                            if (it.isDiscountApply) {
                                isCouponValidated = true
                            }
                            serviceOrderIdList.filter { data ->
                                data.testId == it.testId && it.isDiscountApply
                            }.forEach { data ->
                                data.mouServiceDiscPercentage = it.mouServiceDiscPercentage
                                data.mouServiceDiscAmount = it.hospitalShare - it.discountedPrice
                                data.couponId = it.couponId
                                data.couponCode = binding.appointmentPayment.couponCodeEt.text.toString().trim()
                            }
                        }
                        // The total is the discountedPrice of discounted tests plus the
                        // hospitalShare of the others. A null test list would throw on the !!.
                        updatedAmount = bookServiceResponseData?.filter { it.isDiscountApply }
                            ?.sumOf { it.discountedPrice }!! + bookServiceResponseData?.filter { !it.isDiscountApply }
                            ?.sumOf { it.hospitalShare }!!
                        // Pay on arrival is shown only when the total equals the full-price sum. A
                        // coupon that lowers any price hides it.
                        if (bookServiceResponseData?.sumOf { it.hospitalShare } == updatedAmount) {
                            binding.payOnArrival.visibility = View.VISIBLE
                        }
                        else {
                            binding.payOnArrival.visibility = View.GONE
                        }
                        // A validated coupon locks the field and the apply button until the delete
                        // icon is tapped.
                        if (isCouponValidated) {
                            binding.appointmentPayment.ivDeleteCoupon.visibility = View.VISIBLE
                            binding.appointmentPayment.btnCouponapplies.isEnabled = false
                            binding.appointmentPayment.couponCodeEt.isEnabled = false
                            binding.appointmentPayment.btnCouponapplies.background = ContextCompat.getDrawable(
                                binding.appointmentPayment.btnCouponapplies.context,
                                R.drawable.patient_booked_bg
                            )
                            Utility.showAlert(requireActivity(), it.data.data.message)
                        }
                        else {
                            Utility.showAlert(
                                requireActivity(),
                                "This coupon is not valid for any of your selected services"
                            )
                        }
                        // The total and the rows are refreshed on every successful response, even
                        // when no test matched.
                        binding.appointmentPayment.appointmentTotal.text = Utility.displayWithCurrency(updatedAmount.toDouble())
                        adapter = LabTestPaymentItems(bookServiceResponseData!!)
                        binding.appointmentPayment.rvSummary.adapter = adapter
                        adapter?.notifyDataSetChanged()
                    }
                    else {
                        isCouponValidated = false
                        Utility.showAlert(requireActivity(), it.data.data.message)
                        binding.payOnArrival.visibility = View.VISIBLE
                    }
                }
                Result.Status.ERROR -> {
                    binding.progressbar.visibility = View.GONE
                }
            }
        }
        // A successful payment request is passed to HomeActivity.onPayServiceOrder, so the host
        // activity must be a HomeActivity.
        couponViewModel.paymentRequestCouponLivData.observe(viewLifecycleOwner) {
            when (it.status) {
                Result.Status.LOADING -> {
                    binding.progressbar.visibility = View.VISIBLE
                }
                Result.Status.SUCCESS -> {
                    binding.progressbar.visibility = View.GONE
                    (requireActivity() as HomeActivity).onPayServiceOrder(it.data)
                }
                Result.Status.ERROR -> {
                    binding.progressbar.visibility = View.GONE
                }
            }
        }
        // The policy checkbox enables and dims both payment buttons together. Their state before
        // the first toggle comes from the layout.
        binding.policy.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.payOnArrival.isEnabled = true
                binding.payNow.isEnabled = true
                binding.payOnArrival.alpha = 1.0f
                binding.payNow.alpha = 1.0f
            } else {
                binding.payOnArrival.isEnabled = false
                binding.payNow.isEnabled = false
                binding.payOnArrival.alpha = 0.6f
                binding.payNow.alpha = 0.6f
            }
        }
        // No server call is made here. The booking is confirmed only when the saved response
        // carries a booking code. Otherwise its errorMessage is shown, or a default text if that
        // is null.
        binding.payOnArrival.setOnClickListener {
            if (binding.policy.isChecked) {
                if (saveAppointResponse?.data?.booking_code != null) {
                    Utility.showAlert(it.context, "Your booking is confirmed ! Ref No. ${saveAppointResponse?.data?.booking_code}.") {
                        (activity as BookAppointmentListener).onShowPhcLabRadiologyAppointments(true, 3)
                    }
                }
                else {
                    Utility.showAlert(it.context, saveAppointResponse?.data?.errorMessage ?: "Maximum booking is over for slot.")
                }
            } else {
                Utility.showAlert(it.context, "Please select Term and conditions")
            }
        }
        // The coupon section and Pay Now are hidden after all their listeners have been wired.
        binding.appointmentPayment.llCouponCode.visibility = View.GONE
        binding.payNow.visibility = View.GONE
    }

    /**
     * Turns the order lines into SaveBookServiceOrderDtls, carrying coupon, discount, amount and
     * order detail id. It saves them with the encounter id and receipt id, and a successful save
     * leads to generatePDF for the returned invoice number. It needs a non-null user and
     * encounterId because of the !! operators.
     */
    private fun downloadUnbilledOrderAndSaveOrder(receiptId: String) {
        val items = serviceOrderIdList.map {
            SaveBookServiceOrderDtls(
                it.couponCode,
                it.couponId,
                it.mouServiceDiscAmount,
                it.mouServiceDiscPercentage,
                it.serviceAmount,
                it.serviceOrderDetailId
            )
        }
        hospital?.let {
            saveBookServiceViewModel.saveServiceOrder(
                it,
                user!!,
                items,
                saveAppointResponse?.data?.encounterId!!,
                receiptId
            )
        }
        // This observer is attached after saveServiceOrder is called. LiveData still hands a newly
        // active observer its latest value, so the outcome is not lost.
        saveBookServiceViewModel.getSaveServiceOrderResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                Result.Status.SUCCESS -> {
                    binding.progressbar.visibility = View.GONE
                    hospital?.let { hospital ->
                        saveBookServiceViewModel.generatePDF(hospital, it.data.data.invoiceNo)
                    }
                }
                Result.Status.LOADING -> {
                    binding.progressbar.visibility = View.VISIBLE
                }
                Result.Status.ERROR -> {
                    binding.progressbar.visibility = View.GONE
                    Utility.showAlert(requireActivity(), it.throwable?.message ?: getString(R.string.something_went_wrong))
                }
            }
        }
        // The PDF result gets no handling in any state.
        saveBookServiceViewModel.generatePDFLiveData.observe(viewLifecycleOwner) { resource ->
            when(resource.status) {
                Result.Status.LOADING -> {
                }
                Result.Status.SUCCESS -> {
                }
                Result.Status.ERROR -> {
                }
            }
        }
    }

    /**
     * Makes the "Terms and Conditions" phrase inside the policy checkbox text clickable. A tap
     * opens the link stored in the string resource.
     */
    private fun setTermsAndConditionsLinks() {
        val termsAndConditionStr = arrayOf(
            "Terms and Conditions"
        )
        val termsClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                Utility.openWithChrome(activity, getString(R.string.term_and_condition_link))
            }
            // The link is drawn in the primary text colour, bold and without an underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(activity!!, R.color.textColorPrimary)
                ds.isUnderlineText = false
                ds.isFakeBoldText = true
            }
        }
        val clickableSpanArray = arrayOf(termsClick)
        Utility.makeLinks(binding.policy, termsAndConditionStr, clickableSpanArray)
    }

    /**
     * Subtracts the given percentage of the price. For example, 200 at 12.5 gives 200 − 25 =
     * 175.0.
     */
    private fun applyCoupon(originalPrice: Int, couponCodePercentage: Double): Double {
        val discountAmount = couponCodePercentage * originalPrice / 100
        return originalPrice - discountAmount
    }

    /**
     * Holds the argument keys and the fragment result keys. The result keys are public vars, so
     * other code can post under the same names.
     */
    companion object {
        private const val USER = "user"
        private const val SELECTED_SERVICE_LIST = "bookServiceResponseData"
        private const val START_TIME = "startTime"
        var SERVICE_PAYMENT_SUCCESS = "Service_Payment_Success"
        var SERVICE_PAYMENT_FAILED = "Service_Payment_Failed"
        var SERVICE_SAVE_INVOICE_SUCCESS = "Service_Save_Invoice_Success"
        private const val END_TIME = "endTime"
        private const val SELECTED_DATE = "selectedDate"
        private const val TITLE = "title"
        private const val SAVE_SERVICE_RESPONSE = "saveServiceAppointmentResponse"

        /**
         * Copies the list into an ArrayList because putParcelableArrayList accepts only ArrayList.
         * The keys match the ones onCreate reads.
         */
        @JvmStatic
        fun newInstance(
            user: User,
            bookServiceResponseData: List<TestDetailArr>,
            startTime: String,
            endTime: String,
            selectedDate: String,
            title: String,
            saveServiceAppointmentResponse: SaveServiceAppointmentResponse,
        ) =
            LabTestPaymentDetailsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(USER, user)
                    putString(SELECTED_DATE, selectedDate)
                    putParcelableArrayList(SELECTED_SERVICE_LIST, ArrayList(bookServiceResponseData))
                    putString(START_TIME, startTime)
                    putString(END_TIME, endTime)
                    putString(TITLE, title)
                    putParcelable(SAVE_SERVICE_RESPONSE, saveServiceAppointmentResponse)
                }
            }
    }
}
