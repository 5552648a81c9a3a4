/*
 * Shows a single row with the serial number of one Bluetooth device. The item count is fixed at
 * one. The row is filled only when a device was passed in, so a null device leaves the inflated
 * row as the layout defines it.
 */
package com.welleren.vcpatient.accuchek;

import android.bluetooth.BluetoothDevice;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.databinding.BleDeviceListBinding;

public class BleDeviceAdapter extends RecyclerView.Adapter<BleDeviceAdapter.MyViewHolder> {
    private final BluetoothDevice bluetoothDevice;

    public BleDeviceAdapter(BluetoothDevice bluetoothDevice) {
        this.bluetoothDevice = bluetoothDevice;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        final BleDeviceListBinding drListItemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.ble_device_list, parent, false);
        return new MyViewHolder(drListItemBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        if (bluetoothDevice != null) {

            // The name is split at every '0' character, and the piece after the first '0' is
            // appended to a fixed prefix: a name AB012 splits into AB and 12, giving SN: 960012.
            // The zero limit drops empty trailing pieces.
            String[] split = bluetoothDevice.getName().split("0", 0);
            holder.drListItemBinding.serialNo.setText(String.format("SN: 9600%s", split[1]));
        }

    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        BleDeviceListBinding drListItemBinding;

        public MyViewHolder(BleDeviceListBinding drListItemBinding) {
            super(drListItemBinding.getRoot());
            this.drListItemBinding = drListItemBinding;

        }
    }
}
