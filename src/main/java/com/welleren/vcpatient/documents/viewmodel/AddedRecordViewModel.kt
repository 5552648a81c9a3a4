/*
 * Keeps the state of a document upload screen in LiveData. uploadDocument sends an
 * UploadFileRequest through RetrofitRequest, turns the loading flag on before the call and off in
 * every callback, and publishes the outcome as a Result that screens read through getUploadedFile
 * and isLoading. setUploadedFile publishes a success into the same LiveData without any network
 * call. Two private getBody overloads build multipart field maps keyed by form field names, each
 * value wrapped by RetrofitUtil.getRequestBody.
 */
package com.welleren.vcpatient.documents.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.welleren.vcpatient.Secrets
import com.welleren.vcpatient.callbacks.ResponseListener
import com.welleren.vcpatient.configuration.model.DocumentsCategory
import com.welleren.vcpatient.documents.model.DocumentTypeResponse
import com.welleren.vcpatient.documents.model.UploadDocumentResponse
import com.welleren.vcpatient.documents.model.UploadFileRequest
import com.welleren.vcpatient.download.model.Result
import com.welleren.vcpatient.utils.DateUtils
import com.welleren.vcpatient.utils.retrofit.Errors
import com.welleren.vcpatient.utils.retrofit.RetrofitClient
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest
import com.welleren.vcpatient.utils.retrofit.RetrofitUtil

import java.text.ParseException
import java.util.HashMap

import okhttp3.Headers
import okhttp3.RequestBody

class AddedRecordViewModel : ViewModel() {
    /**
     * Single channel for upload outcomes: setUploadedFile and the three callbacks of
     * uploadDocument all write here, so observers cannot tell which source produced a value.
     */
    private val uploadFileDocumentLiveData = MutableLiveData<Result<UploadDocumentResponse>>()
    private val getDocumentList = MutableLiveData<Result<DocumentTypeResponse>>()
    private val loading = MutableLiveData<Boolean>()
    private var listener: OnDocumentResponseListener? = null
    /**
     * Sent as the "name" field by the first getBody overload; it stays null until setName is
     * called.
     */
    private var name: String? = null
    fun setUploadedFile(uploadedFile: UploadDocumentResponse){
        // Observers receive this exactly like the success Result of a real upload.
        uploadFileDocumentLiveData.value = Result<UploadDocumentResponse>().success(uploadedFile)
    }
    fun setName(name: String?) {
        this.name = name
    }
    fun uploadDocument(uploadFileRequest: UploadFileRequest){
        // Set before the call is enqueued so the loading observer turns on first; each callback
        // resets it to false before publishing the result, so a result observer that reads
        // isLoading sees false.
        loading.value = true
        val call =
            RetrofitClient.getAPIService()
                .uploadFiles(Secrets.getDocumentUploadEndpoint(3), uploadFileRequest)
        RetrofitRequest(call, object : ResponseListener<UploadDocumentResponse> {
            override fun onResponse(response: UploadDocumentResponse?, headers: Headers) {
                loading.value = false
                uploadFileDocumentLiveData.value = Result<UploadDocumentResponse>().success(response)
            }

            override fun onError(status: Int, errors: Errors) {
                loading.value = false
                // The HTTP status and the Errors object are dropped here; observers get an error
                // Result with a null cause, which differs from a transport failure only by the
                // missing throwable.
                uploadFileDocumentLiveData.value = Result<UploadDocumentResponse>().error(null)
            }

            override fun onFailure(throwable: Throwable) {
                loading.value = false
                uploadFileDocumentLiveData.value = Result<UploadDocumentResponse>().error(throwable)
            }

        }).enqueue()
    }
    private fun getBody(
        documentName: String?,
        documentsCategory: DocumentsCategory?,
        patientId: String?
    ): Map<String, RequestBody> {
        // Keys are the form field names sent with the upload; a HashMap keeps no insertion order.
        val map: MutableMap<String, RequestBody> = HashMap()
        map["patient_id"] = RetrofitUtil.getRequestBody(patientId)
        // record_date and document_name share this try, so a ParseException leaves both out of the
        // map, while the fields after the catch are still added.
        try {
            // The date is produced in "d MMMM, yyyy" form and converted to "yyyy-MM-dd" by parsing
            // it with that same pattern, so the first two pattern strings must stay identical.
            map["record_date"] = RetrofitUtil.getRequestBody(
                DateUtils.getDate(
                    DateUtils.getDate("d MMMM, yyyy"),
                    "d MMMM, yyyy",
                    "yyyy-MM-dd"
                )
            )
            map["document_name"] = RetrofitUtil.getRequestBody(documentName)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        map["record_type"] = RetrofitUtil.getRequestBody(
            getCheckedRecordType()
        )
        map["name"] = RetrofitUtil.getRequestBody(name)
        // Throws NullPointerException when no category is passed; the numeric id is sent as its
        // text form.
        map["category_id"] = RetrofitUtil.getRequestBody(documentsCategory!!.id.toString() + "")
        return map
    }
    private fun getBody(
        saveDisable: Boolean,
        id: Int,
        active: Int,
        UHID: String?,
        EncounterId: String?,
        appointmentId: Int,
        DocumentType: String?,
        documentName: String?,
        fileName: String?,
        documentPath: String?,
        documentData: String?,
        filedata: String?,
        validupto: String?,
        DocumentId: Int,
        isUpdate: Boolean
    ): Map<String, RequestBody> {
        val map: MutableMap<String, RequestBody> =
            HashMap()
        // Booleans and ints are sent as their toString text; for example, true becomes "true" and
        // an id of 42 becomes "42".
        map["saveDisable"] =
            RetrofitUtil.getRequestBody(saveDisable.toString() + "")
        map["id"] = RetrofitUtil.getRequestBody(id.toString() + "")
        map["active"] =
            RetrofitUtil.getRequestBody(active.toString() + "")
        map["UHID"] = RetrofitUtil.getRequestBody(UHID)
        map["EncounterId"] = RetrofitUtil.getRequestBody(EncounterId)
        map["appointmentId"] =
            RetrofitUtil.getRequestBody(appointmentId.toString() + "")
        map["DocumentType"] = RetrofitUtil.getRequestBody(DocumentType)
        map["documentName"] = RetrofitUtil.getRequestBody(documentName)
        map["fileName"] = RetrofitUtil.getRequestBody(fileName)
        map["documentPath"] = RetrofitUtil.getRequestBody(documentPath)
        map["documentData"] = RetrofitUtil.getRequestBody(documentData)
        map["filedata"] = RetrofitUtil.getRequestBody(filedata)
        map["validupto"] = RetrofitUtil.getRequestBody(validupto)
        map["DocumentId"] = RetrofitUtil.getRequestBody(DocumentId.toString() + "")
        map["isUpdate"] = RetrofitUtil.getRequestBody(isUpdate.toString() + "")
        return map
    }

    private fun getCheckedRecordType(): String {
        // The same record type is sent for every field map built by the first getBody overload.
        return "1";
    }
    interface OnDocumentResponseListener {
        fun onMHDocumentsFetched(documents: UploadDocumentResponse?)
        fun onDelete(message: String?, pos: Int)
        fun onError(message: String?)
    }
    fun isLoading(): LiveData<Boolean> {
        return loading
    }

    /**
     * Exposed as read-only LiveData, so only this class can publish upload results.
     */
    fun getUploadedFile(): LiveData<Result<UploadDocumentResponse>> {
        return uploadFileDocumentLiveData
    }
    fun getDocumentTypeList(): LiveData<Result<DocumentTypeResponse>> {
        return getDocumentList
    }
}
