/*
 * Holds typed handles for every named view in the appointment-date layout, plus two binding
 * objects for layouts it includes, along with static factories that create them. inflate builds a
 * new tree from fragment_appointment_date, and bind attaches to one already inflated. Each
 * non-deprecated overload forwards DataBindingUtil's default component to its deprecated twin. The
 * concrete subclass below supplies each constructor argument from its bindings array, so the
 * argument order here must match its casts one for one. Every field is final and set once.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.WrapContentGridView;

public abstract class FragmentAppointmentDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView appointmentTitle;

  @NonNull
  public final Button btnReplan;

  @NonNull
  public final Button btnRequestAssistance;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView doctorDesignation;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final LinearLayout doctorView;

  @NonNull
  public final TextView doctorsDesignation;

  @NonNull
  public final TextView doctorsName;

  /**
   * Typed as the app's WrapContentGridView, so this handle exposes that class's members.
   */
  @NonNull
  public final WrapContentGridView gridView;

  /**
   * A nested binding, not a view: it holds the views of the hospital-selection include, reached
   * through its own fields and root.
   */
  @NonNull
  public final LayoutHospitalSelectionCalenderBinding hospitalDropDown;

  @NonNull
  public final RadioButton hospitalVisit;

  /**
   * Also a nested binding, for the custom_calendar include; the concrete binding forwards
   * invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final CustomCalendarBinding layoutCalendar;

  /**
   * Parent view of both nested bindings above, as set in the concrete binding's include table.
   */
  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final LinearLayout llBottomLayoutt;

  @NonNull
  public final TextView location;

  @NonNull
  public final RadioGroup modeRadioGroup;

  /**
   * The layout's root; the concrete binding reads it from slot 0.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView selectTimeSlot;

  @NonNull
  public final ProgressBar slotProgressBar;

  @NonNull
  public final LinearLayout specialityContainer;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeSlotEmptyView;

  @NonNull
  public final TextView tvChange;

  /**
   * Parent of a third include, a layout_calendar binding that the concrete subclass keeps
   * privately instead of exposing here.
   */
  @NonNull
  public final LinearLayout userProfileView;

  @NonNull
  public final TextView username;

  @NonNull
  public final TextView view;

  @NonNull
  public final RadioButton virtualConsult;

  @NonNull
  public final Spinner visitServices;

  /**
   * _localFieldCount gives how many observable slots the subclass uses; the subclass passes 2, one
   * for each exposed nested binding. The remaining arguments are sorted by field name.
   */
  protected FragmentAppointmentDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull TextView appointmentTitle, @NonNull Button btnReplan,
      @NonNull Button btnRequestAssistance, @NonNull Button confirmBtn, @NonNull TextView date,
      @NonNull TextView doctorDesignation, @NonNull TextView doctorName,
      @NonNull LinearLayout doctorView, @NonNull TextView doctorsDesignation,
      @NonNull TextView doctorsName, @NonNull WrapContentGridView gridView,
      @NonNull LayoutHospitalSelectionCalenderBinding hospitalDropDown,
      @NonNull RadioButton hospitalVisit, @NonNull CustomCalendarBinding layoutCalendar,
      @NonNull LinearLayout linearlayout, @NonNull LinearLayout llBottomLayoutt,
      @NonNull TextView location, @NonNull RadioGroup modeRadioGroup,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar progressBar,
      @NonNull TextView selectTimeSlot, @NonNull ProgressBar slotProgressBar,
      @NonNull LinearLayout specialityContainer, @NonNull TextView time,
      @NonNull TextView timeSlotEmptyView, @NonNull TextView tvChange,
      @NonNull LinearLayout userProfileView, @NonNull TextView username, @NonNull TextView view,
      @NonNull RadioButton virtualConsult, @NonNull Spinner visitServices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appointmentTitle = appointmentTitle;
    this.btnReplan = btnReplan;
    this.btnRequestAssistance = btnRequestAssistance;
    this.confirmBtn = confirmBtn;
    this.date = date;
    this.doctorDesignation = doctorDesignation;
    this.doctorName = doctorName;
    this.doctorView = doctorView;
    this.doctorsDesignation = doctorsDesignation;
    this.doctorsName = doctorsName;
    this.gridView = gridView;
    this.hospitalDropDown = hospitalDropDown;
    this.hospitalVisit = hospitalVisit;
    this.layoutCalendar = layoutCalendar;
    this.linearlayout = linearlayout;
    this.llBottomLayoutt = llBottomLayoutt;
    this.location = location;
    this.modeRadioGroup = modeRadioGroup;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.selectTimeSlot = selectTimeSlot;
    this.slotProgressBar = slotProgressBar;
    this.specialityContainer = specialityContainer;
    this.time = time;
    this.timeSlotEmptyView = timeSlotEmptyView;
    this.tvChange = tvChange;
    this.userProfileView = userProfileView;
    this.username = username;
    this.view = view;
    this.virtualConsult = virtualConsult;
    this.visitServices = visitServices;
  }

  @NonNull
  public static FragmentAppointmentDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppointmentDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; when false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentAppointmentDateBinding>inflateInternal(inflater, R.layout.fragment_appointment_date, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppointmentDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppointmentDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the returned tree is detached and the caller must add it to a container.
    return ViewDataBinding.<FragmentAppointmentDateBinding>inflateInternal(inflater, R.layout.fragment_appointment_date, null, false, component);
  }

  public static FragmentAppointmentDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppointmentDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_appointment_date.
    return (FragmentAppointmentDateBinding)bind(component, view, R.layout.fragment_appointment_date);
  }
}
