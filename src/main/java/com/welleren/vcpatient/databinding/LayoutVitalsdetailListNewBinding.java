/*
 * Declares twenty-one final fields for layout_vitalsdetail_list_new, all assigned once by the
 * protected constructor: fifteen TextViews, two LinearLayouts, a RecyclerView, two plain Views and
 * the LayoutHomecareVitalsListBinding of an included layout. The generated subclass resolves those
 * views and passes them in. Callers get instances from the static factories, which inflate the
 * layout or bind a view that is already inflated. The short forms forward to the deprecated ones
 * with DataBindingUtil's default component.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;

/**
 * Holds the views of layout_vitalsdetail_list_new.
 */
public abstract class LayoutVitalsdetailListNewBinding extends ViewDataBinding {
    @NonNull
    public final TextView HeightValue;
    @NonNull
    public final TextView WeightValue;
    @NonNull
    public final TextView bmiValue;
    @NonNull
    public final TextView bpValue;
    @NonNull
    public final TextView fbsValue;
    @NonNull
    public final LinearLayout llHomecareVitals;
    @NonNull
    public final LinearLayout llVitalsView;
    @NonNull
    public final TextView ppbsValue;
    @NonNull
    public final TextView pulseValue;
    @NonNull
    public final RecyclerView rvUploadDoc;
    @NonNull
    public final TextView spo2Value;
    @NonNull
    public final TextView tempValue;
    @NonNull
    public final TextView tvDocNotes;
    @NonNull
    public final TextView tvNotes;
    @NonNull
    public final TextView tvSugar;
    @NonNull
    public final TextView tvUploadDoc;
    @NonNull
    public final TextView tvVitals;
    /**
     * Held as a plain View, so callers get no widget-specific methods without a cast.
     */
    @NonNull
    public final View view1;
    @NonNull
    public final View viewVitalDetailLastLine;
    @NonNull
    public final TextView vitalTime;
    /**
     * Holds the binding of the included layout rather than a view. Its own fields reach the views
     * inside the include, and the subclass keeps it in step with this binding.
     */
    @NonNull
    public final LayoutHomecareVitalsListBinding layoutHomecareVitals;

    /**
     * The argument order must match the casts in the subclass constructor, which reads slots 1 to
     * 20 and then slot 22 for the included binding.
     */
    protected LayoutVitalsdetailListNewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView HeightValue, TextView WeightValue, TextView bmiValue, TextView bpValue, TextView fbsValue, LinearLayout llHomecareVitals, LinearLayout llVitalsView, TextView ppbsValue, TextView pulseValue, RecyclerView rvUploadDoc, TextView spo2Value, TextView tempValue, TextView tvDocNotes, TextView tvNotes, TextView tvSugar, TextView tvUploadDoc, TextView tvVitals, View view1, View viewVitalDetailLastLine, TextView vitalTime, LayoutHomecareVitalsListBinding layoutHomecareVitals) {
        super(_bindingComponent, _root, _localFieldCount);
        this.HeightValue = HeightValue;
        this.WeightValue = WeightValue;
        this.bmiValue = bmiValue;
        this.bpValue = bpValue;
        this.fbsValue = fbsValue;
        this.llHomecareVitals = llHomecareVitals;
        this.llVitalsView = llVitalsView;
        this.ppbsValue = ppbsValue;
        this.pulseValue = pulseValue;
        this.rvUploadDoc = rvUploadDoc;
        this.spo2Value = spo2Value;
        this.tempValue = tempValue;
        this.tvDocNotes = tvDocNotes;
        this.tvNotes = tvNotes;
        this.tvSugar = tvSugar;
        this.tvUploadDoc = tvUploadDoc;
        this.tvVitals = tvVitals;
        this.view1 = view1;
        this.viewVitalDetailLastLine = viewVitalDetailLastLine;
        this.vitalTime = vitalTime;
        this.layoutHomecareVitals = layoutHomecareVitals;
    }

    public static LayoutVitalsdetailListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless the app set one through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutVitalsdetailListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under root, attaching it only when attachToRoot is true; the
        // included layout's binding is built during the same pass.
        return ViewDataBinding.<LayoutVitalsdetailListNewBinding>inflateInternal(inflater, R.layout.layout_vitalsdetail_list_new, root, attachToRoot, component);
    }

    public static LayoutVitalsdetailListNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutVitalsdetailListNewBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating it again.
        return (LayoutVitalsdetailListNewBinding) bind(component, view, R.layout.layout_vitalsdetail_list_new);
    }
}
