/*
 * Exposes a RecyclerView and a heading TextView as final fields set by a subclass constructor. Its
 * static inflate and bind methods reach ViewDataBinding.inflateInternal and ViewDataBinding.bind
 * with R.layout.track_key_findings_item. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;

/**
 * Holds the views of track_key_findings_item.
 */
public abstract class TrackKeyFindingsItemBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvKeyFindingsItem;
    @NonNull
    public final TextView tvHeading;

    /**
     * Both views are stored as passed, and neither is checked for null.
     */
    protected TrackKeyFindingsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvKeyFindingsItem, TextView tvHeading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvKeyFindingsItem = rvKeyFindingsItem;
        this.tvHeading = tvHeading;
    }

    public static TrackKeyFindingsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params; with true the view is added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TrackKeyFindingsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TrackKeyFindingsItemBinding>inflateInternal(inflater, R.layout.track_key_findings_item, root, attachToRoot, component);
    }

    public static TrackKeyFindingsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TrackKeyFindingsItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the ViewDataBinding returned for this layout id to this type.
        return (TrackKeyFindingsItemBinding) bind(component, view, R.layout.track_key_findings_item);
    }
}
