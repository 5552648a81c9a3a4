/*
 * Keeps the user's package appointments in a list owned by this view model and reports list
 * insertions, removals and updates to a ViewModelListener so a recycler view can mirror them.
 * download fetches the first page, downloadMore appends the next page behind a footer placeholder
 * row, and refresh re-fetches the first page and replaces the whole list. Every network call is
 * stored in the single request field, so each new call replaces the request that retry, clear and
 * downloadMore later act on. A first page with fewer than five items immediately triggers
 * downloadMore.
 */
package com.welleren.vcpatient.preventive.viewmodel;

import android.widget.Toast;

import androidx.databinding.Bindable;

import com.welleren.vcpatient.BR;
import com.welleren.vcpatient.SelviLinApplication;
import com.welleren.vcpatient.account.model.Response;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.callbacks.PaginationListener;
import com.welleren.vcpatient.callbacks.Request;
import com.welleren.vcpatient.callbacks.ResponseListener;
import com.welleren.vcpatient.configuration.model.Reason;
import com.welleren.vcpatient.configuration.model.Recycler;
import com.welleren.vcpatient.configuration.viewmodel.ListViewModel;
import com.welleren.vcpatient.preventive.model.Package;
import com.welleren.vcpatient.preventive.model.Packages;
import com.welleren.vcpatient.utils.DateUtils;
import com.welleren.vcpatient.utils.Log;
import com.welleren.vcpatient.utils.retrofit.Errors;
import com.welleren.vcpatient.utils.retrofit.RetrofitClient;
import com.welleren.vcpatient.utils.retrofit.RetrofitListRequest;
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

import retrofit2.Call;

public class UpcomingPackageViewModel extends ListViewModel {

    private final ViewModelListener viewModelListener;
    private final User user;
    private String uri;
    private boolean empty;

    private List<Package> appointments = new ArrayList<>();
    private Request request;
    private Package footer;

    public UpcomingPackageViewModel(String uri, User user, ViewModelListener viewModelListener) {
        this.viewModelListener = viewModelListener;
        this.uri = uri;
        this.user = user;
    }


    @Override
    public void download() {
        setLoading(true);
        Log.e("uri", "uri" + uri);

        uri="/tests/appointments?type=all";

        // The user's id is sent only when the user is a dependent.
        Call<Packages> packageCall = RetrofitClient.getAPIInterface().downloadTestPackages(String.valueOf(user.isDependent() ? user.getId() : null));

        request = new RetrofitListRequest<>(packageCall, new ResponseListener<Packages>() {
            @Override
            public void onResponse(Packages response, Headers headers) {
                setLoading(false);
                // An empty first page only raises the empty flag; otherwise the items are copied
                // and appended.
                if (response.getAppointments().size() != 0) {
                    List<Package> packages = new ArrayList<>();

                    for (int i = 0; i < response.getAppointments().size(); i++) {
                        packages.add(response.getAppointments().get(i));
                    }

                    if (packages.size() > 0) {
                        addAppointments(packages);
                        // A short page pulls the next one at once, e.g. 3 items leads to
                        // downloadMore, which returns early if the list request reports no further
                        // pages.
                        if (packages.size() < 5) {
                            downloadMore();
                        }
                    } else {
                        setEmpty(true);
                    }
                } else {
                    setEmpty(true);
                }
            }

            @Override
            public void onError(int status, Errors errors) {
                // A server error only stops the loading indicator; the retry flag is raised only
                // on a transport failure.
                setLoading(false);
            }

            @Override
            public void onFailure(Throwable error) {
                setLoading(false);
                setRetry(true);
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

    @Override
    public void downloadMore() {
        // Relies on request already holding a list request from download or refresh, whose
        // canLoadMore and next URI describe the following page.
        if (!request.canLoadMore())
            return;

        // The footer row is shown while the page loads and is taken out again in each of the three
        // outcomes.
        addFooter();

        Log.e("nexturi", "uri" + request.getNextUri());

        Call<Packages> packageCall = RetrofitClient.getAPIInterface().downloadTestPackagesMore(request.getNextUri(),"all",String.valueOf(user.isDependent() ? user.getId() : null),"3" ,"3");

        // Replacing request makes the next downloadMore read this page's next URI.
        request = new RetrofitListRequest<>(packageCall, new ResponseListener<Packages>() {
            @Override
            public void onResponse(Packages response, Headers headers) {
                removeFooter();

                List<Package> packages = new ArrayList<>();

                for (int i = 0; i < response.getAppointments().size(); i++) {
                    packages.add(response.getAppointments().get(i));
                }

                if (packages.size() > 0) {
                    addAppointments(packages);
                }
            }

            @Override
            public void onError(int status, Errors errors) {
                removeFooter();

            }

            @Override
            public void onFailure(Throwable error) {
                removeFooter();
            }
        });

        request.enqueue();
    }

    public void refresh() {
        // Cancelling the in-flight request keeps a stale response from appending rows to the list
        // being rebuilt.
        if (request != null) {
            request.cancel();
        }
        Call<Packages> appointmentCall = RetrofitClient.getAPIInterface().downloadTestPackages(String.valueOf(user.isDependent() ? user.getId() : null));

        request = new RetrofitListRequest<>(appointmentCall, new ResponseListener<Packages>() {
            @Override
            public void onResponse(Packages response, Headers headers) {
                if (response.getAppointments().size() != 0) {
                    List<Package> appointments = new ArrayList<>();

                    for (int i = 0; i < response.getAppointments().size(); i++) {
                        appointments.add(response.getAppointments().get(i));
                    }

                    if (appointments.size() > 0) {
                        // The old size is captured before clearing so the removal notice covers
                        // every old row, e.g. 7 rows gives onItemRangeRemoved(0, 7).
                        int size = UpcomingPackageViewModel.this.appointments.size();
                        UpcomingPackageViewModel.this.appointments.clear();
                        viewModelListener.onItemRangeRemoved(0, size);

                        addAppointments(appointments);
                        setEmpty(false);

                        if (appointments.size() < 5) {
                            downloadMore();
                        }
                    } else {
                        viewModelListener.setSwipeRefresh(false);
                    }
                } else {
                    // An empty first page clears any rows already shown and raises the empty flag.
                    int size = UpcomingPackageViewModel.this.appointments.size();
                    UpcomingPackageViewModel.this.appointments.clear();
                    viewModelListener.onItemRangeRemoved(0, size);
                    setEmpty(true);
                }
                    // The swipe-refresh spinner is stopped after every response.
                    viewModelListener.setSwipeRefresh(false);
            }

            @Override
            public void onError(int status, Errors errors) {
                viewModelListener.setSwipeRefresh(false);
            }

            @Override
            public void onFailure(Throwable error) {
                viewModelListener.setSwipeRefresh(false);
            }
        });
        request.enqueue();
    }

    /**
     * One footer instance is created and reused so removeFooter can find it again with
     * remove(Object).
     */
    private void addFooter() {
        if (footer == null) {
            footer = new Package();
            footer.setType(Recycler.FOOTER);
        }
        appointments.add(footer);
        viewModelListener.onItemAdded(footer, appointments.size() - 1);
    }

    private void removeFooter() {
        // remove returns false when the footer is absent, so no notice is sent; the footer is the
        // last row, so the size after removal equals its old index, e.g. 4 rows plus footer at
        // index 4 leaves size 4.
        if (appointments.remove(footer)) {
            viewModelListener.onItemRemoved(footer, appointments.size());
        }
    }

    private void addAppointments(List<Package> response) {
        // The index of the first new row tells the listener where the inserted range begins.
        int start = appointments.size();

        for (Package appointment : response) {
            try {
                // Reformats a date such as "EEE, d MMM yyyy" into day, newline, month; on a parse
                // failure the item is still added without that field.
                appointment.setDayAndMonth(DateUtils.getDate(appointment.getDate(), "EEE, d MMM yyyy", "d\nMMM"));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            appointments.add(appointment);
        }

        viewModelListener.onItemsModified(appointments, start, response.size());
    }

    public void removeAppointment(final Package appointment, Reason reason) {
        setLoading(true);
        String packageId=String.valueOf(appointment.getId());
       Call<Response> cancelAppointmentCall = RetrofitClient.getAPIInterface().cancelPackageAppointment(packageId, reason.getId(),null,String.valueOf(user.isDependent() ? user.getId() : null));
        request = new RetrofitRequest<>(cancelAppointmentCall, new ResponseListener<Response>() {
            @Override
            public void onResponse(Response response, Headers headers) {
                setLoading(false);
                // The row's position is looked up before any removal so the listener gets the
                // index it had.
                int pos = appointments.indexOf(appointment);

                // A cancel flag of "1" shows the server message and reloads the whole list; any
                // other reply removes only this row.
                if (response.isCancelBooking()!=null && response.isCancelBooking().equalsIgnoreCase("1")) {
                    Toast.makeText(SelviLinApplication.getInstance().getApplicationContext(), "" + response.getMessage(), Toast.LENGTH_LONG).show();
                    refresh();
                } else {
                    appointments.remove(appointment);
                    viewModelListener.onItemRemoved(appointment, pos);
                }
            }

            @Override
            public void onError(int status, Errors errors) {
                Toast.makeText(SelviLinApplication.getInstance().getApplicationContext(), "" + errors.getError().getMessage(), Toast.LENGTH_LONG).show();
                setLoading(false);
                removeFooter();
            }

            @Override
            public void onFailure(Throwable error) {
                setLoading(false);
                removeFooter();
            }
        });
        request.enqueue();
    }
    public void setAppointmentAdded(Package appointment) {
        // The appointment must be in the list, since indexOf gives -1 otherwise and get then
        // throws.
        int pos = appointments.indexOf(appointment);
        appointments.get(pos).setAddedToCalender(true);
        viewModelListener.onItemUpdate(pos);
    }

    public User getUser() {
        return user;
    }

    @Override
    public void retry() {
        // Retries whichever request was stored last, which may be a cancellation rather than a
        // page load.
        request.retry();
    }

    @Override
    public void clear() {
        // Only the most recently stored request is cancelled.
        if (request!=null) {
            request.cancel();
        }
    }

    /**
     * Extends the pagination callbacks with control of the swipe-refresh spinner, error messages
     * and single-row updates.
     */
    public interface ViewModelListener extends PaginationListener<Package> {

        void setSwipeRefresh(boolean b);

        void onError(String message);

        void onItemUpdate(int pos);
    }
}
