/*
 * Backs a home-care appointment view. It loads the booking detail, uploads documents together with
 * vital readings, sends single or batched vital readings, and fetches previous Accu-Chek records
 * and correction doses. Every network call is wrapped in a RetrofitRequest stored in the shared
 * request field, so retry and clear act on whichever call started last. Booking results return
 * through the bindable appointmentDetail and AppointmentDetailsListener, vital uploads through
 * VitalListeners, and fetched records through LiveData fields. Three calls raise a static flag in
 * Constants before sending and lower it in each of their callbacks.
 */
package com.welleren.vcpatient.appointment.viewmodel;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.welleren.vcpatient.BR;
import com.welleren.vcpatient.Secrets;
import com.welleren.vcpatient.account.model.Response;
import com.welleren.vcpatient.account.session.SessionManager;
import com.welleren.vcpatient.appointment.model.HomeCareBookingResponse;
import com.welleren.vcpatient.callbacks.Request;
import com.welleren.vcpatient.callbacks.ResponseListener;
import com.welleren.vcpatient.configuration.model.Pagination;
import com.welleren.vcpatient.configuration.viewmodel.ViewModel;
import com.welleren.vcpatient.download.DownloadRepository;
import com.welleren.vcpatient.utils.Constants;
import com.welleren.vcpatient.utils.retrofit.Errors;
import com.welleren.vcpatient.utils.retrofit.RetrofitClient;
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest;
import com.welleren.vcpatient.vital.model.FetchPreviousRecordsModel;
import com.welleren.vcpatient.vital.model.PreviousRecordDetail;
import com.welleren.vcpatient.vital.model.VitalPrefrenceResponse;
import com.welleren.vcpatient.vital.model.requestModel.CorrectionDoseResponse;
import com.welleren.vcpatient.vital.model.requestModel.DetailsItem;
import com.welleren.vcpatient.vital.model.requestModel.MultiReading;
import com.welleren.vcpatient.vital.model.requestModel.StoreOrSaveMuliVitalRequest;
import com.welleren.vcpatient.vital.model.requestModel.StoreOrSaveVitalRequest;
import com.welleren.vcpatient.vital.model.requestModel.VitalDataRequest;
import com.welleren.vcpatient.vital.model.requestModel.VitalSignItem;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

public class HomeCareAppointmentDeatilViewModel extends ViewModel {

    /**
     * Each method replaces this with its new call. retry resends and clear cancels only the latest
     * one, and retry needs at least one call to have started.
     */
    private Request request;
    private HomeCareAppointmentDetail appointmentDetail;
    private Context context;
    private AppointmentDetailsListener appointmentDetailsListener;
    /**
     * Receives vital upload results; set only in the constructor, while appointmentDetailsListener
     * can be swapped by setCallBack.
     */
    private VitalListeners homeVitalListener;
    /**
     * Filled by getCorrectionDose with the details list from its response.
     */
    private MutableLiveData<List<DetailsItem>> correctionDoseResponse = new MutableLiveData<>();
    private final MutableLiveData<List<VitalSignItem>> vitalDetailsData = new MutableLiveData<>();
    /**
     * This class only reads it, in getAccuChekPreviousRecords. The getter hands out the mutable
     * object itself, so its value is posted from outside.
     */
    private MutableLiveData<Pagination> patientDocumentPagination = new MutableLiveData<>();
    /**
     * Both this and previousOPDMRVitalMLD receive the same record detail on every Accu-Chek
     * response; this one is exposed read-only through getData.
     */
    private MutableLiveData<PreviousRecordDetail> vitalPreviousRecordResponseData = new MutableLiveData<>();
    private MutableLiveData<PreviousRecordDetail> previousOPDMRVitalMLD = new MutableLiveData<>();
    private MutableLiveData<Pagination> previousOPDMRVitalPagination = new MutableLiveData<>();
    /**
     * Compared against total_pages to decide whether loading stays on for home-care fetches;
     * public and never written in this class.
     */
    public int pageCount = 0;
    /**
     * Set to true on every Accu-Chek response and not otherwise changed here.
     */
    public boolean isPreviousRecordLoading = true;

    public HomeCareAppointmentDeatilViewModel(Context context, AppointmentDetailsListener appointmentDetailsListener, VitalListeners vitalPrefrecneListener) {
        this.context = context;
        this.appointmentDetailsListener = appointmentDetailsListener;
        homeVitalListener = vitalPrefrecneListener;
    }

    /**
     * The anonymous callbacks read this field when they fire, so calls already in flight report to
     * the listener set here.
     */
    public void setCallBack(AppointmentDetailsListener appointmentDetailsListener) {
        this.appointmentDetailsListener = appointmentDetailsListener;
    }

    @Override
    public void retry() {
        // The base class resets its state first, then the latest call is resent.
        super.retry();
        request.retry();
    }

    @Bindable
    public HomeCareAppointmentDetail getAppointmentDetail() {
        return appointmentDetail;
    }

    @Override
    public void clear() {
        // request is null when no call has started yet.
        if (request != null)
            request.cancel();
    }

    public void setAppointmentDetail(HomeCareAppointmentDetail appointmentDetail) {
        this.appointmentDetail = appointmentDetail;
        // Views bound to appointmentDetail reread the getter after this notification.
        notifyPropertyChanged(BR.appointmentDetail);
    }

    /**
     * On success the bindable detail is replaced; errors and failures only clear loading, leaving
     * the earlier detail shown.
     */
    public void download(String bookingId) {
        setLoading(true);
        Call<HomeCareBookingResponse> call = RetrofitClient.getAPIInterface().homeCaredAppointmentConfirmationDetails(bookingId);
        request = new RetrofitRequest<>(call, new ResponseListener<HomeCareBookingResponse>() {
            @Override
            public void onResponse(HomeCareBookingResponse response, Headers headers) {
                setLoading(false);
                setAppointmentDetail(new HomeCareAppointmentDetail(response));
            }

            @Override
            public void onError(int errorCode, Errors errors) {
                setLoading(false);
            }

            @Override
            public void onFailure(Throwable error) {
                setLoading(false);
            }
        });
        request.enqueue();
    }

    public MutableLiveData<Pagination> getPatientDocumentPagination() {
        return patientDocumentPagination;
    }

    /**
     * Sends one batched request holding one reading per entry in vitalDataRequests, each paired
     * with that entry's date.
     */
    public void uploadvitalNewAccu(String tempreture, String sp02, String bp_rating1, String bp_rating_second, String pluse_rating, String patientId, String is_insulin, String heart_rate, String height, String weight, String bmi, HashSet<VitalDataRequest> vitalDataRequests) {
        Call<Response> call = null;
        ArrayList<MultiReading> multiReadings = new ArrayList<>();
        ArrayList<String> dates = new ArrayList<>();
        // A null or empty set leaves call null, so the method returns before setting loading or
        // sending anything; the flag is raised only inside this branch.
        if (vitalDataRequests != null && vitalDataRequests.size() > 0) {
            StoreOrSaveMuliVitalRequest addVitalData = new StoreOrSaveMuliVitalRequest();
            addVitalData.setPatient_id(patientId);
            addVitalData.setSource("patient-accucheck");
            addVitalData.setMulti(true);
            // Per-entry values come from each VitalDataRequest, and the scalar arguments are
            // repeated in every reading. Readings and dates are added in the same pass, so
            // dates[i] belongs to reading i. For example, two entries give two readings and two
            // dates, in the set's iteration order rather than insertion order.
            for (Object v : vitalDataRequests.toArray()) {
                MultiReading multiReading = new MultiReading();
                multiReading.setV008(heart_rate);
                multiReading.setV001(height);
                multiReading.setV002(weight);
                multiReading.setV003(bmi);
                multiReading.setV004(tempreture);
                multiReading.setV005(bp_rating_second);
                multiReading.setV006(bp_rating1);
                multiReading.setV007(sp02);
                multiReading.setV009(pluse_rating);
                multiReading.setV010(((VitalDataRequest) v).getV010());
                multiReading.setV011(((VitalDataRequest) v).getV011());
                multiReading.setV013(((VitalDataRequest) v).getV013());
                multiReading.setIs_insulin(is_insulin);
                multiReading.setV014(((VitalDataRequest) v).getV014());
                multiReadings.add(multiReading);
                dates.add(((VitalDataRequest) v).getDate());
            }
            addVitalData.setVitals_data(multiReadings);
            addVitalData.setVital_date(dates);
            // Raised just before the call is built and lowered again in each of the three
            // callbacks below.
            Constants.EMR_TOKEN_CHECK_FOR_MASKED_API = true;
            call = RetrofitClient.getAPIInterface().addStoreMultiVital(Secrets.INSTANCE.addStoreMultiVitalEndpoint(3), addVitalData);
        }
        if (call == null)
            return;
        setLoading(true);
        request = new RetrofitRequest<>(call, new ResponseListener<Response>() {
            @Override
            public void onResponse(Response response, Headers headers) {
                Constants.EMR_TOKEN_CHECK_FOR_MASKED_API = false;
                setLoading(false);
                // Only a success reaches uploadVitalNewAccu. onError just clears loading, while
                // onFailure also passes the throwable's message, possibly null, to
                // vitalCancelledFailedAccu.
                homeVitalListener.uploadVitalNewAccu(response);
            }

            @Override
            public void onError(int errorCode, Errors errors) {
                Constants.EMR_TOKEN_CHECK_FOR_MASKED_API = false;
                setLoading(false);
            }

            @Override
            public void onFailure(Throwable error) {
                Constants.EMR_TOKEN_CHECK_FOR_MASKED_API = false;
                Log.e("ErrorX", String.valueOf(error.getMessage()));
                homeVitalListener.vitalCancelledFailedAccu(error.getMessage());
                setLoading(false);
            }
        });
        request.enqueue();
    }

    //fetches the patient's Accu-Chek vital records and parses them into FetchPreviousRecordsModel
    public void getAccuChekPreviousRecords(String value, Boolean isHomecare) {
        // This flag is cleared when the call ends or does not start.
        Constants.IS_EMR_API_CALL = true;
        setLoading(true);
        // Without a login or an account, the flag and loading are reset and nothing is sent;
        // requireNonNull throws if a logged-in session is null.
        if (!SessionManager.getInstance().isLoggedIn() || Objects.requireNonNull(SessionManager.getInstance().getSession()).getAccount() == null) {
            Constants.IS_EMR_API_CALL = false;
            setLoading(false);
            return;
        }
        // value must parse as an int, and parsing drops leading zeros: "0042" becomes 42, so the
        // URL ends in "/42/vitals". A non-numeric value throws NumberFormatException before any
        // request is made.
        int userIdAsInt = Integer.parseInt(value);
        String url = Secrets.INSTANCE.getAllAccucheckDataEndpoint(3) + "/" + userIdAsInt + "/vitals";
        Call<JsonElement> jsonElementCall = RetrofitClient.getAPIInterface().getAllAccucheckData(url, "patient-accucheck");
        request = new RetrofitRequest<>(jsonElementCall, new ResponseListener<JsonElement>() {
            @Override
            public void onResponse(JsonElement response, Headers headers) {
                // Non-home-care fetches stop loading at once. Home-care keeps loading on while
                // pages remain: pageCount 1 with total_pages 3 gives true, and pageCount 3 gives
                // false. With no pagination value, loading stays as it was.
                if (!isHomecare) {
                    setLoading(false);
                } else {
                    if (getPatientDocumentPagination().getValue() != null)
                        setLoading(pageCount < getPatientDocumentPagination().getValue().getTotal_pages());
                }
                isPreviousRecordLoading = true;
                Gson gson = new Gson();
                // The parsed model must carry a data object, since getData is dereferenced for
                // each value posted below.
                FetchPreviousRecordsModel fetchPreviousRecordsModel = gson.fromJson(response, FetchPreviousRecordsModel.class);
                // postValue hands the update to the main thread, whichever thread runs this
                // callback.
                previousOPDMRVitalMLD.postValue(fetchPreviousRecordsModel.getData().getDetail());
                previousOPDMRVitalPagination.postValue(fetchPreviousRecordsModel.getData().getPagination());
                vitalPreviousRecordResponseData.postValue(fetchPreviousRecordsModel.getData().getDetail());
                // Posted only when the constant list exists and is non-empty, so an empty list
                // keeps the previous value.
                if (fetchPreviousRecordsModel.getData().getConstant() != null && fetchPreviousRecordsModel.getData().getConstant().getVitalsDetails() != null) {
                    if (fetchPreviousRecordsModel.getData().getConstant().getVitalsDetails().size() > 0) {
                        vitalDetailsData.postValue(fetchPreviousRecordsModel.getData().getConstant().getVitalsDetails());
                    }
                }
                Constants.IS_EMR_API_CALL = false;
            }

            @Override
            public void onError(int errorCode, Errors errors) {
                Constants.IS_EMR_API_CALL = false;
                setLoading(false);
            }

            @Override
            public void onFailure(Throwable error) {
                Constants.IS_EMR_API_CALL = false;
                setLoading(false);
            }
        });
        request.enqueue();
    }

    /**
     * With no documents, the text and vitals go through getHomeCareUploadPresc alone. Otherwise a
     * multipart array is built, remote files are downloaded first, and everything is sent through
     * uploadAppointmentDocuments.
     */
    public void uploadDocument(String text, String bookingId, List<HomeCareBookingResponse.HomeCarePatientDocument> paths, String temp, String spo, String bp, String pluse, String rbs, String temp_type, String vitial_id, String patient_id) {
        if (paths == null || paths.size() <= 0) {
            Call<HomeCareBookingResponse> call = RetrofitClient.getAPIInterface().getHomeCareUploadPresc(bookingId, text, temp, spo,
                    bp, pluse, rbs, temp_type, vitial_id, patient_id);
            setLoading(true);
            request = new RetrofitRequest<>(call, new ResponseListener<HomeCareBookingResponse>() {
                @Override
                public void onResponse(HomeCareBookingResponse response, Headers headers) {
                    setLoading(false);
                    appointmentDetailsListener.uploadDocument(response);
                    setAppointmentDetail(new HomeCareAppointmentDetail(response));
                }

                @Override
                public void onError(int errorCode, Errors errors) {
                    setLoading(false);
                    // The toast shows the server's error message, then the listener is told the
                    // upload failed.
                    Toast.makeText(context, errors.getError().getMessage(), Toast.LENGTH_LONG).show();
                    appointmentDetailsListener.appointmentCancelledFailed();
                }

                @Override
                public void onFailure(Throwable error) {
                    Log.e("ErrorX", String.valueOf(error.getMessage()));
                    appointmentDetailsListener.appointmentCancelledFailed();
                    setLoading(false);
                }
            });
            request.enqueue();
        } else {
            // The array is sized for every document. Local files fill slots from 0 in list order,
            // and URLs are set aside for download. For example, [local A, remote B, local C] puts
            // A in slot 0 and C in slot 1, leaving finalIndex 2 for B.
            MultipartBody.Part[] multipartBody = new MultipartBody.Part[paths.size()];
            int i = 0;
            final int finalIndex;
            List<String> downloadablePaths = new ArrayList<>();
            for (HomeCareBookingResponse.HomeCarePatientDocument homeCarePatientDocument : paths) {
                // Entries beginning with "http" are treated as remote and skipped here.
                if (homeCarePatientDocument.getFile().startsWith("http") || homeCarePatientDocument.getFile().startsWith("https")) {
                    downloadablePaths.add(homeCarePatientDocument.getFile());
                    continue;
                }
                File file = new File(homeCarePatientDocument.getFile());
                multipartBody[i] = getMultipart(file);
                i++;
            }
            // A final copy of the local count, so the anonymous observer below can read where
            // remote slots start.
            finalIndex = i;
            // When every document is local, no download is needed and the upload starts at once.
            if (downloadablePaths.isEmpty()) {
                uploadAppointmentDocuments(bookingId, multipartBody, text, temp, spo, bp, pluse, rbs, temp_type, vitial_id, patient_id);
            } else {
                DownloadRepository repository = new DownloadRepository(context);
                repository.downloadFilesFromList(downloadablePaths, new Observer<List<File>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<File> files) {
                        // remote files are appended after the local ones
                        int index = finalIndex;
                        for (File file : files) {
                            multipartBody[index] = getMultipart(file);
                            index++;
                        }
                        // The upload is sent from onNext with the filled array, once the
                        // downloaded files have been placed after the local ones.
                        uploadAppointmentDocuments(bookingId, multipartBody, text, temp, spo, bp, pluse, rbs, temp_type, vitial_id, patient_id);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A download error stops the whole upload: loading is cleared, the message
                        // is shown and the listener hears of the failure.
                        setLoading(false);
                        Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
                        appointmentDetailsListener.appointmentCancelledFailed();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }
        }
    }

    //method to get correction dose
    public void getCorrectionDose(int patientId) {
        setLoading(true);
        // Built from the endpoint, the patient id and fixed query values; patientId 15 gives
        // ".../15?hospital_group_id=3&group_id=3".
        String url = Secrets.INSTANCE.getCorrectionDoseEndpoint(3) + "/" + patientId +
                "?hospital_group_id=" + 3 +
                "&group_id=" + 3;

        Call<CorrectionDoseResponse> correctionDoseResponseCall = RetrofitClient.getAPIInterface().getCorrectionDose(url);
        request = new RetrofitRequest<>(correctionDoseResponseCall, new ResponseListener<CorrectionDoseResponse>() {
            @Override
            public void onResponse(CorrectionDoseResponse response, Headers headers) {
                // Errors and failures only clear loading, so observers keep the previous list.
                correctionDoseResponse.postValue(response.getData().getDetails());
                setLoading(false);
            }

            @Override
            public void onError(int errorCode, Errors errors) {
                setLoading(false);
            }

            @Override
            public void onFailure(Throwable error) {
                setLoading(false);
            }
        });
        request.enqueue();
    }

    public MutableLiveData<List<DetailsItem>> getCorrectionDoseResponse() {
        return correctionDoseResponse;
    }

    private MultipartBody.Part getMultipart(File file) {
        RequestBody requestBody = RequestBody.create(file, MediaType.parse("*/*"));
        return MultipartBody.Part.createFormData("file_upload[]", file.getName(), requestBody);
    }

    /**
     * Shared by both upload branches of uploadDocument. On success the listener is told first,
     * then the bindable detail is rebuilt from the same response.
     */
    private void uploadAppointmentDocuments(String bookingId, MultipartBody.Part[] multipartBody, String text, String temp, String spo, String bp, String pluse, String rbs, String temp_type, String vitial_id, String patient_id) {
        Call<HomeCareBookingResponse> call = RetrofitClient.getAPIInterface().homeCareAppointmentDetails(bookingId, multipartBody, text, temp, spo,
                bp, pluse, rbs, temp_type, vitial_id, patient_id, "3", "3");
        request = new RetrofitRequest<>(call, new ResponseListener<HomeCareBookingResponse>() {
            @Override
            public void onResponse(HomeCareBookingResponse response, Headers headers) {
                setLoading(false);
                appointmentDetailsListener.uploadDocument(response);
                setAppointmentDetail(new HomeCareAppointmentDetail(response));
            }

            @Override
            public void onError(int errorCode, Errors errors) {
                setLoading(false);
                Toast.makeText(context, errors.getError().getMessage(), Toast.LENGTH_LONG).show();
                appointmentDetailsListener.appointmentCancelledFailed();
            }

            @Override
            public void onFailure(Throwable error) {
                appointmentDetailsListener.appointmentCancelledFailed();
                setLoading(false);
            }
        });
        request.enqueue();
    }

    public MutableLiveData<List<VitalSignItem>> getVitalDetailsData() {
        return vitalDetailsData;
    }

    /**
     * Sends a single reading for one date and booking, with source "patient", in contrast to the
     * batched uploadvitalNewAccu.
     */
    public void uploadvitalNew(String tempreture, String sp02, String bp_rating1, String bp_rating_second, String pluse_rating, String bloodSugar, String patient_id, String random, String fasting, String post_prandial, String is_insulin, String heart_rate, String height, String weight, String bmi, String quantity, String date, String booking_id) {
        StoreOrSaveVitalRequest addVitalData = new StoreOrSaveVitalRequest();
        addVitalData.setPatient_id(patient_id);
        addVitalData.setSource("patient");
        addVitalData.setVital_date(date);
        addVitalData.setBooking_id(booking_id);
        VitalDataRequest vitalDataRequest = new VitalDataRequest();
        // Any value other than "false", ignoring case, counts as insulin: "FALSE" gives false,
        // "yes" gives true, and null throws NullPointerException.
        boolean isInsulin = !is_insulin.equalsIgnoreCase("false");
        vitalDataRequest.setV008(heart_rate);
        vitalDataRequest.setV002(weight);
        vitalDataRequest.setV004(tempreture);
        vitalDataRequest.setV005(bp_rating_second);
        vitalDataRequest.setV006(bp_rating1);
        vitalDataRequest.setV007(sp02);
        vitalDataRequest.setV009(pluse_rating);
        vitalDataRequest.setV010(fasting);
        vitalDataRequest.setV011(post_prandial);
        vitalDataRequest.setV013(random);
        vitalDataRequest.setIs_insulin(isInsulin);
        vitalDataRequest.setV014(quantity);
        addVitalData.setVitals_data(vitalDataRequest);
        // Uses the same endpoint helper as the batched upload; only the request body differs.
        String url = Secrets.INSTANCE.addStoreMultiVitalEndpoint(3);
        // Raised before sending and lowered again in each callback below.
        Constants.EMR_TOKEN_CHECK_FOR_MASKED_API = true;
        Call<Response> vitalCall = RetrofitClient.getAPIInterface().addStoreVital(url, addVitalData);
        setLoading(true);
        request = new RetrofitRequest<>(vitalCall, new ResponseListener<Response>() {
            @Override
            public void onResponse(Response response, Headers headers) {
                Constants.EMR_TOKEN_CHECK_FOR_MASKED_API = false;
                setLoading(false);
                homeVitalListener.uploadVitalNew(response);
            }

            @Override
            public void onError(int errorCode, Errors errors) {
                Constants.EMR_TOKEN_CHECK_FOR_MASKED_API = false;
                setLoading(false);
            }

            @Override
            public void onFailure(Throwable error) {
                Constants.EMR_TOKEN_CHECK_FOR_MASKED_API = false;
                // Only onFailure reports to the listener; onError just clears loading.
                homeVitalListener.vitalCancelledFailed(error.getMessage());
                setLoading(false);
            }
        });
        request.enqueue();
    }

    /**
     * Returns the record detail as read-only LiveData, so observers cannot post to it.
     */
    public LiveData<PreviousRecordDetail> getData() {
        return vitalPreviousRecordResponseData;
    }

    /**
     * This class calls only the no-argument appointmentCancelledFailed and uploadDocument.
     */
    public interface AppointmentDetailsListener {
        void appointmentCancelledFailed(String errorMsg);

        void appointmentCancelledFailed();

        void deleteDocument(HomeCareBookingResponse homeCareBookingResponse);

        void uploadDocument(HomeCareBookingResponse homeCareBookingResponse);
    }

    /**
     * Implemented by the owner of this view model. The upload methods report success through
     * uploadVitalNewAccu or uploadVitalNew, and transport failures through the matching
     * cancelled-failed method.
     */
    public interface VitalListeners {
        void getVitalPrefrence(VitalPrefrenceResponse vitalPrefrenceResponse, boolean canBackVital);

        void uploadVitalNewAccu(Response response);

        void vitalCancelledFailed(String errorMsg);

        void vitalCancelledFailedAccu(String errorMsg);

        void uploadVitalNew(Response response);
    }
}
