/*
 * Declares the typed handle for the adapter_medicine_order_item layout, exposing six plain views
 * and two nested bindings for included layouts, dateTime and llDate. The constructor only stores
 * the references it receives. The static inflate and bind overloads resolve this layout's id and
 * hand off to ViewDataBinding. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take one, so every inflate
 * path meets in inflateInternal.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public abstract class AdapterMedicineOrderItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView actionHolderCustomer;

  @NonNull
  public final Button btnTrackOrder;

  /**
   * This is a nested binding object, not a view, so the included layout's views are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutDateTimeBinding dateTime;

  @NonNull
  public final LinearLayout dynamicView;

  @NonNull
  public final LayoutDateVerticalBinding llDate;

  @NonNull
  public final TextView tvMedicineVendarName;

  @NonNull
  public final TextView tvOrderNO;

  @NonNull
  public final LinearLayout view;

  /**
   * Parameters arrive in field order, not slot order, so the caller must cast each slot to the
   * matching type before passing it.
   */
  protected AdapterMedicineOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView actionHolderCustomer, Button btnTrackOrder, LayoutDateTimeBinding dateTime, LinearLayout dynamicView, LayoutDateVerticalBinding llDate, TextView tvMedicineVendarName, TextView tvOrderNO, LinearLayout view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionHolderCustomer = actionHolderCustomer;
    this.btnTrackOrder = btnTrackOrder;
    this.dateTime = dateTime;
    this.dynamicView = dynamicView;
    this.llDate = llDate;
    this.tvMedicineVendarName = tvMedicineVendarName;
    this.tvOrderNO = tvOrderNO;
    this.view = view;
  }

  @NonNull
  public static AdapterMedicineOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, so callers without a custom one reach the same inflateInternal
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMedicineOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root at once. With false, root is used only
    // for layout parameters.
    return ViewDataBinding.<AdapterMedicineOrderItemBinding>inflateInternal(inflater, R.layout.adapter_medicine_order_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMedicineOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMedicineOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root itself.
    return ViewDataBinding.<AdapterMedicineOrderItemBinding>inflateInternal(inflater, R.layout.adapter_medicine_order_item, null, false, component);
  }

  public static AdapterMedicineOrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMedicineOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned for this layout id to this type.
    return (AdapterMedicineOrderItemBinding)bind(component, view, R.layout.adapter_medicine_order_item);
  }
}
