/*
 * Declares the binding type for the health_package_compair_fragment layout: six views are held as
 * final fields, set once by the constructor, and static inflate and bind factories delegate to
 * ViewDataBinding. No view-model variable or getter is declared here.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;

public abstract class HealthPackageCompairFragmentBinding extends ViewDataBinding {

    @NonNull
    public final TextView actualPrice;
    @NonNull
    public final Button bookBtn;
    @NonNull
    public final TextView discountPrice;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView testCount;
    @NonNull
    public final TextView title;

    /**
     * _localFieldCount goes to the base class; each view is stored exactly as passed.
     */
    protected HealthPackageCompairFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView actualPrice, Button bookBtn, TextView discountPrice, RecyclerView recyclerView,
        TextView testCount, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actualPrice = actualPrice;
        this.bookBtn = bookBtn;
        this.discountPrice = discountPrice;
        this.recyclerView = recyclerView;
        this.testCount = testCount;
        this.title = title;
    }

    /**
     * Uses the default binding component, so callers need not supply one.
     */
    @NonNull
    public static HealthPackageCompairFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HealthPackageCompairFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates health_package_compair_fragment under root, attaching it only when attachToRoot
        // is true.
        return ViewDataBinding.<HealthPackageCompairFragmentBinding>inflateInternal(inflater, R.layout.health_package_compair_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static HealthPackageCompairFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the detached overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HealthPackageCompairFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the layout is inflated detached (root null, attachToRoot false).
        return ViewDataBinding.<HealthPackageCompairFragmentBinding>inflateInternal(inflater, R.layout.health_package_compair_fragment, null, false, component);
    }
    @NonNull
    public static HealthPackageCompairFragmentBinding bind(@NonNull View view) {
        // Binds with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HealthPackageCompairFragmentBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds a view that was already inflated from health_package_compair_fragment and casts
        // the result to this type.
        return (HealthPackageCompairFragmentBinding)bind(component, view, R.layout.health_package_compair_fragment);
    }
}
