/*
 * Creates and attaches the binding for login_layout_bg_image. The overloads without a component
 * argument forward DataBindingUtil.getDefaultComponent() to their deprecated twins, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.login_layout_bg_image. The
 * type exposes no view fields, so callers get just the root and the ViewDataBinding API.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public abstract class LoginLayoutBgImageBinding extends ViewDataBinding {

  protected LoginLayoutBgImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LoginLayoutBgImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; when attachToRoot is true the inflated view is added to root, otherwise
    // root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginLayoutBgImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginLayoutBgImageBinding>inflateInternal(inflater, R.layout.login_layout_bg_image, root, attachToRoot, component);
  }

  @NonNull
  public static LoginLayoutBgImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginLayoutBgImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means no layout params come from a container here.
    return ViewDataBinding.<LoginLayoutBgImageBinding>inflateInternal(inflater, R.layout.login_layout_bg_image, null, false, component);
  }

  public static LoginLayoutBgImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginLayoutBgImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands this layout's id to the shared bind path and narrows the returned ViewDataBinding to
    // this type.
    return (LoginLayoutBgImageBinding)bind(component, view, R.layout.login_layout_bg_image);
  }
}
