/*
 * Typed handle for accuchek_diabetes_fragment that exposes its RecyclerView and Toolbar as final
 * fields and carries an AccuchekViewModel variable. A subclass receives both views already
 * resolved, and it decides what setViewModel does. The static inflate and bind methods go through
 * ViewDataBinding with this layout id, and use DataBindingUtil's default component when none is
 * passed.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;

/**
 * Holds the views of accuchek_diabetes_fragment.
 */
public abstract class AccuchekDiabetesFragmentBinding extends ViewDataBinding {
    /**
     * These views are resolved once, when the binding is built, and never reassigned.
     */
    @NonNull
    public final RecyclerView rvCorrectionDose;
    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected com.welleren.vcpatient.accuchek.AccuchekViewModel mViewModel;

    protected AccuchekDiabetesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvCorrectionDose, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCorrectionDose = rvCorrectionDose;
        this.toolbar = toolbar;
    }

    /**
     * This is abstract, so the layout's concrete binding defines whether setting the model leads
     * to a rebind.
     */
    public abstract void setViewModel(@Nullable com.welleren.vcpatient.accuchek.AccuchekViewModel viewModel);

    @Nullable
    public com.welleren.vcpatient.accuchek.AccuchekViewModel getViewModel() {
        // This is null until setViewModel runs, or when null was passed to it.
        return mViewModel;
    }

    public static AccuchekDiabetesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccuchekDiabetesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates accuchek_diabetes_fragment and returns its binding. Root only supplies layout
        // params unless attachToRoot is true.
        return ViewDataBinding.<AccuchekDiabetesFragmentBinding>inflateInternal(inflater, R.layout.accuchek_diabetes_fragment, root, attachToRoot, component);
    }

    public static AccuchekDiabetesFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccuchekDiabetesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that already exists. That view should come from accuchek_diabetes_fragment,
        // because this id selects the binding class.
        return (AccuchekDiabetesFragmentBinding) bind(component, view, R.layout.accuchek_diabetes_fragment);
    }
}
