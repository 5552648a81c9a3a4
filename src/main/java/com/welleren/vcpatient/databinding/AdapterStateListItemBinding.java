/*
 * Binds the adapter_state_list_item layout, which exposes no view fields but carries one bindable
 * String, the title. The subclass implements setTitle to store the value, mark it dirty and
 * schedule a rebind. getTitle just reads the stored field back. Factories inflate or wrap the
 * layout through ViewDataBinding with its layout id, using the default component unless one is
 * given.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public abstract class AdapterStateListItemBinding extends ViewDataBinding {
  /**
   * Set by setTitle in the subclass; it may be null.
   */
  @Bindable
  protected String mTitle;

  protected AdapterStateListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must also schedule a rebind, because changing mTitle alone does not update the
   * view.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static AdapterStateListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterStateListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterStateListItemBinding>inflateInternal(inflater, R.layout.adapter_state_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterStateListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterStateListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterStateListItemBinding>inflateInternal(inflater, R.layout.adapter_state_list_item, null, false, component);
  }

  public static AdapterStateListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterStateListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of adapter_state_list_item for the cast to hold.
    return (AdapterStateListItemBinding)bind(component, view, R.layout.adapter_state_list_item);
  }
}
