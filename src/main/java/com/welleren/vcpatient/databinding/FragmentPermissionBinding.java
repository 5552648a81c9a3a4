/*
 * Declares the permission screen's binding type: five view fields fixed at construction, plus
 * static helpers that inflate the fragment_permission layout or bind a view that already exists.
 * Every helper ends in ViewDataBinding's inflateInternal or bind with this layout id and casts the
 * result to this abstract type, so the concrete instance comes from data binding's layout lookup.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public abstract class FragmentPermissionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPostNotifications;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView permission;

  @NonNull
  public final Button permissionBtn;

  @NonNull
  public final TextView tvPostNotifications;

  /**
   * Subclasses supply the mapped views. _localFieldCount is the number of observable fields the
   * subclass watches.
   */
  protected FragmentPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPostNotifications, ImageView logo, TextView permission, Button permissionBtn,
      TextView tvPostNotifications) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPostNotifications = llPostNotifications;
    this.logo = logo;
    this.permission = permission;
    this.permissionBtn = permissionBtn;
    this.tvPostNotifications = tvPostNotifications;
  }

  @NonNull
  public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; the three-argument overload above delegates here with the
   * default component.
   */
  @NonNull
  @Deprecated
  public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPermissionBinding>inflateInternal(inflater, R.layout.fragment_permission, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the root is inflated detached.
    return ViewDataBinding.<FragmentPermissionBinding>inflateInternal(inflater, R.layout.fragment_permission, null, false, component);
  }

  @NonNull
  public static FragmentPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_permission, because the lookup is keyed by that layout
    // id.
    return (FragmentPermissionBinding)bind(component, view, R.layout.fragment_permission);
  }
}
