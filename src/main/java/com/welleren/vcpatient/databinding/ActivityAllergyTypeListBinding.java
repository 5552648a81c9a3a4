/*
 * Typed handle for activity_allergy_type_list that exposes the included toolbar's binding, a
 * TabLayout and a ViewPager as final fields. The constructor receives all three already resolved.
 * The static inflate and bind methods go through ViewDataBinding with this layout id, and use
 * DataBindingUtil's default component when none is passed.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.welleren.vcpatient.R;

public abstract class ActivityAllergyTypeListBinding extends ViewDataBinding {
  /**
   * This is the binding of the included custom_toolbar, not the toolbar view itself.
   */
  @NonNull
  public final CustomToolbarBinding customToolbar;

  /**
   * Nothing in this class connects tabLayout to viewPager.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The argument order must match the slots the concrete class passes in.
   */
  protected ActivityAllergyTypeListBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomToolbarBinding customToolbar, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customToolbar = customToolbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityAllergyTypeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllergyTypeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The tree is added to root only when attachToRoot is true. Otherwise root just supplies
    // layout params.
    return ViewDataBinding.<ActivityAllergyTypeListBinding>inflateInternal(inflater, R.layout.activity_allergy_type_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllergyTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllergyTypeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This gives a detached tree with no parent, which the caller attaches itself.
    return ViewDataBinding.<ActivityAllergyTypeListBinding>inflateInternal(inflater, R.layout.activity_allergy_type_list, null, false, component);
  }

  public static ActivityAllergyTypeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllergyTypeListBinding bind(@NonNull View view, @Nullable Object component) {
    // This expects a view built from activity_allergy_type_list, because the id chooses the
    // binding class.
    return (ActivityAllergyTypeListBinding)bind(component, view, R.layout.activity_allergy_type_list);
  }
}
