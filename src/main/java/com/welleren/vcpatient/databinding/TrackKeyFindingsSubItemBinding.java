/*
 * Exposes the single CheckBox of track_key_findings_sub_item as a final field and offers static
 * inflate and bind methods. Both go through ViewDataBinding with
 * R.layout.track_key_findings_sub_item. The overloads lacking a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

/**
 * Holds the views of track_key_findings_sub_item.
 */
public abstract class TrackKeyFindingsSubItemBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox chkKeyFindings;

    protected TrackKeyFindingsSubItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox chkKeyFindings) {
        super(_bindingComponent, _root, _localFieldCount);
        // Stored as passed by the subclass constructor and not reassigned.
        this.chkKeyFindings = chkKeyFindings;
    }

    public static TrackKeyFindingsSubItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the view to root, while false uses root only for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TrackKeyFindingsSubItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TrackKeyFindingsSubItemBinding>inflateInternal(inflater, R.layout.track_key_findings_sub_item, root, attachToRoot, component);
    }

    public static TrackKeyFindingsSubItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TrackKeyFindingsSubItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the ViewDataBinding returned for this layout id.
        return (TrackKeyFindingsSubItemBinding) bind(component, view, R.layout.track_key_findings_sub_item);
    }
}
