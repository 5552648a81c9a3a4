/*
 * Gson model of version data. It decides whether to offer or force an app update by parsing the
 * server's version strings as doubles and comparing them with the build's VERSION_CODE. Each check
 * catches parse failures and returns false.
 */
package com.welleren.vcpatient.configuration.model;

import com.google.gson.annotations.SerializedName;
import com.welleren.vcpatient.BuildConfig;

public class Version {
    @SerializedName(value = "upgradableVersion")
    public String upgradableVersion;

    @SerializedName(value = "force_update")
    public Object forceUpdate;

    @SerializedName(value = "appVersion")
    public String appVersion;

    @SerializedName(value = "currentAppVersion")
    public String currentAppVersion;

    /**
     * For example, upgradableVersion "12" against VERSION_CODE 10 gives true; a null or
     * non-numeric string throws inside parseDouble and gives false.
     */
    public boolean isUpdateAvailable() {
        try {
            return Double.parseDouble(upgradableVersion) > BuildConfig.VERSION_CODE;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Also requires the force flag, and a currentAppVersion at or above the installed build code.
     */
    public boolean isShowForceUpdateDialog() {
        try {
            return isUpdateAvailable() && isForceUpdate() && Double.parseDouble(currentAppVersion) >= BuildConfig.VERSION_CODE;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean isShowUpdateText()
    {
        try {
            return isUpdateAvailable() && Double.parseDouble(currentAppVersion) >= BuildConfig.VERSION_CODE;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Accepts a JSON boolean or the exact lowercase string "true". Any other type or text,
     * including null, counts as false.
     */
    public boolean isForceUpdate() {
        try {
            if (forceUpdate instanceof Boolean) {
                return (Boolean) forceUpdate;
            } else if (forceUpdate instanceof String) {
                return forceUpdate.equals("true");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
