/*
 * Declares the data-binding base class for the ble_device_list layout, exposing one TextView,
 * serialNo. Its static inflate and bind overloads delegate to ViewDataBinding, which builds the
 * concrete binding for this layout.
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

import com.welleren.vcpatient.R;

public abstract class BleDeviceListBinding extends ViewDataBinding {
  @NonNull
  public final TextView serialNo;

  protected BleDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView serialNo) {
    // _localFieldCount tells ViewDataBinding how many observable fields the concrete binding
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.serialNo = serialNo;
  }

  @NonNull
  public static BleDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so
    // callers of the non-deprecated methods share the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BleDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BleDeviceListBinding>inflateInternal(inflater, R.layout.ble_device_list, root, attachToRoot, component);
  }

  @NonNull
  public static BleDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BleDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload inflates with no parent and never attaches the view.
    return ViewDataBinding.<BleDeviceListBinding>inflateInternal(inflater, R.layout.ble_device_list, null, false, component);
  }

  public static BleDeviceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BleDeviceListBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding through the layout ID; the cast expects the view to come from
    // ble_device_list.
    return (BleDeviceListBinding)bind(component, view, R.layout.ble_device_list);
  }
}
