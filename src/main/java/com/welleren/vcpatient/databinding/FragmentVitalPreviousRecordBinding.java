/*
 * Base binding for the previous-vital-records layout. Public final fields give callers the
 * not-found text, graph image and RecyclerView, and a @Bindable slot holds an AddVitalViewModel
 * set through the subclass. The static inflate and bind helpers all resolve to
 * fragment_vital_previous_record, and the single-argument forms fill in DataBindingUtil's default
 * component.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;

/**
 * Holds the views of fragment_vital_previous_record.
 */
public abstract class FragmentVitalPreviousRecordBinding extends ViewDataBinding {
    @NonNull
    public final TextView dataNotFoundText;
    @NonNull
    public final ImageView ivGraph;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Written only through the subclass's setViewModel; null until then.
     */
    @Bindable
    protected com.welleren.vcpatient.vital.viewmodel.AddVitalViewModel mViewModel;

    protected FragmentVitalPreviousRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dataNotFoundText, ImageView ivGraph, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataNotFoundText = dataNotFoundText;
        this.ivGraph = ivGraph;
        this.recyclerView = recyclerView;
    }

    /**
     * Left abstract so the concrete class decides how a new value is recorded.
     */
    public abstract void setViewModel(@Nullable com.welleren.vcpatient.vital.viewmodel.AddVitalViewModel viewModel);

    @Nullable
    public com.welleren.vcpatient.vital.viewmodel.AddVitalViewModel getViewModel() {
        // Returns the value last set, or null if setViewModel was never called.
        return mViewModel;
    }

    public static FragmentVitalPreviousRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVitalPreviousRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding the library created for it.
        return ViewDataBinding.<FragmentVitalPreviousRecordBinding>inflateInternal(inflater, R.layout.fragment_vital_previous_record, root, attachToRoot, component);
    }

    public static FragmentVitalPreviousRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVitalPreviousRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // bind(component, view, layoutId) returns the binding for a view already inflated from
        // this layout.
        return (FragmentVitalPreviousRecordBinding) bind(component, view, R.layout.fragment_vital_previous_record);
    }
}
