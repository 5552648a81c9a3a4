/*
 * Exposes the repository's hospital results to the UI as LiveData. A nested factory lets
 * ViewModelProvider build the view model with that repository. The factory's getInstance wires it
 * to the application's database through a new HospitalRepository. Each getHospitals call asks the
 * repository again and returns a separate LiveData.
 */
package com.welleren.vcpatient.hospital.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import com.welleren.vcpatient.SelviLinApplication
import com.welleren.vcpatient.hospital.HospitalRepository
import com.welleren.vcpatient.hospital.model.Hospital
import com.welleren.vcpatient.vital.network.Resource

class HospitalViewModel(private val hospitalRepository: HospitalRepository) : ViewModel() {
    fun getHospitals(): LiveData<Resource<List<Hospital>>> {
        // asLiveData collects the flow only while the LiveData has an active observer, so results
        // arrive once something observes it.
        return hospitalRepository.getHospitals().asLiveData()
    }

    /**
     * Factory for creating [HospitalViewModel]
     *
     * @param repository the repository to pass to [HospitalViewModel]
     */
    class HospitalViewModelFactory(private val repository: HospitalRepository) :
        ViewModelProvider.NewInstanceFactory() {
        @Suppress("unchecked_cast")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom accepts HospitalViewModel or any supertype requested, such as
            // ViewModel itself. Any other class throws.
            if (modelClass.isAssignableFrom(HospitalViewModel::class.java)) {
                return HospitalViewModel(repository) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
        }

        companion object {
            fun getInstance(): HospitalViewModelFactory {
                // Each call builds a new repository and factory over the application's database.
                val database = SelviLinApplication.getInstance().database
                val repository = HospitalRepository(database)
                return HospitalViewModelFactory(repository)
            }
        }
    }
}
