/*
 * Fetches a user's appointment documents. getMHDocuments builds a BookingDocumentListRequest,
 * enqueues it through RetrofitRequest and reports either the response or an error message to the
 * listener given at construction, switching the inherited loading state on before the call and off
 * in each callback. The running request is kept so that clear can cancel it.
 */
package com.welleren.vcpatient.documents.viewmodel

import com.welleren.vcpatient.Secrets
import com.welleren.vcpatient.account.model.User
import com.welleren.vcpatient.appointment.model.BookingDocumentListRequest
import com.welleren.vcpatient.callbacks.Request
import com.welleren.vcpatient.callbacks.ResponseListener
import com.welleren.vcpatient.configuration.viewmodel.ViewModel
import com.welleren.vcpatient.documents.model.DocumentsAppointmentList
import com.welleren.vcpatient.documents.model.DocumentsList
import com.welleren.vcpatient.utils.retrofit.Errors
import com.welleren.vcpatient.utils.retrofit.RetrofitClient
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest

import okhttp3.Headers

class DocumentViewModel(private val listener: OnDocumentResponseListener) : ViewModel() {
    /**
     * Holds only the latest request; a second getMHDocuments call replaces it, so clear cancels
     * only the newest one.
     */
    private var request: Request? = null

    fun getMHDocuments(
        page: Int,
        user: User,
        from_date: String?,
        to_date: String?
    ) {
        setLoading(true)
        // The !! operators throw NullPointerException when the user has no memberUHID or when
        // either date is null.
        val request = BookingDocumentListRequest(
            user.memberUHID!!,
            0,
            from_date!!,
            to_date!!
        )
        val call =
            RetrofitClient.getAPIInterface().getBookingDocuments(Secrets.getBookingDocumentsEndpoint(3), request)
        this.request = RetrofitRequest(call, object : ResponseListener<DocumentsAppointmentList> {
            override fun onResponse(response: DocumentsAppointmentList?, headers: Headers?) {
                setLoading(false)
                listener.onMHDocumentsAppointments(response)
            }

            override fun onError(status: Int, errors: Errors) {
                setLoading(false)
                // Only the error message reaches the listener; the status code is dropped.
                listener.onError(errors.message)
            }

            override fun onFailure(throwable: Throwable) {
                setLoading(false)
                // throwable.message may be null, so the listener's onError can receive null.
                listener.onError(throwable.message)
            }

        })
        this.request?.enqueue()
    }

    override fun clear() {
        request?.cancel()
    }

    interface OnDocumentResponseListener {
        fun onMHDocumentsFetched(documents: DocumentsList?)
        fun onMHDocumentsAppointments(documents: DocumentsAppointmentList?)
        fun onDelete(message: String?, pos: Int)
        fun onError(message: String?)
    }
}
