/*
 * Loads a patient's prescriptions over the network and exposes them through two independent
 * LiveData streams, each moving from loading to success or error. downloadPrescriptionList fetches
 * the past year's appointments, keeps those with a prescription URL and publishes them to
 * prescriptionList. downloadPrescriptionNewAndOld fetches prescription details and publishes them
 * to prescriptionListLD. Each method builds a Retrofit call, wraps it in RetrofitRequest with a
 * listener and enqueues it, so results arrive later through the callbacks.
 */
package com.welleren.vcpatient.prescriptions.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.welleren.vcpatient.Secrets
import com.welleren.vcpatient.account.model.User
import com.welleren.vcpatient.appointment.model.Appointment
import com.welleren.vcpatient.appointment.model.AppointmentListRequest
import com.welleren.vcpatient.appointment.model.Appointments
import com.welleren.vcpatient.callbacks.ResponseListener
import com.welleren.vcpatient.download.model.Result
import com.welleren.vcpatient.myprescriptions.model.PrescriptionListResponse
import com.welleren.vcpatient.prescriptions.model.PrescriptionDetails
import com.welleren.vcpatient.prescriptions.model.PrescriptionListRequest
import com.welleren.vcpatient.utils.Constants
import com.welleren.vcpatient.utils.DateUtils
import com.welleren.vcpatient.utils.Utility
import com.welleren.vcpatient.utils.retrofit.Errors
import com.welleren.vcpatient.utils.retrofit.RetrofitClient
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest

import java.util.Calendar
import java.util.stream.Collectors

import okhttp3.Headers

class PrescriptionListViewModel : ViewModel() {
    /**
     * Pattern for the request's start date; the trailing Z is a quoted literal, so the format
     * itself performs no time-zone conversion.
     */
    private val DATE_FORMAT_1 = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

    /**
     * The backing field is private, so only this ViewModel emits; observers read the read-only
     * view below.
     */
    private val _prescriptionList = MutableLiveData<Result<List<Appointment>>>()
    val prescriptionList: LiveData<Result<List<Appointment>>> get() = _prescriptionList

    private fun getAppointmentListRequest(
        facilityId: Int,
        registrationNumber: String?
    ): AppointmentListRequest {
        // Appointments from one year back up to now
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.YEAR, -1)
        return AppointmentListRequest(
            Constants.ENTERPRISE_ID,
            null,
            DateUtils.getDate(calendar.time, DATE_FORMAT_1),
            330, true,

            registrationNumber
        )
    }

    fun downloadPrescriptionList(hospitalId: Int, user: User) {
        // Publishes loading synchronously before the call is queued; assigning value is allowed
        // only on the main thread, so this method must be called there.
        _prescriptionList.value = Result<List<Appointment>>().loading()
        val endPoint = Secrets.getAppointmentsListEndpoint(3)

        val call = RetrofitClient
            .getAPIInterface().downloadAppointments(endPoint, getAppointmentListRequest(hospitalId,user.registrationNo))

        RetrofitRequest(call, object : ResponseListener<Appointments> {

            override fun onResponse(response: Appointments, headers: Headers) {
                // An empty appointment list and a list with no prescription URLs both end as an
                // error with a bare Throwable, so observers cannot tell them apart from a server
                // error by its message.
                if (response.data!!.appointments!!.isNotEmpty()) {
                    val filteredList = getAppointmentWithPrescriptions(response.data!!.appointments!!)

                    if (filteredList.isNotEmpty()) {
                        _prescriptionList.value = Result<List<Appointment>>().success(filteredList)
                    } else {
                        _prescriptionList.value =
                            Result<List<Appointment>>().error(Throwable())
                    }
                } else {
                    _prescriptionList.value =
                        Result<List<Appointment>>().error(Throwable())
                }


            }

            // Server-side errors are reported without the status or the Errors content.
            override fun onError(status: Int, errors: Errors) {
                _prescriptionList.value =
                    Result<List<Appointment>>().error(Throwable())
            }

            override fun onFailure(throwable: Throwable) {
                _prescriptionList.value =
                    Result<List<Appointment>>().error(throwable)
            }
        }).enqueue()
    }

    fun getAppointmentWithPrescriptions(appointmentList: List<Appointment>): List<Appointment> {
        // Keeps an appointment only when prescriptionUrl is neither null nor empty, in the
        // original order; for example, URLs "a.pdf", "" and null yield a one-item list.
        return appointmentList.stream().filter {
            !TextUtils.isEmpty(it.prescriptionUrl)
        }.collect(Collectors.toList())
    }
    // --------------------------------------START NEW PRESCRIPTION----------------------------------------

    private val prescriptionListMLD = MutableLiveData<Result<List<PrescriptionDetails>>>()
    val prescriptionListLD: LiveData<Result<List<PrescriptionDetails>>> = prescriptionListMLD

    fun downloadPrescriptionNewAndOld(user: User) {
        prescriptionListMLD.value = Result<List<PrescriptionDetails>>().loading()
        val endPoint = Secrets.getPrescriptionList(3)
        // The hospital comes from Utility.getHospitalID() rather than from a parameter, unlike the
        // appointment flow.
        val prescriptionListRequest =
            PrescriptionListRequest(user.memberUHID, Utility.getHospitalID())
        val call = RetrofitClient.getAPIInterface().downloadPrescription(
            endPoint, prescriptionListRequest
        )

        RetrofitRequest(call, object : ResponseListener<PrescriptionListResponse> {

            override fun onResponse(response: PrescriptionListResponse, headers: Headers) {
                // details is passed through unfiltered, so an empty list here still counts as
                // success, unlike the appointment flow.
                prescriptionListMLD.value =
                    Result<List<PrescriptionDetails>>().success(response.details)
            }

            override fun onError(status: Int, errors: Errors) {
                // Unlike the appointment flow, the server's error message is carried into the
                // Throwable.
                prescriptionListMLD.value =
                    Result<List<PrescriptionDetails>>().error(Throwable(errors.message))
            }

            override fun onFailure(throwable: Throwable) {
                prescriptionListMLD.value =
                    Result<List<PrescriptionDetails>>().error(throwable)
            }
        }).enqueue()

    }
    // --------------------------------------END NEW PRESCRIPTION----------------------------------------
}
