/*
 * Lets every holder of the same instance pass the selected PatientDocument list and a refresh flag
 * to one another through LiveData; postValue lets both setters be called from any thread, and
 * several quick posts may reach observers as only the last value.
 */
package com.welleren.vcpatient.documents.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.welleren.vcpatient.appointment.model.PatientDocument

class DocumentSharedViewModel : ViewModel() {

    val selectedDocumentMutableLiveData = MutableLiveData<List<PatientDocument>>()
    val isRefreshLiveData = MutableLiveData<Boolean>()

    fun selectedDocuments(selectedDocument: List<PatientDocument>) {
        selectedDocumentMutableLiveData.postValue(selectedDocument)
    }

    fun refresh(isRefresh: Boolean) {
        isRefreshLiveData.postValue(isRefresh)
    }
}
