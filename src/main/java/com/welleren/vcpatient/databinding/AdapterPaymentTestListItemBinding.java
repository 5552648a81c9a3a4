/*
 * Holds nine views of the adapter_payment_test_list_item layout: six AppCompatTextViews, a plain
 * divider View and two ConstraintLayout Groups. Static factories create the binding by inflating
 * the layout or by binding to a view that is already inflated, and each overload without a
 * component forwards to its component-taking form with DataBindingUtil's default. No variables are
 * declared, so the adapter fills the texts and toggles the groups through the public fields.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public abstract class AdapterPaymentTestListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final AppCompatTextView colon;

  @NonNull
  public final AppCompatTextView colon2;

  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one
   * setVisibility call shows or hides that whole set. totalGroup works the same way.
   */
  @NonNull
  public final Group itemGroup;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView totalAmount;

  @NonNull
  public final Group totalGroup;

  @NonNull
  public final AppCompatTextView totalHeader;

  /**
   * The subclass must pass the nine views in this parameter order, which differs from the order of
   * their slots in its binding array.
   */
  protected AdapterPaymentTestListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView amount, AppCompatTextView colon,
      AppCompatTextView colon2, View divider, Group itemGroup, AppCompatTextView name,
      AppCompatTextView totalAmount, Group totalGroup, AppCompatTextView totalHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.colon = colon;
    this.colon2 = colon2;
    this.divider = divider;
    this.itemGroup = itemGroup;
    this.name = name;
    this.totalAmount = totalAmount;
    this.totalGroup = totalGroup;
    this.totalHeader = totalHeader;
  }

  @NonNull
  public static AdapterPaymentTestListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new view is added to root. With false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPaymentTestListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterPaymentTestListItemBinding>inflateInternal(inflater, R.layout.adapter_payment_test_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPaymentTestListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPaymentTestListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached with no container layout params.
    return ViewDataBinding.<AdapterPaymentTestListItemBinding>inflateInternal(inflater, R.layout.adapter_payment_test_list_item, null, false, component);
  }

  @NonNull
  public static AdapterPaymentTestListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPaymentTestListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from adapter_payment_test_list_item.
    return (AdapterPaymentTestListItemBinding)bind(component, view, R.layout.adapter_payment_test_list_item);
  }
}
