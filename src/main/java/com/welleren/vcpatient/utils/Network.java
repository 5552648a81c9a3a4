/*
 * Checks whether the device has a connected network and shows the standard no-internet alert.
 */
package com.welleren.vcpatient.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.welleren.vcpatient.R;

public class Network {
    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no default network this is null, which counts as not connected.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void showAlert(Context context) {
        Utility.showAlert(context, context.getString(R.string.connect_to_internet));
    }
}
