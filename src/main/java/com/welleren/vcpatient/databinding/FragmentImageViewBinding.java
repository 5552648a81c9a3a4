/*
 * Declares the typed handle for the image view layout: an ImageView and a ProgressBar taken from
 * the inflated tree, plus static factories. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_image_view, and each bind overload ends
 * in ViewDataBinding.bind with the same layout. Callers therefore receive a concrete subclass
 * built from that layout.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public abstract class FragmentImageViewBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The view fields are final and set once here; the subclass supplies them from its mapped view
   * array.
   */
  protected FragmentImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.progressBar = progressBar;
  }

  @NonNull
  public static FragmentImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The non-deprecated overloads pass the default component from DataBindingUtil, so callers
    // need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImageViewBinding>inflateInternal(inflater, R.layout.fragment_image_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is inflated detached and without parent layout params.
    return ViewDataBinding.<FragmentImageViewBinding>inflateInternal(inflater, R.layout.fragment_image_view, null, false, component);
  }

  public static FragmentImageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentImageViewBinding)bind(component, view, R.layout.fragment_image_view);
  }
}
