/*
 * Exposes the views of activity_dependent as typed fields: an AppBarLayout, a content FrameLayout,
 * the binding of an included toolbar and a MaterialSearchView from the bravevan materialsearch
 * library. The fields are set once in the constructor by a subclass, and every static inflate or
 * bind overload resolves to R.layout.activity_dependent, substituting DataBindingUtil's default
 * component when none is supplied.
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
import com.bravevan.worldwide.materialsearch.widget.MaterialSearchView;
import com.google.android.material.appbar.AppBarLayout;
import com.welleren.vcpatient.R;

public abstract class ActivityDependentBinding extends ViewDataBinding {
  /**
   * Set once from the mapped views and final afterwards, like every field here.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout container;

  /**
   * A binding for the included toolbar rather than a View, so its widgets are accessed through it.
   */
  @NonNull
  public final CustomToolbarBinding customToolbar;

  @NonNull
  public final MaterialSearchView searchView;

  /**
   * Arguments must be passed in field-name order: appBarLayout, container, customToolbar,
   * searchView.
   */
  protected ActivityDependentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, FrameLayout container, CustomToolbarBinding customToolbar, MaterialSearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.container = container;
    this.customToolbar = customToolbar;
    this.searchView = searchView;
  }

  @NonNull
  public static ActivityDependentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so these overloads depend on that global setting.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDependentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_dependent into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivityDependentBinding>inflateInternal(inflater, R.layout.activity_dependent, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDependentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDependentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the view is returned detached for the caller to place.
    return ViewDataBinding.<ActivityDependentBinding>inflateInternal(inflater, R.layout.activity_dependent, null, false, component);
  }

  public static ActivityDependentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDependentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_dependent.
    return (ActivityDependentBinding)bind(component, view, R.layout.activity_dependent);
  }
}
