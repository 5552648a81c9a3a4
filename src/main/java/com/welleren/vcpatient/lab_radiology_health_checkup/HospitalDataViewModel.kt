/*
 * Holds the selected hospital in LiveData, so every observer sharing this ViewModel sees each
 * update from selectedHospitalDataUpdate.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welleren.vcpatient.hospital.model.Hospital

class HospitalDataViewModel : ViewModel() {
    var mutableSelectedHospitalLiveData = MutableLiveData<Hospital>()
    fun selectedHospitalDataUpdate(hospital: Hospital) {
        mutableSelectedHospitalLiveData.value = hospital
    }
}
