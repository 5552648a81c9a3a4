// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served: only the members the app calls.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

public class Entry {
    private final float x, y;
    private final Object data;

    public Entry(float x, float y, Drawable icon, Object data) { this.x = x; this.y = y; this.data = data; }

    public Entry(float x, float y, Object data) { this(x, y, null, data); }

    public float getX() { return x; }
    public float getY() { return y; }
    public Object getData() { return data; }
}
