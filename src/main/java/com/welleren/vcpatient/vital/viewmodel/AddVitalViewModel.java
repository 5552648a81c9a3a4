/*
 * Builds and sends requests for a patient's vital readings and publishes what the server returns.
 * Save calls report back through listener interfaces: a single reading set, several glucose-meter
 * readings, or a vital preference. Fetch calls post their results to LiveData fields that the
 * screen observes: previous records, correction dose and key findings. Every call keeps its
 * RetrofitRequest in the one shared `request` field, which `retry` and `clear` then act on. Each
 * method except `downloadPreviousPatientRecord` raises the loading flag before its call is sent,
 * and every callback clears it or sets it from pagination. The EMR calls also set static
 * `Constants` flags first and reset them in each callback.
 */
package com.welleren.vcpatient.vital.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welleren.vcpatient.Secrets;
import com.welleren.vcpatient.account.session.Session;
import com.welleren.vcpatient.account.session.SessionManager;
import com.welleren.vcpatient.accuchek.TestVitals;
import com.welleren.vcpatient.callbacks.Request;
import com.welleren.vcpatient.callbacks.ResponseListener;
import com.welleren.vcpatient.configuration.model.Pagination;
import com.welleren.vcpatient.configuration.viewmodel.ViewModel;
import com.welleren.vcpatient.utils.Constants;
import com.welleren.vcpatient.utils.retrofit.Errors;
import com.welleren.vcpatient.utils.retrofit.RetrofitClient;
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest;
import com.welleren.vcpatient.vital.model.FetchPreviousRecordsModel;
import com.welleren.vcpatient.vital.model.PreviousRecordDetail;
import com.welleren.vcpatient.vital.model.VitalPrefrencePostModel;
import com.welleren.vcpatient.vital.model.VitalPrefrenceResponse;
import com.welleren.vcpatient.vital.model.requestModel.CorrectionDoseResponse;
import com.welleren.vcpatient.vital.model.requestModel.DetailsItem;
import com.welleren.vcpatient.vital.model.requestModel.KeyFindingsDataItem;
import com.welleren.vcpatient.vital.model.requestModel.KeyFindingsResponse;
import com.welleren.vcpatient.vital.model.requestModel.MultiReading;
import com.welleren.vcpatient.vital.model.requestModel.StoreOrSaveMuliVitalRequest;
import com.welleren.vcpatient.vital.model.requestModel.StoreOrSaveVitalRequest;
import com.welleren.vcpatient.vital.model.requestModel.VitalDataRequest;
import com.welleren.vcpatient.vital.model.requestModel.VitalSignItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import okhttp3.Headers;

import retrofit2.Call;

public class AddVitalViewModel extends ViewModel {

    /**
     * Holds the most recently started request; every fetch or save method overwrites it, so
     * `retry` and `clear` only reach the last one.
     */
    private Request request;


    /**
     * Posted only by `getAccuChekPreviousRecords`, with the same detail object it also posts to
     * `previousOPDMRVitalMLD`.
     */
    private final MutableLiveData<PreviousRecordDetail> vitalPreviousRecordResponseData = new MutableLiveData<>();

    public LiveData<PreviousRecordDetail> getData() {
        return vitalPreviousRecordResponseData;
    }

    /**
     * Filled by `downloadPreviousPatientRecord`. The pagination below is also read by the
     * home-care branch of both previous-record fetches to decide whether loading stays on.
     */
    private final MutableLiveData<List<TestVitals.Vitals>> patientDocumentMLD = new MutableLiveData<>();
    private final MutableLiveData<Pagination> patientDocumentPagination = new MutableLiveData<>();


    /**
     * Posted with the `details` list from `getCorrectionDose` and left unchanged when that call
     * fails.
     */
    private final MutableLiveData<List<DetailsItem>> correctionDoseResponse = new MutableLiveData<>();

    public MutableLiveData<List<DetailsItem>> getCorrectionDoseResponse() {
        return correctionDoseResponse;
    }

    /**
     * Posted with the data list from `getVitalsKeyFindings`; errors leave the last value in place.
     */
    private final MutableLiveData<List<KeyFindingsDataItem>> vitalsKeyFindings = new MutableLiveData<>();

    public MutableLiveData<List<KeyFindingsDataItem>> getVitalsKeyFindingsData() {
        return vitalsKeyFindings;
    }

    /**
     * Both previous-record fetches post the record detail and its pagination here on every
     * successful response.
     */
    private final MutableLiveData<PreviousRecordDetail> previousOPDMRVitalMLD = new MutableLiveData<>();
    private final MutableLiveData<Pagination> previousOPDMRVitalPagination = new MutableLiveData<>();

    public MutableLiveData<PreviousRecordDetail> getPreviousOPDMRVitalMLD() {
        return previousOPDMRVitalMLD;
    }

    public MutableLiveData<Pagination> getPreviousOPDMRVitalPagination() {
        return previousOPDMRVitalPagination;
    }

    /**
     * Posted only when the response's constant block has a non-empty vitals details list, so a
     * missing or empty list keeps the earlier value.
     */
    private final MutableLiveData<List<VitalSignItem>> vitalDetailsData = new MutableLiveData<>();

    public MutableLiveData<List<VitalSignItem>> getVitalDetailsData() {
        return vitalDetailsData;
    }

    /**
     * Callback for uploadVitals; onVitalSaveFailed is called with the server's error message or,
     * on a transport failure, the throwable's message.
     */
    public interface VitalSaveListener {
        void onVitalSaved(com.welleren.vcpatient.account.model.Response response);

        void onVitalSaveFailed(String errorMessage);
    }

    /**
     * Result callback for `uploadAccuChekVitals`, with the same message rules as
     * `VitalSaveListener`. Neither method runs if the reading set was null or empty.
     */
    public interface AccuChekVitalSaveListener {
        void onAccuChekVitalSaved(com.welleren.vcpatient.account.model.Response response);

        void onAccuChekVitalSaveFailed(String errorMessage);
    }

    /**
     * `saveVitalPreference` always passes true as `isSuccessful`; server errors and transport
     * failures go to the second method instead.
     */
    public interface VitalPreferenceListener {
        void onVitalPreferenceSaved(VitalPrefrenceResponse response, boolean isSuccessful);

        void onVitalPreferenceSaveFailed(String errorMessage);
    }

    public MutableLiveData<List<TestVitals.Vitals>> getPatientDocumentMLD() {
        return patientDocumentMLD;
    }

    public MutableLiveData<Pagination> getPatientDocumentPagination() {
        return patientDocumentPagination;
    }

    /**
     * Not changed in this class. In home-care mode a fetch keeps loading on while this value is
     * below the stored pagination's `total_pages`.
     */
    public int pageCount = 0;

    /**
     * Page number used by `getAccuChekPreviousRecords`, starting at 1. `getPreviousRecordsVitals`
     * has a parameter of the same name that shadows this field, so it ignores it.
     */
    public int pageCountVital = 1;

    /**
     * Set to true by each successful previous-record response; nothing in this class sets it back
     * to false.
     */
    public boolean isPreviousRecordLoading = true;


    /**
     * Sends one reading set; the listener gets the response on success or the error's message on
     * failure.
     */
    public void uploadVitals(String temperature, String sp02, String bp_rating1, String bp_rating_second,
                             String pulse_rating, String patientId, String random, String fasting, String postPrandial,
                             String is_insulin, String heart_rate, String height, String weight, String bmi, String quantity,
                             String formattedDate, List<VitalSignItem> vitalSignItemsList,
                             VitalSaveListener vitalSaveListener) {

        // The patient id is taken from the session's primary user, not from the `patientId`
        // argument. With no session it is left unset.
        StoreOrSaveVitalRequest storeOrSaveVitalRequest = new StoreOrSaveVitalRequest();
        Session session = SessionManager.getInstance().getSession();
        if (session != null) {
            storeOrSaveVitalRequest.setPatient_id(session.getPrimaryUser().getMemberUHID());
        }
        storeOrSaveVitalRequest.setSource("patient");
        storeOrSaveVitalRequest.setVital_date(formattedDate);
        VitalDataRequest insideRequest = new VitalDataRequest();
        JsonObject keyJosn = new JsonObject();
        // Maps each item's vital code to its value. A repeated code overwrites the earlier entry,
        // so items (V1,"5") then (V1,"7") send only V1="7".
        for (int i = 0; i < vitalSignItemsList.size(); i++) {
            keyJosn.addProperty(vitalSignItemsList.get(i).getVitalCode(), vitalSignItemsList.get(i).getDataValue());
        }
        // `is_insulin` must not be null. Only "false" in any case gives false; any other text,
        // including "", counts as true.
        boolean isInsulin = true;
        if (is_insulin.equalsIgnoreCase("false")) {
            isInsulin = false;
        }


        // Fixed fields of one reading set. Note that `bp_rating_second` goes to V005 and
        // `bp_rating1` to V006.
        insideRequest.setV008(heart_rate);
        insideRequest.setV001(height);
        insideRequest.setV002(weight);
        insideRequest.setV003(bmi);
        insideRequest.setV004(temperature);
        insideRequest.setV005(bp_rating_second);
        insideRequest.setV006(bp_rating1);
        insideRequest.setV007(sp02);
        insideRequest.setV009(pulse_rating);
        insideRequest.setV010(fasting);
        insideRequest.setV011(postPrandial);
        insideRequest.setV013(random);
        insideRequest.setIs_insulin(isInsulin);
        insideRequest.setV014(quantity);
        storeOrSaveVitalRequest.setVitals_data(insideRequest);
        storeOrSaveVitalRequest.setKey_findings_data(keyJosn);
        String addStoreMultiVitalEndpoint = Secrets.INSTANCE.addStoreMultiVitalEndpoint(3);
        // Set just before the call is built and reset to false in each of the three callbacks
        // below, so it does not stay set after the request ends.
        Constants.EMR_TOKEN_CHECK_FOR_MASKED_API = true;
        Call<com.welleren.vcpatient.account.model.Response> call = RetrofitClient.getAPIInterface().addStoreVital(addStoreMultiVitalEndpoint, storeOrSaveVitalRequest);

        setLoading(true);
        // Replaces any earlier request in the shared field; a previous call still in flight is not
        // cancelled by this.
        request = new RetrofitRequest<>(call, new ResponseListener<com.welleren.vcpatient.account.model.Response>() {
            @Override
            public void onResponse(com.welleren.vcpatient.account.model.Response response, Headers headers) {
                Constants.EMR_TOKEN_CHECK_FOR_MASKED_API = false;
                setLoading(false);
                vitalSaveListener.onVitalSaved(response);
            }

            @Override
            public void onError(int status, Errors errors) {
                Constants.EMR_TOKEN_CHECK_FOR_MASKED_API = false;
                setLoading(false);
                // The listener receives the server's message from the parsed error body, not the
                // HTTP status.
                vitalSaveListener.onVitalSaveFailed(errors.getError().getMessage());
            }

            @Override
            public void onFailure(Throwable throwable) {
                Constants.EMR_TOKEN_CHECK_FOR_MASKED_API = false;
                // Here the listener runs before loading is cleared, the reverse of the other two
                // callbacks.
                vitalSaveListener.onVitalSaveFailed(throwable.getMessage());
                setLoading(false);
            }
        });
        request.enqueue();
    }

    public void uploadAccuChekVitals(String temperature, String sp02, String bp_rating1, String bp_rating_second,
                                     String pulse_rating, String patientId, String is_insulin, String heart_rate,
                                     String height, String weight, String bmi, HashSet<VitalDataRequest> hashMap,
                                     AccuChekVitalSaveListener accuChekVitalSaveListener) {

        // Two parallel lists: index i of the readings list and of the dates list describe the same
        // reading, because both are appended in the same loop pass.
        ArrayList<MultiReading> arrayList = new ArrayList<>();
        ArrayList<String> arrayListDateTime = new ArrayList<>();


        Call<com.welleren.vcpatient.account.model.Response> call = null;


        // A null or empty set skips building the request, and `call` stays null.
        if (hashMap != null && hashMap.size() > 0) {
            StoreOrSaveMuliVitalRequest storeOrSaveMuliVitalRequest = new StoreOrSaveMuliVitalRequest();
            Session session = SessionManager.getInstance().getSession();
            if (session != null) {
                storeOrSaveMuliVitalRequest.setPatient_id(session.getPrimaryUser().getMemberUHID());
            }
            // Marked as a multi-reading upload, which sends a list of readings and a list of dates
            // instead of single values.
            storeOrSaveMuliVitalRequest.setSource("patient-accucheck");
            storeOrSaveMuliVitalRequest.setMulti(true);

            // Iteration order follows the HashSet, not insertion order, but the date list is
            // filled in the same pass, so pairs stay aligned. Three readings give three readings
            // and three dates.
            for (Object restObject : hashMap.toArray()) {

                MultiReading insideRequest = new MultiReading();
                // Heart rate, height, weight, BMI, temperature, blood pressure, SpO2 and pulse
                // come from the arguments and are copied into every reading.
                insideRequest.setV008(heart_rate);
                insideRequest.setV001(height);
                insideRequest.setV002(weight);
                insideRequest.setV003(bmi);
                insideRequest.setV004(temperature);
                insideRequest.setV005(bp_rating_second);
                insideRequest.setV006(bp_rating1);
                insideRequest.setV007(sp02);
                insideRequest.setV009(pulse_rating);
                // Only V010, V011, V013, V014 and the date vary per reading, taken from each set
                // element.
                insideRequest.setV010(((VitalDataRequest) restObject).getV010());
                insideRequest.setV011(((VitalDataRequest) restObject).getV011());
                insideRequest.setV013(((VitalDataRequest) restObject).getV013());
                // Passed as the raw string here, while `uploadVitals` converts it to a boolean.
                insideRequest.setIs_insulin(is_insulin);
                insideRequest.setV014(((VitalDataRequest) restObject).getV014());
                arrayList.add(insideRequest);
                arrayListDateTime.add(((VitalDataRequest) restObject).getDate());
            }

            storeOrSaveMuliVitalRequest.setVitals_data(arrayList);
            storeOrSaveMuliVitalRequest.setVital_date(arrayListDateTime);

            // Same endpoint call as `uploadVitals`, but posted through the multi-vital API method.
            String addStoreMultiVitalEndpoint = Secrets.INSTANCE.addStoreMultiVitalEndpoint(3);
            Constants.EMR_TOKEN_CHECK_FOR_MASKED_API = true;


            call = RetrofitClient.getAPIInterface().addStoreMultiVital(addStoreMultiVitalEndpoint, storeOrSaveMuliVitalRequest);
        }


        // Returns without a request when the set was null or empty, as call is then still null.
        if (call == null) {
            return;
        }
        setLoading(true);
        request = new RetrofitRequest<>(call, new ResponseListener<com.welleren.vcpatient.account.model.Response>() {
            @Override
            public void onResponse(com.welleren.vcpatient.account.model.Response response, Headers headers) {
                Constants.EMR_TOKEN_CHECK_FOR_MASKED_API = false;
                setLoading(false);
                accuChekVitalSaveListener.onAccuChekVitalSaved(response);
            }

            @Override
            public void onError(int status, Errors errors) {
                Constants.EMR_TOKEN_CHECK_FOR_MASKED_API = false;
                setLoading(false);
                accuChekVitalSaveListener.onAccuChekVitalSaveFailed(errors.getError().getMessage());
            }

            @Override
            public void onFailure(Throwable throwable) {
                Constants.EMR_TOKEN_CHECK_FOR_MASKED_API = false;
                accuChekVitalSaveListener.onAccuChekVitalSaveFailed(throwable.getMessage());
                setLoading(false);
            }
        });
        request.enqueue();
    }


    public void saveVitalPreference(VitalPrefrencePostModel vitalPrefrencePostModel,
                                    VitalPreferenceListener vitalPreferenceListener) {
        // The request below is built from the post model alone; the endpoint string is not passed
        // to it.
        String postVitalPrefrenceEndpoint = Secrets.INSTANCE.postVitalPrefrenceEndpoint(3);

        Call<VitalPrefrenceResponse> postVitalPrefrenceResponseCall
                = RetrofitClient.getAPIInterface().postVitalPrefrence(vitalPrefrencePostModel);

        // Unlike the vital uploads, this call leaves the `Constants` flags unchanged.
        setLoading(true);

        request = new RetrofitRequest<>(postVitalPrefrenceResponseCall, new ResponseListener<VitalPrefrenceResponse>() {
            @Override
            public void onResponse(VitalPrefrenceResponse response, Headers headers) {
                setLoading(false);
                vitalPreferenceListener.onVitalPreferenceSaved(response, true);
            }

            @Override
            public void onError(int status, Errors errors) {
                setLoading(false);
                vitalPreferenceListener.onVitalPreferenceSaveFailed(errors.getError().getMessage());
            }

            @Override
            public void onFailure(Throwable throwable) {
                vitalPreferenceListener.onVitalPreferenceSaveFailed(throwable.getMessage());
                setLoading(false);
            }
        });

        request.enqueue();

    }

    public void getPreviousRecordsVitals(String patientId, boolean isHomeCare, int pageCountVital) {
        // Both static flags are reset in each callback, with `IS_EMR_API_CALL` cleared last on
        // success after the parsed data is posted.
        Constants.EMR_TOKEN_CHECK_FOR_MASKED_API = true;
        Constants.IS_EMR_API_CALL = true;
        setLoading(true);
        // Stays "" unless both the session and its account exist; the id then comes from the
        // primary user, not from `patientId`.
        String userId = "";
        if (SessionManager.getInstance().getSession() != null &&
                SessionManager.getInstance().getSession().getAccount() != null) {
            userId = SessionManager.getInstance().getSession().getPrimaryUser().getMemberUHID();
        }

        // The path appends the patient id and vitals query to the base endpoint. With patientId
        // "42" it ends in "/42/vitals?hospital_group_id=3&group_id=3", and the page and user id
        // are sent separately.
        String url = Secrets.INSTANCE.getAllVitalsEndpoint(3)
                + "/" + patientId + "/vitals?hospital_group_id=3&group_id=3";

        Call<JsonElement> call = RetrofitClient.getAPIInterface().
                getAllergiesHostoryMore(url, pageCountVital, userId);

        request = new RetrofitRequest<>(call, new ResponseListener<JsonElement>() {
            @Override
            public void onResponse(JsonElement response, Headers headers) {
                Constants.EMR_TOKEN_CHECK_FOR_MASKED_API = false;
                // Outside home care, loading is simply cleared. In home care, with pageCount 2 and
                // 5 total pages, loading stays true; at pageCount 5 it turns false. With no stored
                // pagination, loading is left on.
                if (!isHomeCare)
                    setLoading(false);
                else {
                    if (getPatientDocumentPagination().getValue() != null) {
                        setLoading(pageCount < getPatientDocumentPagination().getValue().getTotal_pages());
                    }
                }
                isPreviousRecordLoading = true;


                // The raw JSON is parsed by hand into the record model. `getData()` is
                // dereferenced without a check, so the response must contain a data block.
                FetchPreviousRecordsModel orgResponse = new Gson().fromJson(response, FetchPreviousRecordsModel.class);
                previousOPDMRVitalMLD.postValue(orgResponse.getData().getDetail());
                previousOPDMRVitalPagination.postValue(orgResponse.getData().getPagination());
                if (orgResponse.getData().getConstant() != null && orgResponse.getData().getConstant().getVitalsDetails() != null && orgResponse.getData().getConstant().getVitalsDetails().size() > 0)
                    vitalDetailsData.postValue(orgResponse.getData().getConstant().getVitalsDetails());


                Constants.IS_EMR_API_CALL = false;
            }

            @Override
            public void onError(int status, Errors errors) {
                Constants.EMR_TOKEN_CHECK_FOR_MASKED_API = false;
                Constants.IS_EMR_API_CALL = false;
                setLoading(false);
            }

            @Override
            public void onFailure(Throwable throwable) {
                Constants.EMR_TOKEN_CHECK_FOR_MASKED_API = false;
                Constants.IS_EMR_API_CALL = false;
                setLoading(false);
            }
        });
        request.enqueue();
    }

    /**
     * Same request and parsing as `getPreviousRecordsVitals`, except that the page comes from the
     * `pageCountVital` field and the detail is also posted to `vitalPreviousRecordResponseData`.
     */
    public void getAccuChekPreviousRecords(String patientId, Boolean isHomeCare) {
        Constants.EMR_TOKEN_CHECK_FOR_MASKED_API = true;
        Constants.IS_EMR_API_CALL = true;
        setLoading(true);
        String userId = "";
        if (SessionManager.getInstance().getSession() != null &&
                SessionManager.getInstance().getSession().getAccount() != null) {
            userId = SessionManager.getInstance().getSession().getPrimaryUser().getMemberUHID();
        }


        // `patientId` must be a decimal integer string; otherwise `Integer.parseInt` throws a
        // NumberFormatException here, after loading and both flags were already set.
        int id = Integer.parseInt(patientId);

        String url = Secrets.INSTANCE.getAllVitalsEndpoint(3)
                + "/" + patientId + "/vitals?hospital_group_id=3&group_id=3";
        // Uses the field `pageCountVital`, so callers page through results by changing that field
        // before calling.
        Call<JsonElement> call = RetrofitClient.getAPIInterface().
                getAllergiesHostoryMore(url, pageCountVital, userId);

        request = new RetrofitRequest<>(call, new ResponseListener<JsonElement>() {
            @Override
            public void onResponse(JsonElement response, Headers headers) {
                Constants.EMR_TOKEN_CHECK_FOR_MASKED_API = false;
                // `isHomeCare` is a boxed Boolean, and unboxing it here throws if it is null.
                if (!isHomeCare)
                    setLoading(false);
                else {
                    if (getPatientDocumentPagination().getValue() != null) {
                        setLoading(pageCount < getPatientDocumentPagination().getValue().getTotal_pages());
                    }
                }
                isPreviousRecordLoading = true;

                FetchPreviousRecordsModel orgResponse = new Gson().fromJson(response, FetchPreviousRecordsModel.class);
                previousOPDMRVitalMLD.postValue(orgResponse.getData().getDetail());
                previousOPDMRVitalPagination.postValue(orgResponse.getData().getPagination());
                vitalPreviousRecordResponseData.postValue(orgResponse.getData().getDetail());

                if (orgResponse.getData().getConstant() != null && orgResponse.getData().getConstant().getVitalsDetails() != null && orgResponse.getData().getConstant().getVitalsDetails().size() > 0)
                    vitalDetailsData.postValue(orgResponse.getData().getConstant().getVitalsDetails());


                Constants.IS_EMR_API_CALL = false;
            }

            @Override
            public void onError(int status, Errors errors) {
                Constants.EMR_TOKEN_CHECK_FOR_MASKED_API = false;
                Constants.IS_EMR_API_CALL = false;
                setLoading(false);
            }

            @Override
            public void onFailure(Throwable throwable) {
                Constants.EMR_TOKEN_CHECK_FOR_MASKED_API = false;
                Constants.IS_EMR_API_CALL = false;
                setLoading(false);
            }
        });
        request.enqueue();
    }


    /**
     * Does not set loading to true itself, yet clears it in every callback. Results go to
     * `patientDocumentMLD` and its pagination.
     */
    public void downloadPreviousPatientRecord(String bookingId, String patientId,
                                              int pageCount) {

        Call<TestVitals> call = RetrofitClient.getAPIInterface().
                previousRecordPatientVitals(bookingId, patientId, pageCount);

        request = new RetrofitRequest<>(call, new ResponseListener<TestVitals>() {
            @Override
            public void onResponse(TestVitals orgResponse, Headers headers) {
                setLoading(false);
                isPreviousRecordLoading = true;
                patientDocumentMLD.postValue(orgResponse.vitals);
                patientDocumentPagination.postValue(orgResponse.pagination);
            }

            @Override
            public void onError(int status, Errors errors) {
                setLoading(false);
            }

            @Override
            public void onFailure(Throwable throwable) {
                setLoading(false);
                // Only a transport failure requests a retry; an error response just clears
                // loading.
                setRetry(true);
            }
        });
        request.enqueue();
    }

    public void getCorrectionDose(int patientId) {
        setLoading(true);
        // The URL is the correction-dose endpoint plus "/" and the numeric patient id, then fixed
        // group query parameters. Patient 7 gives ".../7?hospital_group_id=3&group_id=3".
        String url = Secrets.INSTANCE.getCorrectionDoseEndpoint(3)
                + "/" + patientId + "?hospital_group_id=3&group_id=3";
        Call<CorrectionDoseResponse> call = RetrofitClient.getAPIInterface().
                getCorrectionDose(url);

        request = new RetrofitRequest<>(call, new ResponseListener<CorrectionDoseResponse>() {
            @Override
            public void onResponse(CorrectionDoseResponse response, Headers headers) {
                // Posts the details list before clearing loading, so observers of both see the
                // data no later than the loading change.
                correctionDoseResponse.postValue(response.getData().getDetails());
                setLoading(false);
            }

            @Override
            public void onError(int status, Errors errors) {
                setLoading(false);
            }

            @Override
            public void onFailure(Throwable throwable) {
                setLoading(false);
            }
        });
        request.enqueue();
    }

    public void getVitalsKeyFindings(int patientId) {
        setLoading(true);
        // Passes the patient id straight to the API method with no URL building and no `Constants`
        // flags.
        Call<KeyFindingsResponse> call = RetrofitClient.getAPIInterface().
                getVitalsKeyFindings(patientId);

        request = new RetrofitRequest<>(call, new ResponseListener<KeyFindingsResponse>() {
            @Override
            public void onResponse(KeyFindingsResponse response, Headers headers) {
                // `postValue` can be called from a background thread. Values posted again before
                // the main thread dispatches them are merged, so observers see only the latest.
                vitalsKeyFindings.postValue(response.getData());
                setLoading(false);
            }

            @Override
            public void onError(int status, Errors errors) {
                setLoading(false);
            }

            @Override
            public void onFailure(Throwable throwable) {
                setLoading(false);
            }
        });
        request.enqueue();
    }

    @Override
    public void retry() {
        super.retry();
        request.retry();
    }


    @Override
    public void clear() {
        if (request != null)
            request.cancel();
    }
}
