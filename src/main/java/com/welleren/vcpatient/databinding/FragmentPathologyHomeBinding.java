/*
 * Declares the typed views of the fragment_pathology_home layout: a container frame and a radio
 * group with two radio buttons. It also gives static entry points that either inflate that layout
 * or bind an existing view to it. The overloads without a component fall back to DataBindingUtil's
 * default component. The type is abstract, so instances come only from these library calls.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public abstract class FragmentPathologyHomeBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RadioButton radioBtnPackages;

  @NonNull
  public final RadioButton radioBtnTest;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the four views are stored as given.
   */
  protected FragmentPathologyHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, RadioButton radioBtnPackages, RadioButton radioBtnTest,
      RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.radioBtnPackages = radioBtnPackages;
    this.radioBtnTest = radioBtnTest;
    this.radioGroup = radioGroup;
  }

  @NonNull
  public static FragmentPathologyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPathologyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPathologyHomeBinding>inflateInternal(inflater, R.layout.fragment_pathology_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPathologyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPathologyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not attached to any
    // ViewGroup.
    return ViewDataBinding.<FragmentPathologyHomeBinding>inflateInternal(inflater, R.layout.fragment_pathology_home, null, false, component);
  }

  public static FragmentPathologyHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPathologyHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever binding the library returns for this layout and the given view.
    return (FragmentPathologyHomeBinding)bind(component, view, R.layout.fragment_pathology_home);
  }
}
