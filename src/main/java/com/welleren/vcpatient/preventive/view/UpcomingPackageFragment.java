/*
 * Shows a user's upcoming preventive-health packages in a paged list and handles the actions a row
 * can trigger: cancelling, paying, calling customer care, adding a calendar event and viewing a
 * package's inclusions. UpcomingPackageViewModel loads the pages and reports changes back through
 * the listener methods here, which either install a fresh adapter or notify the existing one. The
 * Pagecount field decides which of the two happens, and it is reset to 1 before each first load or
 * refresh. Actions that need a runtime permission store the package in userAppointment first, so
 * onRequestPermissionsResult can finish the action once the grant arrives.
 */
package com.welleren.vcpatient.preventive.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.snackbar.Snackbar;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.callbacks.BookAppointmentListener;
import com.welleren.vcpatient.callbacks.PackageListener;
import com.welleren.vcpatient.callbacks.PreventivePackageListener;
import com.welleren.vcpatient.callbacks.Request;
import com.welleren.vcpatient.callbacks.ResponseListener;
import com.welleren.vcpatient.configuration.model.Reason;
import com.welleren.vcpatient.configuration.view.BaseFragment;
import com.welleren.vcpatient.databinding.FragmentUpcomingPackageBinding;
import com.welleren.vcpatient.preventive.model.CheckupDetails;
import com.welleren.vcpatient.preventive.model.Package;
import com.welleren.vcpatient.preventive.model.TestItem;
import com.welleren.vcpatient.preventive.view.adapter.PackageInclusionListAdapter;
import com.welleren.vcpatient.preventive.view.adapter.UpcomingPackageAdapter;
import com.welleren.vcpatient.preventive.viewmodel.PackageDataViewModel;
import com.welleren.vcpatient.preventive.viewmodel.UpcomingPackageViewModel;
import com.welleren.vcpatient.utils.CalendarUtil;
import com.welleren.vcpatient.utils.Log;
import com.welleren.vcpatient.utils.Utility;
import com.welleren.vcpatient.utils.retrofit.Errors;
import com.welleren.vcpatient.utils.retrofit.RetrofitClient;
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest;

import java.util.List;

import okhttp3.Headers;

import retrofit2.Call;

public class UpcomingPackageFragment extends BaseFragment implements PackageDataViewModel.PackageDataViewModelListener,
        CancelPackageFragment.OnAppointmentCancelListener, UpcomingPackageViewModel.ViewModelListener {

    /**
     * Set in onCreateView; every list, snackbar and progress-bar update goes through it and the
     * view model it holds.
     */
    private FragmentUpcomingPackageBinding binding;
    /**
     * Package awaiting a call or calendar permission; read back in onRequestPermissionsResult once
     * the user answers.
     */
    private Package userAppointment;
    private BookAppointmentListener bookAppointmentListener;
    private PackageListener appointmentListener;
    private PreventivePackageListener preventivePackageListener;
    private String toolBarTitle;
    /**
     * Acts as a first-page flag: value 1 means the next onItemsModified installs a new adapter,
     * and that call raises it to 2 so later pages are appended.
     */
    int Pagecount = 1;
    /**
     * Kept from onAttach for placing the call and for loading the dialog image with Glide.
     */
    private Context context;
    /**
     * Holds the most recent checkup-details call started by download.
     */
    private Request request;


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * The keys written here must match the ones read back in onCreate and onCreateView.
     */
    public static Fragment newInstance(String uri, User user, String toolBarTitle) {
        Fragment fragment = new UpcomingPackageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("uri", uri);
        bundle.putParcelable("user", user);
        bundle.putString("tool_bar_title", toolBarTitle);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity must implement PackageListener, or this cast throws
        // ClassCastException.
        appointmentListener = (PackageListener) getActivity();
        toolBarTitle = requireArguments().getString("tool_bar_title");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class's view is cast to a ViewGroup and used as the container, and the inflated
        // binding root is added inside it.
        ViewGroup toInject = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentUpcomingPackageBinding.inflate(inflater, container, false);
        String uri = requireArguments().getString("uri");
        User user = requireArguments().getParcelable("user");
        // The fragment passes itself as the listener, so list changes and refresh state come back
        // through onItemsModified, onItemRangeRemoved and setSwipeRefresh.
        UpcomingPackageViewModel viewModel = new UpcomingPackageViewModel(uri, user, this);
        binding.setViewModel(viewModel);
        toInject.addView(binding.getRoot());

        return toInject;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Read access is requested up front; when it is granted (request code 104) the rows are
        // redrawn.
        if (!isReadCalendarAllowed()) {
            requestReadCalendarPermission();
        }
        // Both casts require the host activity to implement these interfaces; the adapter receives
        // them in onItemsModified.
        bookAppointmentListener = (BookAppointmentListener) getActivity();
        preventivePackageListener = (PreventivePackageListener) getActivity();
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // More data is requested only once the last row is reached and no refresh is
                // running, so scrolling during a refresh does not start an overlapping page load.
                if (isLastItem(binding.recyclerView) && !isRefreshing()) {
                    binding.getViewModel().downloadMore();
                }
            }
        });
        Log.e("design", "design");
        // The counter is reset before the first download so that its result installs an adapter
        // instead of notifying one that does not exist yet.
        Pagecount = 1;
        binding.getViewModel().download();
    }

    @Override
    public void onItemsModified(List<Package> items, int firstItem, int numberOfItems) {
        // The first page (or a refresh) installs a new adapter; later pages are appended
        if (binding.recyclerView.getAdapter() == null || Pagecount == 1) {
            Pagecount++;
            enableSwipeRefresh(true);
            UpcomingPackageAdapter upcomingAapter = new UpcomingPackageAdapter(getActivity(),
                    items, this, bookAppointmentListener, toolBarTitle,preventivePackageListener);
            binding.recyclerView.setAdapter(upcomingAapter);
        } else {
            // With a page 1 load then a 10-item page 2 at firstItem 10, this notifies rows 10 to
            // 19 on the adapter installed earlier.
            binding.recyclerView.getAdapter().notifyItemRangeInserted(firstItem, numberOfItems);
        }

    }

    @Override
    public void onItemRangeRemoved(int startPosition, int numberOfItems) {
        // This and the other notify callbacks assume an adapter is already set, which
        // onItemsModified does on the first page.
        binding.recyclerView.getAdapter().notifyItemRangeRemoved(startPosition, numberOfItems);
    }

    @Override
    public void setSwipeRefresh(boolean status) {
        setRefreshing(status);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // When canRefresh allows it, the counter goes back to 1 so the refreshed first page
        // replaces the adapter rather than appending to it.
        if (canRefresh()) {
            Pagecount = 1;
            binding.getViewModel().refresh();
        }
    }

    @Override
    public void onItemAdded(Package item, int position) {
        binding.recyclerView.getAdapter().notifyItemInserted(position);
    }

    @Override
    public void onItemRemoved(Package item, int position) {
        binding.recyclerView.getAdapter().notifyItemRemoved(position);
    }

    @Override
    public void onItemUpdate(int position) {
        binding.recyclerView.getAdapter().notifyItemChanged(position);
    }

    //cancel the pending request when the view is destroyed
    @Override
    public void onDestroyView() {
        binding.getViewModel().clear();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        // clear has already run in onDestroyView, so this is a second call; any exception it
        // throws is printed instead of stopping detachment.
        try {
            if (binding.getViewModel() != null) {
                binding.getViewModel().clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDetach();
    }

    @Override
    public void onCancelAppointment(final Package appointment) {
        // The user first confirms in an alert; the cancel dialog then returns the chosen reason to
        // onCancelReason on this fragment.
        Utility.showAlert(getActivity(), R.string.cancel_appointment_message, R.string.yes, R.string.cancel,
                (dialogInterface, i) -> {
                    DialogFragment dialogFragment = CancelPackageFragment.newInstance(this, appointment);
                    if (getFragmentManager() != null) {
                        dialogFragment.show(getFragmentManager(), "");
                    }
                });
    }

    @Override
    public void onPayNow(Package expiredPackage, String payment_url) {
        appointmentListener.onPayForAppointment(expiredPackage, payment_url, true, false);
    }

    @Override
    public void covidPackageInfo(String uri, String image) {
        // Covid package info is shown by fetching the checkup details and then opening the
        // inclusions dialog.
        download(uri, image);
    }

    @Override
    public void onCustomerCareClick(Package appointment) {
        // Stored before the permission check because the call may only be placed later, in the 105
        // branch of onRequestPermissionsResult.
        userAppointment = appointment;
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            requestCallPermission();
        } else {
            callcustomer(userAppointment);
        }
    }

    @Override
    public void onAddToCalender(Package appointment) {
        userAppointment = appointment;
        if (isWriteCalendarAllowed()) {
            addCalenderEvent(appointment);
        } else {
            requestCalendarPermission();
        }
    }

    @Override
    public void onError(String error) {
        Snackbar.make(binding.getRoot(), error, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void openCovidMyPackge(Package pass) {

    }

    private void addCalenderEvent(Package appointment) {
        // The view model is built only to get the package's appointment date for the calendar
        // event.
        PackageDataViewModel packageDataViewModel = new PackageDataViewModel(appointment);
        long eventId = CalendarUtil.addCalendarEvent(getActivity(),
                getString(R.string.doctor_appointment), getString(R.string.app_name),
                packageDataViewModel.getAppointmentDate(), true);
        // An event id of 0 counts as failure; otherwise the view model marks the package as added.
        if (eventId != 0) {
            binding.getViewModel().setAppointmentAdded(appointment);
            Utility.showSnackbar(binding.getRoot(), getString(R.string.event_added_success));
        } else {
            Utility.showSnackbar(binding.getRoot(), getString(R.string.something_went_wrong));
        }
    }

    private boolean isWriteCalendarAllowed() {
        return ActivityCompat.checkSelfPermission(getActivity(),
                Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean isReadCalendarAllowed() {
        return ActivityCompat.checkSelfPermission(getActivity(),
                Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean isCallPermissionAllowed() {
        return ActivityCompat.checkSelfPermission(getActivity(),
                android.Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * When a rationale is due, a snackbar explains the permission and no system dialog is shown;
     * otherwise request code 105 is used, which onRequestPermissionsResult maps to placing the
     * call.
     */
    private void requestCallPermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                android.Manifest.permission.CALL_PHONE)) {
            Utility.showPermissionSnackbar(binding.getRoot(),
                    getString(R.string.call_phone), getActivity());
        } else {
            requestPermissions(new String[]{android.Manifest.permission.CALL_PHONE}, 105);
        }
    }

    /**
     * Follows the same pattern as the call request, with request code 103 leading to
     * addCalenderEvent.
     */
    private void requestCalendarPermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                Manifest.permission.WRITE_CALENDAR)) {
            Utility.showPermissionSnackbar(binding.getRoot(),
                    getString(R.string.calendar_permission), getActivity());
        } else {
            requestPermissions(new String[]{Manifest.permission.WRITE_CALENDAR},
                    103);
        }
    }

    /**
     * Request code 104 only makes onRequestPermissionsResult redraw the list.
     */
    private void requestReadCalendarPermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                Manifest.permission.READ_CALENDAR)) {
            Utility.showPermissionSnackbar(binding.getRoot(),
                    getString(R.string.calendar_permission), getActivity());
        } else {
            String[] permissions = {Manifest.permission.READ_CALENDAR};
            requestPermissions(permissions, 104);
        }
    }

    private void callcustomer(Package appointment) {
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        // The hospital's contact number is URI-encoded into a tel: URI; ACTION_CALL dials
        // directly, which needs the CALL_PHONE grant checked earlier.
        callIntent.setData(Uri.parse("tel:" + Uri.encode(appointment.getHospital().getContactNo())));
        context.startActivity(callIntent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 103:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    addCalenderEvent(userAppointment);
                } else {
                    Utility.showSnackbar(binding.getRoot(), getString(R.string.need_permission));
                }
                break;
            case 105:
                // The call is placed at most once: the loop stops at the first granted entry, and
                // nothing happens when none is granted.
                for (int grant : grantResults) {
                    if (grant == PackageManager.PERMISSION_GRANTED) {
                        callcustomer(userAppointment);
                        break;
                    }
                }
                break;
            case 104:
                // Only the first grant result is checked, and the list is redrawn only if an
                // adapter has already been set.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (binding.recyclerView.getAdapter() != null) {
                        binding.recyclerView.getAdapter().notifyDataSetChanged();
                    }
                }
                break;
        }
    }

    @Override
    public void onCancelReason(Package appointment, Reason reason) {
        // Receives the reason chosen in the cancel dialog started by onCancelAppointment and
        // passes removal to the view model, which reports the removed row through the item
        // callbacks.
        binding.getViewModel().removeAppointment(appointment, reason);
    }
    /**
     * Builds a dialog from the custom_package_features layout that shows the test's title, its
     * feature list and the image loaded from the given URL.
     */
    public void showAlertDialogButtonClicked(TestItem testItem,String image) {


        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
        View customLayout = getLayoutInflater().inflate(R.layout.custom_package_features, null);
        builder.setView(customLayout);
        List<String> features=testItem.getFeatures();
        androidx.appcompat.app.AlertDialog dialog = builder.create();

        Button add = customLayout.getRootView().findViewById(R.id.book);
        RecyclerView recyclerViewOne = customLayout.getRootView().findViewById(R.id.list_view_one);
        // Each feature string becomes a row through PackageInclusionListAdapter.
        recyclerViewOne.setAdapter(new PackageInclusionListAdapter(getActivity(), features));

        TextView packagename = customLayout.getRootView().findViewById(R.id.packager_header_one);
        packagename.setText(testItem.getTitle());
        SimpleDraweeView image1 = customLayout.getRootView().findViewById(R.id.image_view);
        Glide.with(context).load(image).into(image1);

        // The book button only closes the dialog.
        add.setOnClickListener(v -> {

            dialog.dismiss();
        });


        dialog.show();
    }

    /**
     * Shows the progress bar while the checkup details for the given URI are fetched, then opens
     * the inclusions dialog with the response.
     */
    public void download(String uri, String image) {
        binding.progressBar.setVisibility(View.VISIBLE);

        Call<CheckupDetails> call = RetrofitClient.getAPIInterface().getCheckupDetails(uri, "3", "3");
        request = new RetrofitRequest<>(call, new ResponseListener<CheckupDetails>() {
            @Override
            public void onResponse(CheckupDetails response, Headers headers) {
                // The response can arrive after the fragment has been detached; returning early
                // avoids opening a dialog without an attached activity.
                if (!isAdded()) return;
                binding.progressBar.setVisibility(View.GONE);
                showAlertDialogButtonClicked(response.getTest(), image);
            }

            @Override
            public void onError(int errorCode, Errors error) {


                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Throwable t) {
                binding.progressBar.setVisibility(View.GONE);

            }
        });
        // The call is enqueued once the request is stored in the field, and its listener runs when
        // the response arrives.
        request.enqueue();
    }
}
