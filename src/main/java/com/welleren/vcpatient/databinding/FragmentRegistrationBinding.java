/*
 * Holds final references to the fragment_registration views, plus one RegistrationViewModel
 * variable. The views are a camera ImageView, a Fresco SimpleDraweeView, a CheckBox, a
 * ProgressBar, a Button, a plain View and two TextViews, along with two nested bindings for
 * included layouts. A concrete subclass passes these in through the protected constructor and
 * implements setViewModel. The static inflate methods create a binding from
 * R.layout.fragment_registration, and bind wraps an existing view. The forms without a component
 * argument supply DataBindingUtil.getDefaultComponent().
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.facebook.drawee.view.SimpleDraweeView;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.viewmodel.RegistrationViewModel;

public abstract class FragmentRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView camera;

  @NonNull
  public final SimpleDraweeView imgProfile;

  /**
   * The binding of an included layout, not a view; its own fields expose that layout's views.
   */
  @NonNull
  public final LayoutIdCardUploadItemBinding incIdCardUploadItem;

  /**
   * Also a nested binding, for the included register form.
   */
  @NonNull
  public final CommonRegisterFormBinding layoutRegisterForm;

  @NonNull
  public final CheckBox policy;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button registerBtn;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View transparentView;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvRegisterTitle;

  /**
   * Bindable variable that getViewModel reads; it stays null unless a subclass assigns it.
   */
  @Bindable
  protected RegistrationViewModel mViewModel;

  /**
   * Assigns every final field once. _localFieldCount sizes the superclass's table of observed
   * fields.
   */
  protected FragmentRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView camera, SimpleDraweeView imgProfile, LayoutIdCardUploadItemBinding incIdCardUploadItem, CommonRegisterFormBinding layoutRegisterForm, CheckBox policy, ProgressBar progressBar, Button registerBtn, View transparentView, TextView tvPolicy, TextView tvRegisterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.camera = camera;
    this.imgProfile = imgProfile;
    this.incIdCardUploadItem = incIdCardUploadItem;
    this.layoutRegisterForm = layoutRegisterForm;
    this.policy = policy;
    this.progressBar = progressBar;
    this.registerBtn = registerBtn;
    this.transparentView = transparentView;
    this.tvPolicy = tvPolicy;
    this.tvRegisterTitle = tvRegisterTitle;
  }

  /**
   * Has no body here, so storing the model and requesting a rebind fall to the concrete binding.
   */
  public abstract void setViewModel(@Nullable RegistrationViewModel viewModel);

  @Nullable
  public RegistrationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the inflated views to root; false uses root only for layout parameters.
   */
  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, cast to
    // FragmentRegistrationBinding.
    return ViewDataBinding.<FragmentRegistrationBinding>inflateInternal(inflater, R.layout.fragment_registration, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the caller has to add getRoot() to a view tree.
    return ViewDataBinding.<FragmentRegistrationBinding>inflateInternal(inflater, R.layout.fragment_registration, null, false, component);
  }

  public static FragmentRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view using this layout's id, and casts the result to this type.
    return (FragmentRegistrationBinding)bind(component, view, R.layout.fragment_registration);
  }
}
