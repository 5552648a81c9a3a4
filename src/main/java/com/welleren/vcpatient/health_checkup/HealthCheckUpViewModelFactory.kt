/*
 * Builds the health checkup view models and hands each one the same repository;
 * getViewModelFactoryInstance wires that repository to the API service from RetrofitClient.
 */
package com.welleren.vcpatient.health_checkup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

import com.welleren.vcpatient.health_checkup.home.HealthCheckUpListHomeViewModel
import com.welleren.vcpatient.health_checkup.home.HealthCheckUpListViewModel
import com.welleren.vcpatient.utils.retrofit.APIService
import com.welleren.vcpatient.utils.retrofit.RetrofitClient

class HealthCheckUpViewModelFactory(private val repository: HealthCheckUpRepository):
    ViewModelProvider.NewInstanceFactory() {

    /**
     * Checks modelClass against the two known view models in order and casts the new instance to
     * T; any other class throws IllegalArgumentException. Because isAssignableFrom is used, a
     * request for a supertype of a listed class also receives that class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return if (modelClass.isAssignableFrom(HealthCheckUpListHomeViewModel::class.java)) {
            HealthCheckUpListHomeViewModel(repository) as T
        } else if (modelClass.isAssignableFrom(HealthCheckUpListViewModel::class.java)) {
            HealthCheckUpListViewModel(repository) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
        }
    }

    companion object {
        fun getViewModelFactoryInstance(): HealthCheckUpViewModelFactory {
            val api: APIService = RetrofitClient.getAPIService()
            val repo = HealthCheckUpRepository(api)
            return HealthCheckUpViewModelFactory(repo)
        }
    }
}
