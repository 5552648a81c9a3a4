/*
 * Downloads health-checkup time slots for the date the user picks and publishes each download as a
 * loading, error or success Result through timeSlots. The checkup item and hospital are held for
 * the screen but are not sent with the slot request. Each new download replaces and cancels the
 * one before, and onCleared cancels whatever is still pending. The nested factory builds the view
 * model with its two constructor values.
 */
package com.welleren.vcpatient.health_checkup.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

import com.welleren.vcpatient.callbacks.Request
import com.welleren.vcpatient.callbacks.ResponseListener
import com.welleren.vcpatient.download.model.Result
import com.welleren.vcpatient.health_checkup.model.HealthCheckUpSlots
import com.welleren.vcpatient.hospital.model.Hospital
import com.welleren.vcpatient.preventive.model.CheckupItem
import com.welleren.vcpatient.utils.retrofit.Errors
import com.welleren.vcpatient.utils.retrofit.RetrofitClient
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import okhttp3.Headers

class HealthCheckupCalendarViewModel(
    val checkupItem: CheckupItem,
    val hospital: Hospital
) : ViewModel() {

    /**
     * Holds only the latest download; each call to downloadTimeSlots replaces it.
     */
    private var request: Request? = null
    private val timeSlotsLiveData = MutableLiveData<Result<HealthCheckUpSlots>>()
    /**
     * Set before the request starts, so getDate returns the last requested date even while loading
     * or after a failure.
     */
    private var selectedDate: Date? = null

    val timeSlots: LiveData<Result<HealthCheckUpSlots>> get() = timeSlotsLiveData

    fun downloadTimeSlots(date: Date) {
        selectedDate = date
        // LiveData.value must be set on the main thread, so this method and the callbacks that set
        // it are expected to run there.
        timeSlotsLiveData.value = Result<HealthCheckUpSlots>().loading()
        // The date is sent as day/month/four-digit year, with English digits and no time part.
        val call = RetrofitClient.getAPIInterface().downloadHealthPackageSlots(
            SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(date)
        )
        // Any earlier download is cancelled before the new one starts, so onCleared only needs to
        // cancel the latest request.
        request?.cancel()
        request = RetrofitRequest(call, object : ResponseListener<HealthCheckUpSlots> {
            // The status code and error body are dropped; observers only see an error Result with
            // no payload.
            override fun onError(status: Int, errors: Errors) {
                timeSlotsLiveData.value = Result<HealthCheckUpSlots>().error(null)
            }

            override fun onFailure(throwable: Throwable) {
                // A download cancelled for a newer date reports no error.
                if (call.isCanceled) return
                timeSlotsLiveData.value = Result<HealthCheckUpSlots>().error(null)
            }

            override fun onResponse(response: HealthCheckUpSlots, headers: Headers?) {
                timeSlotsLiveData.value = Result<HealthCheckUpSlots>().success(response)
            }

        }).also { it.enqueue() }
    }

    fun getDate() = selectedDate

    override fun onCleared() {
        super.onCleared()
        request?.cancel()
    }

    class ViewModelFactory(
        private val checkupItem: CheckupItem,
        private val hospital: Hospital
    ) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            // Ignores modelClass and extras, so asking this factory for any other ViewModel type
            // fails with a cast error.
            return HealthCheckupCalendarViewModel(checkupItem, hospital) as T
        }

        companion object {
            fun getViewModelFactory(
                checkupItem: CheckupItem,
                hospital: Hospital
            ) = ViewModelFactory(checkupItem, hospital)
        }

    }

}
