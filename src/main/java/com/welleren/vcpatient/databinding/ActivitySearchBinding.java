/*
 * Holds the views of the search screen layout: a nested toolbar binding, a MaterialSearchView, a
 * container FrameLayout and a margin text view, all final and set once by the subclass
 * constructor. The static inflate overloads all reach inflateInternal with the activity_search
 * layout id and differ only in whether a parent and a binding component are given. bind wraps a
 * view that was already inflated from that layout.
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

public abstract class ActivitySearchBinding extends ViewDataBinding {
  /**
   * customToolbar is itself a binding, not a View, so its views are reached through its own
   * fields.
   */
  @NonNull
  public final com.welleren.vcpatient.databinding.CustomToolbarBinding customToolbar;

  @NonNull
  public final com.bravevan.worldwide.materialsearch.widget.MaterialSearchView searchView;

  @NonNull
  public final android.widget.FrameLayout searchContainer;

  @NonNull
  public final android.widget.TextView tvMargin;

  protected ActivitySearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.welleren.vcpatient.databinding.CustomToolbarBinding customToolbar, com.bravevan.worldwide.materialsearch.widget.MaterialSearchView searchView, android.widget.FrameLayout searchContainer, android.widget.TextView tvMargin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customToolbar = customToolbar;
    this.searchView = searchView;
    this.searchContainer = searchContainer;
    this.tvMargin = tvMargin;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent may return null when no default was set, and that null
    // is passed on as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no parent layout parameters until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
