/*
 * Backs the documents screen with three streams: a paged list of a patient's documents, the
 * outcome of deleting one document, and a set of downloaded files. The paged list is built fresh
 * by Pager on each request, while deletes and downloads report progress as Resource values
 * (Loading, then Success or Error) through LiveData. Downloads are RxJava subscriptions kept in a
 * CompositeDisposable so they can be cancelled in onCleared when the ViewModel ends.
 */
package com.welleren.vcpatient.documents.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData
import com.welleren.vcpatient.Secrets
import com.welleren.vcpatient.diagnostics.model.FilterRequestModel
import com.welleren.vcpatient.documents.ExternalDocumentsPagingSource
import com.welleren.vcpatient.documents.model.DeleteDocumentResponse
import com.welleren.vcpatient.documents.model.Document
import com.welleren.vcpatient.documents.model.DocumentsListData
import com.welleren.vcpatient.download.DownloadRepository
import com.welleren.vcpatient.utils.retrofit.RetrofitClient
import com.welleren.vcpatient.vital.network.Resource
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DocumentsViewModel(application: Application) : AndroidViewModel(application) {

    val errorMessage = MutableLiveData<List<Document>>()

    /**
     * Receives Loading from deleteRecord as soon as it is called, then exactly one Success or
     * Error for that call.
     */
    val deleteRecordLiveData = MutableLiveData<Resource<DeleteDocumentResponse>>()

    private val mutableDocumentFiles = MutableLiveData<Resource<List<File>>>()
    val documentFiles: LiveData<Resource<List<File>>>
        get() = mutableDocumentFiles

    /**
     * Holds the subscriptions made by downloadDocumentFiles so that onCleared can cancel downloads
     * still running.
     */
    private val disposables = CompositeDisposable()

    fun getExternalDocuments(patientId: String, filterRequestModel : FilterRequestModel?,
                             tabSelected: Int): LiveData<PagingData<DocumentsListData>> {

        // cachedIn keeps the loaded pages inside viewModelScope, so an observer that resubscribes,
        // for example after rotation, gets the same pages without reloading. Each call still
        // builds a new Pager.
        return getDocuments(patientId, filterRequestModel, tabSelected).cachedIn(viewModelScope)
    }

    private fun getDocuments(patientId: String, filterRequestModel: FilterRequestModel?,
                             tabSelected: Int): LiveData<PagingData<DocumentsListData>> {
        // Paging starts at page 1
        return Pager<Int, DocumentsListData>(PagingConfig(
                pageSize = 20,
                enablePlaceholders = true
        ), 1) {
            // Pager calls this factory each time paging is invalidated, so every refresh gets a
            // new source with the same patient, filter and tab.
            ExternalDocumentsPagingSource(RetrofitClient.getAPIService(), patientId, filterRequestModel, tabSelected)
        }.liveData
    }

    fun deleteRecord(recordId: Int) {
        // Loading is posted before the coroutine starts, so the observer sees progress at once.
        deleteRecordLiveData.postValue(Resource.Loading())
        viewModelScope.launch {

            val response = try {
                // The path is the endpoint from Secrets, then "/" and the id; an id of 42 ends the
                // path with "/42".
                RetrofitClient.getAPIService()
                    .deleteDocument(Secrets.getDeleteDocumentEndpoint(3) + "/" + recordId)
            } catch (e: IOException) {
                // Only an IOException is turned into an Error here. return@launch then ends just
                // this coroutine, because there is no response to inspect.
                deleteRecordLiveData.postValue(Resource.Error(e.message ?: e.toString()))
                return@launch
            }
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    deleteRecordLiveData.postValue(Resource.Success(response.body()!!))
                } else {
                    // A non-2xx reply reports the HTTP status message, not the body.
                    deleteRecordLiveData.postValue(Resource.Error(response.message()))
                }
            }
        }
    }

    fun downloadDocumentFiles(list: List<String>) {
        mutableDocumentFiles.postValue(Resource.Loading())
        // A new DownloadRepository is made for each call; each list of files emitted becomes a
        // Success.
        DownloadRepository(getApplication()).downloadFilesFromList(list, object:
            Observer<List<File>> {
            override fun onNext(files: List<File>) {
                mutableDocumentFiles.postValue(Resource.Success(files))
            }

            override fun onError(e: Throwable) {
                mutableDocumentFiles.postValue(Resource.Error(e.message ?: e.toString()))
            }

            override fun onComplete() {
            }

            override fun onSubscribe(d: Disposable) {
                // Registering here ties the download to the ViewModel's lifetime.
                disposables.add(d)
            }

        })
    }

    override fun onCleared() {
        // Disposing cancels any downloads still in flight, so their callbacks do not post into a
        // ViewModel that is being destroyed.
        disposables.dispose()
        super.onCleared()
    }

}
