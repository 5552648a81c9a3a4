/*
 * Shows one doctor appointment and manages the documents on its booking. savedDocuments holds the
 * server's list, rebuilt on each getMHDocuments reply, and newDocuments holds picks that are not
 * yet uploaded; the grid always shows the saved documents followed by the new ones. Uploading
 * copies every pick to a local file on a background thread, then hands the paths and the note to
 * the view model on the main thread. A successful upload or a delete triggers a fresh
 * getMHDocuments call, which redraws the grid through onMHAppointmentsDocuments.
 */
package com.welleren.vcpatient.appointment.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.Secrets;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.account.session.SessionManager;
import com.welleren.vcpatient.appointment.model.Appointment;
import com.welleren.vcpatient.appointment.model.AppointmentDetailResponse;
import com.welleren.vcpatient.appointment.model.PatientDocument;
import com.welleren.vcpatient.appointment.view.adapter.AppointmentDocumentListAdapter;
import com.welleren.vcpatient.appointment.view.adapter.RecyclerViewClickListener;
import com.welleren.vcpatient.appointment.viewmodel.AppointmentDetailViewModel;
import com.welleren.vcpatient.configuration.view.BaseFragment;
import com.welleren.vcpatient.databinding.FragmentAppointmentDetailBinding;
import com.welleren.vcpatient.documents.callback.MhDocumentListener;
import com.welleren.vcpatient.documents.model.DeleteDocumentResponse;
import com.welleren.vcpatient.documents.model.DocumentsAapt;
import com.welleren.vcpatient.documents.model.DocumentsAppointmentList;
import com.welleren.vcpatient.documents.model.UploadDocumentResponse;
import com.welleren.vcpatient.utils.DateUtils;
import com.welleren.vcpatient.utils.Utility;
import com.welleren.vcpatient.utils.retrofit.APIInterface;
import com.welleren.vcpatient.utils.retrofit.RetrofitClient;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import okio.BufferedSink;
import okio.Okio;

/**
 * One doctor appointment: its details, the patient's note and the documents attached to the
 * booking (listed, added from the document picker, uploaded, deleted).
 */
public class AppointmentDetailFragment extends BaseFragment implements AppointmentDetailViewModel.AppointmentDetailsListener,
        RecyclerViewClickListener<DocumentsAppointmentList>, MhDocumentListener {

    /**
     * The cap handed to the document picker together with the current grid size, so the picker can
     * limit how many more documents can be added.
     */
    private static final int MAX_DOCUMENTS = 8;
    private FragmentAppointmentDetailBinding binding;
    private AppointmentDetailViewModel viewModel;
    private AppointmentDocumentListAdapter adapter;
    private Appointment appointment;
    private User user;
    /**
     * Final and cleared on every server reply. The picker receives this same list object.
     */
    private final ArrayList<PatientDocument> savedDocuments = new ArrayList<>();
    /**
     * Replaced as a whole by documentSelection and reset to an empty list after a successful
     * upload. Entries are removed one at a time when an unsent document is deleted.
     */
    private ArrayList<PatientDocument> newDocuments = new ArrayList<>();

    /**
     * Both objects travel as Parcelables in the arguments. onCreateView copes with a null user,
     * and it shows only the empty view when the appointment is null.
     */
    public static AppointmentDetailFragment newInstance(Appointment appointment, User user) {
        AppointmentDetailFragment fragment = new AppointmentDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("appointment", appointment);
        bundle.putParcelable("user", user);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAppointmentDetailBinding.inflate(inflater, container, false);
        appointment = requireArguments().getParcelable("appointment");
        user = requireArguments().getParcelable("user");
        // The home screen's "add notes" sends no user; a push sends neither (only a booking id).
        if (user == null) {
            user = SessionManager.getInstance().getSession().getPrimaryUser();
        }
        // Without an appointment, the view model and adapter are never created and no document
        // load starts, so none of the callbacks that use them can run.
        if (appointment == null) {
            binding.emptyView.setVisibility(View.VISIBLE);
            return binding.getRoot();
        }
        viewModel = new AppointmentDetailViewModel(requireContext(), this);
        viewModel.setAppointment(appointment);
        binding.doctorName.setText(appointment.getDoctorName());
        binding.doctorSpeciality.setText(appointment.getSpecialityName());
        binding.patientName.setText(user.getFormattedName());
        binding.bookingCode.setText(appointment.getBookingCode());
        binding.bookingStatus.setText(Utility.getAppointmentStatusText(appointment));
        binding.amount.setText(Utility.displayWithCurrency(Double.valueOf(appointment.getAmount())));
        // A consult type of 1 shows "video consultation"; every other value shows "hospital
        // visit".
        binding.consultType.setText(appointment.getConsultType() == 1 ? R.string.video_consultation : R.string.hospital_visit);
        try {
            // Joins the formatted date and time with " | ". For example, a start time of "14:30"
            // becomes "02:30 PM".
            binding.dateTime.setText(DateUtils.getDate(appointment.getScheduleDate(), "yyyy-MM-dd'T'HH:mm:ss", "EEE, d MMM yyyy")
                    + " | " + DateUtils.getDate(appointment.getStartTime(), "HH:mm", "hh:mm a"));
        } catch (ParseException e) {
            // If either part fails to parse, only the raw schedule date string is shown, with no
            // time.
            binding.dateTime.setText(appointment.getScheduleDate());
        }
        binding.hospitalName.setText(appointment.getFacilityName());
        adapter = new AppointmentDocumentListAdapter(this);
        // A click that is not on a delete button and carries no list opens the picker (see
        // onRecyclerViewClick).
        adapter.setShowAddMoreButton(true);
        // Four columns, so the eight-document cap fills at most two rows.
        binding.selectedGridItems.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        binding.selectedGridItems.setAdapter(adapter);
        // The note is read when the button is tapped, so edits made after the server note loaded
        // are sent.
        binding.upload.setOnClickListener(view -> upload(binding.edittype.getText().toString()));
        // The reply arrives in onMHAppointmentsDocuments, which needs the adapter created above to
        // exist already.
        viewModel.getMHDocuments(appointment.getId(), user);
        return binding.getRoot();
    }

    @Override
    public void onMHAppointmentsDocuments(DocumentsAppointmentList appointmentList) {
        // Rebuilt from scratch so that a reload after an upload or delete leaves no stale entries.
        savedDocuments.clear();
        if (appointmentList.data != null) {
            for (DocumentsAapt documents : appointmentList.data) {
                if (documents.document != null) {
                    savedDocuments.addAll(documents.document);
                }
                // When several entries carry a note, each overwrites the field in turn, so the
                // last one wins.
                if (documents.patient_note != null) {
                    binding.edittype.setText(documents.patient_note);
                }
            }
        }
        // Documents picked but not uploaded yet stay on show after the picker closes.
        ArrayList<PatientDocument> shown = new ArrayList<>(savedDocuments);
        shown.addAll(newDocuments);
        // The empty view shows only when there are neither saved nor picked documents.
        binding.emptyView.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.setDocumentList(shown, String.valueOf(binding.bookingStatus.getText()), appointmentList);
    }

    /**
     * Picked records are links, not files on the phone: each is fetched into the cache first (an
     * encrypted "enc-" link resolved to its address, as the viewers do), then all go up with the note.
     */
    private void upload(String note) {
        showDialog();
        // A snapshot, so picker changes made while the thread runs don't alter this batch.
        ArrayList<PatientDocument> picked = new ArrayList<>(newDocuments);
        // The background thread holds the application context, not the fragment's context.
        Context context = requireContext().getApplicationContext();
        new Thread(() -> {
            ArrayList<PatientDocument> files = new ArrayList<>();
            try {
                // A single failed fetch abandons the whole batch, so nothing is uploaded
                // partially. The original ids are kept alongside the new local paths.
                for (PatientDocument document : picked) {
                    files.add(new PatientDocument(document.getId(), fetch(document.getFile(), context)));
                }
            } catch (IOException | RuntimeException e) {
                files = null;
            }
            ArrayList<PatientDocument> fetched = files;
            // Posting to the root view returns to the main thread before the view model or the
            // views are touched. With no picks, uploadDocumentAll still runs, with an empty list
            // and the note.
            binding.getRoot().post(() -> {
                if (fetched != null) {
                    viewModel.uploadDocumentAll(note, appointment, fetched, user);
                } else {
                    // The progress bar stays visible on success until uploadDocumentSuccess hides
                    // it.
                    hideDialog(null);
                    Utility.showSnackbar(binding.getRoot(), getString(R.string.document_not_available));
                }
            });
        }).start();
    }

    /**
     * Blocks on the network, so it must run off the main thread. A path that already names a file
     * on disk is returned as is.
     */
    private static String fetch(String link, Context context) throws IOException {
        if (new File(link).isFile()) {
            return link;
        }
        // A link starting with "http" is used directly; any other link is resolved to a URL by the
        // decrypt endpoint. A null body there makes the substring call below throw a
        // NullPointerException, which upload catches as a RuntimeException.
        String url = link.startsWith("http") ? link : RetrofitClient.getInstanceOpenPdf(context).create(APIInterface.class)
                .downloadDecryptPdfUrl(Secrets.INSTANCE.getDecryptBaseURL(3), link).execute().body();
        // The cache file is named after the URL's last segment, so ".../reports/scan.pdf" becomes
        // cache/scan.pdf, and a second link with the same name overwrites it.
        File file = new File(context.getCacheDir(), url.substring(url.lastIndexOf('/') + 1));
        // Try-with-resources closes both the response body and the file sink, even when the copy
        // throws.
        try (ResponseBody body = RetrofitClient.getAPIInterface().downloadFileByUrl(url).blockingSingle().body();
             BufferedSink sink = Okio.buffer(Okio.sink(file))) {
            sink.writeAll(body.source());
        }
        return file.getPath();
    }

    @Override
    public void onRecyclerViewClick(View view, int pos, DocumentsAppointmentList documentsAppointmentList) {
        if (view.getId() == R.id.delete) {
            // The position indexes the adapter's combined list of saved and new documents.
            PatientDocument document = adapter.getDocuments().get(pos);
            // A positive id means the server holds the document, so it is deleted remotely and the
            // deleteDocument callback reloads the grid. Any other id is a local pick that only
            // leaves newDocuments and the grid.
            if (document.getId() > 0) {
                viewModel.deleteDocument(document.getId());
            } else {
                newDocuments.remove(document);
                adapter.deleteDocument(pos);
            }
        } else if (documentsAppointmentList == null) {
            ((AppointmentActivity) requireActivity()).openDocumentListFragment(savedDocuments, newDocuments,
                    adapter.getDocuments().size(), MAX_DOCUMENTS, this, true);
        }
    }

    @Override
    public void documentSelection(@NonNull ArrayList<PatientDocument> selectedfile) {
        // Keeps the picker's list object itself, not a copy.
        newDocuments = selectedfile;
        ArrayList<PatientDocument> all = new ArrayList<>(savedDocuments);
        all.addAll(newDocuments);
        adapter.setDocuments(all);
    }

    @Override
    public void notesSelection(@NonNull String notes) {
        binding.edittype.setText(notes);
    }

    @Override
    public void uploadDocumentSuccess(UploadDocumentResponse response, Boolean isUploadBookingFilesAwait) {
        hideDialog(null);
        // Cleared before the reload so the refreshed grid does not show the uploaded files twice.
        newDocuments = new ArrayList<>();
        viewModel.getMHDocuments(appointment.getId(), user);
    }

    @Override
    public void deleteDocument(DeleteDocumentResponse r) {
        // Reloads the list; unlike an upload, a delete never shows the progress bar, so there is
        // nothing to hide.
        viewModel.getMHDocuments(appointment.getId(), user);
    }

    @Override
    public void showDialog() {
        binding.progressBarr.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideDialog(String message) {
        // The message argument is ignored; only the progress bar is hidden.
        binding.progressBarr.setVisibility(View.GONE);
    }

    /**
     * This and the remaining listener callbacks have empty bodies in this fragment.
     */
    @Override
    public void setInstructions(AppointmentDetailResponse appointmentDetailResponse) {
    }

    @Override
    public void enable() {
    }

    @Override
    public void dismiss() {
    }

    @Override
    public void retry(MultipartBody.Part multipart) {
    }
}
