/*
 * A fragment screen where a patient picks which vitals to track, types readings that are checked
 * against server-supplied ranges, and saves them through AddVitalViewModel. Readings can also come
 * from three other sources: a device wrapper API queried on resume for blood pressure and pulse
 * from the last hour, a dynamically installed OCR feature module for temperature, and a Bluetooth
 * LE glucose meter whose measurements arrive as broadcasts and are shown in dialogs. Many string
 * fields mirror the text inputs, and the min/max int fields start with defaults that
 * getVitalsDetailData overwrites when range data arrives. The lifecycle methods run in a set
 * order: onAttach stores the context and module names, onCreateView builds the binding and applies
 * saved preferences, onViewCreated creates the split-install manager, and onActivityCreated wires
 * the text watchers and starts the fetches.
 */
package com.welleren.vcpatient.vital.view;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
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
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.florent37.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog;
import com.google.android.play.core.splitinstall.SplitInstallManager;
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory;
import com.google.android.play.core.splitinstall.SplitInstallRequest;
import com.google.android.play.core.splitinstall.SplitInstallSessionState;
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener;
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.model.Response;
import com.welleren.vcpatient.account.session.SessionManager;
import com.welleren.vcpatient.accuchek.AccuCheckReadingAdapter;
import com.welleren.vcpatient.accuchek.BleDeviceAdapter;
import com.welleren.vcpatient.appointment.view.HomeCareBookingActivity;
import com.welleren.vcpatient.ble.BluetoothHandler;
import com.welleren.vcpatient.ble.GlucoseMeasurement;
import com.welleren.vcpatient.configuration.view.BaseFragment;
import com.welleren.vcpatient.configuration.view.HomeActivity;
import com.welleren.vcpatient.databinding.AddVitalsBinding;
import com.welleren.vcpatient.utils.Constants;
import com.welleren.vcpatient.utils.DateUtils;
import com.welleren.vcpatient.utils.Utility;
import com.welleren.vcpatient.vital.model.PreviousRecordDetail;
import com.welleren.vcpatient.vital.model.VisitVitalsModel;
import com.welleren.vcpatient.vital.model.VitalPreference;
import com.welleren.vcpatient.vital.model.VitalPrefrencePostModel;
import com.welleren.vcpatient.vital.model.VitalPrefrenceResponse;
import com.welleren.vcpatient.vital.model.requestModel.BloodSugarItem;
import com.welleren.vcpatient.vital.model.requestModel.DetailsItem;
import com.welleren.vcpatient.vital.model.requestModel.KeyFindingsDataItem;
import com.welleren.vcpatient.vital.model.requestModel.VitalDataRequest;
import com.welleren.vcpatient.vital.model.requestModel.VitalDiabtesRequest;
import com.welleren.vcpatient.vital.model.requestModel.VitalSignItem;
import com.welleren.vcpatient.vital.view.adapter.CorrectionDoseAdapter;
import com.welleren.vcpatient.vital.view.adapter.VitalsKeyFindingsAdapter;
import com.welleren.vcpatient.vital.view.adapter.VitalsKeyFindingsChildAdapter;
import com.welleren.vcpatient.vital.viewmodel.AddVitalViewModel;

import java.math.RoundingMode;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;

import jp.co.omron.healthcare.omoron_connect.wrapper.EquipmentInfo;
import jp.co.omron.healthcare.omoron_connect.wrapper.VitalData;
import jp.co.omron.healthcare.omoron_connect.wrapper.WrapperApi;

import pub.devrel.easypermissions.EasyPermissions;

import timber.log.Timber;

/**
 * The fragment is the callback target for view clicks, reading selection from the readings
 * adapter, key-finding edits from the child adapter, split-install progress and every save or
 * preference result from AddVitalViewModel, so all of these callbacks run against the same shared
 * fields.
 */
public class AddVitalFragment extends BaseFragment implements View.OnClickListener,
        AccuChekReadingListener, VitalsKeyFindingsChildAdapter.onKeyFindingsData, SplitInstallStateUpdatedListener, AddVitalViewModel.VitalPreferenceListener,
        AddVitalViewModel.VitalSaveListener, AddVitalViewModel.AccuChekVitalSaveListener {
    /**
     * Request code passed to requestPermissions by checkPermissions; onRequestPermissionsResult
     * treats every code other than 5006 as this location-permission flow.
     */
    private static final int ACCESS_LOCATION_REQUEST = 2;
    private static final String TAG = AddVitalFragment.class.getSimpleName();
    /**
     * Set in onAttach and then cast to LifecycleOwner, HomeActivity or HomeCareBookingActivity in
     * many places, so each of those casts depends on the kind of host activity; onResume casts it
     * to HomeActivity with no check.
     */
    private Context context;
    private AddVitalsBinding binding;
    private LinearLayoutManager mLayoutManager;
    private BluetoothLeScanner mLEScanner;
    /**
     * Created in onViewCreated; onResume and onPause register and unregister this fragment as its
     * state listener, and onClick queries its installed modules, so none of these may run before
     * onViewCreated.
     */
    private SplitInstallManager manager;
    /**
     * Both module names are read from string resources in onAttach, before onViewCreated and
     * onClick compare them with the installed module set.
     */
    private String moduleOcr;
    private String moduleSdk;
    private final int temp_type = 0;
    private final boolean isHomeCare = false;
    String[] items = null;
    private String patientId;
    /**
     * Separate from vitalViewModel: this instance is created in onActivityCreated, rebound to the
     * layout in place of vitalViewModel, and used for both upload calls; onDetach clears whichever
     * instance is bound at that time.
     */
    private AddVitalViewModel viewModel;
    /**
     * Holds only the reading dialog from ShowAccuReadingPopup; onAccuChekVitalSaved dismisses it.
     * The connection dialog in ShowAccuPopup uses a local variable and is never stored here.
     */
    private AlertDialog alertDialog;
    /**
     * The host activity cast to the reading listener in onCreateView; it is handed to
     * AccuCheckReadingAdapter, so the rows the user selects go to the activity rather than
     * directly to this fragment.
     */
    AccuChekReadingListener accuChekReadingListener;
    /**
     * These dialog views are filled by findViewById in initAccuchek, initAccuchekReading and
     * UpdateUi on whichever dialog is currently showing; a view missing from that dialog's layout
     * stays null, which is why the scan callback and the receivers check most of them first.
     */
    public RecyclerView device_list;
    public TextView accuCheckReading;
    public TextView looking_text;
    public TextView please_wait;
    public TextView device_list_reading;
    private LinearLayout error_msg;
    public RecyclerView reading_list;
    public TextView connection_text;
    public ProgressBar progress;
    public ProgressBar reading_progress;
    public TextView note_text;
    private LinearLayout upper_lay;
    private LinearLayout lower_lay;
    private LinearLayout button_lay;
    private RelativeLayout cancel_lay;
    public TextView cancel;
    private RelativeLayout ok_lay;
    public TextView ok;
    public TextView reading_note;
    SharedPreferences preferences;
    /**
     * Built in onCreateView and queried by getVitalData for recent device readings on every
     * resume.
     */
    private WrapperApi mWrapperApi;
    /**
     * Replaced by getAccuChekPreviousData each time previous records arrive, and passed to
     * AccuCheckReadingAdapter when meter readings are listed.
     */
    private VisitVitalsModel visitVitalsModel = new VisitVitalsModel();
    /**
     * Written by glucoseDataReceiver only when a measurement arrives before any meter has been
     * picked from the scan.
     */
    String glucose_value = "";
    boolean glucose_popup = false;
    /**
     * Set by the scan callback to the first device whose name starts with "meter"; the cancel and
     * OK buttons reset it to null. The 30-second timeout and glucoseDataReceiver both branch on
     * whether it is null.
     */
    BluetoothDevice bluetoothDevice = null;
    /**
     * Lower-case names used three ways: exact switch labels in showListData, case-insensitive
     * matches in checkStatus, and substrings in getVitalsDetailData. BP and BP1 both drive the
     * blood-pressure checkbox, so a preference named either "bp" or "blood pressure" works.
     */
    public final String TEMPERATURE = "temperature", PULSE = "pulse", SPO = "spo2"
            , BP = "bp", BP1 = "blood pressure", BLOOD_SUGAR = "blood sugar", HEART_RATE = "heart rate"
            , HEIGHT = "height", WEIGHT = "weight", BMI = "bmi";
    private RelativeLayout cancel_lay_accu;
    public TextView cancel_accu;
    /**
     * is_insulin holds "0" or "1", set by the No and Yes buttons; it decides where the blood-sugar
     * keyboard action sends focus and whether uploadVitals requires a quantity. bloodSugarDate is
     * written by the date picker as "yyyy-MM-dd HH:mm:ss".
     */
    String is_insulin = "0", bloodSugarDate = "";
    /**
     * Reset to a new list each time the reading dialog opens and appended by glucoseDataReceiver.
     * If it is still empty 30 seconds later while a device is known, the dialog switches to its
     * pairing-failed state.
     */
    ArrayList<GlucoseMeasurement> glucoseMeasurementArrayList = new ArrayList<>();
    ArrayList<Date> glucoseDateArrayList = new ArrayList<>();
    /**
     * bleCheck turns true once the first click has passed the permission and adapter checks and
     * started a scan; later clicks skip those checks. accuFirstAttempt tells the scan callback
     * whether to show the OK and CANCEL buttons at once.
     */
    boolean accuFirstAttempt = false, bleCheck = false;
    SingleDateAndTimePickerDialog.Builder singleBuilder;
    /**
     * The date uses "EEE, d MMM yyyy" and the time uses 24-hour "HH:mm:ss". uploadVitals joins
     * them with a space and parses the result with the combined pattern, so both formats must stay
     * in step with that parse.
     */
    String selectedDate = "", selectedTime = "";
    /**
     * Read from the "dependent" argument. When true, addMoreVitals goes back instead of opening
     * the preference screen, and onVitalPreferenceSaved shows a success toast.
     */
    boolean flag;
    /**
     * The saved vital preferences from the response argument; checkStatus edits their status
     * strings in place as checkboxes change.
     */
    List<VitalPreference> list;
    /**
     * The text watchers keep these mirrors current, but uploadVitals reads every one of them from
     * its field again before validating, so the value saved never depends on watcher order.
     */
    String heart_rate, sp02, bp_rating, bp_rating_second, pulseRating, bloodSugar, rbs_rating/*random*/, bmi, height, weight, quantity_rating;
    /**
     * At upload time only the value for the checked blood-sugar radio receives the reading, and
     * the other two are sent as empty strings.
     */
    private String fastingValue, ppValue, randomValue, dateValue;
    private EditText temperature;
    private VitalsKeyFindingsAdapter vitalsKeyFindingsAdapter;
    /**
     * Created in onCreateView for the fetches: previous records, correction doses, key findings
     * and vital ranges. Its observers use the activity as lifecycle owner, so onDestroy and the
     * save callbacks remove them by hand.
     */
    private AddVitalViewModel vitalViewModel;
    /**
     * The key findings saved with the preferences. getVitalsKeyFindings copies their checkbox
     * statuses onto the fetched groups, and they are only fetched when this list is non-null.
     */
    List<KeyFindingsDataItem> keyFindingsList;
    private VitalPrefrenceResponse response;
    /**
     * Holds the filtered key-finding groups so that clear() can build a fresh adapter from them
     * after a save.
     */
    private List<KeyFindingsDataItem> duplicateKeyFindingsDataItems;
    /**
     * Key-finding readings the user has entered, kept by the getVitalsKeyFindings(VitalSignItem)
     * callback, sent with uploadVitals and emptied by clear().
     */
    private final List<VitalSignItem> vitalsSignItem = new ArrayList<>();
    /**
     * Reflects only the most recent key-finding report; while it is true uploadVitals shows
     * keyFindingErrorMsg and stops.
     */
    private boolean keyFindingError = false;
    private String keyFindingErrorMsg = "";
    /**
     * Final so that its identity never changes: each new server list is copied in with clear and
     * addAll, and the same object is handed to the host's diabetes monitoring screen.
     */
    private final ArrayList<DetailsItem> correctionDoseListResponse = new ArrayList<>();
    /**
     * Defaults that apply until range data arrives. getVitalsDetailData always replaces a min, but
     * replaces a max only when the server value is above 0. bp1MaxLength is the systolic length at
     * which focus jumps to the diastolic field.
     */
    int heightMin = 20,
            heightMax = 210,
            weightMin = 0,
            weightMax = 299,
            temperatureMin = 50,
            tempeartureMax = 110,
            bpDMin = 0,
            bpDMAx = 400,
            bpSMin = 0,
            bpSMAx = 400,
            Spo2Min = 0,
            Spo2Max = 100,
            hrMin = 0,
            hrMax = 200,
            pulseMin = 0,
            pulseMax = 400,
            bsfMin = 0,
            bsfMax = 2700,
            bsPPMin = 0,
            bsPPMax = 2700,
            rbsMin = 0,
            rbsMax = 2700,
            insulinMin = 0,
            insulinMax = 99,
            bp1MaxLength = 3;

    /**
     * Static, so it is shared by every instance and can be set from outside through the static
     * newInstance(HashSet) as well as through onAccuChekReading. clear() replaces it with an empty
     * set, and the OK button refuses to upload while it is empty.
     */
    static HashSet<VitalDataRequest> accuVitalDataRequests = new HashSet<>();
    /**
     * Set to 1 by the scan callback whenever a meter is seen.
     */
    int count = 0;
    /**
     * Needed because Context.unregisterReceiver throws IllegalArgumentException for a receiver
     * that is not registered; this flag lets unregisterAccuReceivers run safely from onDestroy or
     * before re-registering.
     */
    private boolean accuReceiversRegistered = false;

    /**
     * Unregisters both receivers together and only when the flag says they are registered, so the
     * two are always registered or unregistered as a pair.
     */
    private void unregisterAccuReceivers() {
        if (accuReceiversRegistered) {
            requireActivity().unregisterReceiver(locationServiceStateReceiver);
            requireActivity().unregisterReceiver(glucoseDataReceiver);
            accuReceiversRegistered = false;
        }
    }

    /** Registers the Accu-Chek receivers on the activity, once. */
    private void registerAccuReceivers() {
        // ShowAccuPopup, ShowAccuReadingPopup and onActivityResult can each call this, so the
        // receivers are removed first to avoid a second registration of the same receiver.
        unregisterAccuReceivers();
        // From API 33 registerReceiver takes an export flag. The location mode change is a system
        // broadcast, so that receiver is exported; the measurement action is the app's own
        // BluetoothHandler constant and is registered as not exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireActivity().registerReceiver(locationServiceStateReceiver, new IntentFilter(LocationManager.MODE_CHANGED_ACTION), Context.RECEIVER_EXPORTED);
            requireActivity().registerReceiver(glucoseDataReceiver, new IntentFilter(BluetoothHandler.MEASUREMENT_GLUCOSE), Context.RECEIVER_NOT_EXPORTED);
        } else {
            // Below API 33 the location receiver uses the plain overload, while the glucose
            // receiver goes through ContextCompat, which applies the not-exported flag on every
            // version it supports.
            requireActivity().registerReceiver(locationServiceStateReceiver, new IntentFilter(LocationManager.MODE_CHANGED_ACTION));
            ContextCompat.registerReceiver(requireActivity(), glucoseDataReceiver, new IntentFilter(BluetoothHandler.MEASUREMENT_GLUCOSE), ContextCompat.RECEIVER_NOT_EXPORTED);
        }
        accuReceiversRegistered = true;
    }

    /**
     * Stops the scan only when one was started and the default adapter is still enabled; otherwise
     * it does nothing, so cancel buttons and onDestroy can call it freely.
     */
    private void stopLeScan() {
        if (mLEScanner != null && BluetoothAdapter.getDefaultAdapter().isEnabled())
            mLEScanner.stopScan(leScanCallback);
    }

    /**
     * The context and module names are captured here because onCreateView and onViewCreated
     * already use them.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        moduleOcr = getString(R.string.title_dynamicfeatureocr);
        moduleSdk = getString(R.string.title_dynamicfeaturesdk);
    }

    /**
     * Stores the preferences response under "extra_info", the back-navigation flag under
     * "dependent", the text for the first panel under "GlucoseData" and a toolbar title;
     * onCreateView reads all of these except the title.
     */
    public static Fragment newInstance(VitalPrefrenceResponse response, boolean backpressed, String toolbarTitle, String glucose_value) {
        Fragment fragment = new AddVitalFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_info", response);
        bundle.putBoolean("dependent", backpressed);
        bundle.putString("GlucoseData", glucose_value);
        bundle.putString("tool_bar_title", toolbarTitle);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Leaves out the response, so onCreateView skips showListData: list and keyFindingsList stay
     * null, checkStatus does nothing and key findings are never fetched.
     */
    public static Fragment newInstanceVitalSave(boolean backpressed, String toolbarTitle, String glucose_value) {
        Fragment fragment = new AddVitalFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("dependent", backpressed);
        bundle.putString("GlucoseData", glucose_value);
        bundle.putString("tool_bar_title", toolbarTitle);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Writes the app-wide Constants.BLUETOOTH_STATE; the 30-second pairing timeout calls it with
     * false.
     */
    public static void BluetoothState(boolean isBluetoothEnabled) {
        Constants.BLUETOOTH_STATE = isBluetoothEnabled;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ((DataBindingUtil.inflate(inflater, R.layout.add_vitals, container, false)));


        // All three sections of the entry panel start visible; showTrack2 later hides the
        // individual vitals whose boxes are unchecked.
        binding.llTrackVitals2.llMain2.setVisibility(View.VISIBLE);
        binding.llTrackVitals2.clVitals.setVisibility(View.VISIBLE);
        binding.llTrackVitals2.llbloodsugar.setVisibility(View.VISIBLE);

        // The response is applied before setListeners runs below, so the checkbox changes made by
        // showListData do not write back through checkStatus.
        flag = requireArguments().getBoolean("dependent", false);
        response = requireArguments().getParcelable("extra_info");
        if (response != null) {
            list = response.getData();
            keyFindingsList = response.getKeyFindingsDataItems();
            showListData();
        }
        // The host activity must implement AccuChekReadingListener, or this cast throws as the
        // view is created.
        accuChekReadingListener = ((AccuChekReadingListener) requireActivity());
        preferences = PreferenceManager.getDefaultSharedPreferences(requireActivity());
        // Shows the text passed as "GlucoseData" in the first panel.
        binding.llTrackVitals1.tvVitals.setText(requireArguments().getString("GlucoseData"));

        // The wrapper is given the context plus an app identifier and a package-name string, and
        // getVitalData queries it for recent readings.
        mWrapperApi = new WrapperApi(context, "OMRON_APP_ID_PLACEHOLDER", "com.example.patientapp");

        binding.llTrackVitals2.inVitas.btnReadTemperature.setOnClickListener(this);
        binding.llTrackVitals2.btnSave.setOnClickListener(this);
        binding.llTrackVitals2.btnAddVitals.setOnClickListener(this);
        binding.llTrackVitals1.btnConfirm.setOnClickListener(this);
        binding.llTrackVitals2.inVitas.btnConnectToOmran.setOnClickListener(this);
        binding.llTrackVitals2.inVitas.btnConnectToOmranPulse.setOnClickListener(this);
        binding.llTrackVitals2.tvYes.setOnClickListener(this);
        binding.llTrackVitals2.tvNo.setOnClickListener(this);
        binding.pastPrescription.setOnClickListener(this);
        binding.llTrackVitals2.llDateTime.setOnClickListener(this);
        binding.llTrackVitals2.btnConnectToAccuChek.setOnClickListener(this);
        binding.llTrackVitals2.dailyMonitoring.setOnClickListener(this);
        // The visible date and time use display formats, while selectedDate and selectedTime below
        // keep the formats uploadVitals parses, so both pairs are reset together here and in
        // clear().
        binding.llTrackVitals2.tvCurrentDate.setText(DateUtils.getDate("EEE, d MMM"));
        binding.llTrackVitals2.tvCurrentTime.setText(DateUtils.getCurrentTime("hh:mm a").toUpperCase());
        selectedDate = DateUtils.getDate("EEE, d MMM yyyy");
        selectedTime = DateUtils.getCurrentTime("HH:mm:ss").toUpperCase();
        // The session account id as a string; onActivityCreated parses it back to an int for the
        // correction-dose and key-finding requests.
        patientId = String.valueOf(SessionManager.getInstance().getSession().getAccount().getId());
        temperature = binding.llTrackVitals2.inVitas.temparatureRating;
        items = new String[]{"ᵒF"};
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.homecare_spinner_item, items);
        adapter.setDropDownViewResource(com.bumptech.glide.R.layout.support_simple_spinner_dropdown_item);
        binding.executePendingBindings();

        // vital reading checkbox status...
        setListeners(binding.llTrackVitals1.chkBP, BP);
        setListeners(binding.llTrackVitals1.chkSpO2, SPO);
        setListeners(binding.llTrackVitals1.chkBodyTemperature, TEMPERATURE);
        setListeners(binding.llTrackVitals1.chkBloodSugar, BLOOD_SUGAR);
        setListeners(binding.llTrackVitals1.chkPulse, PULSE);
        setListeners(binding.llTrackVitals1.chkHeartRate, HEART_RATE);
        setListeners(binding.llTrackVitals1.chkHeight, HEIGHT);
        setListeners(binding.llTrackVitals1.chkWeight, WEIGHT);
        setListeners(binding.llTrackVitals1.chkBMI, BMI);

        // This view model is bound first and then replaced in the binding by the one created in
        // onActivityCreated, but its LiveData stays observed here until onDestroy or a save
        // callback removes the observers.
        vitalViewModel = new AddVitalViewModel();
        binding.setViewModel(vitalViewModel);
        // Previous records feed visitVitalsModel for the reading dialog, and the vital details
        // overwrite the min/max fields, units and input lengths.
        vitalViewModel.getData().observe((LifecycleOwner) context, this::getAccuChekPreviousData);
        vitalViewModel.getVitalDetailsData().observe((LifecycleOwner) context, this::getVitalsDetailData);
        // The host decides which trend graph opens; see openVitalTrendGraph.
        binding.ivGraph.setOnClickListener(v-> openVitalTrendGraph());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created here rather than in onCreateView; onResume registers the listener on it, and the
        // lifecycle always runs onViewCreated before onResume.
        manager = SplitInstallManagerFactory.create(requireContext());
        // Initially set up the UI based on whether module is installed.
        if (manager.getInstalledModules().contains(moduleOcr)) {
            // OCR installed -> hide the progress bar and offer to read.
            binding.llTrackVitals2.inVitas.progressBar.setVisibility(View.GONE);
            binding.llTrackVitals2.inVitas.btnReadTemperature.setText("Read");
        } else {
            // OCR missing -> offer to install the module, hide progress bar.
            binding.llTrackVitals2.inVitas.btnReadTemperature.setText("Install");
            binding.llTrackVitals2.inVitas.progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Receives previous records from vitalViewModel and keeps only the entry stored under the key
     * "0" for the reading adapter.
     */
    private void getAccuChekPreviousData(PreviousRecordDetail visitVitalsModel) {
        this.visitVitalsModel = new VisitVitalsModel();
        // A fresh model is assigned just before, but this line replaces it at once with the
        // record's entry.
        this.visitVitalsModel = visitVitalsModel.getVisitVitals().get("0");
    }

    // store the correction dosage data...
    private void getCorrectionDoseData(List<DetailsItem> correctionDoseResponse) {
        // Clearing first makes each emission replace the stored list rather than add to it, and
        // keeps the same list object that dailyMonitoring passes on.
        correctionDoseListResponse.clear();
        correctionDoseListResponse.addAll(correctionDoseResponse);
    }

    // filter the correction dosage data by the blood sugar value...
    private void setFilterCorrectionDoseData(int rbs_value) {
        if (correctionDoseListResponse.size() > 0) {
            // Copies each DetailsItem so that filtering never changes the stored
            // correctionDoseListResponse, which must keep all bands for the next value.
            List<DetailsItem> filteredList = new ArrayList<>();
            for (int i = 0; i < correctionDoseListResponse.size(); i++) {
                DetailsItem childItem = new DetailsItem();
                childItem.setInsulinStrength(correctionDoseListResponse.get(i).getInsulinStrength());
                childItem.setBloodSugarStrength(correctionDoseListResponse.get(i).getBloodSugarStrength());
                childItem.setCorrectionDose(correctionDoseListResponse.get(i).getCorrectionDose());
                childItem.setDrugName(correctionDoseListResponse.get(i).getDrugName());
                List<BloodSugarItem> bloodSugar = new ArrayList<>();
                List<BloodSugarItem> childList = correctionDoseListResponse.get(i).getBloodSugar();
                // The copy joins the filtered list only on the last band, so an entry whose band
                // list is empty never reaches the result at all.
                for (int b = 0; b < childList.size(); b++) {
                    if (rbs_value >= childList.get(b).getRangeMin() && rbs_value <= childList.get(b).getRangeMax()) {
                        bloodSugar.add(childList.get(b));
                    }
                    // After the last band the collected matches, which may be none, are attached
                    // to the copy and the copy is added.
                    if (b == childList.size() - 1) {
                        childItem.setBloodSugar(bloodSugar);
                        filteredList.add(childItem);
                    }
                }
            }
            // Removing shifts the later items down one place, so j is stepped back to check the
            // item that moved into the removed slot.
            for (int j = 0; j < filteredList.size(); j++) {
                List<BloodSugarItem> bloodSugar = filteredList.get(j).getBloodSugar();
                if (bloodSugar == null || bloodSugar.size() == 0) {
                    filteredList.remove(j);
                    j--;
                }
            }
            // A new adapter is built on every call, and the text watcher calls this for each
            // keystroke in the blood-sugar field.
            CorrectionDoseAdapter adapter = new CorrectionDoseAdapter(context, filteredList);
            binding.llTrackVitals2.rvCorrectionDose.setAdapter(adapter);
            binding.llTrackVitals2.rvCorrectionDose.setVisibility(View.VISIBLE);
        } else binding.llTrackVitals2.rvCorrectionDose.setVisibility(View.GONE);
    }

    // set the minimum and maximum ranges of the vital readings...
    private void getVitalsDetailData(List<VitalSignItem> vitalSignItems) {
        // Each item is matched by a substring of its display name, and the else-if order decides
        // ties: a name containing both "pulse" and "heart" takes the pulse branch. Only the first
        // eight checks lower-case the name; the SpO2, fasting, bmi, random, prandial and insulin
        // checks are case-sensitive.
        for (int pos = 0; pos < vitalSignItems.size(); pos++) {
            if (vitalSignItems.get(pos).getDisplayName().toLowerCase().contains(HEIGHT)) {
                // The min is replaced even when the server sends 0, while the max keeps its
                // default unless the server value is positive; for example a height max of 0
                // leaves 210 in place.
                heightMin = vitalSignItems.get(pos).getMin();
                if (vitalSignItems.get(pos).getMax() > 0)
                    heightMax = vitalSignItems.get(pos).getMax();
                if (vitalSignItems.get(pos).getDisplayValue() != null)
                    binding.llTrackVitals2.inVitas.heightUnit.setText(vitalSignItems.get(pos).getDisplayValue());
                // setFilters replaces every filter on the field, so the server length becomes the
                // only input limit on it.
                if (vitalSignItems.get(pos).getMaxlength() > 0)
                    binding.llTrackVitals2.inVitas.etHeight.setFilters(new InputFilter[]{new InputFilter.LengthFilter(vitalSignItems.get(pos).getMaxlength())});
            } else if (vitalSignItems.get(pos).getDisplayName().toLowerCase().contains(WEIGHT)) {
                weightMin = vitalSignItems.get(pos).getMin();
                if (vitalSignItems.get(pos).getMax() > 0)
                    weightMax = vitalSignItems.get(pos).getMax();
                if (vitalSignItems.get(pos).getDisplayValue() != null)
                    binding.llTrackVitals2.inVitas.weightUnit.setText(vitalSignItems.get(pos).getDisplayValue());
                if (vitalSignItems.get(pos).getMaxlength() > 0)
                    binding.llTrackVitals2.inVitas.etWeight.setFilters(new InputFilter[]{new InputFilter.LengthFilter(vitalSignItems.get(pos).getMaxlength())});
            } else if (vitalSignItems.get(pos).getDisplayName().toLowerCase().contains(TEMPERATURE)) {
                temperatureMin = vitalSignItems.get(pos).getMin();
                if (vitalSignItems.get(pos).getMax() > 0)
                    tempeartureMax = vitalSignItems.get(pos).getMax();
                if (vitalSignItems.get(pos).getDisplayValue() != null)
                    binding.llTrackVitals2.inVitas.tempUnit.setText(String.format("ᵒ%s", vitalSignItems.get(pos).getDisplayValue()));
                if (vitalSignItems.get(pos).getMaxlength() > 0)
                    binding.llTrackVitals2.inVitas.temparatureRating.setFilters(new InputFilter[]{new InputFilter.LengthFilter(vitalSignItems.get(pos).getMaxlength())});
            } else if (vitalSignItems.get(pos).getDisplayName().toLowerCase().contains("diastolic")) {
                bpDMin = vitalSignItems.get(pos).getMin();
                if (vitalSignItems.get(pos).getMax() > 0)
                    bpDMAx = vitalSignItems.get(pos).getMax();
                // Diastolic and systolic both write the same bpUnit view, so whichever of the two
                // comes later in the list sets the unit shown.
                if (vitalSignItems.get(pos).getDisplayValue() != null)
                    binding.llTrackVitals2.inVitas.bpUnit.setText(vitalSignItems.get(pos).getDisplayValue());
                if (vitalSignItems.get(pos).getMaxlength() > 0)
                    binding.llTrackVitals2.inVitas.bpRatingSec.setFilters(new InputFilter[]{new InputFilter.LengthFilter(vitalSignItems.get(pos).getMaxlength())});
            } else if (vitalSignItems.get(pos).getDisplayName().toLowerCase().contains("systolic")) {
                bpSMin = vitalSignItems.get(pos).getMin();
                if (vitalSignItems.get(pos).getMax() > 0)
                    bpSMAx = vitalSignItems.get(pos).getMax();
                if (vitalSignItems.get(pos).getDisplayValue() != null)
                    binding.llTrackVitals2.inVitas.bpUnit.setText(vitalSignItems.get(pos).getDisplayValue());
                if (vitalSignItems.get(pos).getMaxlength() > 0) {
                    // The systolic max length is also the length at which the systolic watcher
                    // moves focus to the diastolic field.
                    bp1MaxLength = vitalSignItems.get(pos).getMaxlength();
                    binding.llTrackVitals2.inVitas.bpRating.setFilters(new InputFilter[]{new InputFilter.LengthFilter(vitalSignItems.get(pos).getMaxlength())});
                }
            } else if (vitalSignItems.get(pos).getDisplayName().toLowerCase().contains("pulse")) {
                pulseMin = vitalSignItems.get(pos).getMin();
                if (vitalSignItems.get(pos).getMax() > 0)
                    pulseMax = vitalSignItems.get(pos).getMax();
                if (vitalSignItems.get(pos).getDisplayValue() != null)
                    binding.llTrackVitals2.inVitas.pulseUnit.setText(vitalSignItems.get(pos).getDisplayValue());
                if (vitalSignItems.get(pos).getMaxlength() > 0)
                    binding.llTrackVitals2.inVitas.etPulse.setFilters(new InputFilter[]{new InputFilter.LengthFilter(vitalSignItems.get(pos).getMaxlength())});
            } else if (vitalSignItems.get(pos).getDisplayName().toLowerCase().contains("heart")) {
                hrMin = vitalSignItems.get(pos).getMin();
                if (vitalSignItems.get(pos).getMax() > 0)
                    hrMax = vitalSignItems.get(pos).getMax();
                if (vitalSignItems.get(pos).getDisplayValue() != null)
                    binding.llTrackVitals2.inVitas.hrUnit.setText(vitalSignItems.get(pos).getDisplayValue());
                if (vitalSignItems.get(pos).getMaxlength() > 0)
                    binding.llTrackVitals2.inVitas.etHeartrate.setFilters(new InputFilter[]{new InputFilter.LengthFilter(vitalSignItems.get(pos).getMaxlength())});
            } else if (vitalSignItems.get(pos).getDisplayName().contains("SpO2")) {
                Spo2Min = vitalSignItems.get(pos).getMin();
                if (vitalSignItems.get(pos).getMax() > 0)
                    Spo2Max = vitalSignItems.get(pos).getMax();
                if (vitalSignItems.get(pos).getDisplayValue() != null)
                    binding.llTrackVitals2.inVitas.spo2Unit.setText(vitalSignItems.get(pos).getDisplayValue());
                if (vitalSignItems.get(pos).getMaxlength() > 0)
                    binding.llTrackVitals2.inVitas.sp02Txt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(vitalSignItems.get(pos).getMaxlength())});
            } else if (vitalSignItems.get(pos).getDisplayName().contains("fasting")) {
                // The fasting, random and post-prandial branches each set their own range but
                // share the bsUnit view and the etBS length filter, so the last of them in the
                // list decides the unit and the length.
                bsfMin = vitalSignItems.get(pos).getMin();
                if (vitalSignItems.get(pos).getMax() > 0)
                    bsfMax = vitalSignItems.get(pos).getMax();
                if (vitalSignItems.get(pos).getDisplayValue() != null)
                    binding.llTrackVitals2.bsUnit.setText(vitalSignItems.get(pos).getDisplayValue());
                if (vitalSignItems.get(pos).getMaxlength() > 0)
                    binding.llTrackVitals2.etBS.setFilters(new InputFilter[]{new InputFilter.LengthFilter(vitalSignItems.get(pos).getMaxlength())});
            } else if (vitalSignItems.get(pos).getDisplayName().contains("bmi")) {
                // BMI receives only a unit and a length limit; its value is always computed by
                // setBmiValue, so it has no range fields.
                if (vitalSignItems.get(pos).getDisplayValue() != null)
                    binding.llTrackVitals2.inVitas.bmiUnit.setText(vitalSignItems.get(pos).getDisplayValue());
                if (vitalSignItems.get(pos).getMaxlength() > 0)
                    binding.llTrackVitals2.inVitas.etBMI.setFilters(new InputFilter[]{new InputFilter.LengthFilter(vitalSignItems.get(pos).getMaxlength())});
            } else if (vitalSignItems.get(pos).getDisplayName().contains("random")) {
                rbsMin = vitalSignItems.get(pos).getMin();
                if (vitalSignItems.get(pos).getMax() > 0)
                    rbsMax = vitalSignItems.get(pos).getMax();
                if (vitalSignItems.get(pos).getDisplayValue() != null)
                    binding.llTrackVitals2.bsUnit.setText(vitalSignItems.get(pos).getDisplayValue());
                if (vitalSignItems.get(pos).getMaxlength() > 0)
                    binding.llTrackVitals2.etBS.setFilters(new InputFilter[]{new InputFilter.LengthFilter(vitalSignItems.get(pos).getMaxlength())});
            } else if (vitalSignItems.get(pos).getDisplayName().contains("prandial")) {
                bsPPMin = vitalSignItems.get(pos).getMin();
                if (vitalSignItems.get(pos).getMax() > 0)
                    bsPPMax = vitalSignItems.get(pos).getMax();
                if (vitalSignItems.get(pos).getDisplayValue() != null)
                    binding.llTrackVitals2.bsUnit.setText(vitalSignItems.get(pos).getDisplayValue());
                if (vitalSignItems.get(pos).getMaxlength() > 0)
                    binding.llTrackVitals2.etBS.setFilters(new InputFilter[]{new InputFilter.LengthFilter(vitalSignItems.get(pos).getMaxlength())});
            } else if (vitalSignItems.get(pos).getDisplayName().contains("insulin")) {
                insulinMin = vitalSignItems.get(pos).getMin();
                if (vitalSignItems.get(pos).getMax() > 0)
                    insulinMax = vitalSignItems.get(pos).getMax();
                if (vitalSignItems.get(pos).getDisplayValue() != null)
                    binding.llTrackVitals2.tvUnit.setText(vitalSignItems.get(pos).getDisplayValue());
                if (vitalSignItems.get(pos).getMaxlength() > 0)
                    binding.llTrackVitals2.quantityTxt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(vitalSignItems.get(pos).getMaxlength())});
            }
        }
    }

    // get vitals key findings...
    private void getVitalsKeyFindings(List<KeyFindingsDataItem> vitalsKeyFindings) {
        // For each fetched group, finds the saved group with the same trimmed, case-insensitive
        // name, then copies the saved status onto every fetched vital with the same vitalCode. In
        // this way the checkbox choices from the preferences survive a fresh fetch.
        for (int data = 0; data < vitalsKeyFindings.size(); data++) {
            for (int keyFindings = 0; keyFindings < keyFindingsList.size(); keyFindings++) {
                if (keyFindingsList.get(keyFindings).getName().toLowerCase().trim().equalsIgnoreCase(vitalsKeyFindings.get(data).getName().toLowerCase().trim())) {
                    List<VitalSignItem> dataVitalSign = vitalsKeyFindings.get(data).getVitalSign();
                    List<VitalSignItem> keyFindingsVitalSign = keyFindingsList.get(keyFindings).getVitalSign();
                    for (int dataPos = 0; dataPos < dataVitalSign.size(); dataPos++) {
                        for (int checkBoxStatus = 0; checkBoxStatus < keyFindingsVitalSign.size(); checkBoxStatus++) {
                            // Vital codes are compared without regard to case, so "BP" and "bp"
                            // count as the same vital.
                            if (dataVitalSign.get(dataPos).getVitalCode().equalsIgnoreCase(keyFindingsVitalSign.get(checkBoxStatus).getVitalCode())) {
                                dataVitalSign.get(dataPos).status = keyFindingsVitalSign.get(checkBoxStatus).status;
                                // Setting the index to the size ends this loop at the first code
                                // that matches, the same as a break.
                                checkBoxStatus = keyFindingsVitalSign.size();
                            }
                        }
                    }
                    // Only the first saved group with a matching name is used; the outer search
                    // stops here in the same way.
                    keyFindings = keyFindingsList.size();
                }
            }
        }
        // Groups where no vital is checked are removed, and the index steps back so the item that
        // shifts into the slot is also checked.
        for (int vKFData = 0; vKFData < vitalsKeyFindings.size(); vKFData++) {
            if (removeData(vitalsKeyFindings.get(vKFData))) {
                vitalsKeyFindings.remove(vKFData);
                vKFData--;
            }
        }
        // The key-findings heading is shown only when at least one checked group is left; it is
        // never hidden again here.
        if (!vitalsKeyFindings.isEmpty()) {
            binding.llTrackVitals2.llMain2.setVisibility(View.VISIBLE);
            binding.llTrackVitals2.lblKeyFindings.setVisibility(View.VISIBLE);
        }
        // Keeps the same list object that the adapter receives, so clear() rebuilds the adapter
        // from the list with any status changes the adapter made.
        duplicateKeyFindingsDataItems = vitalsKeyFindings;
        if (!vitalsKeyFindings.isEmpty()) {
            vitalsKeyFindingsAdapter = new VitalsKeyFindingsAdapter(context, vitalsKeyFindings, this);
            binding.llTrackVitals2.rvKeyFindings.setAdapter(vitalsKeyFindingsAdapter);
        }
    }

    // remove unselected vitals key findings...
    private boolean removeData(KeyFindingsDataItem keyFindingsDataItem) {
        // Returns true, meaning the group should be removed, when no vital in it has status true;
        // an empty vital list also returns true.
        List<VitalSignItem> listVitalSign = keyFindingsDataItem.getVitalSign();
        boolean returnData = true;
        for (int vitalData = 0; vitalData < listVitalSign.size(); vitalData++) {
            if (listVitalSign.get(vitalData).status) {
                returnData = false;
                break;
            }
        }
        return returnData;
    }

    // update the vital preference status when a checkbox changes...
    public void setListeners(CheckBox checkBox, String name) {
        // Writes "true" or "false" into the matching preference without redrawing the entry panel;
        // the preferences are saved later through the host.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> checkStatus(name, String.valueOf(isChecked)));
    }

    // get the omron bluetooth device vital details of the last hour...
    public void getVitalData(String testType, EditText etText) {
        // Asks the wrapper for every registered device, collects the readings of testType inside
        // the time window, and writes the newest reading into the field. onResume passes "1" for
        // the systolic field, "2" for the diastolic field and "3" for pulse, and it sets time
        // before each round of calls.
        ArrayList<EquipmentInfo> equipmentInfo = mWrapperApi.getDeveiceList();

        ArrayList<VitalData> vdata_final = new ArrayList<>();
        if (equipmentInfo != null && equipmentInfo.size() > 0) {
            String data = "";


            for (EquipmentInfo ddata : equipmentInfo) {
                data += ddata.getDeviceType() + "\n";
                // Each lookup is limited to the time[0]..time[1] window from getFromToTime, which
                // is one hour back from the moment of the call.
                ArrayList<VitalData> vdata = mWrapperApi.GetVitalData(ddata.getDeviceType(), testType, time[0], time[1], -1, -1, -1, true, ddata.getUserId(), ddata.getSerialId());
                if (vdata != null && vdata.size() > 0) {
                    vdata_final.addAll(vdata);

                }


            }


            if (vdata_final.size() > 0) {

                // Comparing o2 before o1 sorts newest first, so start dates 1000 and 2000 put the
                // 2000 reading at index 0.
                Collections.sort(vdata_final, (o1, o2) -> Long.compare(o2.getStartDate(), o1.getStartDate()));
                etText.setText("" + vdata_final.get(0).getMeasurement());

            } else {
                // When no reading is found, type "2" always shows the alert. Other types alert
                // only when the BP box is unchecked and the pulse box is checked, so with BP
                // checked the single alert comes from the diastolic lookup. When no devices are
                // registered at all, nothing is shown.
                if (testType.equalsIgnoreCase("2")) {
                    Utility.showAlert(context, "Vital Data Unavailable");
                } else if (binding.llTrackVitals1.chkBP.isChecked()) {

                } else if (binding.llTrackVitals1.chkPulse.isChecked()) {
                    Utility.showAlert(context, "Vital Data Unavailable");
                }
            }


        }


    }

    /**
     * The [from, to] millisecond window for getVitalData, refreshed on each resume before any
     * lookup.
     */
    private long time[] = null;

    /**
     * Returns {now - 1 hour, now} in epoch milliseconds: 60 * 60000 is 3,600,000 ms, so a current
     * time of 10,000,000 gives {6,400,000, 10,000,000}.
     */
    private long[] getFromToTime() {
        Calendar endCal1t = Calendar.getInstance();
        long currentTimelong = endCal1t.getTimeInMillis();
        Timestamp currentTime = new Timestamp(currentTimelong - (60 * 60000));
        long finalCurrentTimelong = currentTime.getTime();
        long[] from_to_time = new long[2];
        from_to_time[0] = finalCurrentTimelong;
        from_to_time[1] = currentTimelong;

        return from_to_time;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, so install progress is only handled while the
        // fragment is resumed.
        manager.registerListener(this);

        // The host decides whether this fragment is showing; device readings are pulled on each
        // resume only in that case.
        boolean isShowVitalFragment = ((HomeActivity) context).showVitalFragment();
        if (getActivity() != null && isShowVitalFragment) {
            time = getFromToTime();

            // A checked box loads both blood-pressure fields from the device, while an unchecked
            // box clears them so stale device values are not saved.
            if (binding.llTrackVitals1.chkBP.isChecked()) {
                getVitalData("1", binding.llTrackVitals2.inVitas.bpRating);

                getVitalData("2", binding.llTrackVitals2.inVitas.bpRatingSec);
            } else {
                binding.llTrackVitals2.inVitas.bpRatingSec.setText("");
                binding.llTrackVitals2.inVitas.bpRating.setText("");
            }


            if (binding.llTrackVitals1.chkPulse.isChecked()) {
                getVitalData("3", binding.llTrackVitals2.inVitas.etPulse);
            } else binding.llTrackVitals2.inVitas.etPulse.setText("");
        }

    }

    @Override
    public void onPause() {
        // Unregistered before super.onPause, matching the registration made in onResume.
        manager.unregisterListener(this);
        super.onPause();
    }

    // 'install' button action of temperature omron device...
    private void installAllFeaturesNow() {
        // Requests the OCR and SDK modules in one session. The success listener only means the
        // session has started; download progress and completion arrive through onStateUpdate.
        SplitInstallRequest.Builder request = SplitInstallRequest.newBuilder();
        request.addModule(moduleOcr);
        request.addModule(moduleSdk);
        SplitInstallRequest installRequest = request.build();

        manager.startInstall(installRequest)
                .addOnSuccessListener(sessionId ->
                        Toast.makeText(requireContext(), "Loading modules", Toast.LENGTH_LONG)
                                .show())
                .addOnFailureListener(exception ->
                        Toast.makeText(requireContext(), "Failed loading modules", Toast.LENGTH_LONG)
                                .show());
    }

    // launch the OCR module if requested and reset the buttons...
    private void onSuccessfulLoad(String moduleName, Boolean launch) {
        // Launches only when asked to and when the name equals moduleOcr exactly; the buttons are
        // reset in every case.
        if (launch) {
            if (moduleName.equals(moduleOcr)) {
                launchActivity();
            }
        }
        displayButtons();
    }

    // omron device feature intent...
    private void launchActivity() {
        // The OCR activity is addressed by its class name inside this app's package.
        // onActivityResult takes the reading when the result code is 3023.
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), "com.welleren.dynamicfeatureocr.OcrActivity");
        startActivityForResult(intent, 3023);
    }

    /**
     * Casts the byte counts to int for the progress bar; for example 5,000,000 total and 1,250,000
     * downloaded shows the bar at one quarter.
     */
    private void displayLoadingState(SplitInstallSessionState state) {
        displayProgress();
        binding.llTrackVitals2.inVitas.progressBar.setMax((int) state.totalBytesToDownload());
        binding.llTrackVitals2.inVitas.progressBar.setProgress((int) state.bytesDownloaded());
    }

    /**
     * Swaps the read button for the progress bar while a module downloads or installs.
     */
    private void displayProgress() {
        binding.llTrackVitals2.inVitas.progressBar.setVisibility(View.VISIBLE);
        binding.llTrackVitals2.inVitas.btnReadTemperature.setVisibility(View.GONE);
    }

    /**
     * Hides the bar and relabels the button "Read"; it does not change the button's visibility.
     */
    private void displayButtons() {
        binding.llTrackVitals2.inVitas.progressBar.setVisibility(View.GONE);
        binding.llTrackVitals2.inVitas.btnReadTemperature.setText("Read");


    }

    /**
     * Creates the upload view model, then wires the editor action, the radio listeners and a text
     * watcher for each vital before starting the correction-dose and key-finding fetches.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new AddVitalViewModel();
        binding.setViewModel(viewModel);
        // Done or Next on the blood-sugar field moves on and then refreshes the correction-dose
        // list with the typed value, or with 0 when the field is empty.
        binding.llTrackVitals2.etBS.setOnEditorActionListener((view, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                // With no insulin ("0") the keyboard closes; with insulin, focus moves to the
                // quantity field so the dose can be typed next.
                if (is_insulin.equalsIgnoreCase("0"))
                    Utility.hideKeyboardFrom(view);
                else {
                    binding.llTrackVitals2.etBS.clearFocus();
                    binding.llTrackVitals2.quantityTxt.requestFocus();
                }
                setFilterCorrectionDoseData(binding.llTrackVitals2.etBS.getText() != null && binding.llTrackVitals2.etBS.getText().toString().trim().length() > 0 ? Integer.parseInt(binding.llTrackVitals2.etBS.getText().toString().trim()) : 0);
                return true;
            }
            return false;
        });
        binding.llTrackVitals2.etBS.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The range follows the checked radio: post-prandial first, then fasting, and
                // random otherwise, including when no radio is checked.
                int min, max;
                if (binding.llTrackVitals2.rbPostPrandial.isChecked()) {
                    min = bsPPMin;
                    max = bsPPMax;
                } else if (binding.llTrackVitals2.rbFasting.isChecked()) {
                    min = bsfMin;
                    max = bsfMax;
                } else {
                    min = rbsMin;
                    max = rbsMax;
                }
                // Each keystroke is checked, so with the default 0..2700 range typing "3000" shows
                // the message and empties the stored values, while an empty field passes and
                // stores "".
                if (!s.toString().isEmpty() && (Double.parseDouble(s.toString()) < min || Double.parseDouble(s.toString()) > max)) {
                    Utility.showSnackbar(binding.llTrackVitals2.etBS, "Blood Sugar should be lie between " + min + " to " + max);
                    rbs_rating = "";
                    randomValue = "";
                } else {
                    rbs_rating = s.toString();
                    randomValue = rbs_rating;
                }
                // The dose list is filtered again on every change, using 0 when the field is
                // empty.
                int value = binding.llTrackVitals2.etBS.getText() != null && binding.llTrackVitals2.etBS.getText().toString().trim().length() > 0 ? Integer.parseInt(binding.llTrackVitals2.etBS.getText().toString().trim()) : 0;
                setFilterCorrectionDoseData(value);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.llTrackVitals2.rbRandom.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.llTrackVitals2.rbFasting.setChecked(false);
                binding.llTrackVitals2.rbPostPrandial.setChecked(false);
                randomValue = binding.llTrackVitals2.etBS.getText().toString().trim();
                fastingValue = "";
                ppValue = "";
            }
        });
        binding.llTrackVitals2.rbFasting.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.llTrackVitals2.rbRandom.setChecked(false);
                binding.llTrackVitals2.rbPostPrandial.setChecked(false);
                fastingValue = binding.llTrackVitals2.etBS.getText().toString().trim();
                randomValue = "";
                ppValue = "";
            }
        });
        binding.llTrackVitals2.rbPostPrandial.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.llTrackVitals2.rbFasting.setChecked(false);
                binding.llTrackVitals2.rbRandom.setChecked(false);
                ppValue = binding.llTrackVitals2.etBS.getText().toString().trim();
                randomValue = "";
                fastingValue = "";
            }
        });
        binding.llTrackVitals2.inVitas.temparatureRating.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Warns only when the temperature box is checked and the field has text; the
                // mirror fields are not updated by this watcher.
                if (binding.llTrackVitals1.chkBodyTemperature.isChecked() && !TextUtils.isEmpty(temperature.getText().toString())) {
                    // A lone "." is skipped because Double.parseDouble cannot read it. Because
                    // every keystroke is checked, typing "98" first shows the message at "9" when
                    // the min is 50.
                    if (!s.toString().isEmpty() && !s.toString().equals(".") && (Double.parseDouble(s.toString()) < temperatureMin || Double.parseDouble(s.toString()) > tempeartureMax)) {
                        Utility.showSnackbar(binding.llTrackVitals2.inVitas.temparatureRating, "Temperature should be lie between " + temperatureMin + " to " + tempeartureMax);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.llTrackVitals2.inVitas.sp02Txt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // sp02 is updated only while the SpO2 box is checked, and becomes "" for an
                // out-of-range value.
                if (binding.llTrackVitals1.chkSpO2.isChecked()) {
                    if (!s.toString().isEmpty() && (Double.parseDouble(s.toString()) < Spo2Min || Double.parseDouble(s.toString()) > Spo2Max)) {
                        Utility.showSnackbar(binding.llTrackVitals2.inVitas.sp02Txt, "SpO2 should be lie between " + Spo2Min + " to " + Spo2Max);
                        sp02 = "";
                    } else sp02 = s.toString();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.llTrackVitals2.inVitas.etPulse.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field leaves pulseRating as it was; uploadVitals reads the field again
                // anyway.
                if (binding.llTrackVitals1.chkPulse.isChecked()) {
                    if (!s.toString().isEmpty()) {
                        if (Integer.parseInt(s.toString()) < pulseMin || Integer.parseInt(s.toString()) > pulseMax) {
                            Utility.showSnackbar(binding.llTrackVitals2.inVitas.etPulse, "Pulse should be lie between " + pulseMin + " to " + pulseMax);
                            pulseRating = "";
                        } else
                            pulseRating = s.toString();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.llTrackVitals2.inVitas.etHeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Height is checked even when its box is unchecked. An empty field takes the else
                // branch, stores "" and lets setBmiValue clear the BMI.
                if (!s.toString().isEmpty() && (Double.parseDouble(s.toString()) < heightMin || Double.parseDouble(s.toString()) > heightMax)) {
                    Utility.showSnackbar(binding.llTrackVitals2.inVitas.etHeight, "Height should be lie between " + heightMin + " to " + heightMax);
                    height = "";
                } else {
                    height = s.toString();
                    // Any valid height, or an empty one, refreshes BMI right away.
                    setBmiValue();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.llTrackVitals2.inVitas.etWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any parse failure, such as text that is not a number, clears the field. That
                // setText fires this watcher again with "", which takes the else branch and clears
                // BMI.
                try {
                    if (!s.toString().isEmpty() && (Double.parseDouble(s.toString()) < weightMin || Double.parseDouble(s.toString()) > weightMax)) {
                        Utility.showSnackbar(binding.llTrackVitals2.inVitas.etWeight, "Weight should be lie between " + weightMin + " to " + weightMax);
                        weight = "";
                    } else {
                        weight = s.toString();
                        setBmiValue();
                    }
                } catch (Exception e) {
                    binding.llTrackVitals2.inVitas.etWeight.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.llTrackVitals2.inVitas.etHeartrate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Copied from the field first so it is current even when the box is unchecked;
                // when checked, the range check below may replace it with "".
                heart_rate = binding.llTrackVitals2.inVitas.etHeartrate.getText().toString().trim();
                if (binding.llTrackVitals1.chkHeartRate.isChecked()) {
                    if (!s.toString().isEmpty() && (Integer.parseInt(s.toString()) < hrMin || Integer.parseInt(s.toString()) > hrMax)) {
                        Utility.showSnackbar(binding.llTrackVitals2.inVitas.etHeartrate, "Heart Rate should be lie between " + hrMin + " to " + hrMax);
                        heart_rate = "";
                    } else heart_rate = s.toString();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.llTrackVitals2.quantityTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The mirror is updated before the check, so uploadVitals and this watcher see the
                // same trimmed text.
                quantity_rating = binding.llTrackVitals2.quantityTxt.getText().toString().trim();
                // && binds tighter than ||, so an empty quantity skips the check at once. A value
                // outside insulinMin..insulinMax shows the message and returns before the unit
                // label changes.
                if (!quantity_rating.equalsIgnoreCase("") && (!quantity_rating.isEmpty() && Integer.parseInt(quantity_rating) < insulinMin || Integer.parseInt(quantity_rating) > insulinMax)) {
                    Utility.showSnackbar(binding.llTrackVitals2.quantityTxt, "Quantity should be lie between " + insulinMin + " to " + insulinMax);
                    return;
                }
                // The label is plural only above 1: "2" shows the plural unit, while "1", "0" or
                // an empty field show the singular.
                if (quantity_rating.length() > 0 && Integer.parseInt(quantity_rating) > 1)
                    binding.llTrackVitals2.tvUnit.setText(getString(R.string.units));
                else binding.llTrackVitals2.tvUnit.setText(getString(R.string.unit));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.llTrackVitals2.inVitas.bpRating.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Read from the field first; when the box is checked, the range check below may
                // replace it with "".
                bp_rating = binding.llTrackVitals2.inVitas.bpRating.getText().toString().trim();
                if (binding.llTrackVitals1.chkBP.isChecked()) {
                    if (!s.toString().isEmpty() && (Integer.parseInt(s.toString()) < bpSMin || Integer.parseInt(s.toString()) > bpSMAx)) {
                        Utility.showSnackbar(binding.llTrackVitals2.inVitas.bpRating, "Systolic should be lie between " + bpSMin + " to " + bpSMAx);
                        bp_rating = "";
                    } else {
                        bp_rating = s.toString();
                        // Focus jumps to diastolic once the systolic text reaches bp1MaxLength
                        // digits: with 3, "120" moves focus but "95" stays, so a two-digit
                        // systolic needs a manual move.
                        if (bp_rating.trim().length() == bp1MaxLength) {
                            binding.llTrackVitals2.inVitas.bpRating.clearFocus();
                            binding.llTrackVitals2.inVitas.bpRatingSec.requestFocus();
                        }
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.llTrackVitals2.inVitas.bpRatingSec.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Read from the field first; a valid value also clears any error shown on the
                // field.
                bp_rating_second = binding.llTrackVitals2.inVitas.bpRatingSec.getText().toString().trim();
                if (binding.llTrackVitals1.chkBP.isChecked()) {
                    if (!s.toString().isEmpty() && (Integer.parseInt(s.toString()) < bpDMin || Integer.parseInt(s.toString()) > bpDMAx)) {
                        Utility.showSnackbar(binding.llTrackVitals2.inVitas.bpRatingSec, "Diastolic should be lie between " + bpDMin + " to " + bpDMAx);
                        bp_rating_second = "";
                    } else {
                        bp_rating_second = s.toString();
                        binding.llTrackVitals2.inVitas.bpRatingSec.setError(null);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Keeps the three blood-sugar radios mutually exclusive: checking one unchecks the other
        // two.
        binding.llTrackVitals2.rbRandom.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.llTrackVitals2.rbFasting.setChecked(false);
                binding.llTrackVitals2.rbPostPrandial.setChecked(false);
            }
        });
        binding.llTrackVitals2.rbFasting.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.llTrackVitals2.rbRandom.setChecked(false);
                binding.llTrackVitals2.rbPostPrandial.setChecked(false);
            }
        });
        binding.llTrackVitals2.rbPostPrandial.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.llTrackVitals2.rbRandom.setChecked(false);
                binding.llTrackVitals2.rbFasting.setChecked(false);
            }
        });

        // get the correction dosage data...
        vitalViewModel.getCorrectionDose(Integer.parseInt(patientId));
        // The fetch is started before the observer is attached; LiveData delivers the value to the
        // observer once it arrives.
        vitalViewModel.getCorrectionDoseResponse().observe((LifecycleOwner) context, this::getCorrectionDoseData);

        // get the vitals key findings...
        if (keyFindingsList != null) vitalViewModel.getVitalsKeyFindings(Integer.parseInt(patientId));
        // The key-finding observer is attached even when no fetch was started, since a null
        // keyFindingsList skips the request on the line above.
        vitalViewModel.getVitalsKeyFindingsData().observe((LifecycleOwner) context, this::getVitalsKeyFindings);
        // Range details are also observed from the upload view model, so ranges from either
        // instance update the same fields.
        viewModel.getVitalDetailsData().observe((LifecycleOwner) context, this::getVitalsDetailData);
    }
    /**
     * Computes BMI as kg × 10,000 / cm². For example 170 cm and 65 kg give 650,000 / 28,900 =
     * 22.4913, and CEILING with "#.##" rounds this to "22.5". The height must parse as a whole
     * number; a decimal height throws, and the catch leaves the BMI field unchanged.
     */
    public void setBmiValue(){
        try {
            int heightCentimeters = binding.llTrackVitals2.inVitas.etHeight.getText() != null && binding.llTrackVitals2.inVitas.etHeight.getText().toString().trim().length() > 0 ? Integer.parseInt(binding.llTrackVitals2.inVitas.etHeight.getText().toString().trim()) : 0;
            float weightKilograms = binding.llTrackVitals2.inVitas.etWeight.getText() != null && binding.llTrackVitals2.inVitas.etWeight.getText().toString().trim().length() > 0 ? Float.parseFloat(binding.llTrackVitals2.inVitas.etWeight.getText().toString().trim()) : 0;
            double data=0;
            if(heightCentimeters>0){
                // With a zero height the value stays 0, so two non-empty fields such as "0" and
                // "65" show "0".
                data=(weightKilograms*100.0F*100.0F)/(heightCentimeters*heightCentimeters);
            }
            if (binding.llTrackVitals2.inVitas.etHeight.getText() != null && binding.llTrackVitals2.inVitas.etHeight.getText().toString().trim().length() > 0
                    && binding.llTrackVitals2.inVitas.etWeight.getText() != null && binding.llTrackVitals2.inVitas.etWeight.getText().toString().trim().length() > 0) {
                // The pattern keeps at most two decimals and drops trailing zeros, and CEILING
                // always rounds up at the second decimal.
                DecimalFormat df = new DecimalFormat("#.##");
                df.setRoundingMode(RoundingMode.CEILING);

                binding.llTrackVitals2.inVitas.etBMI.setText(df.format(data));
            } else
                binding.llTrackVitals2.inVitas.etBMI.setText("");
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Ticks the first-panel boxes from the saved preferences, matching names exactly after
     * lower-casing them and skipping unknown names, then opens the entry panel through showTrack2.
     */
    private void showListData() {
        if (list != null && list.size() > 0) {
            for (int data = 0; data < list.size(); data++) {
                // Only the exact text "true", in any case, counts as checked; any other status
                // unchecks the box.
                boolean status = list.get(data).getStatus().equalsIgnoreCase("true");
                switch (list.get(data).getName().toLowerCase()) {
                    case HEIGHT:
                        binding.llTrackVitals1.chkHeight.setChecked(status);
                        break;
                    case WEIGHT:
                        binding.llTrackVitals1.chkWeight.setChecked(status);
                        break;
                    case BMI:
                        binding.llTrackVitals1.chkBMI.setChecked(status);
                        break;
                    case BP:
                    // Both spellings of blood pressure fall through to the same box.
                    case BP1:
                        binding.llTrackVitals1.chkBP.setChecked(status);
                        break;
                    case SPO:
                        binding.llTrackVitals1.chkSpO2.setChecked(status);
                        break;
                    case PULSE:
                        binding.llTrackVitals1.chkPulse.setChecked(status);
                        break;
                    case TEMPERATURE:
                        binding.llTrackVitals1.chkBodyTemperature.setChecked(status);
                        break;
                    case BLOOD_SUGAR:
                        binding.llTrackVitals1.chkBloodSugar.setChecked(status);
                        break;
                    case HEART_RATE:
                        binding.llTrackVitals1.chkHeartRate.setChecked(status);
                        break;
                }
            }
            // Runs only when the list has items; an empty or missing list leaves the first panel
            // as it is.
            showTrack2();
        }
    }

    /**
     * Sets status and reminder_status to the same "true" or "false" text on every preference whose
     * name matches, so duplicate names are all updated.
     */
    public void checkStatus(String id, String status) {
        if (list != null && list.size() > 0)
            for (int data = 0; data < list.size(); data++) {
                // Lower-casing before equalsIgnoreCase has no effect on the result; the match
                // ignores case either way.
                if (list.get(data).getName().toLowerCase().equalsIgnoreCase(id)) {
                    list.get(data).setStatus(status);
                    list.get(data).setReminder_status(status);
                }
            }
    }

    /**
     * Resets the entry panel after a successful save: texts, radios, the static reading set, the
     * date and time, the key-finding adapter, pending key-finding values and the dose list. Every
     * setText("") also fires that field's watcher.
     */
    private void clear() {
        binding.llTrackVitals2.inVitas.temparatureRating.setText("");
        binding.llTrackVitals2.inVitas.sp02Txt.setText("");
        binding.llTrackVitals2.inVitas.bpRating.setText("");
        binding.llTrackVitals2.inVitas.etPulse.setText("");
        binding.llTrackVitals2.inVitas.etHeight.setText("");
        binding.llTrackVitals2.inVitas.etWeight.setText("");
        binding.llTrackVitals2.inVitas.etBMI.setText("");
        binding.llTrackVitals2.inVitas.etHeartrate.setText("");
        binding.llTrackVitals2.etBS.setText("");
        binding.llTrackVitals2.quantityTxt.setText("");
        binding.llTrackVitals2.inVitas.bpRatingSec.setText("");
        // Random is the default type after a reset; the radio listeners uncheck the other two.
        binding.llTrackVitals2.rbRandom.setChecked(true);
        binding.llTrackVitals2.rbFasting.setChecked(false);
        binding.llTrackVitals2.rbPostPrandial.setChecked(false);
        // Replaced with a new set rather than cleared, so a set that a caller passed in through
        // newInstance(HashSet) is left untouched.
        accuVitalDataRequests = new HashSet<>();
        binding.llTrackVitals2.tvCurrentDate.setText(DateUtils.getDate("EEE, d MMM"));
        binding.llTrackVitals2.tvCurrentTime.setText(DateUtils.getCurrentTime("hh:mm a").toUpperCase());
        selectedDate = DateUtils.getDate("EEE, d MMM yyyy");
        selectedTime = DateUtils.getCurrentTime("HH:mm:ss").toUpperCase();
        // The adapter is rebuilt from the kept list so the rows show empty inputs again.
        if (duplicateKeyFindingsDataItems != null) {
            vitalsKeyFindingsAdapter = new VitalsKeyFindingsAdapter(context, duplicateKeyFindingsDataItems, this);
            binding.llTrackVitals2.rvKeyFindings.setAdapter(vitalsKeyFindingsAdapter);
        }
        // Key-finding readings already sent are dropped so they are not uploaded a second time.
        vitalsSignItem.clear();
        binding.llTrackVitals2.rvCorrectionDose.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        // The keyboard is hidden for every click before the switch on the view id.
        Utility.hideKeyboardFrom(view);
        switch (view.getId()) {
            // The first click runs the checks: Bluetooth permission, adapter, an enable request,
            // location permission, then the scan and a popup. Once bleCheck is set, later clicks
            // only restart the scan and choose a popup.
            case R.id.btnConnectToAccuChek:
                // bleCheck is only set after the scan has started once, so a click that stops
                // early at a permission or enable step repeats the full checks next time.
                if (!bleCheck) {
                    // From API 31, reading device names requires BLUETOOTH_CONNECT. If it is
                    // missing, EasyPermissions asks for it with code 5006 and the click ends, so
                    // the user must click again after granting it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                            if (!EasyPermissions.hasPermissions(context, Utility.BLUETOOTH_PERMISSIONS_S)) {
                                EasyPermissions.requestPermissions(this, "PLease provide permissions for bluetooth", 5006, Utility.BLUETOOTH_PERMISSIONS_S);
                            }
                            return;
                        }
                    }


                    // A device with no Bluetooth hardware only gets a log line; nothing is shown
                    // to the user.
                    BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                    if (bluetoothAdapter == null) {
                        Timber.e("This device has no Bluetooth hardware");
                    } else {
                        // With Bluetooth off, the system enable dialog is started with request
                        // code 88; onActivityResult then only registers the receivers, so scanning
                        // waits for the next click.
                        if (!HomeActivity.isBluetoothEnabled()) {
                            Intent requestBluetooth = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                                    if (!EasyPermissions.hasPermissions(requireContext(), Utility.BLUETOOTH_PERMISSIONS_S)) {
                                        EasyPermissions.requestPermissions(this, "PLease provide permissions for bluetooth", 5006, Utility.BLUETOOTH_PERMISSIONS_S);
                                    }
                                    return;
                                }
                            }
                            startActivityForResult(requestBluetooth, 88);
                        } else {
                            // The location check may show a dialog or a permission request, but
                            // the scan below starts without waiting for either.
                            checkPermissions();
                            // Set before the scan starts, so a later click takes the short path.
                            bleCheck = true;
                            mLEScanner = BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner();
                            mLEScanner.startScan(leScanCallback);


                            // The blood-sugar field is emptied so that a meter reading does not
                            // mix with a typed one.
                            binding.llTrackVitals2.etBS.setText("");
                            // Both preferences hold the strings "true" or "false"; an empty string
                            // means they were never written, which this branch treats the same as
                            // "true".
                            String pplease_try_again = preferences.getString(Constants.PLEASE_TRY_AGAIN, "");
                            String first_attempt = preferences.getString(Constants.firstAttempt, "");
                            // On this first pass, the connection popup opens if either flag is
                            // "true" or unset; only when both are "false" does the reading popup
                            // open directly.
                            if (
                                            first_attempt.equalsIgnoreCase("true") || first_attempt.equalsIgnoreCase("") ||
                                            pplease_try_again.equalsIgnoreCase("true") || pplease_try_again.equalsIgnoreCase("")) {
                                ShowAccuPopup();
                            } else {
                                ShowAccuReadingPopup();
                            }
                        }

                    }
                } else {
                    // The short path starts a new scan without checking permissions or adapter
                    // state again.
                    mLEScanner = BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner();
                    mLEScanner.startScan(leScanCallback);
                    binding.llTrackVitals2.etBS.setText("");
                    String pplease_try_again = preferences.getString(Constants.PLEASE_TRY_AGAIN, "");
                    String first_attempt = preferences.getString(Constants.firstAttempt, "");
                    // Here the rule differs from the first pass: the connection popup opens only
                    // when firstAttempt is "true" and the retry flag is "false"; every other
                    // combination opens the reading popup.
                    if (
                                    first_attempt.equalsIgnoreCase("true") &&
                                    pplease_try_again.equalsIgnoreCase("false")) {
                        ShowAccuPopup();
                    } else {
                        ShowAccuReadingPopup();
                    }
                }

                break;
            case R.id.upload:
                uploadVitals();
                break;
            case R.id.btnConnectToOmran:
            case R.id.btnConnectToOmranPulse:
                // Both connect buttons launch the companion app when it is installed; otherwise
                // they open its store page, with a toast if no activity can handle that link.
                if (appInstalledOrNot()) {
                    PackageManager manager = context.getPackageManager();
                    Intent i = manager.getLaunchIntentForPackage("jp.co.omron.healthcare.omron_connect");
                    i.addCategory(Intent.CATEGORY_LAUNCHER);
                    i.setAction(Intent.ACTION_MAIN);
                    // CLEAR_TASK together with NEW_TASK starts the companion app's task afresh on
                    // top of a cleared stack.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);
                } else {
                    try {
                        startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=jp.co.omron.healthcare.omron_connect")));
                    } catch (Exception e) {
                        Toast.makeText(context.getApplicationContext(), "Unable to Connect Try Again...", Toast.LENGTH_LONG).show();
                        e.printStackTrace();
                    }
                }
                break;
            // Without the OCR module the button installs it. With the module, the very first use
            // shows an explanation dialog whose OK launches the reader, and later uses launch it
            // directly.
            case R.id.btnReadTemperature:
                if (!manager.getInstalledModules().contains(moduleOcr)) {
                    installAllFeaturesNow();
                } else {
                    if (isFirstTime()) {
                        showDialogForTemperature();
                    }else {
                        onSuccessfulLoad(moduleOcr, true);
                    }
                }
                break;
            case R.id.btn_save:
                VitalPrefrencePostModel data = new VitalPrefrencePostModel();
                data.setVitals(list);
                data.setKey_findings(keyFindingsList);
                // The save button runs the same uploadVitals path as the upload button.
                uploadVitals();
                break;
            case R.id.past_prescription:
                ((HomeActivity) context).getPrevRecord("", patientId);
                break;
            case R.id.dailyMonitoring:
                ((HomeActivity) context).getDiabetesMonitoring(correctionDoseListResponse);
                break;
            case R.id.llDateTime:
                showDateTimeDialog();
                break;
            // The No and Yes buttons set is_insulin, show or hide the quantity row, and restyle
            // the pair through setButton.
            case R.id.tvNo:
                is_insulin = "0";
                binding.llTrackVitals2.llQuantity.setVisibility(View.GONE);
                setButton();
                break;
            case R.id.tvYes:
                is_insulin = "1";
                binding.llTrackVitals2.llQuantity.setVisibility(View.VISIBLE);
                setButton();
                break;
            case R.id.btn_add_vitals:
                addMoreVitals();
                break;
        }
    }

    /**
     * Not cancelable, so the only way out is OK, which launches the OCR reader.
     */
    private void showDialogForTemperature() {
        new AlertDialog.Builder(context)
                .setTitle("Alert!")
                .setMessage("This feature is used to read the data directly from your Omron Thermometer.")
                .setCancelable(false)
                .setPositiveButton("OK", (dialog, which) -> onSuccessfulLoad(moduleOcr, true))
                .show();
    }

    /**
     * Returns true only on the first call for the "demoapp" preferences file, writing the flag at
     * the same time, so the explanation dialog appears once per install of that file.
     */
    private boolean isFirstTime() {
        SharedPreferences preferences = context.getSharedPreferences("demoapp", Context.MODE_PRIVATE);
        if (preferences.getBoolean("is_first_temperature", false)) {
            return false;
        } else {
            // The flag is written before the dialog is shown, so it counts as seen even if the app
            // closes while the dialog is open.
            preferences.edit().putBoolean("is_first_temperature", true).apply();
            return true;
        }
    }

    /**
     * Requests any missing location permission with code 2, and onRequestPermissionsResult
     * continues from there; when nothing is missing it goes straight on to the location-services
     * check.
     */
    private void checkPermissions() {
        String[] missingPermissions = getMissingPermissions(getRequiredPermissions());
        if (missingPermissions.length > 0) {
            requestPermissions(missingPermissions, ACCESS_LOCATION_REQUEST);
        } else {
            permissionsGranted();
        }
    }

    /**
     * RESULT_OK from any request, including the Bluetooth enable request 88, registers the meter
     * receivers. A result code of 3023 carries the OCR reading.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Registration is guarded by registerAccuReceivers, so repeated OK results do not register
        // the receivers twice.
        if (resultCode == Activity.RESULT_OK) {
            registerAccuReceivers();
        } else if (resultCode == 3023) {
                // The reading is read from the "EXTRA_RESULT" extra.
                String temperatureReading = data.getExtras().getString("EXTRA_RESULT");
                // A Celsius reading has its last two characters removed and is converted with F =
                // C × 1.8 + 32; "37.0°C" becomes 98.6, displayed at full double precision. Any
                // other text is shown as it stands.
                if (temperatureReading.contains("°C")) {
                    double tempF = (Double.parseDouble(temperatureReading.substring(0, temperatureReading.length() - 2)) * 1.8) + 32;
                    binding.llTrackVitals2.inVitas.temparatureRating.setText(String.valueOf(tempF));
                } else {
                    binding.llTrackVitals2.inVitas.temparatureRating.setText(temperatureReading);
                }
        }
    }

    /**
     * Returns the permissions not yet granted, preserving input order; an empty array means the
     * request step can be skipped.
     */
    private String[] getMissingPermissions(String[] requiredPermissions) {
        List<String> missingPermissions = new ArrayList<>();
        for (String requiredPermission : requiredPermissions) {
            if (requireActivity().getApplicationContext().checkSelfPermission(requiredPermission) != PackageManager.PERMISSION_GRANTED) {
                missingPermissions.add(requiredPermission);
            }
        }
        return missingPermissions.toArray(new String[0]);
    }

    /**
     * On Android 10 and later, with a target of 10 or higher, BLE scan results need fine location;
     * older setups use coarse location.
     */
    private String[] getRequiredPermissions() {
        int targetSdkVersion = requireActivity().getApplicationInfo().targetSdkVersion;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && targetSdkVersion >= Build.VERSION_CODES.Q) {
            return new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
        } else {
            return new String[]{Manifest.permission.ACCESS_COARSE_LOCATION};
        }
    }

    /**
     * BluetoothHandler is set up only once location services are on; otherwise the dialog in
     * checkLocationServices takes over.
     */
    private void permissionsGranted() {
        // Check if location services are on
        if (checkLocationServices()) {
            initBluetoothHandler();
        }
    }

    /**
     * Returns false at once while the dialog is still showing; after the user turns location on in
     * settings, locationServiceStateReceiver runs checkPermissions again.
     */
    private boolean checkLocationServices() {
        if (!areLocationServicesEnabled()) {
            new AlertDialog.Builder(requireActivity())
                    .setTitle("Location visitServices are not enabled")
                    .setMessage("Scanning for Bluetooth peripherals requires locations visitServices to be enabled.")
                    .setPositiveButton("Enable", (dialogInterface, i) -> {
                        dialogInterface.cancel();
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    })
                    .setNegativeButton("Cancel", (dialog, which) -> dialog.cancel())
                    .create()
                    .show();
            return false;
        } else {
            return true;
        }

    }

    /**
     * Obtains the BluetoothHandler instance for the activity; the instance is not stored here.
     */
    private void initBluetoothHandler() {
        BluetoothHandler.getInstance(requireActivity());
    }

    /**
     * Location counts as on when either the GPS or the network provider is enabled; a missing
     * LocationManager counts as off.
     */
    private boolean areLocationServicesEnabled() {
        LocationManager locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            Timber.e("could not get location manager");
            return false;
        }
        boolean isGpsProviderEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isNetworkProviderEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return isGpsProviderEnabled || isNetworkProviderEnabled;
    }

    /**
     * Styles the No/Yes pair as a segmented toggle: the selected side gets the checked drawable
     * and white text, and the other side gets the unchecked drawable and primary text color.
     */
    public void setButton() {
        if (is_insulin.equalsIgnoreCase("0")) {

            binding.llTrackVitals2.tvNo.setBackground(context.getResources().getDrawable(R.drawable.radio_vital_checked));
            binding.llTrackVitals2.tvNo.setTextColor(context.getResources().getColor(R.color.white));

            binding.llTrackVitals2.tvYes.setBackground(context.getResources().getDrawable(R.drawable.radio_vital_un_checked_right));
            binding.llTrackVitals2.tvYes.setTextColor(context.getResources().getColor(R.color.textColorPrimary));


        } else {
            binding.llTrackVitals2.tvNo.setBackground(context.getResources().getDrawable(R.drawable.radio_vital_un_checked_left));
            binding.llTrackVitals2.tvNo.setTextColor(context.getResources().getColor(R.color.textColorPrimary));

            binding.llTrackVitals2.tvYes.setBackground(context.getResources().getDrawable(R.drawable.radio_vital_checked_right));
            binding.llTrackVitals2.tvYes.setTextColor(context.getResources().getColor(R.color.white));

        }


    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is absent, which maps to false;
     * the second lookup is for the same package.
     */
    private boolean appInstalledOrNot() {
        String uri = "jp.co.omron.healthcare.omron_connect";
        PackageManager pm = context.getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_PERMISSIONS);
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * When flag is set the user goes back; otherwise the current key findings are put into the
     * response and the host opens the preference screen with it.
     */
    public void addMoreVitals() {
        Utility.hideKeyboardFrom(binding.getRoot());
        Log.e(TAG, "BackPress Flag: " + flag);
        if (flag) {
            requireActivity().onBackPressed();
        } else {
            response.setKeyFindingsDataItems(keyFindingsList);
            ((HomeActivity) context).getAddPreference(response);
        }
    }

    /**
     * Connection dialog. Its views are bound before the receivers are registered, so a measurement
     * that arrives at once finds them. It is held only in a local, so onAccuChekVitalSaved cannot
     * dismiss it.
     */
    private void ShowAccuPopup() {
         AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        View sheetView = requireActivity().getLayoutInflater().inflate(R.layout.accuchek_connection, null);
        builder.setView(sheetView);
        AlertDialog alertDialog = builder.create();

        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        // Must run before the view calls below, which use fields bound here.
        initAccuchek(alertDialog);
        // Registered here so the receiver can switch the cancel button to Continue when the first
        // measurement arrives.
        registerAccuReceivers();
        connection_text.setText("Let's connect your device");
        looking_text.setVisibility(View.VISIBLE);
        upper_lay.setVisibility(View.VISIBLE);
        note_text.setVisibility(View.VISIBLE);
        lower_lay.setVisibility(View.VISIBLE);
        connection_text.setVisibility(View.VISIBLE);

        // The same button acts two ways: after glucoseDataReceiver relabels it Continue, it
        // records that the first attempt is done and opens the reading dialog; otherwise it
        // cancels, forgets the device and stops the scan.
        cancel_accu.setOnClickListener(view -> {
            if (cancel_accu.getText().toString().equalsIgnoreCase(getString(R.string.Continue))) {
                accuFirstAttempt = true;
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString(Constants.firstAttempt, "false");
                editor.apply();
                alertDialog.dismiss();
                ShowAccuReadingPopup();
            } else {
                // Cancel dismisses without unregistering the receivers; they stay registered until
                // the next register call or onDestroy.
                alertDialog.dismiss();
                bluetoothDevice = null;
                stopLeScan();
            }
        });
        alertDialog.show();
    }

    /**
     * Rebinds the result views from the given dialog, then mode 1 shows the error and hides the
     * list and OK, while mode 0 does the opposite; any other mode, or a dialog that is not
     * showing, changes nothing.
     */
    public void UpdateUi(final int check, final AlertDialog alertDialog) {
        if (alertDialog != null && alertDialog.isShowing()) {
            error_msg = alertDialog.findViewById(R.id.error_msg);
            reading_list = alertDialog.findViewById(R.id.reading_list);
            reading_note = alertDialog.findViewById(R.id.reading_note);
            ok_lay = alertDialog.findViewById(R.id.ok_lay);
            // reading_note is changed only when reading_list exists; both views come from the same
            // dialog layout.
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
    }

    /**
     * Reading dialog: it binds its views, resets the measurement list, registers the receivers,
     * shows a serial from the stored device name, and starts a 30-second pairing timeout. Its OK
     * button uploads the selected readings.
     */
    private void ShowAccuReadingPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        View sheetView = requireActivity().getLayoutInflater().inflate(R.layout.accuchek_connection_reading, null);
        builder.setView(sheetView);
        // Stored in the field so that the readings adapter and onAccuChekVitalSaved can reach and
        // dismiss this dialog.
        alertDialog = builder.create();

        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        // Binds the shared view fields to this dialog, replacing any bound by the connection
        // dialog.
        initAccuchekReading(alertDialog);
        reading_note.setText("Turn on the Accu-Chek device to get the reading.");
        // A fresh list per dialog, so readings from an earlier dialog are never listed or uploaded
        // again.
        glucoseMeasurementArrayList = new ArrayList<>();
        // Clears both flags so views inside the dialog can take focus and bring up the soft
        // keyboard.
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        registerAccuReceivers();
        String device_name = preferences.getString(Constants.BLUETOOTH_DEVICE_NAME, "");
        // Splits the stored name on "0" with trailing empty parts dropped: "abc0xyz" gives ["abc",
        // "xyz"] and shows "SN: 9600xyz", while "a00b" gives ["a", "", "b"], so the text after the
        // prefix is empty.
        String[] data = device_name.split("0", 0);
        if (data != null && data.length > 1)
            device_list_reading.setText("SN: 9600" + data[1]);
        // Each dialog gets its own layout manager, because a RecyclerView's layout manager cannot
        // be shared.
        mLayoutManager = new LinearLayoutManager(requireActivity());
        reading_list.setLayoutManager(mLayoutManager);
        button_lay.setVisibility(View.VISIBLE);
        // after 30 seconds without readings, ask the user to pair the device again
        Handler h = new Handler(Looper.getMainLooper());
        // The runnable is not removed when the dialog closes, so it always runs once. Cancel and
        // OK set bluetoothDevice to null, which makes it do nothing after either button.
        Runnable r = new Runnable() {
            public void run() {
                // Acts only when no measurement arrived and a meter was found, which covers a
                // device that was seen but never sent a reading.
                if (glucoseMeasurementArrayList != null && glucoseMeasurementArrayList.size() == 0 && bluetoothDevice != null) {
                    reading_note.setText("Your Accu-Chek device might not be paired correctly. Kindly follow the instructions to pair your device with your phone.");
                    reading_note.setTextSize(10f);
                    ok_lay.setVisibility(View.VISIBLE);
                    reading_progress.setVisibility(View.GONE);
                    ok.setText("Please Try Again");
                    cancel_lay.setVisibility(View.GONE);
                    cancel.setVisibility(View.GONE);
                    // Forgets the stored name and marks the next attempt as a first attempt, so
                    // the next click opens the connection popup again.
                    preferences.edit().remove(Constants.BLUETOOTH_DEVICE_NAME).apply();
                    bluetoothDevice = null;
                    accuFirstAttempt = false;
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString(Constants.firstAttempt, "true");
                    editor.apply();
                    BluetoothState(false);
                }
            }
        };
        // 30 × 1000 ms gives the meter 30 seconds to send a first reading.
        h.postDelayed(r, 30 * 1000);

        // Cancel drops the device and the collected readings and stops scanning, which also turns
        // the pending timeout into a no-op.
        cancel.setOnClickListener(view -> {
            alertDialog.dismiss();
            bluetoothDevice = null;
            glucoseMeasurementArrayList.clear();
            stopLeScan();
        });
        // The OK button has three roles chosen by its label: "Please Try Again" resets both
        // preferences to "true" and closes; Continue opens a fresh reading dialog; "OK" uploads
        // the selected readings.
        ok.setOnClickListener(view -> {
            bluetoothDevice = null;
            // The device is forgotten first, whichever label the button has.
            if (ok.getText().toString().equalsIgnoreCase("Please Try Again")) {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString(Constants.PLEASE_TRY_AGAIN, "true");
                editor.putString(Constants.firstAttempt, "true");
                editor.apply();
                alertDialog.dismiss();
                accuFirstAttempt = false;
            }
            // Continue replaces this dialog with a new reading dialog, which starts its own
            // 30-second timeout.
            if (ok.getText().toString().equalsIgnoreCase(this.getString(R.string.Continue))) {
                button_lay.setVisibility(View.VISIBLE);
                alertDialog.dismiss();
                ShowAccuReadingPopup();
            } else if (ok.getText().toString().equalsIgnoreCase("OK")) {
                // The static set is filled by the readings adapter through the host and
                // onAccuChekReading; with no selection the upload is refused.
                if (accuVitalDataRequests.size() == 0)
                    Toast.makeText(requireActivity(), "Please select at least one value is required", Toast.LENGTH_SHORT).show();
                else {
                    // Only the patient id and the reading set are passed; onAccuChekVitalSaved or
                    // onAccuChekVitalSaveFailed reports the result.
                    this.viewModel.uploadAccuChekVitals("", "", "", "", "",
                            patientId, "", "", "", "", "", accuVitalDataRequests, this);
                }
            }
        });
        alertDialog.show();
    }

    /**
     * Binds the connection dialog's views into the shared fields; a view absent from that layout
     * becomes null.
     */
    private void initAccuchek(AlertDialog alertDialog) {
        looking_text = alertDialog.findViewById(R.id.looking_text);
        looking_text.setVisibility(View.VISIBLE);
        device_list = alertDialog.findViewById(R.id.device_list);
        progress = alertDialog.findViewById(R.id.progress);
        please_wait = alertDialog.findViewById(R.id.please_wait);
        connection_text = alertDialog.findViewById(R.id.connection_text);
        note_text = alertDialog.findViewById(R.id.note_text);
        upper_lay = alertDialog.findViewById(R.id.upper_lay);
        lower_lay = alertDialog.findViewById(R.id.lower_lay);
        button_lay = alertDialog.findViewById(R.id.button_lay);
        accuCheckReading = alertDialog.findViewById(R.id.accucheck_reading);
        cancel_lay_accu = alertDialog.findViewById(R.id.cancel_lay_accu);
        cancel_accu = alertDialog.findViewById(R.id.cancel_accu);
    }

    /**
     * Binds the reading dialog's views into the same shared fields, replacing those bound by the
     * connection dialog.
     */
    private void initAccuchekReading(AlertDialog alertDialog) {
        error_msg = alertDialog.findViewById(R.id.error_msg);
        device_list_reading = alertDialog.findViewById(R.id.device_list_reading);
        reading_list = alertDialog.findViewById(R.id.reading_list);
        progress = alertDialog.findViewById(R.id.progress);
        please_wait = alertDialog.findViewById(R.id.please_wait);
        connection_text = alertDialog.findViewById(R.id.connection_text);
        button_lay = alertDialog.findViewById(R.id.button_lay);
        ok_lay = alertDialog.findViewById(R.id.ok_lay);
        cancel_lay = alertDialog.findViewById(R.id.cancel_lay);
        cancel = alertDialog.findViewById(R.id.cancel);
        ok = alertDialog.findViewById(R.id.ok);
        reading_progress = alertDialog.findViewById(R.id.reading_progress);
        reading_note = alertDialog.findViewById(R.id.reading_note);
    }

    /**
     * Acts only when at least one box is checked: it hides the selection panel and, for each
     * vital, shows its row or hides it and clears its text so hidden values are never saved.
     */
    public void showTrack2() {
        // The BMI box alone is enough to open the panel, but the BMI row itself depends on height
        // and weight below.
        if (binding.llTrackVitals1.chkBP.isChecked() || binding.llTrackVitals1.chkBloodSugar.isChecked()
                || binding.llTrackVitals1.chkBodyTemperature.isChecked() || binding.llTrackVitals1.chkPulse.isChecked()
                || binding.llTrackVitals1.chkHeartRate.isChecked() || binding.llTrackVitals1.chkHeight.isChecked() || binding.llTrackVitals1.chkWeight.isChecked()
                || binding.llTrackVitals1.chkBMI.isChecked() || binding.llTrackVitals1.chkSpO2.isChecked()


        ) {
            // Once hidden here, the selection panel is not shown again by this fragment.
            binding.llTrackVitals1.llMain.setVisibility(View.GONE);
            binding.buttonlayout.setVisibility(View.VISIBLE);
            binding.llTrackVitals2.llMain2.setVisibility(View.VISIBLE);
            binding.llTrackVitals2.clVitals.setVisibility(View.VISIBLE);
            binding.llTrackVitals2.llbloodsugar.setVisibility(View.VISIBLE);

            if (binding.llTrackVitals1.chkBP.isChecked()) {
                binding.llTrackVitals2.inVitas.llBP.setVisibility(View.VISIBLE);
            } else {
                binding.llTrackVitals2.inVitas.llBP.setVisibility(View.GONE);
                binding.llTrackVitals2.inVitas.bpRating.setText("");
                binding.llTrackVitals2.inVitas.bpRatingSec.setText("");
            }

            if (binding.llTrackVitals1.chkBodyTemperature.isChecked()) {
                binding.llTrackVitals2.inVitas.llTemp.setVisibility(View.VISIBLE);
            } else {
                // Temperature, SpO2, pulse and weight use INVISIBLE, which keeps their grid space;
                // BP, height and heart rate use GONE, which removes it. The spacer views below
                // balance the rows that are left.
                binding.llTrackVitals2.inVitas.llTemp.setVisibility(View.INVISIBLE);
                binding.llTrackVitals2.inVitas.temparatureRating.setText("");
            }

            if (binding.llTrackVitals1.chkSpO2.isChecked()) {
                binding.llTrackVitals2.inVitas.llSpo2.setVisibility(View.VISIBLE);
            } else {
                binding.llTrackVitals2.inVitas.llSpo2.setVisibility(View.INVISIBLE);
                binding.llTrackVitals2.inVitas.sp02Txt.setText("");
            }

            if (binding.llTrackVitals1.chkPulse.isChecked()) {
                binding.llTrackVitals2.inVitas.llPulse.setVisibility(View.VISIBLE);
            } else {
                binding.llTrackVitals2.inVitas.llPulse.setVisibility(View.INVISIBLE);
                binding.llTrackVitals2.inVitas.etPulse.setText("");
            }
            if (binding.llTrackVitals1.chkHeight.isChecked()) {
                binding.llTrackVitals2.inVitas.llHeight.setVisibility(View.VISIBLE);
            } else {
                binding.llTrackVitals2.inVitas.llHeight.setVisibility(View.GONE);
                binding.llTrackVitals2.inVitas.etHeight.setText("");
            }

            if (binding.llTrackVitals1.chkWeight.isChecked()) {
                binding.llTrackVitals2.inVitas.llWeight.setVisibility(View.VISIBLE);
            } else {
                binding.llTrackVitals2.inVitas.llWeight.setVisibility(View.INVISIBLE);
                binding.llTrackVitals2.inVitas.etWeight.setText("");
            }

            if (binding.llTrackVitals1.chkHeartRate.isChecked()) {
                binding.llTrackVitals2.inVitas.llHeartRate.setVisibility(View.VISIBLE);
            } else {
                binding.llTrackVitals2.inVitas.llHeartRate.setVisibility(View.GONE);
                binding.llTrackVitals2.inVitas.etHeartrate.setText("");
            }
            // BMI appears only when both height and weight are checked, whatever the BMI box says,
            // because setBmiValue needs both inputs.
            if (binding.llTrackVitals1.chkHeight.isChecked() && binding.llTrackVitals1.chkWeight.isChecked()) {
                binding.llTrackVitals2.inVitas.llBMI.setVisibility(View.VISIBLE);


            } else {
                binding.llTrackVitals2.inVitas.llBMI.setVisibility(View.GONE);
                binding.llTrackVitals2.inVitas.etBMI.setText("");
            }

            // Each spacer fills the slot next to a lone item in its row: for example, pulse
            // checked without BP shows the first spacer.
            if ((binding.llTrackVitals1.chkBP.isChecked() == false) && (binding.llTrackVitals1.chkPulse.isChecked()))
                binding.llTrackVitals2.inVitas.tvSpace1.setVisibility(View.VISIBLE);
            else binding.llTrackVitals2.inVitas.tvSpace1.setVisibility(View.GONE);

            if (!binding.llTrackVitals1.chkBMI.isChecked() && binding.llTrackVitals1.chkBodyTemperature.isChecked())
                binding.llTrackVitals2.inVitas.tvSpace2.setVisibility(View.VISIBLE);
            else binding.llTrackVitals2.inVitas.tvSpace2.setVisibility(View.GONE);

            if (!binding.llTrackVitals1.chkHeight.isChecked() && binding.llTrackVitals1.chkWeight.isChecked())
                binding.llTrackVitals2.inVitas.tvSpace3.setVisibility(View.VISIBLE);
            else binding.llTrackVitals2.inVitas.tvSpace3.setVisibility(View.GONE);

            if (!binding.llTrackVitals1.chkHeartRate.isChecked() && binding.llTrackVitals1.chkSpO2.isChecked())
                binding.llTrackVitals2.inVitas.tvSpace4.setVisibility(View.VISIBLE);
            else binding.llTrackVitals2.inVitas.tvSpace4.setVisibility(View.GONE);

            // A checked blood-sugar box starts on Random; an unchecked one clears all three radios
            // so no type is sent.
            if (binding.llTrackVitals1.chkBloodSugar.isChecked()) {
                binding.llTrackVitals2.llbloodsugar.setVisibility(View.VISIBLE);
                binding.llTrackVitals2.rbRandom.setChecked(true);
            } else {
                binding.llTrackVitals2.llbloodsugar.setVisibility(View.GONE);
                binding.llTrackVitals2.rbRandom.setChecked(false);
                binding.llTrackVitals2.rbFasting.setChecked(false);
                binding.llTrackVitals2.rbPostPrandial.setChecked(false);
            }
        }
    }

    /**
     * Rereads every field, requires at least one value, validates in a fixed order and stops at
     * the first failure with a message, then converts the date and calls the upload view model.
     * The result comes back through onVitalSaved or onVitalSaveFailed.
     */
    private void uploadVitals() {
        // The blood-sugar mirrors are reset first, so only the radio checks below fill them for
        // this upload.
        rbs_rating = "";
        fastingValue = "";
        ppValue = "";
        randomValue = "";
        // Every value is read from its field again here, so the mirrors kept by the watchers do
        // not decide what is saved.
        sp02 = binding.llTrackVitals2.inVitas.sp02Txt.getText().toString().trim();
        bp_rating = binding.llTrackVitals2.inVitas.bpRating.getText().toString().trim();
        bp_rating_second = binding.llTrackVitals2.inVitas.bpRatingSec.getText().toString().trim();
        heart_rate = binding.llTrackVitals2.inVitas.etHeartrate.getText().toString().trim();
        height = binding.llTrackVitals2.inVitas.etHeight.getText().toString().trim();
        weight = binding.llTrackVitals2.inVitas.etWeight.getText().toString().trim();
        bmi = binding.llTrackVitals2.inVitas.etBMI.getText().toString().trim();
        pulseRating = binding.llTrackVitals2.inVitas.etPulse.getText().toString().trim();
        bloodSugar = binding.llTrackVitals2.etBS.getText().toString().trim();
        quantity_rating = binding.llTrackVitals2.quantityTxt.getText().toString().trim();
        // The two blood-pressure parts are joined only to test whether both are empty.
        String bloodpressure = bp_rating + "" + bp_rating_second;


        // Exactly one radio at most is checked, so at most one of the three values receives the
        // reading.
        if (binding.llTrackVitals2.rbFasting.isChecked()) {
            fastingValue = bloodSugar;
        }
        if (binding.llTrackVitals2.rbPostPrandial.isChecked()) {
            ppValue = bloodSugar;
        }
        if (binding.llTrackVitals2.rbRandom.isChecked()) {
            randomValue = bloodSugar;
        }
        // The save is refused when every field is empty, including temperature.
        if (TextUtils.isEmpty(temperature.getText().toString()) && bloodpressure.isEmpty() && heart_rate.isEmpty()
                && height.isEmpty() && weight.isEmpty() && bmi.isEmpty() && pulseRating.isEmpty()
                && sp02.isEmpty() && bloodSugar.isEmpty()
        ) {
            Toast.makeText(context, "Please enter at least one vitals.", Toast.LENGTH_SHORT).show();
        }
        else {

            if (binding.llTrackVitals2.rbFasting.isChecked()) {
                fastingValue = bloodSugar;
            }
            if (binding.llTrackVitals2.rbPostPrandial.isChecked()) {
                ppValue = bloodSugar;
            }
            if (binding.llTrackVitals2.rbRandom.isChecked()) {
                randomValue = bloodSugar;
            }
            // Height is validated only when its box is checked and it has text; it must be a whole
            // number.
            if (binding.llTrackVitals1.chkHeight.isChecked() && !height.isEmpty()) {
                // The length limit is the digit count of heightMax: with 210 that is 3, so "1800"
                // is rejected before its range is checked.
                if (height.length() > String.valueOf(heightMax).length()) {
                    Toast.makeText(requireActivity(), "Please Enter Height " + String.valueOf(heightMax).length() + " characters only", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (Integer.parseInt(height) < heightMin || Integer.parseInt(height) > heightMax) {
                    Utility.showSnackbar(binding.llTrackVitals2.inVitas.etHeight, "The Height should be lie between " + heightMin + " to " + heightMax);
                    return;
                }
            }
            // Weight may have decimals and is checked only when its box is checked.
            if (binding.llTrackVitals1.chkWeight.isChecked() && !weight.isEmpty() && (Float.parseFloat(weight) < weightMin || Float.parseFloat(weight) > weightMax)) {
                Utility.showSnackbar(binding.llTrackVitals2.inVitas.etWeight, "The weight should be lie between " + weightMin + " to " + weightMax);
                return;
            }

            // Temperature, blood pressure, pulse and SpO2 are checked whenever their fields have
            // text; showTrack2 already clears those of unchecked boxes.
            if (!TextUtils.isEmpty(temperature.getText().toString()) && (Float.parseFloat(temperature.getText().toString()) < temperatureMin || Float.parseFloat(temperature.getText().toString()) > tempeartureMax)) {
                Utility.showSnackbar(binding.llTrackVitals2.inVitas.temparatureRating, "Temperature must be between " + temperatureMin + " to " + tempeartureMax);
                return;
            }
            // Systolic is checked before diastolic, so when both are out of range only the
            // systolic message appears.
            if (!bp_rating.isEmpty() || !bp_rating_second.isEmpty()) {
                if (bp_rating.length() > 0 && (Integer.parseInt(bp_rating) < bpSMin || Integer.parseInt(bp_rating) > bpSMAx)) {
                    Utility.showSnackbar(binding.llTrackVitals2.inVitas.bpRating, "Systolic must be between " + bpSMin + " to " + bpSMAx);
                    return;
                } else if (bp_rating_second.length() > 0 && (Integer.parseInt(bp_rating_second) < bpDMin || Integer.parseInt(bp_rating_second) > bpDMAx)) {
                    Utility.showSnackbar(binding.llTrackVitals2.inVitas.bpRatingSec, "Diastolic must be between " + bpDMin + " to " + bpDMAx);
                    return;
                }
            }
            // Pulse, heart rate and SpO2 must parse as whole numbers; for example heart rate "201"
            // against the default 0..200 stops the save.
            if (!pulseRating.isEmpty() && (Integer.parseInt(pulseRating) < pulseMin || Integer.parseInt(pulseRating) > pulseMax)) {
                Utility.showSnackbar(binding.llTrackVitals2.inVitas.etPulse, "Pulse must be between " + pulseMin + " to " + pulseMax);
                return;
            }


            if (binding.llTrackVitals1.chkHeartRate.isChecked() && !heart_rate.isEmpty() && ( Integer.parseInt(heart_rate) < hrMin || Integer.parseInt(heart_rate) > hrMax)) {
                Utility.showSnackbar(binding.llTrackVitals2.inVitas.etHeartrate, "Heart Rate must be between " + hrMin + " to " + hrMax);
                return;
            }
            // SpO2 must be a whole number within Spo2Min..Spo2Max.
            if (!sp02.isEmpty() && (Integer.parseInt(sp02) < Spo2Min || Integer.parseInt(sp02) > Spo2Max)) {
                Utility.showSnackbar(binding.llTrackVitals2.inVitas.sp02Txt, "SpO2 must be between " + Spo2Min + " to " + Spo2Max);
                return;
            }
            if (!rbs_rating.isEmpty()) {
                int min, max;
                if (binding.llTrackVitals2.rbPostPrandial.isChecked()) {
                    min = bsPPMin;
                    max = bsPPMax;
                } else if (binding.llTrackVitals2.rbFasting.isChecked()) {
                    min = bsfMin;
                    max = bsfMax;
                } else {
                    min = rbsMin;
                    max = rbsMax;
                }
                if (Integer.parseInt(rbs_rating) < min || Integer.parseInt(rbs_rating) > max) {
                    Utility.showSnackbar(binding.llTrackVitals2.etBS, "Blood Sugar must be between " + min + " to " + max);
                    return;
                }
            }
            // The reading is checked against the range of the checked radio, and random when none
            // is checked, matching the live watcher.
            if (!bloodSugar.isEmpty()) {
                int min, max;
                if (binding.llTrackVitals2.rbPostPrandial.isChecked()) {
                    min = bsPPMin;
                    max = bsPPMax;
                } else if (binding.llTrackVitals2.rbFasting.isChecked()) {
                    min = bsfMin;
                    max = bsfMax;
                } else {
                    min = rbsMin;
                    max = rbsMax;
                }
                if (Integer.parseInt(bloodSugar) < min || Integer.parseInt(bloodSugar) > max) {
                    Utility.showSnackbar(binding.llTrackVitals2.etBS, "Blood Sugar must be between " + min + " to " + max);
                    return;
                }
            }
            // The length limit is the digit count of insulinMax: with 99 that is 2, so "100" is
            // rejected here.
            if (!quantity_rating.isEmpty()) {
                // Length is checked only when a quantity was typed; the quantity is required only
                // when insulin is "1", below.
                if (quantity_rating.length() > String.valueOf(insulinMax).length()) {
                    Utility.showSnackbar(binding.llTrackVitals2.quantityTxt, "Quantity must be between " + insulinMin + " to " + insulinMax);
                    return;
                }
            }
            // Sent as the text "true" only when insulin is "1" and the quantity lies within
            // insulinMin..insulinMax; "0" with the default range passes.
            String isInsulin = "false";
            // "0" means no insulin, so the quantity check is skipped and the flag stays "false".
            if (!is_insulin.contains("0")) {
                if (is_insulin.contains("1")) {
                    if (quantity_rating.isEmpty()) {
                        Utility.showSnackbar(binding.llTrackVitals2.quantityTxt, "Quantity must be between " + insulinMin + " to " + insulinMax);
                        return;
                    } else if (Integer.parseInt(quantity_rating) < insulinMin || Integer.parseInt(quantity_rating) > insulinMax) {
                        Utility.showSnackbar(binding.llTrackVitals2.quantityTxt, "Quantity must be between " + insulinMin + " to " + insulinMax);
                        return;
                    }
                    isInsulin = "true";
                }
            }
            // A key-finding value reported out of range blocks the save until a later report
            // clears the flag.
            if (keyFindingError) {
                Toast.makeText(requireActivity(), keyFindingErrorMsg, Toast.LENGTH_SHORT).show();
                return;
            }

            // Builds the reading time from the picker fields as "EEE, d MMM yyyy HH:mm:ss".
            if ((!TextUtils.isEmpty(temperature.getText().toString()) || !bp_rating.isEmpty()
                    || !pulseRating.isEmpty() || !height.isEmpty() || !weight.isEmpty()
                    || !bmi.isEmpty() || !heart_rate.isEmpty() || !rbs_rating.isEmpty() || !fastingValue.isEmpty()
                    || !randomValue.isEmpty() || !ppValue.isEmpty() || !sp02.isEmpty() || !bp_rating_second.isEmpty())) {
                // date selection...
                dateValue = selectedDate.trim() + " " + selectedTime.trim();
            }
            // Converted to "yyyy-MM-dd HH:mm:ss" for the request; if the parse fails, an empty
            // date string is sent.
            String dateValueUSFD = "";
            // The pattern passed here must match how selectedDate and selectedTime were formatted,
            // or the conversion fails.
            try {
                dateValueUSFD = DateUtils.getDate(dateValue, "EEE, d MMM yyyy HH:mm:ss", "yyyy-MM-dd HH:mm:ss");
            } catch (ParseException ignored) {
            }
            // post the vitals data...
            viewModel.uploadVitals(temperature.getText().toString(), sp02,
                    bp_rating, bp_rating_second, pulseRating, patientId, randomValue, fastingValue, ppValue, isInsulin, heart_rate, height, weight, bmi, quantity_rating, dateValueUSFD, vitalsSignItem, this);
        }
    }

    /**
     * Opens a bottom-sheet date-and-time picker capped at the moment it opens; a past or present
     * choice updates the shown and stored date, and a future one falls back to the opening time
     * with an alert.
     */
    private void showDateTimeDialog() {
        Date currentDate = Calendar.getInstance().getTime();
        // While shown, the picker resets the stored date and time to the opening moment until the
        // user confirms a choice.
        singleBuilder = new SingleDateAndTimePickerDialog.Builder(context).setTimeZone(TimeZone.getDefault()).bottomSheet().titleTextColor(ResourcesCompat.getColor(getResources(), R.color.dropdown, null)).mainColor(ResourcesCompat.getColor(getResources(), R.color.dropdown, null)).curved().displayHours(true).displayMinutes(true).displayDays(false).displayMonth(true).displayDaysOfMonth(true).displayYears(true).defaultDate(currentDate).displayMonthNumbers(true).maxDateRange(currentDate).displayListener(picker -> {
            selectedDate = DateUtils.getDate(currentDate, "EEE, d MMM yyyy");
            selectedTime = DateUtils.getDate(currentDate, "HH:mm:ss").toUpperCase();
        }).title("Select Date/Time").listener(date -> {
            // A choice at or before the present is accepted; compareTo returns a value of 0 or
            // less for equal or earlier dates.
            if ((date.compareTo(new Date())) <= 0) {
                // to get the date...
                bloodSugarDate = DateUtils.getDate(date, "yyyy-MM-dd HH:mm:ss");
                binding.llTrackVitals2.tvCurrentDate.setText(DateUtils.getDate(date, "EEE, d MMM"));
                binding.llTrackVitals2.tvCurrentTime.setText(DateUtils.getDate(date, "hh:mm a").toUpperCase());
                selectedDate = DateUtils.getDate(date, "EEE, d MMM yyyy");
                selectedTime = DateUtils.getDate(date, "HH:mm:ss").toUpperCase();
            } else {
                // A future choice is replaced by the time the picker opened, not by the time of
                // confirmation.
                bloodSugarDate = DateUtils.getDate(currentDate, "yyyy-MM-dd HH:mm:ss");
                binding.llTrackVitals2.tvCurrentDate.setText(DateUtils.getDate(currentDate, "EEE, d MMM"));
                binding.llTrackVitals2.tvCurrentTime.setText(DateUtils.getDate(currentDate, "hh:mm a").toUpperCase());
                selectedDate = DateUtils.getDate(currentDate, "EEE, d MMM yyyy");
                selectedTime = DateUtils.getDate(currentDate, "HH:mm:ss").toUpperCase();
                showCannotSelectFutureDateAlert();
            }
        });
        singleBuilder.display();
    }

    /**
     * Not cancelable, so the user must tap Cancel to close it.
     */
    private void showCannotSelectFutureDateAlert() {
        new AlertDialog.Builder(binding.getRoot().getContext())
                .setCancelable(false)
                .setMessage("Vitals cannot be added for future dates")
                .setNegativeButton("Cancel", (dialog, which) -> {
                    dialog.dismiss();
                })
                .create()
                .show();
    }

    /**
     * Clears whichever view model is bound at that time, which after onActivityCreated is the
     * upload instance.
     */
    @Override
    public void onDetach() {
        try {
            // Any exception from clearing is printed and ignored, so detaching always reaches
            // super.onDetach.
            if (binding.getViewModel() != null) binding.getViewModel().clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDetach();
    }

    /**
     * Unregisters the receivers and stops the scan. It also removes vitalViewModel's observers,
     * because they are bound to the activity's lifecycle and would otherwise outlive this
     * fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(requireActivity());
        localBroadcastManager.unregisterReceiver(glucoseDataReceiver);
        localBroadcastManager.unregisterReceiver(locationServiceStateReceiver);
        // The guarded unregister removes the receivers that were registered on the activity.
        unregisterAccuReceivers();
        stopLeScan();
        // Only the observers of vitalViewModel are removed here.
        if (vitalViewModel != null) {
            vitalViewModel.getData().removeObservers((LifecycleOwner) context);
            vitalViewModel.getVitalDetailsData().removeObservers((LifecycleOwner) context);
        }
    }

    /**
     * Code 5006 is passed on to EasyPermissions. Any other code is the location request, which
     * must be fully granted; an empty result array counts as granted because the check loop never
     * runs.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every non-5006 result is treated as the location request from checkPermissions.
        if (requestCode != 5006) {
            // Any single denied permission leads to the retry dialog, whose Retry button asks
            // again through checkPermissions.
            boolean granted = true;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }

            if (granted) {
                permissionsGranted();
            } else {
                new AlertDialog.Builder(requireActivity())
                        .setTitle("Location permission is required for scanning Bluetooth peripherals")
                        .setMessage("Please grant permissions")
                        .setPositiveButton("Retry", (dialog, which) -> {
                            dialog.cancel();
                            checkPermissions();
                        }).create().show();
            }
        } else
            EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Sets the shared static reading set from outside an instance; the OK button later uploads it.
     */
    public static void newInstance(HashSet<VitalDataRequest> vitalDataRequest) {
        accuVitalDataRequests = vitalDataRequest;
    }

    /**
     * Stores the given set itself as the shared set; the OK button uploads whatever it holds at
     * that moment.
     */
    @Override
    public void onAccuChekReading(HashSet<VitalDataRequest> vitalDataRequests) {
        accuVitalDataRequests = vitalDataRequests;
    }

    @Override
    public void onAccuChekDiabetesReading(HashSet<VitalDiabtesRequest> hashMapt) {

    }


    /**
     * Expects the reading dialog's views to be bound by initAccuchekReading first.
     */
    @Override
    public void updateUI() {
        error_msg.setVisibility(View.VISIBLE);
        reading_progress.setVisibility(View.GONE);
        reading_list.setVisibility(View.GONE);

    }

    /**
     * Keeps one entry per key-finding vital, matched by VitalSignItem equality. A valid report
     * replaces the stored entry and clears the error flag; an invalid report for a stored entry
     * sets the flag and message; a new entry is added only when valid.
     */
    @Override
    public void getVitalsKeyFindings(VitalSignItem keyFindingsRequest) {
        // Because only the latest report sets or clears the flag, a valid edit of one vital clears
        // an error raised by another.
        if (vitalsSignItem.contains(keyFindingsRequest)) {
            if (!keyFindingsRequest.getError()) {
                vitalsSignItem.set(vitalsSignItem.indexOf(keyFindingsRequest), keyFindingsRequest);
                keyFindingError = false;
            } else {
                keyFindingError = true;
                keyFindingErrorMsg = keyFindingsRequest.getDisplayName() + " must be between " + keyFindingsRequest.getMin() + " to " + keyFindingsRequest.getMax();
            }
        } else {
            // An invalid value for a vital that is not stored yet is neither added nor flagged.
            if (!keyFindingsRequest.getError())
                vitalsSignItem.add(keyFindingsRequest);
        }
    }

    /**
     * Reacts to split-install progress: the download and install stages update the progress bar,
     * completion resets the buttons and may launch the reader, failure shows a toast, and a
     * confirmation request starts the system dialog. Other states are ignored.
     */
    @Override
    public void onStateUpdate(SplitInstallSessionState state) {
        // A session with more than one module never launches the reader on completion.
        boolean multiInstall = state.moduleNames().size() > 1;
        String moduleNames = state.moduleNames().get(0) + " - " + state.moduleNames().get(1);

        // DOWNLOADING and INSTALLING both show byte progress.
        switch (state.status()) {
            case SplitInstallSessionStatus.DOWNLOADING:
                displayLoadingState(state);
                break;
            case SplitInstallSessionStatus.INSTALLED:
                // The joined names are passed on, and onSuccessfulLoad compares them with
                // moduleOcr exactly.
                onSuccessfulLoad(moduleNames, !multiInstall);
                break;
            case SplitInstallSessionStatus.INSTALLING:
                displayLoadingState(state);
                break;
            case SplitInstallSessionStatus.FAILED:
                Toast.makeText(requireContext(), "Error in module", Toast.LENGTH_SHORT).show();
                break;
            // Large downloads can require the user to confirm; the resolution intent starts the
            // Play confirmation screen, and progress continues through this same callback.
            case SplitInstallSessionStatus.REQUIRES_USER_CONFIRMATION:
                // the download needs the user's confirmation
                try {
                    context.startIntentSender(Objects.requireNonNull(state.resolutionIntent()).getIntentSender(), null, 0, 0, 0);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Asks HomeCareBookingActivity for the graph when it is the host, and HomeActivity otherwise.
     */
    private void openVitalTrendGraph() {
       if (requireActivity() instanceof HomeCareBookingActivity)
            ((HomeCareBookingActivity) context).getVitalsGraphOpdEmr();
        else
            ((HomeActivity) context).getVitalsGraphOpdEmr();
    }

    /**
     * Reloads the preference list and key findings from the fragment's response field and applies
     * them to the checkboxes again.
     */
    @Override
    public void onVitalPreferenceSaved(VitalPrefrenceResponse vitalPrefrenceResponse, boolean isEnter) {
        if (flag)
            Toast.makeText(context, "Vitals recorded successfully", Toast.LENGTH_LONG).show();
        // show list data of corresponding vitals preference...
        list = response.getData();
        // These are the same objects that checkStatus and addMoreVitals edit, so the checkboxes
        // show their current state.
        keyFindingsList = response.getKeyFindingsDataItems();
        showListData();
    }

    @Override
    public void onVitalPreferenceSaveFailed(String userFriendlyMessage) {
        Toast.makeText(context, userFriendlyMessage, Toast.LENGTH_SHORT).show();
    }

    /**
     * Clears the form and refetches previous records for the reading dialog.
     */
    @Override
    public void onVitalSaved(Response response) {
        clear();
        Toast.makeText(context, "Vitals recorded successfully", Toast.LENGTH_LONG).show();
        // The refetch fills visitVitalsModel again through getAccuChekPreviousData.
        vitalViewModel.getAccuChekPreviousRecords(patientId, false);
        // Observers are removed before being added again, so repeated saves never stack duplicate
        // observers on the activity lifecycle.
        vitalViewModel.getData().removeObservers((LifecycleOwner) context);
        vitalViewModel.getVitalDetailsData().removeObservers((LifecycleOwner) context);
        vitalViewModel.getData().observe((LifecycleOwner) context, this::getAccuChekPreviousData);
        vitalViewModel.getVitalDetailsData().observe((LifecycleOwner) context, this::getVitalsDetailData);
    }

    @Override
    public void onVitalSaveFailed(String userFriendlyMessage) {
        Toast.makeText(context ,userFriendlyMessage ,Toast.LENGTH_SHORT).show();
    }

    /**
     * Same steps as onVitalSaved, plus closing the reading dialog whose OK button started the
     * upload.
     */
    @Override
    public void onAccuChekVitalSaved(Response response) {
        clear();
        Toast.makeText(context, "Vitals recorded successfully", Toast.LENGTH_LONG).show();
        vitalViewModel.getAccuChekPreviousRecords(patientId, false);
        vitalViewModel.getData().removeObservers((LifecycleOwner) context);
        vitalViewModel.getVitalDetailsData().removeObservers((LifecycleOwner) context);
        vitalViewModel.getData().observe((LifecycleOwner) context, this::getAccuChekPreviousData);
        vitalViewModel.getVitalDetailsData().observe((LifecycleOwner) context, this::getVitalsDetailData);
        // Null only if no reading dialog was ever opened.
        if (alertDialog != null) alertDialog.dismiss();
    }

    @Override
    public void onAccuChekVitalSaveFailed(String userFriendlyMessage) {
        Toast.makeText(context,userFriendlyMessage,Toast.LENGTH_SHORT).show();
    }

    /**
     * Runs for each scan result while scanning continues. The first device named "meter..."
     * becomes bluetoothDevice, is saved by name, and is listed in the connection dialog; on a
     * repeat attempt, OK and CANCEL are enabled at once.
     */
    private final ScanCallback leScanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            // Reading a device name needs BLUETOOTH_CONNECT from API 31, so results are ignored
            // until it is granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                    if (!EasyPermissions.hasPermissions(context, Utility.BLUETOOTH_PERMISSIONS_S)) {
                        EasyPermissions.requestPermissions(requireActivity(), "PLease provide permissions for bluetooth", 5006, Utility.BLUETOOTH_PERMISSIONS_S);
                    }
                    return;
                }
            }
            // Devices with no advertised name are skipped.
            if (result.getDevice().getName() != null) {
                // The match is case-sensitive on the "meter" prefix; any later matching result
                // replaces the stored device.
                if (result.getDevice().getName().startsWith("meter")) {
                    count = 1;
                    glucose_popup = true;
                    bluetoothDevice = result.getDevice();
                    // Storing the name lets the reading dialog show a serial; the retry flag is
                    // set to "true" whenever a meter is seen.
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString(Constants.BLUETOOTH_DEVICE_NAME, result.getDevice().getName());
                    editor.putString(Constants.PLEASE_TRY_AGAIN, "true");
                    editor.apply();
                    // Views are touched only while the fragment is added, because requireActivity
                    // would throw after it is detached.
                    if (isAdded()) {
                        if (bluetoothDevice != null) {
                            if (accuCheckReading != null) accuCheckReading.setVisibility(View.VISIBLE);
                            BleDeviceAdapter bleDeviceAdapter = new BleDeviceAdapter(bluetoothDevice);
                            mLayoutManager = new LinearLayoutManager(requireActivity());
                            if (looking_text != null)
                                looking_text.setVisibility(View.GONE);
                            if (device_list != null) {
                                device_list.setVisibility(View.VISIBLE);
                                device_list.setLayoutManager(mLayoutManager);
                                device_list.setAdapter(bleDeviceAdapter);
                            }
                            // On a first attempt, the buttons stay hidden until
                            // glucoseDataReceiver gets a measurement; on later attempts they are
                            // enabled straight away.
                            if (!accuFirstAttempt) {
                                if (bluetoothDevice == null) {
                                    Handler h = new Handler(Looper.getMainLooper());
                                    h.postDelayed(() -> {
                                        mLEScanner = BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner();
                                        mLEScanner.startScan(leScanCallback);
                                    }, 3000);
                                }
                            } else {
                                if (progress != null) progress.setVisibility(View.GONE);
                                button_lay.setVisibility(View.VISIBLE);
                                if (ok_lay != null) ok_lay.setVisibility(View.VISIBLE);
                                if (ok != null) {
                                    ok.setVisibility(View.VISIBLE);
                                    ok.setText("OK");
                                }
                                if (cancel_lay != null) cancel_lay.setVisibility(View.VISIBLE);
                                if (cancel != null) {
                                    cancel.setVisibility(View.VISIBLE);
                                    cancel.setText("CANCEL");
                                }
                            }

                        }
                    }
                }
            }
        }
    };
    /**
     * On a location mode change it runs checkPermissions again, so turning location on in settings
     * continues to BluetoothHandler setup without another click.
     */
    public final BroadcastReceiver locationServiceStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context contexted, Intent intent) {
            final String action = intent.getAction();
            if (action != null) {
                if (action.equals(LocationManager.MODE_CHANGED_ACTION)) {
                    // The state is read only for the log line; checkPermissions runs the location
                    // check again itself.
                    boolean isEnabled = areLocationServicesEnabled();
                    Timber.i("Location service state changed to: %s", isEnabled ? "on" : "off");
                    checkPermissions();

                }
            }
        }
    };
    /**
     * Handles each glucose measurement broadcast: adds it to the list and its timestamp to the
     * date list, then updates whichever dialog is open and builds the reading list from every
     * measurement gathered so far.
     */
    public final BroadcastReceiver glucoseDataReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The measurement is sent as a Serializable extra under BluetoothHandler's key.
            GlucoseMeasurement glucoseMeasurement = (GlucoseMeasurement) intent.getSerializableExtra(BluetoothHandler.MEASUREMENT_GLUCOSE_EXTRA);
            glucoseMeasurementArrayList.add(glucoseMeasurement);
            glucoseDateArrayList.add(glucoseMeasurement.timestamp);
            // The measurement is added to both lists before this check runs.
            if (glucoseMeasurement != null) {
                // A measurement before any meter was picked puts the connection dialog in its
                // "connect" state and keeps the value.
                if (bluetoothDevice == null) {
                    if (connection_text != null)
                        connection_text.setText("Let's connect your device");
                    if (looking_text != null) looking_text.setVisibility(View.VISIBLE);
                    if (upper_lay != null) upper_lay.setVisibility(View.VISIBLE);
                    if (note_text != null) note_text.setVisibility(View.VISIBLE);
                    if (glucose_value != null)
                        glucose_value = glucoseMeasurement.value + "";
                } else {
                    // On a first attempt the measurement confirms pairing: the cancel button turns
                    // into Continue, firstAttempt is set to "false", and scanning stops.
                    String first_attempt = preferences.getString(Constants.firstAttempt, "");
                    // The preference is set to "false" on the first pass, so later measurements in
                    // the same session skip the pairing step.
                    if (glucoseMeasurementArrayList != null && glucoseMeasurementArrayList.size() > 0 && first_attempt.equalsIgnoreCase("true")) {
                        if (progress != null) progress.setVisibility(View.GONE);
                        if (isAdded()) {
                            if (cancel_lay_accu != null && cancel_accu != null) {
                                cancel_lay_accu.setBackgroundDrawable(getResources().getDrawable(R.drawable.bc_list_button));
                                cancel_accu.setTextColor(getResources().getColor(R.color.white));
                                cancel_accu.setText(getString(R.string.Continue));
                            }
                        }
                        // Set before the permission check below, so it stays true even when that
                        // check returns early.
                        accuFirstAttempt = true;
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString(Constants.firstAttempt, "false");
                        editor.apply();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                                if (!EasyPermissions.hasPermissions(context, Utility.BLUETOOTH_PERMISSIONS_S)) {
                                    EasyPermissions.requestPermissions(requireActivity(), "PLease provide permissions for bluetooth", 5006, Utility.BLUETOOTH_PERMISSIONS_S);
                                }
                                return;
                            }
                        }
                        if (accuCheckReading != null)
                            accuCheckReading.setText("Device successfully paired with VitaCare.");
                        // Scanning stops once a paired meter has delivered data.
                        mLEScanner.stopScan(leScanCallback);
                    }
                    // The spinner shows only after the first attempt; the list branch below hides
                    // it again whenever the reading list exists.
                    if (reading_progress != null && !accuFirstAttempt) {
                        reading_progress.setVisibility(View.GONE);
                    } else {
                        if (reading_progress != null) reading_progress.setVisibility(View.VISIBLE);
                    }
                    // reading_list is bound only by the reading dialog, so this block runs only
                    // while that dialog's views are bound.
                    if (reading_list != null) {
                        reading_list.setVisibility(View.VISIBLE);
                        button_lay.setVisibility(View.VISIBLE);
                        if (reading_progress != null) reading_progress.setVisibility(View.GONE);
                        ok_lay.setVisibility(View.VISIBLE);
                        ok.setVisibility(View.VISIBLE);
                        ok.setText("OK");
                        cancel_lay.setVisibility(View.VISIBLE);
                        cancel.setVisibility(View.VISIBLE);
                        cancel.setText("CANCEL");
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                                if (!EasyPermissions.hasPermissions(context, Utility.BLUETOOTH_PERMISSIONS_S)) {
                                    EasyPermissions.requestPermissions(requireActivity(), "PLease provide permissions for bluetooth", 5006, Utility.BLUETOOTH_PERMISSIONS_S);
                                }
                                return;
                            }
                        }
                        // The adapter receives the whole measurement list, the host listener, the
                        // previous-record model and the dialog, and is rebuilt for each new
                        // measurement.
                        AccuCheckReadingAdapter accuCheckReadingAdapter = new AccuCheckReadingAdapter("Vital", requireActivity(), glucoseMeasurementArrayList, accuChekReadingListener, visitVitalsModel, alertDialog);
                        mLayoutManager = new LinearLayoutManager(requireActivity());
                        mLEScanner.stopScan(leScanCallback);
                        reading_list.setLayoutManager(mLayoutManager);
                        if (reading_note != null)
                            reading_note.setText("Select readings to save to your \n VitaCare");
                        if (glucoseMeasurementArrayList != null)
                            reading_list.setItemViewCacheSize(glucoseMeasurementArrayList.size());
                        reading_list.setAdapter(accuCheckReadingAdapter);
                    }
                }
                // After every measurement the blood-sugar type returns to Random, and the radio is
                // made visible.
                binding.llTrackVitals2.rbRandom.setVisibility(View.VISIBLE);
                binding.llTrackVitals2.rbRandom.setChecked(true);
            }
        }
    };


}
