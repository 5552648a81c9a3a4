/*
 * Typed handle for the package_adapter_time_slot_item layout that exposes llMain and slot as final
 * fields and declares no bound variables. Its static inflate and bind overloads hand that layout
 * id to the data-binding runtime. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public abstract class PackageAdapterTimeSlotItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView slot;

  /**
   * The views arrive already resolved; _localFieldCount is passed through to the base class, which
   * sizes its listener registrations from it.
   */
  protected PackageAdapterTimeSlotItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llMain, TextView slot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMain = llMain;
    this.slot = slot;
  }

  @NonNull
  public static PackageAdapterTimeSlotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default component and lets the four-argument overload do the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PackageAdapterTimeSlotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters when it is present.
    return ViewDataBinding.<PackageAdapterTimeSlotItemBinding>inflateInternal(inflater, R.layout.package_adapter_time_slot_item, root, attachToRoot, component);
  }

  @NonNull
  public static PackageAdapterTimeSlotItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same defaulting as above, for inflation without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PackageAdapterTimeSlotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root without container layout parameters and unattached.
    return ViewDataBinding.<PackageAdapterTimeSlotItemBinding>inflateInternal(inflater, R.layout.package_adapter_time_slot_item, null, false, component);
  }

  public static PackageAdapterTimeSlotItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PackageAdapterTimeSlotItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a package_adapter_time_slot_item layout.
    return (PackageAdapterTimeSlotItemBinding)bind(component, view, R.layout.package_adapter_time_slot_item);
  }
}
