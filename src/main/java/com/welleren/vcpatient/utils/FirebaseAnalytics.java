/*
 * Wraps the application's Firebase Analytics instance so each custom event carries the platform
 * name, OS release and app version code. BundleKey holds the parameter names and PageView the page
 * names that callers use.
 */
package com.welleren.vcpatient.utils;

import android.os.Build;
import android.os.Bundle;

import com.welleren.vcpatient.BuildConfig;
import com.welleren.vcpatient.SelviLinApplication;

public class FirebaseAnalytics {

    public interface BundleKey {
        String OS = "OSName";
        String APP_VERSION = "AppVersion";
        String OS_VERSION = "OSVersion";
        String APPOINTMENT_ID = "AppointmentID";
    }

    public interface PageView {
        String APPOINTMENT_DETAILS = "AppointmentDetails";
    }

    public static void logCustomEvents(String name, Bundle params){
        com.google.firebase.analytics.FirebaseAnalytics firebaseAnalytics = SelviLinApplication.getInstance().getFirebaseAnalytics();
        // Adds to the caller's Bundle in place, replacing any values already under these three
        // keys; params must not be null.
        params.putString(FirebaseAnalytics.BundleKey.OS, "Android");
        params.putString(FirebaseAnalytics.BundleKey.OS_VERSION, Build.VERSION.RELEASE);
        params.putInt(FirebaseAnalytics.BundleKey.APP_VERSION, BuildConfig.VERSION_CODE);

        firebaseAnalytics.logEvent(name, params);
    }
}
