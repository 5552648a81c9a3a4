/*
 * Binds the lab_test_summary_patient_card layout, keeping its six views as final fields: hospital,
 * locationHeader, mobileNumber, mobileNumberHeader, patientHeader and patientName. No bindable
 * variable is declared here, so the fields are the whole interface and the caller writes to the
 * views directly. The static inflate methods build the layout through
 * ViewDataBinding.inflateInternal, and bind wraps an existing view tree. Each overload without a
 * component argument supplies DataBindingUtil.getDefaultComponent() to the overload that takes
 * one.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.utils.HospitalImageSpannableTextView;

public abstract class LabTestSummaryPatientCardBinding extends ViewDataBinding {
  @NonNull
  public final HospitalImageSpannableTextView hospital;

  @NonNull
  public final TextView locationHeader;

  @NonNull
  public final TextView mobileNumber;

  @NonNull
  public final TextView mobileNumberHeader;

  @NonNull
  public final TextView patientHeader;

  @NonNull
  public final TextView patientName;

  /**
   * The six views are assigned in parameter order. Five of them are TextView, so swapping two of
   * those arguments still compiles and only shows up on screen.
   */
  protected LabTestSummaryPatientCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HospitalImageSpannableTextView hospital, TextView locationHeader,
      TextView mobileNumber, TextView mobileNumberHeader, TextView patientHeader,
      TextView patientName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hospital = hospital;
    this.locationHeader = locationHeader;
    this.mobileNumber = mobileNumber;
    this.mobileNumberHeader = mobileNumberHeader;
    this.patientHeader = patientHeader;
    this.patientName = patientName;
  }

  @NonNull
  public static LabTestSummaryPatientCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards to the component-taking overload with the default component, keeping parent
    // and attach handling in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LabTestSummaryPatientCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated card is added to root. A null root returns it with no
    // parent.
    return ViewDataBinding.<LabTestSummaryPatientCardBinding>inflateInternal(inflater, R.layout.lab_test_summary_patient_card, root, attachToRoot, component);
  }

  @NonNull
  public static LabTestSummaryPatientCardBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses the default component and leads to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LabTestSummaryPatientCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes a null parent and false, so the card gets no layout params from a container and
    // must be attached by the caller.
    return ViewDataBinding.<LabTestSummaryPatientCardBinding>inflateInternal(inflater, R.layout.lab_test_summary_patient_card, null, false, component);
  }

  public static LabTestSummaryPatientCardBinding bind(@NonNull View view) {
    // This delegates with the default component. The view is not re-inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LabTestSummaryPatientCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when the view was inflated from lab_test_summary_patient_card.
    return (LabTestSummaryPatientCardBinding)bind(component, view, R.layout.lab_test_summary_patient_card);
  }
}
