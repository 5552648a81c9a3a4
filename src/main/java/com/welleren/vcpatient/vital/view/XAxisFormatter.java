/*
 * Turns an x-axis value into its label by truncating it to a list index, so 2.7 shows entry 2 plus
 * a space. An index outside the list gives an empty label.
 */
package com.welleren.vcpatient.vital.view;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;

public class XAxisFormatter implements IAxisValueFormatter {

    private ArrayList<String> xaxis_entry;

    public XAxisFormatter(ArrayList<String> xaxis_entry) {
        this.xaxis_entry = xaxis_entry;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        int position = (int) value;
        try {
            return xaxis_entry.get(position) + " ";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
