/*
 * Runs two network calls for quick patient registration and exposes each outcome as LiveData of
 * Resource states. quickRegistration posts Loading, then either Success with the reply body or
 * Error with a message. searchPatientWithMobileNumber wraps a mobile number in a
 * DuplicateSearchRequest and posts only Success or Error. Both calls run in viewModelScope, so
 * they stop when the ViewModel is cleared. Both also go through a single RegistrationRepository
 * built from RetrofitClient's service.
 */
package com.welleren.vcpatient.account.quick.registration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.welleren.vcpatient.account.model.SearchUserResponse
import com.welleren.vcpatient.account.quick.registration.model.DuplicateSearchRequest
import com.welleren.vcpatient.account.quick.registration.model.QuickRegistrationRequest
import com.welleren.vcpatient.account.quick.registration.model.QuickRegistrationResponse
import com.welleren.vcpatient.utils.retrofit.RetrofitClient
import com.welleren.vcpatient.vital.network.Resource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class QuickRegistrationViewModel : ViewModel() {

    /**
     * This private mutable holder and the public LiveData below are the same object, so UI code
     * can observe results but cannot post them.
     */
    private val quickRegistrationMutableData = MutableLiveData<Resource<QuickRegistrationResponse>>()
    val quickRegistrationLiveData: LiveData<Resource<QuickRegistrationResponse>> = quickRegistrationMutableData

    private val duplicateSearchMutableData = MutableLiveData<Resource<SearchUserResponse>>()
    val duplicateSearchLiveData : LiveData<Resource<SearchUserResponse>> = duplicateSearchMutableData

    /**
     * Created once per ViewModel and shared by both calls.
     */
    private val registrationRepository: RegistrationRepository =
        RegistrationRepository(RetrofitClient.getAPIService())

    /**
     * Posts a loading state, then the registration result or the error message.
     */
    fun quickRegistration(quickRegistrationRequest: QuickRegistrationRequest) {
        // Set loading state
        quickRegistrationMutableData.postValue(Resource.Loading())
        // Launch a coroutine scope
        viewModelScope.launch {
            try {
                val response = registrationRepository.quickRegistration(quickRegistrationRequest)
                withContext(Dispatchers.Main) {
                    // A successful response with no body throws at the !! below. The catch
                    // posts it as an Error state.
                    if (response.isSuccessful){
                        // Post the response if Successful
                        quickRegistrationMutableData.postValue(Resource.Success(response.body()!!))
                    }else{
                        // Post the error message when Response is Not Successful
                        quickRegistrationMutableData.postValue(Resource.Error(response.message()))
                    }
                }
            }catch (e:Exception){
                // Failures here are logged and posted as an Error state.
                e.printStackTrace()
                // Falling back to toString() keeps text in the Error state even when the exception
                // has no localized message.
                quickRegistrationMutableData.postValue(Resource.Error(e.localizedMessage ?: e.toString()))
            }
        }
    }
    /**
     * Unlike quickRegistration, this posts no Loading state first, so observers see nothing until
     * the reply arrives.
     */
    fun searchPatientWithMobileNumber(mobileNo: String) {
        viewModelScope.launch {
            try {
                val response = registrationRepository.searchPatientWithMobileNumberQuick(
                    DuplicateSearchRequest(MobileNo = mobileNo))
                withContext(Dispatchers.Main) {
                    if (response.isSuccessful){
                        // A successful reply with no body throws here, and the catch below handles
                        // it.
                        duplicateSearchMutableData.postValue(Resource.Success(response.body()!!))
                    }else{
                        duplicateSearchMutableData.postValue(Resource.Error(response.message()))
                    }
                }
            }catch (e:Exception){
                // The exception is only printed, so duplicateSearchLiveData keeps its previous
                // value, or stays empty.
                e.printStackTrace()
            }
        }
    }


}
