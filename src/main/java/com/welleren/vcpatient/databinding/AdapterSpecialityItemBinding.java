/*
 * Gives typed access to the four views of the adapter_speciality_item layout. Instances are built
 * by inflating that layout or by wrapping a view already inflated from it. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, using DataBindingUtil's default
 * component unless one is passed. The subclass the library creates then hands its looked-up views
 * to the protected constructor, which stores each of them once.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleren.vcpatient.R;

public abstract class AdapterSpecialityItemBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView imageView;

  @NonNull
  public final LinearLayout imageViewLayout;

  @NonNull
  public final TextView tvSpeciality;

  @NonNull
  public final View viewDivider;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and it goes straight
   * to ViewDataBinding.
   */
  protected AdapterSpecialityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView imageView, LinearLayout imageViewLayout, TextView tvSpeciality,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.imageViewLayout = imageViewLayout;
    this.tvSpeciality = tvSpeciality;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static AdapterSpecialityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSpecialityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout params to the inflated view, and with attachToRoot true it also becomes
    // that view's parent.
    return ViewDataBinding.<AdapterSpecialityItemBinding>inflateInternal(inflater, R.layout.adapter_speciality_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSpecialityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSpecialityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no layout params until it is added to one.
    return ViewDataBinding.<AdapterSpecialityItemBinding>inflateInternal(inflater, R.layout.adapter_speciality_item, null, false, component);
  }

  public static AdapterSpecialityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSpecialityItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterSpecialityItemBinding)bind(component, view, R.layout.adapter_speciality_item);
  }
}
