/*
 * Turns `DownloadRepository.downloadFile` events into `Result<File>` states on a LiveData for the
 * UI. `onSubscribe` stores the Disposable and posts loading, `onNext` posts success, and `onError`
 * posts the error. `onComplete` changes nothing. `onCleared` disposes every stored subscription,
 * so downloads still running stop delivering once the ViewModel is cleared.
 */
package com.welleren.vcpatient.pdfViewer.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.welleren.vcpatient.download.DownloadRepository
import com.welleren.vcpatient.download.model.Result

import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.io.File

class PdfViewModel(application: Application) : AndroidViewModel(application) {

    private val downLoadRepository: DownloadRepository = DownloadRepository(application)

    private val downloadResult: MutableLiveData<Result<File>> = MutableLiveData()

    private val disposables: CompositeDisposable = CompositeDisposable()

    fun getDownloadResult(): LiveData<Result<File>> = downloadResult

    /**
     * Each call adds a new subscription without cancelling earlier ones, and all of them write the
     * same LiveData.
     */
    fun download(url: String) {
        downLoadRepository.downloadFile(url, object : Observer<File> {
            override fun onSubscribe(d: Disposable) {
                disposables.add(d)
                downloadResult.value = Result<File>().loading()
            }

            override fun onNext(it: File) {
                downloadResult.value = Result<File>().success(it)
            }

            override fun onError(throwable: Throwable) {
                downloadResult.value = Result<File>().error(throwable)
            }

            override fun onComplete() {

            }
        })

    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
