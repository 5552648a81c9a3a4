/*
 * Declares the data-binding base for the adapter_reason_list_item layout. It exposes the layout's
 * radio button and a bindable title string, and leaves setTitle to a subclass that pushes the
 * title into the row. The static inflate and bind overloads all call ViewDataBinding's helpers
 * with this layout's id. Overloads without a component supply DataBindingUtil's default component.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public abstract class AdapterReasonListItemBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioBtn;

  /**
   * The current title, which may be null. It is written by the subclass's setTitle and returned
   * unchanged by getTitle.
   */
  @Bindable
  protected String mTitle;

  protected AdapterReasonListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioBtn = radioBtn;
  }

  /**
   * Implementations store the title and request a rebind; the displayed text changes only when
   * that rebind runs.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static AdapterReasonListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterReasonListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterReasonListItemBinding>inflateInternal(inflater, R.layout.adapter_reason_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterReasonListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by way of the deprecated overload that takes
    // a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterReasonListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterReasonListItemBinding>inflateInternal(inflater, R.layout.adapter_reason_list_item, null, false, component);
  }

  public static AdapterReasonListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterReasonListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from adapter_reason_list_item.
    return (AdapterReasonListItemBinding)bind(component, view, R.layout.adapter_reason_list_item);
  }
}
