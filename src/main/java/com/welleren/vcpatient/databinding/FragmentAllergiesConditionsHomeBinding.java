/*
 * Declares the data binding type for the allergies and conditions home layout. It holds a profile
 * RecyclerView, a TabLayout, a title TextView and a ViewPager as public final fields, plus a
 * bindable DependentListViewModel. Implementations provide setViewModel and store into mViewModel,
 * which getViewModel returns. Each static inflate and bind overload passes the
 * fragment_allergies_conditions_home layout id to ViewDataBinding, using DataBindingUtil's default
 * component when none is given.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.viewmodel.DependentListViewModel;

public abstract class FragmentAllergiesConditionsHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView profileRecyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until an implementation's setViewModel stores a model.
   */
  @Bindable
  protected DependentListViewModel mViewModel;

  protected FragmentAllergiesConditionsHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView profileRecyclerView, TabLayout tabLayout, TextView tvTitle,
      ViewPager viewPager) {
    // The base class sizes its table of observed fields from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.profileRecyclerView = profileRecyclerView;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable DependentListViewModel viewModel);

  @Nullable
  public DependentListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAllergiesConditionsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllergiesConditionsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllergiesConditionsHomeBinding>inflateInternal(inflater, R.layout.fragment_allergies_conditions_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllergiesConditionsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllergiesConditionsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is unattached.
    return ViewDataBinding.<FragmentAllergiesConditionsHomeBinding>inflateInternal(inflater, R.layout.fragment_allergies_conditions_home, null, false, component);
  }

  @NonNull
  public static FragmentAllergiesConditionsHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllergiesConditionsHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view tree already inflated from this layout, and the result is cast to this type.
    return (FragmentAllergiesConditionsHomeBinding)bind(component, view, R.layout.fragment_allergies_conditions_home);
  }
}
