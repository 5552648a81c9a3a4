/*
 * Holds typed references to the trend-graph card's views: a title, a checkbox, a LineChart and
 * four sub-label rows, each made of a row layout, a dot image and a text view. Each inflate and
 * bind overload without a component argument reaches an overload with one by passing
 * DataBindingUtil's default component. That overload inflates R.layout.layout_trend_line_graph or
 * binds an existing view. No variables are declared, so callers fill the chart and labels through
 * these fields.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.welleren.vcpatient.R;

public abstract class LayoutTrendLineGraphBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ImageView ivDot1;
    @NonNull
    public final ImageView ivDot2;
    @NonNull
    public final ImageView ivDot3;
    @NonNull
    public final ImageView ivDot4;
    /**
     * A LineChart from the MPAndroidChart library; its data is set by callers, since no binding
     * expression feeds it.
     */
    @NonNull
    public final LineChart lineChart;
    @NonNull
    public final LinearLayout llSubLabel1;
    @NonNull
    public final LinearLayout llSubLabel2;
    @NonNull
    public final LinearLayout llSubLabel3;
    @NonNull
    public final LinearLayout llSubLabel4;
    /**
     * Parent of the four rows llSubLabel1 to llSubLabel4.
     */
    @NonNull
    public final LinearLayout llSubLabels;
    @NonNull
    public final TextView tvGraphName;
    @NonNull
    public final TextView tvSubLabel1;
    @NonNull
    public final TextView tvSubLabel2;
    @NonNull
    public final TextView tvSubLabel3;
    @NonNull
    public final TextView tvSubLabel4;

    /**
     * Each of the sixteen view arguments is stored in a final field; the numbered dot, row and
     * text fields are passed in matching order, 1 to 4.
     */
    protected LayoutTrendLineGraphBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, ImageView ivDot1, ImageView ivDot2, ImageView ivDot3, ImageView ivDot4, LineChart lineChart, LinearLayout llSubLabel1, LinearLayout llSubLabel2, LinearLayout llSubLabel3, LinearLayout llSubLabel4, LinearLayout llSubLabels, TextView tvGraphName, TextView tvSubLabel1, TextView tvSubLabel2, TextView tvSubLabel3, TextView tvSubLabel4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.ivDot1 = ivDot1;
        this.ivDot2 = ivDot2;
        this.ivDot3 = ivDot3;
        this.ivDot4 = ivDot4;
        this.lineChart = lineChart;
        this.llSubLabel1 = llSubLabel1;
        this.llSubLabel2 = llSubLabel2;
        this.llSubLabel3 = llSubLabel3;
        this.llSubLabel4 = llSubLabel4;
        this.llSubLabels = llSubLabels;
        this.tvGraphName = tvGraphName;
        this.tvSubLabel1 = tvSubLabel1;
        this.tvSubLabel2 = tvSubLabel2;
        this.tvSubLabel3 = tvSubLabel3;
        this.tvSubLabel4 = tvSubLabel4;
    }

    public static LayoutTrendLineGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutTrendLineGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates with the given parent and attachToRoot, as LayoutInflater does, and returns the
        // binding made for that layout.
        return ViewDataBinding.<LayoutTrendLineGraphBinding>inflateInternal(inflater, R.layout.layout_trend_line_graph, root, attachToRoot, component);
    }

    public static LayoutTrendLineGraphBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutTrendLineGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent or attaching; the caller must add the root.
        return ViewDataBinding.<LayoutTrendLineGraphBinding>inflateInternal(inflater, R.layout.layout_trend_line_graph, null, false, component);
    }

    public static LayoutTrendLineGraphBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutTrendLineGraphBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout; the cast only holds for such a view.
        return (LayoutTrendLineGraphBinding) bind(component, view, R.layout.layout_trend_line_graph);
    }

}
