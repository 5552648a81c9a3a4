/*
 * Holds typed references to the views of the view-details description row, and offers factory
 * methods that build them. The inflate variants create a new view tree from
 * adapter_viewdetails_description_item, while bind wraps a view already inflated from that layout.
 * The overloads without a component use the default DataBindingComponent, and all of them hand off
 * to ViewDataBinding to create the concrete binding.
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

import com.welleren.vcpatient.R;

public abstract class AdapterViewdetailsDescriptionItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView diagnosisDeleteItem;
  @NonNull
  public final LinearLayout packagePhleboAmountLlc;
  @NonNull
  public final ImageView packageviewdet;
  @NonNull
  public final AppCompatTextView testName;
  @NonNull
  public final AppCompatTextView testfeesTV;

  /**
   * Used by subclasses, which pass in views already found in the inflated tree; the fields are
   * final, so these references never change after construction.
   */
  protected AdapterViewdetailsDescriptionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView diagnosisDeleteItem,
      LinearLayout packagePhleboAmountLlc, ImageView packageviewdet,
      AppCompatTextView testName,  AppCompatTextView testfeesTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diagnosisDeleteItem = diagnosisDeleteItem;
    this.packagePhleboAmountLlc = packagePhleboAmountLlc;
    this.packageviewdet = packageviewdet;
    this.testName = testName;
    this.testfeesTV = testfeesTV;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static AdapterViewdetailsDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id along with the other arguments to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static AdapterViewdetailsDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterViewdetailsDescriptionItemBinding>inflateInternal(inflater, R.layout.adapter_viewdetails_description_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root gets no layout parameters from one.
   */
  @NonNull
  public static AdapterViewdetailsDescriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterViewdetailsDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterViewdetailsDescriptionItemBinding>inflateInternal(inflater, R.layout.adapter_viewdetails_description_item, null, false, component);
  }

  /**
   * The view must come from adapter_viewdetails_description_item, since the layout id is passed
   * along to check against.
   */
  public static AdapterViewdetailsDescriptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterViewdetailsDescriptionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterViewdetailsDescriptionItemBinding)bind(component, view, R.layout.adapter_viewdetails_description_item);
  }
}
