/*
 * Exposes the views of activity_home as typed fields: two nested bindings (the toolbar and a
 * FragmentMenuListBinding named include), a DrawerLayoutHorizontalSupport, three FrameLayouts, a
 * BottomNavigationView and a ProgressBar. The fields are set once in the constructor by a
 * subclass, and the static inflate and bind overloads all end in ViewDataBinding.inflateInternal
 * or bind with R.layout.activity_home, using the default component when none is supplied.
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

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final com.welleren.vcpatient.databinding.CustomToolbarBinding customToolbar;
  /**
   * Typed as the app's DrawerLayoutHorizontalSupport class rather than a platform view, so the
   * layout must declare that class for the subclass cast to succeed.
   */
  @NonNull
  public final com.welleren.vcpatient.configuration.view.DrawerLayoutHorizontalSupport drawerLayout;
  @NonNull
  public final android.widget.FrameLayout homeContainer;
  /**
   * A nested binding for the included menu list layout, not a View; its widgets are reached
   * through it.
   */
  @NonNull
  public final com.welleren.vcpatient.databinding.FragmentMenuListBinding include;
  /**
   * One of three FrameLayout fields, alongside homeContainer and navigationContainer; they differ
   * only in the layout slot they come from.
   */
  @NonNull
  public final android.widget.FrameLayout navView;
  /**
   * Material bottom navigation bar from the Material Components library.
   */
  @NonNull
  public final com.google.android.material.bottomnavigation.BottomNavigationView navigation;
  @NonNull
  public final android.widget.FrameLayout navigationContainer;
  @NonNull
  public final android.widget.ProgressBar progressBar;

  /**
   * Eight views follow in field-name order, and a subclass must pass them in exactly that order.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.welleren.vcpatient.databinding.CustomToolbarBinding customToolbar, com.welleren.vcpatient.configuration.view.DrawerLayoutHorizontalSupport drawerLayout, android.widget.FrameLayout homeContainer, com.welleren.vcpatient.databinding.FragmentMenuListBinding include, android.widget.FrameLayout navView, com.google.android.material.bottomnavigation.BottomNavigationView navigation, android.widget.FrameLayout navigationContainer, android.widget.ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customToolbar = customToolbar;
    this.drawerLayout = drawerLayout;
    this.homeContainer = homeContainer;
    this.include = include;
    this.navView = navView;
    this.navigation = navigation;
    this.navigationContainer = navigationContainer;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so results follow that global setting.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_home into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is returned detached and the caller attaches it.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_home.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
