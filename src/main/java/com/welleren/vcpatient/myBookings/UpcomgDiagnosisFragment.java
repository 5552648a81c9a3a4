/*
 * Shows the user's upcoming diagnostic bookings in a paged RecyclerView fed by a
 * DiagnosisViewModel that reads the "patients/throcare-appointment" endpoint and reports changes
 * back through the ViewModelListener methods here. The first batch creates the adapter, later
 * batches only notify insertions, scrolling to the end loads the next page and swipe-to-refresh
 * reloads. Row buttons on the adapter call back into this fragment, which opens dialogs, places
 * calls, starts network requests or hands off to HomeActivity or the host's
 * DiagnosticAppointmentListener. The call and add-order actions store the tapped appointment in a
 * field first, so a later permission result or dependent pick can still use it.
 */
package com.welleren.vcpatient.myBookings;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.Secrets;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.account.session.Session;
import com.welleren.vcpatient.account.session.SessionObserver;
import com.welleren.vcpatient.account.view.DependentListFragment;
import com.welleren.vcpatient.appointment.model.Appointment;
import com.welleren.vcpatient.appointment.view.CancelDiagnosticFragment;
import com.welleren.vcpatient.callbacks.DiagnosticAppointmentListener;
import com.welleren.vcpatient.callbacks.Request;
import com.welleren.vcpatient.callbacks.ResponseListener;
import com.welleren.vcpatient.configuration.view.BaseFragment;
import com.welleren.vcpatient.configuration.view.HomeActivity;
import com.welleren.vcpatient.databinding.FragmentUpcomgDiagnosisBinding;
import com.welleren.vcpatient.diagnostics.listeners.DiagnosticButtonClickListener;
import com.welleren.vcpatient.diagnostics.model.DiagnoiseAppointment;
import com.welleren.vcpatient.myBookings.model.ThyroCareOrderResponse;
import com.welleren.vcpatient.myBookings.viewModel.DiagnosisViewModel;
import com.welleren.vcpatient.utils.PreferenceManager;
import com.welleren.vcpatient.utils.Utility;
import com.welleren.vcpatient.utils.retrofit.Errors;
import com.welleren.vcpatient.utils.retrofit.RetrofitClient;
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest;

import java.util.List;

import okhttp3.Headers;

import retrofit2.Call;

/**
 * Acts as the view-model listener, the adapter's button listener and the dependent picker's
 * listener, so almost every user action on a row ends in one of these callbacks.
 */
public class UpcomgDiagnosisFragment extends BaseFragment implements DiagnosisViewModel.ViewModelListener,
        UpComingDiagnosisAdapter.CancelButtonListener,
        DiagnosticButtonClickListener, SessionObserver,DependentListFragment.OnDependentChangeListener {

    private FragmentUpcomgDiagnosisBinding binding;
    /**
     * These request codes are matched in onRequestPermissionsResult to decide what happens after
     * the system permission prompt.
     */
    private static final int PERMISSION_REQUEST_READ_CALENDAR = 104;
    private static final int PERMISSION_REQUEST_WRITE_CALENDAR = 103;
    private static final int PERMISSION_REQUEST_CALL_PHONE = 105;
    /**
     * Passed to addCalenderEvent when the write-calendar permission is granted.
     */
    private Appointment userAppointment;
    private Context context;
    private Appointment appointment;
    private int adapterPos;
    private Request request;
    private UpComingDiagnosisAdapter adapter;
    /**
     * Static, so one value is shared by every instance; newInstance and onDependentChanged set it
     * and onAddOrder reads its id, so it must be set before an add order is tapped.
     */
    static User rUser;
    /**
     * Holds the last appointment chosen for a call or an add order, so it survives the permission
     * prompt or the dependent dialog.
     */
    private DiagnoiseAppointment diagnoiseAppointment;
    /**
     * Recomputed from scratch on each payNow call.
     */
    private int totalAmount;
    private String packageName;
    /**
     * Taken from the host activity in onCreate; a host that does not implement
     * DiagnosticAppointmentListener fails there with a ClassCastException.
     */
    private DiagnosticAppointmentListener diagnosticAppointmentListener;
    public UpcomgDiagnosisFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param uri             Patient's URI
     * @param user
     * @param toolBarTitle
     * @return A new instance of fragment UpcomgDiagnosisFragment.
     */
    public static Fragment newInstance(String uri, User user, String toolBarTitle) {
        Fragment fragment = new UpcomgDiagnosisFragment();
        Bundle bundle = new Bundle();
        bundle.putString("uri", uri);
        bundle.putParcelable("user", user);
        bundle.putString("tool_bar_title", toolBarTitle);
        fragment.setArguments(bundle);
       // Besides going into the arguments, the user is also kept in the static field that
       // onAddOrder later reads.
       rUser = user;
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        diagnosticAppointmentListener= (DiagnosticAppointmentListener) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The base fragment's view must be a ViewGroup, because the data-binding layout is added
        // into it below.
        ViewGroup rootView = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);

        binding = FragmentUpcomgDiagnosisBinding.inflate(inflater, container, false);

        getArguments().getString("uri");
        User user = getArguments().getParcelable("user");
        // The view model gets the user from the arguments and this fragment as its listener; every
        // later binding.getViewModel() call reaches this same object.
        DiagnosisViewModel viewModel = new DiagnosisViewModel("patients/throcare-appointment", user, this);
        binding.setViewModel(viewModel);
        rootView.addView(binding.getRoot());
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The calendar permission is asked for before the first load; when it is granted, the rows
        // are rebound in onRequestPermissionsResult.
        if (!isReadCalendarAllowed()) {
            requestReadCalendarPermission();
        }

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // When isLastItem reports the end of the list, the next page is requested, but not
                // while a refresh is running, so one scroll does not start a second load.
                if (isLastItem(binding.recyclerView)) {
                    if (!isRefreshing()) {
                        binding.getViewModel().downloadMore();
                    }
                }
            }
        });

        // Loads the first page; its rows arrive through onItemsModified.
        binding.getViewModel().download();
    }

    @Override
    public void onItemAdded(@NonNull DiagnoiseAppointment item, int position) {
        if (binding.recyclerView.getAdapter() != null) {
            binding.recyclerView.getAdapter().notifyItemInserted(position);
        }
    }

    @Override
    public void onItemRemoved(@NonNull DiagnoiseAppointment item, int position) {
        if (binding.recyclerView.getAdapter() != null) {
            // Removal is reported to the adapter as a removal, so the row leaves the list.
            binding.recyclerView.getAdapter().notifyItemRemoved(position);
        }
    }

    @Override
    public void onItemsModified(@NonNull List<DiagnoiseAppointment> data, int from, int count) {
        // The first batch creates the adapter over the view model's data list and turns on swipe
        // refresh. Later batches only report count new rows at from: a page of 10 appended after
        // 20 rows gives notifyItemRangeInserted(20, 10).
        if (binding.recyclerView.getAdapter() == null) {
            enableSwipeRefresh(true);
            binding.recyclerView.setVisibility(View.VISIBLE);
            adapter = new UpComingDiagnosisAdapter(context, data, this);
            adapter.setDiagnosticButtonClickListener(this);
            binding.recyclerView.setAdapter(adapter);
        } else {
            binding.recyclerView.getAdapter().notifyItemRangeInserted(from, count);
        }
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        if (binding.recyclerView.getAdapter() != null) {
            binding.recyclerView.getAdapter().notifyItemRangeRemoved(positionStart, itemCount);
        }
    }

    @Override
    public void setSwipeRefresh(boolean status) {
        setRefreshing(status);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();

        // canRefresh comes from BaseFragment and gates whether the view model reloads.
        if (canRefresh()) {
            binding.getViewModel().refresh();
        }
    }

    // Each view has its own view model, so its pending request is cancelled with the view.
    @Override
    public void onDestroyView() {
        binding.getViewModel().clear();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        binding.getViewModel().clear();
    }

    @Override
    public void onError(String error) {
        Snackbar.make(binding.getRoot(), error, Snackbar.LENGTH_LONG).show();
    }

    // Checks whether the read calendar permission is granted.
    private boolean isReadCalendarAllowed() {
        return ActivityCompat.checkSelfPermission(context,
                Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED;
    }

    private void requestReadCalendarPermission() {
        // If the system says a rationale is due, only a snackbar is shown and no prompt appears;
        // otherwise the prompt uses code 104. The cast needs the context saved in onAttach to be
        // an Activity.
        if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context,
                Manifest.permission.READ_CALENDAR)) {
            Utility.showPermissionSnackbar(binding.getRoot(),
                    getString(R.string.calendar_permission), context);
        } else {
            requestPermissions
                    (
                            new String[]{Manifest.permission.READ_CALENDAR},
                            PERMISSION_REQUEST_READ_CALENDAR
                    );
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[],
                                           int[] grantResults) {
        switch (requestCode) {

            case PERMISSION_REQUEST_READ_CALENDAR: {

                // On a grant every visible row is rebound; a denial or an empty result array
                // changes nothing.
                if (grantResults.length > 0 && grantResults[0]
                        == PackageManager.PERMISSION_GRANTED) {

                    if (binding.recyclerView.getAdapter() != null) {
                        binding.recyclerView.getAdapter().notifyDataSetChanged();
                    }

                }
                return;
            }
            case PERMISSION_REQUEST_WRITE_CALENDAR: {
                if (grantResults.length > 0 && grantResults[0]
                        == PackageManager.PERMISSION_GRANTED) {
                    addCalenderEvent(userAppointment);
                } else {
                    Utility.showSnackbar(binding.getRoot(), getString(R.string.need_permission));
                }
                return;
            }
            // Any one granted entry places the call with the appointment stored by
            // onCallDiagnosisCustomer; with none granted, nothing happens.
            case PERMISSION_REQUEST_CALL_PHONE: {
                for (int i : grantResults) {
                    if (i == PackageManager.PERMISSION_GRANTED) {
                        callcustomer(diagnoiseAppointment);
                        return;
                    }
                }
            }
        }
    }

    private void addCalenderEvent(@NonNull Appointment appointment) {

    }

    @Override
    public void getData() {

        // The list is made visible in both branches; only when the isBooking preference is not "1"
        // is isAppHome set to "1".
        if (new PreferenceManager(context).getIsBooking().equals("1")) {
            binding.recyclerView.setVisibility(View.VISIBLE);

        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            new PreferenceManager(context).setIsAppHome("1");
            getUserVisibleHint();
        }
    }

    @Override
    public void cancelOrder(DiagnoiseAppointment diagnoiseAppointment, String OrderNo, String VisitId, int BTechId, int Status, int AppointmentSlot) {
        // Asks for confirmation first; only on yes does the cancel dialog open, given this
        // fragment and the appointment.
        Utility.showAlert(context,
                R.string.cancel_appointment_message,
                R.string.yes,
                R.string.no_cancel,
                (dialog, which) -> CancelDiagnosticFragment.newInstance(UpcomgDiagnosisFragment.this, diagnoiseAppointment)
                        .show(getParentFragmentManager(), ""));

    }

    /** The cancel dialog (request 100) has cancelled the order: the list reloads with its status. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) binding.getViewModel().refresh();
    }

    @Override
    public void diagnosisTrackOrderClick(int pos, DiagnoiseAppointment diagnoiseAppointment) {
        // Builds the order-status URL and queries it with the row's booking code; the request runs
        // asynchronously and answers on one of the three callbacks below.
        String url = Secrets.INSTANCE.getThyroCareOrderStatusEndpoint(3);
        Call call = RetrofitClient.getAPIInterface().getThyroCareOrderStatus(url, diagnoiseAppointment.getBookingCode());
        new RetrofitRequest<ThyroCareOrderResponse>(call, new ResponseListener<ThyroCareOrderResponse>() {
            @Override
            public void onResponse(ThyroCareOrderResponse body, Headers headers) {
                // Only a non-empty status list is handed to the adapter for row pos; a body with
                // no data or an empty list leaves the row unchanged and shows no message.
                if (body.data != null && body.data.order_status != null && body.data.order_status.size() > 0) {
                    adapter.addTrackOrderData(pos, body.data.order_status);
                }
            }

            @Override
            public void onError(int error, Errors errors) {
                // A server error and a network failure both end in the same short toast.
                Toast.makeText(getActivity(), "Data not available.", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Throwable t) {
                Toast.makeText(getActivity(), "Data not available.", Toast.LENGTH_SHORT).show();
            }
        }).enqueue();
    }

    @Override
    public void onCallDiagnosisCustomer(DiagnoiseAppointment diagnoiseAppointment) {
        // Stored before the permission check, because when the prompt is shown the call is placed
        // later from onRequestPermissionsResult.
        this.diagnoiseAppointment = diagnoiseAppointment;
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            requestCallPermission();
        } else {
                callcustomer(diagnoiseAppointment);
        }
    }

    @Override
    public void payNow(DiagnoiseAppointment dappointment,String paymentURLs) {
        // Reset on each call so a previous payment's amount or package name cannot carry over. For
        // an amount "499" and a first test named "Test A", the listener gets 499 and "Test A".
        totalAmount = 0;
        packageName = null;
        if (dappointment.getAmount() != null) {
            // A non-numeric or decimal amount throws NumberFormatException here. A null amount
            // leaves totalAmount at 0.
            totalAmount = Integer.parseInt(dappointment.getAmount());
        }
        // The package name comes only from the first test, and only when that name is not empty.
        // Otherwise null is passed on.
        if (dappointment.getTestDetails() != null && dappointment.getTestDetails().size() > 0 && !dappointment.getTestDetails().get(0).getName().equalsIgnoreCase("")) {
            packageName = dappointment.getTestDetails().get(0).getName();
        }
        // Payment itself is left to the host activity through the listener taken in onCreate.
        diagnosticAppointmentListener.onPayForDiagnosticAppointment(dappointment,paymentURLs, false, totalAmount, packageName);
    }

    private void requestCallPermission() {
        // Works like the calendar request: a rationale shows a snackbar, otherwise the prompt uses
        // code 105.
        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CALL_PHONE)) {
            Utility.showPermissionSnackbar(binding.getRoot(),
                    getString(R.string.call_phone), getActivity());
        } else {
            requestPermissions(
                    new String[]{Manifest.permission.CALL_PHONE},
                    PERMISSION_REQUEST_CALL_PHONE);
        }
    }

    private void callcustomer(DiagnoiseAppointment diagnoiseAppointment) {
        // ACTION_CALL dials at once without the dialer screen, so it depends on the CALL_PHONE
        // grant that both callers check first.
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        // The number is encoded so characters that are not digits stay valid inside the tel: URI.
        callIntent.setData(Uri.parse("tel:" + Uri.encode(diagnoiseAppointment.getCustomer_care_number())));
        context.startActivity(callIntent);
    }

    @Override
    public void onViewDetailClicked(int adapterPosition,DiagnoiseAppointment diagnoiseAppointment) {

        // Whatever the diagnosis type name, the first test's type decides the target: type 1 or 2
        // opens the detail screen by booking code, any other type opens the package detail by
        // appointment id and diagnostic id.
        try {
            if (diagnoiseAppointment.getDiagnosis_type_name().equals("Test")) {
                if (diagnoiseAppointment.getTestDetails().get(0).getType() == 1 || diagnoiseAppointment.getTestDetails().get(0).getType() == 2) {
                    if (getActivity() != null && getActivity() instanceof HomeActivity) {
                        ((HomeActivity) getActivity()).moveToDiagnosticViewDetailFragment("View Details", diagnoiseAppointment.getBookingCode(), false, null, null);
                    }
                } else {
                    String diagnosticId = String.valueOf(diagnoiseAppointment.getTestDetails().get(0).getDiagnosticId());
                    if (getActivity() != null && getActivity() instanceof HomeActivity) {
                        ((HomeActivity) getActivity()).moveToDiagnosticsPackageDetail("View Details", diagnoiseAppointment.getId(), diagnosticId);
                    }
                }
            }else{
                if (diagnoiseAppointment.getTestDetails().get(0).getType() == 1 || diagnoiseAppointment.getTestDetails().get(0).getType() == 2) {
                    if (getActivity() != null && getActivity() instanceof HomeActivity) {
                        ((HomeActivity) getActivity()).moveToDiagnosticViewDetailFragment("View Details", diagnoiseAppointment.getBookingCode(), false, null, null);
                    }
                } else {
                    String diagnosticId = String.valueOf(diagnoiseAppointment.getTestDetails().get(0).getDiagnosticId());
                    if (getActivity() != null && getActivity() instanceof HomeActivity) {
                        ((HomeActivity) getActivity()).moveToDiagnosticsPackageDetail("View Details", diagnoiseAppointment.getId(), diagnosticId);
                    }
                }
            }
        } catch (Exception ex) {
            // An empty test list or a null type name throws here and is only printed, so the tap
            // does nothing visible.
            ex.printStackTrace();
        }

    }

    @Override
    public void onAddOrder(DiagnoiseAppointment diagnoiseAppointment) {
        // Stored so onDependentChanged can pass it on once a dependent is picked; the picker lists
        // dependents of the user in the static field.
        this.diagnoiseAppointment = diagnoiseAppointment;
        DependentListFragment.newInstance(this,
                getString(R.string.book_appointment_for), String.valueOf(rUser.getId())
        ).show(getParentFragmentManager(), "");
    }

    @Override
    public void onReschedule(DiagnoiseAppointment diagnoiseAppointment) {
        showRescheduleAlert("You can reschedule an appointment only once.\n \nPlease Note - a rescheduled appointment cannot be cancelled.\n \nWould you like to proceed? ",diagnoiseAppointment);
    }

    @Override
    public void onDependentChanged(@NonNull User user) {
        // The picked dependent replaces the static user, so the next add order lists that
        // dependent's id.
        rUser = user;
        if(getActivity()!= null && getActivity() instanceof HomeActivity){
            ((HomeActivity)getActivity()).onShowTestListBooking(user,diagnoiseAppointment,null);
        }
    }
    /**
     * Builds a two-button dialog; only the positive button continues to the reschedule slots.
     */
    public void showRescheduleAlert( String message,DiagnoiseAppointment diagnoiseAppointment) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.app_name));
        builder.setMessage(message);
        builder.setPositiveButton("Yes, reschedule", (di, i) -> {
            di.dismiss();
            if (getActivity() != null && getActivity() instanceof HomeActivity) {
                // The pin code and city id are passed as strings, followed by blank strings, the
                // number 3 and this flag, to HomeActivity, which opens the reschedule slots.
                boolean lapId = true;
                ((HomeActivity) getActivity()).diagnosisPackageRescheduleSlots(diagnoiseAppointment, String.valueOf(diagnoiseAppointment.getPinCode()),
                        String.valueOf(diagnoiseAppointment.getCityId()), "", "", "", "",
                        "", 3,lapId);
            }
        });
        // Choosing No only closes the dialog; the booking is left as it was.
        builder.setNegativeButton("No", (di, i) -> {
            di.dismiss();
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public void onSessionChange(@NonNull Session session) {

    }
}
