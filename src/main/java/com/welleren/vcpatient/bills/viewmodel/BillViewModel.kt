/*
 * Fetches a patient's bills and discharge summaries over Retrofit and publishes each fetch's
 * progress as a Resource through LiveData for the UI to observe. Each fetch first posts Loading,
 * then builds a RetrofitRequest that pairs an API call with a ResponseListener, and enqueues it.
 * The listener then posts one of three results: Success with the response list, Error with an
 * ErrorWrapper message for a status error, or Error with the throwable's text for a failure. The
 * discharge-summary fetch also raises the shared Constants.EMR_TOKEN_CHECK_FOR_MASKED_API flag
 * before its request and lowers it in each of its three callbacks.
 */
package com.welleren.vcpatient.bills.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.welleren.vcpatient.Secrets
import com.welleren.vcpatient.bills.model.MyBill
import com.welleren.vcpatient.bills.model.MyBillsRequest
import com.welleren.vcpatient.bills.model.MyBillsResponse
import com.welleren.vcpatient.callbacks.ResponseListener
import com.welleren.vcpatient.configuration.viewmodel.ErrorWrapper
import com.welleren.vcpatient.discharge_summary.model.DischargeSummary
import com.welleren.vcpatient.discharge_summary.model.DischargeSummaryResponse
import com.welleren.vcpatient.utils.Constants
import com.welleren.vcpatient.utils.retrofit.Errors
import com.welleren.vcpatient.utils.retrofit.RetrofitClient
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest
import com.welleren.vcpatient.vital.network.Resource

import okhttp3.Headers

class BillViewModel : ViewModel() {
    /**
     * Private, so only this view model posts states; views observe the read-only myBillsDataList.
     */
    private val _myBillsDataList = MutableLiveData<Resource<List<MyBill>>>()
    val myBillsDataList: LiveData<Resource<List<MyBill>>>
        get() = _myBillsDataList


    val _dischargeSummaryList = MutableLiveData<Resource<List<DischargeSummary>>>()
    val dischargeSummaryList: LiveData<Resource<List<DischargeSummary>>>
        get() = _dischargeSummaryList

    fun downloadMyBills(myBillsRequest: MyBillsRequest) {
        // Setting value directly makes Loading visible at once and requires the call to come from
        // the main thread; the data slot stays null until a result arrives.
        _myBillsDataList.value = Resource.Loading(null)
        val address = Secrets.getBillsEndpoint(3)
        val request = RetrofitRequest(
            RetrofitClient.getAPIInterface()
                .getBills(address  , myBillsRequest),
            object : ResponseListener<MyBillsResponse> {
                override fun onResponse(response: MyBillsResponse, headers: Headers) {
                    _myBillsDataList.value =
                        Resource.Success(data = response.myBillList)
                }

                override fun onError(status: Int, errors: Errors) {
                    // A server-reported status becomes a readable message through ErrorWrapper,
                    // and no partial data is kept.
                    _myBillsDataList.value =
                        Resource.Error(ErrorWrapper(status, errors).getErrorMessage(), null)
                }

                override fun onFailure(throwable: Throwable) {
                    _myBillsDataList.value =
                        Resource.Error(throwable.toString(), null)
                }
            })
        request.enqueue()
    }

    fun getDischargeSummary(patientId : Int) {
        _dischargeSummaryList.value = Resource.Loading(null)
        // The patient id is appended as a path segment, so patient 42 gives the endpoint from
        // Secrets followed by /42.
        val endPoint = Secrets.getDischargeSummarynEndpoint(3)+ "/" + patientId

        // Raised before the call is built and lowered in onResponse, onError and onFailure alike,
        // so whichever callback runs leaves the flag false again.
        Constants.EMR_TOKEN_CHECK_FOR_MASKED_API = true
        val request = RetrofitRequest(
            RetrofitClient.getAPIInterface()
                .getDischargeSummary(endPoint),
            object : ResponseListener<DischargeSummaryResponse> {
                override fun onResponse(response: DischargeSummaryResponse, headers: Headers) {
                    Constants.EMR_TOKEN_CHECK_FOR_MASKED_API = false
                    _dischargeSummaryList.value = Resource.Success(data = response.data)

                }

                override fun onError(status: Int, errors: Errors) {
                    Constants.EMR_TOKEN_CHECK_FOR_MASKED_API = false
                    _dischargeSummaryList.value =
                        Resource.Error(ErrorWrapper(status, errors).getErrorMessage(), null)
                }

                override fun onFailure(throwable: Throwable) {
                    Constants.EMR_TOKEN_CHECK_FOR_MASKED_API = false
                    _dischargeSummaryList.value =
                        Resource.Error(throwable.toString(), null)
                }
            })
        request.enqueue()
    }
}
