/*
 * Holds a typed reference to each view with an id in the vital trend line graph fragment layout,
 * so callers reach these views as fields instead of looking each one up. The static inflate
 * overloads build a new view tree from R.layout.fragment_vital_trend_line_graph and return the
 * binding. The bind overloads wrap a tree that already exists. All of them end in the
 * ViewDataBinding helpers. The fields are final and are set once in the protected constructor,
 * which a subclass calls after it has located the views, so they stay fixed for the life of the
 * binding.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.welleren.vcpatient.R;

public abstract class FragmentVitalTrendLineGraphBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView GraphRecyclerView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnDateFilter;

  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llBtnLayout;

  @NonNull
  public final LinearLayoutCompat llLegend;

  @NonNull
  public final RelativeLayout rlDateFilter;

  @NonNull
  public final RelativeLayout rlDateFilter1;

  @NonNull
  public final RelativeLayout rlDateFirst;

  @NonNull
  public final RelativeLayout rlDateSecond;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvDateFilter;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndDateValue;

  @NonNull
  public final TextView tvNoChartData;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartDateValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives the located views in a fixed parameter order and copies each into its field. A
   * subclass must keep exactly this order, because several parameters share a type (seven
   * TextViews and five RelativeLayouts); a swapped argument still compiles but wires the wrong
   * view.
   */
  protected FragmentVitalTrendLineGraphBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView GraphRecyclerView, Button btnContinue, Button btnDateFilter,
      CheckBox checkBox2, ConstraintLayout container, ImageView ivClear, LinearLayout llBtnLayout,
      LinearLayoutCompat llLegend, RelativeLayout rlDateFilter, RelativeLayout rlDateFilter1,
      RelativeLayout rlDateFirst, RelativeLayout rlDateSecond, RelativeLayout rlTop, TabLayout tabs,
      TextView tvDateFilter, TextView tvEndDate, TextView tvEndDateValue, TextView tvNoChartData,
      TextView tvStartDate, TextView tvStartDateValue, TextView tvTitle) {
    // Passes the local field count to the base class, which sizes its tracking of observable
    // fields from that number.
    super(_bindingComponent, _root, _localFieldCount);
    this.GraphRecyclerView = GraphRecyclerView;
    this.btnContinue = btnContinue;
    this.btnDateFilter = btnDateFilter;
    this.checkBox2 = checkBox2;
    this.container = container;
    this.ivClear = ivClear;
    this.llBtnLayout = llBtnLayout;
    this.llLegend = llLegend;
    this.rlDateFilter = rlDateFilter;
    this.rlDateFilter1 = rlDateFilter1;
    this.rlDateFirst = rlDateFirst;
    this.rlDateSecond = rlDateSecond;
    this.rlTop = rlTop;
    this.tabs = tabs;
    this.tvDateFilter = tvDateFilter;
    this.tvEndDate = tvEndDate;
    this.tvEndDateValue = tvEndDateValue;
    this.tvNoChartData = tvNoChartData;
    this.tvStartDate = tvStartDate;
    this.tvStartDateValue = tvStartDateValue;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component from DataBindingUtil, which is whatever was set app-wide and may be
   * null. Root supplies the layout parameters, and when attachToRoot is true it also becomes the
   * parent of the new tree.
   */
  @NonNull
  public static FragmentVitalTrendLineGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVitalTrendLineGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here is what decides which binding class the library builds for the
    // inflated tree.
    return ViewDataBinding.<FragmentVitalTrendLineGraphBinding>inflateInternal(inflater, R.layout.fragment_vital_trend_line_graph, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and the layout parameters on the
   * layout's root element are not applied until the view is added somewhere.
   */
  @NonNull
  public static FragmentVitalTrendLineGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVitalTrendLineGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVitalTrendLineGraphBinding>inflateInternal(inflater, R.layout.fragment_vital_trend_line_graph, null, false, component);
  }

  /**
   * Wraps a view that was already inflated rather than creating one. The view must come from
   * fragment_vital_trend_line_graph, because the lookup is keyed on that layout id.
   */
  public static FragmentVitalTrendLineGraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVitalTrendLineGraphBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the base bind helper and casts its result; the cast holds only because the
    // layout id matched.
    return (FragmentVitalTrendLineGraphBinding)bind(component, view, R.layout.fragment_vital_trend_line_graph);
  }
}
