/*
 * Holds typed references to the views of the view-details family list row, and offers factory
 * methods that create them. The inflate variants build a new tree from
 * adapter_viewdetails_familylist, and bind wraps a view already inflated from it. The overloads
 * without a component use the default DataBindingComponent, and all of them hand off to
 * ViewDataBinding to create the concrete binding.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;

public abstract class AdapterViewdetailsFamilylistBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView diagnosisCartItemDeleteIv;
  @NonNull
  public final AppCompatTextView nameTV;
  @NonNull
  public final LinearLayout packagePhleboAmountLlc;
  @NonNull
  public final ImageView packageviewdet;
  @NonNull
  public final RecyclerView rvFeeSummary;

  /**
   * Parameters follow field-name order, so a subclass must pass views in that exact order; a swap
   * between two views of the same type would compile and bind the wrong view.
   */
  protected AdapterViewdetailsFamilylistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView diagnosisCartItemDeleteIv,
      AppCompatTextView nameTV, LinearLayout packagePhleboAmountLlc,
      ImageView packageviewdet, RecyclerView rvFeeSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diagnosisCartItemDeleteIv = diagnosisCartItemDeleteIv;
    this.nameTV = nameTV;
    this.packagePhleboAmountLlc = packagePhleboAmountLlc;
    this.packageviewdet = packageviewdet;
    this.rvFeeSummary = rvFeeSummary;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the caller attaches the
   * returned view itself.
   */
  @NonNull
  public static AdapterViewdetailsFamilylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterViewdetailsFamilylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterViewdetailsFamilylistBinding>inflateInternal(inflater, R.layout.adapter_viewdetails_familylist, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the new root gets no layout parameters from one.
   */
  @NonNull
  public static AdapterViewdetailsFamilylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterViewdetailsFamilylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterViewdetailsFamilylistBinding>inflateInternal(inflater, R.layout.adapter_viewdetails_familylist, null, false, component);
  }

  /**
   * The view must come from adapter_viewdetails_familylist, since the layout id is passed along to
   * check against.
   */
  public static AdapterViewdetailsFamilylistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterViewdetailsFamilylistBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterViewdetailsFamilylistBinding)bind(component, view, R.layout.adapter_viewdetails_familylist);
  }
}
