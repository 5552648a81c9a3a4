/*
 * Exposes the views of fragment_hospital_home: an appointments FrameLayout, four recycler views,
 * three text views, a progress bar and the binding of an included hospital selection layout. The
 * static inflate methods create this layout through inflateInternal and return the typed binding;
 * bind wraps a view already inflated from it. Each convenience overload forwards to its deprecated
 * component-taking counterpart with DataBindingUtil.getDefaultComponent(). It declares no binding
 * variable.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public abstract class FragmentHospitalHomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout appointmentsContainer;
  /**
   * This is a binding, not a View; reach the included views through this field and its root view
   * through getRoot().
   */
  @NonNull
  public final com.welleren.vcpatient.databinding.LayoutHospitalSelectionBinding incHospitalSelectionLayout;
  @NonNull
  public final android.widget.ProgressBar progressBar;
  /**
   * Four separate RecyclerViews; each shows nothing until it has its own adapter and layout
   * manager.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFlowSelection;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvHomeCareCategory;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvIpdServices;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView specialityRecyclerview;
  @NonNull
  public final android.widget.TextView subTitle;
  @NonNull
  public final android.widget.TextView title;
  @NonNull
  public final android.widget.TextView viewAllSpeciality;

  /**
   * Stores the ten arguments in parameter order; a subclass passing them in another order would
   * swap same-typed fields such as the four RecyclerViews or three TextViews without any compile
   * error.
   */
  protected FragmentHospitalHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout appointmentsContainer, com.welleren.vcpatient.databinding.LayoutHospitalSelectionBinding incHospitalSelectionLayout, android.widget.ProgressBar progressBar, androidx.recyclerview.widget.RecyclerView rvFlowSelection, androidx.recyclerview.widget.RecyclerView rvHomeCareCategory, androidx.recyclerview.widget.RecyclerView rvIpdServices, androidx.recyclerview.widget.RecyclerView specialityRecyclerview, android.widget.TextView subTitle, android.widget.TextView title, android.widget.TextView viewAllSpeciality) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appointmentsContainer = appointmentsContainer;
    this.incHospitalSelectionLayout = incHospitalSelectionLayout;
    this.progressBar = progressBar;
    this.rvFlowSelection = rvFlowSelection;
    this.rvHomeCareCategory = rvHomeCareCategory;
    this.rvIpdServices = rvIpdServices;
    this.specialityRecyclerview = specialityRecyclerview;
    this.subTitle = subTitle;
    this.title = title;
    this.viewAllSpeciality = viewAllSpeciality;
  }

  @NonNull
  public static FragmentHospitalHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHospitalHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the caller must add the
    // returned view.
    return ViewDataBinding.<FragmentHospitalHomeBinding>inflateInternal(inflater, R.layout.fragment_hospital_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHospitalHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent: delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHospitalHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached, with no parent
    // layout parameters applied.
    return ViewDataBinding.<FragmentHospitalHomeBinding>inflateInternal(inflater, R.layout.fragment_hospital_home, null, false, component);
  }

  public static FragmentHospitalHomeBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHospitalHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding the base bind returns for this layout id.
    return (FragmentHospitalHomeBinding)bind(component, view, R.layout.fragment_hospital_home);
  }
}
