/*
 * Sends coupon-validation and payment-link requests and exposes each outcome through its own
 * LiveData, which moves from loading to either success with the server response or error. Each
 * public method builds a request body, posts loading, then enqueues a RetrofitRequest whose
 * ResponseListener posts the final state. UI code observes validateDiscountCouponLivData and
 * paymentRequestCouponLivData, while the mutable holders stay private so only this class can
 * change them.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup.couponcode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welleren.vcpatient.Secrets
import com.welleren.vcpatient.account.model.User
import com.welleren.vcpatient.callbacks.ResponseListener
import com.welleren.vcpatient.download.model.Result
import com.welleren.vcpatient.lab_radiology_health_checkup.payment.ServicePaymentLinkResponse
import com.welleren.vcpatient.lab_radiology_health_checkup.payment.ServicePaymentRequestBody
import com.welleren.vcpatient.utils.retrofit.Errors
import com.welleren.vcpatient.utils.retrofit.RetrofitClient
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest
import okhttp3.Headers

class CouponViewModel : ViewModel() {
    /**
     * Every validation call shares this holder, so a later call's loading state replaces the
     * earlier result, and observers keep whichever response arrives last.
     */
    private val validateDiscountCouponMutableData = MutableLiveData<Result<ValidateDiscountCouponResponse>>()
    val validateDiscountCouponLivData: LiveData<Result<ValidateDiscountCouponResponse>> get() = validateDiscountCouponMutableData


    private val paymentRequestMutableData = MutableLiveData<Result<ServicePaymentLinkResponse>>()
    val paymentRequestCouponLivData: LiveData<Result<ServicePaymentLinkResponse>> get() = paymentRequestMutableData


    /**
     * Wraps the coupon in a body marked ONLINE and leaves enteredBy at the body's default. Because
     * .value is assigned synchronously here, this must be called on the main thread.
     */
    fun getValidateDiscountCoupon(hospitalId: Int, registrationId: Int, couponCode: String) {
        val requestEndpoint = Secrets.getValidateDiscountCouponEndPoint(3)

        // Posted before the request is enqueued, so observers show loading before any callback can
        // arrive.
        validateDiscountCouponMutableData.value = Result<ValidateDiscountCouponResponse>().loading()

        val requestBody = ValidateDiscountCouponRequestBody(
            callingFrom = "ONLINE",
            couponCode = couponCode,
            facilityId = hospitalId,
            registrationId = registrationId
        )

        RetrofitRequest<ValidateDiscountCouponResponse>(
            RetrofitClient.getAPIInterface().GetValidateDiscountCoupon(
                requestEndpoint,
                requestBody
            ),
            object : ResponseListener<ValidateDiscountCouponResponse> {

                override fun onResponse(
                    response: ValidateDiscountCouponResponse,
                    headers: Headers
                ) {
                    validateDiscountCouponMutableData.value = Result<ValidateDiscountCouponResponse>().success(response)

                }

                override fun onError(status: Int, errors: Errors) {
                    // A non-success status and a transport failure both end as an error holding a
                    // new empty Throwable. Observers can't tell the two apart, and they receive
                    // neither the status, the errors nor the original throwable.
                    validateDiscountCouponMutableData.value = Result<ValidateDiscountCouponResponse>().error(Throwable())
                }

                override fun onFailure(throwable: Throwable) {
                    validateDiscountCouponMutableData.value = Result<ValidateDiscountCouponResponse>().error(Throwable())
                }


            }).enqueue()

    }


    /**
     * Follows the same flow as coupon validation, but the body is built from user before loading
     * is posted. The description is always Book Appointment, whatever the order.
     */
    fun getPaymentRequest(hospitalId: Int, amount: Int, orderId: String,user: User) {
        // Missing user fields are sent as empty strings. The amount is sent as text, so 500
        // becomes "500". hospitalId fills both facilityId and hospital_id.
        val serviceRequestBody =ServicePaymentRequestBody(
            EmailId = user.email ?: "",
            amount = amount.toString(),
            customerFirstName = user.firstName ?: "",
            customerLastName = user.lastName ?: "",
            description = "Book Appointment",
            facilityId = hospitalId,
            hospital_id = hospitalId,
            orderId =orderId,
            phoneNo = user.mobileNo ?: "",
            registrationId = user.id.toInt(),
            registrationNo = user.memberUHID ?: ""
        )
        val requestEndpoint = Secrets.getServicePaymentRequestEndPoint(3)

        paymentRequestMutableData.value = Result<ServicePaymentLinkResponse>().loading()

        RetrofitRequest<ServicePaymentLinkResponse>(
            RetrofitClient.getAPIInterface().GetServicePaymentRequest(
                requestEndpoint,
                serviceRequestBody
            ),
            object : ResponseListener<ServicePaymentLinkResponse> {

                override fun onResponse(
                    response: ServicePaymentLinkResponse,
                    headers: Headers
                ) {

                    // As with validation, only the final state reaches
                    // paymentRequestCouponLivData, and the response body is passed through
                    // unchanged.
                    paymentRequestMutableData.value = Result<ServicePaymentLinkResponse>().success(response)

                }

                override fun onError(status: Int, errors: Errors) {
                    paymentRequestMutableData.value = Result<ServicePaymentLinkResponse>().error(Throwable())
                }

                override fun onFailure(throwable: Throwable) {
                    paymentRequestMutableData.value = Result<ServicePaymentLinkResponse>().error(Throwable())
                }


            }).enqueue()

    }
}
