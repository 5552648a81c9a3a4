/*
 * Exposes the row container, slot text and price text of a time slot list item as typed fields.
 * Callers get an instance from inflate, which creates the views, or from bind, which wraps a view
 * that already exists; each path ends in a ViewDataBinding helper given this layout id.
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

public abstract class AdapterHealthCheckupTimeSlotItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView slot;

  /**
   * The three views are stored as final fields, so a binding always points at the views it was
   * built from.
   */
  protected AdapterHealthCheckupTimeSlotItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llMain, TextView price, TextView slot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMain = llMain;
    this.price = price;
    this.slot = slot;
  }

  @NonNull
  public static AdapterHealthCheckupTimeSlotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default binding component before delegating, so this overload and the
    // four-argument one inflate the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterHealthCheckupTimeSlotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root view is added to root, so the caller must not add it again.
    return ViewDataBinding.<AdapterHealthCheckupTimeSlotItemBinding>inflateInternal(inflater, R.layout.adapter_health_checkup_time_slot_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHealthCheckupTimeSlotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterHealthCheckupTimeSlotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the views are not attached anywhere until the caller adds the
    // root.
    return ViewDataBinding.<AdapterHealthCheckupTimeSlotItemBinding>inflateInternal(inflater, R.layout.adapter_health_checkup_time_slot_item, null, false, component);
  }

  public static AdapterHealthCheckupTimeSlotItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterHealthCheckupTimeSlotItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binder ViewDataBinding returns to this binding type.
    return (AdapterHealthCheckupTimeSlotItemBinding)bind(component, view, R.layout.adapter_health_checkup_time_slot_item);
  }
}
