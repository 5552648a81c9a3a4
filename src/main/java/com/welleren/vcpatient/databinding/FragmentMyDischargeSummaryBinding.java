/*
 * Gives typed access to the discharge-summary layout's views: a family list, a summary list, a
 * title, an empty-state text and a progress bar. Static factories inflate that layout or bind a
 * view already inflated through the data-binding library, and no view-model variable is declared.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;

public abstract class FragmentMyDischargeSummaryBinding extends ViewDataBinding {

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvFamilyList;

  @NonNull
  public final RecyclerView rvMyDischargeSummaryList;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called by the generated implementation with the views already located; _localFieldCount sets
   * how many observable slots the base class keeps.
   */
  protected FragmentMyDischargeSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emptyView, ProgressBar progressBar,
      RecyclerView rvFamilyList, RecyclerView rvMyDischargeSummaryList, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.progressBar = progressBar;
    this.rvFamilyList = rvFamilyList;
    this.rvMyDischargeSummaryList = rvMyDischargeSummaryList;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentMyDischargeSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the overload that takes a component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyDischargeSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyDischargeSummaryBinding>inflateInternal(inflater, R.layout.fragment_my_discharge_summary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyDischargeSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyDischargeSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentMyDischargeSummaryBinding>inflateInternal(inflater, R.layout.fragment_my_discharge_summary, null, false, component);
  }

  @NonNull
  public static FragmentMyDischargeSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyDischargeSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_my_discharge_summary, since the
    // library chooses the binding class by that layout id.
    return (FragmentMyDischargeSummaryBinding)bind(component, view, R.layout.fragment_my_discharge_summary);
  }
}
