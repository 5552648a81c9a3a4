/*
 * Typed access to the accuchek_connection_reading layout through ViewDataBinding. inflate creates
 * the view tree and bind wraps one that already exists, both keyed by this layout id. The
 * overloads without a component fill in DataBindingUtil's default component.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

/**
 * Holds the views of accuchek_connection_reading.
 */
public abstract class AccuchekConnectionReadingBinding extends ViewDataBinding {

    protected AccuchekConnectionReadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static AccuchekConnectionReadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccuchekConnectionReadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the binding for the new tree. When attachToRoot is true, the
        // tree is also added to root.
        return ViewDataBinding.<AccuchekConnectionReadingBinding>inflateInternal(inflater, R.layout.accuchek_connection_reading, root, attachToRoot, component);
    }

    public static AccuchekConnectionReadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccuchekConnectionReadingBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding mapper which concrete class to build for the given view
        // before the cast to this type.
        return (AccuchekConnectionReadingBinding) bind(component, view, R.layout.accuchek_connection_reading);
    }
}
