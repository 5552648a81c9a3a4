/*
 * Holds references to four views of the adapter_payment_description_item layout: an
 * AppCompatImageView, a LinearLayout and two AppCompatTextViews. Its static factories build the
 * binding by inflating that layout or by attaching to a view that is already inflated. No bindable
 * variable is declared, so the adapter code sets texts and listeners through these public fields.
 * Each overload without a component forwards to its component-taking counterpart with
 * DataBindingUtil's default component, so both end at the same layout id.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public abstract class AdapterPaymentDescriptionItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView diagnosisDeleteItem;

  @NonNull
  public final LinearLayout packagePhleboAmountLlc;

  @NonNull
  public final AppCompatTextView testName;

  @NonNull
  public final AppCompatTextView testfeesTV;

  /**
   * The views arrive already found in the inflated layout, and the subclass must pass them in this
   * exact order.
   */
  protected AdapterPaymentDescriptionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView diagnosisDeleteItem,
      LinearLayout packagePhleboAmountLlc, AppCompatTextView testName,
      AppCompatTextView testfeesTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diagnosisDeleteItem = diagnosisDeleteItem;
    this.packagePhleboAmountLlc = packagePhleboAmountLlc;
    this.testName = testName;
    this.testfeesTV = testfeesTV;
  }

  @NonNull
  public static AdapterPaymentDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. With attachToRoot true, the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPaymentDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates adapter_payment_description_item through the given component and
    // returns the binding tied to the new root.
    return ViewDataBinding.<AdapterPaymentDescriptionItemBinding>inflateInternal(inflater, R.layout.adapter_payment_description_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPaymentDescriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPaymentDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned unattached and without container layout params.
    return ViewDataBinding.<AdapterPaymentDescriptionItemBinding>inflateInternal(inflater, R.layout.adapter_payment_description_item, null, false, component);
  }

  @NonNull
  public static AdapterPaymentDescriptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPaymentDescriptionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view's layout is adapter_payment_description_item.
    return (AdapterPaymentDescriptionItemBinding)bind(component, view, R.layout.adapter_payment_description_item);
  }
}
