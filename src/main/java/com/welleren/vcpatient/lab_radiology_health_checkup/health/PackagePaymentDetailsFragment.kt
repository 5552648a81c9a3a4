/*
 * Shows the booking summary for a package, lab or radiology service appointment, and lets the
 * patient apply a discount coupon and confirm the booking. newInstance packs the booking data into
 * the arguments bundle, and onCreate unpacks it. The hospital is read from PreferenceManager
 * instead of the arguments. onViewCreated fills in the summary, sends coupon codes to
 * CouponViewModel for validation, and wires the pay and terms controls. Discount state is kept in
 * SaveBookServiceViewModel and in updatedAmount, and both the payment request and the later order
 * save read from there. A payment-success fragment result calls downloadUnbilledOrderAndSaveOrder,
 * which saves the service order and then asks for a PDF of the returned invoice.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup.health

import android.annotation.SuppressLint
import android.graphics.Paint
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
import com.welleren.vcpatient.lab_radiology_health_checkup.couponcode.CouponViewModel
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.BookServiceResponseData
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.SaveServiceAppointmentResponse
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.SlotServiceResponseData
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.TariffData
import com.welleren.vcpatient.lab_radiology_health_checkup.lab.LabTestPaymentDetailsFragment
import com.welleren.vcpatient.lab_radiology_health_checkup.payment.SaveBookServiceOrderDtls
import com.welleren.vcpatient.lab_radiology_health_checkup.payment.SaveBookServiceViewModel
import com.welleren.vcpatient.utils.Constants
import com.welleren.vcpatient.utils.PreferenceManager
import com.welleren.vcpatient.utils.Utility

class PackagePaymentDetailsFragment: BaseFragment() {

    /**
     * Assigned in onCreateView, so any access before the view is created throws because the
     * property is still uninitialised.
     */
    lateinit var binding: FragmentPackagePaymentDetailsBinding
    /**
     * Source of booking_code, orderData, encounterId and errorMessage for the confirmation alerts
     * and for the order save after payment.
     */
    private var saveAppointResponse: SaveServiceAppointmentResponse? = null
    private var bookServiceResponseData: BookServiceResponseData? = null
    private var selectedDate: String? = null
    var startTime: String? = null
    var endTime: String? = null
    var preferenceManager: PreferenceManager? = null
    var hospital: Hospital? = null
    private var title: String? = null
    /**
     * Becomes true only when a returned discount entry matches the booked testId. It is reset when
     * the coupon is deleted or when validation reports a false status.
     */
    private var isCouponValidated: Boolean = false
    private val couponViewModel: CouponViewModel by viewModels()
    private val saveBookServiceViewModel: SaveBookServiceViewModel by viewModels()

    /**
     * The amount actually charged and passed to getPaymentRequest. It starts at hospitalShare and
     * is cut by a coupon, with the fraction dropped by toInt. For example, a share of 999 at 10%
     * gives 899.1, which is stored as 899.
     */
    private var updatedAmount = 0
    var user: User? = null
    /**
     * Each call to downloadUnbilledOrderAndSaveOrder appends one entry, and the whole list is
     * passed to saveServiceOrder.
     */
    private val serviceOrderIdList : MutableList<SaveBookServiceOrderDtls> = mutableListOf()

    /**
     * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them back.
     */
    companion object {
        private const val USER = "user"
        private const val SAVE_SERVICE_RESPONSE = "saveServiceAppointmentResponse"
        private const val BOOK_SERVICE_RESPONSE_DATA = "bookServiceResponseData"
        private const val START_TIME = "startTime"
        private const val END_TIME = "endTime"
        private const val SELECTED_DATE = "selectedDate"
        private const val TITLE = "title"

        // Only the user, date, times, title, book-service data and save response are put into the
        // bundle; the hospital used by this fragment comes from PreferenceManager in onCreate.
        @JvmStatic
        fun newInstance(
            user: User,
            hospital: Hospital,
            bookServiceResponseData: BookServiceResponseData,
            slotServiceResponseData: SlotServiceResponseData,
            tariffData: TariffData,
            startTime: String, endTime: String, selectedDate: String, title:String,
            saveServiceAppointmentResponse: SaveServiceAppointmentResponse
        ) = PackagePaymentDetailsFragment().apply {
            arguments = Bundle().apply {

                putParcelable(USER, user)
                putString(SELECTED_DATE, selectedDate)
                putParcelable(BOOK_SERVICE_RESPONSE_DATA, bookServiceResponseData)
                putString(START_TIME, startTime)
                putString(END_TIME, endTime)
                putString(TITLE, title)
                putParcelable(SAVE_SERVICE_RESPONSE, saveServiceAppointmentResponse)
            }
        }
    }

    /**
     * When arguments exist, missing string keys fall back to "". When arguments are null, every
     * field read here stays null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preferenceManager = PreferenceManager(context)
        hospital = preferenceManager?.hospital
        selectedDate = arguments?.getString(SELECTED_DATE, "")
        startTime = arguments?.getString(START_TIME, "")
        endTime = arguments?.getString(END_TIME, "")
        title = arguments?.getString(TITLE, "")

        // From API 33 the typed getParcelable overload is used; older versions use the untyped
        // call. The same split is repeated for each parcelable below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            saveAppointResponse = arguments?.getParcelable(
                SAVE_SERVICE_RESPONSE,
                SaveServiceAppointmentResponse::class.java
            )
        }
        else {
            saveAppointResponse = arguments?.getParcelable(SAVE_SERVICE_RESPONSE)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bookServiceResponseData = arguments?.getParcelable(
                BOOK_SERVICE_RESPONSE_DATA,
                BookServiceResponseData::class.java
            )
        }
        else {
            bookServiceResponseData = arguments?.getParcelable(BOOK_SERVICE_RESPONSE_DATA)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            user = arguments?.getParcelable(
                USER,
                User::class.java
            )
        }
        else {
            user = arguments?.getParcelable(USER)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and without attaching to the container,
        // so the returned root is added by the fragment machinery.
        binding = FragmentPackagePaymentDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered on the activity's fragment manager with this fragment as lifecycle owner.
        // Results are delivered once the fragment is started, and the listener is removed when the
        // fragment is destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            LabTestPaymentDetailsFragment.SERVICE_PAYMENT_SUCCESS, this
        ) { resultKey, bundle ->

            val receiptId = bundle.getString("receipt_id", "")
            // Radiology bookings map to type 2 and every other title maps to 1. The listener uses
            // this to pick which appointment list to show.
            val type = if (title != Constants.BOOK_RADIOLOGY) 1 else 2
            Utility.showAlert(
                requireActivity(),
                "Your booking is confirmed ! Ref No. ${saveAppointResponse?.data?.booking_code}."
            ) {
                (activity as BookAppointmentListener?)!!.onShowPhcLabRadiologyAppointments(
                    true,
                    type
                )
            }
            // An empty or missing receipt id is sent to the order save as "0".
            if(receiptId.isEmpty()){
                downloadUnbilledOrderAndSaveOrder("0")
            } else {
                downloadUnbilledOrderAndSaveOrder(receiptId)
            }
        }

        // A failed payment only shows an alert with an empty callback; no booking or coupon state
        // changes.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            LabTestPaymentDetailsFragment.SERVICE_PAYMENT_FAILED, this
        ) { resultKey, bundle ->

            Utility.showAlert(
                binding.root.context,
                "Your payment couldn't be completed, please try again later."
            ) {

            }
        }

        binding.healthPackage.tvProviderName.text = hospital?.description ?: ""
        binding.healthPackage.packageDate.text = "$selectedDate | $startTime - $endTime"
        binding.healthPackage.title.text = bookServiceResponseData?.testName ?: ""

        binding.tvBookingSummaryType.text = " : $title"
        binding.appointmentPayment.textType.text = "Service Fee"

        // serviceAmount always holds the undiscounted share, which the order save sends alongside
        // the separate discount fields.
        bookServiceResponseData?.let {
            saveBookServiceViewModel.serviceAmount = it.hospitalShare
        }

        setTermsAndConditionsLinks()

        // Needs bookServiceResponseData to be present; a missing one throws here, before any
        // listener below is set.
        updatedAmount = bookServiceResponseData!!.hospitalShare

        binding.textPatientName.text = user?.formattedName
        binding.textMobileNumber.text = user?.mobileNo ?: ""

        binding.appointmentPayment.testfeesTV.text = Utility.displayWithCurrency(
            bookServiceResponseData?.hospitalShare!!.toDouble()
        )
        binding.appointmentPayment.appointmentTotal.text = Utility.displayWithCurrency(
            bookServiceResponseData?.hospitalShare!!.toDouble()
        )

        // Removing a coupon restores the full price and zeroes every discount field in the view
        // model, so a later order save carries no discount. The full price is then shown in
        // discountedTestfeesTV, with testfeesTV hidden.
        binding.appointmentPayment.ivDeleteCoupon.setOnClickListener {
            isCouponValidated = false
            updatedAmount = bookServiceResponseData!!.hospitalShare
            saveBookServiceViewModel.mouServiceDiscAmount = 0
            saveBookServiceViewModel.mouServiceDiscPercentage = 0
            saveBookServiceViewModel.couponId = 0
            saveBookServiceViewModel.couponCode = ""
            binding.appointmentPayment.btnCouponapplies.isEnabled = true
            binding.appointmentPayment.couponCodeEt.isEnabled = true
            binding.appointmentPayment.ivDeleteCoupon.visibility = View.GONE

            binding.payOnArrival.visibility = View.VISIBLE

            binding.appointmentPayment.couponCodeEt.text = null
            binding.appointmentPayment.testfeesTV.visibility = View.GONE

            binding.appointmentPayment.discountedTestfeesTV.visibility = View.VISIBLE
            binding.appointmentPayment.discountedTestfeesTV.text = Utility.displayWithCurrency(
                bookServiceResponseData?.hospitalShare!!.toDouble()
            )
            binding.appointmentPayment.appointmentTotal.text = Utility.displayWithCurrency(
                bookServiceResponseData?.hospitalShare!!.toDouble()
            )

        }
        // Starts disabled; the watcher below turns it on once the field has text.
        binding.appointmentPayment.btnCouponapplies.isEnabled = false
        binding.appointmentPayment.couponCodeEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            // Keeps the button's enabled state and background in step: an empty field gives a
            // disabled button with the booked-style background, and any text gives the black tab
            // background.
            override fun afterTextChanged(s: Editable?) {
                // Apply Coupon button will be disabled when coupon field is empty
                // and enabled when coupon field is not empty.
                binding.appointmentPayment.btnCouponapplies.isEnabled = ((s != null) && (s.isNotEmpty()))

                if (s != null && s.isNotEmpty()) {
                    binding.appointmentPayment.btnCouponapplies.background =
                        ContextCompat.getDrawable(binding.appointmentPayment.btnCouponapplies.context, R.drawable.tab_black_button)
                } else {
                    binding.appointmentPayment.btnCouponapplies.background =
                        ContextCompat.getDrawable(binding.appointmentPayment.btnCouponapplies.context, R.drawable.patient_booked_bg)
                }
            }

        })
        // The trimmed code is stored in the view model before validation. Validation needs both
        // hospital id and user id; a null in either throws.
        binding.appointmentPayment.btnCouponapplies.setOnClickListener {
            val couponCode = binding.appointmentPayment.couponCodeEt.text.toString().trim()
            saveBookServiceViewModel.couponCode = couponCode
            couponViewModel.getValidateDiscountCoupon(hospital!!.id!!, user!!.id!!.toInt(), couponCode)
        }

        // Only one coupon result is handled at a time. The progress bar shows while loading and
        // hides on success or error.
        couponViewModel.validateDiscountCouponLivData.observe(viewLifecycleOwner){
            when(it.status){
                Result.Status.LOADING -> {
                    binding.progressbar.visibility = View.VISIBLE
                }
                Result.Status.SUCCESS -> {
                    binding.progressbar.visibility = View.GONE
                    // Each discount entry whose serviceId equals the booked testId recomputes the
                    // price from hospitalShare. If several entries match, the last one decides the
                    // amount, coupon id and percentage.
                    if(it.data.data.status){
                        for(commonForDiscTemp in it.data.data.commonForDiscTemp){
                            if(bookServiceResponseData != null && commonForDiscTemp.serviceId == bookServiceResponseData!!.testId){
                                isCouponValidated = true
                                val totalAmount = bookServiceResponseData!!.hospitalShare
                                val discountPerct = commonForDiscTemp.opDiscPerc.toDouble()
                                // For example, a share of 1000 with opDiscPerc 15 gives 850.0 from
                                // applyCoupon, which is stored as 850.
                                updatedAmount = applyCoupon(totalAmount, discountPerct).toInt()
                                saveBookServiceViewModel.couponId = commonForDiscTemp.id
                                saveBookServiceViewModel.mouServiceDiscPercentage = commonForDiscTemp.opDiscPerc
                            }
                        }
                        // No matching service means an alert. A match locks the coupon field and
                        // button until the delete icon is used.
                        if(!isCouponValidated){
                            Utility.showAlert(requireActivity(), "This coupon is not valid for any of your selected services")
                        } else {
                            binding.appointmentPayment.ivDeleteCoupon.visibility = View.VISIBLE
                            binding.appointmentPayment.btnCouponapplies.isEnabled = false
                            binding.appointmentPayment.couponCodeEt.isEnabled = false
                            binding.appointmentPayment.btnCouponapplies.background = ContextCompat.getDrawable(binding.appointmentPayment.btnCouponapplies.context,
                                R.drawable.patient_booked_bg)

                            Utility.showAlert(requireActivity(), it.data.data.message)
                        }
                        // Pay on arrival stays visible only while the charged amount equals the
                        // full share, for example at 0% or with no match. Any real discount hides
                        // it and shows the original fee struck through beside the discounted one.
                        if (bookServiceResponseData != null && updatedAmount == bookServiceResponseData!!.hospitalShare) {
                            binding.payOnArrival.visibility = View.VISIBLE
                        } else {
                            binding.payOnArrival.visibility = View.GONE
                            binding.appointmentPayment.discountedTestfeesTV.visibility = View.VISIBLE
                            binding.appointmentPayment.testfeesTV.visibility = View.VISIBLE
                            binding.appointmentPayment.testfeesTV.paintFlags = binding.appointmentPayment.testfeesTV.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        }
                        // Discount amount is the share minus the charged amount, for example 1000
                        // − 850 = 150, or 0 when nothing changed.
                        saveBookServiceViewModel.mouServiceDiscAmount = bookServiceResponseData!!.hospitalShare - updatedAmount
                        binding.appointmentPayment.discountedTestfeesTV.text = Utility.displayWithCurrency(updatedAmount.toDouble())
                        binding.appointmentPayment.appointmentTotal.text = Utility.displayWithCurrency(updatedAmount.toDouble())
                    } else {
                        // A false status from the server clears the validated flag, shows the
                        // server's message and brings back pay on arrival.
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

        // For Payment
        binding.payNow.setOnClickListener {
            // Falls back to hospital id 0 and an empty booking code. A null user throws inside the
            // try, and the exception is only printed.
            try {
                val hospitalCode = hospital?.id ?: 0
                val bookingCode = saveAppointResponse?.data?.booking_code ?: ""

                couponViewModel.getPaymentRequest(hospitalCode, updatedAmount, bookingCode, user!!)
            }catch (e : Exception){
                e.printStackTrace()
            }
        }
        // A successful payment request is handed to HomeActivity.onPayServiceOrder, so the host
        // activity has to be a HomeActivity or the cast throws.
        couponViewModel.paymentRequestCouponLivData.observe(viewLifecycleOwner){
            when(it.status){
                Result.Status.LOADING -> {
                    binding.progressbar.visibility = View.VISIBLE
                }
                Result.Status.SUCCESS -> {
                    binding.progressbar.visibility = View.GONE
                    ((requireActivity() as HomeActivity).onPayServiceOrder(it.data))
                }
                Result.Status.ERROR -> {
                    binding.progressbar.visibility = View.GONE
                }
            }

        }
        // The terms checkbox gates both pay buttons: checked gives full opacity and enabled
        // buttons, and unchecked gives 0.6 alpha and disabled buttons.
        binding.policy.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked){
                binding.payOnArrival.isEnabled = true
                binding.payNow.isEnabled = true
                binding.payOnArrival.alpha = 1.0f
                binding.payNow.alpha = 1.0f
            }else{
                binding.payOnArrival.isEnabled = false
                binding.payNow.isEnabled = false
                binding.payOnArrival.alpha = 0.6f
                binding.payNow.alpha = 0.6f
            }
        }
        // No network call is made here. The confirmation relies on the booking code already
        // present in the save response, and the policy check is repeated in case the button is
        // still clickable.
        binding.payOnArrival.setOnClickListener { it ->
            if (binding.policy.isChecked) {
                try {
                    val type = if (title != Constants.BOOK_RADIOLOGY) 1 else 2
                    val bookingCode1 = saveAppointResponse?.data?.booking_code
                    if (bookingCode1 != null) {
                        Utility.showAlert(
                            requireActivity(),
                            "Your booking is confirmed ! Ref No. $bookingCode1."
                        ) {
                            (activity as BookAppointmentListener?)!!.onShowPhcLabRadiologyAppointments(
                                true,
                                type
                            )
                        }
                    } else {
                        // With no booking code, the server's error message is shown, or a fixed
                        // slot-full message when that is also null.
                        val errorMessage =
                            saveAppointResponse?.data?.errorMessage ?: "Maximum booking is over for slot."
                        Utility.showAlert(
                            requireActivity(),
                            errorMessage,
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                Utility.showAlert(it.context, "Please select Term and conditions")
            }
        }
        // The coupon section and the Pay Now button are hidden once everything is wired, leaving
        // pay on arrival as the visible action.
        binding.appointmentPayment.llCouponCode.visibility = View.GONE
        binding.payNow.visibility = View.GONE
    }

    /**
     * Turns the "Terms and Conditions" phrase inside the policy checkbox text into a link;
     * Utility.makeLinks pairs texts and spans by index.
     */
    private fun setTermsAndConditionsLinks() {
        val termsAndConditions = "Terms and Conditions"
        val texts = arrayOf(termsAndConditions)
        val clickableSpans = arrayOf<ClickableSpan>(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // User clicked Terms of service
                    Utility.openWithChrome(activity, getString(R.string.term_and_condition_link))

                }
                // Draws the link in the primary text colour, without underline and in fake bold.
                override fun updateDrawState(ds: TextPaint) {

                    ds.color = ContextCompat.getColor(requireActivity(), R.color.textColorPrimary)
                    ds.isUnderlineText = false
                    ds.isFakeBoldText = true
                }
            }
        )
        Utility.makeLinks(binding.policy, texts, clickableSpans)
    }

    /**
     * Takes the first orderData entry, so a null orderData or an empty list throws. It then builds
     * one order detail from the discount state in the view model, meaning whatever coupon was
     * applied before payment is what gets saved.
     */
    private fun downloadUnbilledOrderAndSaveOrder(receiptId: String){

        val orderDetails = saveAppointResponse?.data?.orderData!!.get(0)
        val orderDetailsId = orderDetails.order_details_id
        val serviceAmount = saveBookServiceViewModel.serviceAmount
        val mouServiceDiscPercentage = saveBookServiceViewModel.mouServiceDiscPercentage
        val mouServiceDiscAmount = saveBookServiceViewModel.mouServiceDiscAmount
        val couponId = saveBookServiceViewModel.couponId
        val couponCode = saveBookServiceViewModel.couponCode

        serviceOrderIdList.add(SaveBookServiceOrderDtls(couponCode, couponId, mouServiceDiscAmount, mouServiceDiscPercentage, serviceAmount, orderDetailsId))

        // The order is saved only when a hospital is available. User and encounter data are
        // force-unwrapped here.
        hospital?.let { mHospital ->
            saveBookServiceViewModel.saveServiceOrder(
                mHospital, user!!, serviceOrderIdList, saveAppointResponse!!.data!!.encounterId, receiptId)
        }

        // Observers are attached after the save call starts. LiveData gives a newly attached,
        // active observer the latest value, so a result posted in between is still seen.
        saveBookServiceViewModel.getSaveServiceOrderResponse.observe(viewLifecycleOwner) {
            when(it.status){
                Result.Status.LOADING -> {
                    binding.progressbar.visibility = View.VISIBLE
                }
                Result.Status.SUCCESS -> {
                    binding.progressbar.visibility = View.GONE
                    // A saved order leads straight into PDF generation for the returned invoice
                    // number.
                    hospital?.let { mHospital ->
                        saveBookServiceViewModel.generatePDF(mHospital, it.data.data.invoiceNo)
                    }
                }
                Result.Status.ERROR -> {
                    binding.progressbar.visibility = View.GONE
                    Utility.showAlert(requireActivity(), it.throwable?.message ?: getString(R.string.something_went_wrong))
                }
            }
        }

        // The PDF result is observed, but none of its statuses changes the UI.
        saveBookServiceViewModel.generatePDFLiveData.observe(viewLifecycleOwner){
            when(it.status){
                Result.Status.LOADING -> {}
                Result.Status.SUCCESS -> {
                }
                Result.Status.ERROR -> {

                }
            }
        }
    }

    /**
     * Returns the price minus the percentage as a Double, for example 1000 at 12.5 gives 875.0. A
     * percentage above 100 would give a negative price.
     */
    private fun applyCoupon(originalPrice: Int, couponCodePercentage: Double): Double {
        val discountAmount = originalPrice * couponCodePercentage / 100
        val discountedPrice = originalPrice - discountAmount

        return discountedPrice
    }
}
