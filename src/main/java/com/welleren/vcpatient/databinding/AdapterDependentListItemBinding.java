/*
 * Gives a typed binding for the dependent list item layout, which exposes no views and no
 * variables. The inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or bind
 * with the adapter_dependent_list_item layout, filling in DataBindingUtil.getDefaultComponent()
 * when no component is given.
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

public abstract class AdapterDependentListItemBinding extends ViewDataBinding {
  /**
   * Only stores the component, root and observed-field count; the subclass passes zero.
   */
  protected AdapterDependentListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterDependentListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterDependentListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterDependentListItemBinding>inflateInternal(inflater, R.layout.adapter_dependent_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterDependentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterDependentListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters and is not
    // attached.
    return ViewDataBinding.<AdapterDependentListItemBinding>inflateInternal(inflater, R.layout.adapter_dependent_list_item, null, false, component);
  }

  public static AdapterDependentListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterDependentListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the view to be the root of an adapter_dependent_list_item layout.
    return (AdapterDependentListItemBinding)bind(component, view, R.layout.adapter_dependent_list_item);
  }
}
