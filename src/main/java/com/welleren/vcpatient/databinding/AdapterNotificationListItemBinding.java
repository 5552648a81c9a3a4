/*
 * Declares the title and body text views of a notification row, the NotificationViewModel variable
 * behind them and the factories that inflate or bind adapter_notification_list_item. Callers set
 * the row's data through setViewModel, which a subclass implements; getViewModel hands back
 * whatever was last stored in mViewModel. The non-deprecated inflate and bind overloads pass the
 * default binding component to the deprecated ones, which do the work.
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

public abstract class AdapterNotificationListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView body;
  @NonNull
  public final android.widget.TextView title;

  /**
   * Null until setViewModel stores a model; getViewModel returns it as is.
   */
  @Bindable
  protected com.welleren.vcpatient.notification.viewmodel.NotificationViewModel mViewModel;

  protected AdapterNotificationListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView body, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.title = title;
  }

  /**
   * Implementations store the model and update the row's views; null is allowed.
   */
  public abstract void setViewModel(@Nullable com.welleren.vcpatient.notification.viewmodel.NotificationViewModel viewModel);

  @Nullable
  public com.welleren.vcpatient.notification.viewmodel.NotificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AdapterNotificationListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterNotificationListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the notification row layout; with attachToRoot true the new row is added to root at
    // once.
    return ViewDataBinding.<AdapterNotificationListItemBinding>inflateInternal(inflater, R.layout.adapter_notification_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterNotificationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterNotificationListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterNotificationListItemBinding>inflateInternal(inflater, R.layout.adapter_notification_list_item, null, false, component);
  }

  public static AdapterNotificationListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterNotificationListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from adapter_notification_list_item.
    return (AdapterNotificationListItemBinding)bind(component, view, R.layout.adapter_notification_list_item);
  }
}
