/*
 * Exposes the progress bar, list, tab layout and pager of fragment_my_reports as final fields, and
 * holds the MyReportViewModel variable used by the layout. Static inflate overloads create the
 * view tree with either the default or a given binding component, and bind wraps a view that is
 * already inflated. Every path targets the same layout resource. The subclass implements
 * setViewModel and decides how a new model is observed.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.reports.viewmodel.MyReportViewModel;

public abstract class FragmentMyReportsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The subclass reads this field when it works out the progress bar's visibility.
   */
  @Bindable
  protected MyReportViewModel mViewModel;

  /**
   * Views arrive in a fixed order from the subclass's slot array; reordering the parameters would
   * hand the wrong view to a field or fail the subclass's casts.
   */
  protected FragmentMyReportsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, RecyclerView recyclerView, TabLayout tabLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable MyReportViewModel viewModel);

  @Nullable
  public MyReportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyReportsBinding>inflateInternal(inflater, R.layout.fragment_my_reports, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyReportsBinding>inflateInternal(inflater, R.layout.fragment_my_reports, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_my_reports, because the lookup is keyed on that layout
   * id.
   */
  public static FragmentMyReportsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyReportsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyReportsBinding)bind(component, view, R.layout.fragment_my_reports);
  }
}
