/*
 * Declares the typed handle for the fragment_upcoming_appointment layout. It exposes twelve views
 * as public final fields: four RecyclerViews, five heading TextViews, an empty-state TextView, a
 * ProgressBar and a SwipeRefreshLayout. No bindable variable is declared, so callers fill these
 * views directly. The inflate and bind overloads without a component forward to their siblings
 * with DataBindingUtil's default component, and the others give the layout id to ViewDataBinding,
 * which creates the concrete binding.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welleren.vcpatient.R;

public abstract class FragmentUpcomingAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewLabTestBookings;

  @NonNull
  public final RecyclerView recyclerViewPhcBookings;

  @NonNull
  public final RecyclerView recyclerViewRadiologyBookings;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView textDoctorConsult;

  @NonNull
  public final TextView textLab;

  @NonNull
  public final TextView textPhc;

  @NonNull
  public final TextView textRadiology;

  @NonNull
  public final TextView textTodaysAppointment;

  /**
   * Each field is assigned once, here. The subclass passes the views positionally in this
   * parameter order, so reordering the parameters means reordering the subclass's arguments to
   * match.
   */
  protected FragmentUpcomingAppointmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emptyView, ProgressBar progressBar, RecyclerView recyclerView,
      RecyclerView recyclerViewLabTestBookings, RecyclerView recyclerViewPhcBookings,
      RecyclerView recyclerViewRadiologyBookings, SwipeRefreshLayout swipeToRefresh,
      TextView textDoctorConsult, TextView textLab, TextView textPhc, TextView textRadiology,
      TextView textTodaysAppointment) {
    // The local field count sizes the base class's observer slots. The subclass passes 0 because
    // nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.recyclerViewLabTestBookings = recyclerViewLabTestBookings;
    this.recyclerViewPhcBookings = recyclerViewPhcBookings;
    this.recyclerViewRadiologyBookings = recyclerViewRadiologyBookings;
    this.swipeToRefresh = swipeToRefresh;
    this.textDoctorConsult = textDoctorConsult;
    this.textLab = textLab;
    this.textPhc = textPhc;
    this.textRadiology = textRadiology;
    this.textTodaysAppointment = textTodaysAppointment;
  }

  @NonNull
  public static FragmentUpcomingAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpcomingAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must attach
    // itself.
    return ViewDataBinding.<FragmentUpcomingAppointmentBinding>inflateInternal(inflater, R.layout.fragment_upcoming_appointment, null, false, component);
  }

  @NonNull
  public static FragmentUpcomingAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpcomingAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root as well as returned.
    return ViewDataBinding.<FragmentUpcomingAppointmentBinding>inflateInternal(inflater, R.layout.fragment_upcoming_appointment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpcomingAppointmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpcomingAppointmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to be the root of an inflated fragment_upcoming_appointment layout,
    // matching the layout id passed to the base bind.
    return (FragmentUpcomingAppointmentBinding)bind(component, view, R.layout.fragment_upcoming_appointment);
  }
}
