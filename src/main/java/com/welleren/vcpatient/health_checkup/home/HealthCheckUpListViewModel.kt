/*
 * Supplies the health package screen with paged checkup items and with the result of comparing
 * packages. The paged list comes from a Pager whose pages HealthCheckUpPagingSource loads through
 * the Retrofit API service, cached in viewModelScope so observers share loaded pages. A comparison
 * runs in viewModelScope through the repository and its response is set on a LiveData the screen
 * observes.
 */
package com.welleren.vcpatient.health_checkup.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData

import com.welleren.vcpatient.health_checkup.HealthCheckUpBaseViewModel
import com.welleren.vcpatient.health_checkup.HealthCheckUpRepository
import com.welleren.vcpatient.health_checkup.home.paging_source.HealthCheckUpPagingSource
import com.welleren.vcpatient.health_checkup.model.HealthPackageCompareResponse
import com.welleren.vcpatient.health_checkup.model.PackageCompareRequest
import com.welleren.vcpatient.preventive.model.CheckupItem
import com.welleren.vcpatient.utils.retrofit.RetrofitClient

import kotlinx.coroutines.launch

class HealthCheckUpListViewModel(
    repository: HealthCheckUpRepository
) : HealthCheckUpBaseViewModel(repository) {

    /**
     * cachedIn keeps loaded pages for the ViewModel's lifetime; the Pager starting at key 1
     * is built once, when the ViewModel is created.
     */
    val healthPackageList: LiveData<PagingData<CheckupItem>> =
        healthPackages.cachedIn(viewModelScope)

    /*
     * health package api with pagination
     * */

    private val healthPackages: LiveData<PagingData<CheckupItem>>
        get() {
            // The getter builds a new Pager on every read; only healthPackageList reads it, once.
            // Pages hold 20 items and are keyed from 1, and the factory makes a fresh paging
            // source each time paging is invalidated.
            return Pager(
                config = PagingConfig(
                    pageSize = 20, enablePlaceholders = true
                ),
                initialKey = 1,
                pagingSourceFactory = {
                    HealthCheckUpPagingSource(RetrofitClient.getAPIService())
                }
            ).liveData
        }

    /*
     * Compare two packages
     * */

    private val _compareHealthPackage = MutableLiveData<HealthPackageCompareResponse>()
    val compareHealthPackage: LiveData<HealthPackageCompareResponse> get() = _compareHealthPackage

    fun compareHealthPackages(packageCompareRequest: PackageCompareRequest) {
        viewModelScope.launch(exceptionHandler) {
            // viewModelScope runs on the main thread, so the value is set directly; if the call
            // throws, exceptionHandler receives it and the previous value stays.
            _compareHealthPackage.value = repository.compareHealthPackage(packageCompareRequest)
        }
    }
}
