/*
 * Shows one home-care booking's summary, where the patient attaches documents and records vitals,
 * either typed in or taken from connected devices, and then uploads them. onActivityCreated wires
 * the view model, fetches the booking through download, and installs text watchers. Those watchers
 * check each vital against min/max fields, which getVitalsDetailData later overwrites with server
 * values. Picked files land in selectedFilesList through onActivityResult or onPrescriptions; the
 * upload button runs uploadSelectedDocuments, whose success callback uploadDocument sends a second
 * vitals request that ends in uploadVitalNew. A BLE scan and glucoseDataReceiver gather glucose
 * meter readings into a dialog, and the readings chosen there reach the static
 * accuVitalDataRequests before uploadvitalNewAccu sends them; onResume fills blood pressure and
 * pulse from the last hour of WrapperApi readings.
 */
package com.welleren.vcpatient.appointment.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.florent37.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.welleren.vcpatient.SelviLinApplication;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.model.Response;
import com.welleren.vcpatient.account.session.SessionManager;
import com.welleren.vcpatient.accuchek.AccuCheckReadingAdapter;
import com.welleren.vcpatient.accuchek.BleDeviceAdapter;
import com.welleren.vcpatient.appointment.model.HomeCareBookingResponse;
import com.welleren.vcpatient.appointment.model.PatientDocument;
import com.welleren.vcpatient.appointment.view.adapter.HomeCarePatientDocumentsListAdapter;
import com.welleren.vcpatient.appointment.view.adapter.RecyclerViewClickListener;
import com.welleren.vcpatient.appointment.viewmodel.HomeCareAppointmentDeatilViewModel;
import com.welleren.vcpatient.ble.BluetoothHandler;
import com.welleren.vcpatient.ble.GlucoseMeasurement;
import com.welleren.vcpatient.callbacks.OnItemClickListener;
import com.welleren.vcpatient.callbacks.PrescriptionListener;
import com.welleren.vcpatient.callbacks.ResponseListener;
import com.welleren.vcpatient.configuration.model.DocumentsCategory;
import com.welleren.vcpatient.configuration.view.BaseFragment;
import com.welleren.vcpatient.configuration.view.HomeActivity;
import com.welleren.vcpatient.databinding.HomecareBookingSummaryBinding;
import com.welleren.vcpatient.pdfViewer.view.PdfViewActivity;
import com.welleren.vcpatient.reports.view.MhReportListener;
import com.welleren.vcpatient.utils.Constants;
import com.welleren.vcpatient.utils.DateUtils;
import com.welleren.vcpatient.utils.DecimalDigitsInputFilter;
import com.welleren.vcpatient.utils.FirebaseAnalytics;
import com.welleren.vcpatient.utils.ImageCompressClass;
import com.welleren.vcpatient.utils.Log;
import com.welleren.vcpatient.utils.Utility;
import com.welleren.vcpatient.utils.retrofit.Errors;
import com.welleren.vcpatient.utils.retrofit.RetrofitClient;
import com.welleren.vcpatient.download.model.Result;
import com.welleren.vcpatient.pdfViewer.viewmodel.BlobViewModel;
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest;
import com.welleren.vcpatient.vital.model.PreviousRecordDetail;
import com.welleren.vcpatient.vital.model.VisitVitalsModel;
import com.welleren.vcpatient.vital.model.VitalPrefrenceResponse;
import com.welleren.vcpatient.vital.model.requestModel.BloodSugarItem;
import com.welleren.vcpatient.vital.model.requestModel.DetailsItem;
import com.welleren.vcpatient.vital.model.requestModel.VitalDataRequest;
import com.welleren.vcpatient.vital.model.requestModel.VitalDiabtesRequest;
import com.welleren.vcpatient.vital.model.requestModel.VitalSignItem;
import com.welleren.vcpatient.vital.view.AccuChekReadingListener;
import com.welleren.vcpatient.vital.view.adapter.CorrectionDoseAdapter;
import com.jaiselrahman.filepicker.activity.FilePickerActivity;
import com.jaiselrahman.filepicker.config.Configurations;
import com.jaiselrahman.filepicker.model.MediaFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;

import jp.co.omron.healthcare.omoron_connect.wrapper.EquipmentInfo;
import jp.co.omron.healthcare.omoron_connect.wrapper.VitalData;
import jp.co.omron.healthcare.omoron_connect.wrapper.WrapperApi;

import okhttp3.Headers;

import org.apache.commons.io.IOUtils;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;

import timber.log.Timber;

/**
 * Acts as the listener for its own clicks, the document grid, the view model's appointment and
 * vital callbacks, meter reading selection and prescription picks. Because of this, the view
 * model, the adapter and the host activity all call back into this one object rather than into
 * separate handlers.
 */
public class HomeCareAppointmentDetailFragment extends BaseFragment implements View.OnClickListener, OnItemClickListener<Integer>, HomeCareAppointmentDeatilViewModel.AppointmentDetailsListener, RecyclerViewClickListener<HomeCareBookingResponse.HomeCarePatientDocument>, HomeCareAppointmentDeatilViewModel.VitalListeners, AccuChekReadingListener, MhReportListener, PrescriptionListener {

    /**
     * Static, so it is shared by every instance of this fragment. newInstance writes it,
     * onActivityCreated overwrites it from the arguments when present, and download, the upload
     * calls and the analytics event all read it.
     */
    static String bookingId;
    /**
     * Request code that checkPermissions passes when asking for location access.
     * onRequestPermissionsResult only branches on 5006 and 1006, so a result for this code takes
     * no action there.
     */
    private static final int ACCESS_LOCATION_REQUEST = 2;

    /**
     * Static set of meter readings the user ticked in the reading dialog. onAccuChekReading and
     * the static newInstance replace it wholesale, and clear() swaps in a new empty set. The OK
     * button of the reading dialog refuses to upload while it is empty.
     */
    static HashSet<VitalDataRequest> accuVitalDataRequests = new HashSet<VitalDataRequest>();
    /**
     * Views inside the two meter dialogs. initAccuchek and initAccuchekReading rebind them to
     * whichever dialog was opened last, so they can still point at a dismissed dialog or be null;
     * the scan and glucose callbacks null-check most of them for that reason.
     */
    public TextView connection_text, looking_text, please_wait, cancel, ok, cancel_accu;
    public TextView accuCheck_reading, note_text, reading_note, device_list_reading;
    /**
     * fastingValue, randomValue and ppValue hold the blood-sugar text under whichever type radio
     * is checked, with the other two set to empty. uploadDocument copies rbs_rating into the
     * checked slot once more before sending.
     */
    String note, emergencyNum, sp02, fastingValue, randomValue, ppValue;
    /**
     * Shortcuts to the temperature and weight inputs, assigned in onCreateView;
     * uploadSelectedDocuments and uploadDocument read their text directly.
     */
    EditText temperature, weight_txt;
    /**
     * Weight as last accepted by the weight text watcher. It is cleared to empty when the typed
     * value is out of range, and uploadDocument sends this cached value rather than re-reading the
     * field.
     */
    private boolean isHomeCare;
    private LinearLayoutManager mLayoutManager;
    private String weight;
    private LinearLayout lower_lay, button_lay, upper_lay, error_msg;
    /**
     * Text copies of the vital inputs kept by the text watchers, where an empty string means the
     * last entry was out of range. uploadSelectedDocuments re-reads every one of them from its
     * field before validating, so the watcher copies mainly serve the watchers and uploadDocument.
     */
    String heart_rating, glucose_value = "", bp_rating, quantity_rating, bp_rating_second, pulse_rating, rbs_rating;
    /**
     * Runtime permissions that checkAndRequestPermission asks for at startup under request code
     * 1006; only the ones not yet granted are requested.
     */
    private String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * False until the first tap on the meter button has started a scan. From then on onClick skips
     * the adapter and permission checks and applies a different rule for choosing between the
     * pairing and reading popups.
     */
    boolean bleCheck = false;
    SharedPreferences preferences;
    /**
     * The reading dialog opened by ShowAccuReadingPopup. The OK/cancel handlers and
     * uploadVitalNewAccu dismiss it, and it is handed to AccuCheckReadingAdapter.
     */
    AlertDialog dialogbb;
    /**
     * Tracks whether locationServiceStateReceiver and glucoseDataReceiver are currently registered
     * on the activity. Unregistering a receiver that is not registered throws
     * IllegalArgumentException, so every register site sets this flag and unregisterReceivers
     * checks it.
     */
    private boolean receiversRegistered = false;
    public RecyclerView device_list;
    /**
     * Scanner obtained from the default adapter each time a scan starts. stopLeScan and
     * glucoseDataReceiver stop scanning through this field, so it must keep the same ScanCallback
     * that was used to start.
     */
    private BluetoothLeScanner mLEScanner;
    public RecyclerView reading_list;
    AccuChekReadingListener accuChekReadingListener;
    private Gson gson = new Gson();
    private HomeCareAppointmentDeatilViewModel viewModel;
    private BlobViewModel blobViewModel;
    private HomecareBookingSummaryBinding binding;
    private HomeCarePatientDocumentsListAdapter adapter;

    /**
     * Documents already stored on the server for this booking. Each download response replaces
     * this list, and the 12-document cap in onClick, onActivityResult and uploadSelectedDocuments
     * is measured against its size.
     */
    private List<HomeCareBookingResponse.HomeCarePatientDocument> documentsList = new ArrayList<>();
    /**
     * Files picked locally but not yet uploaded. Each entry carries id -1 and a path or URL. The
     * list is final because the adapter and the conversion helpers work on this same instance; it
     * is emptied after a successful upload or delete.
     */
    private final List<HomeCareBookingResponse.HomeCarePatientDocument> selectedFilesList = new ArrayList<>();
    boolean glucose_popup = false;
    BluetoothDevice bluetoothDevice = null;
    private BottomSheetBehavior bottomSheetBehavior;
    private Context context;
    public ProgressBar progress, reading_progress;
    private String patientId;
    String cameraPath;
    /**
     * Becomes true once the pairing step is finished, either when a first reading arrives or when
     * the user taps Continue. The scan callback then shows the OK/CANCEL buttons straight away
     * instead of waiting.
     */
    boolean accuFirstAttempt = false;
    /**
     * Insulin answer kept as "0" (no) or "1" (yes). tvNo and tvYes set it, and it controls the
     * quantity row, keyboard handling in the blood-sugar field, quantity validation and the
     * "true"/"false" flag sent by uploadDocument.
     */
    String is_insulin = "0";
    /**
     * Written in the picked date-time form yyyy-MM-dd HH:mm:ss by the date picker.
     */
    String bloodSugarDate = "";
    /**
     * Readings gathered by glucoseDataReceiver. ShowAccuReadingPopup replaces the list so that a
     * newly opened dialog starts empty, and its 30-second check treats an empty list as a failed
     * pairing.
     */
    ArrayList<GlucoseMeasurement> glucoseMeasurementArrayList = new ArrayList<>();
    ArrayList<Date> glucoseDateArrayList = new ArrayList<>();
    private int appointment_status;
    /**
     * Date and time of the vitals, stored in the forms EEE, d MMM yyyy and HH:mm:ss.
     * uploadDocument joins them with a space and parses the result back with that exact pattern,
     * so both fields must keep these formats.
     */
    String selectedDate = "";
    String selectedTime = "";
    /**
     * Previous vitals entry fetched by getAccuChekPreviousRecords and passed to
     * AccuCheckReadingAdapter.
     */
    VisitVitalsModel visitVitalsModel = new VisitVitalsModel();
    /**
     * Full correction-dose table from the server. setFilterCorrectionDoseData builds filtered
     * copies of it and leaves this list itself unchanged.
     */
    private final ArrayList<DetailsItem> correctionDoseListResponse = new ArrayList<>();
    private int status;
    private RelativeLayout cancel_lay, ok_lay;
    private RelativeLayout cancel_lay_accu;
    /**
     * Set to 1 by the scan callback when a device name matches.
     */
    int count;
    /**
     * Default accepted ranges for each vital. getVitalsDetailData overwrites them with server
     * values, and both the live text watchers and the final check in uploadSelectedDocuments read
     * them, so a range change applies to both.
     */
    int weightMin = 0;
    int weightMax = 299;
    int temperatureMin = 50;
    int temperatureMax = 110;
    int bpDMin = 0;
    int bpDMAx = 400;
    int bpSMin = 0;
    int bpSMAx = 400;
    int Spo2Min = 0;
    int Spo2Max = 100;
    int hrMin = 0;
    int hrMax = 200;
    int pulseMin = 0;
    int pulseMax = 400;
    int bsfMin = 0;
    int bsfMax = 2700;
    int bsPPMin = 0;
    int bsPPMax = 2700;
    int rbsMin = 0;
    int rbsMax = 2700;

    int insulinMin = 0;
    int insulinMax = 99;
    /**
     * Systolic entry length at which focus moves on to the diastolic field; getVitalsDetailData
     * replaces it with the server's maxlength.
     */
    int bp1MaxLength = 3;
    SingleDateAndTimePickerDialog.Builder singleBuilder;
    /**
     * Two-element window, from and to in epoch milliseconds, built by getFromToTime in onResume
     * just before getVitalData reads it.
     */
    long time[];
    /**
     * Device wrapper created in onCreateView; getVitalData uses it to list registered devices and
     * read their measurements.
     */
    WrapperApi mWrapperApi = null;


    // constructor
    public HomeCareAppointmentDetailFragment() {

    }

    /**
     * Keeps the host context. Later code casts it to HomeCareBookingActivity and to
     * LifecycleOwner, so the fragment only works inside that activity.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Despite its name this creates nothing: it only replaces the shared static selection of meter
     * readings.
     */
    public static void newInstance(HashSet<VitalDataRequest> accuVitalDataRequest) {
        accuVitalDataRequests = accuVitalDataRequest;
    }

    /**
     * bookingId is written both to the static field and to the arguments Bundle, so
     * onActivityCreated can restore it from the arguments if the fragment is recreated by the
     * system.
     */
    public static Fragment newInstance(
            String bookingId, Boolean isFromNotification, int appointment_status) {
        Fragment fragment = new HomeCareAppointmentDetailFragment();

        HomeCareAppointmentDetailFragment.bookingId = bookingId;
        Bundle args = new Bundle();
        args.putString("booking_id", bookingId);
        args.putBoolean("is_from_notification", isFromNotification);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Observer onChange of the vitalDetailsData form the viewModel.
     *
     * @param vitalSignItems the vitalSignItems response from server.
     */
    private void getVitalsDetailData(List<VitalSignItem> vitalSignItems) {
        for (int i = 0; i < vitalSignItems.size(); i++) {
            if (vitalSignItems.get(i).getDisplayName().toLowerCase().contains("weight")) {
                weightMin = vitalSignItems.get(i).getMin();
                if (vitalSignItems.get(i).getMax() > 0)
                    weightMax = vitalSignItems.get(i).getMax();
                if (vitalSignItems.get(i).getDisplayValue() != null)
                    binding.weightUnit.setText(vitalSignItems.get(i).getDisplayValue());
                if (vitalSignItems.get(i).getMaxlength() > 0)
                    binding.weightTxt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(vitalSignItems.get(i).getMaxlength())});

            } else if (vitalSignItems.get(i).getDisplayName().toLowerCase().contains("temperature")) {
                temperatureMin = vitalSignItems.get(i).getMin();
                if (vitalSignItems.get(i).getMax() > 0)
                    temperatureMax = vitalSignItems.get(i).getMax();
                if (vitalSignItems.get(i).getDisplayValue() != null)
                    binding.tempUnit.setText(String.format("ᵒ%s", vitalSignItems.get(i).getDisplayValue()));
                if (vitalSignItems.get(i).getMaxlength() > 0)
                    binding.temperatureRating.setFilters(new InputFilter[]{new InputFilter.LengthFilter(vitalSignItems.get(i).getMaxlength())});

            } else if (vitalSignItems.get(i).getDisplayName().toLowerCase().contains("diastolic")) {
                bpDMin = vitalSignItems.get(i).getMin();
                if (vitalSignItems.get(i).getMax() > 0)
                    bpDMAx = vitalSignItems.get(i).getMax();
                if (vitalSignItems.get(i).getDisplayValue() != null)
                    binding.bpUnit.setText(vitalSignItems.get(i).getDisplayValue());
                if (vitalSignItems.get(i).getMaxlength() > 0) {
                    binding.bpRatingSec.setFilters(new InputFilter[]{new InputFilter.LengthFilter(vitalSignItems.get(i).getMaxlength())});
                }
            } else if (vitalSignItems.get(i).getDisplayName().toLowerCase().contains("systolic")) {
                bpSMin = vitalSignItems.get(i).getMin();
                if (vitalSignItems.get(i).getMax() > 0)
                    bpSMAx = vitalSignItems.get(i).getMax();
                if (vitalSignItems.get(i).getDisplayValue() != null)
                    binding.bpUnit.setText(vitalSignItems.get(i).getDisplayValue());
                if (vitalSignItems.get(i).getMaxlength() > 0) {
                    // Also stored so that the systolic watcher moves focus once this many
                    // characters are typed.
                    bp1MaxLength = vitalSignItems.get(i).getMaxlength();
                    binding.bpRating.setFilters(new InputFilter[]{new InputFilter.LengthFilter(vitalSignItems.get(i).getMaxlength())});
                }
            } else if (vitalSignItems.get(i).getDisplayName().toLowerCase().contains("pulse")) {
                pulseMin = vitalSignItems.get(i).getMin();
                if (vitalSignItems.get(i).getMax() > 0)
                    pulseMax = vitalSignItems.get(i).getMax();
                if (vitalSignItems.get(i).getDisplayValue() != null)
                    binding.pulseUnit.setText(vitalSignItems.get(i).getDisplayValue());
                if (vitalSignItems.get(i).getMaxlength() > 0)
                    binding.pulseRating.setFilters(new InputFilter[]{new InputFilter.LengthFilter(vitalSignItems.get(i).getMaxlength())});
            } else if (vitalSignItems.get(i).getDisplayName().toLowerCase().contains("heart")) {
                hrMin = vitalSignItems.get(i).getMin();
                if (vitalSignItems.get(i).getMax() > 0)
                    hrMax = vitalSignItems.get(i).getMax();
                if (vitalSignItems.get(i).getDisplayValue() != null)
                    binding.hrUnit.setText(vitalSignItems.get(i).getDisplayValue());
                if (vitalSignItems.get(i).getMaxlength() > 0)
                    binding.heartRating.setFilters(new InputFilter[]{new InputFilter.LengthFilter(vitalSignItems.get(i).getMaxlength())});
            } else if (vitalSignItems.get(i).getDisplayName().contains("SpO2")) {
                Spo2Min = vitalSignItems.get(i).getMin();
                if (vitalSignItems.get(i).getMax() > 0)
                    Spo2Max = vitalSignItems.get(i).getMax();
                if (vitalSignItems.get(i).getDisplayValue() != null)
                    binding.spo2Unit.setText(vitalSignItems.get(i).getDisplayValue());
                if (vitalSignItems.get(i).getMaxlength() > 0)
                    binding.sp02Txt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(vitalSignItems.get(i).getMaxlength())});
            } else if (vitalSignItems.get(i).getDisplayName().contains("fasting")) {
                bsfMin = vitalSignItems.get(i).getMin();
                if (vitalSignItems.get(i).getMax() > 0)
                    bsfMax = vitalSignItems.get(i).getMax();
                if (vitalSignItems.get(i).getDisplayValue() != null)
                    binding.bsUnit.setText(vitalSignItems.get(i).getDisplayValue());
                if (vitalSignItems.get(i).getMaxlength() > 0)
                    binding.rbsRating.setFilters(new InputFilter[]{new InputFilter.LengthFilter(vitalSignItems.get(i).getMaxlength())});
            } else if (vitalSignItems.get(i).getDisplayName().contains("random")) {
                rbsMin = vitalSignItems.get(i).getMin();
                if (vitalSignItems.get(i).getMax() > 0)
                    rbsMax = vitalSignItems.get(i).getMax();
                if (vitalSignItems.get(i).getDisplayValue() != null)
                    binding.bsUnit.setText(vitalSignItems.get(i).getDisplayValue());
                if (vitalSignItems.get(i).getMaxlength() > 0)
                    binding.rbsRating.setFilters(new InputFilter[]{new InputFilter.LengthFilter(vitalSignItems.get(i).getMaxlength())});
            } else if (vitalSignItems.get(i).getDisplayName().contains("prandial")) {
                bsPPMin = vitalSignItems.get(i).getMin();
                if (vitalSignItems.get(i).getMax() > 0)
                    bsPPMax = vitalSignItems.get(i).getMax();
                if (vitalSignItems.get(i).getDisplayValue() != null)
                    binding.bsUnit.setText(vitalSignItems.get(i).getDisplayValue());
                if (vitalSignItems.get(i).getMaxlength() > 0)
                    binding.rbsRating.setFilters(new InputFilter[]{new InputFilter.LengthFilter(vitalSignItems.get(i).getMaxlength())});
            } else if (vitalSignItems.get(i).getDisplayName().contains("insulin")) {
                insulinMin = vitalSignItems.get(i).getMin();
                if (vitalSignItems.get(i).getMax() > 0)
                    insulinMax = vitalSignItems.get(i).getMax();
                if (vitalSignItems.get(i).getDisplayValue() != null)
                    binding.tvUnit.setText(vitalSignItems.get(i).getDisplayValue());
                if (vitalSignItems.get(i).getMaxlength() > 0)
                    binding.quantityTxt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(vitalSignItems.get(i).getMaxlength())});
            }


        }

    }



    /**
     * Function to initialize the view and view elements of this fragment.
     *
     * @param inflater           inflater to inflate the layout
     * @param container          container of this view
     * @param savedInstanceState bundle of saved instance
     * @return return the view of the fragment, after view binding
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the summary layout through data binding; the view model is attached later in
        // onActivityCreated, once it exists.
        binding = DataBindingUtil.inflate(inflater, R.layout.homecare_booking_summary, container, false);
        binding.upload.setOnClickListener(this);
        // The fragment object can outlive its view, so leftovers from a previous view are dropped
        // before the new view is filled.
        documentsList.clear();
        selectedFilesList.clear();
        mWrapperApi = new WrapperApi(context, "YOUR_OMRON_API_KEY", "com.example.careapp");
        // Starts from the logged-in account's id. download later replaces it with the patient id
        // from the booking response, and getCorrectionDose parses it as an int, so it must be
        // numeric at that point.
        patientId = String.valueOf(SessionManager.getInstance().getSession().getAccount().getId());
        // Throws ClassCastException unless the host activity implements AccuChekReadingListener;
        // the listener is passed to every AccuCheckReadingAdapter.
        accuChekReadingListener = (AccuChekReadingListener) requireActivity();
        temperature = binding.temperatureRating;
        weight_txt = binding.weightTxt;
        temperature.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(3, 2)});
        preferences = PreferenceManager
                .getDefaultSharedPreferences(requireActivity());
        binding.executePendingBindings();
        // Note field filter: an inserted chunk is kept only if every character is in the 0x00–0x7F
        // range, otherwise the whole chunk is dropped. For example typing "abc" is accepted, while
        // pasting "café" inserts nothing. An empty source, which comes from deletions, is passed
        // through unchanged.
        binding.edittype.setFilters(new InputFilter[]{new InputFilter() {
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source.equals("")) { // for backspace
                    return source;
                }
                if (source.toString().matches("[\\x00-\\x7F]+")) {
                    return source;
                }
                return "";
            }
        }});
        return binding.getRoot();
    }

    /**
     * This function is called when activity is created.
     * Used to initialise viewModel and other view elements
     *
     * @param savedInstanceState bundle containing saved instance
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Built directly rather than through ViewModelProvider, with this fragment passed as both
        // listener types. A new instance is therefore made each time the activity is recreated.
        viewModel = new HomeCareAppointmentDeatilViewModel(requireActivity(), this, this);
        binding.setViewModel(viewModel);
        // A picked prescription's encrypted link comes back resolved to its address, which Upload fetches.
        blobViewModel = new ViewModelProvider(this).get(BlobViewModel.class);
        // Only SUCCESS results are acted on, so a link that fails to resolve adds nothing to the
        // selection.
        blobViewModel.getPrescriptionPdfLD().observe(getViewLifecycleOwner(), link -> {
            if (link.getStatus() == Result.Status.SUCCESS) onPrescriptions(List.of(link.getData()));
        });

        // A booking id in the arguments wins over the static field set by newInstance.
        if (getArguments() != null && getArguments().containsKey("booking_id")) {
            HomeCareAppointmentDetailFragment.bookingId = getArguments().getString("booking_id");
        }
        // Besides viewModel.download, the fragment's own download further down is what fills
        // documentsList and the adapter.
        viewModel.download(HomeCareAppointmentDetailFragment.bookingId);
        viewModel.getAccuChekPreviousRecords(patientId, false);
        // These observers are tied to the view lifecycle; uploadVitalNewAccu removes and re-adds
        // them after a meter upload.
        viewModel.getData().observe(getViewLifecycleOwner(), this::getAccuChekPreviousData);
        viewModel.getVitalDetailsData().observe(getViewLifecycleOwner(), this::getVitalsDetailData);


        binding.uploadDocument.setOnClickListener(this);
        binding.pastPrescription.setOnClickListener(this);
        binding.tvYes.setOnClickListener(this);
        binding.tvNo.setOnClickListener(this);
        binding.llDateTime.setOnClickListener(this);
        binding.btnConnectToOmranPulse.setOnClickListener(this);
        binding.btnConnectToOmran.setOnClickListener(this);
        binding.btnConnectToAccuChek.setOnClickListener(this);

        // Logs an analytics event carrying the booking id.
        Bundle bundle = new Bundle();
        documentsList.clear();
        selectedFilesList.clear();
        bundle.putString("AppointmentID", HomeCareAppointmentDetailFragment.bookingId);
        FirebaseAnalytics.logCustomEvents("AppointmentDetails", bundle);
        // The adapter has to exist before download is called, because its asynchronous response
        // hands the document list straight to the adapter.
        initializeBottomSheet();
        setAdapter();
        checkAndRequestPermission();
        download(bookingId);

        // The labels show a short date and a 12-hour time, while selectedDate and selectedTime
        // keep the longer forms that uploadDocument parses.
        binding.tvCurrentDate.setText(DateUtils.getDate("EEE, d MMM"));
        binding.tvCurrentTime.setText(DateUtils.getCurrentTime("hh:mm a").toUpperCase());
        selectedDate = DateUtils.getDate("EEE, d MMM yyyy");
        selectedTime = DateUtils.getCurrentTime("HH:mm:ss").toUpperCase();
        viewModel.getCorrectionDose(Integer.parseInt(patientId));
        // Observed with the host activity as lifecycle owner, so this observer stays active for
        // the activity's lifetime rather than the view's.
        viewModel.getCorrectionDoseResponse().observe((LifecycleOwner) context, this::getCorrectionDoseData);

        // On Next or Done, closes the keyboard when insulin is "0", otherwise moves focus to the
        // quantity field. It then refilters correction doses for the typed value, where an empty
        // field counts as 0; returning true consumes the action.
        binding.rbsRating.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {

                if (is_insulin.equalsIgnoreCase("0"))
                    Utility.hideKeyboardFrom(v);
                else {
                    binding.rbsRating.clearFocus();
                    binding.quantityTxt.requestFocus();
                }

                int bp = 0;
                if (binding.rbsRating.getText() != null && binding.rbsRating.getText().toString().trim().length() > 0)
                    bp = Integer.parseInt(binding.rbsRating.getText().toString().trim());
                setFilterCorrectionDoseData(bp);
                return true;
            }
            return false;
        });
        // Only warns: the temperature value is not cached here, because uploadSelectedDocuments
        // reads the field directly. A lone "." is skipped so parseDouble does not throw while a
        // decimal is half typed. For example 120 with the default maximum of 110 shows the
        // snackbar.
        binding.temperatureRating.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().isEmpty() && !s.toString().equals("."))
                    if (Double.parseDouble(s.toString()) < temperatureMin || Double.parseDouble(s.toString()) > temperatureMax)
                        Utility.showSnackbar(binding.temperatureRating, "Temperature should be lie between " + temperatureMin + " to " + temperatureMax);
            }
        });
        // Keeps the weight field only while it is within range; an out-of-range entry leaves
        // weight empty, and that empty value is what uploadDocument will send.
        binding.weightTxt.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().isEmpty())
                    if (Double.parseDouble(s.toString()) < weightMin || Double.parseDouble(s.toString()) > weightMax) {
                        Utility.showSnackbar(binding.weightTxt, "Weight should be lie between " + weightMin + " to " + weightMax);
                        weight = "";
                    } else {
                        weight = s.toString();
                    }
            }
        });
        // Caches the systolic value, or empty when out of range. When an accepted entry reaches
        // bp1MaxLength characters, focus jumps to diastolic: with the default of 3, typing "120"
        // moves on, while "95" stays.
        binding.bpRating.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                bp_rating = binding.bpRating.getText().toString().trim();
                if (!s.toString().isEmpty())
                    if (Integer.parseInt(s.toString()) < bpSMin || Integer.parseInt(s.toString()) > bpSMAx) {
                        Utility.showSnackbar(binding.bpRating, "Systolic should be lie between " + bpSMin + " to " + bpSMAx);
                        bp_rating = "";
                    } else {

                        bp_rating = s.toString();
                        if (bp_rating.trim().length() == bp1MaxLength) {
                            binding.bpRating.clearFocus();
                            binding.bpRatingSec.requestFocus();
                        }
                    }
            }
        });
        // Same range check for diastolic, with no focus change because it is the last
        // blood-pressure field.
        binding.bpRatingSec.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                bp_rating_second = binding.bpRatingSec.getText().toString().trim();
                if (!s.toString().isEmpty())
                    if (Integer.parseInt(s.toString()) < bpDMin || Integer.parseInt(s.toString()) > bpDMAx) {
                        Utility.showSnackbar(binding.bpRatingSec, "Diastolic should be lie between " + bpDMin + " to " + bpDMAx);
                        bp_rating_second = "";
                    } else {
                        bp_rating_second = s.toString();
                    }
            }
        });
        // Caches pulse when within pulseMin..pulseMax, or empty otherwise.
        binding.pulseRating.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().isEmpty())
                    if (Integer.parseInt(s.toString()) < pulseMin || Integer.parseInt(s.toString()) > pulseMax) {
                        Utility.showSnackbar(binding.pulseRating, "Pulse should be lie between " + pulseMin + " to " + pulseMax);
                        pulse_rating = "";
                    } else {
                        pulse_rating = s.toString();
                    }
            }
        });
        // Caches heart rate when within hrMin..hrMax, or empty otherwise.
        binding.heartRating.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().isEmpty())
                    if (Integer.parseInt(s.toString()) < hrMin || Integer.parseInt(s.toString()) > hrMax) {
                        Utility.showSnackbar(binding.heartRating, "Heart Rate should be lie between " + hrMin + " to " + hrMax);
                        heart_rating = "";
                    } else {
                        heart_rating = s.toString();
                    }
            }
        });
        // Parses SpO2 as a double here, although uploadSelectedDocuments later parses it as an
        // int.
        binding.sp02Txt.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().isEmpty())
                    if (Double.parseDouble(s.toString()) < Spo2Min || Double.parseDouble(s.toString()) > Spo2Max) {
                        Utility.showSnackbar(binding.sp02Txt, "SpO2 should be lie between " + Spo2Min + " to " + Spo2Max);
                        sp02 = "";
                    } else {
                        sp02 = s.toString();
                    }
            }
        });
        binding.rbsRating.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Picks the range from the checked radio: post-prandial first, then fasting, otherwise
            // random. On every accepted keystroke randomValue mirrors the text whatever type is
            // checked; uploadDocument later copies the value into the correct slot. Each change
            // also refilters correction doses.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int min = 0, max = 0;
                if (binding.rbPostPrandial.isChecked()) {
                    min = bsPPMin;
                    max = bsPPMax;
                } else if (binding.rbFasting.isChecked()) {
                    min = bsfMin;
                    max = bsfMax;
                } else {
                    min = rbsMin;
                    max = rbsMax;
                }
                if (!s.toString().isEmpty())
                    if (Double.parseDouble(s.toString()) < min || Double.parseDouble(s.toString()) > max) {
                        Utility.showSnackbar(binding.rbsRating, "Blood Sugar should be lie between " + min + " to " + max);
                        rbs_rating = "";
                        randomValue = "";
                    } else {
                        binding.rbsRating.setError(null);
                        rbs_rating = s.toString();
                        randomValue = rbs_rating;
                    }
                int bp = 0;
                if (binding.rbsRating.getText() != null && binding.rbsRating.getText().toString().trim().length() > 0)
                    bp = Integer.parseInt(binding.rbsRating.getText().toString().trim());
                setFilterCorrectionDoseData(bp);
            }
        });

        binding.quantityTxt.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // An out-of-range quantity returns before the unit label is updated. Otherwise the
            // label reads units for values above 1 and unit for empty, 0 or 1: "2" shows units,
            // "1" shows unit.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                quantity_rating = binding.quantityTxt.getText().toString().trim();
                if (!quantity_rating.isEmpty() && (Integer.parseInt(quantity_rating) < insulinMin || Integer.parseInt(quantity_rating) > insulinMax)) {
                    Utility.showSnackbar(binding.quantityTxt, "Quantity should be lie between " + insulinMin + " to " + insulinMax);
                    return;
                }
                if (quantity_rating.length() > 0 && Integer.parseInt(quantity_rating) > 1)
                    binding.tvUnit.setText(getString(R.string.units));
                else
                    binding.tvUnit.setText(getString(R.string.unit));
            }
        });

        // The three type radios are made mutually exclusive by hand. Checking one unchecks the
        // other two, stores the current text in its own slot and empties the other two slots.
        binding.rbRandom.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.rbFasting.setChecked(false);
                binding.rbPostPrandial.setChecked(false);
                randomValue = binding.rbsRating.getText().toString().trim();
                fastingValue = "";
                ppValue = "";
            }
        });

        binding.rbFasting.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.rbRandom.setChecked(false);
                binding.rbPostPrandial.setChecked(false);
                fastingValue = binding.rbsRating.getText().toString().trim();
                randomValue = "";
                ppValue = "";
            }
        });
        binding.rbPostPrandial.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.rbFasting.setChecked(false);
                binding.rbRandom.setChecked(false);
                ppValue = binding.rbsRating.getText().toString().trim();
                randomValue = "";
                fastingValue = "";
            }
        });
    }

    /**
     * Fetches the booking and, on success, replaces documentsList with the server's documents,
     * handing them and the booking status to the adapter. It also updates status, the emergency
     * number and patientId. Errors and network failures are ignored without any message.
     */
    public void download(String bookingId) {
        Call<HomeCareBookingResponse> call = RetrofitClient.getAPIInterface().homeCaredAppointmentConfirmationDetails(bookingId);
        new RetrofitRequest<>(call, new ResponseListener<HomeCareBookingResponse>() {
            @Override
            public void onResponse(HomeCareBookingResponse response, Headers headers) {
                documentsList.clear();
                selectedFilesList.clear();
                status = response.getBookingStatus();
                emergencyNum = response.getHospital().getEmergencyContact();
                patientId = response.getPatient().getPatient_id();
                documentsList = response.getPatientDocments();
                adapter.setPatientDocumentList(documentsList, String.valueOf(status));
                if (selectedFilesList.size() > 0) {
                    binding.txtupload.setVisibility(View.VISIBLE);
                    binding.upload.setText(getString(R.string.update));
                } else {
                    binding.upload.setText(getString(R.string.upload));
                }
            }

            @Override
            public void onError(int status, Errors errors) {

            }

            @Override
            public void onFailure(Throwable t) {

            }
        }).enqueue();
    }

    /**
     * Single click dispatcher for the form buttons and the bottom-sheet options, selected by view
     * id.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.llDateTime:
                DateTimeDialog();
                break;

            case R.id.upload_prescriptions:
                // Asks the host activity for prescription picking with a limit of 12; the picks
                // come back through onPrescriptions.
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                ((HomeCareBookingActivity) context).openPrescription(12, this);
                break;

            // Opens previous records through the activity, then hides the keyboard if any view
            // still has focus.
            case R.id.past_prescription:
                ((HomeCareBookingActivity) requireActivity()).getPrevRecord(bookingId, patientId);
                View view = requireActivity().getCurrentFocus();
                if (view != null) {
                    InputMethodManager inputManager = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

                    inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                break;
            // Yes shows the quantity row; setButton restyles the two halves of the toggle.
            case R.id.tvYes:
                is_insulin = "1";
                binding.llQuantity.setVisibility(View.VISIBLE);
                setButton();
                break;

            case R.id.tvNo:
                is_insulin = "0";
                binding.llQuantity.setVisibility(View.GONE);
                setButton();
                break;

            // Both connect buttons open the companion app whose package appInstalledOrNot checks,
            // clearing its task. If that app is missing, they open its store page instead, and a
            // toast appears when no activity can handle that page.
            case R.id.btnConnectToOmranPulse:
            case R.id.btnConnectToOmran:
                if (appInstalledOrNot()) {
                    Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage("jp.co.omron.healthcare.omron_connect");
                    launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                    launchIntent.setAction(Intent.ACTION_MAIN);
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(launchIntent);
                } else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=jp.co.omron.healthcare.omron_connect")));
                    } catch (Exception e) {
                        Toast.makeText(context.getApplicationContext(), "Unable to Connect Try Again...", Toast.LENGTH_LONG).show();
                        e.printStackTrace();
                    }
                }
                break;
            // Each upload option first hides the bottom sheet and then starts its picker; the
            // picker results come back to onActivityResult under request codes 1005 or 1001.
            case R.id.take_a_photo:
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                dispatchTakePictureIntent();
                break;
            case R.id.transparent_view:
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                break;

            case R.id.upload_mh_documents:
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                dispatchMHDocumentIntent();
                break;

            case R.id.upload_from_gallery:
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                dispatchTakeGalleryImageIntent();
                break;
            case R.id.upload_files:
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                dispatchTakeFileIntent();
                break;
            case R.id.upload_reports:
                binding.selectedGridItems.setVisibility(View.VISIBLE);
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                ((HomeCareBookingActivity) context).dispatchMHReportIntent(selectedFilesList.size(), 12, this);
                break;
            // Only server documents are counted against the cap of 12 here, so local picks still
            // waiting for upload do not block opening the sheet.
            case R.id.uploadDocument:
                if (documentsList.size() >= 12) {
                    Toast.makeText(requireActivity(), getString(R.string.max12_documents_allow), Toast.LENGTH_SHORT).show();
                } else {
                    binding.transparentView.setVisibility(View.VISIBLE);
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                break;

            // Loading is shown and the button disabled before validation runs; every early return
            // in uploadSelectedDocuments turns both back.
            case R.id.upload:
                viewModel.setLoading(true);
                binding.upload.setEnabled(false);
                uploadSelectedDocuments();
                View view_Upload = requireActivity().getCurrentFocus();
                if (view_Upload != null) {
                    InputMethodManager inputManager = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

                    inputManager.hideSoftInputFromWindow(view_Upload.getWindowToken(), 0);
                }
                break;
            // First tap: requires Bluetooth hardware. If Bluetooth is off, it requests enabling
            // under code 88; on Android 12+ this needs BLUETOOTH_CONNECT first, and the method
            // returns once that is requested. If Bluetooth is on, it checks location access,
            // starts scanning and picks a popup from saved flags. Later taps skip these checks and
            // use a stricter rule. With firstAttempt "false" and retry "true", the first branch
            // shows the pairing popup and later taps show the reading popup.
            case R.id.btnConnectToAccuChek:
                if (!bleCheck) {
                    boolean isBluetoothSupported = BluetoothAdapter.getDefaultAdapter() != null;
                    if (isBluetoothSupported) {

                        boolean isBlueToothEnabled = HomeActivity.isBluetoothEnabled();
                        if (!isBlueToothEnabled) {
                            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                                if (!EasyPermissions.hasPermissions(requireContext(), Utility.BLUETOOTH_PERMISSIONS_S)) {
                                    EasyPermissions.requestPermissions(this, "PLease provide permissions for bluetooth", 5006, Utility.BLUETOOTH_PERMISSIONS_S);
                                }

                                return;
                            }
                            startActivityForResult(enableBtIntent, 88);
                        } else {
                            checkPermissions();
                            // Set before scanning starts, so every later tap takes the shorter
                            // branch below.
                            bleCheck = true;
                            mLEScanner = BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner();
                            mLEScanner.startScan(leScanCallback);
                            String retry = preferences.getString(Constants.PLEASE_TRY_AGAIN, "");
                            String first = preferences.getString(Constants.firstAttempt, "");
                            if (first.equalsIgnoreCase("true") || first.equalsIgnoreCase("") || retry.equalsIgnoreCase("true") || retry.equalsIgnoreCase("")) {
                                ShowAccuPopup();
                            } else {
                                ShowAccuReadingPopup();
                            }
                        }

                    } else {
                        // This device has no Bluetooth hardware
                        Timber.e("This device has no Bluetooth hardware");
                    }
                } else {
                    // Repeat tap: scans again and shows the pairing popup only when firstAttempt
                    // is "true" and retry is "false"; any other combination, including unset
                    // flags, goes to the reading popup.
                    mLEScanner = BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner();
                    mLEScanner.startScan(leScanCallback);
                    String retry = preferences.getString(Constants.PLEASE_TRY_AGAIN, "");
                    String first = preferences.getString(Constants.firstAttempt, "");
                    if (first.equalsIgnoreCase("true") && retry.equalsIgnoreCase("false")) {
                        ShowAccuPopup();
                    } else {
                        ShowAccuReadingPopup();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Observer onChange of the data form the viewModel.
     *
     * @param previousRecordDetails the PreviousRecordDetail response from server.
     */
    private void getAccuChekPreviousData(PreviousRecordDetail previousRecordDetails) {
        // Keeps the visit-vitals entry stored under key "0"; it reaches AccuCheckReadingAdapter
        // when readings are listed.
        visitVitalsModel = new VisitVitalsModel();
        visitVitalsModel = previousRecordDetails.getVisitVitals().get("0");
    }


    /**
     * Pairing dialog. initAccuchek binds the shared view fields to it, and both receivers are
     * unregistered and registered again, so a second registration never stacks on the first. On
     * Android 13+ the location mode receiver is exported because that broadcast comes from the
     * system, while the glucose receiver is not exported.
     */
    private void ShowAccuPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        LayoutInflater inflater = requireActivity().getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.accuchek_connection, null);
        builder.setView(dialogLayout);
        final AlertDialog dialog = builder.create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        initAccuchek(dialog);
        unregisterReceivers();
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.TIRAMISU) {
            requireActivity().registerReceiver(locationServiceStateReceiver, new IntentFilter(LocationManager.MODE_CHANGED_ACTION),
                    Context.RECEIVER_EXPORTED);
            requireActivity().registerReceiver(glucoseDataReceiver,  new IntentFilter(BluetoothHandler.MEASUREMENT_GLUCOSE),
                    Context.RECEIVER_NOT_EXPORTED);
        }else{
            requireActivity().registerReceiver(locationServiceStateReceiver, new IntentFilter(LocationManager.MODE_CHANGED_ACTION));
            requireActivity().registerReceiver(glucoseDataReceiver, new IntentFilter(BluetoothHandler.MEASUREMENT_GLUCOSE));
        }
        receiversRegistered = true;

        connection_text.setText("Let's connect your device");
        looking_text.setVisibility(View.VISIBLE);
        upper_lay.setVisibility(View.VISIBLE);

        note_text.setVisibility(View.VISIBLE);
        lower_lay.setVisibility(View.VISIBLE);
        connection_text.setVisibility(View.VISIBLE);
        // The button's label decides what it does. After glucoseDataReceiver relabels it Continue,
        // a tap marks pairing done, saves firstAttempt "false" and opens the reading dialog.
        // Otherwise it closes the dialog, forgets the device and stops scanning.
        cancel_accu.setOnClickListener(v -> {
            if (cancel_accu.getText().toString().equalsIgnoreCase(getString(R.string.Continue))) {
                accuFirstAttempt = true;
                SharedPreferences.Editor editor1 = preferences.edit();
                editor1.putString(Constants.firstAttempt, "false");
                editor1.apply();
                dialog.dismiss();
                ShowAccuReadingPopup();
            } else {
                dialog.dismiss();
                bluetoothDevice = null;
                stopLeScan();
            }
        });
        dialog.show();
    }

    /**
     * Rebinds the reading-dialog fields to the given dialog, then shows the error block and hides
     * the list and OK row for check 1, or the reverse for check 0; any other value changes
     * nothing. It does nothing when the dialog is null or already closed.
     */
    public void UpdateUi(int check, AlertDialog dialogg) {
        if (dialogg == null || !dialogg.isShowing()) {
            return;
        }
        error_msg = dialogg.findViewById(R.id.error_msg);
        reading_list = dialogg.findViewById(R.id.reading_list);
        reading_note = dialogg.findViewById(R.id.reading_note);
        ok_lay = dialogg.findViewById(R.id.ok_lay);

        if (check == 1) {
            if (error_msg != null)
                error_msg.setVisibility(View.VISIBLE);
            if (reading_list != null) {
                reading_list.setVisibility(View.GONE);
                reading_note.setVisibility(View.GONE);
            }
            if (ok_lay != null)
                ok_lay.setVisibility(View.GONE);
        } else if (check == 0) {
            if (error_msg != null)
                error_msg.setVisibility(View.GONE);
            if (reading_list != null) {
                reading_list.setVisibility(View.VISIBLE);
                reading_note.setVisibility(View.VISIBLE);
            }
            if (ok_lay != null)
                ok_lay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reading dialog. Starting a fresh reading list means only readings that arrive after opening
     * are shown. The window flags are cleared so the soft keyboard can appear for inputs inside
     * the dialog.
     */
    private void ShowAccuReadingPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        LayoutInflater inflater = requireActivity().getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.accuchek_connection_reading, null);
        builder.setView(dialogLayout);
        dialogbb = builder.create();
        dialogbb.show();
        dialogbb.setCanceledOnTouchOutside(false);
        initAccuchekReading(dialogbb);
        reading_note.setText("Turn on the Accu-Chek device to get the reading.");
        glucoseMeasurementArrayList = new ArrayList<>();
        dialogbb.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialogbb.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // Re-registers both receivers for this dialog, the same way ShowAccuPopup does.
        unregisterReceivers();
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.TIRAMISU) {
            requireActivity().registerReceiver(locationServiceStateReceiver, new IntentFilter(LocationManager.MODE_CHANGED_ACTION),
                    Context.RECEIVER_EXPORTED);
            requireActivity().registerReceiver(glucoseDataReceiver,  new IntentFilter(BluetoothHandler.MEASUREMENT_GLUCOSE),
                    Context.RECEIVER_NOT_EXPORTED);
        }else {
            requireActivity().registerReceiver(locationServiceStateReceiver, new IntentFilter(LocationManager.MODE_CHANGED_ACTION));
            requireActivity().registerReceiver(glucoseDataReceiver, new IntentFilter(BluetoothHandler.MEASUREMENT_GLUCOSE));
        }
        receiversRegistered = true;


        // Builds the serial label from the saved device name; when splitting the name yields one
        // piece or fewer, no label is set.
        String details = preferences.getString(Constants.BLUETOOTH_DEVICE_NAME, "");
        String v[] = details.split("0");
        if (v != null && v.length > 1)
            device_list_reading.setText("SN: " + "9600" + v[1]);
        mLayoutManager = new LinearLayoutManager(requireActivity());
        reading_list.setLayoutManager(mLayoutManager);

        button_lay.setVisibility(View.VISIBLE);
        // After 30 seconds, if no reading has arrived but a device was matched, shows the retry
        // message and forgets the device. It also sets firstAttempt back to "true", so the next
        // attempt goes through pairing again. If no device was ever matched, nothing changes.
        new Handler(Looper.getMainLooper())
                .postDelayed(() -> {
                    if (glucoseMeasurementArrayList != null && glucoseMeasurementArrayList.size() == 0) {
                        if (bluetoothDevice != null) {
                            reading_note.setText("Your Accu-Chek device might not be paired correctly. Kindly follow the instructions to pair your device with your phone.");
                            reading_note.setTextSize(10);
                            ok_lay.setVisibility(View.VISIBLE);
                            reading_progress.setVisibility(View.GONE);
                            ok.setText("Please Try Again");
                            cancel_lay.setVisibility(View.GONE);
                            cancel.setVisibility(View.GONE);

                            preferences.edit().remove(Constants.BLUETOOTH_DEVICE_NAME).apply();
                            bluetoothDevice = null;
                            accuFirstAttempt = false;
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putString(Constants.firstAttempt, "true");
                            editor.apply();
                            Constants.BLUETOOTH_STATE = false;
                        }

                    }
                }, 30000);

        // Cancel closes the dialog, forgets the device, drops the gathered readings and stops
        // scanning.
        cancel.setOnClickListener(view -> {
            {
                dialogbb.dismiss();
                bluetoothDevice = null;
                glucoseMeasurementArrayList.clear();
                stopLeScan();
            }
        });

        // Reads the label to decide. "Please Try Again" saves both flags as "true", closes the
        // dialog and stops scanning, and then matches neither branch below. Continue opens a new
        // reading dialog. OK sends the ticked readings through uploadvitalNewAccu with every
        // typed-vital argument empty, and its reply arrives in uploadVitalNewAccu.
        ok.setOnClickListener(view -> {
            {
                bluetoothDevice = null;
                if (ok.getText().toString().equalsIgnoreCase("Please Try Again")) {
                    SharedPreferences.Editor editor1 = preferences.edit();
                    editor1.putString(Constants.PLEASE_TRY_AGAIN, "true");
                    editor1.putString(Constants.firstAttempt, "true");
                    editor1.apply();
                    dialogbb.dismiss();
                    accuFirstAttempt = false;
                    stopLeScan();
                }
                if (ok.getText().toString().equalsIgnoreCase(getString(R.string.Continue))) {
                    button_lay.setVisibility(View.VISIBLE);
                    dialogbb.dismiss();
                    ShowAccuReadingPopup();
                } else if (ok.getText().toString().equalsIgnoreCase("OK")) {
                    if (accuVitalDataRequests.size() == 0) {
                        Toast.makeText(requireActivity(), "Please select at least one value is required", Toast.LENGTH_SHORT).show();
                    } else {

                        viewModel.uploadvitalNewAccu("", "", "", "", "", patientId, "", "", "", "", "", accuVitalDataRequests);
                    }


                }
            }
        });
        dialogbb.show();
    }

    /**
     * Binds the pairing-dialog views into the shared fields; these must be set before
     * ShowAccuPopup changes their text.
     */
    private void initAccuchek(AlertDialog dialog) {
        looking_text = dialog.findViewById(R.id.looking_text);
        looking_text.setVisibility(View.VISIBLE);
        device_list = dialog.findViewById(R.id.device_list);
        progress = dialog.findViewById(R.id.progress);
        please_wait = dialog.findViewById(R.id.please_wait);
        connection_text = dialog.findViewById(R.id.connection_text);
        note_text = dialog.findViewById(R.id.note_text);
        upper_lay = dialog.findViewById(R.id.upper_lay);
        lower_lay = dialog.findViewById(R.id.lower_lay);
        button_lay = dialog.findViewById(R.id.button_lay);
        accuCheck_reading = dialog.findViewById(R.id.accucheck_reading);
        cancel_lay_accu = dialog.findViewById(R.id.cancel_lay_accu);
        cancel_accu = dialog.findViewById(R.id.cancel_accu);
    }
    /**
     * Binds the reading-dialog views into the shared fields, replacing any references to an
     * earlier dialog.
     */
    private void initAccuchekReading(AlertDialog dialog) {
        error_msg = dialog.findViewById(R.id.error_msg);
        device_list_reading = dialog.findViewById(R.id.device_list_reading);
        reading_list = dialog.findViewById(R.id.reading_list);
        progress = dialog.findViewById(R.id.progress);
        please_wait = dialog.findViewById(R.id.please_wait);
        connection_text = dialog.findViewById(R.id.connection_text);
        button_lay = dialog.findViewById(R.id.button_lay);
        ok_lay = dialog.findViewById(R.id.ok_lay);
        cancel_lay = dialog.findViewById(R.id.cancel_lay);
        cancel = dialog.findViewById(R.id.cancel);
        ok = dialog.findViewById(R.id.ok);
        reading_progress = dialog.findViewById(R.id.reading_progress);
        reading_note = dialog.findViewById(R.id.reading_note);


    }
    /**
     * Requests whichever location permission getRequiredPermissions names, under
     * ACCESS_LOCATION_REQUEST. If it is already granted, permissionsGranted goes on to check
     * location services and set up the BluetoothHandler.
     */
    private void checkPermissions() {
        String[] missingPermissions = getMissingPermissions(getRequiredPermissions());
        if (missingPermissions.length > 0) {
            requestPermissions(missingPermissions, ACCESS_LOCATION_REQUEST);
        } else {
            permissionsGranted();
        }
    }

    private void dispatchMHDocumentIntent() {

        /**
         * Clear all the Document category check for upload documents
         */
        setClearCheck();

    }

    /**
     * This is a function to clear selected check for document category
     */
    private void setClearCheck() {

        List<DocumentsCategory> document_categories = SelviLinApplication.getInstance().getConfiguration().getDocument_categories();
        for (int i = 0; i < document_categories.size(); i++) {
            document_categories.get(i).setChecked(false);
        }
        SelviLinApplication.getInstance().getConfiguration().setDocument_categories(document_categories);
    }

    /**
     * Copies each pending pick into a PatientDocument with the same id and file, so new picks keep
     * id -1.
     */
    public ArrayList<PatientDocument> convertPatientList() {
        ArrayList<PatientDocument> list = new ArrayList<>();
        for (int i = 0; i < selectedFilesList.size(); i++) {
            list.add(new PatientDocument(selectedFilesList.get(i).getId(), selectedFilesList.get(i).getFile()));
        }
        return list;
    }

    /**
     * Replaces the pending picks with the given list, converted back into booking document
     * entries.
     */
    public void convertbackHomecarePatientList(ArrayList<PatientDocument> selectedList) {

        selectedFilesList.clear();

        for (int i = 0; i < selectedList.size(); i++) {
            selectedFilesList.add(new HomeCareBookingResponse.HomeCarePatientDocument(selectedList.get(i).getId(), selectedList.get(i).getFile()));
        }
    }

    /**
     * Styles the two halves of the insulin toggle from is_insulin: the chosen half gets the filled
     * drawable and white text, and the other half gets the outline drawable and red text.
     */
    public void setButton() {
        if (is_insulin.equalsIgnoreCase("0")) {
            binding.tvNo.setBackground(context.getResources().getDrawable(R.drawable.radio_vital_checked));
            binding.tvNo.setTextColor(context.getResources().getColor(R.color.white));

            binding.tvYes.setBackground(context.getResources().getDrawable(R.drawable.radio_vital_un_checked_right));
            binding.tvYes.setTextColor(context.getResources().getColor(R.color.red_color_1));

        } else {
            binding.tvNo.setBackground(context.getResources().getDrawable(R.drawable.radio_vital_un_checked_left));
            binding.tvNo.setTextColor(context.getResources().getColor(R.color.red_color_1));

            binding.tvYes.setBackground(context.getResources().getDrawable(R.drawable.radio_vital_checked_right));
            binding.tvYes.setTextColor(context.getResources().getColor(R.color.white));
        }
    }

    /**
     * Function to upload documents to selected booking
     */
    private void uploadSelectedDocuments() {
        Log.e("SelectedX", documentsList.size() + "");
        if (documentsList.size() > 12) {
            binding.upload.setEnabled(true);
            viewModel.setLoading(false);
            Toast.makeText(requireActivity(), getString(R.string.max12_documents_allow), Toast.LENGTH_SHORT).show();

        } else {
            note = binding.edittype.getText().toString().trim();
            sp02 = binding.sp02Txt.getText().toString().trim();
            bp_rating = binding.bpRating.getText().toString().trim();
            pulse_rating = binding.pulseRating.getText().toString().trim();
            quantity_rating = binding.quantityTxt.getText().toString().trim();
            heart_rating = binding.heartRating.getText().toString().trim();
            rbs_rating = binding.rbsRating.getText().toString().trim();
            bp_rating_second = binding.bpRatingSec.getText().toString().trim();

            if (!bp_rating.isEmpty() && bp_rating_second.isEmpty()) {
                binding.upload.setEnabled(true);
                viewModel.setLoading(false);
                Toast.makeText(requireActivity(), "BP Rating required", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!TextUtils.isEmpty(weight_txt.getText().toString()) && ((Float.parseFloat(weight_txt.getText().toString()) < weightMin) || (Float.parseFloat(weight_txt.getText().toString()) > weightMax))) {
                binding.weightTxt.setError("Range " + weightMin + " to " + weightMax);
                Toast.makeText(requireActivity(), "The weight should be lie between " + weightMin + " to " + weightMax, Toast.LENGTH_SHORT).show();
                binding.upload.setEnabled(true);
                viewModel.setLoading(false);
                return;
            }

            if (!TextUtils.isEmpty(temperature.getText().toString()) && ((Float.parseFloat(temperature.getText().toString()) < temperatureMin) || (Float.parseFloat(temperature.getText().toString()) > temperatureMax))) {
                binding.temperatureRating.setError("Range " + temperatureMin + " to " + temperatureMax);
                Toast.makeText(requireActivity(), "Temperature must be between " + temperatureMin + " to " + temperatureMax, Toast.LENGTH_SHORT).show();
                binding.upload.setEnabled(true);
                viewModel.setLoading(false);
                return;
            }

            if (!sp02.isEmpty() && (Integer.parseInt(sp02) < Spo2Min || Integer.parseInt(sp02) > Spo2Max)) {
                binding.sp02Txt.setError("Range " + Spo2Min + " to " + Spo2Max);
                Toast.makeText(requireActivity(), "The SpO2 must be between " + Spo2Min + " to " + Spo2Max, Toast.LENGTH_SHORT).show();
                binding.upload.setEnabled(true);
                viewModel.setLoading(false);
                return;
            }

            if (!bp_rating.isEmpty() || !bp_rating_second.isEmpty()) {
                if (bp_rating.length() <= 0) {
                    Toast.makeText(requireActivity(), "BP Rating required", Toast.LENGTH_SHORT).show();
                    binding.upload.setEnabled(true);
                    viewModel.setLoading(false);
                    return;
                }
                if (Integer.parseInt(bp_rating) < bpSMin || Integer.parseInt(bp_rating) > bpSMAx) {
                    binding.bpRating.setError("Range " + bpSMin + " to " + bpSMAx);
                    Toast.makeText(requireActivity(), "systolic value is incorrect", Toast.LENGTH_SHORT).show();
                    binding.upload.setEnabled(true);
                    viewModel.setLoading(false);
                    return;
                }

                if (bp_rating_second.length() <= 0) {
                    Toast.makeText(requireActivity(), "BP Rating required", Toast.LENGTH_SHORT).show();
                    binding.upload.setEnabled(true);
                    viewModel.setLoading(false);
                    return;
                }
                if (Integer.parseInt(bp_rating_second) < bpDMin || Integer.parseInt(bp_rating_second) > bpDMAx) {
                    binding.bpRatingSec.setError("Range " + bpDMin + " to " + bpDMAx);
                    Toast.makeText(requireActivity(), "Diastolic value is incorrect", Toast.LENGTH_SHORT).show();
                    binding.upload.setEnabled(true);
                    viewModel.setLoading(false);
                    return;
                }

            }
            if (!pulse_rating.isEmpty() && (Integer.parseInt(pulse_rating) < pulseMin || Integer.parseInt(pulse_rating) > pulseMax)) {
                binding.pulseRating.setError("Range " + pulseMin + " to " + pulseMax);
                Toast.makeText(requireActivity(), "The pulse must be between " + pulseMin + " to " + pulseMax, Toast.LENGTH_SHORT).show();
                binding.upload.setEnabled(true);
                viewModel.setLoading(false);
                return;
            }
            if (!heart_rating.isEmpty() && (Integer.parseInt(heart_rating) < hrMin || Integer.parseInt(heart_rating) > hrMax)) {
                binding.heartRating.setError("Range " + hrMin + " to " + hrMax);
                Toast.makeText(requireActivity(), "The Heart Rate must be between " + hrMin + " to " + hrMax, Toast.LENGTH_SHORT).show();
                binding.upload.setEnabled(true);
                viewModel.setLoading(false);
                return;
            }
            if (!rbs_rating.isEmpty()) {
                int min = 0, max = 0;
                if (binding.rbPostPrandial.isChecked()) {
                    min = bsPPMin;
                    max = bsPPMax;
                } else if (binding.rbFasting.isChecked()) {
                    min = bsfMin;
                    max = bsfMax;
                } else {
                    min = rbsMin;
                    max = rbsMax;
                }
                if (Integer.parseInt(rbs_rating) < min || Integer.parseInt(rbs_rating) > max) {
                    binding.rbsRating.setError("Range " + min + " to " + max);
                    Toast.makeText(requireActivity(), "Blood Sugar must be lie between " + min + " to " + max, Toast.LENGTH_SHORT).show();
                    binding.upload.setEnabled(true);
                    viewModel.setLoading(false);
                    return;
                }
            }
            if (!note.isEmpty()) {
                if (note.length() > 1000) {
                    Toast.makeText(requireActivity(), "Maximum 1000 characters are allowed", Toast.LENGTH_SHORT).show();
                    binding.upload.setEnabled(true);
                    viewModel.setLoading(false);
                    return;
                }
            }
            if (is_insulin.contains("1")) {
                if (quantity_rating.isEmpty()) {
                    binding.quantityTxt.setError("Range " + insulinMin + " to " + insulinMax);
                    Toast.makeText(requireActivity(), "Quantity should lie between " + insulinMin + " to " + insulinMax, Toast.LENGTH_SHORT).show();
                    binding.upload.setEnabled(true);
                    viewModel.setLoading(false);
                    return;
                }
                if (Integer.parseInt(quantity_rating) < insulinMin || Integer.parseInt(quantity_rating) > insulinMax) {
                    binding.quantityTxt.setError("Range " + insulinMin + " to " + insulinMax);
                    Toast.makeText(requireActivity(), "Quantity should lie between " + insulinMin + " to " + insulinMax, Toast.LENGTH_SHORT).show();
                    binding.upload.setEnabled(true);
                    viewModel.setLoading(false);
                    return;
                }
            }
            // For example "120" and "80" give "120/80".
            String bp = bp_rating + "/" + bp_rating_second;
            Log.d("checkForUpdatess ", " " + gson.toJson(selectedFilesList.size()));
            // If nothing at all was entered or picked, it explains why and clears the form once
            // the user taps OK.
            if (note.isEmpty()
                    && selectedFilesList.size() <= 0 && TextUtils.isEmpty(temperature.getText().toString())
                    && bp_rating.isEmpty() && pulse_rating.isEmpty()
                    && rbs_rating.isEmpty() && sp02.isEmpty() && bp_rating_second.isEmpty()
                    && selectedFilesList.size() <= 0 && TextUtils.isEmpty(weight_txt.getText().toString())
                     && heart_rating.isEmpty()
                    && quantity_rating.isEmpty()) {
                binding.upload.setEnabled(true);
                viewModel.setLoading(false);
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(context.getString(R.string.app_common_error_info_title));
                builder.setMessage("Please upload any document or note to proceed");
                builder.setPositiveButton("OK", (dialog, which) -> {
                    dialog.dismiss();
                    clear();
                });
                builder.create().show();
                return;
            }
            binding.upload.setEnabled(false);
            Log.d("checkForVitsalsdsTempa ", " 1");
            // Weight, heart rate, insulin and the blood-sugar type are not sent here;
            // uploadDocument sends them in a second request after this one succeeds.
            viewModel.uploadDocument(note, bookingId, selectedFilesList, temperature.getText().toString(), sp02, bp, pulse_rating, rbs_rating, String.valueOf(0), String.valueOf(1), patientId);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Stops scanning and unregisters the receivers before the view goes away, because the
     * receivers live on the activity and would otherwise keep touching this fragment's views.
     */
    @Override
    public void onDestroyView() {
        stopLeScan();
        unregisterReceivers();
        super.onDestroyView();
    }

    /**
     * Only stops when a scan was ever started and the adapter is on, since stopScan requires the
     * adapter to be enabled.
     */
    @SuppressLint("MissingPermission")
    private void stopLeScan() {
        if (mLEScanner != null && BluetoothAdapter.getDefaultAdapter().isEnabled()) {
            mLEScanner.stopScan(leScanCallback);
        }
    }

    /**
     * The flag is cleared first, so a second call returns early instead of unregistering twice.
     */
    private void unregisterReceivers() {
        if (!receiversRegistered) {
            return;
        }
        receiversRegistered = false;
        requireActivity().unregisterReceiver(locationServiceStateReceiver);
        requireActivity().unregisterReceiver(glucoseDataReceiver);
    }

    /**
     * Only when the host reports that the vitals screen is showing, reads the last hour of device
     * data: record type "1" goes into systolic, "2" into diastolic and "3" into pulse.
     */
    @Override
    public void onResume() {
        super.onResume();
        boolean isWelnessfrag = ((HomeCareBookingActivity) context).showVitalFragment();
        if (getActivity() != null && isWelnessfrag) {
            time = getFromToTime();
            getVitalData("1", binding.bpRating);
            getVitalData("2", binding.bpRatingSec);
            getVitalData("3", binding.pulseRating);

        }
    }
    /**
     * Collects readings of the given record type in the time window from every registered device
     * and writes the newest one, by start date, into the field. If no device is registered nothing
     * happens. If devices exist but no reading is found, an alert appears only for type "3" and
     * only when both blood-pressure fields are empty.
     */
    public void getVitalData(String vitalRecordType,EditText editText) {
        // 1. Get the list of registered devices
        ArrayList<EquipmentInfo> equipmentList = mWrapperApi.getDeveiceList();
        // 2. Collect the readings of all devices
        ArrayList<VitalData> vitalDataList = new ArrayList<>();
        if (equipmentList != null && equipmentList.size() > 0) {
            StringBuilder sb = new StringBuilder();
            // 3. Loop for each device store in the equipmentList.
            for (EquipmentInfo mEquipment : equipmentList) {

                sb.append(mEquipment.getDeviceType()).append("\n");
                // 4. Call GetVitalData() function . Return value is store in vitalData .
                ArrayList<VitalData> vitalData = mWrapperApi.GetVitalData(mEquipment.getDeviceType(), vitalRecordType, time[0], time[1], -1, -1, -1, true, mEquipment.getUserId(), mEquipment.getSerialId());

                if (vitalData != null && vitalData.size() > 0) {
                    vitalDataList.addAll(vitalData);
                }

            }
            if (vitalDataList.size() > 0) {
                // Newest reading first
                Collections.sort(vitalDataList,(o1,o2)-> Long.compare(o2.getStartDate(), o1.getStartDate()));
                editText.setText(vitalDataList.get(0).getMeasurement() + "");
            }else{
                if(vitalRecordType.equalsIgnoreCase("3") && binding.bpRating.getText().toString().trim().equalsIgnoreCase("") && binding.bpRatingSec.getText().toString().trim().equalsIgnoreCase("")){
                    Utility.showAlert(context, "Vital Data Unavailable");
                }
            }
        }
    }

    /**
     * Returns {now minus one hour, now} in epoch milliseconds; 3600000 ms is one hour. For example
     * a current time of 10:00 gives a window from 09:00 to 10:00.
     */
    private long[] getFromToTime() {
        long toTimeInMillis = Calendar.getInstance().getTimeInMillis();
        Timestamp ts = new Timestamp(toTimeInMillis - 3600000L);
        long fromTimeInMillis = ts.getTime();
        long[] time = new long[]{-1, -1};
        time[0] = fromTimeInMillis;
        time[1] = toTimeInMillis;
        return time;
    }

    /**
     * Re-enables upload when the view model reports a failure.
     */
    @Override
    public void appointmentCancelledFailed() {
        binding.upload.setEnabled(true);
    }

    /**
     * Replaces the cached correction-dose table with the latest server response.
     */
    private void getCorrectionDoseData(List<DetailsItem> correctionDoseResponse) {
        correctionDoseListResponse.clear();
        correctionDoseListResponse.addAll(correctionDoseResponse);
    }

    /**
     * For each drug entry, copies its fields and keeps only the blood-sugar bands whose
     * rangeMin..rangeMax contains the value; entries left with no band are then removed. For
     * example bands 150–200 and 201–250 with a value of 180 keep only the first. An empty field
     * passes 0. The list is hidden when the cached table is empty.
     */
    private void setFilterCorrectionDoseData(int data) {
        if (correctionDoseListResponse.size() > 0) {
            List<DetailsItem> correctionDoseResponse = new ArrayList<>();
            for (int i = 0; i < correctionDoseListResponse.size(); i++) {
                DetailsItem detailsItem = new DetailsItem();
                detailsItem.setInsulinStrength(correctionDoseListResponse.get(i).getInsulinStrength());
                detailsItem.setBloodSugarStrength(correctionDoseListResponse.get(i).getBloodSugarStrength());
                detailsItem.setCorrectionDose(correctionDoseListResponse.get(i).getCorrectionDose());
                detailsItem.setDrugName(correctionDoseListResponse.get(i).getDrugName());
                List<BloodSugarItem> bloodSugarList = new ArrayList<>();
                List<BloodSugarItem> bloodSugarItemList = correctionDoseListResponse.get(i).getBloodSugar();
                for (int j = 0; j < bloodSugarItemList.size(); j++) {
                    if (data >= bloodSugarItemList.get(j).getRangeMin() && data <= bloodSugarItemList.get(j).getRangeMax()) {
                        bloodSugarList.add(bloodSugarItemList.get(j));
                    }

                    // The copied entry is added once, after its last band has been checked, so an
                    // entry with no bands at all is never added.
                    if (j == bloodSugarItemList.size() - 1) {
                        detailsItem.setBloodSugar(bloodSugarList);
                        correctionDoseResponse.add(detailsItem);
                    }
                }
            }

            // i is stepped back after each removal so the element that slides into that index is
            // checked too.
            for (int i = 0; i < correctionDoseResponse.size(); i++) {
                List<BloodSugarItem> bloodSugarItemList = correctionDoseResponse.get(i).getBloodSugar();
                if (bloodSugarItemList == null || bloodSugarItemList.size() == 0) {
                    correctionDoseResponse.remove(i);
                    i--;
                }
            }
            binding.rvCorrectionDose.setVisibility(View.VISIBLE);
            CorrectionDoseAdapter correctionDoseAdapter = new CorrectionDoseAdapter(context, correctionDoseResponse);
            binding.rvCorrectionDose.setAdapter(correctionDoseAdapter);
        } else {
            binding.rvCorrectionDose.setVisibility(View.GONE);

        }
    }

    /**
     * Re-enables upload and shows the failure message as a toast.
     */
    @Override
    public void appointmentCancelledFailed(String message) {
        binding.upload.setEnabled(true);
        Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Runs after documents were uploaded. It refreshes the booking, clears both lists and turns
     * is_insulin into "true" or "false". It joins selectedDate and selectedTime and re-formats
     * them to yyyy-MM-dd HH:mm:ss; if parsing fails, the date sent is empty. It then copies
     * rbs_rating into the slot of the checked type and sends every vital in one request.
     */
    @Override
    public void uploadDocument(HomeCareBookingResponse response) {
        binding.upload.setEnabled(true);
        download(bookingId);
        selectedFilesList.clear();
        documentsList.clear();
        String is_insu = "false";
        if (!is_insulin.contains("0")) {
            if (is_insulin.contains("1")) {
                is_insu = "true";
            }
        }

        String dateValue = selectedDate.trim() + " " + selectedTime.trim();
        String formattedDate = "";
        try {
            formattedDate = DateUtils.getDate(dateValue, "EEE, d MMM yyyy HH:mm:ss", "yyyy-MM-dd HH:mm:ss");
        } catch (ParseException e) {

        }

        if (binding.rbFasting.isChecked()) {
            fastingValue = rbs_rating;
        }
        if (binding.rbPostPrandial.isChecked()) {
            ppValue = rbs_rating;
        }
        if (binding.rbRandom.isChecked()) {
            randomValue = rbs_rating;
        }
        Log.d("checkForStatstasasa ", "  randomValue: " + randomValue + " fastingValue: " + fastingValue + " ppValue: " + ppValue + " dateValue: " + dateValue + " formattedDate " + formattedDate + " bookingid " + bookingId);
        viewModel.uploadvitalNew(temperature.getText().toString(), sp02, bp_rating, bp_rating_second, pulse_rating, rbs_rating, patientId, randomValue, fastingValue, ppValue, is_insu, heart_rating, "", weight, "", quantity_rating, formattedDate, bookingId);


    }

    /**
     * Resets every vital input, the insulin quantity, the blood-sugar type (back to random), the
     * correction-dose list, the meter selection and the date/time. Clearing the fields also fires
     * their watchers with empty text, which each watcher skips.
     */
    private void clear() {
        binding.temperatureRating.setText("");
        binding.sp02Txt.setText("");
        binding.bpRating.setText("");
        binding.pulseRating.setText("");
        binding.rbsRating.setText("");
        binding.edittype.setText("");
        binding.bpRatingSec.setText("");
        binding.weightTxt.setText("");
        binding.pulseRating.setText("");
        binding.heartRating.setText("");
        binding.tvCurrentDate.setText(DateUtils.getDate("EEE, d MMM"));
        binding.tvCurrentTime.setText(DateUtils.getCurrentTime("hh:mm a").toUpperCase());
        binding.quantityTxt.setText("");
        binding.rbRandom.setChecked(true);
        binding.rbFasting.setChecked(false);
        binding.rbPostPrandial.setChecked(false);
        binding.rvCorrectionDose.setVisibility(View.GONE);
        accuVitalDataRequests = new HashSet<>();
        selectedDate = DateUtils.getDate("EEE, d MMM yyyy");
        selectedTime = DateUtils.getCurrentTime("HH:mm:ss").toUpperCase();
    }


    /**
     * After a delete, refetches the booking, drops the local lists and confirms with a snackbar.
     */
    @Override
    public void deleteDocument(HomeCareBookingResponse response) {
        download(bookingId);
        selectedFilesList.clear();
        documentsList.clear();

        Utility.showSnackbar(binding.getRoot(), "Deleted successfully");
    }

    /**
     * delete only relabels the upload button from documentsList; add_more opens the upload sheet;
     * image opens the viewer over the files of the server documents, starting at the clicked
     * position.
     */
    @Override
    public void onRecyclerViewClick(View view, int position, HomeCareBookingResponse.HomeCarePatientDocument patientDocuments) {

        switch (view.getId()) {
            case R.id.delete:
                if (documentsList.size() > 0) {
                    binding.upload.setText(getString(R.string.update));
                } else {
                    binding.txtupload.setVisibility(View.INVISIBLE);
                    binding.upload.setText(getString(R.string.upload));
                }
                break;
            case R.id.add_more:
                binding.transparentView.setVisibility(View.VISIBLE);
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                break;
            case R.id.image:
                ArrayList<String> arraylist = new ArrayList<>();
                for (HomeCareBookingResponse.HomeCarePatientDocument document : documentsList) {
                    arraylist.add(document.getFile());
                }
                PdfViewActivity.startPdfViewActivity((Activity) context, arraylist, position);
                break;
            default:
                break;
        }
    }

    /**
     * Function used to initialise the bottom sheet
     */
    private void initializeBottomSheet() {
        LinearLayout bottomSheetFileUploadOptions = binding.getRoot().findViewById(R.id.bottom_sheet_file_upload_options);

        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetFileUploadOptions);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        binding.transparentView.setOnClickListener(v ->
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN));
        bottomSheetFileUploadOptions.findViewById(R.id.take_a_photo).setOnClickListener(this);
        bottomSheetFileUploadOptions.findViewById(R.id.upload_from_gallery).setOnClickListener(this);
        bottomSheetFileUploadOptions.findViewById(R.id.upload_files).setOnClickListener(this);
        bottomSheetFileUploadOptions.findViewById(R.id.upload_prescriptions).setOnClickListener(this);
        bottomSheetFileUploadOptions.findViewById(R.id.upload_reports).setOnClickListener(this);
        bottomSheetFileUploadOptions.findViewById(R.id.upload_mh_documents).setOnClickListener(this);
        bottomSheetFileUploadOptions.findViewById(R.id.upload_prescriptions).setVisibility(View.VISIBLE);
        bottomSheetFileUploadOptions.findViewById(R.id.upload_reports).setVisibility(View.GONE);
        bottomSheetFileUploadOptions.findViewById(R.id.upload_mh_documents).setVisibility(View.VISIBLE);
        bottomSheetFileUploadOptions.findViewById(R.id.tv_cancel).setOnClickListener(v ->
                bottomSheetBehavior
                        .setState(BottomSheetBehavior.STATE_HIDDEN));

        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                    binding.transparentView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // Ignored
            }
        });

    }

    /**
     * Only RESULT_OK results are handled here. Code 1002 replaces the selection with the returned
     * list and may fill the note. Code 1005 adds the camera file at cameraPath, handled both with
     * and without returned data, because a capture written through EXTRA_OUTPUT may return no
     * data. Other codes read the file picker's MEDIA_FILES, or gallery clip data for several
     * picks, or a single data URI. Each path refuses the whole pick when server documents plus new
     * items exceed 12: for example 10 stored plus 3 picked gives 13 and adds none.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            binding.imageView.setVisibility(View.GONE);
            if (data != null) {
                if (requestCode == 1002) {
                    try {
                        if (documentsList.size() + 1 > 12) {
                            Toast.makeText(requireActivity(), getString(R.string.max12_documents_allow), Toast.LENGTH_SHORT).show();
                            return;
                        }

                        ArrayList<PatientDocument> list = Objects.requireNonNull(data.getParcelableArrayListExtra("extra_info"));
                        convertbackHomecarePatientList(list);
                        String is_EditProfile = data.getStringExtra("isEdit");
                        if (is_EditProfile != null && is_EditProfile.trim().length() > 0) {
                            binding.edittype.setText(is_EditProfile);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (requestCode == 1005) {
                    if(documentsList.size()+1 >12){
                        Toast.makeText(requireActivity(), getString(R.string.max12_documents_allow), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    selectedFilesList.add(new HomeCareBookingResponse.HomeCarePatientDocument(-1, cameraPath));
                } else {
                    ArrayList<MediaFile> mediaFiles = data.getParcelableArrayListExtra("MEDIA_FILES");
                    if (mediaFiles == null) {
                        if (data.getClipData() != null) {
                            int count = data.getClipData().getItemCount();
                            if (documentsList.size() + count > 12) {
                                Toast.makeText(requireActivity(), getString(R.string.max12_documents_allow), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            for (int i = 0; i < count; i++) {
                                Uri uri = data.getClipData().getItemAt(i).getUri();
                                String filePath = getFilePath(uri, false);
                                if (filePath != null) {
                                    selectedFilesList.add(new HomeCareBookingResponse.HomeCarePatientDocument(-1, filePath));

                                }
                            }

                        } else if (data.getData() != null) {
                            if (documentsList.size() + 1 > 12) {
                                Toast.makeText(requireActivity(), getString(R.string.max12_documents_allow), Toast.LENGTH_SHORT).show();
                                return;
                            }

                            String filePath = getFilePath(data.getData(), false);
                            if (filePath != null) {
                                selectedFilesList.add(new HomeCareBookingResponse.HomeCarePatientDocument(-1, filePath));
                            }
                        }
                    } else {

                        for (MediaFile mediaFile : mediaFiles) {
                            Uri uri = mediaFile.getUri();
                            // File-picker items are copied unchanged into the cache; gallery
                            // items, which pass false, are compressed as images instead.
                            String filePath = getFilePath(uri, true);

                            if (documentsList.size() + mediaFiles.size() > 12) {
                                Toast.makeText(requireActivity(), getString(R.string.max12_documents_allow), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            if (filePath != null) {
                                selectedFilesList.add(new HomeCareBookingResponse.HomeCarePatientDocument(-1, filePath));
                            }
                        }
                    }
                }
            } else if(requestCode == 1005){
                if(documentsList.size()+1 >12){
                    Toast.makeText(requireActivity(), getString(R.string.max12_documents_allow), Toast.LENGTH_SHORT).show();
                    return;
                }
                selectedFilesList.add(new HomeCareBookingResponse.HomeCarePatientDocument(-1, cameraPath));
            }
            // The adapter receives the whole pending list each time, not just the items added now.
            adapter.addPatientDocumentList(selectedFilesList);
            if (documentsList.size() > 0) {
                binding.txtupload.setVisibility(View.VISIBLE);
                binding.selectedGridItems.setVisibility(View.VISIBLE);
                binding.upload.setText(getString(R.string.update));
            } else {
                binding.upload.setText(getString(R.string.upload));
            }
            // Re-registers both receivers, the same way the meter dialogs do.
            unregisterReceivers();
            if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.TIRAMISU) {
                requireActivity().registerReceiver(locationServiceStateReceiver, new IntentFilter(LocationManager.MODE_CHANGED_ACTION),
                        Context.RECEIVER_EXPORTED);
                requireActivity().registerReceiver(glucoseDataReceiver,  new IntentFilter(BluetoothHandler.MEASUREMENT_GLUCOSE),
                        Context.RECEIVER_NOT_EXPORTED);
            }else {

                requireActivity().registerReceiver(locationServiceStateReceiver, new IntentFilter(LocationManager.MODE_CHANGED_ACTION));
                requireActivity().registerReceiver(glucoseDataReceiver, new IntentFilter(BluetoothHandler.MEASUREMENT_GLUCOSE));
            }
            receiversRegistered = true;
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }

    }


    /**
     * Opens the URI read-only. With isPFFFile, copies the bytes into the app cache under
     * getFileName's name; otherwise it makes a local file through Utility.from, compresses it with
     * ImageCompressClass and logs the sizes before and after. Returns the absolute path, or null
     * when the descriptor is null, compression gives no file, or an IOException occurs. The
     * descriptor is closed in every case.
     */
    private String getFilePath(Uri uri, boolean isPFFFile) {
        ParcelFileDescriptor parcelFileDescriptor = null;
        FileInputStream inputStream;
        FileOutputStream outputStream;

        try {

            parcelFileDescriptor = requireActivity().getContentResolver().openFileDescriptor(uri, "r", null);

            if (parcelFileDescriptor != null) {
                File file = null;
                if (isPFFFile) {
                    inputStream = new FileInputStream(parcelFileDescriptor.getFileDescriptor());
                    file = new File(requireActivity().getCacheDir(), getFileName(uri));
                    outputStream = new FileOutputStream(file);
                    try {
                        IOUtils.copy(inputStream, outputStream);
                    } finally {
                        IOUtils.closeQuietly(inputStream);
                        IOUtils.closeQuietly(outputStream);
                    }
                } else {
                    File fileTemp = Utility.from(requireActivity(), uri);

                    String before = String.format("SizePri : %s", getReadableFileSize(fileTemp.length()));
                    file = ImageCompressClass.compressFile(fileTemp);
                    String after = null;
                    if (file != null) {
                        after = String.format("Size_after : %s", getReadableFileSize(file.length()));
                    }
                    Log.d("file_compress:", before + "--------" + after);

                }

                if (file != null) {
                    return file.getAbsolutePath();
                }


            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            IOUtils.closeQuietly(parcelFileDescriptor);
        }
        return null;
    }

    /**
     * Picks the largest 1024-based unit not above the size: digitGroups is the integer part of log
     * base 1024. For example 1536 bytes gives 1 group and "1.5 KB"; 500 bytes gives 0 groups and
     * "500 B". Sizes of zero or less return "0".
     */
    public String getReadableFileSize(long size) {
        if (size <= 0) return "0";
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }


    /**
     * Shows pending and stored documents in a four-column grid with an add-more tile, and routes
     * tile clicks to onRecyclerViewClick.
     */
    private void setAdapter() {
        adapter = new HomeCarePatientDocumentsListAdapter();
        adapter.setRecyclerViewClickListener(this);
        adapter.setShowAddMoreButton(true);
        binding.selectedGridItems.setLayoutManager(new GridLayoutManager(requireActivity(), 4));
        binding.selectedGridItems.setAdapter(adapter);
    }

    /**
     * Creates an empty .jpg in the app's pictures folder; createTempFile adds random characters
     * after the timestamped prefix, so names do not collide. cameraPath must be set here because
     * the camera result does not return the path.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        // Remember the path for the camera result
        cameraPath = image.getAbsolutePath();

        return image;
    }

    /**
     * Starts capture only when some app can handle it and the target file was created. The file is
     * exposed through FileProvider with the authority from content_provider, and the capture uses
     * request code 1005.
     */
    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(requireActivity().getPackageManager()) != null) {

            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                ex.printStackTrace();
                Log.e("ErrorX", "error");
            }

            // Continue only if the File was successfully created
            if (photoFile != null) {

                Uri photoURI = FileProvider.getUriForFile(requireActivity(),
                        Utility.getStringValue(R.string.content_provider),
                        photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                requireActivity().startActivityForResult(takePictureIntent, 1005);
            }
        }
    }

    /**
     * Lets the user pick several images in a chooser; onActivityResult reads them from clip data,
     * or from the data URI for a single pick.
     */
    private void dispatchTakeGalleryImageIntent() {

        Intent intent = new Intent();
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select Pictures"), 1001);
    }


    /**
     * File-only picker with at most 10 items, rooted at external storage; results come back as
     * MEDIA_FILES.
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

    /**
     * For content URIs, uses the provider's display name. Otherwise, or if there is none, it takes
     * the last path segment and appends the extension matching the MIME type; for example
     * ".../document/42" with type application/pdf becomes "42.pdf".
     */
    public String getFileName(Uri uri) {
        String result = null;
        if (uri.getScheme().equals("content")) {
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
     * Utility method that checks and request
     */
    private void checkAndRequestPermission() {

        List<String> permissionList = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(requireActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(permission);
            }
        }
        if (!permissionList.isEmpty()) {
            ActivityCompat.requestPermissions(requireActivity(), permissionList.toArray(new String[0]), 1006);
        }

    }

    /**
     * Hands code 5006 to EasyPermissions. For 1006 it gathers the denied permissions. For a denied
     * permission that still allows a rationale, it offers to ask again or exit. Otherwise it sends
     * the user to the app's settings, or exits, and stops after that dialog. Both choices in the
     * settings dialog finish the activity.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        if (requestCode == 5006) {
            EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
            return;
        }
        if (requestCode == 1006) {
            Map<String, Integer> perms = new HashMap<>();

            int deniedCount = 0;

            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    perms.put(permissions[i], grantResults[i]);
                    deniedCount++;
                }

            }
            if (deniedCount != 0) {
                for (Map.Entry<String, Integer> entry : perms.entrySet()) {
                    String permName = entry.getKey();
                    if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), permName)) {
                        showDialog("", "This app needs Camera and Audio permissions to work wihout any issues and problems.",
                                "Yes, Grant permissions", (dialog, which) -> {
                                    dialog.dismiss();
                                    checkAndRequestPermission();
                                }, "No, Exit app", (dialog, which) -> {
                                    dialog.dismiss();
                                    requireActivity().finish();
                                }, false);
                    } else {
                        android.util.Log.d("checkForPermissionCala ", " 5 ");

                        showDialog("", "You have denied some permissions to the app. Please allow all permissions at [Setting] > [Permissions] screen",
                                "Go to Settings",
                                (dialog, which) -> {
                                    dialog.dismiss();
                                    Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireActivity().getPackageName(), null));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                    requireActivity().finish();
                                }, "No, Exit app", (dialog, which) -> {
                                    dialog.dismiss();
                                    requireActivity().finish();
                                }, false);
                        break;
                    }
                }
                return;

            }
        }
    }

    /**
     * Builds and shows a two-button dialog; isCancelAble controls whether back or an outside touch
     * can dismiss it.
     */
    public void showDialog(String title, String msg, String positiveLabel, DialogInterface.OnClickListener positiveOnClick, String negativeLabel, DialogInterface.OnClickListener negativeOnClick, boolean isCancelAble) {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(requireActivity());
        builder.setTitle(title);
        builder.setCancelable(isCancelAble);
        builder.setMessage(msg);
        builder.setPositiveButton(positiveLabel, positiveOnClick);
        builder.setNegativeButton(negativeLabel, negativeOnClick);
        builder.create().show();

    }

    /**
     * Date-time picker capped at the current moment and starting at the time the dialog opened.
     * Displaying it sets selectedDate and selectedTime to that opening time. A picked time up to
     * now is accepted and shown. A later time falls back to the opening time and shows the
     * future-date alert.
     */
    public void DateTimeDialog() {

        Date date = Calendar.getInstance().getTime();
        singleBuilder = new SingleDateAndTimePickerDialog
                .Builder(context)
                .setTimeZone(TimeZone.getDefault())
                .bottomSheet().titleTextColor(ContextCompat.getColor(context, R.color.dropdown))
                .mainColor(ContextCompat.getColor(context, R.color.dropdown))
                .curved()
                .displayHours(true)
                .displayMinutes(true)
                .displayDays(false)
                .displayMonth(true)
                .displayDaysOfMonth(true)
                .displayYears(true)
                .defaultDate(date)
                .displayMonthNumbers(true)
                .maxDateRange(new Date())
                .displayListener(picker -> {
                    selectedDate = DateUtils.getDate(date, "EEE, d MMM yyyy");
                    selectedTime = DateUtils.getDate(date, "HH:mm:ss").toUpperCase();
                }).title("Select Date/Time")
                .listener(date1 -> {
                    if (date1.compareTo(Calendar.getInstance().getTime()) <= 0) {
                        bloodSugarDate = DateUtils.getDate(date1, "yyyy-MM-dd HH:mm:ss");
                        binding.tvCurrentDate.setText(DateUtils.getDate(date1, "EEE, d MMM"));
                        binding.tvCurrentTime.setText(DateUtils.getDate(date1, "hh:mm a").toUpperCase());
                        selectedDate = DateUtils.getDate(date1, "EEE, d MMM yyyy");
                        selectedTime = DateUtils.getDate(date1, "HH:mm:ss").toUpperCase();
                    } else {
                        bloodSugarDate = DateUtils.getDate(date, "yyyy-MM-dd HH:mm:ss");
                        binding.tvCurrentDate.setText(DateUtils.getDate(date, "EEE, d MMM"));
                        binding.tvCurrentTime.setText(DateUtils.getDate(date, "hh:mm a").toUpperCase());
                        selectedDate = DateUtils.getDate(date, "EEE, d MMM yyyy");
                        selectedTime = DateUtils.getDate(date, "HH:mm:ss").toUpperCase();
                        showCannotSelectFutureDateAlert();
                    }

                });
        singleBuilder.display();

    }

    /**
     * Non-cancelable alert whose only button dismisses it.
     */
    private void showCannotSelectFutureDateAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(binding.getRoot().getContext()).setCancelable(false).setMessage("Vitals cannot be added for future dates").setNegativeButton("Cancel", (dialog, which) -> {
            dialog.dismiss();
        });
        // Create and show the alert dialog
        AlertDialog alert = alertDialog.create();
        alert.show();
    }

    /**
     * Confirms the vitals upload. Yes clears the form and pending files for another entry; No
     * makes the host activity go back.
     */
    @Override
    public void uploadVitalNew(Response response) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.app_common_error_info_title));
        builder.setMessage("Vitals added successfully. Would like to add more entries?");
        builder.setPositiveButton("Yes", (dialog, which) -> {
            dialog.dismiss();
            clear();
            selectedFilesList.clear();
            binding.upload.setText(getString(R.string.upload));
            binding.txtupload.setVisibility(View.INVISIBLE);
        });

        builder.setNegativeButton("No", (dialog, which) -> {
            dialog.dismiss();
            ((HomeCareBookingActivity) context).onBackPressed();
        });

        builder.create().show();
    }


    /**
     * Check Omron connect added or not .
     */
    private boolean appInstalledOrNot() {
        boolean result = false;
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo("jp.co.omron.healthcare.omron_connect", PackageManager.GET_PERMISSIONS);
            pm.getPackageInfo("jp.co.omron.healthcare.omron_connect", PackageManager.GET_ACTIVITIES);
            result = true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * On Android 12+ without BLUETOOTH_CONNECT, it asks for the permission and skips the result,
     * because getName needs that permission. A device whose name starts with "meter" is kept, and
     * its name and retry "true" are saved. The device list is shown, and once pairing is done the
     * OK and CANCEL buttons appear as well.
     */
    private final ScanCallback leScanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                if (!EasyPermissions.hasPermissions(context, Utility.BLUETOOTH_PERMISSIONS_S)) {
                    EasyPermissions.requestPermissions(requireActivity(), "PLease provide permissions for bluetooth", 5006, Utility.BLUETOOTH_PERMISSIONS_S);
                }

                return;
            }
            if (result.getDevice().getName() != null && result.getDevice().getName().startsWith("meter")) {
                count = 1;
                glucose_popup = true;
                bluetoothDevice = result.getDevice();

                SharedPreferences.Editor editor = preferences.edit();
                editor.putString(Constants.BLUETOOTH_DEVICE_NAME, result.getDevice().getName());
                editor.putString(Constants.PLEASE_TRY_AGAIN, "true");
                editor.apply();
                if (isAdded() && bluetoothDevice != null) {

                    if (accuCheck_reading != null) {
                        accuCheck_reading.setVisibility(View.VISIBLE);
                    }
                    BleDeviceAdapter bleDeviceAdapter = new BleDeviceAdapter(bluetoothDevice);
                    mLayoutManager = new LinearLayoutManager(requireActivity());
                    if (looking_text != null) {
                        looking_text.setVisibility(View.GONE);
                    }
                    if (device_list != null) {
                        device_list.setVisibility(View.VISIBLE);
                        device_list.setLayoutManager(mLayoutManager);
                        device_list.setAdapter(bleDeviceAdapter);
                    }
                    if (accuFirstAttempt) {
                        if (progress != null) {
                            progress.setVisibility(View.GONE);
                        }
                        button_lay.setVisibility(View.VISIBLE);
                        if (ok_lay != null) {
                            ok_lay.setVisibility(View.VISIBLE);
                        }
                        if (ok != null) {
                            ok.setVisibility(View.VISIBLE);
                            ok.setText("OK");
                        }
                        if (cancel_lay != null) {
                            cancel_lay.setVisibility(View.VISIBLE);
                        }
                        if (cancel != null) {
                            cancel.setVisibility(View.VISIBLE);
                            cancel.setText("CANCEL");
                        }
                    }
                    else{
                        if (bluetoothDevice == null) {
                            new Handler(Looper.getMainLooper())
                                    .postDelayed(() -> {
                                        mLEScanner = BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner();
                                        mLEScanner.startScan(leScanCallback);
                                    }, 3000);
                        }
                    }
                }
            }
        }
    };

    /**
     * Every location mode change re-runs checkPermissions, so turning location on in settings lets
     * setup continue on to the BluetoothHandler.
     */
    public final BroadcastReceiver locationServiceStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (action != null && action.equals(LocationManager.MODE_CHANGED_ACTION)) {
                Timber.i("Location service state changed to: %s", areLocationServicesEnabled() ? "on" : "off");
                checkPermissions();
            }
        }
    };
    /**
     * Every glucose broadcast appends its measurement and timestamp. With no device matched yet,
     * it restores the pairing texts and keeps the value. Otherwise, while firstAttempt is "true",
     * it relabels the pairing button Continue, saves firstAttempt "false" and stops scanning.
     * Then, if a reading dialog is bound, it lists every collected reading for selection and stops
     * scanning.
     */
    public final BroadcastReceiver glucoseDataReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            GlucoseMeasurement glucoseMeasurement = (GlucoseMeasurement) intent.getSerializableExtra(BluetoothHandler.MEASUREMENT_GLUCOSE_EXTRA);
            if (glucoseMeasurement == null) {
                return;
            }
            glucoseMeasurementArrayList.add(glucoseMeasurement);
            glucoseDateArrayList.add(glucoseMeasurement.timestamp);
            if (glucoseMeasurement != null) {
                if (bluetoothDevice == null) {
                    if (connection_text != null) {
                        connection_text.setText("Let's connect your device");
                    }
                    if (looking_text != null) {
                        looking_text.setVisibility(View.VISIBLE);
                    }
                    if (upper_lay != null) {
                        upper_lay.setVisibility(View.VISIBLE);
                    }
                    if (note_text != null) {
                        note_text.setVisibility(View.VISIBLE);
                    }
                    if (glucose_value != null) {
                        glucose_value = glucoseMeasurement.value + "";
                    }
                } else {
                    String first = preferences.getString(Constants.firstAttempt, "");


                    if (glucoseMeasurementArrayList != null && glucoseMeasurementArrayList.size() > 0 && first.equalsIgnoreCase("true")) {

                        if (progress != null) {
                            progress.setVisibility(View.GONE);
                        }
                        if (isAdded()) {
                            if (cancel_lay_accu != null && cancel_accu != null) {
                                cancel_lay_accu.setBackgroundDrawable(getResources().getDrawable(R.drawable.bc_list_button));
                                cancel_accu.setTextColor(ContextCompat.getColor(context, R.color.white));
                                cancel_accu.setText(getString(R.string.Continue));
                            }
                        }
                        accuFirstAttempt = true;

                        SharedPreferences.Editor editor1 = preferences.edit();
                        editor1.putString(Constants.firstAttempt, "false");
                        editor1.apply();

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                            if (!EasyPermissions.hasPermissions(context, Utility.BLUETOOTH_PERMISSIONS_S)) {
                                EasyPermissions.requestPermissions(requireActivity(), "PLease provide permissions for bluetooth", 5006, Utility.BLUETOOTH_PERMISSIONS_S);
                            }
                            return;
                        }
                        if (accuCheck_reading != null) {
                            accuCheck_reading.setText("Device successfully paired with Sample Care App.");
                        }
                        mLEScanner.stopScan(leScanCallback);
                    }
                    if (reading_progress != null && !accuFirstAttempt) {
                        reading_progress.setVisibility(View.GONE);
                    } else {
                        if (reading_progress != null) {
                            reading_progress.setVisibility(View.VISIBLE);
                        }
                    }

                    if (reading_list != null) {
                        reading_list.setVisibility(View.VISIBLE);
                        button_lay.setVisibility(View.VISIBLE);
                        if (reading_progress != null)
                            reading_progress.setVisibility(View.GONE);
                        ok_lay.setVisibility(View.VISIBLE);
                        ok.setVisibility(View.VISIBLE);
                        ok.setText("OK");
                        cancel_lay.setVisibility(View.VISIBLE);

                        cancel.setVisibility(View.VISIBLE);
                        cancel.setText("CANCEL");

                        // Built from the full collected list, so each broadcast rebuilds the
                        // adapter with all readings so far.
                        AccuCheckReadingAdapter accuCheckReadingAdapter = new AccuCheckReadingAdapter("Vital", requireActivity(), glucoseMeasurementArrayList, accuChekReadingListener, visitVitalsModel, dialogbb);
                        mLayoutManager = new LinearLayoutManager(requireActivity());

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                            if (!EasyPermissions.hasPermissions(context, Utility.BLUETOOTH_PERMISSIONS_S)) {
                                EasyPermissions.requestPermissions(requireActivity(), "PLease provide permissions for bluetooth", 5006, Utility.BLUETOOTH_PERMISSIONS_S);
                            }
                            return;
                        }
                        mLEScanner.stopScan(leScanCallback);
                        reading_list.setLayoutManager(mLayoutManager);
                        if (reading_note != null) {
                            reading_note.setText("Select readings to save to your \n Example Health app");
                        }
                        if (glucoseMeasurementArrayList != null) {
                            reading_list.setItemViewCacheSize(glucoseMeasurementArrayList.size());
                        }
                        reading_list.setAdapter(accuCheckReadingAdapter);
                    }
                }
            }
        }
    };

    /**
     * Entries that do not start with http are sent to blobViewModel for resolving; the observer in
     * onActivityCreated calls this method again with the resolved address. Entries that are
     * already addresses are added to the pending files at once.
     */
    @Override
    public void onPrescriptions(List<String> prescriptions) {
        prescriptions.forEach(prescription -> {
            if (!prescription.startsWith("http")) {
                blobViewModel.downloadEncryptedLinkPdf(prescription, context);
                return;
            }
            selectedFilesList.add(new HomeCareBookingResponse.HomeCarePatientDocument(-1, prescription));
                }
        );
        adapter.addPatientDocumentList(selectedFilesList);
        if (documentsList.size()>0){
            binding.txtupload.setVisibility(View.VISIBLE);
            binding.selectedGridItems.setVisibility(View.VISIBLE);
            binding.upload.setText(getString(R.string.update));
        }else{
            binding.upload.setText(getString(R.string.upload));
        }
    }

    /**
     * Required by the implemented interfaces; these callbacks do nothing on this screen.
     */
    @Override
    public void getVitalPrefrence(VitalPrefrenceResponse response, boolean isLoad) {
    }

    @Override
    public void onItemClick(Integer data, View v, int position) {
    }

    @Override
    public void vitalCancelledFailed(String message) {
    }

    @Override
    public void vitalCancelledFailedAccu(String message) {
    }

    /**
     * After meter readings are saved, it clears the form, refetches previous records and attaches
     * the two observers again, removing the old ones first so each update is delivered once. It
     * then closes the reading dialog.
     */
    @Override
    public void uploadVitalNewAccu(Response response) {

        clear();
        Toast.makeText(context, "Vitals Added Successfully", Toast.LENGTH_LONG).show();
        viewModel.getAccuChekPreviousRecords(patientId, false);
        if (getView() != null) {
            viewModel.getData().removeObservers(getViewLifecycleOwner());
            viewModel.getData().observe(getViewLifecycleOwner(), this::getAccuChekPreviousData);
            viewModel.getVitalDetailsData().removeObservers(getViewLifecycleOwner());
            viewModel.getVitalDetailsData().observe(getViewLifecycleOwner(), this::getVitalsDetailData);
        }
        if (dialogbb != null) {
            dialogbb.dismiss();
        }
    }

    /**
     * Replaces the shared selection that the reading dialog's OK button uploads.
     */
    @Override
    public void onAccuChekReading(HashSet<VitalDataRequest> vitalDataRequest) {
        accuVitalDataRequests = vitalDataRequest;
    }

    @Override
    public void onAccuChekDiabetesReading(HashSet<VitalDiabtesRequest> hashMapt) {
    }

    /**
     * Uses the reading-dialog fields without null checks, so a reading dialog must have been bound
     * first.
     */
    @Override
    public void updateUI() {
        error_msg.setVisibility(View.VISIBLE);
        reading_progress.setVisibility(View.GONE);
        reading_list.setVisibility(View.GONE);
    }

    /**
     * Returns those of the given permissions that the app does not hold yet, in the same order; an
     * empty array means everything is granted.
     */
    private String[] getMissingPermissions(final String[] requiredPermissions) {
        final List<String> missingPermissions = new ArrayList<>();

        for (final String requiredPermission : requiredPermissions) {
            if (requireActivity().getApplicationContext().checkSelfPermission(requiredPermission) != PackageManager.PERMISSION_GRANTED) {
                missingPermissions.add(requiredPermission);
            }
        }

        return missingPermissions.toArray(new String[0]);
    }


    /**
     * Fine location is required when both the device and the app's target SDK are at Android 10 or
     * higher; otherwise coarse location is used. BLE scanning needs the matching location
     * permission.
     */
    private String[] getRequiredPermissions() {
        final int targetSdkVersion = requireActivity().getApplicationInfo().targetSdkVersion;

        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) && (targetSdkVersion >= Build.VERSION_CODES.Q)) {
            return new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
        } else {
            return new String[]{Manifest.permission.ACCESS_COARSE_LOCATION};
        }
    }

    /**
     * BluetoothHandler is set up only when location services are on; otherwise
     * checkLocationServices shows its prompt and setup waits for locationServiceStateReceiver to
     * call checkPermissions again.
     */
    private void permissionsGranted() {
        if (checkLocationServices()) {
            initBluetoothHandler();
        }
    }

    /**
     * True when either the GPS or the network provider is on; false if no LocationManager is
     * available.
     */
    private boolean areLocationServicesEnabled() {
        LocationManager locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            Timber.e("could not get location manager");
            return false;
        }

        boolean isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        return isGpsEnabled || isNetworkEnabled;
    }

    /**
     * When location is off, it offers a shortcut to the location settings and returns false; setup
     * then continues through locationServiceStateReceiver after the user changes the setting.
     */
    private boolean checkLocationServices() {
        if (!areLocationServicesEnabled()) {
            new AlertDialog.Builder(requireActivity())
                    .setTitle("Location visitServices are not enabled")
                    .setMessage("Scanning for Bluetooth peripherals requires locations visitServices to be enabled.")
                    .setPositiveButton("Enable", (dialog, which) -> {
                        // Launch settings, allowing user to make a change
                        dialog.cancel();
                        Intent enableLocationIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(enableLocationIntent);
                    })
                    .setNegativeButton("Cancel", (dialog, which) -> {
                        dialog.cancel();
                    })
                    .create()
                    .show();

            return false;
        } else {
            return true;
        }
    }

    /**
     * Creates or fetches the BluetoothHandler singleton with the activity; glucoseDataReceiver
     * listens for the MEASUREMENT_GLUCOSE broadcasts sent from that class.
     */
    private void initBluetoothHandler() {
        BluetoothHandler.getInstance(requireActivity());
    }
}
