/*
 * Holds typed references to the three views of the adapter_time_slot_item layout, a container and
 * two text views, and offers static factories that either inflate that layout or attach to a view
 * already inflated from it. Each factory without a component argument forwards to its deprecated
 * twin with the library's default component, and that twin does the actual inflate or bind.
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

public abstract class AdapterTimeSlotItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView slot;

  protected AdapterTimeSlotItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMain, TextView price, TextView slot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMain = llMain;
    this.price = price;
    this.slot = slot;
  }

  @NonNull
  public static AdapterTimeSlotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot as true adds the inflated row to root at once; with false, root only
    // supplies layout parameters and the caller attaches the row later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterTimeSlotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterTimeSlotItemBinding>inflateInternal(inflater, R.layout.adapter_time_slot_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterTimeSlotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterTimeSlotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container and
    // stays detached.
    return ViewDataBinding.<AdapterTimeSlotItemBinding>inflateInternal(inflater, R.layout.adapter_time_slot_item, null, false, component);
  }

  public static AdapterTimeSlotItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterTimeSlotItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated adapter_time_slot_item; the cast holds because that
    // layout id selects this binding type.
    return (AdapterTimeSlotItemBinding)bind(component, view, R.layout.adapter_time_slot_item);
  }
}
