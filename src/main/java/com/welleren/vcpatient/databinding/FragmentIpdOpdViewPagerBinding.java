/*
 * Binds the IPD/OPD pager layout, rooted in a LinearLayout, to its ViewPager2 and TabLayout found
 * by id. inflate always inflates detached, optionally adds the root to the parent, then calls
 * bind. bind looks up pager first and tab_layout second.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleren.vcpatient.R;

/** View binding for fragment_ipd_opd_view_pager (not a data-binding layout: DataBinderMapperImpl has no entry for it). */
public final class FragmentIpdOpdViewPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 pager;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  private FragmentIpdOpdViewPagerBinding(@NonNull LinearLayout rootView, @NonNull androidx.viewpager2.widget.ViewPager2 pager, @NonNull com.google.android.material.tabs.TabLayout tabLayout) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIpdOpdViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIpdOpdViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ipd_opd_view_pager, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIpdOpdViewPagerBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block exits with id set to the lookup that returned null. For example, a
    // layout lacking tab_layout yields a message naming tab_layout's resource.
    missingId: {
      id = R.id.pager;
      androidx.viewpager2.widget.ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }
      id = R.id.tab_layout;
      com.google.android.material.tabs.TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      return new FragmentIpdOpdViewPagerBinding((LinearLayout) rootView, pager, tabLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
