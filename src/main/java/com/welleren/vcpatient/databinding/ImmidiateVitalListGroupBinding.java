/*
 * Exposes four views of the immidiate_vital_list_group layout as public final fields: a
 * LinearLayout, a RecyclerView and two TextViews, set once by the protected constructor. The
 * static inflate and bind methods pass that layout id to ViewDataBinding, with DataBindingUtil's
 * default component unless one is given. ViewDataBinding creates the concrete subclass and
 * supplies the views.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;

public abstract class ImmidiateVitalListGroupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llExpandView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvPatientNotes;

  /**
   * Views are assigned by position, so a subclass must pass them in this order: llExpandView,
   * recyclerView, title, tvPatientNotes.
   */
  protected ImmidiateVitalListGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llExpandView, RecyclerView recyclerView, TextView title,
      TextView tvPatientNotes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llExpandView = llExpandView;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvPatientNotes = tvPatientNotes;
  }

  @NonNull
  public static ImmidiateVitalListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImmidiateVitalListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view, and the view is attached to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ImmidiateVitalListGroupBinding>inflateInternal(inflater, R.layout.immidiate_vital_list_group, root, attachToRoot, component);
  }

  @NonNull
  public static ImmidiateVitalListGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImmidiateVitalListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view comes back detached and without layout params derived from
    // a parent.
    return ViewDataBinding.<ImmidiateVitalListGroupBinding>inflateInternal(inflater, R.layout.immidiate_vital_list_group, null, false, component);
  }

  @NonNull
  public static ImmidiateVitalListGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImmidiateVitalListGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for this view.
    return (ImmidiateVitalListGroupBinding)bind(component, view, R.layout.immidiate_vital_list_group);
  }
}
