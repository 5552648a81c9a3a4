/*
 * Holds the views of the dependent-profile layout: three included sub-bindings (profile picture,
 * register form and ID-card upload item), a save button and a view named transparentView, plus a
 * bindable view-model reference. The static inflate and bind methods create or attach an instance
 * for its layout, using the default component from DataBindingUtil when none is given. Its fields
 * match those the edit-profile binding uses, but it holds a different view-model type.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.profile.viewModel.FortisDependentViewModel;

public abstract class FragmentFortisDependentBinding extends ViewDataBinding {
  /**
   * Included layouts are exposed as their own binding objects, so their views are reached through
   * these fields.
   */
  @NonNull
  public final LayoutIdCardUploadItemBinding incIdCardUploadItem;

  @NonNull
  public final CommonRegisterFormBinding layoutRegisterForm;

  @NonNull
  public final LayoutProfilePictureBinding profileLayout;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final View transparentView;

  /**
   * Stays null until a concrete subclass stores one through setViewModel.
   */
  @Bindable
  protected FortisDependentViewModel mViewModel;

  /**
   * The included bindings arrive already created, and this constructor stores them unchanged.
   */
  protected FragmentFortisDependentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutIdCardUploadItemBinding incIdCardUploadItem,
      CommonRegisterFormBinding layoutRegisterForm, LayoutProfilePictureBinding profileLayout,
      Button saveBtn, View transparentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incIdCardUploadItem = incIdCardUploadItem;
    this.layoutRegisterForm = layoutRegisterForm;
    this.profileLayout = profileLayout;
    this.saveBtn = saveBtn;
    this.transparentView = transparentView;
  }

  @Nullable
  public FortisDependentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The concrete subclass decides what setting the view model triggers.
   */
  public abstract void setViewModel(@Nullable FortisDependentViewModel viewModel);

  @NonNull
  public static FragmentFortisDependentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFortisDependentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFortisDependentBinding>inflateInternal(inflater, R.layout.fragment_fortis_dependent, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFortisDependentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFortisDependentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and left unattached; the caller adds the root itself.
    return ViewDataBinding.<FragmentFortisDependentBinding>inflateInternal(inflater, R.layout.fragment_fortis_dependent, null, false, component);
  }

  public static FragmentFortisDependentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFortisDependentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this binding's layout.
    return (FragmentFortisDependentBinding)bind(component, view, R.layout.fragment_fortis_dependent);
  }
}
