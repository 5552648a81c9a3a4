/*
 * Runs two network calls for service bookings, one fetching the booking list and one cancelling a
 * booking, and reports each through its own LiveData of Result. Each call first posts a loading
 * Result and then enqueues the request. The response callback posts success with the body, and
 * both error paths post an error Result. Screens observe the read-only LiveData, while only this
 * class writes the private MutableLiveData.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup.appointmentslist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welleren.vcpatient.Secrets
import com.welleren.vcpatient.account.model.User
import com.welleren.vcpatient.callbacks.ResponseListener
import com.welleren.vcpatient.download.model.Result
import com.welleren.vcpatient.hospital.model.Hospital
import com.welleren.vcpatient.lab_radiology_health_checkup.appointmentslist.model.CancelBookingServiceResponse
import com.welleren.vcpatient.lab_radiology_health_checkup.appointmentslist.model.CancelServiceRequestAppointment
import com.welleren.vcpatient.lab_radiology_health_checkup.appointmentslist.model.GetBookigListResponse
import com.welleren.vcpatient.lab_radiology_health_checkup.appointmentslist.model.GetBookingListRequest
import com.welleren.vcpatient.utils.retrofit.Errors
import com.welleren.vcpatient.utils.retrofit.RetrofitClient
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest
import okhttp3.Headers

class BookingListViewModel : ViewModel() {
    private var packageBookingMutableDataList = MutableLiveData<Result<GetBookigListResponse>>()
    val packageBookingLiveDataList: LiveData<Result<GetBookigListResponse>> =
        packageBookingMutableDataList

    private var cancelServiceAppointmentMutableDataList = MutableLiveData<Result<CancelBookingServiceResponse>>()
    val cancelServiceAppointmentLiveDataList: LiveData<Result<CancelBookingServiceResponse>> = cancelServiceAppointmentMutableDataList

    /**
     * Public and writable, unlike the two result streams, so any holder of this ViewModel can set
     * or observe the reason.
     */
    var mutableCancelReason = MutableLiveData<String>()

    fun downloadPhcBookingList(selectedHospital: Hospital?, user: User) {
        // A null hospital is sent as id 0 and a missing registration number as an empty search
        // string.
        val packageBookingDataList = GetBookingListRequest(
            hospital_id = selectedHospital?.id ?: 0, search = user.registrationNo ?: ""
        )
        val apiEndPoint2 = Secrets.getBookingListApiEndPoint(3)
        val request = RetrofitClient.getAPIInterface().GetBookingListApi(apiEndPoint2,packageBookingDataList)
        // Set after the request is built and before enqueue, so observers see loading before any
        // outcome; setValue is only allowed on the main thread, so this method must be called
        // there.
        packageBookingMutableDataList.value = Result<GetBookigListResponse>().loading()
        RetrofitRequest(request, object : ResponseListener<GetBookigListResponse> {
            override fun onResponse(response: GetBookigListResponse, headers: Headers) {
                packageBookingMutableDataList.value = Result<GetBookigListResponse>().success(response)
            }

            override fun onError(status: Int, errors: Errors) {
                // Both failure paths post the same error with a new empty Throwable, so the HTTP
                // status, errors and original throwable do not reach observers.
                packageBookingMutableDataList.value = Result<GetBookigListResponse>().error(Throwable())
            }

            override fun onFailure(throwable: Throwable) {
                packageBookingMutableDataList.value = Result<GetBookigListResponse>().error(Throwable())
            }
        }).enqueue()
    }

    fun cancelAppointment(
        cancelByID: Int,
        bookingId: Int,
        cancelRemark: String
    ) {
        val apiEndPoint2 = Secrets.getCancelServiceBookingListApiEndPoint(3)
        // Arguments are positional and must stay in the order of the
        // CancelServiceRequestAppointment constructor: remark, canceller id, booking id.
        val cancelServiceRequestAppointment = CancelServiceRequestAppointment(
            cancelRemark,cancelByID,bookingId
        )
        val request = RetrofitClient.getAPIInterface().GetCancelServiceBookingListApi(apiEndPoint2,cancelServiceRequestAppointment)
        // Same loading-then-result sequence as the list call, on its own LiveData, so a cancel
        // does not overwrite the list state.
        cancelServiceAppointmentMutableDataList.value = Result<CancelBookingServiceResponse>().loading()
        RetrofitRequest(request, object : ResponseListener<CancelBookingServiceResponse> {
            override fun onResponse(dataResults: CancelBookingServiceResponse, headers: Headers) {
                cancelServiceAppointmentMutableDataList.value = Result<CancelBookingServiceResponse>().success(dataResults)
            }

            override fun onError(status: Int, errors: Errors) {
                cancelServiceAppointmentMutableDataList.value = Result<CancelBookingServiceResponse>().error(Throwable())
            }

            override fun onFailure(throwable: Throwable) {
                cancelServiceAppointmentMutableDataList.value = Result<CancelBookingServiceResponse>().error(Throwable())
            }

        }).enqueue()
    }
}
