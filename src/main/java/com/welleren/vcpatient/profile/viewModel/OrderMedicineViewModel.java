/*
 * Drives an address and prescription flow through LiveData. Each operation first posts a loading
 * Result, then replaces it with success or error when its network call answers, so observers see
 * one state per field at a time. Countries, states and cities load as separate lists, states keyed
 * by a country id and cities by a state id, while the chosen country, state and city are kept as
 * plain values. Saving an address and uploading a prescription post to their own fields; the
 * upload first fetches or reads a file, encodes it as Base64, and then sends it.
 */
package com.welleren.vcpatient.profile.viewModel;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welleren.vcpatient.Secrets;
import com.welleren.vcpatient.account.model.CitiesItem;
import com.welleren.vcpatient.account.model.CitiesResponse;
import com.welleren.vcpatient.account.model.Countries;
import com.welleren.vcpatient.account.model.Country;
import com.welleren.vcpatient.account.model.State;
import com.welleren.vcpatient.account.model.States;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.appointment.model.PatientDocument;
import com.welleren.vcpatient.callbacks.ResponseListener;
import com.welleren.vcpatient.download.DownloadRepository;
import com.welleren.vcpatient.download.model.Result;
import com.welleren.vcpatient.hospital.model.Hospital;
import com.welleren.vcpatient.profile.model.PatientAddress;
import com.welleren.vcpatient.profile.model.SavePatientAddress;
import com.welleren.vcpatient.profile.model.UploadPrescriptionBody;
import com.welleren.vcpatient.profile.model.UploadPrescriptionResponse;
import com.welleren.vcpatient.utils.Constants;
import com.welleren.vcpatient.utils.retrofit.Errors;
import com.welleren.vcpatient.utils.retrofit.RetrofitClient;
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import okhttp3.Headers;

import org.apache.commons.io.FilenameUtils;

import retrofit2.Call;

public class OrderMedicineViewModel extends ViewModel {
    /**
     * The mutable holders stay private, and the getters below hand them out as read-only LiveData,
     * so only this class sets values.
     */
    private final MutableLiveData<Result<PatientAddress>> patientAddress = new MutableLiveData();
    private final MutableLiveData<Result<PatientAddress>> savePatientAddress = new MutableLiveData();
    private final MutableLiveData<Result<List<Country>>> countries = new MutableLiveData();
    private final MutableLiveData<Result<List<State>>> states = new MutableLiveData();
    private final MutableLiveData<Result<List<CitiesItem>>> cities = new MutableLiveData();
    /**
     * Selections hold plain values rather than Result, because the caller sets them directly with
     * no loading or error state.
     */
    private final MutableLiveData<Country> selectedCountry = new MutableLiveData();
    private final MutableLiveData<State> SelectedState = new MutableLiveData();
    private final MutableLiveData<CitiesItem> selectedCity = new MutableLiveData();
    private final MutableLiveData<Result<String>> uploadPrescription = new MutableLiveData();

    public LiveData<Result<PatientAddress>> getPatientAddress() {
        return patientAddress;
    }

    public LiveData<Result<PatientAddress>> getSavePatientAddressResponse() {
        return savePatientAddress;
    }

    public LiveData<Result<List<Country>>> getCountries() {
        return countries;
    }

    public LiveData<Result<List<State>>> getStates() {
        return states;
    }

    public LiveData<Result<List<CitiesItem>>> getCities() {
        return cities;
    }

    public void setSelectedCountry(Country country) {
        // LiveData.setValue must be called on the main thread, as must every other setValue in
        // this class.
        selectedCountry.setValue(country);
    }

    public void setSelectedState(State state) {
        SelectedState.setValue(state);
    }

    public void setSelectedCity(CitiesItem cities) {
        selectedCity.setValue(cities);
    }

    public LiveData<Country> getSelectedCountry() {
        return selectedCountry;
    }

    public LiveData<State> getSelectedState() {
        return SelectedState;
    }

    public LiveData<CitiesItem> getSelectedCity() {
        return selectedCity;
    }

    /**
     * Loads the saved address for the user's registration id. A response counts as success only
     * when its error message is null or empty; any other message, an API error or a failure
     * becomes an error Result, and only a failure keeps its cause.
     */
    public void downloadPatientAddress(User user) {
        patientAddress.setValue(new Result().loading());
        String url = Secrets.INSTANCE.getPatientAddressEndpoint(3);
        Call<PatientAddress> fetchPatientAddress = RetrofitClient.getAPIInterface().getPatientAddress(url, user.getRegistrationId());
        new RetrofitRequest<>(fetchPatientAddress, new ResponseListener<PatientAddress>() {
            @Override
            public void onResponse(PatientAddress response, Headers headers) {
                if (TextUtils.isEmpty(response.getErrorMsg()))
                    patientAddress.setValue(new Result().success(response));
                else
                    patientAddress.setValue(new Result().error(new Throwable()));
            }

            @Override
            public void onError(int code, Errors errors) {
                patientAddress.setValue(new Result().error(new Throwable()));
            }

            @Override
            public void onFailure(Throwable throwable) {
                patientAddress.setValue(new Result().error(throwable));
            }
        }).enqueue();
    }

    public void downloadCountries() {
        countries.setValue(new Result().loading());
        String url = Secrets.INSTANCE.getCountryListEndpoint(3);
        Call<Countries> fetchCountries = RetrofitClient.getAPIInterface().fetchCountry(url, new Countries.CountriesRequest());
        new RetrofitRequest<>(fetchCountries, new ResponseListener<Countries>() {
            @Override
            public void onResponse(Countries response, Headers headers) {
                // A null response or an empty country list is reported as an error, so observers
                // never receive an empty success list.
                if (response == null || response.getData().isEmpty())
                    countries.setValue(new Result().error(new Throwable()));
                else
                    countries.setValue(new Result().success(response.getData()));
            }

            @Override
            public void onError(int code, Errors errors) {
                countries.setValue(new Result().error(new Throwable()));
            }

            @Override
            public void onFailure(Throwable throwable) {
                countries.setValue(new Result().error(throwable));
            }
        }).enqueue();
    }

    /**
     * Loads the states for one country id. A null response or an empty list is an error, and the
     * HTTP code and error body are dropped in favour of a bare Throwable.
     */
    public void downloadStates(int countryId) {
        states.setValue(new Result().loading());
        String url = Secrets.INSTANCE.getStateListEndpoint(3);
        Call<States> fetchStates = RetrofitClient.getAPIInterface().fetchState(url, new States.StatesRequest(countryId));
        new RetrofitRequest<>(fetchStates, new ResponseListener<States>() {
            @Override
            public void onResponse(States response, Headers headers) {
                if (response == null || response.getStates().isEmpty())
                    states.setValue(new Result().error(new Throwable()));
                else
                    states.setValue(new Result().success(response.getStates()));
            }

            @Override
            public void onError(int code, Errors errors) {
                states.setValue(new Result().error(new Throwable()));
            }

            @Override
            public void onFailure(Throwable throwable) {
                states.setValue(new Result().error(throwable));
            }
        }).enqueue();
    }

    /**
     * Loads the cities for one state id by the same rules as downloadStates, so null or empty
     * lists become errors.
     */
    public void downloadCities(int stateId) {
        cities.setValue(new Result().loading());
        String url = Secrets.INSTANCE.getCityListEndpoint(3);
        Call<CitiesResponse> fetchCities = RetrofitClient.getAPIInterface().fetchCities(url, new CitiesResponse.CitiesRequest(stateId));
        new RetrofitRequest<>(fetchCities, new ResponseListener<CitiesResponse>() {
            @Override
            public void onResponse(CitiesResponse response, Headers headers) {
                if (response == null || response.getData().isEmpty())
                    cities.setValue(new Result().error(new Throwable()));
                else
                    cities.setValue(new Result().success(response.getData()));
            }

            @Override
            public void onError(int code, Errors errors) {
                cities.setValue(new Result().error(new Throwable()));
            }

            @Override
            public void onFailure(Throwable throwable) {
                cities.setValue(new Result().error(throwable));
            }
        }).enqueue();
    }

    /**
     * The parameter shadows the field of the same name, which is why the callbacks qualify the
     * field with OrderMedicineViewModel.this. Success again means an empty error message.
     */
    public void savePatientAddress(SavePatientAddress savePatientAddress) {
        this.savePatientAddress.setValue(new Result().loading());
        String url = Secrets.INSTANCE.getSavePatientAddressEndpoint(3);
        Call<PatientAddress> fetchPatientAddress = RetrofitClient.getAPIInterface().savePatientAddress(url, savePatientAddress);
        new RetrofitRequest<>(fetchPatientAddress, new ResponseListener<PatientAddress>() {
            @Override
            public void onResponse(PatientAddress response, Headers headers) {
                if (TextUtils.isEmpty(response.getErrorMsg()))
                    OrderMedicineViewModel.this.savePatientAddress.setValue(new Result().success(response));
                else
                    OrderMedicineViewModel.this.savePatientAddress.setValue(new Result().error(new Throwable()));
            }

            @Override
            public void onError(int code, Errors errors) {
                OrderMedicineViewModel.this.savePatientAddress.setValue(new Result().error(new Throwable()));
            }

            @Override
            public void onFailure(Throwable throwable) {
                OrderMedicineViewModel.this.savePatientAddress.setValue(new Result().error(throwable));
            }
        }).enqueue();
    }

    public LiveData<Result<String>> getUploadPrescriptionResponse() {
        return uploadPrescription;
    }

    /**
     * Only the first document is sent, so the list must hold at least one entry. A path starting
     * with http is downloaded and then encoded when the file arrives; any other path is read from
     * local storage. Both branches build the same body, with the extension taken from the file
     * name, e.g. scan.pdf gives pdf and a name with no dot gives an empty string.
     */
    public void uploadPrescription(List<PatientDocument> documents, User user, Hospital hospital, Context mContext, int addressId) {
        uploadPrescription.setValue(new Result().loading());
        String imagePath = documents.get(0).getFile();
        if (imagePath.startsWith("http") || imagePath.startsWith("https")) {
            // The download is asynchronous, so the loading state set above stays until onNext or
            // onError replaces it.
            new DownloadRepository(mContext).downloadFile(imagePath, new Observer<File>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(File file) {
                    String extension = FilenameUtils.getExtension(file.getAbsolutePath());
                    String base64 = encodeFileToBase64Binary(file);
                    // Encoding returns null on read errors; the upload is then skipped and an
                    // error is posted.
                    if (base64 == null) {
                        uploadPrescription.setValue(new Result().error(new Throwable()));
                        return;
                    }

                    UploadPrescriptionBody uploadPrescriptionBody = new UploadPrescriptionBody(addressId, 9310,
                            Constants.ENTERPRISE_ID, hospital.getId(), user.getRegistrationId().intValue(),
                            0, extension, base64);

                    uploadPrescription(uploadPrescriptionBody);
                }

                @Override
                public void onError(Throwable e) {
                    // A download error is passed through with its own cause, unlike the API errors
                    // below.
                    uploadPrescription.setValue(new Result().error(e));
                }

                @Override
                public void onComplete() {

                }
            });
        } else {
            // For a local path, the file is read and encoded on the calling thread before the
            // request is queued.
            File file = new File(imagePath);
            String extension = FilenameUtils.getExtension(file.getAbsolutePath());
            String base64 = encodeFileToBase64Binary(file);
            if (base64 == null) {
                uploadPrescription.setValue(new Result().error(new Throwable()));
                return;
            }
            UploadPrescriptionBody uploadPrescriptionBody = new UploadPrescriptionBody(addressId, 9310,
                    Constants.ENTERPRISE_ID, hospital.getId(), user.getRegistrationId().intValue(),
                    0, extension, base64);
            uploadPrescription(uploadPrescriptionBody);
        }
    }

    /**
     * Sends the prepared body without posting loading again, because the public overload has
     * already done so.
     */
    private void uploadPrescription(UploadPrescriptionBody uploadPrescriptionBody) {
        String url = Secrets.INSTANCE.getUploadPrescriptionEndpoint(3);
        Call<UploadPrescriptionResponse> uploadPrescriptionResponseCall =
                RetrofitClient.getAPIInterface().uploadPrescription(url, uploadPrescriptionBody);
        new RetrofitRequest<>(uploadPrescriptionResponseCall, new ResponseListener<UploadPrescriptionResponse>() {
            @Override
            public void onResponse(UploadPrescriptionResponse response, Headers headers) {
                // Success needs data to be present and a success status of Boolean true, so a null
                // status counts as failure; the value posted on success is the server's return
                // message.
                if (response.getData() == null || response.getData().getSuccessStatus() == null || !response.getData().getSuccessStatus()) {
                    uploadPrescription.setValue(new Result().error(new Throwable()));
                } else {
                    uploadPrescription.setValue(new Result().success(response.getData().getReturnMessage()));
                }
            }

            @Override
            public void onError(int code, Errors errors) {
                uploadPrescription.setValue(new Result().error(new Throwable()));
            }

            @Override
            public void onFailure(Throwable throwable) {
                uploadPrescription.setValue(new Result().error(throwable));
            }
        }).enqueue();
    }

    //File To Base64 Conversion Method
    private String encodeFileToBase64Binary(File yourFile) {
        // Reads the whole file into one array sized from its length, then encodes it. NO_WRAP
        // yields a single line with no newlines, e.g. three bytes encode to four characters.
        int size = (int) yourFile.length();
        byte[] bytes = new byte[size];
        try (BufferedInputStream buf = new BufferedInputStream(new FileInputStream(yourFile))) {
            buf.read(bytes, 0, bytes.length);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
