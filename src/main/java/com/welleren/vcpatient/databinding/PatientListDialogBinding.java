/*
 * Abstract data binding for the patient_list_dialog layout, exposing two buttons, a RecyclerView
 * and a title TextView. The overloads without a component fetch DataBindingUtil's default
 * component and forward to the deprecated overloads. Those hand the layout id to ViewDataBinding's
 * inflateInternal or bind, and the object returned is the concrete binding created for this
 * layout, cast to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;

/**
 * Abstract, so the four view fields are set only by a subclass through the protected constructor.
 */
public abstract class PatientListDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button addNewBtn;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  protected PatientListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addNewBtn, Button continueBtn, RecyclerView recyclerView, TextView title) {
    // The component, root view and count of locally observed fields go to ViewDataBinding, which
    // manages rebinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewBtn = addNewBtn;
    this.continueBtn = continueBtn;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @NonNull
  public static PatientListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the component set through DataBindingUtil.setDefaultComponent,
    // or null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   * @deprecated Use the overload without a component.
   */
  @Deprecated
  @NonNull
  public static PatientListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PatientListDialogBinding>inflateInternal(inflater, R.layout.patient_list_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PatientListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   * @deprecated Use the overload without a component.
   */
  @Deprecated
  @NonNull
  public static PatientListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflated without a parent and left unattached.
    return ViewDataBinding.<PatientListDialogBinding>inflateInternal(inflater, R.layout.patient_list_dialog, null, false, component);
  }

  @NonNull
  public static PatientListDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   * @deprecated Use the overload without a component.
   */
  @Deprecated
  @NonNull
  public static PatientListDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the matching binding class; the cast narrows its
    // ViewDataBinding result.
    return (PatientListDialogBinding)bind(component, view, R.layout.patient_list_dialog);
  }
}
