/*
 * Loads a patient's earlier vital records, uploads a batch of diabetes readings, and walks every
 * page of hospital vital records one request after another. Each operation wraps a Retrofit call
 * in a RetrofitRequest and stores it in the shared request field, so clear and retry act on
 * whichever call was started last. Earlier records reach observers through LiveData. Upload
 * results go to VitalListener and each downloaded page to prevVitalListener, so the matching
 * setCallBack overload must be called before uploadvitalDiabetes or downloadMore, whose callbacks
 * use the listener directly. Global flags in Constants are raised before some calls and lowered in
 * their callbacks.
 */
package com.welleren.vcpatient.accuchek;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.welleren.vcpatient.Secrets;
import com.welleren.vcpatient.account.model.Response;
import com.welleren.vcpatient.account.session.SessionManager;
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
import com.welleren.vcpatient.vital.model.requestModel.MultiReading;
import com.welleren.vcpatient.vital.model.requestModel.StoreOrSaveMuliVitalRequest;
import com.welleren.vcpatient.vital.model.requestModel.VitalDiabtesRequest;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import okhttp3.Headers;

import retrofit2.Call;

public class AccuchekViewModel extends ViewModel {
    private VitalListener vitalListener;
    private prevVitalListener listener;
    /**
     * Holds the last request started by any method; it is replaced on every call, so cancel and
     * retry reach only the newest one.
     */
    private Request request;

    /**
     * Fed the same record detail as previousOPDMRVitalMLD on each successful response, and exposed
     * read-only through getData.
     */
    private MutableLiveData<PreviousRecordDetail> vitalPreviousRecordResponseData = new MutableLiveData<>();
    /**
     * Used only to log the upload body; parsing of earlier records creates its own Gson.
     */
    private final Gson gson = new Gson();
    /**
     * Page counter for downloadMore. It starts at 1 and is set back to 1 once a chain has passed
     * its last page, so a second chain on the same instance starts again from the first page.
     */
    private int PageCount = 1;
    /**
     * Compared with the total pages of patientDocumentPagination in homecare mode; this class
     * reads it but does not change it.
     */
    public int pageCount = 0;
    public boolean isPreviousRecordLoading = true;

    public void setCallBack(VitalListener vitalListener) {
        this.vitalListener = vitalListener;
    }
    public void setCallBack(prevVitalListener prevVitalListener) {
        this.listener = prevVitalListener;
    }
    /**
     * uploadVitalNew gets the server's response on success; vitalCancelledFailed gets the error
     * message on an error response or a transport failure.
     */
    public interface VitalListener {
        void uploadVitalNew(com.welleren.vcpatient.account.model.Response response);

        void vitalCancelledFailed(String errorMessageNew);
    }

    @Override
    public void retry() {
        super.retry();
        // Reruns the last stored request, which is set only once one of the request methods has
        // run.
        request.retry();
    }

    @Override
    public void clear() {
        // The null check covers a view model that never started a request.
        if (request != null)
            request.cancel();
    }

    public MutableLiveData<Pagination> getPatientDocumentPagination() {
        return patientDocumentPagination;
    }

    /**
     * Its total_pages decides, in homecare mode, whether loading stays on after earlier records
     * arrive.
     */
    private MutableLiveData<Pagination> patientDocumentPagination = new MutableLiveData<>();
    /**
     * Both receive values through postValue from each successful earlier-records response.
     */
    private MutableLiveData<PreviousRecordDetail> previousOPDMRVitalMLD = new MutableLiveData<>();
    private MutableLiveData<Pagination> previousOPDMRVitalPagination = new MutableLiveData<>();

    /**
     * Requests page 0 of a patient's earlier vitals and publishes the result through LiveData
     * rather than a listener.
     */
    public void getAccuChekPreviousRecords(String patientId, Boolean isHomecare) {
        try {
            // Global flag raised for this call; it is lowered only in onResponse, so an error or
            // failure leaves it set.
            Constants.IS_EMR_API_CALL = true;
            setLoading(true);
            // Stays empty when there is no session or account, and is then sent as is.
            String registrationNumber = "";
            if (SessionManager.getInstance().getSession() != null && SessionManager.getInstance().getSession().getAccount() != null) {
                registrationNumber = SessionManager.getInstance().getSession().getAccount().getRegistrationNo();
            }

            // Without a logged-in session holding an account, no call is made.
            if (SessionManager.getInstance().isLoggedIn() && SessionManager.getInstance().getSession() != null && SessionManager.getInstance().getSession().getAccount() != null) {
                // The patient id goes in the path, and the group ids are fixed query values.
                String Url = Secrets.INSTANCE.getAllVitalsEndpoint(3) + "/" + patientId + "/vitals?hospital_group_id=3&group_id=3";
                Call<JsonElement> request1 = RetrofitClient.getAPIInterface().getAllergiesHostoryMore(Url, 0, registrationNumber);
                request = new RetrofitRequest(request1, new ResponseListener<JsonElement>() {
                    @Override
                    public void onResponse(JsonElement response, Headers headers) {
                        // Outside homecare, loading ends here. In homecare it stays on while more
                        // pages remain: pageCount 0 with total_pages 2 keeps it true, and
                        // pageCount 2 with total_pages 2 turns it off. With no pagination value
                        // yet it is left unchanged.
                        if (!isHomecare) {
                            setLoading(false);
                        } else {
                            if (getPatientDocumentPagination().getValue() != null) {
                                setLoading(pageCount < getPatientDocumentPagination().getValue().getTotal_pages());
                            }
                        }
                        isPreviousRecordLoading = true;
                        // The JSON tree is mapped onto FetchPreviousRecordsModel, and its detail
                        // and pagination are posted with postValue, which may be called from any
                        // thread.
                        FetchPreviousRecordsModel columns = new Gson().fromJson(response, FetchPreviousRecordsModel.class);
                        previousOPDMRVitalMLD.postValue(columns.getData().getDetail());
                        previousOPDMRVitalPagination.postValue(columns.getData().getPagination());
                        vitalPreviousRecordResponseData.postValue(columns.getData().getDetail());
                        Constants.IS_EMR_API_CALL = false;
                    }

                    @Override
                    public void onError(int code, Errors error) {
                        setLoading(false);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        setLoading(false);
                    }
                });
                request.enqueue();
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends one MultiReading per entry in diabetesRequests. The form values and is_insulin are
     * copied into every reading, while V010, V011, V013, V014 and the date come from each entry.
     */
    public void uploadvitalDiabetes(String tempreture, String sp02, String bp_rating1, String bp_rating_second, String pluse_rating, String patienid,
                                    String is_insulin, String heart_rate, String height, String weight, String bmi, HashSet<VitalDiabtesRequest> diabetesRequests) {
        // Remains null when diabetesRequests is null or empty, and the method then returns before
        // touching loading or the listener.
        Call<Response> request1 = null;
        ArrayList<String> strings = new ArrayList<>();
        if (diabetesRequests != null && diabetesRequests.size() > 0) {
            StoreOrSaveMuliVitalRequest storeOrVitalDiabetesRequest = new StoreOrSaveMuliVitalRequest();
            ArrayList<MultiReading> multiReadingList = new ArrayList<>();
            // The patient id is the session account's registration number as a string.
            storeOrVitalDiabetesRequest.setPatient_id(String.valueOf(SessionManager.getInstance().getSession().getAccount().getRegistrationNo()));
            storeOrVitalDiabetesRequest.setSource("patient-accucheck");
            storeOrVitalDiabetesRequest.setMulti(true);

            // HashSet order is unspecified, but each pass adds one reading and its entry's date
            // together, so the i-th date in vital_date belongs to the i-th reading. Two entries
            // give two readings and two dates.
            Iterator<VitalDiabtesRequest> it = diabetesRequests.iterator();
            while (it.hasNext()) {
                MultiReading multiReading = new MultiReading();
                multiReading.setV008(heart_rate);//heart_rate
                multiReading.setV001(height);//height
                multiReading.setV002(weight);//weight
                multiReading.setV003(bmi);//bmi
                multiReading.setV004(tempreture);//tempreture
                multiReading.setV005(bp_rating_second);//bp_rating_second
                multiReading.setV006(bp_rating1);//bp_rating1
                multiReading.setV007(sp02);//sp02
                multiReading.setV009(pluse_rating);//pluse_rating

                VitalDiabtesRequest diabetesRequest = it.next();
                multiReading.setV010(diabetesRequest.getV010());
                multiReading.setV011(diabetesRequest.getV011());
                multiReading.setV013(diabetesRequest.getV013());

                multiReading.setIs_insulin(is_insulin);
                multiReading.setV014(diabetesRequest.getV014());
                multiReadingList.add(multiReading);
                strings.add(diabetesRequest.getDate());
            }
            storeOrVitalDiabetesRequest.setVitals_data(multiReadingList);
            storeOrVitalDiabetesRequest.setVital_date(strings);
            Log.d("checkForItemsadsds ", " " + gson.toJson(storeOrVitalDiabetesRequest));
            System.out.println("multiReadingList:" + multiReadingList);
            // Raised before the call and lowered in all three callbacks below.
            Constants.EMR_TOKEN_CHECK_FOR_MASKED_API = true;
            String Url = Secrets.INSTANCE.addStoreMultiVitalEndpoint(3);
            request1 = RetrofitClient.getAPIInterface().addStoreMultiVital(Url, storeOrVitalDiabetesRequest);
        }
        if (request1 == null) {
            return;
        }
        setLoading(true);
        request = new RetrofitRequest(request1, new ResponseListener<Response>() {
            @Override
            public void onResponse(Response response, Headers headers) {
                Constants.EMR_TOKEN_CHECK_FOR_MASKED_API = false;
                setLoading(false);
                // vitalListener must already be set through setCallBack, since all three outcomes
                // report to it.
                vitalListener.uploadVitalNew(response);
            }

            @Override
            public void onError(int code, Errors error) {
                Constants.EMR_TOKEN_CHECK_FOR_MASKED_API = false;
                setLoading(false);
                // The message comes from the parsed error body.
                vitalListener.vitalCancelledFailed(error.getError().getMessage());
            }

            @Override
            public void onFailure(Throwable t) {
                Constants.EMR_TOKEN_CHECK_FOR_MASKED_API = false;
                vitalListener.vitalCancelledFailed(t.getMessage());
                setLoading(false);
            }
        });

        request.enqueue();
    }

    public LiveData<PreviousRecordDetail> getData() {
        return vitalPreviousRecordResponseData;
    }


    /**
     * Fetches one page from nextUrl and, after reporting it, requests the next page itself, so a
     * single call walks the chain to the end. With total_pages 3, page 1 reports done false and
     * PageCount becomes 2, and page 2 does the same and makes it 3. Page 3 matches, reports done
     * true and ends loading, and PageCount becomes 4, which is past the total, so it resets to 1.
     */
    public void downloadMore(String nextUrl, String bookingid, String registrationNo) {
        // The registration number and two fixed values go with the booking id on each page
        // request.
        Call<TestVitals> request = RetrofitClient.getAPIInterface().previousRecordViewModelMore(nextUrl, bookingid, registrationNo, "3", "3");
        // Replacing this.request for each page lets retry rerun the page that failed.
        this.request = new RetrofitRequest<>(request, new ResponseListener<TestVitals>() {
            @Override
            public void onResponse(TestVitals response, Headers headers) {
                boolean done = false;
                // done is true only for the page whose number equals total_pages; loading is
                // switched off only there or on error or failure.
                if (PageCount == response.getPagination().getTotal_pages()) {
                    done = true;
                    setLoading(false);
                }

                listener.getHospitalVitalRespone(response, true, done);
                PageCount++;
                try {
                    if (PageCount <= response.getPagination().getTotal_pages()) {
                        downloadMore(response.getPagination().getLinks().getNext(), bookingid, registrationNo);
                    } else {
                        PageCount = 1;
                    }
                } catch (Exception e) {
                    // Any exception from reading the next link is printed and ends the chain.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, Errors error) {
                // On error or failure PageCount keeps its value, so a retried request continues
                // the same count; only failure also raises the retry flag.
                setLoading(false);
            }

            @Override
            public void onFailure(Throwable t) {
                setLoading(false);
                setRetry(true);
            }
        });
        this.request.enqueue();
    }


    /**
     * Receives each page; downloadMore always passes more as true, and done marks the last page.
     */
    public interface prevVitalListener {
        void getHospitalVitalRespone(TestVitals response, boolean more, boolean done);
    }
}
