/*
 * Holds the views of the hospital list dialog layout as typed fields and offers static ways to
 * inflate that layout or bind an already inflated view to it. Every inflate and bind overload ends
 * in a ViewDataBinding helper given this layout id, which builds the concrete binding and passes
 * the list and title views into the constructor, so the fields stay fixed for the binding's life.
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
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;

public abstract class DialogFragmentHospitalListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvHospitalList;

  @NonNull
  public final TextView title;

  protected DialogFragmentHospitalListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvHospitalList, TextView title) {
    // _localFieldCount tells the base class how many observable fields the concrete binding
    // tracks; it is passed through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHospitalList = rvHospitalList;
    this.title = title;
  }

  @NonNull
  public static DialogFragmentHospitalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentHospitalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogFragmentHospitalListBinding)ViewDataBinding.<DialogFragmentHospitalListBinding>inflateInternal(inflater, R.layout.dialog_fragment_hospital_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentHospitalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentHospitalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params on the root element are not resolved against a parent and
    // nothing is attached.
    return (DialogFragmentHospitalListBinding)ViewDataBinding.<DialogFragmentHospitalListBinding>inflateInternal(inflater, R.layout.dialog_fragment_hospital_list, null, false, component);
  }

  public static DialogFragmentHospitalListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentHospitalListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the cast is needed because the base bind returns a
    // general ViewDataBinding.
    return (DialogFragmentHospitalListBinding)bind(component, view, R.layout.dialog_fragment_hospital_list);
  }
}
