/*
 * Exposes the views of fragment_detail as final public fields, including a nested binding for the
 * included layout_hospital_selection. Every inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_detail. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 * incHospitalSelectionLayout is a whole LayoutHospitalSelectionBinding rather than a view, so
 * callers reach the included views through it.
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

public abstract class FragmentDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView emptyView;

  @NonNull
  public final android.widget.FrameLayout fragmentContainer;

  /**
   * The included layout's own binding; the subclass registers it as contained, so its rebinds and
   * lifecycle owner follow this binding.
   */
  @NonNull
  public final com.welleren.vcpatient.databinding.LayoutHospitalSelectionBinding incHospitalSelectionLayout;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.Spinner spinnerSpeciality;

  /**
   * All five arguments come resolved from the subclass, and the final fields never change after
   * this.
   */
  protected FragmentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.TextView emptyView, android.widget.FrameLayout fragmentContainer, com.welleren.vcpatient.databinding.LayoutHospitalSelectionBinding incHospitalSelectionLayout, android.widget.ProgressBar progressBar, android.widget.Spinner spinnerSpeciality) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.fragmentContainer = fragmentContainer;
    this.incHospitalSelectionLayout = incHospitalSelectionLayout;
    this.progressBar = progressBar;
    this.spinnerSpeciality = spinnerSpeciality;
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params; the inflated view is added to root only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; it reaches the binding adapters unchanged.
    return ViewDataBinding.<FragmentDetailBinding>inflateInternal(inflater, R.layout.fragment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the hierarchy detached, so the caller must attach getRoot() itself.
    return ViewDataBinding.<FragmentDetailBinding>inflateInternal(inflater, R.layout.fragment_detail, null, false, component);
  }

  public static FragmentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_detail.
    return (FragmentDetailBinding)bind(component, view, R.layout.fragment_detail);
  }
}
