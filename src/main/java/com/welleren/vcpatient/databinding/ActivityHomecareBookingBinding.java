/*
 * Holds the homecare booking screen's views, all fixed at construction: a FrameLayout container,
 * the nested CustomToolbarBinding of an included toolbar, an AppBarLayout and a plain View. The
 * static inflate overloads create the tree from R.layout.activity_homecare_booking, and bind wraps
 * an existing one. Each passes through ViewDataBinding, using DataBindingUtil's default component
 * when none is given.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.welleren.vcpatient.R;

public abstract class ActivityHomecareBookingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * This is a child binding rather than a view; reach the toolbar's own views through its fields.
   */
  @NonNull
  public final CustomToolbarBinding customToolbar;

  @NonNull
  public final AppBarLayout toolbarHolder;

  @NonNull
  public final View view;

  protected ActivityHomecareBookingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, CustomToolbarBinding customToolbar,
      AppBarLayout toolbarHolder, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.customToolbar = customToolbar;
    this.toolbarHolder = toolbarHolder;
    this.view = view;
  }

  @NonNull
  public static ActivityHomecareBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomecareBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomecareBookingBinding>inflateInternal(inflater, R.layout.activity_homecare_booking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomecareBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomecareBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree that the caller must add to a parent.
    return ViewDataBinding.<ActivityHomecareBookingBinding>inflateInternal(inflater, R.layout.activity_homecare_booking, null, false, component);
  }

  public static ActivityHomecareBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomecareBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class choose the binding for a view inflated earlier.
    return (ActivityHomecareBookingBinding)bind(component, view, R.layout.activity_homecare_booking);
  }
}
