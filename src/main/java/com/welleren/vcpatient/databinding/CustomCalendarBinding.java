/*
 * Declares the calendar layout's binding as an abstract ViewDataBinding that holds final
 * references to two grid views, two image views and a month TextView. It offers static inflate and
 * bind entry points for R.layout.custom_calendar. Each entry point hands the work to
 * ViewDataBinding, which builds the concrete binding for the layout and returns it through this
 * type. Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.WrapContentGridView;

public abstract class CustomCalendarBinding extends ViewDataBinding {
  @NonNull
  public final GridView calendarWeekHeader;

  @NonNull
  public final WrapContentGridView calenderMonth;

  @NonNull
  public final ImageView left;

  @NonNull
  public final ImageView right;

  @NonNull
  public final TextView tvMonth;

  /**
   * _localFieldCount passes straight to ViewDataBinding; the view arguments arrive already
   * resolved and cast by the subclass.
   */
  protected CustomCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridView calendarWeekHeader, WrapContentGridView calenderMonth, ImageView left,
      ImageView right, TextView tvMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarWeekHeader = calendarWeekHeader;
    this.calenderMonth = calenderMonth;
    this.left = left;
    this.right = right;
    this.tvMonth = tvMonth;
  }

  @NonNull
  public static CustomCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged, unlike the parentless overloads, which pass
    // null and false.
    return ViewDataBinding.<CustomCalendarBinding>inflateInternal(inflater, R.layout.custom_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static CustomCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the result is a detached root whose XML layout parameters are not applied
    // until it is added to a parent.
    return ViewDataBinding.<CustomCalendarBinding>inflateInternal(inflater, R.layout.custom_calendar, null, false, component);
  }

  @NonNull
  public static CustomCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding's three-argument bind with this layout's id; the cast is needed because
    // that helper returns the base binding type.
    return (CustomCalendarBinding)bind(component, view, R.layout.custom_calendar);
  }
}
