// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served: only the members the app calls.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    private float spaceBottom;

    public float getSpaceBottom() { return spaceBottom; }
    public void setSpaceBottom(float s) { spaceBottom = s; }
}
