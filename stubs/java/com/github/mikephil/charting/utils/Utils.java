// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served: only the members the app calls.
package com.github.mikephil.charting.utils;

import android.content.Context;

public final class Utils {
    public static void init(Context context) { }
}
