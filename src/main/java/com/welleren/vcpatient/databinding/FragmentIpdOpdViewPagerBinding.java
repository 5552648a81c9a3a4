package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public abstract class FragmentIpdOpdViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 pager;
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  protected FragmentIpdOpdViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager2.widget.ViewPager2 pager, com.google.android.material.tabs.TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FragmentIpdOpdViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIpdOpdViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIpdOpdViewPagerBinding>inflateInternal(inflater, R.layout.fragment_ipd_opd_view_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIpdOpdViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIpdOpdViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentIpdOpdViewPagerBinding>inflateInternal(inflater, R.layout.fragment_ipd_opd_view_pager, null, false, component);
  }

  public static FragmentIpdOpdViewPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIpdOpdViewPagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentIpdOpdViewPagerBinding)bind(component, view, R.layout.fragment_ipd_opd_view_pager);
  }
}
