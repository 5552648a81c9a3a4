/*
 * Loads a user's diagnosis appointments page by page through Retrofit into one list, and the UI
 * mirrors that list through ViewModelListener callbacks. download fetches the first page, and
 * downloadMore follows the latest request's next-page URI while a footer row marks the loading.
 * refresh refetches the first page and replaces the list. Each of these stores its call in the
 * shared request field, so retry and clear act on whichever started last, and download must run
 * before downloadMore or retry.
 */
package com.welleren.vcpatient.myBookings.viewModel;

import androidx.databinding.Bindable;

import com.welleren.vcpatient.BR;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.callbacks.PaginationListener;
import com.welleren.vcpatient.callbacks.Request;
import com.welleren.vcpatient.callbacks.ResponseListener;
import com.welleren.vcpatient.configuration.viewmodel.ListViewModel;
import com.welleren.vcpatient.diagnostics.model.DiagnoiseAppointment;
import com.welleren.vcpatient.myBookings.model.DiagnosisResponse;
import com.welleren.vcpatient.utils.DateUtils;
import com.welleren.vcpatient.utils.retrofit.Errors;
import com.welleren.vcpatient.utils.retrofit.RetrofitClient;
import com.welleren.vcpatient.utils.retrofit.RetrofitListRequest;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

import retrofit2.Call;

/**
 * ViewModel to download all the appointments
 */

public class DiagnosisViewModel extends ListViewModel {


    /**
     * Holds the real appointments, plus the footer item while a next page loads. The list indices
     * passed to the listener refer to this list.
     */
    private final List<DiagnoiseAppointment> appointments = new ArrayList<>();
    private final String uri;
    private final User user;
    private boolean empty;
    private Request request;
    /**
     * A single sentinel with type 1, created once and reused as the loading row for every page.
     */
    private DiagnoiseAppointment footer;
    private final ViewModelListener viewModelListener;

    public DiagnosisViewModel(String uri, User user, ViewModelListener viewModelListener) {
        this.viewModelListener = viewModelListener;
        this.uri = uri;
        this.user = user;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void download() {
        setLoading(true);
        // Non-dependent users make the ternary yield null, and String.valueOf turns that into the
        // text "null".
        Call<DiagnosisResponse> call = RetrofitClient.getAPIInterface().downloadLalpathAppointments(uri, String
                .valueOf(user.isDependent() ? user.getId() : null));
        request = new RetrofitListRequest<>(call, new ResponseListener<DiagnosisResponse>() {
            @Override
            public void onResponse(DiagnosisResponse response, Headers headers) {
                setLoading(false);
                // An empty first page only sets the empty flag. A non-empty page is appended to
                // whatever the list already holds, without clearing it.
                if (response.getDiagnoiseAppointments().size() != 0) {
                    addAppointments(response.getDiagnoiseAppointments());
                    viewModelListener.getData();
                } else {
                    setEmpty(true);
                }
            }

            @Override
            public void onError(int statusCode, Errors errors) {
                // A server error only stops loading. Unlike onFailure below, it does not enable
                // retry.
                setLoading(false);
            }

            @Override
            public void onFailure(Throwable t) {
                setLoading(false);
                setRetry(true);
            }
        });
        request.enqueue();
    }

    /**
     * Appends the footer at the end and reports its index: with 10 items already present, it is
     * reported at index 10.
     */
    public void addFooter() {
        if (footer == null) {
            footer = new DiagnoiseAppointment();
            footer.setType(1);
        }
        appointments.add(footer);
        viewModelListener.onItemAdded(footer, appointments.size() - 1);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void downloadMore() {
        // The request from the previous page decides this, so download must already have run, or
        // request is null.
        if (!request.canLoadMore()) return;
        addFooter();
        // getNextUri is read from the old request before the field is replaced by the new one.
        Call<DiagnosisResponse> call = RetrofitClient.getAPIInterface().downloadLalpathAppointments(request.getNextUri(), String
                .valueOf(user.isDependent() ? user.getId() : null));
        request = new RetrofitListRequest<>(call, new ResponseListener<DiagnosisResponse>() {
            @Override
            public void onResponse(DiagnosisResponse response, Headers headers) {
                // The footer is removed first, so the new items are placed right after the last
                // real appointment and their indices match.
                removeFooter();
                addAppointments(response.getDiagnoiseAppointments());
            }

            @Override
            public void onError(int statusCode, Errors errors) {
                removeFooter();
            }

            @Override
            public void onFailure(Throwable t) {
                removeFooter();
            }
        });
        request.enqueue();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void retry() {
        // Re-issues the most recent request, which may be a first page, a next page, or a refresh.
        request.retry();
    }

    @Override
    public void clear() {
        if (request != null) request.cancel();
    }

    @Bindable
    public boolean isEmpty() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
        // Data binding id of the "empty" property
        notifyPropertyChanged(BR.empty);
    }

    /**
     * Sets each item's label as day, newline, short month. Dates containing a space are parsed
     * with the 12-hour time pattern, and all others as date only. A ParseException leaves the
     * label unset, but the item is still added.
     */
    private void addAppointments(List<DiagnoiseAppointment> list) {
        int oldSize = appointments.size();
        for (DiagnoiseAppointment diagnoiseAppointment : list) {
            try {
                if (diagnoiseAppointment.getDate().contains(" "))
                    diagnoiseAppointment.setDayAndMonth(DateUtils.getDate(diagnoiseAppointment.getDate(), "yyyy-MM-dd hh:mm:ss", "d\nMMM"));
                else
                    diagnoiseAppointment.setDayAndMonth(DateUtils.getDate(diagnoiseAppointment.getDate(), "yyyy-MM-dd", "d\nMMM"));

            } catch (ParseException e) {
                e.printStackTrace();
            }
            appointments.add(diagnoiseAppointment);
        }
        // Reports the inserted range: 20 existing items plus 10 new ones gives start 20 and count
        // 10.
        viewModelListener.onItemsModified(appointments, oldSize, list.size());
    }

    public void refresh() {
        // A next-page request still running is cancelled, so its answer can't land on the new list.
        if (request != null) {
            request.cancel();
        }
        // Neither the loading nor the retry state changes here. The swipe indicator is the only
        // progress signal.
        Call<DiagnosisResponse> call = RetrofitClient.getAPIInterface().downloadLalpathAppointments(uri, String
                .valueOf(user.isDependent() ? user.getId() : null));
        request = new RetrofitListRequest<>(call, new ResponseListener<DiagnosisResponse>() {
            @Override
            public void onResponse(DiagnosisResponse response, Headers headers) {
                // An empty response keeps the current list and the empty flag as they are.
                if (response.getDiagnoiseAppointments().size() != 0) {
                    setEmpty(false);
                    int oldSize = appointments.size();
                    // The list is cleared and the removal of the whole old range is reported
                    // before the new page is added, so the UI never sees the old and new items
                    // mixed.
                    appointments.clear();
                    viewModelListener.onItemRangeRemoved(0, oldSize);
                    addAppointments(response.getDiagnoiseAppointments());
                    viewModelListener.getData();
                }
                viewModelListener.setSwipeRefresh(false);
            }

            @Override
            public void onError(int statusCode, Errors errors) {
                viewModelListener.setSwipeRefresh(false);
            }

            @Override
            public void onFailure(Throwable t) {
                viewModelListener.setSwipeRefresh(false);
            }
        });
        request.enqueue();
    }

    private void removeFooter() {
        // This does nothing when no footer exists or the footer has already been removed. Because
        // the footer was last, the size after removal equals its former index.
        if (appointments.remove(footer)) {
            viewModelListener.onItemRemoved(footer, appointments.size());
        }
    }

    /**
     * Callbacks from this view model to the UI. Item-level change notifications come from
     * PaginationListener.
     */
    public interface ViewModelListener extends PaginationListener<DiagnoiseAppointment> {
        void setSwipeRefresh(boolean isLoading);

        void getData();

        void onError(String message);
    }
}
