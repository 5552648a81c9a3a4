/*
 * Loads notifications page by page and keeps the single list the adapter displays, reporting each
 * change to the ViewModelListener so the RecyclerView can be notified. download fetches the first
 * page from the fixed path. downloadMore follows the previous request's next URI behind a
 * temporary footer row. refresh cancels any pending request and replaces the list with a fresh
 * first page. Each of these replaces request, so retry and clear act on the most recent one.
 * download must run before downloadMore or retry, since both dereference request without a null
 * check.
 */
package com.welleren.vcpatient.notification.viewmodel;

import androidx.databinding.Bindable;

import com.welleren.vcpatient.BR;
import com.welleren.vcpatient.callbacks.PaginationListener;
import com.welleren.vcpatient.callbacks.Request;
import com.welleren.vcpatient.callbacks.ResponseListener;
import com.welleren.vcpatient.configuration.viewmodel.ListViewModel;
import com.welleren.vcpatient.notification.model.Notification;
import com.welleren.vcpatient.notification.model.Notifications;
import com.welleren.vcpatient.utils.retrofit.Errors;
import com.welleren.vcpatient.utils.retrofit.RetrofitClient;
import com.welleren.vcpatient.utils.retrofit.RetrofitListRequest;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

import retrofit2.Call;

public class NotificationListViewModel extends ListViewModel {

    /**
     * A relative path, used for the first page in both download and refresh.
     */
    private final String URL = "patients/notifications";

    private Request request;
    private final List<Notification> notificationsList = new ArrayList<>();
    private final ViewModelListener viewModelListener;
    private boolean empty;

    private Notification footer;

    public NotificationListViewModel(ViewModelListener viewModelListener) {

        this.viewModelListener = viewModelListener;

    }

    @Override
    public void download() {
        setLoading(true);

        Call<Notifications> call = RetrofitClient.getAPIInterface().getNotifications(URL, "3","3");
        request = new RetrofitListRequest<>(call, new ResponseListener<Notifications>() {

            @Override
            public void onResponse(Notifications body, Headers headers) {
                setLoading(false);
                // An empty first page only raises the empty flag. A server error just stops
                // loading, while a transport failure also offers retry.
                if (body.getNotifications().size() > 0) {
                    addNotifications(body.getNotifications());
                } else setEmpty(true);
            }

            @Override
            public void onError(int code, Errors errors) {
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

    @Override
    public void downloadMore() {
        // Returns once the previous request reports no further page.
        if (!request.canLoadMore()) return;
        // The footer is appended before the call so a spinner shows at the end of the list; every
        // outcome removes it.
        addFooter();
        Call<Notifications> call = RetrofitClient.getAPIInterface().getNotifications(request.getNextUri(),"3","3");
        request = new RetrofitListRequest<>(call, new ResponseListener<Notifications>() {

            @Override
            public void onResponse(Notifications body, Headers headers) {
                removeFooter();
                // There is no empty check here; an empty page reaches onItemsModified with a total
                // of 0.
                addNotifications(body.getNotifications());
            }

            @Override
            public void onError(int code, Errors errors) {
                removeFooter();
            }

            @Override
            public void onFailure(Throwable t) {
                removeFooter();
            }
        });
        request.enqueue();
    }


    public void refresh() {
        if (request != null) {
            request.cancel();
        }
        Call<Notifications> call = RetrofitClient.getAPIInterface().getNotifications(URL,"3","3");
        request = new RetrofitListRequest<>(call, new ResponseListener<Notifications>() {

            @Override
            public void onResponse(Notifications body, Headers headers) {
                 // An empty refreshed page leaves the old list in place. With 25 rows shown and 10
                 // returned, rows 0 to 24 are reported removed and the 10 new ones are inserted at
                 // offset 0.
                 if (body.getNotifications().size() > 0) {
                    int size = notificationsList.size();
                    notificationsList.clear();
                    viewModelListener.onItemRangeRemoved(0, size);
                    addNotifications(body.getNotifications());
                }
                // The swipe indicator is switched off on every outcome.
                viewModelListener.setSwipeRefresh(false);
            }

            @Override
            public void onError(int code, Errors errors) {
                viewModelListener.setSwipeRefresh(false);
            }

            @Override
            public void onFailure(Throwable t) {
                viewModelListener.setSwipeRefresh(false);
            }

        });
        request.enqueue();
    }

    @Bindable
    public boolean isEmpty() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
        notifyPropertyChanged(BR.empty);
    }

    private void addFooter() {
        // The footer is created once and reused, so the same instance is appended and later
        // removed.
        if (footer == null) {
            footer = new Notification();
            footer.setType(1);
        }
        notificationsList.add(footer);
        viewModelListener.onItemAdded(footer, notificationsList.size() - 1);
    }

    private void removeFooter() {
        if (notificationsList.remove(footer)) {
            // The footer was last, so the size after removal equals its old index: an 11-item list
            // with the footer at index 10 reports index 10.
            viewModelListener.onItemRemoved(footer, notificationsList.size());
        }
    }

    private void addNotifications(List<Notification> notifications) {
        // The size before adding is the index of the first new row: with 10 present and 5
        // arriving, it reports offset 10 and total 5.
        int size = notificationsList.size();
        notificationsList.addAll(notifications);
        viewModelListener.onItemsModified(notificationsList, size, notifications.size());
    }

    @Override
    public void retry() {
        super.retry();
        // Retry is delegated to whichever request was built last.
        request.retry();
    }

    @Override
    public void clear() {
        // Only cancels; the list and footer are left as they are.
        if (request != null) {
            request.cancel();
        }
    }

    public interface ViewModelListener extends PaginationListener<Notification> {
        void setSwipeRefresh(boolean status);
    }
}
