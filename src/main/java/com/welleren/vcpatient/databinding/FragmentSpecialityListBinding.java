/*
 * Abstract data binding for fragment_speciality_list. Its fields hold the list, an empty-state
 * text, a progress bar, search views and the binding of an included hospital-selection layout.
 * Each factory goes through ViewDataBinding with this layout id, and the overloads without a
 * component use DataBindingUtil's default component.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;

public abstract class FragmentSpecialityListBinding extends ViewDataBinding {

  @NonNull
  public final TextView emptyView;

  /**
   * A nested binding rather than a view; its root is part of this hierarchy.
   */
  @NonNull
  public final LayoutHospitalSelectionBinding hospitalDropDown;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final TextView searchTextView;

  @NonNull
  public final TextView textViewSpeciality;

  /**
   * A subclass must pass the views in this parameter order; several share the TextView type, so a
   * swap would not fail to compile.
   */
  protected FragmentSpecialityListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emptyView,
      LayoutHospitalSelectionBinding hospitalDropDown, ProgressBar progressBar,
      RecyclerView recyclerView, LinearLayout searchContainer, TextView searchTextView,
      TextView textViewSpeciality) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.hospitalDropDown = hospitalDropDown;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchContainer = searchContainer;
    this.searchTextView = searchTextView;
    this.textViewSpeciality = textViewSpeciality;
  }

  @NonNull
  public static FragmentSpecialityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpecialityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSpecialityListBinding>inflateInternal(inflater, R.layout.fragment_speciality_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpecialityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpecialityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached hierarchy that the caller adds to a container itself.
    return ViewDataBinding.<FragmentSpecialityListBinding>inflateInternal(inflater, R.layout.fragment_speciality_list, null, false, component);
  }

  public static FragmentSpecialityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpecialityListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from fragment_speciality_list.
    return (FragmentSpecialityListBinding)bind(component, view, R.layout.fragment_speciality_list);
  }
}
