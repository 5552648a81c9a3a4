/*
 * Holds typed references to the views of the pincode layout and offers static factories that
 * either inflate that layout or attach to a view that is already inflated. The layout's views are
 * a root constraint layout, a pin edit field, two text views, a continue button and a progress
 * bar. The inflate and bind overloads without a component argument fetch DataBindingUtil's default
 * component and delegate to the overloads that take one. Those overloads pass the pincode layout
 * id to the data binding library. The constructor is protected, so instances come from these
 * factories through the concrete subclass.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public abstract class LayoutLocationservicePincodeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cartParentHolder;

  @NonNull
  public final AppCompatButton continueBtn;

  @NonNull
  public final AppCompatEditText pinEdit;

  @NonNull
  public final AppCompatTextView pinTextCode;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView serviceableText;

  /**
   * Stores the views the subclass found while mapping the layout; the base constructor receives
   * the binding component, the root view and the count of observed local fields.
   */
  protected LayoutLocationservicePincodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cartParentHolder, AppCompatButton continueBtn,
      AppCompatEditText pinEdit, AppCompatTextView pinTextCode, ProgressBar progressBar,
      AppCompatTextView serviceableText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartParentHolder = cartParentHolder;
    this.continueBtn = continueBtn;
    this.pinEdit = pinEdit;
    this.pinTextCode = pinTextCode;
    this.progressBar = progressBar;
    this.serviceableText = serviceableText;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with root null no layout
   * parameters from a parent are applied.
   */
  @NonNull
  public static LayoutLocationservicePincodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLocationservicePincodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding created for it, typed
    // as this class.
    return ViewDataBinding.<LayoutLocationservicePincodeBinding>inflateInternal(inflater, R.layout.layout_locationservice_pincode, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLocationservicePincodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLocationservicePincodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the root view to a container
    // itself.
    return ViewDataBinding.<LayoutLocationservicePincodeBinding>inflateInternal(inflater, R.layout.layout_locationservice_pincode, null, false, component);
  }

  public static LayoutLocationservicePincodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLocationservicePincodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an existing view by the pincode layout id and casts it to this
    // type.
    return (LayoutLocationservicePincodeBinding)bind(component, view, R.layout.layout_locationservice_pincode);
  }
}
