/*
 * Declares the typed handle for the fragment_upcomg_diagnosis layout: a public RecyclerView field
 * plus a bindable DiagnosisViewModel slot whose setter a subclass must supply. The inflate and
 * bind overloads that take no component forward to their siblings with DataBindingUtil's default
 * component. The component-taking versions hand the layout id to ViewDataBinding, which builds the
 * concrete binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.myBookings.viewModel.DiagnosisViewModel;

public abstract class FragmentUpcomgDiagnosisBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel. It is null until a view
   * model is set.
   */
  @Bindable
  protected DiagnosisViewModel mViewModel;

  protected FragmentUpcomgDiagnosisBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    // The subclass passes a local field count so the base class can size its observer slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable DiagnosisViewModel viewModel);

  @Nullable
  public DiagnosisViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUpcomgDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpcomgDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached, so the caller has
    // to add it to a view tree.
    return ViewDataBinding.<FragmentUpcomgDiagnosisBinding>inflateInternal(inflater, R.layout.fragment_upcomg_diagnosis, null, false, component);
  }

  @NonNull
  public static FragmentUpcomgDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpcomgDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root.
    return ViewDataBinding.<FragmentUpcomgDiagnosisBinding>inflateInternal(inflater, R.layout.fragment_upcomg_diagnosis, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpcomgDiagnosisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpcomgDiagnosisBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated fragment_upcomg_diagnosis layout, because
    // the base bind is given that layout id.
    return (FragmentUpcomgDiagnosisBinding)bind(component, view, R.layout.fragment_upcomg_diagnosis);
  }
}
