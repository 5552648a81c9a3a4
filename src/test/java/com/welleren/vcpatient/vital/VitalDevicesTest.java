/*
 * Exercises the vitals screen reached from the home drawer with device input. Omron readings come
 * through a system property, the thermometer module button is checked, and typed blood sugar
 * brings up correction-dose lists. Accu-Chek glucose records are delivered through Robolectric's
 * shadow Bluetooth LE scanner and GATT. Static state links the helpers: home holds the controller
 * of the last HomeActivity built by fromDrawer, and the Bluetooth handler singleton and the
 * pairing flag are reset before each test so none inherits another's meter. A meter flow runs in
 * order: bluetoothOn readies permissions and radios, the screen starts scanning, meterSends
 * answers every scan, connects and notifies records, and the test ticks readings. Stored values
 * are read back through a fresh AddVitalViewModel.
 */
package com.welleren.vcpatient.vital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.BackendTestBase;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.accuchek.AccuchekDiabetesActivity;
import com.welleren.vcpatient.ble.BluetoothHandler;
import com.welleren.vcpatient.configuration.model.Section;
import com.welleren.vcpatient.configuration.view.HomeActivity;
import com.welleren.vcpatient.configuration.viewmodel.ConfigViewModel;
import com.welleren.vcpatient.utils.PreferenceManager;
import com.welleren.vcpatient.vital.model.PreviousRecordDetail;
import com.welleren.vcpatient.vital.view.AddVitalFragment;
import com.welleren.vcpatient.vital.view.DiabetesMonitoringFragment;
import com.welleren.vcpatient.vital.viewmodel.AddVitalViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.UUID;

/** Omron BP and pulse, OCR thermometer, Accu-Chek over BLE, correction doses and the Accu-Chek diabetes screen. */
@RunWith(RobolectricTestRunner.class)
public class VitalDevicesTest extends BackendTestBase {
    /**
     * Set by every fromDrawer call and read by tests to pause and resume home, or to read
     * activities it started. It keeps the last value across tests in the process.
     */
    static ActivityController<HomeActivity> home;

    /**
     * Hospital choice must come before the seeded PIN login.
     */
    @Before
    public void logInWithPin() throws Exception {
        chooseHospital();
        logInWithSeedPin();
    }

    /** Home, then the drawer's row of this section type. */
    static HomeActivity fromDrawer(String type) throws Exception {
        // A new HomeActivity is built on each call, replacing any earlier controller in home.
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity a = home.get();
        // Each check idles the main looper 200 ms. Both the drawer menu fragment and the vital
        // preferences from ConfigViewModel must be present before the menu is searched.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return a.getSupportFragmentManager().findFragmentByTag("MenuListFragment") != null
                    && new ViewModelProvider(a).get(ConfigViewModel.class).vitalPreferenceLiveData().getValue() != null;
        });
        ListView menu = a.getSupportFragmentManager().findFragmentByTag("MenuListFragment").requireView().findViewById(R.id.list_view);
        // Clicks every Section row whose type equals the argument, by position, so two rows of one
        // type would both be clicked.
        for (int i = 0; i < menu.getAdapter().getCount(); i++)
            if (menu.getAdapter().getItem(i) instanceof Section && type.equals(((Section) menu.getAdapter().getItem(i)).getType()))
                menu.performItemClick(menu.getChildAt(0), i, i);
        // One second of idling lets the chosen row's screen attach to the home container.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return a;
    }

    /** Home, then the drawer's Vitals row. */
    static AddVitalFragment openVitals() throws Exception {
        // Throws ClassCastException if the Vitals row put anything other than AddVitalFragment in
        // the container.
        return (AddVitalFragment) fromDrawer("vitals").getSupportFragmentManager().findFragmentById(R.id.home_container);
    }

    /** Blood sugar typed once the patient's correction doses have come: the dose list shows. */
    private static void typeBloodSugar(AddVitalFragment vitals, String mgPerDl) throws Exception {
        TextView sugar = vitals.requireView().findViewById(R.id.etBS);
        android.view.View dose = vitals.requireView().findViewById(R.id.rv_correction_dose);
        // The value is typed again on each check, so a value typed before the doses arrived still
        // brings up the dose list once they have.
        waitFor(() -> { sugar.setText(mgPerDl); return dose.getVisibility() == android.view.View.VISIBLE; });
    }

    static String text(Fragment f, int id) {
        return ((TextView) f.requireView().findViewById(id)).getText().toString();
    }

    private PreviousRecordDetail history() throws InterruptedException {
        // A fresh view model, independent of the screens, reads the previous vitals back from the
        // server.
        AddVitalViewModel vm = new AddVitalViewModel();
        vm.getPreviousRecordsVitals("103", false, 1);
        // The previous-records data stays null until the response arrives, so the first non-null
        // value is returned.
        waitFor(() -> vm.getPreviousOPDMRVitalMLD().getValue() != null);
        return vm.getPreviousOPDMRVitalMLD().getValue();
    }

    @After
    public void noOmronReadings() {
        // Cleared after every test so that later tests, and later home resumes, see no Omron
        // readings.
        System.clearProperty("omron.readings");
    }

    @Test
    public void omronFillsBpAndPulseAndThermometerModuleIsMissing() throws Exception {
        // Two readings are supplied. The asserted values match the second entry, 124/82/72, not
        // the first.
        System.setProperty("omron.readings", "128/84/76@40,124/82/72@10");
        AddVitalFragment vitals = openVitals();
        ((CheckBox) vitals.requireView().findViewById(R.id.chkBP)).setChecked(true);
        ((CheckBox) vitals.requireView().findViewById(R.id.chkPulse)).setChecked(true);
        // The readings are applied to the checked BP and pulse fields when home pauses and
        // resumes.
        home.pause().resume();
        assertEquals("124", text(vitals, R.id.bp_rating));
        assertEquals("82", text(vitals, R.id.bp_rating_sec));
        assertEquals("72", text(vitals, R.id.etPulse));
        vitals.requireView().findViewById(R.id.btnConnectToOmran).performClick(); // Omron Connect is not installed
        Intent store;
        // Skips other started activities until the ACTION_VIEW intent for the store page appears.
        while (!Intent.ACTION_VIEW.equals((store = shadowOf(home.get()).getNextStartedActivity()).getAction())) { }
        assertEquals("https://play.google.com/store/apps/details?id=jp.co.omron.healthcare.omron_connect", store.getData().toString());

        // The temperature button reads Install while its module is absent. Pressing it gives a
        // toast about failing to load modules after two seconds of idling.
        assertEquals("Install", text(vitals, R.id.btnReadTemperature));
        vitals.requireView().findViewById(R.id.btnReadTemperature).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("Failed loading modules", ShadowToast.getTextOfLatestToast());
    }

    /** The one dose row's drug, then each band it shows with its units. */
    private static String doses(RecyclerView list) {
        // Idles first so the dose rows and their nested band lists are laid out before they are
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        android.view.View row = list.getChildAt(0);
        StringBuilder out = new StringBuilder(((TextView) row.findViewById(R.id.correction_dose_text)).getText());
        RecyclerView bands = row.findViewById(R.id.rv_correction_dose_items);
        // Each laid-out band is appended as "; band: units". For example, one band 201-250 with 4
        // units gives "; 201-250: 4".
        for (int i = 0; i < bands.getChildCount(); i++)
            out.append("; ").append(((TextView) bands.getChildAt(i).findViewById(R.id.txt_bloodsugar)).getText())
                    .append(": ").append(((TextView) bands.getChildAt(i).findViewById(R.id.txt_insulinUnits)).getText());
        return out.toString();
    }

    @Test
    public void bloodSugarShowsItsCorrectionDose() throws Exception {
        AddVitalFragment vitals = openVitals();
        typeBloodSugar(vitals, "232");
        // For 232 mg/dL the list shows the Regular insulin row with only the 201-250 band, at 4
        // units.
        assertEquals("Correction Dose for Insulin Regular; 201-250: 4", doses(vitals.requireView().findViewById(R.id.rv_correction_dose)));
    }

    /** Bluetooth and location on, permissions granted, and a meter paired on an earlier visit. */
    private static Application bluetoothOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Scan, connect and fine-location permissions are granted together, and the adapter and
        // the GPS provider are switched on.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // commit() writes synchronously, so the screens read these flags before their first use.
        // The application is returned so callers can send broadcasts on it.
        android.preference.PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("first_attempt", "false").putString("please_try_again", "false").commit();
        return app;
    }

    /** The handler is a process singleton: no test meets one another test made. */
    @Before @After
    public void dropBluetoothHandler() throws Exception {
        // Reflection clears the static instance field before and after each test, so the next use
        // builds a new handler.
        java.lang.reflect.Field handler = BluetoothHandler.class.getDeclaredField("instance");
        handler.setAccessible(true);
        handler.set(null, null);
    }

    /** The diabetes screen's pairing flag is process-wide too: each test pairs the meter afresh. */
    @Before
    public void meterNotYetPaired() {
        // Reset before each test so every diabetes screen goes through pairing again.
        com.welleren.vcpatient.utils.Constants.firstAttempts = false;
    }

    /** The meter is found by every scan running, connects, and notifies its stored records. */
    private static void meterSends(byte[]... records) {
        // The address and name are fixed, so every test presents the same meter to the app.
        BluetoothDevice meter = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(meter).setName("meter+0012345");
        // Iterates over a copy of the registered scan callbacks, so a callback that stops its scan
        // during onScanResult does not change the list being walked.
        for (ScanCallback c : new ArrayList<>(shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks()))
            c.onScanResult(0, new ScanResult(meter, null, -50, 0));
        // The first GATT connection the app opened to the meter after the scan result.
        BluetoothGatt gatt = shadowOf(meter).getBluetoothGatts().get(0);
        // One primary service holding one notifying characteristic with a writable descriptor,
        // built from 16-bit ids through uuid.
        BluetoothGattService service = new BluetoothGattService(uuid(0x1808), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic measurement = new BluetoothGattCharacteristic(uuid(0x2A18), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        measurement.addDescriptor(new BluetoothGattDescriptor(uuid(0x2902), BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(measurement);
        shadowOf(gatt).addDiscoverableService(service);
        // Reporting a successful connection lets the app discover the service. Idling then lets it
        // act on that before any record arrives.
        shadowOf(meter).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        shadowOf(Looper.getMainLooper()).idle();
        // Records are notified in argument order, one callback each, on the same characteristic.
        for (byte[] record : records) shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, measurement, record);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** A record of 2026-12-15 08:30:00 with an SFLOAT concentration in 10^-5 kg/L (= mg/dL). */
    private static byte[] record(int mgPerDl) {
        // Every one-argument record is stamped at minute 30.
        return record(mgPerDl, 30);
    }

    private static byte[] record(int mgPerDl, int minute) {
        // Only the minute byte and the two concentration bytes depend on the arguments, so records
        // built with different minutes differ in time alone.
        return new byte[] {0x02, 7, 0, (byte) 0xEA, 0x07, 12, 15, 8, (byte) minute, 0, (byte) mgPerDl, (byte) (0xB0 | mgPerDl >> 8), 0x11};
    }

    @Test
    public void accuChekReadingIsStored() throws Exception {
        bluetoothOn();
        AddVitalFragment vitals = openVitals();
        vitals.requireView().findViewById(R.id.btnConnectToAccuChek).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        meterSends(record(110));

        // The meter's readings appear in a popup over Vitals, listed by value.
        android.app.Dialog popup = ShadowDialog.getLatestDialog();
        RecyclerView readings = popup.findViewById(R.id.reading_list);
        assertEquals("110", ((TextView) readings.getChildAt(0).findViewById(R.id.accucheck_reading)).getText().toString());
        readings.getChildAt(0).findViewById(R.id.checkbox).performClick();
        popup.findViewById(R.id.ok).performClick();
        waitFor(() -> !popup.isShowing());
        // Reading 110 must come back in some visit's V013 value.
        assertTrue(history().getVisitVitals().values().stream().anyMatch(v -> "110".equals(v.getV013())));

        vitals.requireView().findViewById(R.id.btnConnectToAccuChek).performClick(); // again, ticking nothing
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        // An empty selection is refused with a toast and nothing is sent.
        assertEquals("Please select at least one value is required", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void accuChekReadingAfterLeavingVitalsIsNotHandled() throws Exception {
        bluetoothOn();
        AddVitalFragment vitals = openVitals();
        vitals.requireView().findViewById(R.id.btnConnectToAccuChek).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView readings = ShadowDialog.getLatestDialog().findViewById(R.id.reading_list);
        home.get().getSupportFragmentManager().popBackStackImmediate(); // back out of Vitals, the popup still open
        meterSends(record(110));
        // A reading that arrives after Vitals was left leaves the popup's list without an adapter,
        // so nothing is listed.
        assertNull(readings.getAdapter());
    }

    @Test
    public void accuChekReadingsTickedTogetherKeepTheirOwnCategory() throws Exception {
        bluetoothOn();
        AddVitalFragment vitals = openVitals();
        vitals.requireView().findViewById(R.id.btnConnectToAccuChek).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        meterSends(record(110, 30), record(150, 40));

        android.app.Dialog popup = ShadowDialog.getLatestDialog();
        RecyclerView readings = popup.findViewById(R.id.reading_list);
        // The reading at minute 40 is listed first, ahead of the one at minute 30.
        android.view.View latest = readings.getChildAt(0), earlier = readings.getChildAt(1);
        assertEquals("150", ((TextView) latest.findViewById(R.id.accucheck_reading)).getText().toString());
        latest.findViewById(R.id.checkbox).performClick();
        earlier.findViewById(R.id.checkbox).performClick();
        // Fasting is chosen on the 150 reading while both are ticked. Unticking 110 afterwards
        // must not move that choice.
        latest.findViewById(R.id.rbFasting).performClick();
        earlier.findViewById(R.id.checkbox).performClick(); // unticked again: only 150 stays, as fasting
        popup.findViewById(R.id.ok).performClick();
        waitFor(() -> !popup.isShowing());
        // 150 is stored under V010, not under V013 where untagged readings land in the other
        // tests.
        assertTrue(history().getVisitVitals().values().stream().anyMatch(v -> "150".equals(v.getV010())));
    }

    @Test
    public void dailyMonitoringOpensTheDiabetesScreenWhichShowsTheDoseAndStoresTheReading() throws Exception {
        Application app = bluetoothOn();
        AddVitalFragment vitals = openVitals();
        // The typed 180 gives the dose list that the diabetes screen shows once a reading is
        // ticked.
        typeBloodSugar(vitals, "180");
        vitals.requireView().findViewById(R.id.dailyMonitoring).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Fragment monitoring = home.get().getSupportFragmentManager().findFragmentById(R.id.home_container);
        assertTrue(monitoring instanceof DiabetesMonitoringFragment);
        monitoring.requireView().findViewById(R.id.btn_connect_accu_chek).performClick();
        Intent start;
        // Skips other started activities until the diabetes screen's intent appears. That screen
        // is then built from it by hand.
        while (!AccuchekDiabetesActivity.class.getName().equals((start = shadowOf(home.get()).getNextStartedActivity()).getComponent().getClassName())) { }
        AccuchekDiabetesActivity screen = Robolectric.buildActivity(AccuchekDiabetesActivity.class, start).setup().get();
        android.view.View tick = readingListed(app, screen, 180);
        // One meter record yields exactly one row.
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.diabetes_reading_list)).getAdapter().getItemCount());
        tick.performClick();
        // For 180 the dose shown is the 151-200 band at 2 units.
        assertEquals("Correction Dose for Insulin Regular; 151-200: 2", doses(screen.findViewById(R.id.rv_correction_dose)));
        screen.findViewById(R.id.ok).performClick();
        waitFor(screen::isFinishing);
        assertTrue(history().getVisitVitals().values().stream().anyMatch(v -> "180".equals(v.getV013())));
    }

    @Test
    public void diabetesReadingTickedThenUntickedIsNotSent() throws Exception {
        Application app = bluetoothOn();
        Intent start = connectAccuChek();
        AccuchekDiabetesActivity screen = Robolectric.buildActivity(AccuchekDiabetesActivity.class, start).setup().get();
        android.view.View tick = readingListed(app, screen, 180);
        tick.performClick();
        // The second click unticks the reading, so the selection is empty again.
        tick.performClick();
        screen.findViewById(R.id.ok).performClick();
        assertEquals("Please select at least one value is required", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void diabetesScreenOpenedAgainAfterAnUploadSendsNothingUnticked() throws Exception {
        Application app = bluetoothOn();
        Intent start = connectAccuChek();
        AccuchekDiabetesActivity screen = Robolectric.buildActivity(AccuchekDiabetesActivity.class, start).setup().get();
        readingListed(app, screen, 180).performClick();
        screen.findViewById(R.id.ok).performClick();
        waitFor(screen::isFinishing);

        // A second screen from the same intent must start with no selection carried over from the
        // first upload.
        AccuchekDiabetesActivity again = Robolectric.buildActivity(AccuchekDiabetesActivity.class, start).setup().get();
        again.findViewById(R.id.ok).performClick(); // nothing ticked on this visit
        assertEquals("Please select at least one value is required", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void diabetesScreenOpenedWithBluetoothOffPairsOnceTurnedOn() throws Exception {
        Application app = bluetoothOn();
        // Bluetooth is switched off after bluetoothOn, so the screen must ask for it to be
        // enabled.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        Intent start = connectAccuChek();
        ActivityController<AccuchekDiabetesActivity> screen = Robolectric.buildActivity(AccuchekDiabetesActivity.class, start).setup();
        Intent enable = shadowOf(screen.get()).getNextStartedActivityForResult().intent;
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, enable.getAction());
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true); // the user turns Bluetooth on
        // Delivers RESULT_OK for the enable request to the screen as its activity result.
        shadowOf(screen.get()).receiveResult(enable, android.app.Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        readingListed(app, screen.get(), 176).performClick();
        screen.get().findViewById(R.id.ok).performClick();
        waitFor(screen.get()::isFinishing);
        assertTrue(history().getVisitVitals().values().stream().anyMatch(v -> "176".equals(v.getV013())));
    }

    @Test
    public void diabetesScreenOpenedWithBluetoothOnReadsTheMeter() throws Exception {
        bluetoothOn();
        Intent start = connectAccuChek();
        AccuchekDiabetesActivity screen = Robolectric.buildActivity(AccuchekDiabetesActivity.class, start).setup().get();
        // The reading arrives without the location broadcast that readingListed sends.
        meterSends(record(164)); // no location change: the screen itself starts the handler
        // Dismissing the pairing popup lets the listed reading show.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel_accu).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.diabetes_reading_list)).getAdapter().getItemCount());
    }

    /** Vitals, Daily monitoring, Connect Accu-Chek: the intent that starts the diabetes screen. */
    private Intent connectAccuChek() throws Exception {
        AddVitalFragment vitals = openVitals();
        vitals.requireView().findViewById(R.id.dailyMonitoring).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Daily monitoring puts a fragment in the home container whose Connect Accu-Chek button
        // starts the diabetes screen.
        home.get().getSupportFragmentManager().findFragmentById(R.id.home_container).requireView().findViewById(R.id.btn_connect_accu_chek).performClick();
        Intent start;
        // Skips other started activities until the diabetes screen's intent appears.
        while (!AccuchekDiabetesActivity.class.getName().equals((start = shadowOf(home.get()).getNextStartedActivity()).getComponent().getClassName())) { }
        return start;
    }

    /** Location switched on (the screen starts the handler), the meter sends one reading, "Continue" once paired: the tick box of the reading the screen lists. */
    private static android.view.View readingListed(Application app, AccuchekDiabetesActivity screen, int mgPerDl) {
        // The location mode broadcast makes the screen start the handler, so scanning has begun
        // before meterSends looks for scan callbacks.
        app.sendBroadcast(new Intent(LocationManager.MODE_CHANGED_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        meterSends(record(mgPerDl));
        // The popup shown once paired is dismissed through its cancel_accu button before the
        // reading list is read.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel_accu).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The tick box of the first row, the only one when a single record is sent.
        return ((RecyclerView) screen.findViewById(R.id.diabetes_reading_list)).getChildAt(0).findViewById(R.id.checkbox_dia);
    }

    private static UUID uuid(int id) {
        // Puts the 16-bit id into the Bluetooth base UUID: 0x1808 gives
        // 00001808-0000-1000-8000-00805f9b34fb.
        return UUID.fromString(String.format("0000%04x-0000-1000-8000-00805f9b34fb", id));
    }
}
