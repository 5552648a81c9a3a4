/*
 * Runs a home-care test request form. The hospital, the test item and a title arrive as fragment
 * arguments, and patient details are prefilled from the signed-in session. The user can attach up
 * to 8 documents from the camera, the gallery, a PDF file picker or a prescription list, and these
 * collect in one shared list that a four-column grid shows. Pressing Request checks the form,
 * builds multipart file parts (downloading any remote documents first) and passes them with the
 * fields to an activity-scoped view model. A non-null response from that view model opens a
 * confirmation dialog that closes the screen.
 */
package com.welleren.vcpatient.book_test.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.session.Session;
import com.welleren.vcpatient.account.session.SessionManager;
import com.welleren.vcpatient.appointment.model.PatientDocument;
import com.welleren.vcpatient.appointment.view.adapter.AddedPrescriptionsAdapter;
import com.welleren.vcpatient.book_test.view_model.HomeCarePatientFormViewModel;
import com.welleren.vcpatient.callbacks.OnItemClickListener;
import com.welleren.vcpatient.configuration.view.BaseFragment;
import com.welleren.vcpatient.configuration.view.HomeActivity;
import com.welleren.vcpatient.databinding.FragmentHomeCarePatientFormBinding;
import com.welleren.vcpatient.databinding.LayoutHomeCarePatientFormDialogBinding;
import com.welleren.vcpatient.download.DownloadRepository;
import com.welleren.vcpatient.hospital.model.Hospital;
import com.welleren.vcpatient.pdfViewer.view.PdfViewActivity;
import com.welleren.vcpatient.preventive.model.TestItem;
import com.welleren.vcpatient.reports.view.MhReportListener;
import com.welleren.vcpatient.utils.DatePickerUtil;
import com.welleren.vcpatient.utils.DateUtils;
import com.welleren.vcpatient.utils.ImageCompressClass;
import com.welleren.vcpatient.utils.TimePicker;
import com.welleren.vcpatient.utils.Utility;
import com.jaiselrahman.filepicker.activity.FilePickerActivity;
import com.jaiselrahman.filepicker.config.Configurations;
import com.jaiselrahman.filepicker.model.MediaFile;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.apache.commons.io.IOUtils;

public class HomeCarePatientFormFragment extends BaseFragment implements View.OnClickListener,
        OnItemClickListener<PatientDocument>, MhReportListener {

    /**
     * Log tag. The two keys below pair the Parcelable arguments written in newInstance with the
     * reads in onCreate.
     */
    private static final String TAG = HomeCarePatientFormFragment.class.getSimpleName();
    private static final String TEST_DETAIL = "test_detail";
    private static final String HOSPITAL = "hospital_detail";
    /**
     * Single list of attached documents. The adapter is built on this same instance, so it is only
     * ever changed in place and then followed by a notify call; replacing it would leave the grid
     * showing a stale list.
     */
    private final ArrayList<PatientDocument> selectedFilesList = new ArrayList<>();
    MultipartBody.Part[] patientDocumentsMultiPart;
    int countUpload = 0;
    private FragmentHomeCarePatientFormBinding binding;
    private String toolBarTitle;
    private Handler handler;
    private TestItem testItem;
    private Hospital hospital;
    private Activity context;


    /**
     * Gender code sent with the request: 0 male, 1 female, 2 others. The radio group listener
     * keeps it in step with the checked button.
     */
    private int gender = 0;

    /**
     * Absolute path of the file the camera was told to write into. It is set before the camera
     * starts and read back when request code 1005 returns.
     */
    private String cameraPath;
    private AddedPrescriptionsAdapter adapter;
    private HomeCarePatientFormViewModel viewModel;
    /**
     * Patient registration number from the session. It is sent unchanged with the request.
     */
    private String patientUhid;
    /**
     * Date of birth in yyyy-MM-dd form for the request. The screen itself shows dd/MM/yyyy.
     */
    private String patientDOB;
    private BottomSheetBehavior bottomSheetBehavior;


    /**
     * Keep the argument keys here in step with onCreate; "tool_bar_title" is written and read as a
     * literal in both places.
     */
    public static HomeCarePatientFormFragment newInstance(TestItem testItem,
                                                          Hospital hospital, String toolBarTitle) {
        HomeCarePatientFormFragment fragment = new HomeCarePatientFormFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(TEST_DETAIL, testItem);
        bundle.putParcelable(HOSPITAL, hospital);
        bundle.putString("tool_bar_title", toolBarTitle);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, testItem stays null, and uploadSelectedDocuments then stops with a
        // snackbar instead of submitting.
        if (getArguments() != null) {
            testItem = getArguments().getParcelable(TEST_DETAIL);
            hospital = getArguments().getParcelable(HOSPITAL);
            toolBarTitle = getArguments().getString("tool_bar_title");
        }
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_care_patient_form
                , container, false);
        // The view model is scoped to the activity rather than this fragment, so its LiveData
        // values outlive this screen and are seen by any later instance of the form.
        viewModel = new ViewModelProvider(requireActivity()).get(HomeCarePatientFormViewModel.class);
        handler = new Handler();
        return binding.getRoot();
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Stored as an Activity and used for dialogs, toasts and the HomeActivity casts in
        // onClick, so the host must be a FragmentActivity.
        this.context = (FragmentActivity) context;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.categoryTv.setText(toolBarTitle);
        binding.homeCarePatientRequestBtn.setOnClickListener(this);
        binding.homeCarePatientNameDobValueTv.setOnClickListener(view -> openCalender());
        binding.homeCarePatientPickupDateValueTv.setOnClickListener(view -> openPickupDateCalender());
        initializeBottomSheet();
        setAdapter();
        // Maps the checked button id to the gender code. Any id other than the male or female
        // button counts as others.
        binding.homeCarePatientGenderRg.setOnCheckedChangeListener((radioGroup, i) -> {
            Log.d("chk", "id" + i);
            if (i == binding.homeCarePatientMaleRb.getId()) {
                gender = 0;
            } else if (i == binding.homeCarePatientFemaleRb.getId()) {
                gender = 1;
            } else {
                gender = 2;
            }
        });


        // Only a non-null value counts as a result. The dialog posts null back after confirming,
        // which keeps a later form sharing this activity-scoped value from reopening the dialog.
        viewModel.getPatientDocumentResponseMLD().observe(getViewLifecycleOwner(), patientDocumentResponse -> {
            if (patientDocumentResponse != null) {
                binding.homeCarePatientFormHolderLlc.setVisibility(View.VISIBLE);
                binding.homeCarePatientRequestBtn.setEnabled(true);
                Log.d(TAG, "patientDocumentResponse: " + patientDocumentResponse);
                showDialog();
            }
        });
        // While progress is true, the form is hidden behind the progress bar. Each path that ends
        // a request sets it back to false so the form comes back.
        viewModel.getIsProgress().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                binding.homeCarePatientFormHolderLlc.setVisibility(View.GONE);
                binding.homeCarePatientFormPb.setVisibility(View.VISIBLE);
            } else {
                binding.homeCarePatientFormHolderLlc.setVisibility(View.VISIBLE);
                binding.homeCarePatientFormPb.setVisibility(View.GONE);
            }
        });
        Session session = SessionManager.getInstance().getSession();
        if (session != null) {
            binding.homeCarePatientMobileValueEt.setText(session.getAccount().getMobileNo());
            binding.homeCarePatientNameValueEt.setText(session.getAccount().getFirstName());
            this.patientUhid = session.getAccount().getRegistrationNo();
            // A session date of birth in dd/MM/yyyy form is parsed and rewritten as yyyy-MM-dd, so
            // 05/03/1990 becomes 1990-03-05. If parsing fails, patientDOB keeps its earlier value,
            // but the raw text is still shown.
            if (session.getAccount().getDob() != null && !session.getAccount().getDob().isEmpty()) {
                String inputDateStr = session.getAccount().getDob();
                try {
                    this.patientDOB = DateUtils.getDate(DateUtils.getDate(inputDateStr, "dd/MM/yyyy"), "yyyy-MM-dd");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                binding.homeCarePatientNameDobValueTv.setText(session.getAccount().getDob());
            }
            if (session.getAccount().getGenderCode() != null && !session.getAccount().getGenderCode().isEmpty()) {
                Log.d(TAG, "Gender: " + session.getAccount().getGenderCode());
                // This local String hides the int field of the same name. The field changes only
                // through the check listener, which setChecked below fires.
                String gender = session.getAccount().getGenderCode();
                if (gender.equalsIgnoreCase("female")) {
                    // Picks children by index, so the group's buttons must stay in the order male,
                    // female, others for the listener to give codes 0, 1 and 2.
                    AppCompatRadioButton view0 = (AppCompatRadioButton) binding.homeCarePatientGenderRg.getChildAt(1);
                    view0.setChecked(true);
                } else if (gender.equalsIgnoreCase("others")) {
                    AppCompatRadioButton view0 = (AppCompatRadioButton) binding.homeCarePatientGenderRg.getChildAt(2);
                    view0.setChecked(true);
                } else {
                    AppCompatRadioButton view0 = (AppCompatRadioButton) binding.homeCarePatientGenderRg.getChildAt(0);
                    view0.setChecked(true);
                }
            }
        }
    }


    /**
     * Shows a dialog that cannot be cancelled and confirms the request was sent. Its OK button
     * clears the shared response so it is not handled again, then goes back through the activity.
     * Any exception in that handler is only printed.
     */
    public void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        LayoutHomeCarePatientFormDialogBinding confirmDialogViewBinding =
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_home_care_patient_form_dialog, null, false);
        builder.setView(confirmDialogViewBinding.getRoot());
        confirmDialogViewBinding.executePendingBindings();
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        confirmDialogViewBinding.patientFormConfirmationOkBtn.setOnClickListener(view1 -> {
            try {
                if (isAdded()) {
                    viewModel.getPatientDocumentResponseMLD().removeObservers(requireActivity());
                }
                alertDialog.dismiss();
                viewModel.getPatientDocumentResponseMLD().postValue(null);
                context.onBackPressed();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * The bottom sheet starts hidden. The transparent view behind it works as a scrim: tapping it
     * hides the sheet, and the callback hides the scrim again once the sheet reaches the hidden
     * state, however it got there.
     */
    private void initializeBottomSheet() {
        LinearLayoutCompat layoutBottomSheet = binding.getRoot().findViewById(R.id.bottom_sheet_file_upload_options);
        bottomSheetBehavior = BottomSheetBehavior.from(layoutBottomSheet);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        binding.transparentView.setOnClickListener(view -> bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN));
        layoutBottomSheet.findViewById(R.id.upload_reports).setOnClickListener(this);
        // The reports option is hidden, so of the options registered here only prescriptions,
        // health documents, camera, gallery, files and cancel can be tapped.
        layoutBottomSheet.findViewById(R.id.upload_reports).setVisibility(View.GONE);
        layoutBottomSheet.findViewById(R.id.upload_prescriptions).setOnClickListener(this);
        layoutBottomSheet.findViewById(R.id.upload_mh_documents).setVisibility(View.VISIBLE);
        layoutBottomSheet.findViewById(R.id.upload_mh_documents).setOnClickListener(this);
        layoutBottomSheet.findViewById(R.id.take_a_photo).setOnClickListener(this);
        layoutBottomSheet.findViewById(R.id.upload_from_gallery).setOnClickListener(this);
        layoutBottomSheet.findViewById(R.id.upload_files).setOnClickListener(this);
        layoutBottomSheet.findViewById(R.id.tv_cancel).setOnClickListener(this);
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    binding.transparentView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSlide(@NonNull View view, float v) {

            }
        });
    }

    /**
     * Passes this fragment as the item listener, so taps on a grid cell arrive in onItemClick.
     */
    private void setAdapter() {
        adapter = new AddedPrescriptionsAdapter(selectedFilesList, this);
        binding.homeCarePatientDocumentsRv.setLayoutManager(new GridLayoutManager(context, 4));
        binding.homeCarePatientDocumentsRv.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // Any view routed here whose id has no case throws IllegalStateException, so a new
        // clickable view needs its own case.
        switch (v.getId()) {
            case R.id.home_care_patient_request_btn:
                // Progress is shown before any check runs. Each early exit further down must reset
                // it, or the form stays hidden.
                viewModel.isProgress.setValue(true);
                uploadSelectedDocuments();
                break;
            case R.id.uploadDocument:
                binding.transparentView.setVisibility(View.VISIBLE);
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                break;
            case R.id.transparent_view:
            case R.id.tv_cancel:
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                break;
            case R.id.upload_prescriptions:
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                ((HomeActivity) context).openMyPrescriptionsUploadFragment1();
                break;
            case R.id.upload_reports:
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                ((HomeActivity) context).openReportUploadFragment(selectedFilesList.size(), 12, this);
                break;
            case R.id.take_a_photo:
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                dispatchTakePictureIntent();
                break;
            case R.id.upload_from_gallery:
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                dispatchTakeGalleryImageIntent();
                break;
            case R.id.upload_files:
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                dispatchTakeFileIntent();
                break;
            case R.id.upload_mh_documents:
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                dispatchMHDocumentIntent();
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + v.getId());
        }
    }

    /**
     * After a date is picked, it is stored twice: yyyy-MM-dd in patientDOB for the request and
     * dd/MM/yyyy on screen, the same two forms the session prefill uses. Today's date goes in as
     * maxText.
     */
    private void openCalender() {
        String maxText = DateUtils.getDate("yyyy-MM-dd");
        DatePickerUtil datePickerUtil = new DatePickerUtil(requireActivity(), false, true, maxText, date -> {
            this.patientDOB = DateUtils.getDate(date, "yyyy-MM-dd");
            String patientDob = DateUtils.getDate(date, "dd/MM/yyyy");
            binding.homeCarePatientNameDobValueTv.setText(patientDob);
        });
    }

    /**
     * A two-step picker. The date is shown at once with two trailing spaces, and the chosen time
     * then replaces the whole text with that date followed by the upper-cased h:mm a time, giving
     * text such as d/MM/yyyy  h:mm AM that uploadPatientData parses back.
     */
    private void openPickupDateCalender() {
        String maxText = DateUtils.getDate("yyyy-MM-dd HH:mm:ss");
        DatePickerUtil datePickerUtil = new DatePickerUtil(requireActivity(), true, false, maxText, date -> {
            String pickupDate = DateUtils.getDate(date, "d/MM/yyyy  ");
            binding.homeCarePatientPickupDateValueTv.setText(pickupDate);
            TimePicker timePicker = new TimePicker(context, "", date1 -> {
                String time = DateUtils.getDate(date1, "h:mm a");
                String dateTime = pickupDate + time.toUpperCase();
                binding.homeCarePatientPickupDateValueTv.setText(dateTime);
            });

        });
    }

    /**
     * Only RESULT_OK is handled here; other results go to the superclass. Gallery and file picks
     * both use code 1001 and reach the default branch, which tells them apart by what the Intent
     * carries. Every handled path ends with a full adapter refresh.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                switch (requestCode) {
                    default:
                        // The file picker's MEDIA_FILES list: each entry is copied to the cache
                        // and kept only if its path ends in pdf. The rest are refused one at a
                        // time with a toast while the others are still added.
                        ArrayList<MediaFile> files = data.getParcelableArrayListExtra("MEDIA_FILES");
                        if (files != null) {
                            // The 8-document limit is checked against the whole batch before
                            // anything is added. With 6 attached and 3 picked, 9 > 8, so the whole
                            // batch is dropped.
                            if ((selectedFilesList.size() + files.size()) > 8) {
                                Toast.makeText(context, getString(R.string.max8_documents_allow), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            for (MediaFile mediaFile : files) {
                                String fileXtension = null;
                                String filePath = getFilePath(mediaFile.getUri(), true);
                                if (filePath != null)
                                    fileXtension = filePath.substring(filePath.length() - 3);
                                Log.e(TAG, "imageimagexten" + fileXtension);
                                if (fileXtension != null && fileXtension.equals("pdf")) {
                                    selectedFilesList.add(new PatientDocument(-1, filePath));
                                } else {
                                    Toast.makeText(context, "Please Select pdf type", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else if (data.getClipData() != null) {
                            int count = data.getClipData().getItemCount();
                            if ((selectedFilesList.size() + count) > 8) {
                                Toast.makeText(context, getString(R.string.max8_documents_allow), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            for (int i = 0; i < count; ++i) {
                                String fileXtension = null;
                                String filePath = getFilePath(data.getClipData().getItemAt(i).getUri(), false);
                                if (filePath != null)
                                    fileXtension = filePath.substring(filePath.length() - 3);

                                if (fileXtension != null && (fileXtension.equals("jpeg") || fileXtension.equals("peg") || fileXtension.equals("jpg") ||
                                        fileXtension.equals("png") || fileXtension.equals("tiff") || fileXtension.equals("gif"))) {
                                    selectedFilesList.add(new PatientDocument(-1, filePath));
                                } else {
                                    Toast.makeText(context, "Please Select jpg,jpeg,png,tiff,gif image type", Toast.LENGTH_SHORT).show();
                                }

                            }

                        } else if (data.getData() != null) {
                            if ((selectedFilesList.size() + 1) > 8) {
                                Toast.makeText(context, getString(R.string.max8_documents_allow), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            String fileXtension = null;
                            String filePath = getFilePath(data.getData(), false);
                            if (filePath != null)
                                fileXtension = filePath.substring(filePath.length() - 3);

                            if (fileXtension != null && (fileXtension.equals("jpeg") || fileXtension.equals("peg") || fileXtension.equals("jpg") ||
                                    fileXtension.equals("png") || fileXtension.equals("tiff") || fileXtension.equals("gif"))) {
                                selectedFilesList.add(new PatientDocument(-1, filePath));
                            } else {
                                Toast.makeText(context, "Please Select jpg,jpeg,png,tiff,gif image type", Toast.LENGTH_SHORT).show();
                            }
                        }
                        break;
                    // Replaces the whole list with the PatientDocument list carried in extra_info.
                    // clear and addAll keep the list instance the adapter holds. A missing extra
                    // throws NullPointerException.
                    case 1002:
                        selectedFilesList.clear();
                        selectedFilesList.addAll(Objects.requireNonNull(data.getParcelableArrayListExtra("extra_info")));
                        break;
                    case 1005:
                        if ((selectedFilesList.size() + 1) > 8) {
                            Toast.makeText(context, getString(R.string.max8_documents_allow), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // With 1005, the camera has already written the photo to cameraPath, so
                        // the saved path is what gets added.
                        selectedFilesList.add(new PatientDocument(-1, cameraPath));
                        break;
                }
            } else if (requestCode == 1005) {
                if ((selectedFilesList.size() + 1) > 8) {
                    Toast.makeText(context, getString(R.string.max8_documents_allow), Toast.LENGTH_SHORT).show();
                    return;
                }
                selectedFilesList.add(new PatientDocument(-1, cameraPath));
            }
            adapter.notifyDataSetChanged();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }


    /**
     * Returns false if any entry of patientDocumentsMultiPart is null and true otherwise.
     */
    public boolean uploadData() {
        boolean isAllFileValid = true;
        for (MultipartBody.Part part : patientDocumentsMultiPart) {
            if (part == null)
                isAllFileValid = false;
        }
        return isAllFileValid;
    }


    /**
     * Returns a local path for a content Uri, or null when the Uri cannot be opened or any step
     * throws IOException. Opening the descriptor read-only first makes sure the source is
     * readable. PDFs are copied into the cache directory byte for byte, and images go through
     * Utility.from and ImageCompressClass.compressFile instead.
     */
    private String getFilePath(Uri uri, boolean isPdf) {
        String sourcePath = null;
        try (ParcelFileDescriptor parcelFileDescriptor = requireActivity().getContentResolver().openFileDescriptor(uri, "r", null)) {
            if (parcelFileDescriptor != null) {
                File resultFile = null;
                if (isPdf) {
                    File cacheDir = requireActivity().getCacheDir();
                    // Only the last name segment of the display name is kept. The canonical-path
                    // check then makes sure the target lies directly inside the cache directory,
                    // and throws otherwise, which ends in a null result.
                    File destFile = new File(cacheDir, new File(getFileName(uri)).getName());
                    if (!destFile.getCanonicalPath().startsWith(cacheDir.getCanonicalPath() + File.separator)) {
                        throw new IOException("Invalid file name for " + uri);
                    }
                    try (FileInputStream input = new FileInputStream(parcelFileDescriptor.getFileDescriptor());
                         FileOutputStream out = new FileOutputStream(destFile)) {
                        IOUtils.copy(input, out);
                    }
                    resultFile = destFile;
                } else {
                    File compressFile = Utility.from(requireActivity(), uri);
                    // Sizes before and after compression are only logged; they play no part in the
                    // result.
                    String size_pri = String.format("SizePri : %s", (getReadableFileSize(compressFile.length())));
                    File compressFileBitmap = ImageCompressClass.compressFile(compressFile);
                    resultFile = compressFileBitmap;
                    if (resultFile != null) {
                        String size_after = String.format("Size_after : %s", (getReadableFileSize(resultFile.length())));
                        Log.d(TAG, "file_compress:" + size_pri + "--------" + size_after);
                    }
                }
                if (resultFile != null) {
                    sourcePath = resultFile.getAbsolutePath();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sourcePath;
    }

    /**
     * Prefers the provider's DISPLAY_NAME for content Uris. Otherwise it uses the last segment of
     * the Uri path and adds the extension mapped from the MIME type, so a path ending /docs/123
     * with type application/pdf gives 123.pdf.
     */
    private String getFileName(Uri uri) {
        String result = null;
        if (Objects.equals(uri.getScheme(), "content")) {
            try (Cursor cursor = requireActivity().getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                }
            }
        }
        if (result == null) {
            String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(requireActivity().getContentResolver().getType(uri));
            result = uri.getPath();
            int cut = result.lastIndexOf('/');
            if (cut != -1) {
                result = result.substring(cut + 1);
            }
            if (extension != null) {
                result = result + "." + extension;
            }
        }
        return result;
    }


    /**
     * Chooses the unit from floor(log base 1024 of size). For 1,536,000 bytes, 6.19 / 3.01 gives
     * 2, and 1,536,000 / 1024² = 1.46 formats as 1.5 MB. Zero or negative sizes give "0".
     */
    private String getReadableFileSize(long size) {
        if (size <= 0) return "0";
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }


    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(requireActivity().getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
                ex.printStackTrace();
                Log.e(TAG, "ErrorXerror");
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The camera app gets a FileProvider content Uri for the file rather than a raw
                // path. The authority comes from the content_provider string resource and has to
                // match the provider declared for the app.
                Uri photoURI = FileProvider.getUriForFile(requireActivity(),
                        Utility.getStringValue(R.string.content_provider),
                        photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                // Request code 1005 is the code onActivityResult treats as a camera result.
                startActivityForResult(takePictureIntent, 1005);
            }
        }
    }

    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // createTempFile puts generated characters between the prefix and .jpg, so two photos
        // taken within the same second still get different files in the app's own pictures
        // directory.
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        // Remember the path so the camera result can be added to the list
        cameraPath = image.getAbsolutePath();
        return image;
    }


    /**
     * Because multiple selection is allowed, the result can arrive as ClipData or as a single
     * getData Uri; onActivityResult handles both under code 1001.
     */
    private void dispatchTakeGalleryImageIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select Pictures"), 1001);
    }

    /**
     * The picker shows files only and allows up to 10 at once. onActivityResult still refuses any
     * batch that would take the list past 8.
     */
    private void dispatchTakeFileIntent() {
        Intent intent = new Intent(requireActivity(), FilePickerActivity.class);
        intent.putExtra(FilePickerActivity.CONFIGS, new Configurations.Builder()
                .setCheckPermission(true)
                .setShowFiles(true)
                .setShowImages(false)
                .setShowVideos(false)
                .setMaxSelection(10)
                .setRootPath(Environment.getExternalStorageDirectory().getPath())
                .build());
        startActivityForResult(intent, 1001);
    }

    private void dispatchMHDocumentIntent() {


    }

    /**
     * Enforces the 8-document limit again at submit time. Without a test item, nothing is sent and
     * the form is restored with a snackbar.
     */
    private void uploadSelectedDocuments() {
        Log.e(TAG,"SelectedX: "+selectedFilesList.size());
        if (selectedFilesList.size() > 8) {
            Toast.makeText(context, "Maximum 8 documents are allowed", Toast.LENGTH_SHORT).show();
            viewModel.isProgress.setValue(false);
            return;
        }
        if (testItem != null) {
            uploadAllDocument();
        } else {
            viewModel.isProgress.setValue(false);
            Utility.showSnackbar(binding.getRoot(), "Under development");
        }
    }


    /**
     * The button is disabled for the whole request. It comes back on a download error, a refused
     * field or the arrival of a response. An empty list sends the form with a null parts array.
     */
    public void uploadAllDocument() {
        binding.homeCarePatientRequestBtn.setEnabled(false);
        countUpload = 0;
        if (this.selectedFilesList != null && this.selectedFilesList.size() > 0) {
            // The array is sized for every document. Local files fill it from index 0 and
            // downloaded files continue after them, so 3 local files and 2 URLs fill slots 0–2 and
            // then 3–4.
            MultipartBody.Part[] multipartBody = new MultipartBody.Part[this.selectedFilesList.size()];
            int i = 0;
            List<String> urlList = new ArrayList<>();
            for (PatientDocument doc : this.selectedFilesList) {
                String file = doc.getFile();
                // Any path starting with http, which covers https, counts as a remote document
                // that must be downloaded before it can be sent.
                if (file.startsWith("http") || file.startsWith("https")) {
                    urlList.add(file);
                } else {
                    multipartBody[i] = getMultipart(new File(file));
                    ++i;
                }
            }
            if (urlList.isEmpty()) {
                uploadPatientData(multipartBody);
            } else {
                int finalIndex = i;
                new DownloadRepository(context).downloadFilesFromList(urlList, new Observer<List<File>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<File> files) {
                        // Starts at the first slot after the local parts, so the downloads do not
                        // overwrite them.
                        int i = finalIndex;
                        for (File file : files) {
                            multipartBody[i] = getMultipart(file);
                            i++;
                        }
                        uploadPatientData(multipartBody);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failed download sends nothing. The form and the Request button are
                        // restored so the user can try again.
                        Log.e(TAG, "Document download failed", e);
                        viewModel.isProgress.setValue(false);
                        binding.homeCarePatientRequestBtn.setEnabled(true);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }
        } else {
            uploadPatientData(null);
        }
    }


    private MultipartBody.Part getMultipart(File file) {
        return MultipartBody.Part.createFormData("file_upload[]", file.getName(),
                RequestBody.create(file, MediaType.parse("*/*")));
    }


    @Override
    public void onItemClick(PatientDocument item, View v, int position) {
        switch (v.getId()) {
            // The grid's add-more cell opens the same upload-options sheet as the upload button.
            case R.id.add_more:
                binding.transparentView.setVisibility(View.VISIBLE);
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                break;
            case R.id.delete:
                // Removes by position and tells the adapter only that one row is gone, which works
                // because the adapter holds this same list.
                selectedFilesList.remove(selectedFilesList.get(position));
                adapter.notifyItemRemoved(position);
                break;
            case R.id.image:
                // Opens the viewer with every attached path or URL in list order and starts it at
                // the tapped position.
                if (selectedFilesList.size() > 0) {
                    ArrayList<String> files = new ArrayList<>();
                    for (PatientDocument document : selectedFilesList) {
                        files.add(document.getFile());
                    }
                    PdfViewActivity.startPdfViewActivity(requireActivity(), files, position);
                }
                break;
        }
    }

    /**
     * Checks fields in order, name, then mobile, then mobile length, and stops at the first
     * failure through refuse. The mobile number must be exactly 10 characters after being checked
     * for blank. Address and pickup time are optional and are sent as empty strings when left
     * blank.
     */
    private void uploadPatientData(MultipartBody.Part[] multipartBody) {
        String patientName = Objects.requireNonNull(binding.homeCarePatientNameValueEt.getText()).toString();
        if (patientName.trim().isEmpty()) {
            refuse(binding.homeCarePatientNameValueEt, "Patient name is required");
            return;
        }
        String patientMobile = Objects.requireNonNull(binding.homeCarePatientMobileValueEt.getText()).toString();
        if (patientMobile.trim().isEmpty()) {
            refuse(binding.homeCarePatientMobileValueEt, "Patient mobile is required");
            return;
        }
        if (patientMobile.length() != 10) {
            refuse(binding.homeCarePatientMobileValueEt, "Mobile number must be 10 digits");
            return;
        }
        String patientAddress = "";
        if (binding.homeCarePatientAddressValueEt.getText() != null &&
                binding.homeCarePatientAddressValueEt.getText().toString().trim().length() > 0) {
            patientAddress = binding.homeCarePatientAddressValueEt.getText().toString().trim();
        }

        String pickupDateTime = "";
        if (binding.homeCarePatientPickupDateValueTv.getText() != null &&
                binding.homeCarePatientPickupDateValueTv.getText().toString().trim().length() > 0) {

            // The pattern matches the text built in openPickupDateCalender: the date, two spaces,
            // then the time. That text was upper-cased for display, so it is lower-cased here
            // before parsing, and the result is reformatted to the yyyy-MM-dd HH:mm:ss form that is
            // sent.
            pickupDateTime = DateUtils.changeDateFormatWithoutUTC("d/MM/yyyy  h:mm a",
                    "yyyy-MM-dd HH:mm:ss", binding.homeCarePatientPickupDateValueTv.getText().toString().trim()
                            .toLowerCase());
        }

        Gson gson = new Gson();
        Log.d(TAG, "patientDocumentsMultiPart: " + gson.toJson(patientDocumentsMultiPart));
        // The hospital id is sent as a string. Gender goes as its numeric code, and the date of
        // birth in yyyy-MM-dd form, or null if none was ever set.
        viewModel.uploadPatientData(String.valueOf(hospital.getId()),
                testItem.getId(), patientName, String.valueOf(gender), patientDOB,
                patientMobile, patientAddress, pickupDateTime, patientUhid, multipartBody);
    }

    /** A refused field: the form comes back from behind the spinner and Request works again. */
    private void refuse(android.widget.TextView field, String error) {
        // Shows the message on the field itself. The next two lines undo the state that onClick
        // and uploadAllDocument set before the checks.
        field.setError(error);
        viewModel.isProgress.setValue(false);
        binding.homeCarePatientRequestBtn.setEnabled(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every callback and message still queued on this handler, so none
        // run after the fragment is gone.
        handler.removeCallbacksAndMessages(null);
    }
}
