/*
 * Base binding for the dependent-profile layout. It exposes an add button and three included
 * layouts as nested bindings, plus a bindable DependentViewModel. Static factories inflate
 * R.layout.fragment_dependent or wrap a view already inflated from it, and the data-binding
 * runtime supplies the concrete subclass. setViewModel is left to that subclass, and getViewModel
 * returns whatever mViewModel currently holds.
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
import com.welleren.vcpatient.profile.viewModel.DependentViewModel;

public abstract class FragmentDependentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddDependent;

  @NonNull
  public final LayoutIdCardUploadItemBinding incIdCardUploadItem;

  @NonNull
  public final CommonRegisterFormBinding layoutRegisterForm;

  @NonNull
  public final LayoutProfilePictureBinding profile;

  @Bindable
  protected DependentViewModel mViewModel;

  protected FragmentDependentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddDependent, LayoutIdCardUploadItemBinding incIdCardUploadItem,
      CommonRegisterFormBinding layoutRegisterForm, LayoutProfilePictureBinding profile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddDependent = btnAddDependent;
    this.incIdCardUploadItem = incIdCardUploadItem;
    this.layoutRegisterForm = layoutRegisterForm;
    this.profile = profile;
  }

  /**
   * Abstract: the concrete subclass decides how the model is stored and which bindings it
   * schedules.
   */
  public abstract void setViewModel(@Nullable DependentViewModel viewModel);

  @Nullable
  public DependentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDependentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDependentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the returned root is detached.
    return ViewDataBinding.<FragmentDependentBinding>inflateInternal(inflater, R.layout.fragment_dependent, null, false, component);
  }

  @NonNull
  public static FragmentDependentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDependentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view, and when attachToRoot is true it also
    // becomes the view's parent.
    return ViewDataBinding.<FragmentDependentBinding>inflateInternal(inflater, R.layout.fragment_dependent, root, attachToRoot, component);
  }

  public static FragmentDependentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDependentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_dependent layout, because the lookup is
    // keyed by that layout id.
    return (FragmentDependentBinding)bind(component, view, R.layout.fragment_dependent);
  }
}
