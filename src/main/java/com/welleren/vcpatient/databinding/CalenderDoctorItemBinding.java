/*
 * Gives typed access to the calender_doctor_item layout: a profile image, name, subtitle and
 * hospital TextViews, an outer LinearLayout, and the binding of an included date-time layout. It
 * also holds one bindable variable, a DoctorViewModel, whose setter is left to the concrete
 * subclass. The inflate and bind overloads all go through the data binding library with this
 * layout id, and the non-deprecated ones supply DataBindingUtil's default component.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.doctor.viewmodel.DoctorViewModel;

public abstract class CalenderDoctorItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView hospitalName;

  @NonNull
  public final SimpleDraweeView imgProfile;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView subTitle;

  /**
   * This is the included layout's own binding rather than a single view, so its child views are
   * reached through it.
   */
  @NonNull
  public final LayoutDateTimeBinding timeView;

  /**
   * Holds whatever was last passed to setDoctor. getDoctor reads it back and may return null.
   */
  @Bindable
  protected DoctorViewModel mDoctor;

  protected CalenderDoctorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hospitalName, SimpleDraweeView imgProfile, LinearLayout layout, TextView name,
      TextView subTitle, LayoutDateTimeBinding timeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hospitalName = hospitalName;
    this.imgProfile = imgProfile;
    this.layout = layout;
    this.name = name;
    this.subTitle = subTitle;
    this.timeView = timeView;
  }

  /**
   * Abstract here because the concrete binding class decides what storing the variable does.
   */
  public abstract void setDoctor(@Nullable DoctorViewModel doctor);

  @Nullable
  public DoctorViewModel getDoctor() {
    return mDoctor;
  }

  @NonNull
  public static CalenderDoctorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalenderDoctorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates calender_doctor_item and returns its binding, which for this layout is the Impl
    // subclass.
    return ViewDataBinding.<CalenderDoctorItemBinding>inflateInternal(inflater, R.layout.calender_doctor_item, root, attachToRoot, component);
  }

  @NonNull
  public static CalenderDoctorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalenderDoctorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the caller must add the root view to a parent itself.
    return ViewDataBinding.<CalenderDoctorItemBinding>inflateInternal(inflater, R.layout.calender_doctor_item, null, false, component);
  }

  public static CalenderDoctorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalenderDoctorItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from calender_doctor_item.
    return (CalenderDoctorItemBinding)bind(component, view, R.layout.calender_doctor_item);
  }
}
