/*
 * Forwards debug, error and verbose messages to android.util.Log unchanged; same-package calls
 * such as AppSignatureHelper's Log.e resolve here.
 */
package com.welleren.vcpatient.utils;

/**
 * Thin wrapper over android.util.Log.
 */
public class Log {
    public static void d(String tag, String message) {
        android.util.Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        android.util.Log.e(tag, message);
    }

    public static void v(String tag, String message) {
        android.util.Log.v(tag, message);
    }
}
