/*
 * Sends a home-care patient form to the server and exposes the result through LiveData.
 * uploadPatientData picks the multipart call with documents when files are given, otherwise the
 * plain call, and enqueues it through RetrofitRequest. A success posts the response, and each of
 * the three outcomes posts false to isProgress. The latest request is kept so that onCleared can
 * cancel it.
 */
package com.welleren.vcpatient.book_test.view_model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welleren.vcpatient.book_test.model.PatientDocumentResponse;
import com.welleren.vcpatient.callbacks.Request;
import com.welleren.vcpatient.callbacks.ResponseListener;
import com.welleren.vcpatient.utils.retrofit.Errors;
import com.welleren.vcpatient.utils.retrofit.RetrofitClient;
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest;

import okhttp3.Headers;
import okhttp3.MultipartBody;

import retrofit2.Call;

public class HomeCarePatientFormViewModel extends ViewModel {
    public final MutableLiveData<Boolean> isProgress = new MutableLiveData<>();
    private Request request;

    public MutableLiveData<Boolean> getIsProgress() {
        return isProgress;
    }

    private final MutableLiveData<PatientDocumentResponse> patientDocumentResponseMLD = new MutableLiveData<>();

    public MutableLiveData<PatientDocumentResponse> getPatientDocumentResponseMLD() {
        return patientDocumentResponseMLD;
    }

    public void uploadPatientData(String hospital_id, String test_id, String patient_name, String gender, String dob,
                                  String mobile_no, String address, String pickuDateTime, String uhid,
                                  MultipartBody.Part[] files) {
        Call<PatientDocumentResponse> call;
        // A null files array selects the call without documents; a non-null array, even an empty
        // one, goes to the document call. The two "3" arguments are passed unchanged to both
        // calls.
        if (files != null) {
            call = RetrofitClient.getAPIInterface().uploadPatientDetailsWithDocument(hospital_id, test_id, patient_name, gender, dob, mobile_no, "3", "3",
                    address, pickuDateTime, uhid, files);
        } else {
            call = RetrofitClient.getAPIInterface().uploadPatientDetails(hospital_id, test_id, patient_name, gender, dob, mobile_no, "3", "3",
                    address, pickuDateTime, uhid);
        }
        // Each upload replaces the stored request, so only the most recent one is cancelled in
        // onCleared.
        request = new RetrofitRequest<>(call, new ResponseListener<PatientDocumentResponse>() {
            @Override
            public void onResponse(PatientDocumentResponse data, Headers headers) {
                // postValue may be called from any thread; observers receive the value on the main
                // thread.
                isProgress.postValue(false);
                patientDocumentResponseMLD.postValue(data);
            }

            @Override
            public void onError(int code, Errors errors) {
                // Errors and failures only end the progress state, and the response LiveData keeps
                // its previous value, so observers get nothing new.
                isProgress.postValue(false);
            }

            @Override
            public void onFailure(Throwable t) {
                isProgress.postValue(false);

            }
        });
        request.enqueue();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // The field is null until the first upload, and this check skips cancel in that case.
        if (request != null) {
            request.cancel();
        }
    }
}
