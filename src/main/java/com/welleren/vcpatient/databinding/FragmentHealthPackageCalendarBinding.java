/*
 * Abstract binding for the health package calendar layout. It exposes three action buttons, an
 * empty-slot text, a WrapContentGridView, a header, the included calendar and patient-card
 * bindings, a linear container and a progress bar as final fields. Static factories inflate or
 * bind R.layout.fragment_health_package_calendar. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which call inflateInternal or bind
 * with this layout id.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.WrapContentGridView;

public abstract class FragmentHealthPackageCalendarBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRequestAssistance;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final TextView emptySlotView;

  /**
   * A WrapContentGridView, an app-specific view type rather than a framework GridView.
   */
  @NonNull
  public final WrapContentGridView gridView;

  @NonNull
  public final TextView header;

  /**
   * layoutCalendar and patientCard are nested bindings for included layouts, so their inner views
   * are reached through those bindings' own fields.
   */
  @NonNull
  public final CustomCalendarBinding layoutCalendar;

  @NonNull
  public final LinearLayout patientAndActionBtn;

  @NonNull
  public final HealthPackagePatientCardBinding patientCard;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Stores the views and included bindings that a subclass casts from its mapped bindings array;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentHealthPackageCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRequestAssistance, Button cancelBtn, Button confirmBtn,
      TextView emptySlotView, WrapContentGridView gridView, TextView header,
      CustomCalendarBinding layoutCalendar, LinearLayout patientAndActionBtn,
      HealthPackagePatientCardBinding patientCard, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRequestAssistance = btnRequestAssistance;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.emptySlotView = emptySlotView;
    this.gridView = gridView;
    this.header = header;
    this.layoutCalendar = layoutCalendar;
    this.patientAndActionBtn = patientAndActionBtn;
    this.patientCard = patientCard;
    this.progressBar = progressBar;
  }

  @NonNull
  public static FragmentHealthPackageCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHealthPackageCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated view is added
    // to it; the result is cast to this binding type.
    return ViewDataBinding.<FragmentHealthPackageCalendarBinding>inflateInternal(inflater, R.layout.fragment_health_package_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHealthPackageCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHealthPackageCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view.
    return ViewDataBinding.<FragmentHealthPackageCalendarBinding>inflateInternal(inflater, R.layout.fragment_health_package_calendar, null, false, component);
  }

  /**
   * Uses DataBindingUtil's default component, then delegates to the deprecated bind overload.
   */
  public static FragmentHealthPackageCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHealthPackageCalendarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view; the cast holds only for a view inflated from
    // fragment_health_package_calendar.
    return (FragmentHealthPackageCalendarBinding)bind(component, view, R.layout.fragment_health_package_calendar);
  }
}
