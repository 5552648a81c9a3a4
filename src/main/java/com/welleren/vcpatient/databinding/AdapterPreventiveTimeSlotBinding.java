/*
 * Declares the data-binding base for the adapter_preventive_time_slot layout. It holds the
 * layout's five views and the bindable slotItem that supplies their content. The setter is
 * abstract, so a subclass decides how a new slotItem reaches the views. Each static inflate and
 * bind overload passes this layout's id to ViewDataBinding's helpers. Overloads without a
 * component supply DataBindingUtil's default component and delegate to the deprecated overloads
 * that take one.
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
import com.welleren.vcpatient.preventive.model.PreventiveTimeSlots;

public abstract class AdapterPreventiveTimeSlotBinding extends ViewDataBinding {
  @NonNull
  public final TextView actualPrice;

  @NonNull
  public final TextView dash;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView slot;

  /**
   * Holds the current slot, which may be null. It is written by the subclass's setSlotItem and
   * read by getSlotItem and by the subclass's binding pass.
   */
  @Bindable
  protected PreventiveTimeSlots.SlotList mSlotItem;

  /**
   * _localFieldCount is the number of observable fields that the base class tracks for change
   * callbacks; the subclass passes it on unchanged.
   */
  protected AdapterPreventiveTimeSlotBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actualPrice, TextView dash, TextView discountPrice,
      LinearLayout layout, TextView slot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actualPrice = actualPrice;
    this.dash = dash;
    this.discountPrice = discountPrice;
    this.layout = layout;
    this.slot = slot;
  }

  /**
   * Implementations store the slot and schedule a rebind; the views change only when the rebind
   * runs.
   */
  public abstract void setSlotItem(@Nullable PreventiveTimeSlots.SlotList slotItem);

  @Nullable
  public PreventiveTimeSlots.SlotList getSlotItem() {
    return mSlotItem;
  }

  @NonNull
  public static AdapterPreventiveTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only to build layout params, and the returned
    // binding's root is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPreventiveTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterPreventiveTimeSlotBinding>inflateInternal(inflater, R.layout.adapter_preventive_time_slot, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPreventiveTimeSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPreventiveTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, the same way the nullable-parent overload
    // does when it is given null and false.
    return ViewDataBinding.<AdapterPreventiveTimeSlotBinding>inflateInternal(inflater, R.layout.adapter_preventive_time_slot, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the view is expected to come from
   * adapter_preventive_time_slot.
   */
  public static AdapterPreventiveTimeSlotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPreventiveTimeSlotBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the layout id passed here must match the view's layout
    // for the cast to succeed.
    return (AdapterPreventiveTimeSlotBinding)bind(component, view, R.layout.adapter_preventive_time_slot);
  }
}
