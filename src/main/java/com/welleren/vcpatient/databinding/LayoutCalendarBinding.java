/*
 * Declares the abstract data binding type for a calendar entry layout that exposes the tvTime
 * TextView and three string variables: day, time and month. Getters return the protected fields
 * directly, while the setters are abstract so the concrete subclass can record dirty state and
 * request a rebind when they are called. The static inflate and bind overloads resolve
 * layout_calendar through ViewDataBinding.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public abstract class LayoutCalendarBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTime;

  /**
   * Marked Bindable so the notifyPropertyChanged calls in the subclass setters reach property
   * listeners; the subclass setters write this field.
   */
  @Bindable
  protected String mDay;

  @Bindable
  protected String mTime;

  @Bindable
  protected String mMonth;

  protected LayoutCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
  }

  /**
   * Abstract because storing the value is not enough: the implementation must also flag the view
   * that shows it as dirty.
   */
  public abstract void setDay(@Nullable String day);

  @Nullable
  public String getDay() {
    return mDay;
  }

  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  public abstract void setMonth(@Nullable String month);

  @Nullable
  public String getMonth() {
    return mMonth;
  }

  @NonNull
  public static LayoutCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The non-deprecated overloads pass DataBindingUtil's default component here.
    return ViewDataBinding.<LayoutCalendarBinding>inflateInternal(inflater, R.layout.layout_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCalendarBinding>inflateInternal(inflater, R.layout.layout_calendar, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from layout_calendar.
   */
  public static LayoutCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCalendarBinding)bind(component, view, R.layout.layout_calendar);
  }
}
