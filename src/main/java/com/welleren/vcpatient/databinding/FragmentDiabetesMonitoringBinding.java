/*
 * Gives access to the RecyclerView of fragment_diabetes_monitoring. The inflate and bind methods
 * route through ViewDataBinding with that layout id, and they use
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;

/**
 * Holds the views of fragment_diabetes_monitoring.
 */
public abstract class FragmentDiabetesMonitoringBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvCorrectionDose;

    /**
     * _localFieldCount is passed to the base class unchanged; the view is stored as given.
     */
    protected FragmentDiabetesMonitoringBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvCorrectionDose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCorrectionDose = rvCorrectionDose;
    }

    public static FragmentDiabetesMonitoringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills the component from the app-wide default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDiabetesMonitoringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the layout params; the view is added to root only when attachToRoot is
        // true.
        return ViewDataBinding.<FragmentDiabetesMonitoringBinding>inflateInternal(inflater, R.layout.fragment_diabetes_monitoring, root, attachToRoot, component);
    }

    public static FragmentDiabetesMonitoringBinding bind(@NonNull View view) {
        // Wraps a view that already exists instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDiabetesMonitoringBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds for a view inflated from fragment_diabetes_monitoring.
        return (FragmentDiabetesMonitoringBinding) bind(component, view, R.layout.fragment_diabetes_monitoring);
    }
}
