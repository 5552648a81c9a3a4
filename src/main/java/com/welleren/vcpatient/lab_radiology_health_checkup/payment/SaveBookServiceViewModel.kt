/*
 * Builds a service-order save request and an invoice PDF request, sends each through
 * RetrofitRequest, and publishes the outcome as a Result in its own LiveData. Each value moves
 * from loading to either success or error. Callers observe getSaveServiceOrderResponse and
 * generatePDFLiveData. The two calls share no state: generatePDF takes its invoice number as a
 * plain argument, so nothing links it to an earlier save. The mutable fields at the end hold
 * amount and coupon values that screens read and write; no method in this class uses them.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welleren.vcpatient.Secrets
import com.welleren.vcpatient.account.model.User
import com.welleren.vcpatient.callbacks.ResponseListener
import com.welleren.vcpatient.download.model.Result
import com.welleren.vcpatient.hospital.model.Hospital
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.SaveServiceOrderResponse
import com.welleren.vcpatient.utils.Constants
import com.welleren.vcpatient.utils.retrofit.Errors
import com.welleren.vcpatient.utils.retrofit.RetrofitClient
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest
import okhttp3.Headers

class SaveBookServiceViewModel : ViewModel() {
    private val saveServiceOrderResponse = MutableLiveData<Result<SaveServiceOrderResponse>>()
    val getSaveServiceOrderResponse: LiveData<Result<SaveServiceOrderResponse>>
        get() = saveServiceOrderResponse

    /**
     * receiptId must be a decimal integer string, because toInt throws NumberFormatException
     * otherwise, after the loading state has already been posted and before any request is sent.
     */
    fun saveServiceOrder(hospital: Hospital, user: User, selectedServiceItemList: List<SaveBookServiceOrderDtls>, encounterId: Int, receiptId: String) {
        // Posting loading first lets observers show progress before the asynchronous call started
        // by enqueue.
        saveServiceOrderResponse.value = Result<SaveServiceOrderResponse>().loading()
        val request: SaveBookServiceOrderRequest = SaveBookServiceOrderRequest(
                encounterId = encounterId,
                enterpriseId = Constants.ENTERPRISE_ID,
                facilityId = hospital.id,
                registrationId = user.id.toInt(),
                receiptId = receiptId.toInt(),
                serviceOrderIdListWithCouponDiscount = selectedServiceItemList
        )
        RetrofitRequest(RetrofitClient.getAPIInterface().getSaveBookServiceOrder(Secrets.getSaveBookServiceOrderEndPoint(3), request), object : ResponseListener<SaveServiceOrderResponse> {
            override fun onResponse(response: SaveServiceOrderResponse, headers: Headers) {
                // Failure carries the server's own message, so an invoiceId of 0 paired with the
                // success text is still posted as an error with the text "Invoice Save
                // Successfully.".
                val data = response.data
                // The order only counts as saved when the server confirms it and returns an invoice id
                if (("Invoice Save Successfully." == data.errorMessage) && (data.invoiceId >0)) {
                    saveServiceOrderResponse.value = Result<SaveServiceOrderResponse>().success(response)
                } else {
                    saveServiceOrderResponse.value = Result<SaveServiceOrderResponse>().error(Throwable(response.data.errorMessage))
                }

            }

            // The status code and Errors details are dropped, so observers get an error whose
            // Throwable has no message.
            override fun onError(status: Int, errors: Errors) {
                saveServiceOrderResponse.value = Result<SaveServiceOrderResponse>().error(Throwable())
            }

            // Transport failures pass the original throwable through unchanged.
            override fun onFailure(throwable: Throwable) {
                saveServiceOrderResponse.setValue(Result<SaveServiceOrderResponse>().error(throwable))
            }
        }).enqueue()
    }

    private val generatePDFMutableData = MutableLiveData<Result<GeneratePDFResponse>>()
    val generatePDFLiveData: LiveData<Result<GeneratePDFResponse>>
        get() = generatePDFMutableData

    /**
     * Unlike saveServiceOrder, any parsed response counts as success and its content is not
     * checked.
     */
    fun generatePDF(hospital: Hospital, invoiceNo: String) {
        generatePDFMutableData.value = Result<GeneratePDFResponse>().loading()
        val request: GeneratePDFRequest = GeneratePDFRequest(
                hospital_id = hospital.id,
                invoiceNo = invoiceNo
        )
        RetrofitRequest(RetrofitClient.getAPIInterface().getGeneratePDF(Secrets.getGeneratePDFEndPoint(3), request), object : ResponseListener<GeneratePDFResponse> {
            override fun onResponse(response: GeneratePDFResponse, headers: Headers) {
                generatePDFMutableData.setValue(Result<GeneratePDFResponse>().success(response))
            }

            override fun onError(status: Int, errors: Errors) {
                generatePDFMutableData.setValue(Result<GeneratePDFResponse>().error(Throwable()))
            }

            override fun onFailure(throwable: Throwable) {
                generatePDFMutableData.setValue(Result<GeneratePDFResponse>().error(throwable))
            }
        }).enqueue()
    }

    /**
     * These values live in the ViewModel, so they survive configuration changes for as long as the
     * owning scope keeps it.
     */
    var serviceAmount:Int = 0
    var mouServiceDiscAmount:Int = 0
    var mouServiceDiscPercentage:Number = 0
    var couponCode:String = ""
    var couponId:Int =0
}
