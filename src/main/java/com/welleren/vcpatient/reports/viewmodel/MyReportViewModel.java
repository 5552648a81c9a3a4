/*
 * Loads a patient's reports from the server and publishes the outcome through LiveData that a
 * screen observes. callMyReportsAPI fetches ReportModel items by hospital, type, page and date
 * range into reportsMDL. callMyReportsAPINew sends a request body and publishes ReportDataModel
 * items into reportsMDLNew. Both show progress before sending, clear it in every callback, and set
 * isNoDataFound on error, failure or an empty result. Every update uses postValue, so the
 * callbacks may run on any thread.
 */
package com.welleren.vcpatient.reports.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.welleren.vcpatient.Secrets;
import com.welleren.vcpatient.account.viewmodel.DependentListViewModel;
import com.welleren.vcpatient.callbacks.Request;
import com.welleren.vcpatient.callbacks.ResponseListener;
import com.welleren.vcpatient.configuration.model.Pagination;
import com.welleren.vcpatient.reports.model.MyReportResponse;
import com.welleren.vcpatient.reports.model.MyReportsDataResponse;
import com.welleren.vcpatient.reports.model.ReportDataModel;
import com.welleren.vcpatient.reports.model.ReportModel;
import com.welleren.vcpatient.reports.model.ReportRequestModel;
import com.welleren.vcpatient.utils.Log;
import com.welleren.vcpatient.utils.retrofit.Errors;
import com.welleren.vcpatient.utils.retrofit.RetrofitClient;
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Headers;

import retrofit2.Call;

public class MyReportViewModel extends DependentListViewModel {

    private MutableLiveData<List<ReportModel>> reportsMDL = new MutableLiveData<>();
    private MutableLiveData<List<ReportDataModel>> reportsMDLNew = new MutableLiveData<>();

    private MutableLiveData<Boolean> isProgress = new MutableLiveData<>();
    private MutableLiveData<Boolean> isNoDataFound = new MutableLiveData<>();
    private MutableLiveData<Pagination> setPagination = new MutableLiveData<>();
    /**
     * Holds the most recently started request; each call overwrites it.
     */
    private Request request;

    public MyReportViewModel(String _userId) {
        super(_userId);
    }

    public MutableLiveData<Boolean> getIsProgress() {
        return isProgress;
    }

    public MutableLiveData<Boolean> getIsNoDataFound() {
        return isNoDataFound;
    }

    public MutableLiveData<Pagination> getPagination() {
        return setPagination;
    }

    public MutableLiveData<List<ReportModel>> getReportsMDL() {
        return reportsMDL;
    }

    public MutableLiveData<List<ReportDataModel>> getReportsMDLNew() {
        return reportsMDLNew;
    }

    /**
     * pageCount is passed straight to the API as the page to fetch; this method does not track or
     * advance pages itself.
     */
    public void callMyReportsAPI(int hospitalId, String reportType, int pageCount, String startDate, String endDate) {
        isProgress.postValue(true);
        Call<MyReportResponse> call = null;

        call = RetrofitClient.getAPIInterface().callMyReportApi(startDate, endDate, reportType, hospitalId, pageCount);

        request = new RetrofitRequest<MyReportResponse>(call, new ResponseListener<MyReportResponse>() {
            @Override
            public void onResponse(MyReportResponse response, Headers headers) {
                isProgress.postValue(false);
                if (response != null) {
                    // A null array is logged as zero and handled the same as an empty one.
                    ReportModel[] list = response.getAppoinements();
                    Log.e("callMyReportsAPI", "" + (list == null ? 0 : list.length));
                    if (list != null && list.length > 0) {
                        isNoDataFound.postValue(false);
                        // Wrapping the array in a new ArrayList gives observers a resizable list
                        // instead of the fixed-size view from Arrays.asList.
                        ArrayList<ReportModel> _orderMDL = new ArrayList<ReportModel>(Arrays.asList(list));
                        reportsMDL.postValue(_orderMDL);
                    } else {
                        isNoDataFound.postValue(true);
                    }


                } else {
                    isNoDataFound.postValue(true);
                }

            }

            @Override
            public void onError(int error_code, Errors errors) {
                isProgress.postValue(false);
                isNoDataFound.postValue(true);
            }

            @Override
            public void onFailure(Throwable t) {
                isProgress.postValue(false);
                isNoDataFound.postValue(true);
            }
        });

        request.enqueue();
    }


    /**
     * A request with no registration id never reaches the network: it at once publishes an empty
     * list and the no-data flag, and clears the inherited loading state.
     */
    public void callMyReportsAPINew(ReportRequestModel obj) {
        if (obj.getRegistrationId() == null) {
            reportsMDLNew.postValue(new ArrayList<>());
            isNoDataFound.postValue(true);
            setLoading(false);
            return;
        } else {
            isProgress.postValue(true);
            setLoading(true);
        }

        // The endpoint URL comes from the Secrets holder and is passed to getReports along with
        // the request body.
        String url = Secrets.INSTANCE.getReportsEndpoint(3);

        Call<MyReportsDataResponse> call = RetrofitClient.getAPIInterface().getReports(url, obj);

        request = new RetrofitRequest<MyReportsDataResponse>(call, new ResponseListener<MyReportsDataResponse>() {
            @Override
            public void onResponse(MyReportsDataResponse response, Headers headers) {
                isProgress.postValue(false);
                setLoading(false);
                // Data is published only when the response and its list are non-null and
                // non-empty; otherwise reportsMDLNew keeps its last value and only the no-data
                // flag is set.
                if (response != null && response.getData() != null && !response.getData().isEmpty()) {
                    isNoDataFound.postValue(false);
                    reportsMDLNew.postValue(response.getData());
                } else {
                    isNoDataFound.postValue(true);
                }

            }

            @Override
            public void onError(int error_code, Errors errors) {
                // The error code and details are dropped; the screen only learns that no data is
                // available.
                isProgress.postValue(false);
                isNoDataFound.postValue(true);
                setLoading(false);
            }

            @Override
            public void onFailure(Throwable t) {
                isProgress.postValue(false);
                isNoDataFound.postValue(true);
                setLoading(false);
            }
        });

        request.enqueue();
    }
}
