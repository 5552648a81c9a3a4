/*
 * Runs the in-patient service requests and publishes each outcome through LiveData for screens to
 * observe. Every request method first posts a loading Result, then builds its endpoint from
 * Secrets and creates a call through RetrofitClient. It then enqueues that call with a
 * ResponseListener, which replaces the loading value with a success or error Result. Each
 * MutableLiveData is private and is exposed only as a read-only LiveData, so observers can watch
 * the state but cannot set it. The request methods are independent, and none needs another to have
 * run first.
 */
package com.welleren.vcpatient.ipd_services.model.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.welleren.vcpatient.Secrets
import com.welleren.vcpatient.account.session.SessionManager
import com.welleren.vcpatient.callbacks.ResponseListener
import com.welleren.vcpatient.download.model.Result
import com.welleren.vcpatient.ipd_services.model.model.CheckRegistrationValidityResponse
import com.welleren.vcpatient.ipd_services.model.model.GetAllInPatientRequestBody
import com.welleren.vcpatient.ipd_services.model.model.GetAllInPatientRequestResponse
import com.welleren.vcpatient.ipd_services.model.model.PatientCategoryResponse
import com.welleren.vcpatient.ipd_services.model.model.PatientDetailsIpResponse
import com.welleren.vcpatient.ipd_services.model.model.SaveInPatientRequestBody
import com.welleren.vcpatient.ipd_services.model.model.SaveInPatientRequestResponse
import com.welleren.vcpatient.ipd_services.model.model.StatusTypeResponse
import com.welleren.vcpatient.utils.retrofit.Errors
import com.welleren.vcpatient.utils.retrofit.RetrofitClient
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest

import okhttp3.Headers

/**
 * As a ViewModel, it keeps its LiveData across configuration changes, so a recreated screen still
 * receives a result that arrives while it is being rebuilt.
 */
class IpdServicesViewModel: ViewModel() {

    /**
     * This private mutable holder is paired with the read-only view on the next line, and every
     * endpoint's result repeats the same pattern.
     */
    private val patientCategoryListMutableLiveData = MutableLiveData<Result<PatientCategoryResponse>>()
    val patientCategoryListLiveData: LiveData<Result<PatientCategoryResponse>> = patientCategoryListMutableLiveData

    private val checkRegistrationMutableData = MutableLiveData<Result<CheckRegistrationValidityResponse>>()
    val checkRegistrationLiveData: LiveData<Result<CheckRegistrationValidityResponse>> = checkRegistrationMutableData

    private val statusMutableLiveData = MutableLiveData<Result<StatusTypeResponse>>()
    val statusTypeLiveData: LiveData<Result<StatusTypeResponse>> = statusMutableLiveData

    private val patientDetailsMutableLiveData = MutableLiveData<Result<PatientDetailsIpResponse>>()
    val patientDetailsLiveData: LiveData<Result<PatientDetailsIpResponse>> = patientDetailsMutableLiveData

    private val saveInPatientMutableLiveData = MutableLiveData<Result<SaveInPatientRequestResponse>>()
    val saveInPatientLiveData: LiveData<Result<SaveInPatientRequestResponse>> = saveInPatientMutableLiveData

    private val getIpdServicesHistoryMutableLiveData = MutableLiveData<Result<GetAllInPatientRequestResponse>>()
    val getIpdServicesHistoryLiveData: LiveData<Result<GetAllInPatientRequestResponse>> = getIpdServicesHistoryMutableLiveData



    /**
     * Loads patient categories for the facility in the current session, then publishes loading,
     * followed by success or error, on patientCategoryListLiveData.
     */
    fun getPatientCategoryList() {
        // This value is set synchronously before the call starts, so observers show progress
        // first; because it assigns value directly, this method must be called on the main thread.
        patientCategoryListMutableLiveData.value = Result<PatientCategoryResponse>().loading()
       val mPatientCategoryListEndpoint = Secrets.getInPatientCategoryEndpoint(3)
        val mSession = SessionManager.getInstance().session
        val mFacilityId = mSession?.account?.facilityId
        // The endpoint text contains a {facilityId} placeholder, which is swapped for the
        // session's facility id; for example, facility 12 puts the text 12 where the placeholder
        // was.
        val formattedPatientCategoryListEndPoint = mPatientCategoryListEndpoint.replace(
           "{facilityId}",mFacilityId.toString())
        val mApiInterfaceCall = RetrofitClient.getAPIInterface().getPatientCategory(formattedPatientCategoryListEndPoint)
        val mCallback: ResponseListener<PatientCategoryResponse?> = object :
            ResponseListener<PatientCategoryResponse?> {
            // The body is declared nullable and is wrapped as success even when null, so observers
            // must null-check the data before reading it.
            override fun onResponse(response: PatientCategoryResponse?, headers: Headers?) {
                patientCategoryListMutableLiveData.value = Result<PatientCategoryResponse>().success(response)
            }

            override fun onError(status: Int, errors: Errors) {
                // The status code and server errors are carried in the Throwable message, so
                // observers can tell them apart from a network failure.
                patientCategoryListMutableLiveData.value = Result<PatientCategoryResponse>().error(
                    Throwable("Request failed with status $status: ${errors.error.message}"))
            }

            // A transport failure publishes a Throwable with no message, unlike onError, so
            // observers get no status code in this case.
            override fun onFailure(throwable: Throwable) {
                patientCategoryListMutableLiveData.value = Result<PatientCategoryResponse>().error(Throwable())
            }
        }
        RetrofitRequest(mApiInterfaceCall, mCallback).enqueue()
    }

    /**
     * Fetches in-patient details, passing the caller's map to the API call with the endpoint; the
     * map's keys and values are not checked here.
     */
    fun getPatientDetailsIP(hashMap: HashMap<String, Any>) {
        patientDetailsMutableLiveData.value = Result<PatientDetailsIpResponse>().loading()
        val mPatientDetailsIpEndpoint = Secrets.getInPatientDetailsEndpoint(3)
        val mApiInterfaceCall = RetrofitClient.getAPIInterface().getPatientDetailsIP(
            mPatientDetailsIpEndpoint,hashMap)
        val mCallback = object : ResponseListener<PatientDetailsIpResponse?> {
            override fun onResponse(response: PatientDetailsIpResponse?, headers: Headers?) {
                patientDetailsMutableLiveData.value = Result<PatientDetailsIpResponse>().success(response)
            }

            // Both server errors and transport failures publish the same empty Throwable, so
            // observers can only tell that the request did not succeed.
            override fun onError(status: Int, errors: Errors?) {
                patientDetailsMutableLiveData.value = Result<PatientDetailsIpResponse>().error(Throwable())
            }

            override fun onFailure(throwable: Throwable?) {
                patientDetailsMutableLiveData.value = Result<PatientDetailsIpResponse>().error(Throwable())
            }
        }
        RetrofitRequest(mApiInterfaceCall, mCallback).enqueue()
    }


    /**
     * Submits an in-patient request body; when the server returns the saved record, it reaches
     * observers inside the response's data field as SaveInPatientRequestData.
     */
    fun saveInPatientRequest(saveInPatientRequestBody: SaveInPatientRequestBody) {
        saveInPatientMutableLiveData.value = Result<SaveInPatientRequestResponse>().loading()
        val mSaveInPatientRequestEndpoint = Secrets.getSaveInPatientRequestEndpoint(3)

        val mApiInterfaceCall = RetrofitClient.getAPIInterface().saveInPatientRequest(
            mSaveInPatientRequestEndpoint, saveInPatientRequestBody)
        val mCallback: ResponseListener<SaveInPatientRequestResponse?> = object :
            ResponseListener<SaveInPatientRequestResponse?> {
            override fun onResponse(response: SaveInPatientRequestResponse?, headers: Headers?) {
                // Every submission writes to this same LiveData, so when saves overlap, observers
                // keep whichever callback arrives last.
                saveInPatientMutableLiveData.value = Result<SaveInPatientRequestResponse>().success(response)
            }

            override fun onError(status: Int, errors: Errors?) {
                saveInPatientMutableLiveData.value = Result<SaveInPatientRequestResponse>().error(Throwable())
            }

            override fun onFailure(throwable: Throwable?) {
                saveInPatientMutableLiveData.value = Result<SaveInPatientRequestResponse>().error(Throwable())
            }
        }
        // The call is enqueued only after loading is published, so loading always comes before the
        // callback's result.
        RetrofitRequest(mApiInterfaceCall, mCallback).enqueue()
    }

    /**
     * Loads the history of in-patient requests; requestBody may be null and is passed to the API
     * call unchanged.
     */
    fun getAllInPatientRequestHistory(requestBody: GetAllInPatientRequestBody?) {
        getIpdServicesHistoryMutableLiveData.value = Result<GetAllInPatientRequestResponse>().loading()
        val mGetIpdServicesRequestEndPoint = Secrets.getInPatientRequestEndpoint(3)
        val mApiInterfaceCall =
            RetrofitClient.getAPIInterface().getAllInPatientRequestHistory(
                mGetIpdServicesRequestEndPoint,requestBody)

        val mCallback: ResponseListener<GetAllInPatientRequestResponse?> = object :
            ResponseListener<GetAllInPatientRequestResponse?> {
            override fun onResponse(response: GetAllInPatientRequestResponse?, headers: Headers?) {
                // A null response is still wrapped as success, so an observer cannot tell an empty
                // body from missing data by the Result state alone.
                getIpdServicesHistoryMutableLiveData.value =
                    Result<GetAllInPatientRequestResponse>().success(response)
            }

            // Like the other non-category requests, this error keeps neither the status nor the
            // server's Errors, so the UI can show only a generic failure.
            override fun onError(status: Int, errors: Errors?) {
                getIpdServicesHistoryMutableLiveData.value =
                    Result<GetAllInPatientRequestResponse>().error(Throwable())
            }

            override fun onFailure(throwable: Throwable?) {
                getIpdServicesHistoryMutableLiveData.value =
                    Result<GetAllInPatientRequestResponse>().error(Throwable())
            }
        }
        // Re-calling this method resets the LiveData to loading, even if an earlier history result
        // is already showing, until the new callback arrives.
        RetrofitRequest(mApiInterfaceCall, mCallback).enqueue()
    }
}
