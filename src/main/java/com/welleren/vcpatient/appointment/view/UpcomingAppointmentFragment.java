/*
 * Shows the signed-in user's upcoming appointments in a swipe-to-refresh list and carries out the
 * actions each row offers. onActivityCreated attaches observers to the appointment and PDF view
 * models and then asks for the list; each observer switches the progress bar, empty view and list
 * on LOADING, SUCCESS and ERROR. Row callbacks from the adapter either call a view model (cancel,
 * video link, encrypted prescription), open an activity or external app, or pass the appointment
 * to the host activity. The user comes from the fragment arguments, the hospital from preferences,
 * and cancelAppointmentDetail links the start of a cancellation to the message shown when it
 * succeeds.
 */
package com.welleren.vcpatient.appointment.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.icu.text.SimpleDateFormat;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.account.session.SessionManager;
import com.welleren.vcpatient.appointment.model.Appointment;
import com.welleren.vcpatient.appointment.model.DoctorConsultVideoLinkRequuestBody;
import com.welleren.vcpatient.appointment.view.adapter.UpcomingAppointmentAdapter;
import com.welleren.vcpatient.appointment.viewmodel.UpcomingAppointmentViewModel;
import com.welleren.vcpatient.callbacks.AppointmentListItemListener;
import com.welleren.vcpatient.configuration.model.Reason;
import com.welleren.vcpatient.configuration.view.BaseFragment;
import com.welleren.vcpatient.databinding.FragmentUpcomingAppointmentBinding;
import com.welleren.vcpatient.hospital.model.Hospital;
import com.welleren.vcpatient.pdfViewer.view.PdfViewActivity;
import com.welleren.vcpatient.pdfViewer.viewmodel.BlobViewModel;
import com.welleren.vcpatient.utils.CalendarUtil;
import com.welleren.vcpatient.utils.DateUtils;
import com.welleren.vcpatient.utils.Utility;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Serves as the row listener for UpcomingAppointmentAdapter and receives the chosen reason back
 * from CancelAppointmentFragment.
 */
public class UpcomingAppointmentFragment extends BaseFragment
        implements UpcomingAppointmentAdapter.AppointmentViewModelListener,
        CancelAppointmentFragment.OnAppointmentCancelListener {

    private FragmentUpcomingAppointmentBinding binding;
    private UpcomingAppointmentViewModel viewModel;
    private BlobViewModel blobViewModel;
    private SessionManager sessionManager;
    /**
     * The host activity, which handles reschedule, rebook and payment.
     */
    private AppointmentListItemListener appointmentListItemListener;
    private User user;
    /**
     * Read from preferences once in onCreate and used for every list download and video-link
     * request. Reschedule and rebook write a different hospital to preferences but leave this
     * field unchanged.
     */
    private Hospital hospital;
    /**
     * Set when a cancellation starts and read when it succeeds, to decide which confirmation
     * message to show.
     */
    private Appointment cancelAppointmentDetail;

    /**
     * The user is stored under the "user" key, which onCreate and onCreateView both read back with
     * requireArguments.
     */
    public static Fragment newInstance(User user) {
        Fragment fragment = new UpcomingAppointmentFragment();
        Bundle args = new Bundle();
        args.putParcelable("user", user);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host activity does not implement
        // AppointmentListItemListener.
        appointmentListItemListener = (AppointmentListItemListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        user = requireArguments().getParcelable("user");
        hospital = prefs.getHospital();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentUpcomingAppointmentBinding.inflate(inflater, container, false);
        user = requireArguments().getParcelable("user");
        sessionManager = SessionManager.getInstance();
        // Both view models are scoped to this fragment, so they survive configuration changes
        // along with it.
        viewModel = new ViewModelProvider(this).get(UpcomingAppointmentViewModel.class);
        blobViewModel = new ViewModelProvider(this).get(BlobViewModel.class);
        binding.swipeToRefresh.setOnRefreshListener(() -> {
            // The swipe indicator is hidden at once because the progress bar shows loading. A
            // visible progress bar marks a request in flight, so a swipe during a load does not
            // start a second download.
            binding.swipeToRefresh.setRefreshing(false);
            if (binding.progressBar.getVisibility() != View.VISIBLE) {
                viewModel.downloadAppointmentList(hospital, user, sessionManager);
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Observers use getViewLifecycleOwner, which exists only once the view is created. They
        // are attached before the first download request.
        addAppointmentListObserver();
        addCancelAppointmentObserver();
        viewModel.downloadAppointmentList(hospital, user, sessionManager);
        addVideoConsultObserver();
        observeDecryptPdfResponse();
    }

    private void observeDecryptPdfResponse() {
        // Receives the result of downloadEncryptedLinkPdf started by onViewPrescription. On
        // SUCCESS the viewer opens only when the returned path starts with "http"; any other path
        // just hides the progress bar.
        blobViewModel.getPrescriptionPdfLD().observe(getViewLifecycleOwner(), downloadInfo -> {
            switch (downloadInfo.getStatus()) {
                case SUCCESS:
                    binding.progressBar.setVisibility(View.GONE);
                    String path = downloadInfo.getData();
                    if (path.startsWith("http"))
                        PdfViewActivity.startPdfViewActivity(requireActivity(), path);
                    break;
                case LOADING:
                    binding.progressBar.setVisibility(View.VISIBLE);
                    break;
                case ERROR:
                    binding.progressBar.setVisibility(View.GONE);
                    Utility.showSnackbar(binding.getRoot(), getString(R.string.something_went_wrong));
                    break;
            }
        });
    }

    private void addVideoConsultObserver() {
        // Receives the result of createDoctorConsultVideoLink from onJoinVcCall. A link is opened
        // only when both the response data and its video-link data are present.
        viewModel.createVideolinkLiveData.observe(getViewLifecycleOwner(), appointmentApiResponseResource -> {
            switch (appointmentApiResponseResource.getStatus()) {
                case SUCCESS:
                    handleProgressBar(false);
                    if (appointmentApiResponseResource.getData() != null && appointmentApiResponseResource.getData().getConsultVideoLinkData() != null) {
                        openJoinCallLink(appointmentApiResponseResource.getData().getConsultVideoLinkData().getVideoConsultUrl());
                    } else {
                        Toast.makeText(requireActivity(), "The weblink is not available, please try later", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case LOADING:
                    handleProgressBar(true);
                    break;
                case ERROR:
                    // A failed request only hides the progress bar and shows no message.
                    handleProgressBar(false);
                    break;
            }
        });
    }

    private void addAppointmentListObserver() {
        viewModel.getAppointmentList().observe(getViewLifecycleOwner(), listResource -> {
            switch (listResource.getStatus()) {
                case LOADING:
                    // Clearing the current adapter hides rows from the previous load while the new
                    // request runs.
                    UpcomingAppointmentAdapter adapter =
                            (UpcomingAppointmentAdapter) binding.recyclerView.getAdapter();
                    if (adapter != null)adapter.clearItems();
                    binding.emptyView.setVisibility(View.GONE);
                    handleProgressBar(true);
                    break;
                case SUCCESS:
                    handleProgressBar(false);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.emptyView.setVisibility(View.GONE);
                    // Each successful load builds a new adapter rather than updating the existing
                    // one.
                    setAppointAdapter(listResource.getData());
                    break;
                case ERROR:
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.emptyView.setVisibility(View.VISIBLE);
                    handleProgressBar(false);
                    break;
            }
        });
    }

    private void addCancelAppointmentObserver() {
        viewModel.getCancelledAppointment().observe(getViewLifecycleOwner(), appointmentResource -> {
            switch (appointmentResource.getStatus()) {
                case LOADING:
                    binding.progressBar.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    binding.progressBar.setVisibility(View.GONE);
                    // A paid appointment gets the longer message with registration number and
                    // facility contact. An unpaid one, or a null cancelAppointmentDetail, gets the
                    // short message. Both alerts reload the list when dismissed.
                    if (cancelAppointmentDetail != null && cancelAppointmentDetail.isAppointmentPaid()) {
                        showCancellationDialog();
                    } else {
                        Utility.showAlert(requireActivity(), getString(R.string.cancel_appointment_short_message),
                                view -> viewModel.downloadAppointmentList(hospital, user, sessionManager));
                    }
                    break;
                case ERROR:
                    binding.progressBar.setVisibility(View.GONE);
                    // The message from the error's throwable is shown, and dismissing the alert
                    // reloads the list.
                    Utility.showAlert(requireActivity(), appointmentResource.getThrowable().getMessage(),
                            view -> viewModel.downloadAppointmentList(hospital, user, sessionManager));
                    break;
            }
        });
    }

    private void showCancellationDialog() {
        String message;
        // The contact number comes from the hospital that getAppointmentHospital finds for the
        // cancelled appointment's facility id, not from the current hospital.
        message = getString(R.string.cancel_appointment_big_message,
                cancelAppointmentDetail.getRegistrationNo(),
                getAppointmentHospital(cancelAppointmentDetail.getFacilityId()).getContactNo());
        Utility.showAlert(requireActivity(), message, view -> {
            viewModel.downloadAppointmentList(hospital, user, sessionManager);
            // The saved appointment is cleared only on this paid path, after the alert is
            // dismissed.
            cancelAppointmentDetail = null;
        });
    }

    private void handleProgressBar(boolean shouldSHow) {
        binding.progressBar.setVisibility(shouldSHow ? View.VISIBLE : View.GONE);
    }

    private void setAppointAdapter(List<Appointment> appointments) {
        UpcomingAppointmentAdapter adapter =
                new UpcomingAppointmentAdapter(user, requireActivity(), filterItemsByRescheduled(appointments), this);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onCancelAppointment(final Appointment appointment) {
        // Remembered before the sheet opens so the cancel observer can check isAppointmentPaid
        // once the request succeeds.
        cancelAppointmentDetail = appointment;
        DialogFragment bottomSheet = CancelAppointmentFragment.newInstance(this, appointment);
        // The sheet is shown only while a fragment manager is available, with an empty tag.
        if (getFragmentManager() != null) bottomSheet.show(getFragmentManager(), "");
    }

    @Override
    public void onRescheduleAppointment(Appointment appointment) {
        // When the appointment is at a different facility, the matching hospital from
        // Utility.getHospitalList is saved to preferences before the host takes over. If no
        // hospital matches, preferences stay as they were.
        if (hospital.getId() != appointment.getFacilityId()) {
            for (Hospital hos : Utility.getHospitalList())
                if (hos.getId() == appointment.getFacilityId()) {
                    prefs.setHospital(hos);
                }
        }
        appointmentListItemListener.onRescheduleAppointment(appointment);
    }

    @Override
    public void onPayNow(Appointment appointment) {
        appointmentListItemListener.onPayForAppointment(appointment);
    }

    @Override
    public void launchAppointmentActivity(Appointment appointment, User user) {
        Intent intent = new Intent(requireActivity(), AppointmentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("appointment", appointment);
        bundle.putParcelable("user", user);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onAddToCalender(Appointment appointment) {
        // The event is added only if the calendar write permission is already granted; otherwise
        // checkIfPermissionGranted receives the rationale text.
        if (checkIfPermissionGranted(Manifest.permission.WRITE_CALENDAR,
                getString(R.string.calendar_permission))) {
            addCalenderEvent(appointment);
        }
    }

    @Override
    public void onCancelReason(Appointment appointment, Reason reason) {
        // Only the reason's name is sent with the cancellation.
        viewModel.cancelAppointment(appointment, reason.getName(), user);
    }

    private void addCalenderEvent(Appointment appointment) {
        Date startDate = null;
        try {
            String time;
            // Builds the start timestamp in two steps. Schedule date and start time are
            // reformatted and joined, then reparsed into microsecond form. For example, a start
            // time of "14:30" becomes "02:30 PM" in the joined string and ends as
            // "14:30:00.000000".
            time = DateUtils.getDate(DateUtils.getDate(appointment.getScheduleDate(),
                    "yyyy-MM-dd'T'HH:mm:ss", "EEE, d MMM yyyy")
                    + " " + DateUtils.getDate(appointment.getStartTime(), "HH:mm", "hh:mm a"),
                    "EEE, d MMM yyyy hh:mm a", "yyyy-MM-dd HH:mm:ss.SSSSSS");
            startDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS").parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long calendarId = CalendarUtil.addCalendarEvent(requireActivity(),
                getString(R.string.doctor_appointment), getString(R.string.app_name), startDate, true);
        // A non-zero id returned by CalendarUtil is taken as success.
        if (calendarId != 0L)
            Utility.showAlert(requireActivity(), getString(R.string.event_added_success));
        else
            Utility.showAlert(requireActivity(), getString(R.string.something_went_wrong));
    }

    @Override
    public void onViewPrescription(Appointment appointment) {
        String url = appointment.getPrescriptionUrl();
        // A null or blank URL means there is no prescription to show.
        if (url == null || url.isBlank()) {
            Utility.showSnackbar(binding.getRoot(), getString(R.string.prescription_not_available));
            return;
        }
        // An https link opens in the viewer at once. Any other link goes to the blob view model,
        // and observeDecryptPdfResponse opens the result.
        if (url.startsWith("https")) {
            PdfViewActivity.startPdfViewActivity(requireActivity(), url);
            return;
        }
        blobViewModel.downloadEncryptedLinkPdf(appointment.getPrescriptionUrl(), binding.getRoot().getContext());
    }

    @Override
    public void onCallCustomerCare(Appointment appointment) {
        if (checkIfPermissionGranted(Manifest.permission.CALL_PHONE,
                getString(R.string.call_phone))) {
            // Starts with the current hospital's contact. Each hospital whose id matches the
            // appointment's facility overrides it, so the last match wins.
            String mobile = prefs.getHospital().getContactNo();
            for (Hospital hos : Utility.getHospitalList())
                if (hos.getId() == appointment.getFacilityId()) {
                    mobile = hos.getContactNo();
                }
            Utility.makeCall(mobile, requireActivity());
        }
    }

    @Override
    public void onViewInvoice(Appointment appointment) {
        // The invoice URL is passed to the device's default PDF app with the PDF MIME type.
        Utility.openDefaultPdfViewer(requireActivity(), appointment.getInvoiceUrl(), "application/pdf");
    }

    @Override
    public void onJoinVcCall(Appointment appointment) {

        // Each requireNonNull throws NullPointerException before any request is made if that field
        // is null. The booking code is passed in two positions, and two arguments are empty
        // strings.
        viewModel.createDoctorConsultVideoLink(new DoctorConsultVideoLinkRequuestBody(
                Objects.requireNonNull(appointment.getDate()),
                Objects.requireNonNull(user.getEmail()),
                hospital.getDescription(),
                hospital.getContactNo(),
                "",
                Objects.requireNonNull(user.getMobileNo()),
                Objects.requireNonNull(user.getFirstName()),
                Objects.requireNonNull(appointment.getBookingCode()),
                appointment.getId(),
                appointment.getBookingCode(),
                appointment.getConsultType(),
                Objects.requireNonNull(appointment.getDoctorName()),
                appointment.getEnterpriseId(),
                appointment.getFacilityId(),
                appointment.getRegistrationId(),
                Objects.requireNonNull(appointment.getRegistrationNo()),
                ""
        ));
    }

    private void openJoinCallLink(String url) {
        // A null URL is ignored. Any exception thrown while opening the browser is caught and its
        // stack trace printed.
        if (url != null) try {
            Utility.openWithChrome(getActivity(), url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBookAppointment(Appointment appointment) {
        // Uses the same facility switch as onRescheduleAppointment before handing the appointment
        // to the host for rebooking.
        if (hospital.getId() != appointment.getFacilityId()) {
            for (Hospital hos : Utility.getHospitalList())
                if (hos.getId() == appointment.getFacilityId()) {
                    prefs.setHospital(hos);
                }
        }
        appointmentListItemListener.onReBookAppointment(appointment);
    }

    /**
     * Returns a new list in the same order and leaves the input unchanged.
     */
    private List<Appointment> filterItemsByRescheduled(List<Appointment> list) {
        var out = new ArrayList<Appointment>();
        for (Appointment app : list) {
            // booking status 4 marks a rescheduled appointment
            if (app.getBookingStatus() != 4)
                out.add(app);
        }
        return out;
    }
}
