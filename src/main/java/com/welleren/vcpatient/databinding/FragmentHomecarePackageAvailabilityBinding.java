/*
 * Exposes five views of fragment_homecare_package_availability: a compare text, a no-data text, a
 * progress bar, a recycler view and a SwipeRefreshLayout. The static methods build the layout with
 * inflateInternal, or wrap an already inflated view with bind, always for
 * R.layout.fragment_homecare_package_availability. They fill in DataBindingUtil's default
 * component when the caller gives none. No binding variable is declared, so callers set all
 * content on these views directly.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welleren.vcpatient.R;

/**
 * Holds the views of fragment_homecare_package_availability.
 */
public abstract class FragmentHomecarePackageAvailabilityBinding extends ViewDataBinding {
    @NonNull
    public final TextView compare;
    @NonNull
    public final TextView nodataFound;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * The subclass passes views in this parameter order; the two TextViews share a type, so
     * swapping them would compile unnoticed.
     */
    protected FragmentHomecarePackageAvailabilityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView compare, TextView nodataFound, ProgressBar progressBar, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.compare = compare;
        this.nodataFound = nodataFound;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    public static FragmentHomecarePackageAvailabilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience overload that supplies the default component and delegates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomecarePackageAvailabilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only lends layout parameters and the caller adds the
        // returned view.
        return ViewDataBinding.<FragmentHomecarePackageAvailabilityBinding>inflateInternal(inflater, R.layout.fragment_homecare_package_availability, root, attachToRoot, component);
    }

    public static FragmentHomecarePackageAvailabilityBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomecarePackageAvailabilityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the result to this layout's binding type.
        return (FragmentHomecarePackageAvailabilityBinding) bind(component, view, R.layout.fragment_homecare_package_availability);
    }
}
