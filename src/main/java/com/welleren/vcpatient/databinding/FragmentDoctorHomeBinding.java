/*
 * Declares the binding for the doctor home screen: a button, two text views and the included
 * doctor-item binding, plus a bindable DoctorViewModel slot. Subclasses fill that slot through
 * setViewModel, and callers read it back through getViewModel. Instances come from inflating
 * R.layout.fragment_doctor_home or from calling bind on an existing view. The short overloads
 * supply DataBindingUtil's default component.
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

public abstract class FragmentDoctorHomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button button;

  /**
   * A nested binding for the included item layout, not a view.
   */
  @NonNull
  public final com.welleren.vcpatient.databinding.CalenderDoctorItemBinding doctorDetails;

  @NonNull
  public final android.widget.TextView textDoctorDetails;

  @NonNull
  public final android.widget.TextView tvText;

  @Bindable
  protected com.welleren.vcpatient.doctor.viewmodel.DoctorViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the views and nested binding are stored as
   * given.
   */
  protected FragmentDoctorHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.Button button, com.welleren.vcpatient.databinding.CalenderDoctorItemBinding doctorDetails, android.widget.TextView textDoctorDetails, android.widget.TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.doctorDetails = doctorDetails;
    this.textDoctorDetails = textDoctorDetails;
    this.tvText = tvText;
  }

  /**
   * Subclasses store the model and request a rebind; the base only reads it back.
   */
  public abstract void setViewModel(@Nullable com.welleren.vcpatient.doctor.viewmodel.DoctorViewModel viewModel);

  @Nullable
  public com.welleren.vcpatient.doctor.viewmodel.DoctorViewModel getViewModel() {
    // Returns the last model set, or null if none has been.
    return mViewModel;
  }

  @NonNull
  public static FragmentDoctorHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDoctorHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the tree is not added to
    // it.
    return ViewDataBinding.<FragmentDoctorHomeBinding>inflateInternal(inflater, R.layout.fragment_doctor_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDoctorHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDoctorHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the tree is inflated detached and without parent layout parameters.
    return ViewDataBinding.<FragmentDoctorHomeBinding>inflateInternal(inflater, R.layout.fragment_doctor_home, null, false, component);
  }

  public static FragmentDoctorHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDoctorHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view already inflated from this layout and casts it to this type.
    return (FragmentDoctorHomeBinding)bind(component, view, R.layout.fragment_doctor_home);
  }
}
