/*
 * Exposes the nine views of the immidiate_appointment_list_group layout as public final fields:
 * two LinearLayouts, a RadioButton, a RecyclerView and five TextViews. Instances come from the
 * static inflate and bind methods, which pass that layout id to ViewDataBinding. The
 * ImmidiateAppointmentListGroupBindingImpl subclass maps the layout's views and hands them to the
 * protected constructor.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;

public abstract class ImmidiateAppointmentListGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final LinearLayout expandableView;

  @NonNull
  public final LinearLayout llNotes;

  @NonNull
  public final TextView patientNote;

  @NonNull
  public final RadioButton rbNotes;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvPatientNotes1;

  /**
   * Parameter order matters because each view goes to the field at the same position. The subclass
   * must therefore cast its mapped slots in exactly this order, from date first to tvPatientNotes1
   * last.
   */
  protected ImmidiateAppointmentListGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView date, TextView doctorName, LinearLayout expandableView,
      LinearLayout llNotes, TextView patientNote, RadioButton rbNotes,
      RecyclerView recyclerView, TextView time, TextView tvPatientNotes1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.doctorName = doctorName;
    this.expandableView = expandableView;
    this.llNotes = llNotes;
    this.patientNote = patientNote;
    this.rbNotes = rbNotes;
    this.recyclerView = recyclerView;
    this.time = time;
    this.tvPatientNotes1 = tvPatientNotes1;
  }

  @NonNull
  public static ImmidiateAppointmentListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and defers to the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImmidiateAppointmentListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImmidiateAppointmentListGroupBinding>inflateInternal(inflater, R.layout.immidiate_appointment_list_group, root, attachToRoot, component);
  }

  @NonNull
  public static ImmidiateAppointmentListGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImmidiateAppointmentListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the four-argument form with no parent, so the inflated root comes back detached
    // and its layout params are not derived from any parent.
    return ViewDataBinding.<ImmidiateAppointmentListGroupBinding>inflateInternal(inflater, R.layout.immidiate_appointment_list_group, null, false, component);
  }

  @NonNull
  public static ImmidiateAppointmentListGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImmidiateAppointmentListGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the concrete binding from this layout id, so the view passed in should
    // have been inflated from immidiate_appointment_list_group.
    return (ImmidiateAppointmentListGroupBinding)bind(component, view, R.layout.immidiate_appointment_list_group);
  }
}
