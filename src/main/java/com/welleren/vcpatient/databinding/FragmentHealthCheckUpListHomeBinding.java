/*
 * Abstract binding for the health check-up home layout. It exposes an included hospital-selection
 * binding, a tab layout, a title, a divider and a ViewPager2, plus static factories that inflate
 * or bind R.layout.fragment_health_check_up_list_home. The overloads without a component forward
 * DataBindingUtil's default component to the deprecated overloads, which call inflateInternal or
 * bind with this layout id.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.welleren.vcpatient.R;

public abstract class FragmentHealthCheckUpListHomeBinding extends ViewDataBinding {
  /**
   * A nested binding for the included hospital-selection layout, not a plain view; its own fields
   * hold the included views.
   */
  @NonNull
  public final LayoutHospitalSelectionBinding incHospitalSelectionLayout;

  @NonNull
  public final TabLayout tabLayoutHealthCheckup;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final ViewPager2 viewPagerHealthCheckup;

  /**
   * The subclass passes the number of observed fields and the views cast from its bindings array;
   * this constructor only stores them.
   */
  protected FragmentHealthCheckUpListHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutHospitalSelectionBinding incHospitalSelectionLayout,
      TabLayout tabLayoutHealthCheckup, TextView tvTitle, View viewDivider,
      ViewPager2 viewPagerHealthCheckup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incHospitalSelectionLayout = incHospitalSelectionLayout;
    this.tabLayoutHealthCheckup = tabLayoutHealthCheckup;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
    this.viewPagerHealthCheckup = viewPagerHealthCheckup;
  }

  @NonNull
  public static FragmentHealthCheckUpListHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHealthCheckUpListHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; root gives layout parameters, and attachToRoot
    // decides whether the view is added to root.
    return ViewDataBinding.<FragmentHealthCheckUpListHomeBinding>inflateInternal(inflater, R.layout.fragment_health_check_up_list_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHealthCheckUpListHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHealthCheckUpListHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<FragmentHealthCheckUpListHomeBinding>inflateInternal(inflater, R.layout.fragment_health_check_up_list_home, null, false, component);
  }

  public static FragmentHealthCheckUpListHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHealthCheckUpListHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view; the cast holds only for a view inflated from
    // fragment_health_check_up_list_home.
    return (FragmentHealthCheckUpListHomeBinding)bind(component, view, R.layout.fragment_health_check_up_list_home);
  }
}
