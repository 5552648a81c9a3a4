/*
 * View binding, without data binding, for fragment_radiology, exposing nine child views and a
 * nested binding for the included hospital-selection layout. inflate always inflates without
 * attaching, adds the root to the parent itself when asked, and then calls bind. bind looks up
 * each required child by id and builds the instance only when all are found. The first missing id
 * makes bind throw a NullPointerException naming that id, and the root must be a ConstraintLayout.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.welleren.vcpatient.R;

public final class FragmentRadiologyBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot, which returns the same view that was passed
   * to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyView;

  /**
   * A nested binding rather than a View; the views inside the included layout are reached through
   * its own fields.
   */
  @NonNull
  public final LayoutHospitalSelectionBinding incHospitalSelectionLayout;

  @NonNull
  public final LinearLayout llHospitalSelection;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView radiologyRecyclerView;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvServices;

  private FragmentRadiologyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyView, @NonNull LayoutHospitalSelectionBinding incHospitalSelectionLayout,
      @NonNull LinearLayout llHospitalSelection, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView radiologyRecyclerView, @NonNull EditText searchEditText,
      @NonNull LinearLayout searchLayout, @NonNull TabLayout tabLayout,
      @NonNull TextView tvServices) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.incHospitalSelectionLayout = incHospitalSelectionLayout;
    this.llHospitalSelection = llHospitalSelection;
    this.progressBar = progressBar;
    this.radiologyRecyclerView = radiologyRecyclerView;
    this.searchEditText = searchEditText;
    this.searchLayout = searchLayout;
    this.tabLayout = tabLayout;
    this.tvServices = tvServices;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRadiologyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRadiologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because inflating with true would return the parent
    // instead of the layout's own root. The parent still supplies LayoutParams, and addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.fragment_radiology, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRadiologyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break carries the failing id to the error code
    // after the block.
    missingId: {
      id = R.id.empty_view;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none matches.
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.inc_hospital_selection_layout;
      // The include is looked up as a plain View and then bound through
      // LayoutHospitalSelectionBinding.bind, which receives the included layout's root.
      View incHospitalSelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (incHospitalSelectionLayout == null) {
        break missingId;
      }
      LayoutHospitalSelectionBinding binding_incHospitalSelectionLayout = LayoutHospitalSelectionBinding.bind(incHospitalSelectionLayout);

      id = R.id.llHospitalSelection;
      LinearLayout llHospitalSelection = ViewBindings.findChildViewById(rootView, id);
      if (llHospitalSelection == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.radiologyRecyclerView;
      RecyclerView radiologyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (radiologyRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_services;
      TextView tvServices = ViewBindings.findChildViewById(rootView, id);
      if (tvServices == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new FragmentRadiologyBinding((ConstraintLayout) rootView, emptyView,
          binding_incHospitalSelectionLayout, llHospitalSelection, progressBar,
          radiologyRecyclerView, searchEditText, searchLayout, tabLayout, tvServices);
    }
    // For example, if the tab layout is absent, id still equals R.id.tab_layout, and
    // getResourceName gives its package:id/tab_layout name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
