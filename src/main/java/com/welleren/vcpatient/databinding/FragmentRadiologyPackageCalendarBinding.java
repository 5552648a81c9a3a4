/*
 * Holds typed references to the views of the radiology package calendar layout, so callers reach
 * each one as a field instead of looking it up. inflate builds the view tree from the layout
 * resource without attaching it, adds the root to the parent only on request, then hands the root
 * to bind. bind finds every required child by id and wraps the included calendar in its own
 * binding. It builds an instance only when all of them are found, and otherwise throws with the
 * name of the first missing id. getRoot returns the root ConstraintLayout for the host to display,
 * and every field is final once construction ends.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleren.vcpatient.R;

public final class FragmentRadiologyPackageCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnReplan;

  @NonNull
  public final Button btnRequestAssistance;

  @NonNull
  public final TextView changePatientBtn;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final TextView hospitalName;

  /**
   * A nested binding rather than a View, so the calendar's own views are reached through its
   * fields.
   */
  @NonNull
  public final CustomCalendarBinding layoutCalendar;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final LinearLayout llBottomLayoutt;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView packageName;

  @NonNull
  public final TextView patientName;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView selectTimeSlot;

  @NonNull
  public final TextView textPackagePrice;

  @NonNull
  public final TextView timeSlotEmptyView;

  @NonNull
  public final LinearLayout userProfileView;

  private FragmentRadiologyPackageCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnReplan, @NonNull Button btnRequestAssistance,
      @NonNull TextView changePatientBtn, @NonNull Button confirmBtn, @NonNull TextView dateTime,
      @NonNull RecyclerView gridView, @NonNull TextView hospitalName,
      @NonNull CustomCalendarBinding layoutCalendar, @NonNull LinearLayout linearlayout,
      @NonNull LinearLayout llBottomLayoutt, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView packageName, @NonNull TextView patientName,
      @NonNull ProgressBar progressBar, @NonNull TextView selectTimeSlot,
      @NonNull TextView textPackagePrice, @NonNull TextView timeSlotEmptyView,
      @NonNull LinearLayout userProfileView) {
    this.rootView = rootView;
    this.btnReplan = btnReplan;
    this.btnRequestAssistance = btnRequestAssistance;
    this.changePatientBtn = changePatientBtn;
    this.confirmBtn = confirmBtn;
    this.dateTime = dateTime;
    this.gridView = gridView;
    this.hospitalName = hospitalName;
    this.layoutCalendar = layoutCalendar;
    this.linearlayout = linearlayout;
    this.llBottomLayoutt = llBottomLayoutt;
    this.nestedScrollView = nestedScrollView;
    this.packageName = packageName;
    this.patientName = patientName;
    this.progressBar = progressBar;
    this.selectTimeSlot = selectTimeSlot;
    this.textPackagePrice = textPackagePrice;
    this.timeSlotEmptyView = timeSlotEmptyView;
    this.userProfileView = userProfileView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRadiologyPackageCalendarBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters are not resolved against any container
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRadiologyPackageCalendarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the returned view is the layout root, not the
    // parent; with true, LayoutInflater would return the parent and bind would run on the wrong
    // view.
    View root = inflater.inflate(R.layout.fragment_radiology_package_calendar, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRadiologyPackageCalendarBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Labeled block: each failed lookup breaks out past the return below and falls to the error
    // path, so later lookups are skipped and only the first missing view is reported.
    missingId: {
      id = R.id.btn_replan;
      Button btnReplan = ViewBindings.findChildViewById(rootView, id);
      if (btnReplan == null) {
        break missingId;
      }

      id = R.id.btn_request_assistance;
      Button btnRequestAssistance = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestAssistance == null) {
        break missingId;
      }

      id = R.id.change_patient_btn;
      TextView changePatientBtn = ViewBindings.findChildViewById(rootView, id);
      if (changePatientBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.date_time;
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.grid_view;
      RecyclerView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.hospital_name;
      TextView hospitalName = ViewBindings.findChildViewById(rootView, id);
      if (hospitalName == null) {
        break missingId;
      }

      id = R.id.layoutCalendar;
      View layoutCalendar = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalendar == null) {
        break missingId;
      }
      // The included calendar layout is found by its include id and then bound on its own. Its
      // binding is built before the remaining lookups, so a later missing view still throws.
      CustomCalendarBinding binding_layoutCalendar = CustomCalendarBinding.bind(layoutCalendar);

      id = R.id.linearlayout;
      LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout == null) {
        break missingId;
      }

      id = R.id.ll_bottom_layoutt;
      LinearLayout llBottomLayoutt = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLayoutt == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.packageName;
      TextView packageName = ViewBindings.findChildViewById(rootView, id);
      if (packageName == null) {
        break missingId;
      }

      id = R.id.patient_name;
      TextView patientName = ViewBindings.findChildViewById(rootView, id);
      if (patientName == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.select_time_slot;
      TextView selectTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeSlot == null) {
        break missingId;
      }

      id = R.id.textPackagePrice;
      TextView textPackagePrice = ViewBindings.findChildViewById(rootView, id);
      if (textPackagePrice == null) {
        break missingId;
      }

      id = R.id.time_slot_empty_view;
      TextView timeSlotEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (timeSlotEmptyView == null) {
        break missingId;
      }

      id = R.id.user_profile_view;
      LinearLayout userProfileView = ViewBindings.findChildViewById(rootView, id);
      if (userProfileView == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a ConstraintLayout; any other root type
      // would fail here with ClassCastException.
      return new FragmentRadiologyPackageCalendarBinding((ConstraintLayout) rootView, btnReplan,
          btnRequestAssistance, changePatientBtn, confirmBtn, dateTime, gridView, hospitalName,
          binding_layoutCalendar, linearlayout, llBottomLayoutt, nestedScrollView, packageName,
          patientName, progressBar, selectTimeSlot, textPackagePrice, timeSlotEmptyView,
          userProfileView);
    }
    // Example: if the patient_name view is absent, id is R.id.patient_name, and the message
    // becomes "Missing required view with ID: " followed by the resource name in
    // package:id/patient_name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
