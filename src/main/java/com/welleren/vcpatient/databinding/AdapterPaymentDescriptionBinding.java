/*
 * Holds references to the three TextViews of the adapter_payment_description layout and creates
 * the binding either by inflating that layout or by attaching to a view that is already inflated.
 * It declares no bindable variables, so callers set the texts directly through the public fields.
 * The overloads without a component argument forward to their component-taking versions with
 * DataBindingUtil's default component.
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

public abstract class AdapterPaymentDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView discountedTestFeesTV;

  @NonNull
  public final TextView testName;

  @NonNull
  public final TextView testfeesTV;

  /**
   * The subclass supplies the three TextViews it found in the layout, in this parameter order.
   */
  protected AdapterPaymentDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView discountedTestFeesTV, TextView testName, TextView testfeesTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discountedTestFeesTV = discountedTestFeesTV;
    this.testName = testName;
    this.testfeesTV = testfeesTV;
  }

  @NonNull
  public static AdapterPaymentDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new view is added to root. With false, root only provides layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPaymentDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterPaymentDescriptionBinding>inflateInternal(inflater, R.layout.adapter_payment_description, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPaymentDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPaymentDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new view is detached and gets no container layout params.
    return ViewDataBinding.<AdapterPaymentDescriptionBinding>inflateInternal(inflater, R.layout.adapter_payment_description, null, false, component);
  }

  @NonNull
  public static AdapterPaymentDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPaymentDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view's layout is adapter_payment_description.
    return (AdapterPaymentDescriptionBinding)bind(component, view, R.layout.adapter_payment_description);
  }
}
