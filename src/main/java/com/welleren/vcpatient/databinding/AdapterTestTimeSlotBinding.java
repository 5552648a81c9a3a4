/*
 * Binds the adapter_test_time_slot layout, exposing its LinearLayout container and slot TextView
 * and holding one bindable PhleboSlotsItem. The subclass implements setSlotItem to store the item
 * and schedule a rebind that copies the item's slot text into the TextView. getSlotItem returns
 * whatever was last stored. Factories inflate or wrap the layout through ViewDataBinding with its
 * layout id and the default component unless one is given.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.diagnostics.model.PhleboSlotsItem;

public abstract class AdapterTestTimeSlotBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView slot;

  /**
   * May be null, in which case the subclass shows null text in slot.
   */
  @Bindable
  protected PhleboSlotsItem mSlotItem;

  protected AdapterTestTimeSlotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout, TextView slot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.slot = slot;
  }

  /**
   * Storing mSlotItem without requesting a rebind would leave the TextView showing the old slot.
   */
  public abstract void setSlotItem(@Nullable PhleboSlotsItem slotItem);

  @Nullable
  public PhleboSlotsItem getSlotItem() {
    return mSlotItem;
  }

  @NonNull
  public static AdapterTestTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTestTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the inflated view its layout params and becomes its parent when attachToRoot is
    // true.
    return ViewDataBinding.<AdapterTestTimeSlotBinding>inflateInternal(inflater, R.layout.adapter_test_time_slot, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterTestTimeSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTestTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterTestTimeSlotBinding>inflateInternal(inflater, R.layout.adapter_test_time_slot, null, false, component);
  }

  public static AdapterTestTimeSlotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterTestTimeSlotBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of adapter_test_time_slot for the cast to succeed.
    return (AdapterTestTimeSlotBinding)bind(component, view, R.layout.adapter_test_time_slot);
  }
}
