// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served: only the members the app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.List;

public class LineDataSet implements ILineDataSet {
    private final List<Entry> entries;
    private boolean highlightEnabled;
    private float lineWidth = 1f, circleRadius = 4f, formSize, formLineWidth;
    private int color = 0xff000000;
    private List<Integer> circleColors;

    /**
     * The label is dropped here; MPAndroidChart keeps it for the legend.
     */
    public LineDataSet(List<Entry> entries, String label) { this.entries = entries; }

    @Override public List<Entry> getEntries() { return entries; }
    public boolean isHighlightEnabled() { return highlightEnabled; }
    public void setHighlightEnabled(boolean b) { highlightEnabled = b; }
    /**
     * This and the other draw setters ignore their argument, unlike MPAndroidChart, which stores
     * the flag.
     */
    public void setDrawHighlightIndicators(boolean b) { }
    public float getLineWidth() { return lineWidth; }
    public void setLineWidth(float w) { lineWidth = w; }
    public float getCircleRadius() { return circleRadius; }
    public void setCircleRadius(float r) { circleRadius = r; }
    @Override public int getColor() { return color; }
    public void setColor(int c) { color = c; }
    public void setDrawCircleHole(boolean b) { }
    public float getFormSize() { return formSize; }
    public void setFormSize(float s) { formSize = s; }
    public float getFormLineWidth() { return formLineWidth; }
    public void setFormLineWidth(float w) { formLineWidth = w; }
    public List<Integer> getCircleColors() { return circleColors; }
    public void setCircleColors(List<Integer> c) { circleColors = c; }
    public void setDrawValues(boolean b) { }
    public void setDrawIcons(boolean b) { }
}
