/*
 * Declares the binding type for the health_offer_list layout. It holds final references to eight
 * views and a bindable HealthOfferViewModel, and its static factories inflate or bind that layout
 * through ViewDataBinding. Subclasses supply setViewModel, and getViewModel returns whatever
 * setViewModel last stored in mViewModel.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.healthoffers.viewModel.HealthOfferViewModel;

public abstract class HealthOfferListBinding extends ViewDataBinding {

    @NonNull
    public final Button compare;
    @NonNull
    public final LinearLayout compareLay;
    @NonNull
    public final TextView covidHomecare;
    @NonNull
    public final SimpleDraweeView imageView;
    @NonNull
    public final TextView nodataFound;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout releative;
    @NonNull
    public final RecyclerView rvHealthOffers;

    /**
     * Written by the implementation's setViewModel and returned as is by getViewModel; it is null
     * until a view model is set.
     */
    @Bindable
    protected HealthOfferViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the implementation uses; the
     * views are stored exactly as passed and never reassigned.
     */
    protected HealthOfferListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button compare, LinearLayout compareLay, TextView covidHomecare, SimpleDraweeView imageView,
        TextView nodataFound, ProgressBar progressBar, RelativeLayout releative,
        RecyclerView rvHealthOffers) {
        super(_bindingComponent, _root, _localFieldCount);
        this.compare = compare;
        this.compareLay = compareLay;
        this.covidHomecare = covidHomecare;
        this.imageView = imageView;
        this.nodataFound = nodataFound;
        this.progressBar = progressBar;
        this.releative = releative;
        this.rvHealthOffers = rvHealthOffers;
    }

    /**
     * The implementation decides whether storing a view model also marks bindings dirty.
     */
    public abstract void setViewModel(@Nullable HealthOfferViewModel viewModel);

    @Nullable
    public HealthOfferViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The overloads without a component use DataBindingUtil.getDefaultComponent(), so callers do
     * not need to pass one.
     */
    @NonNull
    public static HealthOfferListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HealthOfferListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates health_offer_list under root, attaching it only if attachToRoot is true.
        return ViewDataBinding.<HealthOfferListBinding>inflateInternal(inflater, R.layout.health_offer_list, root, attachToRoot, component);
    }
    @NonNull
    public static HealthOfferListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as below, but with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HealthOfferListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the layout is inflated detached (root null, attachToRoot false).
        return ViewDataBinding.<HealthOfferListBinding>inflateInternal(inflater, R.layout.health_offer_list, null, false, component);
    }
    @NonNull
    public static HealthOfferListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HealthOfferListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from health_offer_list and casts the result to
        // this type.
        return (HealthOfferListBinding)bind(component, view, R.layout.health_offer_list);
    }
}
