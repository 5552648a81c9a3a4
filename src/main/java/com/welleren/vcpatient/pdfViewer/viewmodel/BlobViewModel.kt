/*
 * Runs two PDF-related network calls and publishes their states as LiveData for observers.
 * `downloadBlobPdf` sends a `BlobPdfRequest` to a given URL and maps the response body, HTTP
 * errors and transport failures onto `Resource` states in `downloadPdfResult`.
 * `downloadEncryptedLinkPdf` sends an encrypted link through a separately built Retrofit instance
 * and maps the returned string onto `Result` states in `prescriptionPdfLD`. Both set a loading
 * state before enqueuing, then overwrite it from the listener callbacks.
 */
package com.welleren.vcpatient.pdfViewer.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.welleren.vcpatient.Secrets
import com.welleren.vcpatient.callbacks.ResponseListener
import com.welleren.vcpatient.download.model.Result
import com.welleren.vcpatient.pdfViewer.model.BlobPdfRequest
import com.welleren.vcpatient.utils.retrofit.APIInterface
import com.welleren.vcpatient.utils.retrofit.Errors
import com.welleren.vcpatient.utils.retrofit.RetrofitClient
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest
import com.welleren.vcpatient.vital.network.Resource

import okhttp3.Headers
import okhttp3.ResponseBody

class BlobViewModel : ViewModel() {

    /**
     * Only this class writes the mutable backing field; observers get the read-only
     * `downloadPdfResult` view.
     */
    private val blobPdfResponseMLD: MutableLiveData<Resource<ResponseBody>> = MutableLiveData()
    val downloadPdfResult: LiveData<Resource<ResponseBody>> = blobPdfResponseMLD

    private val prescriptionPdfMDL: MutableLiveData<Result<String>> = MutableLiveData()
    val prescriptionPdfLD: LiveData<Result<String>> = prescriptionPdfMDL


    /**
     * Sets `value` synchronously, so it must be called on the main thread. Overlapping calls write
     * the same LiveData, so whichever response arrives last is what observers keep.
     */
    fun downloadBlobPdf(url: String, blobPdfRequest: BlobPdfRequest) {
        blobPdfResponseMLD.value = Resource.Loading()
        RetrofitRequest(
            RetrofitClient.getAPIInterface().downloadFileByUrl(url, blobPdfRequest),
            object :
                ResponseListener<ResponseBody> {
                override fun onResponse(response: ResponseBody?, headers: Headers) {
                    // A successful call with a null body is reported as an error with the generic
                    // text.
                    if (response != null) {
                        blobPdfResponseMLD.value = Resource.Success(response)
                    } else {
                        blobPdfResponseMLD.value = Resource.Error(message = "Something Went Wrong")
                    }
                }

                override fun onError(status: Int, errors: Errors) {
                    // Picks the top-level message first, then the first nested error's message,
                    // then the generic text. For example, a null top-level message with nested
                    // errors `[{message:"Invalid id"}]` yields "Invalid id".
                    val message =
                        when {
                            errors.message != null -> errors.message
                            errors.errors.firstOrNull()?.message != null -> errors.errors.firstOrNull()?.message
                            else -> "Something Went Wrong"
                        }
                    // For 404 and 401 the derived message is discarded and a fixed retry text is
                    // shown. Every other status shows the derived message.
                    when (status) {
                        404 -> {
                            blobPdfResponseMLD.value = Resource.Error(message = "Something Went Wrong, Please try again later")
                        }
                        401 -> {
                            blobPdfResponseMLD.value = Resource.Error(message = "Something Went Wrong, Please try again later")
                        }
                        else -> {
                            // The `when` branches are typed nullable, so the elvis keeps the
                            // `Error` message non-null.
                            blobPdfResponseMLD.value = Resource.Error(message = message ?: "Something Went Wrong")
                        }
                    }
                }

                // if api call failed or server issues.
                override fun onFailure(throwable: Throwable) {
                    blobPdfResponseMLD.value = Resource.Error(message = throwable.message ?: "Something Went Wrong")
                }
            }
        ).enqueue()

    }

    /**
     * The base URL comes from `Secrets` and the Retrofit instance from
     * `getInstanceOpenPdf(context)`. A success carries the response string, not a file.
     */
    fun downloadEncryptedLinkPdf(encryptURL: String, context: Context) {
        prescriptionPdfMDL.value = Result<String>().loading()
        RetrofitRequest(
            RetrofitClient.getInstanceOpenPdf(
                context
            ).create(APIInterface::class.java)
                .downloadDecryptPdfUrl(Secrets.getDecryptBaseURL(3), encryptURL),
            object : ResponseListener<String> {
                override fun onResponse(response: String, headers: Headers) {
                    // An empty string counts as failure, but the error carries a message-less
                    // `Throwable`, so observers get no detail.
                    if (response.isNotEmpty()) {
                        prescriptionPdfMDL.value = Result<String>().success(response)
                    } else {
                        prescriptionPdfMDL.value = Result<String>().error(Throwable())
                    }
                }

                override fun onError(status: Int, errors: Errors) {
                    // The status and server errors are dropped. Observers only learn that the call
                    // failed.
                    prescriptionPdfMDL.value = Result<String>().error(Throwable())
                }

                // if api call failed or server issues.
                override fun onFailure(throwable: Throwable) {
                    prescriptionPdfMDL.value = Result<String>().error(throwable)
                }
            }
        ).enqueue()
    }
}
