/*
 * Runs a screen that finds a glucose meter over Bluetooth LE, collects the readings it sends, lets
 * the user tick some of them and uploads the ticked set for the session's patient. onCreate either
 * asks for Bluetooth to be turned on, recreating the screen once it is, or starts a scan, checks
 * location permission and services, and opens either a pairing dialog or the reading list
 * depending on a stored preference and the static Constants.firstAttempts flag. The scan callback
 * records a device whose name starts with "meter", and glucoseDataReceiver adds each broadcast
 * measurement to glucoseMeasurementArrayList and shows the list through an adapter. The adapter
 * reports ticks back through AccuChekReadingListener, which stores the selection and filters the
 * correction dose table from the intent by the chosen values, while AccuchekViewModel does the
 * fetch and the upload and answers through VitalListener.
 */
package com.welleren.vcpatient.accuchek;

import android.Manifest;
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
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.model.Response;
import com.welleren.vcpatient.account.session.SessionManager;
import com.welleren.vcpatient.ble.BluetoothHandler;
import com.welleren.vcpatient.ble.GlucoseMeasurement;
import com.welleren.vcpatient.configuration.view.HomeActivity;
import com.welleren.vcpatient.databinding.AccuchekDiabetesFragmentBinding;
import com.welleren.vcpatient.utils.Constants;
import com.welleren.vcpatient.utils.DateUtils;
import com.welleren.vcpatient.utils.Utility;
import com.welleren.vcpatient.vital.model.VisitVitalsModel;
import com.welleren.vcpatient.vital.model.requestModel.BloodSugarItem;
import com.welleren.vcpatient.vital.model.requestModel.DetailsItem;
import com.welleren.vcpatient.vital.model.requestModel.VitalDataRequest;
import com.welleren.vcpatient.vital.model.requestModel.VitalDiabtesRequest;
import com.welleren.vcpatient.vital.view.AccuChekReadingListener;
import com.welleren.vcpatient.vital.view.adapter.CorrectionDoseAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import pub.devrel.easypermissions.EasyPermissions;

import timber.log.Timber;

/**
 * Implements both listeners itself: the reading adapter calls back through
 * AccuChekReadingListener, since the activity passes itself as accuChekReadingListener, and
 * AccuchekViewModel calls back through VitalListener after setCallBack(this).
 */
public class AccuchekDiabetesActivity extends AppCompatActivity implements AccuChekReadingListener, AccuchekViewModel.VitalListener {
    /**
     * The readings ticked on this screen; the OK handler uploads whatever it holds.
     */
    HashSet<VitalDiabtesRequest> accuVitalDataRequests = new HashSet<>();
    /**
     * Static, so the set last reported by onAccuChekReading is shared by every instance of this
     * activity and stays held after one finishes.
     */
    static HashSet<VitalDataRequest> accuVitalDataRequestss = new HashSet<>();
    /**
     * The dialog views (looking_text, note_text, accucheck_reading, cancel_accu) stay null until
     * initAccuchek runs, which is why the scan and broadcast callbacks null-check them.
     */
    public TextView looking_text, device_list_reading, please_wait, connection_text, accucheck_reading, note_text, cancel, ok, cancel_accu, reading_note;
    public RecyclerView device_list, diabetes_reading_list;
    public ProgressBar progress, reading_progress;
    /**
     * Handed to every AccuDiabtecsReadingAdapter this screen builds.
     */
    VisitVitalsModel visitVitalsModel = new VisitVitalsModel();
    String glucose_value = "";
    SharedPreferences preferences;
    AccuChekReadingListener accuChekReadingListener;
    boolean glucose_popup = false;
    BluetoothDevice bluetoothDevice = null;
    /**
     * Every received measurement is appended here; ShowAccuReadingData replaces it with a new
     * empty list, so readings received before that call are not shown in the reading list.
     */
    ArrayList<GlucoseMeasurement> glucoseMeasurementArrayList = new ArrayList<>();
    /**
     * One timestamp per received measurement, appended alongside glucoseMeasurementArrayList but
     * not reset when that list is replaced.
     */
    ArrayList<Date> glucoseDateArrayList = new ArrayList<>();
    /**
     * Local copy of Constants.firstAttempts; both are set true once a reading arrives from a found
     * device or the user taps Continue, and both go back to false on Please Try Again.
     */
    boolean accuFirstAttempt = false;
    String selectedDate = "";
    String selectedTime = "";
    private LinearLayout upper_lay, lower_lay, button_lay, error_msg;
    private LinearLayoutManager mLayoutManager;
    private RelativeLayout cancel_lay, ok_lay, cancel_lay_accu;
    private BluetoothLeScanner mLEScanner;
    private AccuchekDiabetesFragmentBinding binding;
    private AccuchekViewModel vitalViewModel;
    /**
     * Correction dose table from the intent extra "extra_info"; it is only refilled in onCreate,
     * so setFilterCorrectionDoseData always filters this full copy and never an earlier filtered
     * result.
     */
    private final ArrayList<DetailsItem> correctionDoseListResponse =new ArrayList<>();
    private String patientId;
    int count = 0;
    /**
     * Request code for location permissions; onRequestPermissionsResult handles every code other
     * than 5006 the same way, so this value itself is not tested there.
     */
    private static final int ACCESS_LOCATION_REQUEST = 2;
    private boolean accuReceiversRegistered = false;

    private void unregisterAccuReceivers() {
        // The flag keeps each receiver from being unregistered twice, since
        // Context.unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered.
        if (accuReceiversRegistered) {
            unregisterReceiver(locationServiceStateReceiver);
            unregisterReceiver(glucoseDataReceiver);
            accuReceiversRegistered = false;
        }
    }

    /** Registers the Accu-Chek receivers, once. */
    private void registerAccuReceivers() {
        // ShowAccuPopup and ShowAccuReadingData each call this, so the earlier registration is
        // dropped first and each receiver is registered at most once at a time.
        unregisterAccuReceivers();
        // From API 33 a runtime receiver must declare whether it is exported; the location one is
        // exported because MODE_CHANGED_ACTION is sent by the system, while the glucose one takes
        // only broadcasts from inside the app.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(this.locationServiceStateReceiver, new IntentFilter(LocationManager.MODE_CHANGED_ACTION), RECEIVER_EXPORTED);
            registerReceiver(glucoseDataReceiver, new IntentFilter(BluetoothHandler.MEASUREMENT_GLUCOSE), RECEIVER_NOT_EXPORTED);
        } else {
            this.registerReceiver(this.locationServiceStateReceiver, new IntentFilter(LocationManager.MODE_CHANGED_ACTION));
            // ContextCompat applies the not-exported flag where the platform supports it, matching
            // the API 33 branch.
            ContextCompat.registerReceiver(this, glucoseDataReceiver, new IntentFilter(BluetoothHandler.MEASUREMENT_GLUCOSE), ContextCompat.RECEIVER_NOT_EXPORTED);
        }
        accuReceiversRegistered = true;
    }

    /**
     * Called from the popup's cancel path and from onDestroy, so it must cope with a scanner that
     * was never obtained or an adapter that has since been turned off.
     */
    private void stopLeScan() {
        if (mLEScanner != null && BluetoothAdapter.getDefaultAdapter().isEnabled())
            mLEScanner.stopScan(leScanCallback);
    }

    private final ScanCallback leScanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            // From API 31 reading a device name needs BLUETOOTH_CONNECT; without it the result is
            // dropped and the permissions are requested with code 5006, which
            // onRequestPermissionsResult hands to EasyPermissions.
            if (Build.VERSION.SDK_INT >= 31) {
                if (ActivityCompat.checkSelfPermission(
                        AccuchekDiabetesActivity.this, Manifest.permission.BLUETOOTH_CONNECT) !=
                        PackageManager.PERMISSION_GRANTED) {
                    if (!EasyPermissions.hasPermissions(AccuchekDiabetesActivity.this, Utility.BLUETOOTH_PERMISSIONS_S)) {
                        EasyPermissions.requestPermissions(AccuchekDiabetesActivity.this,
                                "PLease provide permissions for bluetooth",
                                5006, Utility.BLUETOOTH_PERMISSIONS_S);

                    }
                    return;
                }
            }
            // Only devices whose name starts with "meter" are taken; each match replaces
            // bluetoothDevice, so the device list always shows the latest match alone.
            if (result.getDevice().getName() != null && result.getDevice().getName().startsWith("meter")) {

                count = 1;
                glucose_popup = true;
                bluetoothDevice = result.getDevice();
                // The name is saved for the serial line in ShowAccuReadingData, and
                // PLEASE_TRY_AGAIN is set to "true" so a later onCreate can skip the pairing popup
                // when Constants.firstAttempts is also true.
                SharedPreferences.Editor edit = preferences.edit();
                edit.putString(Constants.BLUETOOTH_DEVICE_NAME, result.getDevice().getName());
                edit.putString(Constants.PLEASE_TRY_AGAIN, "true");
                edit.apply();

                if (bluetoothDevice != null) {
                    if (accucheck_reading != null) {
                        accucheck_reading.setVisibility(View.VISIBLE);
                    }

                    BleDeviceAdapter adpator = new BleDeviceAdapter(bluetoothDevice);
                    mLayoutManager = new LinearLayoutManager(AccuchekDiabetesActivity.this);
                    if (looking_text != null) {
                        looking_text.setVisibility(View.GONE);
                    }
                    if (device_list != null) {
                        device_list.setVisibility(View.VISIBLE);
                        device_list.setLayoutManager(mLayoutManager);
                        device_list.setAdapter(adpator);
                    }
                    // Only once a reading has arrived or Continue was tapped does a scan result
                    // also show the OK and CANCEL buttons; before that the device row alone is
                    // shown.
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


                    } else {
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
    public final BroadcastReceiver locationServiceStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();

            // Each change of location mode reruns the permission check, so turning location on
            // while this screen is open still leads on to initBluetoothHandler.
            if (action != null) {
                if (action.equals(LocationManager.MODE_CHANGED_ACTION)) {
                    Timber.i("Location service state changed to: %s", areLocationServicesEnabled() ? "on" : "off");
                    checkPermissions();
                }
            }
        }
    };
    public final BroadcastReceiver glucoseDataReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The extra key and the action are the sender's own constants (BluetoothHandler), so
            // this receiver fires on the glucose broadcast it sends.
            GlucoseMeasurement glucoseMeasurement = (GlucoseMeasurement) intent.getSerializableExtra(BluetoothHandler.MEASUREMENT_GLUCOSE_EXTRA);
            if (glucoseMeasurement != null) {
                // The measurement is kept even before a device is recorded, so a list built later
                // includes it unless ShowAccuReadingData has reset the list since.
                glucoseMeasurementArrayList.add(glucoseMeasurement);
                glucoseDateArrayList.add(glucoseMeasurement.timestamp);
                // No scanned device yet: the dialog goes back to its connect prompt and only the
                // value is remembered as text.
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
                        glucose_value = "" + glucoseMeasurement.value;
                    }
                } else {


                    if (glucoseMeasurementArrayList != null && glucoseMeasurementArrayList.size() > 0) {
                        // Constants.firstAttempts is static, so this block runs for the first
                        // reading after the flag was last false; it turns the dialog's cancel
                        // button into Continue, which the listener in ShowAccuPopup recognises by
                        // its text, and stops scanning.
                        if (!Constants.firstAttempts) {
                            if (progress != null) {
                                progress.setVisibility(View.GONE);
                            }
                            if (cancel_lay_accu != null && cancel_accu != null) {
                                cancel_lay_accu.setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.bc_list_button, null));
                                cancel_accu.setTextColor(ContextCompat.getColor(context, R.color.white));
                                cancel_accu.setText(getString(R.string.Continue));
                            }


                            accuFirstAttempt = true;
                            Constants.firstAttempts = true;
                            if (accucheck_reading != null) {
                                accucheck_reading.setText("Device successfully paired with Example Care.");
                            }
                            // As in the scan callback, without BLUETOOTH_CONNECT the handler
                            // returns here, so the list is not built for this reading.
                            if (Build.VERSION.SDK_INT >= 31) {
                                if (ActivityCompat.checkSelfPermission(
                                        AccuchekDiabetesActivity.this, Manifest.permission.BLUETOOTH_CONNECT) !=
                                        PackageManager.PERMISSION_GRANTED) {
                                    if (!EasyPermissions.hasPermissions(AccuchekDiabetesActivity.this, Utility.BLUETOOTH_PERMISSIONS_S)) {
                                        EasyPermissions.requestPermissions(AccuchekDiabetesActivity.this,
                                                "PLease provide permissions for bluetooth",
                                                5006, Utility.BLUETOOTH_PERMISSIONS_S);

                                    }
                                    return;
                                }
                            }
                            mLEScanner.stopScan(leScanCallback);
                        }

                    }
                    // When diabetes_reading_list is present, the block below hides
                    // reading_progress again, so this visibility only lasts where that list is
                    // null.
                    if (reading_progress != null) {
                        if (!accuFirstAttempt) {
                            reading_progress.setVisibility(View.GONE);

                        } else {
                            reading_progress.setVisibility(View.VISIBLE);
                        }

                    }

                    if (diabetes_reading_list != null) {
                        diabetes_reading_list.setVisibility(View.VISIBLE);
                        button_lay.setVisibility(View.VISIBLE);

                        if (reading_progress != null) {
                            reading_progress.setVisibility(View.GONE);
                        }
                        ok_lay.setVisibility(View.VISIBLE);
                        ok.setVisibility(View.VISIBLE);
                        ok.setText("OK");

                        cancel_lay.setVisibility(View.VISIBLE);
                        cancel.setVisibility(View.VISIBLE);
                        cancel.setText("CANCEL");
                        // A new adapter is built over the whole list on every reading, so the rows
                        // grow by one per broadcast; the view cache is sized to the list so
                        // off-screen rows are kept instead of rebound.
                        AccuDiabtecsReadingAdapter adapter = new AccuDiabtecsReadingAdapter("Vital", AccuchekDiabetesActivity.this, glucoseMeasurementArrayList, accuChekReadingListener, visitVitalsModel, dialogbb);
                        mLayoutManager = new LinearLayoutManager(AccuchekDiabetesActivity.this);
                        mLEScanner.stopScan(leScanCallback);
                        diabetes_reading_list.setLayoutManager(mLayoutManager);
                        if (glucoseMeasurementArrayList != null) {
                            diabetes_reading_list.setItemViewCacheSize(glucoseMeasurementArrayList.size());
                        }
                        diabetes_reading_list.setAdapter(adapter);
                    }


                }
            }

        }
    };

    AlertDialog dialogbb;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.accuchek_diabetes_fragment);

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        selectedDate = DateUtils.getDate("EEE, d MMM yyyy");
        selectedTime = DateUtils.getCurrentTime("HH:mm:ss").toUpperCase();
        // The patient id comes from the session account and is used both for the previous records
        // fetch and for the upload.
        patientId= String.valueOf(SessionManager.getInstance().getSession().getAccount().getId());
        accuChekReadingListener=this;
        correctionDoseListResponse.clear();
        correctionDoseListResponse.addAll(getIntent().getParcelableArrayListExtra("extra_info"));

        initViews();
        // Bluetooth present but off: it asks to turn it on unless HomeActivity reports it on, and
        // onActivityResult then recreates the screen; when HomeActivity reports it on, only the
        // permission path runs and no scan, dialog or view model is started here.
        if ((BluetoothAdapter.getDefaultAdapter() != null && !BluetoothAdapter.getDefaultAdapter().isEnabled())) {
            if (!HomeActivity.isBluetoothEnabled()) {
                Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                // Asking to enable Bluetooth needs BLUETOOTH_CONNECT from API 31, so without it
                // the permissions are requested instead and the enable request is not sent.
                if (Build.VERSION.SDK_INT >= 31) {
                    if (ActivityCompat.checkSelfPermission(
                            AccuchekDiabetesActivity.this, Manifest.permission.BLUETOOTH_CONNECT) !=
                            PackageManager.PERMISSION_GRANTED) {
                        if (!EasyPermissions.hasPermissions(AccuchekDiabetesActivity.this, Utility.BLUETOOTH_PERMISSIONS_S)) {
                            EasyPermissions.requestPermissions(AccuchekDiabetesActivity.this,
                                    "PLease provide permissions for bluetooth",
                                    5006, Utility.BLUETOOTH_PERMISSIONS_S);

                        }
                        return;
                    }
                }
                startActivityForResult(intent, 88);
            } else {
                checkPermissions();
            }

        } else {
            // Location permission and services are checked before the BluetoothHandler, which
            // connects to the meter and sends its readings, is started.
            checkPermissions();
            mLEScanner = Objects.requireNonNull(BluetoothAdapter.getDefaultAdapter()).getBluetoothLeScanner();
            mLEScanner.startScan(leScanCallback);
            // The pairing popup is shown when the last attempt ended with Please Try Again or when
            // no reading has come in since Constants.firstAttempts was last false; otherwise it
            // goes straight to the reading list.
            if (preferences.getString(Constants.PLEASE_TRY_AGAIN, "").equalsIgnoreCase("false") || !Constants.firstAttempts) {
                ShowAccuPopup();
            } else {
                ShowAccuReadingData();
            }
            binding.executePendingBindings();
            setSupportActionBar(binding.toolbar);
            binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());
            // Set View Model
            vitalViewModel=new AccuchekViewModel();
            vitalViewModel.setCallBack(this);
            binding.setViewModel(vitalViewModel);
            vitalViewModel.getAccuChekPreviousRecords(patientId,false);
        }

    }

    /**
     * Binds views of the activity layout; initAccuchek later rebinds progress, please_wait,
     * connection_text and button_lay to the dialog's views with the same ids.
     */
    private void initViews() {
        error_msg = findViewById(R.id.error_msg);
        device_list_reading = findViewById(R.id.device_list_reading);
        diabetes_reading_list = findViewById(R.id.diabetes_reading_list);
        progress = findViewById(R.id.progress);
        please_wait = findViewById(R.id.please_wait);
        connection_text = findViewById(R.id.connection_text);
        button_lay = findViewById(R.id.button_lay);
        ok_lay = findViewById(R.id.ok_lay);
        cancel_lay = findViewById(R.id.cancel_lay);
        cancel = findViewById(R.id.cancel);
        ok = findViewById(R.id.ok);
        reading_progress = findViewById(R.id.reading_progress);
        reading_note = findViewById(R.id.reading_note);
    }

    /**
     * Requests any missing location permission with ACCESS_LOCATION_REQUEST; when nothing is
     * missing it goes straight on to the location services check.
     */
    private void checkPermissions() {
        String[] permissions = getMissingPermissions(getRequiredPermissions());
        if (permissions.length > 0) {
            requestPermissions(permissions, ACCESS_LOCATION_REQUEST);
        } else {
            permissionsGranted();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Once the user accepted, the screen is built again, so onCreate, finding Bluetooth on,
        // starts the scan, the popup and the view model. The request code is not checked, so any
        // accepted result does this.
        if (resultCode == RESULT_OK) {
            recreate();
        }
    }

    /**
     * Checks each permission against the application context and keeps those not granted, in input
     * order; an empty array means all are held.
     */
    private String[] getMissingPermissions(String[] requiredPermissions) {
        List<String> missingPermissions = new ArrayList<>();
        for (String requiredPermission : requiredPermissions) {
            if (getApplicationContext().checkSelfPermission(requiredPermission) != PackageManager.PERMISSION_GRANTED) {
                missingPermissions.add(requiredPermission);
            }
        }
        return missingPermissions.toArray(new String[0]);
    }

    /**
     * On Android Q or later with the app also targeting Q or later, fine location is asked for;
     * otherwise coarse location. Example: a device on API 29 running an app that targets 28 gets
     * ACCESS_COARSE_LOCATION.
     */
    private String[] getRequiredPermissions() {
        int targetSdkVersion = getApplicationInfo().targetSdkVersion;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && targetSdkVersion >= Build.VERSION_CODES.Q) {
            return new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
        } else {
            return new String[]{Manifest.permission.ACCESS_COARSE_LOCATION};
        }
    }

    private void permissionsGranted() {
        // Check if location services are on because they are required to make scanning work
        if (checkLocationServices()) {
            initBluetoothHandler();
        }
    }

    /**
     * Returns false after showing a dialog whose Enable button opens the location settings; coming
     * back with location on fires MODE_CHANGED_ACTION, which locationServiceStateReceiver turns
     * into a fresh check.
     */
    private boolean checkLocationServices() {
        if (!areLocationServicesEnabled()) {
            new android.app.AlertDialog.Builder(this)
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

    private void initBluetoothHandler() {
        // The returned instance is not kept; this screen hears from the handler only through the
        // MEASUREMENT_GLUCOSE broadcast.
        BluetoothHandler.getInstance(this);
    }

    /**
     * Location counts as on when either the GPS or the network provider is enabled; a missing
     * LocationManager counts as off.
     */
    private boolean areLocationServicesEnabled() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            Timber.e("could not get location manager");
            return false;
        }
        boolean isGpsProviderEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isNetworkProviderEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return isGpsProviderEnabled || isNetworkProviderEnabled;
    }

    /**
     * Styles the first view as the chosen button and the second as the outlined one.
     */
    public void setButton(TextView question, TextView question1) {
        question.setBackground(getResources().getDrawable(R.drawable.bc_list_button));
        question.setTextColor(ContextCompat.getColor(this, R.color.white));
        question1.setBackground(getResources().getDrawable(R.drawable.rounded_border));
        question1.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
    }

    /**
     * Shows the pairing dialog, which touching outside does not close, binds its views and
     * registers the receivers that drive it.
     */
    private void ShowAccuPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View customLayout = getLayoutInflater().inflate(R.layout.accuchek_connection, null);
        builder.setView(customLayout);

        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);

        // initAccuchek must run before the setters below, which use the dialog's views without
        // null checks.
        initAccuchek(dialog);
        registerAccuReceivers();
        connection_text.setText("Let's connect your device");
        looking_text.setVisibility(View.VISIBLE);
        upper_lay.setVisibility(View.VISIBLE);
        note_text.setVisibility(View.VISIBLE);
        lower_lay.setVisibility(View.VISIBLE);
        connection_text.setVisibility(View.VISIBLE);

        // The button's role is read from its text: glucoseDataReceiver relabels it Continue once a
        // reading has come from a found device, and before that it cancels the search.
        cancel_accu.setOnClickListener(view -> {
            if (cancel_accu.getText().toString().equalsIgnoreCase(getString(R.string.Continue))) {
                accuFirstAttempt = true;
                Constants.firstAttempts = true;
                dialog.dismiss();
                ShowAccuReadingData();
            } else {
                dialog.dismiss();
                bluetoothDevice = null;
                stopLeScan();
            }

        });


        dialog.show();

    }

    private void ShowAccuReadingData() {
        // A fresh list, so the rows shown are the readings that arrive after this point.
        glucoseMeasurementArrayList = new ArrayList<>();


        registerAccuReceivers();
        // Shows a serial line from the stored device name: the name is split at each '0' and the
        // second piece follows a fixed prefix, so "ab0cd0ef" gives ab, cd, ef and shows cd; a name
        // with no '0' leaves the text unchanged.
        String[] split = preferences.getString(Constants.BLUETOOTH_DEVICE_NAME, "").split("0");
        if (split != null && split.length > 1) {
            device_list_reading.setText("SN: 9600" + split[1]);
        }

        mLayoutManager = new LinearLayoutManager(this);
        diabetes_reading_list.setLayoutManager(mLayoutManager);
        button_lay.setVisibility(View.VISIBLE);
        // Cancel leaves the screen.
        cancel.setOnClickListener(view -> {
            finish();
            bluetoothDevice = null;
            glucoseMeasurementArrayList.clear();
        });
        ok.setOnClickListener(view -> {
            bluetoothDevice = null;
            // The OK button's text picks the action; Please Try Again stores "false" for
            // PLEASE_TRY_AGAIN and clears both first-attempt flags, so the next onCreate shows the
            // pairing popup again.
            if (ok.getText().toString().equalsIgnoreCase("Please Try Again")) {

                 SharedPreferences.Editor edit = preferences.edit();
                edit.putString(Constants.PLEASE_TRY_AGAIN, "false");
                edit.apply();
                dialogbb.dismiss();
                accuFirstAttempt = false;
                Constants.firstAttempts = false;

            }
            if (ok.getText().toString().equalsIgnoreCase(getString(R.string.Continue))) {
                button_lay.setVisibility(View.VISIBLE);
                dialogbb.dismiss();
                ShowAccuReadingData();
            } else if (ok.getText().toString().equalsIgnoreCase("OK")) {
                // An empty selection only shows a toast; otherwise the ticked set goes to the view
                // model with the patient id, and uploadVitalNew or vitalCancelledFailed reports
                // the outcome.
                if (accuVitalDataRequests.size()==0) {
                    Toast.makeText(this, "Please select at least one value is required", Toast.LENGTH_SHORT).show();
                }else{
                    vitalViewModel.uploadvitalDiabetes("",
                            "",
                            "",
                            "",
                            "",
                            patientId,
                            "",
                            "",
                            "",
                            "",
                            "",
                            accuVitalDataRequests);
                }
            }

        });
    }

    /**
     * The parameter shadows the dialogbb field, so this reads only from the dialog it is given and
     * leaves the field unchanged.
     */
    private void initAccuchek(AlertDialog dialogbb) {
        looking_text = dialogbb.findViewById(R.id.looking_text);
        looking_text.setVisibility(View.VISIBLE);
        device_list = dialogbb.findViewById(R.id.device_list);
        progress = dialogbb.findViewById(R.id.progress);
        please_wait = dialogbb.findViewById(R.id.please_wait);
        connection_text = dialogbb.findViewById(R.id.connection_text);
        note_text = dialogbb.findViewById(R.id.note_text);
        upper_lay = dialogbb.findViewById(R.id.upper_lay);
        lower_lay = dialogbb.findViewById(R.id.lower_lay);
        button_lay = dialogbb.findViewById(R.id.button_lay);
        accucheck_reading = dialogbb.findViewById(R.id.accucheck_reading);
        cancel_lay_accu = dialogbb.findViewById(R.id.cancel_lay_accu);
        cancel_accu = dialogbb.findViewById(R.id.cancel_accu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (glucoseDataReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(glucoseDataReceiver);
        }

        if (locationServiceStateReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(locationServiceStateReceiver);
        }
        // The Context-registered receivers are removed here, guarded by accuReceiversRegistered,
        // and then any running scan is stopped.
        unregisterAccuReceivers();
        stopLeScan();

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 5006 is the Bluetooth permission request and goes to EasyPermissions; any other
        // code is treated as the location request.
        switch (requestCode) {
            case 5006:
                EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, AccuchekDiabetesActivity.this);
                break;
            default:
                // A single denial shows a Retry dialog that reruns checkPermissions; if every
                // result is granted, or grantResults is empty, the flow moves on to the location
                // services check.
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        new android.app.AlertDialog.Builder(this)
                                .setTitle("Location permission is required for scanning Bluetooth peripherals")
                                .setMessage("Please grant permissions")
                                .setPositiveButton("Retry", (dialog, which) -> {
                                    dialog.cancel();
                                    checkPermissions();
                                })
                                .create()
                                .show();
                        return;
                    }
                }
                permissionsGranted();
                break;
        }
    }

    @Override
    public void onAccuChekReading(HashSet<VitalDataRequest> vitalDataRequest) {
        // The given set replaces the static one by reference, so later changes the caller makes to
        // that set are seen here.
        accuVitalDataRequestss = vitalDataRequest;
    }


    @Override
    public void onAccuChekDiabetesReading(HashSet<VitalDiabtesRequest> hashMapt) {
        // This replaces the whole selection with the set the adapter passes in.
        accuVitalDataRequests = hashMapt;

        // For each ticked reading the first non-empty of V013, V011 and V010 is taken as an
        // integer, e.g. V013 "" and V011 "140" gives 140; a non-numeric value makes
        // Integer.valueOf throw NumberFormatException, and a reading with all three empty adds
        // nothing.
        ArrayList<Integer> accuData=new ArrayList<>();

        if (accuVitalDataRequests != null) {
            for (VitalDiabtesRequest model : accuVitalDataRequests.toArray(new VitalDiabtesRequest[0])) {
                if(!model.getV013().equalsIgnoreCase("")){
                    accuData.add(Integer.valueOf(model.getV013()));
                }else if (!model.getV011().equalsIgnoreCase("")) {
                    accuData.add(Integer.valueOf(model.getV011()));
                }else if (!model.getV010().equalsIgnoreCase("")){
                    accuData.add(Integer.valueOf(model.getV010()));
                }
            }
        }
        setFilterCorrectionDoseData(accuData);
    }
    
    
    /**
     * Builds a copy of each correction dose item that holds only the blood sugar ranges containing
     * at least one selected value, drops items left with none and shows the rest; with no dose
     * data the list is hidden.
     */
    private void setFilterCorrectionDoseData(ArrayList<Integer> filter) {

        if (correctionDoseListResponse.size()>0){
            List<DetailsItem> filterlist = new ArrayList<>();

            for (int i = 0; i < correctionDoseListResponse.size(); i++) {
                DetailsItem detailsItem=new DetailsItem();

                detailsItem.setInsulinStrength(correctionDoseListResponse.get(i).getInsulinStrength());
                detailsItem.setBloodSugarStrength(correctionDoseListResponse.get(i).getBloodSugarStrength());
                detailsItem.setCorrectionDose(correctionDoseListResponse.get(i).getCorrectionDose());
                detailsItem.setDrugName(correctionDoseListResponse.get(i).getDrugName());

                List<BloodSugarItem> bloodSugarItems=new ArrayList<>();

                List <BloodSugarItem> objectList = correctionDoseListResponse.get(i).getBloodSugar();
                // Each range is tested against the values; a match adds the range and moves j to
                // the last index so the range is added once, and the item is attached after the
                // last value of the last range. Example: ranges 70–150 and 151–200 with values 160
                // and 180 give one item holding 151–200. With no selected values or no ranges the
                // item is never added.
                for (int k = 0; k < objectList.size(); k++) {
                    for (int j = 0; j < filter.size(); j++) {

                        if (filter.get(j) >= objectList.get(k).getRangeMin() && filter.get(j)<=objectList.get(k).getRangeMax()){
                            bloodSugarItems.add(objectList.get(k));
                            j=filter.size()-1;
                        }
                        if (j==filter.size()-1 && k==objectList.size()-1){
                            detailsItem.setBloodSugar(bloodSugarItems);
                            filterlist.add(detailsItem);
                        }
                    }
                }
            }
            // i-- after a removal keeps the next item, which shifts down into slot i, from being
            // skipped.
            for (int i=0;i<filterlist.size();i++) {

                List<BloodSugarItem> obj = filterlist.get(i).getBloodSugar();
                if(obj==null || obj.size()==0 ) {
                    filterlist.remove(i);
                    i--;

                }
            }

            CorrectionDoseAdapter correctionDoseAdapter = new CorrectionDoseAdapter(AccuchekDiabetesActivity.this,filterlist);
            binding.rvCorrectionDose.setAdapter(correctionDoseAdapter);
            binding.rvCorrectionDose.setVisibility(View.VISIBLE);
        }else {
            binding.rvCorrectionDose.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateUI() {
        // Called by the view model through VitalListener; shows the error text and hides the
        // spinner and the reading list.
        error_msg.setVisibility(View.VISIBLE);
        reading_progress.setVisibility(View.GONE);
        diabetes_reading_list.setVisibility(View.GONE);
    }

    @Override
    public void uploadVitalNew(Response response) {
        // A successful upload closes the screen.
        Toast.makeText(this,"Information uploaded successfully",Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void vitalCancelledFailed(String message) {
        // A failure only shows the message; the selection and the screen stay as they are.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
