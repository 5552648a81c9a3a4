/*
 * Shows one patient's appointment prescriptions in a list and handles actions on each row. The
 * patient is the `User` passed in the arguments, or else the session's primary user.
 * `PrescriptionListViewModel` loads the list, and an observer on its result switches between the
 * progress bar, the empty view and a freshly built `SpsPrescriptionListAdapter`. Row taps come
 * back through `onItemClick`. Paths starting with "https" go to `DownloadViewModel` or
 * `PdfViewActivity`; any other path goes through `BlobHandler` or `BlobUrlViewActivity`. A nonzero
 * "filter" argument turns on selection mode, where the confirm button hands the selected
 * prescription URLs to the target fragment and closes the screen.
 */
package com.welleren.vcpatient.prescriptions.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.account.session.SessionManager;
import com.welleren.vcpatient.appointment.model.Appointment;
import com.welleren.vcpatient.callbacks.OnItemClickListener;
import com.welleren.vcpatient.callbacks.PrescriptionListener;
import com.welleren.vcpatient.configuration.model.NavigateTo;
import com.welleren.vcpatient.configuration.view.BaseFragment;
import com.welleren.vcpatient.configuration.view.HomeActivity;
import com.welleren.vcpatient.databinding.FragmentPrescriptionListBinding;
import com.welleren.vcpatient.download.viewmodel.DownloadViewModel;
import com.welleren.vcpatient.hospital.model.Hospital;
import com.welleren.vcpatient.pdfViewer.BlobHandler;
import com.welleren.vcpatient.pdfViewer.BlobResponseCallBack;
import com.welleren.vcpatient.pdfViewer.view.BlobUrlViewActivity;
import com.welleren.vcpatient.pdfViewer.view.PdfViewActivity;
import com.welleren.vcpatient.prescriptions.view.adapter.SpsPrescriptionListAdapter;
import com.welleren.vcpatient.prescriptions.viewmodel.PrescriptionListViewModel;
import com.welleren.vcpatient.utils.Constants;
import com.welleren.vcpatient.utils.DateUtils;
import com.welleren.vcpatient.utils.PermissionGetter;
import com.welleren.vcpatient.utils.Utility;

import java.util.ArrayList;
import java.util.List;

public class SpsPrescriptionListFragment extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener, OnItemClickListener<Appointment> {
    private FragmentPrescriptionListBinding binding;
    private PrescriptionListViewModel prescriptionListViewModel;
    private SpsPrescriptionListAdapter prescriptionListAdapter;
    private DownloadViewModel downloadViewModel;
    /**
     * Read from the "filter" argument. Zero means normal browsing with share and download buttons.
     * Any other value puts rows in checkbox selection mode and shows the confirm button.
     */
    private int maxFileLimit = 0;
    private Hospital hospital;
    private User user;
    private final String[] storagePermission = PermissionGetter.INSTANCE.getSTORAGE_PERMISSIONS();

    public SpsPrescriptionListFragment() {
        // Required empty public constructor
    }

    /**
     * Takes no user, so `onCreateView` falls back to the session's primary user. The target
     * fragment is where `confirmBtn` delivers the selected prescriptions.
     */
    public static SpsPrescriptionListFragment newInstance(int filter, Fragment targetFragment) {
        SpsPrescriptionListFragment fragment = new SpsPrescriptionListFragment();
        fragment.setTargetFragment(targetFragment, 0);
        Bundle bundle = new Bundle();
        bundle.putInt("filter", filter);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static SpsPrescriptionListFragment newInstance(User user,int filter, Fragment targetFragment) {
        SpsPrescriptionListFragment fragment = new SpsPrescriptionListFragment();
        fragment.setTargetFragment(targetFragment, 0);
        Bundle bundle = new Bundle();
        bundle.putParcelable("user", user);
        bundle.putInt("filter", filter);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sets no target fragment, so `confirmBtn` does nothing here, because `getTargetFragment()`
     * returns null.
     */
    public static SpsPrescriptionListFragment newInstance(User user,int filter) {
        SpsPrescriptionListFragment fragment = new SpsPrescriptionListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("user", user);
        bundle.putInt("filter", filter);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // `requireArguments()` throws if no arguments were set, so every creation path must go
        // through a `newInstance` factory.
        maxFileLimit = requireArguments().getInt("filter", 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_prescription_list, container
                , false);
        hospital = prefs.getHospital();
        // A missing "user" extra or any failure while reading it falls back to the logged-in
        // primary user. After this block `user` is whatever the session supplies.
        try {
            user = requireArguments().getParcelable("user");
            if (user == null)
                user = SessionManager.getInstance().getSession().getPrimaryUser();
        } catch (Exception e) {
            user = SessionManager.getInstance().getSession().getPrimaryUser();
            e.printStackTrace();
        }
        // Scoped to the activity, so download state is shared with other fragments in the same
        // activity. The prescription list model is scoped to this fragment.
        downloadViewModel = new ViewModelProvider(requireActivity()).get(DownloadViewModel.class);
        prescriptionListViewModel = new ViewModelProvider(this).get(PrescriptionListViewModel.class);
        // Storage Permissions
        if (!Utility.hasPermissions(requireActivity(), storagePermission)) {
            // Request code 111 identifies this request in the permission result callback.
            requestPermissions(storagePermission, 111);
        }

        binding.swipeRefresh.setOnRefreshListener(() -> {
            // The swipe spinner is dismissed at once because the fragment's own progress bar shows
            // loading. A visible progress bar means a list load or blob extraction is running, so
            // the refresh is skipped to avoid overlapping requests.
            binding.swipeRefresh.setRefreshing(false);
            if (binding.progressBar.getVisibility() != View.VISIBLE) {
                prescriptionListViewModel.downloadPrescriptionList(0,user);
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The observer is registered before the first load so the LOADING and SUCCESS results from
        // that load reach it.
        addAppointmentListObserver();

        prescriptionListViewModel.downloadPrescriptionList(0,user);

        binding.confirmBtn.setOnClickListener(clickedView -> {
            PrescriptionListener prescriptionListener = (PrescriptionListener) getTargetFragment();
            // Does nothing when no row is checked or there is no target fragment. Otherwise it
            // passes the distinct URLs of the checked rows and pops this screen.
            if (!prescriptionListAdapter.getSelectedPrescriptions().isEmpty() && prescriptionListener != null) {
                prescriptionListener.onPrescriptions(prescriptionListAdapter.getSelectedPrescriptions());
                requireActivity().onBackPressed();
            }
        });

    }

    private void addAppointmentListObserver() {
        // Tied to the view lifecycle, so updates stop when the view is destroyed and a recreated
        // view observes again.
        prescriptionListViewModel.getPrescriptionList().observe(getViewLifecycleOwner(), result -> {
            switch (result.getStatus()) {
                case SUCCESS:
                    handleProgressBar(false);
                    // An empty SUCCESS list shows the empty view instead of the list.
                    if (!result.getData().isEmpty()) {
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        binding.emptyView.setVisibility(View.GONE);
                        setPrescriptionListAdapter(result.getData());
                    } else {
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.emptyView.setVisibility(View.VISIBLE);
                    }
                    break;
                case ERROR:
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.emptyView.setVisibility(View.VISIBLE);
                    handleProgressBar(false);
                    break;
                case LOADING:
                    // Clears the rows of the adapter currently attached, if any, so old entries
                    // are not shown while reloading. It also hides the confirm button until a new
                    // adapter is set.
                    SpsPrescriptionListAdapter prescriptionListAdapter = (SpsPrescriptionListAdapter) binding.recyclerView.getAdapter();
                    if (prescriptionListAdapter != null)
                        prescriptionListAdapter.clearItems();
                    binding.emptyView.setVisibility(View.GONE);
                    binding.confirmBtn.setVisibility(View.GONE);
                    handleProgressBar(true);
            }
        });
    }

    private void handleProgressBar(boolean visibility) {
        binding.progressBar.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds a new adapter and layout manager on every SUCCESS, so checkbox state lives only in
     * the `Appointment` objects of the latest list.
     */
    private void setPrescriptionListAdapter(List<Appointment> prescriptionsGlobalList) {
        prescriptionListAdapter = new SpsPrescriptionListAdapter(prescriptionsGlobalList, this, maxFileLimit);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(prescriptionListAdapter);
        if (maxFileLimit != 0)
            binding.confirmBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick(Appointment appointment, View view, int position) {
        // The same URL drives every branch below; the button that was clicked is told apart by
        // view id.
        String documentPath = appointment.getPrescriptionUrl();

        switch (view.getId()) {
            case R.id.share_btn:
                if (documentPath != null) {
                    if (documentPath.startsWith("https")) {
                        // For https URLs the appointment id becomes the file name. The last
                        // argument is true for share and false for download.
                        downloadViewModel.downLoadFile(documentPath, Integer.toString(appointment.getId()),
                                Constants.DownloadType.PRESCRIPTION, true);
                    } else {
                        shareOrDownloadPrescription(documentPath,true);
                    }
                } else {
                    Utility.showSnackbar(binding.getRoot(), "Prescription not available");
                }
                break;
            case R.id.download_btn:
                if (documentPath != null) {
                    if (documentPath.startsWith("https")) {
                        downloadViewModel.downLoadFile(documentPath, Integer.toString(appointment.getId()),
                                Constants.DownloadType.PRESCRIPTION, false);
                    } else {
                        shareOrDownloadPrescription(documentPath,false);
                    }
                } else {
                    Utility.showSnackbar(binding.getRoot(), "Prescription not available");
                }
                break;
            case R.id.order_medicine_btn:
                // The country check ignores case. Only "India" opens the address dialog, and this
                // cast requires the host activity to be `HomeActivity`.
                if ("India".equalsIgnoreCase(user.getPresentCountry()))
                    ((HomeActivity) requireActivity()).showAddressDialog(NavigateTo.UPLOAD_PRESCRIPTION);
                else
                    Toast.makeText(requireActivity(), "This facility is available only for Indian addresses", Toast.LENGTH_SHORT).show();
                break;
            default:
                // A row tap outside the buttons opens the document only when the path is non-null
                // and not blank.
                if (documentPath != null && !documentPath.isBlank())
                    openPrescriptionDocument(documentPath);
                else
                    Utility.showSnackbar(binding.getRoot(), getString(R.string.prescription_not_available));
        }
    }

    private void shareOrDownloadPrescription(String prescriptionUrl, Boolean isShare) {
        Context context = binding.getRoot().getContext();
        // Mode 1 matches the mode passed to `BlobUrlViewActivity` for non-https paths. The handler
        // fetches the document bytes through its post request and reports back through the
        // callbacks below.
        BlobHandler blobHandler = new BlobHandler(binding.getRoot().getContext(), prescriptionUrl, 1);
        blobHandler.extractPostBlobUrlFormWebView(blobHandler.getBlocPostRequest(), new BlobResponseCallBack() {
            @Override
            public void errorMessage(@Nullable String errorMessage) {
                // A null or blank error message falls back to the generic `something_went_wrong`
                // text.
                Utility.showAlert(context,
                        (errorMessage == null || errorMessage.isBlank()) ? getString(R.string.something_went_wrong) : errorMessage);
            }

            @Override
            public void loadingStatus(boolean isLoading) {
                // Shares the list's progress bar, so swipe refresh is also blocked while the blob
                // is being extracted.
                binding.progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
            }

            @Override
            public void extractedByteArray(final byte[] pdfByte, String contentType) {
                // The file name is a timestamp down to the millisecond, so repeated saves get
                // distinct names. A null `Uri` means the bytes could not be stored.
                final Uri localUrl = blobHandler.getDownloadFileFromLocalStorage(pdfByte, contentType, DateUtils.getDate("yyyyMMddHHmmssSSS"));
                // When sharing and the save failed, control falls through to the else branch,
                // which shows `document_not_available`.
                if (isShare && localUrl != null){
                    ArrayList<Uri> shareableList = new ArrayList<>();
                    shareableList.add(localUrl);

                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND_MULTIPLE);
                    intent.setType("*/*");
                    intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, shareableList);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Sharing Prescription");
                    startActivity(Intent.createChooser(intent, "Share File"));
                }else {
                    if (localUrl != null) {
                        // `notifyDownload` returns the stored path, which is shown after the
                        // handler's download message.
                        String downloadedPath = blobHandler.notifyDownload(localUrl, contentType);
                        Utility.showAlert(context, blobHandler.downloadedAlertMessage() + " " + downloadedPath);
                    } else {
                        Utility.showAlert(context, getString(R.string.document_not_available));
                    }
                }

            }
        });
    }

    private void openPrescriptionDocument(String documentPath) {
        // https URLs open in `PdfViewActivity`; any other path goes to `BlobUrlViewActivity` in
        // mode 1, the same mode `shareOrDownloadPrescription` uses.
        if (documentPath.startsWith("https")) {
            PdfViewActivity.startPdfViewActivity(requireActivity(), documentPath);
        }else {
            BlobUrlViewActivity.startBlobActivity(requireActivity(),documentPath,1);
        }
    }

}
