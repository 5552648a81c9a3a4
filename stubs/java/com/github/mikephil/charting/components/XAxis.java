// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served: only the members the app calls.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM }

    private XAxisPosition position = XAxisPosition.TOP;
    private float labelRotationAngle;

    public XAxisPosition getPosition() { return position; }
    public void setPosition(XAxisPosition p) { position = p; }
    public void setAvoidFirstLastClipping(boolean b) { }
    public float getLabelRotationAngle() { return labelRotationAngle; }
    public void setLabelRotationAngle(float a) { labelRotationAngle = a; }
}
