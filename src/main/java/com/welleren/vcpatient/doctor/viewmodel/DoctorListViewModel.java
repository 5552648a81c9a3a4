/*
 * Fetches the specialities of one hospital over Retrofit and publishes the result through LiveData
 * for a screen to observe. A call to download or downloadHospitalsAndDoctorWithoutHospitalId first
 * posts a loading Result, then enqueues the request. On success the raw list is filtered, sorted
 * and deduplicated by getSequenceFilterList before a success Result is posted. On an empty body,
 * an API error or a transport failure, DataHolder is cleared and an error Result is posted.
 * getFilterByHospital is a separate, stateless helper for narrowing an already loaded list.
 */
package com.welleren.vcpatient.doctor.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welleren.vcpatient.Secrets;
import com.welleren.vcpatient.callbacks.ResponseListener;
import com.welleren.vcpatient.download.model.Result;
import com.welleren.vcpatient.hospital.model.Hospital;
import com.welleren.vcpatient.speciality.model.DoctorModel;
import com.welleren.vcpatient.speciality.model.SpecialityModel;
import com.welleren.vcpatient.speciality.model.SpecializationResponse;
import com.welleren.vcpatient.utils.Constants;
import com.welleren.vcpatient.utils.DataHolder;
import com.welleren.vcpatient.utils.Utility;
import com.welleren.vcpatient.utils.retrofit.Errors;
import com.welleren.vcpatient.utils.retrofit.RetrofitClient;
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import okhttp3.Headers;

import retrofit2.Call;

public class DoctorListViewModel extends ViewModel {

    /**
     * Single source of truth for the screen, with loading, success and error Results all posted
     * here; only the read-only LiveData view is exposed.
     */
    private final MutableLiveData<Result<List<SpecialityModel>>> specialityList = new MutableLiveData<>();

    public LiveData<Result<List<SpecialityModel>>> getSpecialityList() {
        return specialityList;
    }

    /**
     * hospital must be non-null, since its id is read directly.
     */
    public void download(Hospital hospital) {
        downloadHospitalsAndDoctorWithoutHospitalId(hospital.getId());
    }

    public void downloadHospitalsAndDoctorWithoutHospitalId(int hospitalId) {
        // setValue must run on the main thread, so this method has to be called from it.
        specialityList.setValue(new Result<List<SpecialityModel>>().loading());
        // Joins the endpoint from Secrets, Constants.ENTERPRISE_ID and the hospital id with
        // slashes into one request URL.
        String url = Secrets.INSTANCE.getSpeializationEndpoint(3) + "/" + Constants.ENTERPRISE_ID + "/" + hospitalId;
        final Call<SpecializationResponse> networkRequest = RetrofitClient.getAPIInterface().downloadSpecialization(url);
        RetrofitRequest<SpecializationResponse> request = new RetrofitRequest<>(networkRequest, new ResponseListener<SpecializationResponse>() {
            @Override
            public void onResponse(SpecializationResponse response, Headers headers) {
                // A null or empty data list is reported the same way as an API error, with a bare
                // Throwable carrying no message.
                if (response.getData() != null && response.getData().size() > 0) {
                    ArrayList<SpecialityModel> specialityModelArrayList = getSequenceFilterList(response.getData());
                    specialityList.setValue(new Result<List<SpecialityModel>>().success(specialityModelArrayList));

                } else {
                    // DataHolder is cleared on every failure path but left untouched on success.
                    DataHolder.setData(null);
                    specialityList.setValue(new Result<List<SpecialityModel>>().error(new Throwable()));

                }
            }

            @Override
            public void onError(int errorType, Errors error) {
                DataHolder.setData(null);
                specialityList.setValue(new Result<List<SpecialityModel>>().error(new Throwable()));
            }

            @Override
            public void onFailure(Throwable t) {
                DataHolder.setData(null);
                specialityList.setValue(new Result<List<SpecialityModel>>().error(t));
            }
        });
        request.enqueue();
    }

    /**
     * Keeps only specialities with displayOnApp set and, inside each, only doctors with
     * displayOnApp set. It then sorts by speciality_seqNo and removes duplicates. The doctor lists
     * of the input objects are replaced in place. For example, A (seq 3, shown), B (seq 1, hidden)
     * and C (seq 2, shown) yield [C, A].
     */
    private ArrayList<SpecialityModel> getSequenceFilterList(ArrayList<SpecialityModel> specialityLsit) {
        ArrayList<SpecialityModel> tempSpecialityList = new ArrayList<>();
        ArrayList<DoctorModel> tempDoctorsList;

        if (specialityLsit.size() > 0) {

            for (int i = 0; i < specialityLsit.size(); i++) {
                if (specialityLsit.get(i).getDisplayOnApp()) {
                    tempDoctorsList = new ArrayList<>();
                    ArrayList<DoctorModel> tempDoctorsArray = specialityLsit.get(i).getDoctorlist();

                    // A speciality with a null or empty doctor list is still kept, and ends up
                    // with an empty doctor list.
                    if (tempDoctorsArray != null && tempDoctorsArray.size() > 0) {

                        for (int j = 0; j < tempDoctorsArray.size(); j++) {

                            if (tempDoctorsArray.get(j).getDisplayOnApp()) {
                                tempDoctorsList.add(tempDoctorsArray.get(j));
                            }
                        }
                    }
                    specialityLsit.get(i).setDoctorlist(Utility.removeDuplicates(tempDoctorsList));
                    tempSpecialityList.add(specialityLsit.get(i));
                }
            }
        }
        // Ascending sequence number; ArrayList sorting is stable, so specialities with equal
        // numbers keep their response order.
        tempSpecialityList.sort(Comparator.comparingInt(SpecialityModel::getSpeciality_seqNo));
        return Utility.removeDuplicates(tempSpecialityList);

    }

    /**
     * Returns a new list holding only specialities whose facilityId equals hospitalId exactly; an
     * empty input gives an empty list.
     */
    public List<SpecialityModel> getFilterByHospital(List<SpecialityModel> specialities, int hospitalId) {
        return specialities.stream().filter(speciality -> speciality.getFacilityId() == hospitalId).collect(Collectors.toList());
    }
}
