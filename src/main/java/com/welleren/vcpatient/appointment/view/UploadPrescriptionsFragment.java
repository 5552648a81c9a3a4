/*
 * Lets the patient gather a prescription document, up to MAX_UPLOAD_COUNT files, and send it for
 * home delivery of medicines. A bottom sheet offers camera, gallery, file, prescription-list and
 * MH-document sources, and each result is added to selectedFilesList, which backs the grid
 * adapter. Confirm checks that a file is selected and consent is ticked, then passes the list,
 * user, hospital and addressId to OrderMedicineViewModel. An observer on the view model's response
 * toggles the progress bar and the confirm button, and on success shows an alert that navigates
 * back. onActivityCreated must create the view model before the observer is attached and build the
 * sheet and adapter before any click or result can reach them.
 */
package com.welleren.vcpatient.appointment.view;

import android.app.Activity;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.account.session.SessionManager;
import com.welleren.vcpatient.appointment.model.PatientDocument;
import com.welleren.vcpatient.appointment.view.adapter.AddedPrescriptionsAdapter;
import com.welleren.vcpatient.callbacks.OnItemClickListener;
import com.welleren.vcpatient.callbacks.PrescriptionListener;
import com.welleren.vcpatient.configuration.model.NavigateTo;
import com.welleren.vcpatient.configuration.view.BaseFragment;
import com.welleren.vcpatient.configuration.view.HomeActivity;
import com.welleren.vcpatient.databinding.FragmentUploadPrescriptionsBinding;
import com.welleren.vcpatient.documents.callback.MhDocumentListener;
import com.welleren.vcpatient.hospital.model.Hospital;
import com.welleren.vcpatient.pdfViewer.view.PdfViewActivity;
import com.welleren.vcpatient.profile.viewModel.OrderMedicineViewModel;
import com.welleren.vcpatient.utils.FileUploadUtils;
import com.welleren.vcpatient.utils.PermissionGetter;
import com.welleren.vcpatient.utils.Utility;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Files picked here must pass the limit of MAX_UPLOAD_COUNT, and selectedFilesList and adapter
 * belong to this instance of the fragment.
 */
public class UploadPrescriptionsFragment extends BaseFragment implements View.OnClickListener, OnItemClickListener<PatientDocument>, PrescriptionListener, MhDocumentListener {

    /**
     * Every limit check compares against this: with one file already selected, 1 + 1 = 2 > 1, so
     * the new file is rejected; it also gives the remaining slots passed on, 1 - 0 = 1.
     */
    public static final int MAX_UPLOAD_COUNT = 1;
    /**
     * Requested only for entries not yet granted, in checkAndRequestPermission.
     */
    private final String[] permissions = PermissionGetter.INSTANCE.getSTORAGE_CAMERA_PERMISSIONS();
    /**
     * Final, so the same list object is handed to the adapter constructor and to every
     * setDocuments call; all sources add to, clear or remove from it in place.
     */
    private final ArrayList<PatientDocument> selectedFilesList = new ArrayList<>();
    private FragmentUploadPrescriptionsBinding binding;
    private Hospital hospital;
    private User user;
    private BottomSheetBehavior bottomSheetBehavior;
    private AddedPrescriptionsAdapter adapter;
    /**
     * Set when the camera is launched and read back in takePictureLauncher's callback, so it must
     * hold the target path until the result arrives.
     */
    private String cameraPath;
    private OrderMedicineViewModel viewModel;
    /**
     * Starts at 0; the constructor sets it, and onActivityCreated may replace it with the
     * "address_id" argument.
     */
    private int addressId = 0;
    private NavigateTo navigateTo;

    public UploadPrescriptionsFragment() {
    }

    public UploadPrescriptionsFragment( int addressId) {
        this.addressId = addressId;
    }

    /**
     * The id goes into the arguments as well as the field, so a fragment re-created through the
     * no-argument constructor still gets it back in onActivityCreated.
     */
    public static Fragment newInstance(int addressId) {
        UploadPrescriptionsFragment fragment = new UploadPrescriptionsFragment(addressId);
        Bundle bundle = new Bundle();
        bundle.putInt("address_id", addressId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_upload_prescriptions, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // hospital is dereferenced two lines below to fill the consent text, so the stored
        // hospital must not be null here.
        user = SessionManager.getInstance().getSession().getPrimaryUser();
        hospital = prefs.getHospital();
        binding.btnConfirm.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);

        binding.agreeConditionTextTv.setText(String.format(getString(R.string.upload_prescription_description), hospital.getDescription()));

        // The view model is scoped to this fragment; getViewLifecycleOwner in the observer is
        // valid because the view already exists after onCreateView.
        viewModel = new ViewModelProvider(this).get(OrderMedicineViewModel.class);
        addUploadPrescriptionObserver();
        initializeBottomSheet();
        setAdapter();
        checkAndRequestPermission();
        // newInstance does not put "navigate_to", so navigateTo stays null for fragments built
        // that way; addressId falls back to its current value when the key is absent.
        if (getArguments() != null) {
            navigateTo = (NavigateTo) getArguments().getSerializable("navigate_to");
            addressId = getArguments().getInt("address_id", addressId);
        }
    }

    @Override
    public void onClick(View view) {
        // Every sheet option hides the sheet first; the sheet callback then also hides the
        // transparent overlay.
        int id = view.getId();
        switch (id) {
            case R.id.transparent_view:
            case R.id.tv_cancel:
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                break;
            case R.id.take_a_photo:
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                try {
                    // If takePicture1 throws, the assignment is skipped and cameraPath keeps its
                    // earlier value.
                    cameraPath = FileUploadUtils.takePicture1(takePictureLauncher, requireActivity());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.upload_from_gallery:
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                FileUploadUtils.chooseFromGallery(galleryResultLauncher, true);
                break;
            case R.id.upload_files:
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                FileUploadUtils.chooseFromFiles(fileResultLauncher);
                break;
            case R.id.upload_prescriptions:
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                ((HomeActivity) requireActivity()).openPrescriptionFragment(MAX_UPLOAD_COUNT -selectedFilesList.size(),this);
                break;
            case R.id.upload_mh_documents:
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                dispatchMHDocumentIntent();
                break;
            // This option is set to GONE in initializeBottomSheet, so the case only hides the
            // sheet.
            case R.id.upload_reports:
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                break;
            case R.id.btnCancel:
                requireActivity().onBackPressed();
                break;
            case R.id.btnConfirm:
                uploadSelectedDocuments();
                break;
        }
    }

    /**
     * The launchers are registered in field initializers, during construction, which satisfies the
     * Activity Result API rule that registration happen before the fragment is STARTED.
     */
    private final ActivityResultLauncher<Intent> fileResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    Uri fileUri = data.getData();
                    // The returned Uri is turned into a file path and then subject to the same
                    // limit check as every single-file pick.
                    String filePath = FileUploadUtils.getFilePath(requireActivity(), fileUri);
                    checkAndUpdateDocumentAdapter(filePath);
                }
            });

    private final ActivityResultLauncher<Intent> galleryResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data == null)
                        return;
                    // A single pick arrives in getData, a multiple pick in ClipData.
                    if (data.getData() != null) {
                        String filePath = FileUploadUtils.getFilePath(requireActivity(), data.getData());
                        checkAndUpdateDocumentAdapter(filePath);
                    } else {
                        ClipData clipData = data.getClipData();
                        int itemCount = clipData.getItemCount();
                        // The whole batch is checked before anything is added: 0 selected plus 2
                        // items gives 2 > 1, so none of them is added.
                        if (selectedFilesList.size() + itemCount > MAX_UPLOAD_COUNT) {
                            showMaxUploadError();
                            return;
                        }
                        for (int i = 0; i < itemCount; i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            String filePath = FileUploadUtils.getFilePath(requireActivity(), item.getUri());
                            checkAndUpdateDocumentAdapter(filePath);
                        }
                    }
                }
            });

    private final ActivityResultLauncher<Intent> takePictureLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // Uses the path saved when the camera was launched, not anything in the result
                    // intent.
                    checkAndUpdateDocumentAdapter(cameraPath);
                }
            });

    /**
     * Rejects the file when one more would exceed the limit; otherwise wraps the path in a
     * PatientDocument with id -1 and hands the list back to the adapter.
     */
    private void checkAndUpdateDocumentAdapter(String filePath) {
        if (selectedFilesList.size() + 1 > MAX_UPLOAD_COUNT) {
            showMaxUploadError();
            return;
        }
        selectedFilesList.add( new PatientDocument(-1 , filePath));
        adapter.setDocuments(selectedFilesList);
    }

    private final ActivityResultLauncher<Intent> pickMHDocumentLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if ((result.getResultCode() == Activity.RESULT_OK) && (result.getData() != null)) {
                    Intent data = result.getData();
                    selectedFilesList.clear();

                    selectedFilesList.addAll(Objects.requireNonNull(data.getParcelableArrayListExtra("extra_info")));
                    adapter.setDocuments(selectedFilesList);
                }
            });


    /**
     * This fragment is passed as MhDocumentListener, so the picked documents come back through
     * documentSelection.
     */
    private void dispatchMHDocumentIntent() {
        ((HomeActivity) requireActivity()).openDocumentListFragment(selectedFilesList , selectedFilesList , selectedFilesList.size() , MAX_UPLOAD_COUNT , this , true);
    }

    /**
     * Checks run in order: an empty list shows a toast first, and only then is the consent
     * checkbox required; the outcome is reported by the observer set up in
     * addUploadPrescriptionObserver.
     */
    private void uploadSelectedDocuments() {
        if(selectedFilesList.size() < 1){
            Toast.makeText(requireActivity(),"Please upload prescription",Toast.LENGTH_SHORT).show();
            return;
        }
        if (!binding.checkBox.isChecked()) {
            Toast.makeText(requireActivity(), "Patient consent required", Toast.LENGTH_SHORT).show();
            return;
        }
        if(!selectedFilesList.isEmpty()){
            viewModel.uploadPrescription(selectedFilesList, user, hospital , requireActivity(),addressId);
        }else {
            Toast.makeText(requireActivity(),"Please upload prescription",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onItemClick(PatientDocument patientDocument , View view, int position) {
        int id = view.getId();
        switch (id) {
            case R.id.delete:
                // Removes by position and notifies only that slot, so the adapter's position must
                // match the list index.
                selectedFilesList.remove(selectedFilesList.get(position));
                adapter.notifyItemRemoved(position);
                break;
            case R.id.image:
                if (selectedFilesList.size() > 0) {
                    // Collects the file paths of all selected documents so the viewer opens on the
                    // tapped position but can page through the rest.
                    ArrayList<String> fileList = new ArrayList<>();
                    for (int i = 0; i < selectedFilesList.size(); i++)
                    fileList.add(selectedFilesList.get(i).getFile());
                    PdfViewActivity.startPdfViewActivity(requireActivity(), fileList, position);
                }
                break;

            case R.id.add_more:
                // Uses the literal 1, equal to MAX_UPLOAD_COUNT; with one file selected it shows
                // the limit toast, otherwise it shows the overlay and expands the sheet.
                if(selectedFilesList.size() >= 1){
                    showMaxUploadError();
                }else {
                    binding.transparentView.setVisibility(View.VISIBLE);
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                break;
        }
    }

    /**
     * Looks up the sheet layout inside the binding's root, hides it at start and routes every
     * option's click to onClick.
     */
    private void initializeBottomSheet() {
        LinearLayout linearLayout = binding.getRoot().findViewById(R.id.bottom_sheet_file_upload_options);
        bottomSheetBehavior = BottomSheetBehavior.from(linearLayout);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        binding.transparentView.setOnClickListener(this);
        AppCompatTextView tvTitle = linearLayout.findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.label_upload_from));

        linearLayout.findViewById(R.id.take_a_photo).setOnClickListener(this);
        linearLayout.findViewById(R.id.upload_from_gallery).setOnClickListener(this);
        linearLayout.findViewById(R.id.upload_files).setOnClickListener(this);
        linearLayout.findViewById(R.id.upload_prescriptions).setOnClickListener(this);

        linearLayout.findViewById(R.id.upload_mh_documents).setOnClickListener(this);
        linearLayout.findViewById(R.id.upload_reports).setOnClickListener(this);
        linearLayout.findViewById(R.id.upload_reports).setVisibility(View.GONE);
        linearLayout.findViewById(R.id.tv_cancel).setOnClickListener(this);

        // Hiding the overlay on STATE_HIDDEN covers every way the sheet closes: an option, cancel,
        // an overlay tap or a swipe.
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN)
                    binding.transparentView.setVisibility(View.GONE);
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) { }
        });
    }

    private void showMaxUploadError() {
        Toast.makeText(requireActivity(), getString(R.string.max1_documents_allow), Toast.LENGTH_SHORT).show();
    }
    

    private void setAdapter() {
        adapter = new AddedPrescriptionsAdapter(selectedFilesList, this);
        // Lays out the selected files in a grid of four columns.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 4));
        binding.recyclerView.setAdapter(adapter);
    }


    /**
     * Asks only for permissions not yet granted, under request code 1006, which
     * onRequestPermissionsResult matches; nothing is requested when all are granted.
     */
    private void checkAndRequestPermission() {
        List<String> permissionsList = new ArrayList<>();
        for (String s : permissions) {
            if (ContextCompat.checkSelfPermission(requireActivity(), s) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(s);
            }
        }
        if (!permissionsList.isEmpty()) {
            ActivityCompat.requestPermissions(requireActivity(), permissionsList.toArray(new String[permissionsList.size()]), 1006);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1006) {
            HashMap<String, Integer> perm = new HashMap<>();
            int deniedCount = 0;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    perm.put(permissions[i], grantResults[i]);
                    deniedCount++;
                }
            }
            // Checking whether user granted the permission or not.
            if (deniedCount != 0) {
                for (Map.Entry<String, Integer> entry : perm.entrySet()) {
                    String permName = entry.getKey();
                    // permission is denied by user
                    if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), permName)) {
                        //show dialog with proper description
                        showDialog((dialog, which) -> {
                            dialog.dismiss();
                            checkAndRequestPermission();
                        }, (dialog, which) -> {
                            dialog.dismiss();
                            requireActivity().finish();
                        });
                    } else {
                        Log.d("checkForPermissionCall ", " 1 ");
                    }
                }
            }
        }
    }

    /**
     * Not cancelable, so the dialog closes only through one of its two buttons.
     */
    private void showDialog(DialogInterface.OnClickListener listener, DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setTitle("");
        builder.setCancelable(false);
        builder.setMessage("This app needs Camera and Audio permissions to work without any issues and problems.");
        builder.setPositiveButton("Yes, Grant permissions", listener);
        builder.setNegativeButton("No, Exit app", onClickListener);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    private void addUploadPrescriptionObserver() {
        // LOADING disables confirm and shows progress, ERROR re-enables both, and SUCCESS shows an
        // alert whose action goes back.
        viewModel.getUploadPrescriptionResponse().observe(getViewLifecycleOwner(), result -> {
            switch (result.getStatus()) {
                case SUCCESS:
                    Utility.showAlert(requireActivity(), "Request Received", "Your request for home delivery of medicines has been received. Our Pharmacy team will connect with you shortly.", view -> {
                        requireActivity().onBackPressed();
                    });
                    break;
                case ERROR:
                    binding.btnConfirm.setEnabled(true);
                    handleProgressBar(false);
                    break;
                case LOADING:
                    binding.btnConfirm.setEnabled(false);
                    handleProgressBar(true);
                    break;
            }
        });
    }

    private void handleProgressBar(boolean isVisible) {
        binding.progressBar.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Appends each returned path as a new document with id -1, then refreshes the whole grid.
     */
    @Override
    public void onPrescriptions(List<String> list) {
        list.forEach(s -> selectedFilesList.add( new PatientDocument(-1 , s)));
        adapter.notifyDataSetChanged();
    }


    @Override
    public void notesSelection(String notes) {

    }

    @Override
    public void documentSelection(ArrayList<PatientDocument> selectedfile) {
        selectedFilesList.clear();
        selectedFilesList.addAll(selectedfile);
        adapter.setDocuments(selectedFilesList);
    }
}
