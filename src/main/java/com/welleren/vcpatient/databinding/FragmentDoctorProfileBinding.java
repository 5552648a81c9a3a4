/*
 * Declares the binding for the doctor profile screen: an ExpandableListView and a text view, both
 * fixed by the constructor. Instances come from inflating R.layout.fragment_doctor_profile or from
 * calling bind on a view already inflated from it. The overloads without a component pass
 * DataBindingUtil's default one into the deprecated overloads that do the work.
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

public abstract class FragmentDoctorProfileBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ExpandableListView listView;

  @NonNull
  public final android.widget.TextView tvText;

  protected FragmentDoctorProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.ExpandableListView listView, android.widget.TextView tvText) {
    // _localFieldCount goes straight to ViewDataBinding; both views are stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.tvText = tvText;
  }

  @NonNull
  public static FragmentDoctorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root; with false, it only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDoctorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDoctorProfileBinding>inflateInternal(inflater, R.layout.fragment_doctor_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDoctorProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDoctorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are applied.
    return ViewDataBinding.<FragmentDoctorProfileBinding>inflateInternal(inflater, R.layout.fragment_doctor_profile, null, false, component);
  }

  public static FragmentDoctorProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDoctorProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or made for this view and this layout id.
    return (FragmentDoctorProfileBinding)bind(component, view, R.layout.fragment_doctor_profile);
  }
}
