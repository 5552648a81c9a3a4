/*
 * Base binding for the health package patient card, exposing its change button and five text
 * fields (date, hospital, amount, package name, patient name). Each is a public final reference
 * set once in the constructor. Callers get an instance through the inflate overloads, which
 * inflate health_package_patient_card, or through bind for a view already inflated from it. The
 * overloads without a component argument forward DataBindingUtil's default component.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public abstract class HealthPackagePatientCardBinding extends ViewDataBinding {
  @NonNull
  public final Button changeBtn;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView hospital;

  @NonNull
  public final TextView packageAmount;

  @NonNull
  public final TextView packageName;

  @NonNull
  public final TextView patientName;

  /**
   * Parameter order fixes which bindings slot the subclass passes for each field, so changing it
   * means changing the subclass's cast order too.
   */
  protected HealthPackagePatientCardBinding(Object _bindingComponent, View _root, int _localFieldCount, Button changeBtn, TextView date, TextView hospital, TextView packageAmount, TextView packageName, TextView patientName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeBtn = changeBtn;
    this.date = date;
    this.hospital = hospital;
    this.packageAmount = packageAmount;
    this.packageName = packageName;
    this.patientName = patientName;
  }

  @NonNull
  public static HealthPackagePatientCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated four-argument form, which is where inflation actually happens.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HealthPackagePatientCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<HealthPackagePatientCardBinding>inflateInternal(inflater, R.layout.health_package_patient_card, root, attachToRoot, component);
  }

  @NonNull
  public static HealthPackagePatientCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HealthPackagePatientCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the card is returned detached and without container layout parameters.
    return ViewDataBinding.<HealthPackagePatientCardBinding>inflateInternal(inflater, R.layout.health_package_patient_card, null, false, component);
  }

  public static HealthPackagePatientCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HealthPackagePatientCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view was inflated from health_package_patient_card.
    return (HealthPackagePatientCardBinding)bind(component, view, R.layout.health_package_patient_card);
  }
}
