/*
 * Exposes the doctor item layout's booking button, profile image (a SimpleDraweeView) and hospital
 * name view, plus a bindable doctor model. The concrete subclass supplies the views through the
 * protected constructor and implements setDoctorViewModel to store the model and request a rebind.
 * getDoctorViewModel returns whatever was last set. Each inflate and bind overload resolves to
 * adapter_doctor_item, using DataBindingUtil.getDefaultComponent() where no component is passed.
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

public abstract class AdapterDoctorItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button bookNowBtn;

  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView imgProfile;

  @NonNull
  public final android.widget.TextView tvHospitalName;

  /**
   * Null until setDoctorViewModel runs; the subclass reads it during each binding pass.
   */
  @Bindable
  protected com.welleren.vcpatient.doctor.viewmodel.DoctorViewModel mDoctorViewModel;

  /**
   * Fields are final and assigned once here, so the view references never change for the binding's
   * lifetime.
   */
  protected AdapterDoctorItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.Button bookNowBtn, com.facebook.drawee.view.SimpleDraweeView imgProfile, android.widget.TextView tvHospitalName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookNowBtn = bookNowBtn;
    this.imgProfile = imgProfile;
    this.tvHospitalName = tvHospitalName;
  }

  public abstract void setDoctorViewModel(@Nullable com.welleren.vcpatient.doctor.viewmodel.DoctorViewModel doctorViewModel);

  @Nullable
  public com.welleren.vcpatient.doctor.viewmodel.DoctorViewModel getDoctorViewModel() {
    return mDoctorViewModel;
  }

  @NonNull
  public static AdapterDoctorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDoctorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the supplied component for any binding adapters the layout needs; null is accepted.
    return ViewDataBinding.<AdapterDoctorItemBinding>inflateInternal(inflater, R.layout.adapter_doctor_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterDoctorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDoctorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<AdapterDoctorItemBinding>inflateInternal(inflater, R.layout.adapter_doctor_item, null, false, component);
  }

  public static AdapterDoctorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterDoctorItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an adapter_doctor_item layout.
    return (AdapterDoctorItemBinding)bind(component, view, R.layout.adapter_doctor_item);
  }
}
