/*
 * Base view model holding two loading flags and an error stream that screens observe. Subclasses
 * pass one of the coroutine exception handlers to their launches: the first turns a failure into a
 * VCErrorWrapper on error, and the second only clears the loading flag.
 */
package co.selvilin.vc100Ms.ui.base

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import co.selvilin.vc100Ms.api.exception.VCApiException
import co.selvilin.vc100Ms.api.exception.VCErrorWrapper
import co.selvilin.vc100Ms.api.exception.VCNoInternetException
import co.selvilin.vc100Ms.respository.MeetingViewModelRepository

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineExceptionHandler

abstract class VCBaseViewModel(
    private val repository: MeetingViewModelRepository,
    application: Application
) : AndroidViewModel(application) {
    private val loadingIndicator = MutableLiveData<Boolean>()
    private val loadingIndicatorLocal = MutableLiveData<Boolean>()
    protected val mError = MutableLiveData<VCErrorWrapper>()
    open val loading: LiveData<Boolean>
        get() = loadingIndicator
    open val loadingLocal: LiveData<Boolean>
        get() = loadingIndicatorLocal

    /**
     * postValue can be called from any thread; if several posts happen before the main thread
     * runs, observers see only the last.
     */
    fun setLoadingIndicator(isLoading: Boolean) {
        loadingIndicator.postValue(isLoading)
    }

    fun setLoadingIndicatorLocal(isLoading: Boolean) {
        loadingIndicatorLocal.postValue(isLoading)
    }

    val error: LiveData<VCErrorWrapper>
        get() = mError

    /**
     * Each handled failure clears the main loading flag, but loadingIndicatorLocal is left as it
     * was.
     */
    protected val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
        setLoadingIndicator(false)
        when (exception) {
            is VCApiException -> {
                mError.value = VCErrorWrapper(exception.errorCode, exception._message)
            }
            is VCNoInternetException -> {
                mError.value = VCErrorWrapper(exception.errorCode, exception._message)
            }
            is CancellationException -> {
                // Cancellation is logged without emitting an error, so observers such as the
                // activity's observeError do not close the screen.
                exception.printStackTrace()
            }
            else -> {
                // Code 101 covers every exception not raised by the API layer, and a null message
                // is replaced by fallback text.
                mError.value = VCErrorWrapper(
                    101, exception.message
                        ?: "Something went wrong!!"
                )
            }
        }
    }

    /**
     * Meant for calls whose failures stay silent: no error is emitted.
     */
    protected val coroutineExceptionHandlerNoMessage = CoroutineExceptionHandler { _, _ ->
        setLoadingIndicator(false)
    }
}
