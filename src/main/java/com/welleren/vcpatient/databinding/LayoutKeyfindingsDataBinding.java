/*
 * Exposes a TextView and a RecyclerView of layout_keyfindings_data as final fields, each set once
 * by the generated subclass through the protected constructor. The static factories inflate the
 * layout or bind a view that is already inflated. The short forms forward to the deprecated ones
 * with DataBindingUtil's default component.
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
 * Holds the views of layout_keyfindings_data.
 */
public abstract class LayoutKeyfindingsDataBinding extends ViewDataBinding {
    @NonNull
    public final TextView keyFindingsstxt;
    @NonNull
    public final RecyclerView rvKeyfindings;

    /**
     * The subclass passes a local field count of 0, so there are no observable fields to watch.
     */
    protected LayoutKeyfindingsDataBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView keyFindingsstxt, RecyclerView rvKeyfindings) {
        super(_bindingComponent, _root, _localFieldCount);
        this.keyFindingsstxt = keyFindingsstxt;
        this.rvKeyfindings = rvKeyfindings;
    }

    public static LayoutKeyfindingsDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutKeyfindingsDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under root, attaching it only if attachToRoot is true.
        return ViewDataBinding.<LayoutKeyfindingsDataBinding>inflateInternal(inflater, R.layout.layout_keyfindings_data, root, attachToRoot, component);
    }

    public static LayoutKeyfindingsDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutKeyfindingsDataBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses a view already inflated from this layout instead of inflating it again.
        return (LayoutKeyfindingsDataBinding) bind(component, view, R.layout.layout_keyfindings_data);
    }
}
