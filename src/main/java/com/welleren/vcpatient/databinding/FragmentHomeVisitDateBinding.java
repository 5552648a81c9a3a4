/*
 * Declares typed, final references to the views of the fragment_home_visit_date layout, plus the
 * nested binding of its included calendar layout. It also provides static factories that either
 * inflate the layout or attach to an existing view. Each factory supplies
 * R.layout.fragment_home_visit_date, and a subclass fills the fields through the protected
 * constructor.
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
import com.welleren.vcpatient.utils.HospitalImageSpannableTextView;

public abstract class FragmentHomeVisitDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView appointmentTitle;

  @NonNull
  public final Button btnRequestAssistance;

  @NonNull
  public final Button btnRequestVisit;

  /**
   * Holds the binding of the included calendar layout rather than a view; the calendar's own views
   * are reached through it.
   */
  @NonNull
  public final CustomCalendarBinding calendarView;

  @NonNull
  public final TextView changePatientBtn;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView doctorDesignation;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final HospitalImageSpannableTextView hospitalName;

  @NonNull
  public final TextView patientName;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout userProfileView;

  /**
   * The arguments are positional, with six TextView and two Button parameters, so swapping two of
   * the same type compiles but binds the wrong view.
   */
  protected FragmentHomeVisitDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView appointmentTitle, Button btnRequestAssistance,
      Button btnRequestVisit, CustomCalendarBinding calendarView, TextView changePatientBtn,
      TextView dateTime, TextView doctorDesignation, TextView doctorName,
      HospitalImageSpannableTextView hospitalName, TextView patientName, ProgressBar progressBar,
      LinearLayout userProfileView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appointmentTitle = appointmentTitle;
    this.btnRequestAssistance = btnRequestAssistance;
    this.btnRequestVisit = btnRequestVisit;
    this.calendarView = calendarView;
    this.changePatientBtn = changePatientBtn;
    this.dateTime = dateTime;
    this.doctorDesignation = doctorDesignation;
    this.doctorName = doctorName;
    this.hospitalName = hospitalName;
    this.patientName = patientName;
    this.progressBar = progressBar;
    this.userProfileView = userProfileView;
  }

  /**
   * Inflates into an optional parent with the default component; with attachToRoot false the
   * caller adds the returned root view itself.
   */
  @NonNull
  public static FragmentHomeVisitDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeVisitDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeVisitDateBinding>inflateInternal(inflater, R.layout.fragment_home_visit_date, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeVisitDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeVisitDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeVisitDateBinding>inflateInternal(inflater, R.layout.fragment_home_visit_date, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentHomeVisitDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeVisitDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeVisitDateBinding)bind(component, view, R.layout.fragment_home_visit_date);
  }
}
