/*
 * Shared base for the health checkup view models: it holds the repository and exposes loading and
 * error LiveData that screens observe. Subclasses pass each Resource through handleAPIResponse to
 * update those values and unwrap its data, and they attach exceptionHandler to coroutines so that
 * thrown exceptions also end up in error.
 */
package com.welleren.vcpatient.health_checkup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.welleren.vcpatient.vital.network.Resource

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

open class HealthCheckUpBaseViewModel(val repository: HealthCheckUpRepository):
    ViewModel() {

    val loading = MutableLiveData<Boolean>()
    val error = MutableLiveData<String>()

    /**
     * Returns data only for SUCCESS. LOADING, ERROR and a null response all yield null, and an
     * ERROR without a message leaves error unchanged.
     */
    fun handleAPIResponse(response: Resource<*>?): Any? {
        response?.apply {
            when (response.status) {
                Resource.Status.LOADING -> {
                    loading.value = true
                }
                Resource.Status.SUCCESS -> {
                    loading.value = false
                    return data
                }
                Resource.Status.ERROR -> {
                    loading.value = false
                    response.message?.let {
                        this@HealthCheckUpBaseViewModel.error.value = response.message
                    }
                }
            }
        }
        return null
    }

    val exceptionHandler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            error.value = exception.message
        }
    }
}
