/*
 * Creates and attaches the binding for layout_weekly_item. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.layout_weekly_item, and each bind overload ends in
 * ViewDataBinding.bind with the same id, casting the result to this type. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones, so both
 * paths share one body.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public abstract class LayoutWeeklyItemBinding extends ViewDataBinding {
  /**
   * Declares no view fields of its own, so subclasses pass only the component, root and local
   * field count up.
   */
  protected LayoutWeeklyItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutWeeklyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout params and the caller must add the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWeeklyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWeeklyItemBinding>inflateInternal(inflater, R.layout.layout_weekly_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWeeklyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWeeklyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutWeeklyItemBinding>inflateInternal(inflater, R.layout.layout_weekly_item, null, false, component);
  }

  public static LayoutWeeklyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWeeklyItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutWeeklyItemBinding)bind(component, view, R.layout.layout_weekly_item);
  }
}
