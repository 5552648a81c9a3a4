/*
 * Wraps the no-data layout, whose only referenced view is a linear layout exposed as emptyView.
 * The static factories inflate that layout, or bind a view that already exists, through the data
 * binding library. They use the default binding component unless one is passed in. No variables
 * are declared, so the binding only gives access to the view.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public abstract class LayoutNoDataAvailableBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyView;

  /**
   * Called by the concrete binding with the view it found; the base class receives the component,
   * the root and the observed field count.
   */
  protected LayoutNoDataAvailableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
  }

  @NonNull
  public static LayoutNoDataAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoDataAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true the inflated layout is added to root.
    return ViewDataBinding.<LayoutNoDataAvailableBinding>inflateInternal(inflater, R.layout.layout_no_data_available, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNoDataAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoDataAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNoDataAvailableBinding>inflateInternal(inflater, R.layout.layout_no_data_available, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from the no-data layout.
   */
  public static LayoutNoDataAvailableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNoDataAvailableBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNoDataAvailableBinding)bind(component, view, R.layout.layout_no_data_available);
  }
}
