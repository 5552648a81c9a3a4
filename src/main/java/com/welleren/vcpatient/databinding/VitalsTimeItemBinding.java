/*
 * Exposes the switch and three text views of vitals_time_item as final fields. The constructor
 * assigns those fields once from the views the subclass found by id. The inflate and bind
 * overloads that take no component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * versions. Those versions pass R.layout.vitals_time_item to inflateInternal or to the base bind
 * and cast the result to this type.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.SwitchCompat;

import com.welleren.vcpatient.R;

/**
 * Holds the views of vitals_time_item.
 */
public abstract class VitalsTimeItemBinding extends ViewDataBinding {
    /**
     * Switch whose id, toggelTime, maps to slot 1 of the bindings array in
     * VitalsTimeItemBindingImpl.
     */
    @NonNull
    public final SwitchCompat toggelTime;
    @NonNull
    public final TextView tvRemind;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvToggleStatus;

    protected VitalsTimeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchCompat toggelTime, TextView tvRemind, TextView tvTime, TextView tvToggleStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toggelTime = toggelTime;
        this.tvRemind = tvRemind;
        this.tvTime = tvTime;
        this.tvToggleStatus = tvToggleStatus;
    }

    public static VitalsTimeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Here attachToRoot decides whether the new view is added to root or root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VitalsTimeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VitalsTimeItemBinding>inflateInternal(inflater, R.layout.vitals_time_item, root, attachToRoot, component);
    }

    public static VitalsTimeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VitalsTimeItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a vitals_time_item layout.
        return (VitalsTimeItemBinding) bind(component, view, R.layout.vitals_time_item);
    }
}
