/*
 * Exposes the flow selection layout's image view, relative layout and title text view as typed
 * fields, with no bindable variable. The concrete subclass passes those views from its mapped
 * array into the protected constructor. Each inflate or bind overload resolves to
 * adapter_flow_selection, with DataBindingUtil.getDefaultComponent() used when no component is
 * given.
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

public abstract class AdapterFlowSelectionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageView;
  @NonNull
  public final android.widget.RelativeLayout rlParent;
  @NonNull
  public final android.widget.TextView title;

  /**
   * Argument order is imageView, rlParent, title, matching slots 1, 2 and 3 in the subclass.
   */
  protected AdapterFlowSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageView, android.widget.RelativeLayout rlParent, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.rlParent = rlParent;
    this.title = title;
  }

  @NonNull
  public static AdapterFlowSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFlowSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false leaves attaching to the caller.
    return ViewDataBinding.<AdapterFlowSelectionBinding>inflateInternal(inflater, R.layout.adapter_flow_selection, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFlowSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFlowSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root is inflated detached.
    return ViewDataBinding.<AdapterFlowSelectionBinding>inflateInternal(inflater, R.layout.adapter_flow_selection, null, false, component);
  }

  public static AdapterFlowSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFlowSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an adapter_flow_selection layout.
    return (AdapterFlowSelectionBinding)bind(component, view, R.layout.adapter_flow_selection);
  }
}
