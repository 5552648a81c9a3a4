/*
 * Declares the view fields for the notification hub layout and the static ways to obtain them.
 * Every inflate overload ends in inflateInternal with the activity_notification_hub layout id, and
 * both bind overloads attach to a view that is already inflated. The concrete subclass fills the
 * two final fields once in its constructor, and the toolbar is exposed as a nested
 * CustomToolbarBinding rather than as a plain view.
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

public abstract class ActivityNotificationHubBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout container;
  @NonNull
  public final com.welleren.vcpatient.databinding.CustomToolbarBinding customToolbar;

  protected ActivityNotificationHubBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout container, com.welleren.vcpatient.databinding.CustomToolbarBinding customToolbar) {
    // _localFieldCount is how many observed objects the subclass tracks; the subclass shown passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.customToolbar = customToolbar;
  }

  @NonNull
  public static ActivityNotificationHubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationHubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityNotificationHubBinding>inflateInternal(inflater, R.layout.activity_notification_hub, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationHubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationHubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false mean the returned view has no parent until the caller adds it
    // somewhere.
    return ViewDataBinding.<ActivityNotificationHubBinding>inflateInternal(inflater, R.layout.activity_notification_hub, null, false, component);
  }

  public static ActivityNotificationHubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationHubBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, so the view is expected to come from
    // this layout.
    return (ActivityNotificationHubBinding)bind(component, view, R.layout.activity_notification_hub);
  }
}
