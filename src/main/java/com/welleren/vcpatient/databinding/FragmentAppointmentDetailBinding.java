/*
 * Gives the rest of the app typed, non-null references to the views of the
 * fragment_appointment_detail layout, so it need not look each one up by id. Callers get an
 * instance only through the static inflate or bind methods. Those hand the layout resource to the
 * data binding library, which builds the concrete subclass. That subclass finds each view in the
 * inflated tree and passes it to the protected constructor here. The class declares no binding
 * variables, so an instance carries view references and nothing else.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleren.vcpatient.R;

/**
 * Every field is final and is assigned once in the constructor, so a binding refers to the same
 * view objects for as long as it lives.
 */
public abstract class FragmentAppointmentDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView appointmentTitle;

  @NonNull
  public final TextView bookingCode;

  @NonNull
  public final TextView bookingStatus;

  @NonNull
  public final TextView consultType;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final TextView doctorSpeciality;

  @NonNull
  public final TextView editnote;

  @NonNull
  public final EditText edittype;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView hospitalName;

  @NonNull
  public final ImageView imgNotesVoice;

  /**
   * A Fresco image view, so the code that uses it must go through Fresco's own image-loading calls
   * rather than only the plain ImageView ones.
   */
  @NonNull
  public final SimpleDraweeView imgProfile;

  @NonNull
  public final LinearLayout llDoctorNotes;

  @NonNull
  public final LinearLayout llInstructions;

  /**
   * Typed as AppCompatTextView rather than TextView, so the subclass must cast that slot to this
   * exact class or construction fails.
   */
  @NonNull
  public final AppCompatTextView noteInstruction;

  @NonNull
  public final TextView patientName;

  @NonNull
  public final ProgressBar progressBarr;

  @NonNull
  public final RecyclerView selectedGridItems;

  @NonNull
  public final TextView serviceName;

  /**
   * Declared only as View, so callers get View methods such as visibility and click listeners but
   * no widget-specific ones.
   */
  @NonNull
  public final View transparentView;

  @NonNull
  public final TextView tvInstruction1;

  @NonNull
  public final TextView tvInstruction2;

  @NonNull
  public final TextView tvInstruction3;

  @NonNull
  public final TextView tvInstruction4;

  @NonNull
  public final TextView tvInstruction5;

  @NonNull
  public final TextView tvInstruction6;

  @NonNull
  public final Button upload;

  /**
   * Views arrive in the alphabetical order of their field names. Many neighbouring parameters
   * share the TextView type, so swapping two in the subclass call still compiles but binds the
   * wrong view to a field. _localFieldCount tells the base class how many observable fields it
   * must track.
   */
  protected FragmentAppointmentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amount, TextView appointmentTitle, TextView bookingCode,
      TextView bookingStatus, TextView consultType, TextView dateTime, TextView doctorName,
      TextView doctorSpeciality, TextView editnote, EditText edittype, TextView emptyView,
      TextView hospitalName, ImageView imgNotesVoice, SimpleDraweeView imgProfile,
      LinearLayout llDoctorNotes, LinearLayout llInstructions, AppCompatTextView noteInstruction,
      TextView patientName, ProgressBar progressBarr, RecyclerView selectedGridItems,
      TextView serviceName, View transparentView, TextView tvInstruction1, TextView tvInstruction2,
      TextView tvInstruction3, TextView tvInstruction4, TextView tvInstruction5,
      TextView tvInstruction6, Button upload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.appointmentTitle = appointmentTitle;
    this.bookingCode = bookingCode;
    this.bookingStatus = bookingStatus;
    this.consultType = consultType;
    this.dateTime = dateTime;
    this.doctorName = doctorName;
    this.doctorSpeciality = doctorSpeciality;
    this.editnote = editnote;
    this.edittype = edittype;
    this.emptyView = emptyView;
    this.hospitalName = hospitalName;
    this.imgNotesVoice = imgNotesVoice;
    this.imgProfile = imgProfile;
    this.llDoctorNotes = llDoctorNotes;
    this.llInstructions = llInstructions;
    this.noteInstruction = noteInstruction;
    this.patientName = patientName;
    this.progressBarr = progressBarr;
    this.selectedGridItems = selectedGridItems;
    this.serviceName = serviceName;
    this.transparentView = transparentView;
    this.tvInstruction1 = tvInstruction1;
    this.tvInstruction2 = tvInstruction2;
    this.tvInstruction3 = tvInstruction3;
    this.tvInstruction4 = tvInstruction4;
    this.tvInstruction5 = tvInstruction5;
    this.tvInstruction6 = tvInstruction6;
    this.upload = upload;
  }

  /**
   * Uses the default binding component from DataBindingUtil, which is null unless one was set for
   * the whole app. With attachToRoot false, root only supplies layout parameters and the caller
   * adds the returned root view itself.
   */
  @NonNull
  public static FragmentAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the given layout id and builds whatever binding belongs to it. The type
    // argument only fixes the declared return type, so the result is this class only because the
    // id is this class's own layout.
    return ViewDataBinding.<FragmentAppointmentDetailBinding>inflateInternal(inflater, R.layout.fragment_appointment_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the XML root's layout parameters have no
   * container to apply to until the view is added to one.
   */
  @NonNull
  public static FragmentAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAppointmentDetailBinding>inflateInternal(inflater, R.layout.fragment_appointment_detail, null, false, component);
  }

  /**
   * Wraps a view hierarchy that already exists instead of inflating a new one. The view should be
   * the root of a fragment_appointment_detail hierarchy.
   */
  public static FragmentAppointmentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppointmentDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind method returns ViewDataBinding, so the result must be cast back to this type.
    return (FragmentAppointmentDetailBinding)bind(component, view, R.layout.fragment_appointment_detail);
  }
}
