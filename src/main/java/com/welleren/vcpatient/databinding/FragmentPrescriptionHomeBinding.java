/*
 * Exposes the four views of the fragment_prescription_home layout as final fields of an abstract
 * ViewDataBinding: a RecyclerView, a TabLayout, a TextView and a ViewPager. Each static inflate
 * and bind overload ends in one of two ViewDataBinding calls keyed by
 * R.layout.fragment_prescription_home. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent(). The object those calls return is a concrete subclass that
 * hands the found views to the protected constructor.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.welleren.vcpatient.R;

public abstract class FragmentPrescriptionHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFamilyList;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The views arrive already cast to their types and are stored unchanged. _localFieldCount goes
   * only to ViewDataBinding, which uses it to size its tracking of observed fields.
   */
  protected FragmentPrescriptionHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvFamilyList, TabLayout tabLayout, TextView title,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFamilyList = rvFamilyList;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentPrescriptionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component are the ones to call; they fill in the default component
    // so the deprecated variants below do the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrescriptionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only when attachToRoot is true,
    // and returns the binding for the inflated view.
    return ViewDataBinding.<FragmentPrescriptionHomeBinding>inflateInternal(inflater, R.layout.fragment_prescription_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrescriptionHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrescriptionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is attached to nothing, so the caller must add
    // getRoot() to its own hierarchy.
    return ViewDataBinding.<FragmentPrescriptionHomeBinding>inflateInternal(inflater, R.layout.fragment_prescription_home, null, false, component);
  }

  public static FragmentPrescriptionHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrescriptionHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind resolves the binding for this layout id from the given view; the cast assumes the view
    // was inflated from fragment_prescription_home.
    return (FragmentPrescriptionHomeBinding)bind(component, view, R.layout.fragment_prescription_home);
  }
}
