/*
 * Gathers device and user details into one static model shared across the process. init fills the
 * model, and getDeviceInformation returns that same object, so values read before init are the
 * model's initial ones and each init overwrites them. The OS label comes from reflecting over
 * Build.VERSION_CODES and the user fields from SessionManager's session. The device id and Wi-Fi
 * hardware address come from platform APIs.
 */
package com.welleren.vcpatient.utils;

import android.app.Activity;
import android.os.Build;
import android.provider.Settings;

import com.welleren.vcpatient.account.session.SessionManager;

import java.lang.reflect.Field;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

public class DeviceInfoUtils {

    private static final DeviceInfoModel deviceInfoModel = new DeviceInfoModel();

    public static void init(Activity activity) {
        final StringBuilder builder = new StringBuilder();
        // Every VERSION_CODES constant whose value equals the running SDK_INT has its name
        // appended with no separator; the OS field is empty if none match.
        for (Field fields : Build.VERSION_CODES.class.getFields()) {
            String fieldName = fields.getName();
            int fieldValue = -1;

            try {
                // The fields are static, so getInt ignores the Object argument.
                fieldValue = fields.getInt(new Object());
            } catch (IllegalArgumentException | IllegalAccessException | NullPointerException e) {
                e.printStackTrace();
            }

            if (fieldValue == Build.VERSION.SDK_INT) {
                builder.append(fieldName);
            }
        }

        SessionManager sessionManager = SessionManager.getInstance();

        deviceInfoModel.setOs(builder.toString());

        // When logged out, name and mobile are reset to empty strings so a previous user's values
        // do not stay in the shared model.
        if (sessionManager.isLoggedIn()) {
            deviceInfoModel.setUserName(sessionManager.getSession().getAccount().getFirstName());
            deviceInfoModel.setUserMobile(sessionManager.getSession().getAccount().getMobileNo());
        } else {
            deviceInfoModel.setUserName("");
            deviceInfoModel.setUserMobile("");
        }
        deviceInfoModel.setDeviceId(getDeviceUniqueID(activity));
        deviceInfoModel.setMacId(getMacAddress());
    }

    public static DeviceInfoModel getDeviceInformation() {
        return deviceInfoModel;
    }

    private static String getMacAddress() {
        String macSerial = "";
        String str = "";
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : interfaces) {
                // Only the wlan0 interface is used; without it, or on any exception, the result is
                // an empty string.
                if (nif.getName().equalsIgnoreCase("wlan0")) {
                    byte[] macBytes = nif.getHardwareAddress();
                    if (macBytes == null) {
                        return "";
                    }
                    StringBuilder res1 = new StringBuilder();
                    for (byte b : macBytes) {
                        // Each byte is masked to 0-255 and written as unpadded lowercase hex
                        // followed by a colon, so 0x0A prints as a rather than 0a.
                        res1.append(Integer.toHexString(b & 0xFF) + ":");
                    }
                    if (res1.length() > 0) {
                        // Drops the trailing colon.
                        res1.deleteCharAt(res1.length() - 1);
                    }
                    str = res1.toString();
                    return str;
                }
            }
        } catch (Exception ex) {
        }
        return macSerial;
    }

    private static String getDeviceUniqueID(Activity activity) {
        return Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

}
