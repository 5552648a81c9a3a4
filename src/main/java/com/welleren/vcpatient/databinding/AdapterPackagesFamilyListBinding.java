/*
 * Holds typed references to four views of the adapter_packages_family_list layout (an
 * AppCompatImageView, an AppCompatTextView, a LinearLayout and a RecyclerView) and offers static
 * factories that build the binding by inflating that layout or by attaching to a view that is
 * already inflated. Each overload without a component argument forwards to its twin that takes
 * one, passing DataBindingUtil's default component, so both paths end in inflateInternal or bind
 * with the same layout id. The class declares no variables, so callers fill the views through the
 * public fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;

public abstract class AdapterPackagesFamilyListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView diagnosisCartItemDeleteIv;

  @NonNull
  public final AppCompatTextView nameTV;

  @NonNull
  public final LinearLayout packagePhleboAmountLlc;

  @NonNull
  public final RecyclerView rvFeeSummary;

  /**
   * The subclass passes in the views it has already found in the inflated layout, in this
   * parameter order. _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected AdapterPackagesFamilyListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView diagnosisCartItemDeleteIv,
      AppCompatTextView nameTV, LinearLayout packagePhleboAmountLlc, RecyclerView rvFeeSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diagnosisCartItemDeleteIv = diagnosisCartItemDeleteIv;
    this.nameTV = nameTV;
    this.packagePhleboAmountLlc = packagePhleboAmountLlc;
    this.rvFeeSummary = rvFeeSummary;
  }

  @NonNull
  public static AdapterPackagesFamilyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new view is added to root. With false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPackagesFamilyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the given component and returns the binding
    // attached to the new root view.
    return ViewDataBinding.<AdapterPackagesFamilyListBinding>inflateInternal(inflater, R.layout.adapter_packages_family_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPackagesFamilyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPackagesFamilyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new view is not attached and gets no layout params from a
    // container.
    return ViewDataBinding.<AdapterPackagesFamilyListBinding>inflateInternal(inflater, R.layout.adapter_packages_family_list, null, false, component);
  }

  @NonNull
  public static AdapterPackagesFamilyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPackagesFamilyListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view's layout is adapter_packages_family_list, so passing a view from
    // another layout fails here or inside bind.
    return (AdapterPackagesFamilyListBinding)bind(component, view, R.layout.adapter_packages_family_list);
  }
}
