/*
 * Drives a glucose meter through a fixed chain of GATT steps. Each step starts from the callback
 * of the one before, because a GATT connection runs one operation at a time. The chain is: scan,
 * connect, discover services, enable measurement notifications, enable RACP indications, then
 * write the report request. Every glucose measurement notification is parsed and broadcast only to
 * this app's package. A disconnect closes the GATT and starts a new scan. The singleton holds the
 * application context and the current scanner.
 */
package com.welleren.vcpatient.ble;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.os.ParcelUuid;

import java.util.Collections;
import java.util.UUID;

/**
 * Finds a glucose meter (Glucose service 0x1808), subscribes to its measurements and asks it for
 * all stored records through the Record Access Control Point. Each record is broadcast as
 * "blessed.measurement.glucose" with the parsed GlucoseMeasurement as extra.
 */
@SuppressLint("MissingPermission")
public class BluetoothHandler {
    public static final String MEASUREMENT_GLUCOSE = "blessed.measurement.glucose";
    public static final String MEASUREMENT_GLUCOSE_EXTRA = "blessed.measurement.glucose.extra";
    /**
     * Short 16-bit ids expanded into full UUIDs through uuid() and the Bluetooth base UUID.
     */
    static final UUID GLUCOSE_SERVICE = uuid(0x1808), GLUCOSE_MEASUREMENT = uuid(0x2A18), RACP = uuid(0x2A52), CCC = uuid(0x2902);
    /**
     * Written to RACP only after the RACP indication subscription is confirmed in
     * onDescriptorWrite.
     */
    private static final byte[] REPORT_ALL_RECORDS = {0x01, 0x01};
    private static BluetoothHandler instance;
    private final Context context;
    private BluetoothLeScanner scanner;

    private BluetoothHandler(Context context) {
        this.context = context;
        startScan();
    }

    public static synchronized BluetoothHandler getInstance(Context context) {
        // The application context is stored, so the singleton keeps no Activity alive. The first
        // call also starts the scan.
        if (instance == null) instance = new BluetoothHandler(context.getApplicationContext());
        return instance;
    }

    private static UUID uuid(int shortId) {
        // Places the short id in the base UUID. For example, 0x1808 becomes
        // "00001808-0000-1000-8000-00805f9b34fb".
        return UUID.fromString(String.format("0000%04x-0000-1000-8000-00805f9b34fb", shortId));
    }

    private void startScan() {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        // Returns silently when there is no adapter, Bluetooth is off or no LE scanner exists.
        // After that, only a later disconnect calls startScan again.
        if (adapter == null || !adapter.isEnabled() || (scanner = adapter.getBluetoothLeScanner()) == null) return;
        // Only devices that advertise the glucose service match.
        ScanFilter filter = new ScanFilter.Builder().setServiceUuid(new ParcelUuid(GLUCOSE_SERVICE)).build();
        scanner.startScan(Collections.singletonList(filter),
                new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build(), scanCallback);
    }

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            // The scan stops at the first match, so only that one meter is connected.
            scanner.stopScan(this);
            // With autoConnect false, the connection is attempted directly, and an LE transport is
            // requested.
            result.getDevice().connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE);
        }
    };

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // Closing frees the GATT client before the fresh scan below, which can open a new
                // one.
                gatt.close();
                startScan();
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            BluetoothGattService service = gatt.getService(GLUCOSE_SERVICE);
            // A meter without the glucose service, or without its measurement characteristic,
            // leaves the chain stopped here.
            if (service != null) subscribe(gatt, service.getCharacteristic(GLUCOSE_MEASUREMENT), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            // Both subscriptions end in this callback, so the UUID of the written characteristic
            // shows which step just finished. The status argument is not checked.
            BluetoothGattCharacteristic written = descriptor.getCharacteristic();
            BluetoothGattCharacteristic racp = written.getService().getCharacteristic(RACP);
            if (racp == null) return;
            if (GLUCOSE_MEASUREMENT.equals(written.getUuid())) {
                // The measurement subscription is done, so the RACP indication subscription is
                // requested next.
                subscribe(gatt, racp, BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
            } else if (RACP.equals(written.getUuid())) {
                // The RACP subscription is confirmed, so the request for stored records is
                // written. The records then arrive as measurement notifications.
                racp.setValue(REPORT_ALL_RECORDS);
                gatt.writeCharacteristic(racp);
            }
        }

        // The overload that carries the value was added in Android 13; older versions call the one
        // without it, so both lead to onMeasurement.
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
            onMeasurement(characteristic, value);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            onMeasurement(characteristic, characteristic.getValue());
        }
    };

    /**
     * Enables the notification locally, then writes the mode into the CCC descriptor so the device
     * starts sending. If the characteristic or descriptor is missing, the method returns without a
     * write, so no onDescriptorWrite follows and the chain stops.
     */
    private void subscribe(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] mode) {
        if (characteristic == null) return;
        gatt.setCharacteristicNotification(characteristic, true);
        BluetoothGattDescriptor ccc = characteristic.getDescriptor(CCC);
        if (ccc == null) return;
        ccc.setValue(mode);
        gatt.writeDescriptor(ccc);
    }

    private void onMeasurement(BluetoothGattCharacteristic characteristic, byte[] value) {
        // RACP indications also arrive through onCharacteristicChanged, so only measurement values
        // are parsed.
        if (!GLUCOSE_MEASUREMENT.equals(characteristic.getUuid())) return;
        GlucoseMeasurement measurement = GlucoseMeasurement.fromBytes(value);
        // fromBytes returns null for short records or an invalid concentration, and those are
        // dropped without a broadcast.
        if (measurement == null) return;
        // setPackage limits the broadcast to receivers in this app's own package.
        context.sendBroadcast(new Intent(MEASUREMENT_GLUCOSE).setPackage(context.getPackageName())
                .putExtra(MEASUREMENT_GLUCOSE_EXTRA, measurement));
    }
}
