/*
 * Holds typed references to the bills layout's views, including the day-range radio buttons, two
 * lists, an empty-state text and a progress bar. It also offers static factories that inflate that
 * layout or bind a view already inflated. No view-model variable is declared, so callers set these
 * views directly.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;

public abstract class FragmentMyBillsBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView billsRecyclerView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton rbDays180;

  @NonNull
  public final RadioButton rbDays30;

  @NonNull
  public final RadioButton rbDays60;

  @NonNull
  public final RadioGroup rgDaysGroup;

  @NonNull
  public final RecyclerView rvFamilyList;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each view comes from the implementation's bindings array, and the implementation passes zero
   * observable slots.
   */
  protected FragmentMyBillsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView billsRecyclerView, TextView emptyView, ProgressBar progressBar,
      RadioButton rbDays180, RadioButton rbDays30, RadioButton rbDays60, RadioGroup rgDaysGroup,
      RecyclerView rvFamilyList, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billsRecyclerView = billsRecyclerView;
    this.emptyView = emptyView;
    this.progressBar = progressBar;
    this.rbDays180 = rbDays180;
    this.rbDays30 = rbDays30;
    this.rbDays60 = rbDays60;
    this.rgDaysGroup = rgDaysGroup;
    this.rvFamilyList = rvFamilyList;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentMyBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library resolves the concrete binding for fragment_my_bills and returns it typed;
    // attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<FragmentMyBillsBinding>inflateInternal(inflater, R.layout.fragment_my_bills, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyBillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached and has no parent layout params.
    return ViewDataBinding.<FragmentMyBillsBinding>inflateInternal(inflater, R.layout.fragment_my_bills, null, false, component);
  }

  @NonNull
  public static FragmentMyBillsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBillsBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from fragment_my_bills, since the library picks the binding
    // class by layout id.
    return (FragmentMyBillsBinding)bind(component, view, R.layout.fragment_my_bills);
  }
}
