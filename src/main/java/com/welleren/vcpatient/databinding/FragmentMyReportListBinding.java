/*
 * Exposes the views of the report list layout (an included date range layout, a 30/60/180-day
 * radio group, a swipe-refresh list, a progress bar and info, error and coming-soon texts) as
 * final fields, and holds a MyReportViewModel variable for the layout. Callers get an instance
 * from a static inflate overload or from bind on a view that is already inflated. Every one of
 * these paths targets R.layout.fragment_my_report_list. The overloads without a component pass the
 * default binding component on to the overloads that take one. The subclass implements
 * setViewModel, and getViewModel returns whatever that setter last stored.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.reports.viewmodel.MyReportViewModel;

public abstract class FragmentMyReportListBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included date range layout rather than a plain view, so its inner
   * views are reached through that binding's own fields.
   */
  @NonNull
  public final SakraDateRangeLayoutBinding dateLayout;

  @NonNull
  public final LinearLayout llDays;

  @NonNull
  public final TextView myReportErrorTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton rbDays180;

  @NonNull
  public final RadioButton rbDays30;

  @NonNull
  public final RadioButton rbDays60;

  @NonNull
  public final SwipeRefreshLayout reportSrl;

  @NonNull
  public final RadioGroup rgDaysGroup;

  @NonNull
  public final RecyclerView sakraReportRv;

  @NonNull
  public final TextView tvComingSoon;

  @NonNull
  public final TextView tvInfo;

  @Bindable
  protected MyReportViewModel mViewModel;

  /**
   * Receives views the subclass has already located and stores them unchanged; _localFieldCount
   * tells the base class how many observable slots the subclass will track for change listeners.
   */
  protected FragmentMyReportListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SakraDateRangeLayoutBinding dateLayout, LinearLayout llDays, TextView myReportErrorTv,
      ProgressBar progressBar, RadioButton rbDays180, RadioButton rbDays30, RadioButton rbDays60,
      SwipeRefreshLayout reportSrl, RadioGroup rgDaysGroup, RecyclerView sakraReportRv,
      TextView tvComingSoon, TextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateLayout = dateLayout;
    this.llDays = llDays;
    this.myReportErrorTv = myReportErrorTv;
    this.progressBar = progressBar;
    this.rbDays180 = rbDays180;
    this.rbDays30 = rbDays30;
    this.rbDays60 = rbDays60;
    this.reportSrl = reportSrl;
    this.rgDaysGroup = rgDaysGroup;
    this.sakraReportRv = sakraReportRv;
    this.tvComingSoon = tvComingSoon;
    this.tvInfo = tvInfo;
  }

  /**
   * Left to the subclass, which decides whether storing a model also registers it for changes or
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable MyReportViewModel viewModel);

  @Nullable
  public MyReportViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is true the new tree is added
   * to root; otherwise root only supplies layout parameters, and a null root gives none.
   */
  @NonNull
  public static FragmentMyReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component, which inflateInternal hands to the binding it creates for
   * the layout.
   */
  @NonNull
  @Deprecated
  public static FragmentMyReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyReportListBinding>inflateInternal(inflater, R.layout.fragment_my_report_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static FragmentMyReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyReportListBinding>inflateInternal(inflater, R.layout.fragment_my_report_list, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_my_report_list, because the lookup in the component
   * overload is keyed on that layout id before the result is cast.
   */
  public static FragmentMyReportListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyReportListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyReportListBinding)bind(component, view, R.layout.fragment_my_report_list);
  }
}
