/*
 * Holds typed references to the views and nested bindings of the fragment_edit_profile layout,
 * plus the EditProfileViewModel it is bound to. The static inflate methods build the view tree
 * from that layout and return the matching binding, while bind wraps a view already inflated from
 * it. Overloads without a component pass DataBindingUtil's default component. Subclasses must
 * implement setViewModel, the only way mViewModel gets written, and getViewModel reads it back.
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
import com.welleren.vcpatient.profile.viewModel.EditProfileViewModel;

public abstract class FragmentEditProfileBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout, not a View, so its own views are reached through
   * this field and its root through getRoot().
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

  @Bindable
  protected EditProfileViewModel mViewModel;

  /**
   * Stores the views the subclass has already found; _localFieldCount is the number of observable
   * fields the base class tracks for change events.
   */
  protected FragmentEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutIdCardUploadItemBinding incIdCardUploadItem, CommonRegisterFormBinding layoutRegisterForm, LayoutProfilePictureBinding profileLayout, Button saveBtn, View transparentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incIdCardUploadItem = incIdCardUploadItem;
    this.layoutRegisterForm = layoutRegisterForm;
    this.profileLayout = profileLayout;
    this.saveBtn = saveBtn;
    this.transparentView = transparentView;
  }

  public abstract void setViewModel(@Nullable EditProfileViewModel viewModel);

  @Nullable
  public EditProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // returned root view to a parent itself.
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root gets no parent layout
    // parameters and stays detached.
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, null, false, component);
  }

  public static FragmentEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding for the given
    // layout id.
    return (FragmentEditProfileBinding)bind(component, view, R.layout.fragment_edit_profile);
  }
}
