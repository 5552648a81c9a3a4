/*
 * Exposes the family RecyclerView, the TabLayout and the ViewPager2 of fragment_diagnostic_home,
 * and carries the app's own ViewModel type for the layout. The inflate and bind factories all end
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_diagnostic_home. A null component is filled from
 * DataBindingUtil.getDefaultComponent(). A subclass implements setViewModel, and getViewModel
 * returns whatever is in mViewModel.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.welleren.vcpatient.configuration.viewmodel.ViewModel;

import com.welleren.vcpatient.R;

public abstract class FragmentDiagnosticHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFamilyList;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Null until something assigns it; getViewModel returns it unchanged.
   */
  protected ViewModel mViewModel;

  /**
   * The three views are stored as given and stay final for the life of the binding.
   */
  protected FragmentDiagnosticHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvFamilyList, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFamilyList = rvFamilyList;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable ViewModel viewModel);

  @Nullable
  public ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDiagnosticHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies the layout params; the view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiagnosticHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // component may be null and goes to the binding adapters unchanged.
    return ViewDataBinding.<FragmentDiagnosticHomeBinding>inflateInternal(inflater, R.layout.fragment_diagnostic_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiagnosticHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Has the same effect as inflate(inflater, null, false) with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiagnosticHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The hierarchy stays detached; the caller attaches getRoot().
    return ViewDataBinding.<FragmentDiagnosticHomeBinding>inflateInternal(inflater, R.layout.fragment_diagnostic_home, null, false, component);
  }

  public static FragmentDiagnosticHomeBinding bind(@NonNull View view) {
    // Wraps a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiagnosticHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from fragment_diagnostic_home.
    return (FragmentDiagnosticHomeBinding)bind(component, view, R.layout.fragment_diagnostic_home);
  }
}
