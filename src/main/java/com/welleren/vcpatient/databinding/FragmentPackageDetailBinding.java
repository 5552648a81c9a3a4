/*
 * Declares the view references and view-model slot for the fragment_package_detail layout, plus
 * static factories that either inflate that layout or wrap a view that is already inflated. Each
 * factory without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). Those twins call into ViewDataBinding, which builds the
 * binding for that layout. A subclass supplies setViewModel and passes every view into the
 * protected constructor.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;

public abstract class FragmentPackageDetailBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Holds the bound PackageDetailViewModel. It is written by the subclass's setViewModel and
     * stays null until a model is set.
     */
    @Bindable
    @Nullable
    protected com.welleren.vcpatient.preventive.viewmodel.PackageDetailViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers. Each view
     * argument is stored once into its final field and may be null.
     */
    protected FragmentPackageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,TextView actualPriceCurrency, LinearLayout actualPriceLl, TextView actualPriceOne,
                                           RecyclerView addOnRv, Button book,
                                           TextView componentTitle, TextView componentsErrorTv, TextView discountPriceCurrency,
                                           LinearLayout discountPriceLl, TextView discountPriceOne, LinearLayout layout,
                                           LinearLayout mainLayout, TextView packageDetailsErrorTv,
                                           TextView packageDetailsTitle, RecyclerView packageInclusionRv, TextView packagerNameDaysTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actualPriceCurrency = actualPriceCurrency;
        this.actualPriceLl = actualPriceLl;
        this.actualPriceOne = actualPriceOne;
        this.addOnRv = addOnRv;
        this.book = book;
        this.componentTitle = componentTitle;
        this.componentsErrorTv = componentsErrorTv;
        this.discountPriceCurrency = discountPriceCurrency;
        this.discountPriceLl = discountPriceLl;
        this.discountPriceOne = discountPriceOne;
        this.layout = layout;
        this.mainLayout = mainLayout;
        this.packageDetailsErrorTv = packageDetailsErrorTv;
        this.packageDetailsTitle = packageDetailsTitle;
        this.packageInclusionRv = packageInclusionRv;
        this.packagerNameDaysTv = packagerNameDaysTv;
    }

    /**
     * Left to the subclass, which stores the model, watches it for changes and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable com.welleren.vcpatient.preventive.viewmodel.PackageDetailViewModel viewModel);

    @Nullable
    public com.welleren.vcpatient.preventive.viewmodel.PackageDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentPackageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPackageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false keeps the new view detached, so the caller must add it to a
        // hierarchy.
        return androidx.databinding.ViewDataBinding.<FragmentPackageDetailBinding>inflateInternal(inflater, R.layout.fragment_package_detail, null, false, component);
    }

    @NonNull
    public static FragmentPackageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The public view fields are annotated nullable, so callers should check a field before using
     * it.
     */
    @Nullable
        public final TextView actualPriceCurrency;

        @Nullable
        public final LinearLayout actualPriceLl;
        @Nullable
        public final TextView actualPriceOne;

        @Nullable
        public final RecyclerView addOnRv;

        @Nullable
        public final Button book;

        @Nullable
        public final TextView componentTitle;

        @Nullable
        public final TextView componentsErrorTv;

        @Nullable
        public final TextView discountPriceCurrency;

        @Nullable
        public final LinearLayout discountPriceLl;

        @Nullable
        public final TextView discountPriceOne;

        @Nullable
        public final LinearLayout layout;

        @Nullable
        public final LinearLayout mainLayout;

        @Nullable
        public final TextView packageDetailsErrorTv;

        @Nullable
        public final TextView packageDetailsTitle;

        @Nullable
        public final RecyclerView packageInclusionRv;

        @Nullable
        public final TextView packagerNameDaysTv;

    @NonNull
    @Deprecated
    public static FragmentPackageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentPackageDetailBinding>inflateInternal(inflater, R.layout.fragment_package_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPackageDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPackageDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPackageDetailBinding)bind(component, view, R.layout.fragment_package_detail);
    }
}
