/*
 * Exposes the error text, category recycler view and progress bar of fragment_home_care_category,
 * plus a bindable LocationViewModel field. Subclasses implement setViewModel, and getViewModel
 * returns whatever was last stored, or null before the first call. The static inflate and bind
 * methods build or attach the binding for R.layout.fragment_home_care_category, using the default
 * binding component when none is given. Unlike the other bindings here, it has no inflate overload
 * that takes only a LayoutInflater.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;

/**
 * Holds the views of fragment_home_care_category.
 */
public abstract class FragmentHomeCareCategoryBinding extends ViewDataBinding {
    @NonNull
    public final TextView errorTv;
    @NonNull
    public final RecyclerView homeCareCategoryRv;
    @NonNull
    public final ProgressBar progress;

    @Bindable
    protected com.welleren.vcpatient.configuration.viewmodel.LocationViewModel mViewModel;

    /**
     * Stores the three views in parameter order; the subclass must pass them in exactly this
     * order.
     */
    protected FragmentHomeCareCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView errorTv, RecyclerView homeCareCategoryRv, ProgressBar progress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorTv = errorTv;
        this.homeCareCategoryRv = homeCareCategoryRv;
        this.progress = progress;
    }

    public abstract void setViewModel(@Nullable com.welleren.vcpatient.configuration.viewmodel.LocationViewModel viewModel);

    @Nullable
    public com.welleren.vcpatient.configuration.viewmodel.LocationViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true and a non-null root, the inflated view is added to root before the
     * binding is returned.
     */
    public static FragmentHomeCareCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeCareCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates by layout id, so this binding only fits views built from
        // fragment_home_care_category.
        return ViewDataBinding.<FragmentHomeCareCategoryBinding>inflateInternal(inflater, R.layout.fragment_home_care_category, root, attachToRoot, component);
    }

    public static FragmentHomeCareCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeCareCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the ViewDataBinding that the base bind returns for this layout id.
        return (FragmentHomeCareCategoryBinding) bind(component, view, R.layout.fragment_home_care_category);
    }
}
