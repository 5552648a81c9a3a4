// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served: only the members the app calls.
// Keeps the data it is given and draws each data set as plain lines.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import java.util.List;

public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private MarkerView marker;
    /**
     * These flags are only stored and read back, and the stub handles no touch, while the
     * library's chart drags, scales and highlights by them.
     */
    private boolean scaleEnabled, touchEnabled = true, dragEnabled, scaleXEnabled, scaleYEnabled;
    private float maxHighlightDistance;

    public LineChart(Context context) { super(context); }
    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public LineData getData() { return data; }
    public void setData(LineData data) { this.data = data; invalidate(); }
    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public Description getDescription() { return description; }
    public Legend getLegend() { return legend; }
    public MarkerView getMarker() { return marker; }
    public void setMarker(MarkerView m) { marker = m; }
    public void setPinchZoom(boolean b) { }
    public boolean isScaleEnabled() { return scaleEnabled; }
    public void setScaleEnabled(boolean b) { scaleEnabled = b; }
    public boolean isTouchEnabled() { return touchEnabled; }
    public void setTouchEnabled(boolean b) { touchEnabled = b; }
    public boolean isDragEnabled() { return dragEnabled; }
    public void setDragEnabled(boolean b) { dragEnabled = b; }
    public boolean isScaleXEnabled() { return scaleXEnabled; }
    public void setScaleXEnabled(boolean b) { scaleXEnabled = b; }
    public boolean isScaleYEnabled() { return scaleYEnabled; }
    public void setScaleYEnabled(boolean b) { scaleYEnabled = b; }
    /**
     * This setter and the other empty ones here (pinch zoom, animation, bottom offset, visible
     * range, markers, the value-selected listener) have no effect; the library applies each.
     */
    public void setDrawGridBackground(boolean b) { }
    public void animateXY(int x, int y) { }
    public void setExtraBottomOffset(float f) { }
    public void setVisibleXRange(float max, float min) { }
    public float getMaxHighlightDistance() { return maxHighlightDistance; }
    public void setMaxHighlightDistance(float d) { maxHighlightDistance = d; }
    public void setDrawMarkers(boolean b) { }
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) { }
    /**
     * Redraws here; the library's call only recomputes the ranges and leaves redrawing to
     * invalidate().
     */
    public void notifyDataSetChanged() { invalidate(); }

    /**
     * Draws only the data, stretched over the whole view between the smallest and largest values;
     * the axes, legend and description set up above are never drawn, though the library's chart
     * draws them.
     */
    @Override protected void onDraw(Canvas canvas) {
        if (data == null) return;
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets())
            for (Entry e : set.getEntries()) {
                minX = Math.min(minX, e.getX()); maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY()); maxY = Math.max(maxY, e.getY());
            }
        float w = getWidth(), h = getHeight(), sx = maxX > minX ? w / (maxX - minX) : 0, sy = maxY > minY ? h / (maxY - minY) : 0;
        paint.setStrokeWidth(2f);
        for (ILineDataSet set : data.getDataSets()) {
            paint.setColor(set.getColor());
            List<Entry> es = set.getEntries();
            for (int i = 1; i < es.size(); i++)
                canvas.drawLine((es.get(i - 1).getX() - minX) * sx, h - (es.get(i - 1).getY() - minY) * sy,
                        (es.get(i).getX() - minX) * sx, h - (es.get(i).getY() - minY) * sy, paint);
            // Each reading as a dot, so a vital with one reading shows it (in the middle of a flat range).
            for (Entry e : es)
                canvas.drawCircle(maxX > minX ? (e.getX() - minX) * sx : w / 2, maxY > minY ? h - (e.getY() - minY) * sy : h / 2, 4f, paint);
        }
    }
}
