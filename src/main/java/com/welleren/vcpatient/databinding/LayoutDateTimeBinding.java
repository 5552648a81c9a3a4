/*
 * Binding for a date and time layout whose ConstraintLayout root holds three TextViews: date,
 * dateTimeDivider and time. It declares no bindable variables, so text is set directly on the
 * public view fields. The inflate and bind overloads all resolve layout_date_time through
 * ViewDataBinding, defaulting to DataBindingUtil's default component.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public abstract class LayoutDateTimeBinding extends ViewDataBinding {
  /**
   * This is the root view itself, so it is also reachable through getRoot.
   */
  @NonNull
  public final ConstraintLayout appointmentDateTimeCl;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateTimeDivider;

  @NonNull
  public final TextView time;

  /**
   * Stores the four views in the order received. Subclasses must pass the root first, then date,
   * dateTimeDivider and time.
   */
  protected LayoutDateTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout appointmentDateTimeCl, TextView date, TextView dateTimeDivider,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appointmentDateTimeCl = appointmentDateTimeCl;
    this.date = date;
    this.dateTimeDivider = dateTimeDivider;
    this.time = time;
  }

  @NonNull
  public static LayoutDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters, and the view is attached to it only when
    // attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_date_time, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the root view to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_date_time, null, false, component);
  }

  public static LayoutDateTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDateTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view; the cast assumes it was inflated from layout_date_time.
    return (LayoutDateTimeBinding)bind(component, view, R.layout.layout_date_time);
  }
}
