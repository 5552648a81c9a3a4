// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served: only the members the app calls.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class AxisBase extends ComponentBase {
    private IAxisValueFormatter valueFormatter;
    private int labelCount;
    private float axisMinimum = Float.NaN, axisMaximum = Float.NaN, granularity = 1f, textSize = 10f;
    private boolean granularityEnabled;

    /**
     * These setters ignore their argument; MPAndroidChart records whether to draw the line, grid
     * or labels.
     */
    public void setDrawAxisLine(boolean b) { }
    public void setDrawGridLines(boolean b) { }
    public void setDrawLabels(boolean b) { }
    public IAxisValueFormatter getValueFormatter() { return valueFormatter; }
    public void setValueFormatter(IAxisValueFormatter f) { valueFormatter = f; }
    public int getLabelCount() { return labelCount; }
    /**
     * Keeps any count; MPAndroidChart clamps it to 2–25.
     */
    public void setLabelCount(int n) { labelCount = n; }
    public float getAxisMinimum() { return axisMinimum; }
    public void setAxisMinimum(float v) { axisMinimum = v; }
    public float getAxisMaximum() { return axisMaximum; }
    public void setAxisMaximum(float v) { axisMaximum = v; }
    public boolean isGranularityEnabled() { return granularityEnabled; }
    public void setGranularityEnabled(boolean b) { granularityEnabled = b; }
    public float getGranularity() { return granularity; }
    public void setGranularity(float g) { granularity = g; }
    public float getTextSize() { return textSize; }
    public void setTextSize(float s) { textSize = s; }
}
