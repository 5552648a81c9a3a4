/*
 * Holds the result for the speciality list in a ViewModel so it outlives configuration changes,
 * and gives observers only the read-only LiveData view.
 */
package com.welleren.vcpatient.speciality.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welleren.vcpatient.download.model.Result;
import com.welleren.vcpatient.speciality.model.Speciality;

import java.util.List;

public class SpecialityListViewModel extends ViewModel {

    private final MutableLiveData<Result<List<Speciality>>> specialities = new MutableLiveData<>();

    public LiveData<Result<List<Speciality>>> getSpecialityList() {
        return specialities;
    }
}
