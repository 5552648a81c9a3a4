/*
 * Drives BluetoothHandler through scan, connect, service discovery and one notification using
 * Robolectric's Bluetooth shadows. It then checks that exactly one glucose broadcast arrives,
 * carrying the expected value.
 */
package com.welleren.vcpatient.ble;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.util.ArrayList;
import java.util.List;

/** A meter made of Robolectric's Bluetooth shadows hands the handler one stored record. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the app's own Application waits for the home cycle
public class BluetoothHandlerTest {
    @Test
    public void meterRecordIsBroadcastAsMeasurement() {
        Application app = ApplicationProvider.getApplicationContext();
        // Permissions and an enabled adapter are set up before the handler is created, because the
        // test takes a scan callback right after getInstance and expects the handler to have
        // registered one by then.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION);
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        List<GlucoseMeasurement> received = new ArrayList<>();
        // The receiver is registered before anything runs, so the broadcast cannot go out before
        // it listens; each received measurement is collected for the count check.
        app.registerReceiver(new BroadcastReceiver() {
            @Override public void onReceive(Context c, Intent i) {
                received.add((GlucoseMeasurement) i.getSerializableExtra(BluetoothHandler.MEASUREMENT_GLUCOSE_EXTRA));
            }
        }, new IntentFilter(BluetoothHandler.MEASUREMENT_GLUCOSE), Context.RECEIVER_NOT_EXPORTED);

        BluetoothHandler.getInstance(app);
        BluetoothDevice meter = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().iterator().next()
                .onScanResult(0, new ScanResult(meter, null, -50, 0));
        BluetoothGatt gatt = shadowOf(meter).getBluetoothGatts().get(0);
        BluetoothGattService service = new BluetoothGattService(BluetoothHandler.GLUCOSE_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic measurement = new BluetoothGattCharacteristic(BluetoothHandler.GLUCOSE_MEASUREMENT,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        // The characteristic carries the notify property and a CCC descriptor, which a client
        // needs in order to switch on notifications.
        measurement.addDescriptor(new BluetoothGattDescriptor(BluetoothHandler.CCC, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(measurement);
        shadowOf(gatt).addDiscoverableService(service);
        // Reporting a successful connection lets the handler go on to discover the service added
        // above; idle runs the work it posted to the main looper.
        shadowOf(meter).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        shadowOf(Looper.getMainLooper()).idle();

        // 2026-12-15 08:30:00, 0xB06E = 110 mg/dL
        byte[] record = {0x02, 7, 0, (byte) 0xEA, 0x07, 12, 15, 8, 30, 0, 0x6E, (byte) 0xB0, 0x11};
        // The record arrives through the GATT callback as a changed-characteristic notification.
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, measurement, record);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, received.size());
        assertEquals(110f, received.get(0).value, 0.01f);
    }
}
