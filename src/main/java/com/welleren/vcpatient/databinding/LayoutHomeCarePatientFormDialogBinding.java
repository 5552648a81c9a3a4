/*
 * Declares typed view references for the home-care patient form confirmation dialog layout, plus
 * static entry points that inflate or bind that layout. Every public factory ends in
 * inflateInternal or the base bind with layout_home_care_patient_form_dialog. Overloads without a
 * component argument fill in DataBindingUtil's default component. The five view fields are
 * assigned once in the constructor and never change.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

/**
 * Abstract, and the protected constructor is the only way to set the view fields, so every
 * instance is a subclass obtained through the factories below.
 */
public abstract class LayoutHomeCarePatientFormDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView patientFormConfirmationContactTv;

  @NonNull
  public final AppCompatTextView patientFormConfirmationNoteTv;

  @NonNull
  public final AppCompatButton patientFormConfirmationOkBtn;

  @NonNull
  public final AppCompatTextView patientFormConfirmationTitleTv;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the views arrive
   * already located and cast.
   */
  protected LayoutHomeCarePatientFormDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView patientFormConfirmationContactTv,
      AppCompatTextView patientFormConfirmationNoteTv, AppCompatButton patientFormConfirmationOkBtn,
      AppCompatTextView patientFormConfirmationTitleTv, RelativeLayout rlBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.patientFormConfirmationContactTv = patientFormConfirmationContactTv;
    this.patientFormConfirmationNoteTv = patientFormConfirmationNoteTv;
    this.patientFormConfirmationOkBtn = patientFormConfirmationOkBtn;
    this.patientFormConfirmationTitleTv = patientFormConfirmationTitleTv;
    this.rlBottom = rlBottom;
  }

  @NonNull
  public static LayoutHomeCarePatientFormDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static LayoutHomeCarePatientFormDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with root as parent, attaches it only when attachToRoot is true, and
    // returns the binding created for the new tree.
    return ViewDataBinding.<LayoutHomeCarePatientFormDialogBinding>inflateInternal(inflater, R.layout.layout_home_care_patient_form_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeCarePatientFormDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static LayoutHomeCarePatientFormDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is detached and gets no container layout parameters
    // until the caller adds it somewhere.
    return ViewDataBinding.<LayoutHomeCarePatientFormDialogBinding>inflateInternal(inflater, R.layout.layout_home_care_patient_form_dialog, null, false, component);
  }

  public static LayoutHomeCarePatientFormDialogBinding bind(@NonNull View view) {
    // Same as the two-argument form but with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static LayoutHomeCarePatientFormDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the binding for this layout id on an existing view; the cast assumes
    // the view was inflated from this layout.
    return (LayoutHomeCarePatientFormDialogBinding)bind(component, view, R.layout.layout_home_care_patient_form_dialog);
  }
}
