/*
 * Declares the binding for the doctor list screen with three views: an empty-state text, a
 * progress bar and a recycler view, each fixed by the constructor. Instances come from inflating
 * R.layout.fragment_doctor_list, attached or detached, or from calling bind on a view already
 * inflated from it. Overloads without a component use DataBindingUtil's default one.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public abstract class FragmentDoctorListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView emptyView;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected FragmentDoctorListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.TextView emptyView, android.widget.ProgressBar progressBar, androidx.recyclerview.widget.RecyclerView recyclerView) {
    // _localFieldCount goes straight to ViewDataBinding; the three views are stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentDoctorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root; with false, root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDoctorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDoctorListBinding>inflateInternal(inflater, R.layout.fragment_doctor_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDoctorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDoctorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters apply.
    return ViewDataBinding.<FragmentDoctorListBinding>inflateInternal(inflater, R.layout.fragment_doctor_list, null, false, component);
  }

  public static FragmentDoctorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDoctorListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or made for this view and this layout id.
    return (FragmentDoctorListBinding)bind(component, view, R.layout.fragment_doctor_list);
  }
}
