/*
 * Holds final references to seven views of fragment_upload_prescriptions: a TextView, two Buttons,
 * a CheckBox, a ProgressBar, a RecyclerView and a plain View. It declares no view model, so it has
 * no setter or getter and nothing is bound from data. A concrete subclass passes the views through
 * the protected constructor. The static inflate overloads create the binding from
 * R.layout.fragment_upload_prescriptions, and the bind overloads wrap an existing view. The forms
 * that lack a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public abstract class FragmentUploadPrescriptionsBinding extends ViewDataBinding {

  @NonNull
  public final TextView agreeConditionTextTv;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View transparentView;

  /**
   * Each view is assigned once. _localFieldCount is handed to ViewDataBinding, which sizes its
   * observed-field table by it.
   */
  protected FragmentUploadPrescriptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView agreeConditionTextTv, Button btnCancel, Button btnConfirm, CheckBox checkBox, ProgressBar progressBar, RecyclerView recyclerView, View transparentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeConditionTextTv = agreeConditionTextTv;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.checkBox = checkBox;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.transparentView = transparentView;
  }

  /**
   * With attachToRoot true the inflated views join root; with false, root only lends layout
   * parameters.
   */
  @NonNull
  public static FragmentUploadPrescriptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadPrescriptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding typed as
    // FragmentUploadPrescriptionsBinding.
    return ViewDataBinding.<FragmentUploadPrescriptionsBinding>inflateInternal(inflater, R.layout.fragment_upload_prescriptions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUploadPrescriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadPrescriptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add getRoot() to a view tree.
    return ViewDataBinding.<FragmentUploadPrescriptionsBinding>inflateInternal(inflater, R.layout.fragment_upload_prescriptions, null, false, component);
  }

  public static FragmentUploadPrescriptionsBinding bind(@NonNull View view) {
    // Passes the default component to the overload that does the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUploadPrescriptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for view under this layout id, and the cast narrows
    // it to this type.
    return (FragmentUploadPrescriptionsBinding)bind(component, view, R.layout.fragment_upload_prescriptions);
  }
}
