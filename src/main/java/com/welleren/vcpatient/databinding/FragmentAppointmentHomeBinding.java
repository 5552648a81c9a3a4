/*
 * Holds the four views of the fragment_appointment_home layout as final fields: a RecyclerView, a
 * TabLayout, a title TextView and a ViewPager2. Instances come only from the static inflate and
 * bind methods, which the data binding library fulfils with a concrete subclass. Each overload
 * without a component argument forwards to a deprecated one, supplying DataBindingUtil's default
 * component.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.welleren.vcpatient.R;

public abstract class FragmentAppointmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFamilyList;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters follow the alphabetical order of the field names, and the concrete subclass must
   * pass its views in that same order.
   */
  protected FragmentAppointmentHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvFamilyList, TabLayout tabLayout, TextView title,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFamilyList = rvFamilyList;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentAppointmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing true for attachToRoot adds the inflated root to root at once. With false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppointmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAppointmentHomeBinding>inflateInternal(inflater, R.layout.fragment_appointment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppointmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppointmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the XML root's layout parameters have no container to apply to until the
    // view is added to one.
    return ViewDataBinding.<FragmentAppointmentHomeBinding>inflateInternal(inflater, R.layout.fragment_appointment_home, null, false, component);
  }

  public static FragmentAppointmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppointmentHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind method returns ViewDataBinding, so the result is cast to this layout's type.
    return (FragmentAppointmentHomeBinding)bind(component, view, R.layout.fragment_appointment_home);
  }
}
