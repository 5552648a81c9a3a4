/*
 * Declares the binding for the diagnostics cart screen: public final references to its buttons,
 * list, total and empty views, progress bar and the included hospital-selection binding, all fixed
 * once by the constructor. Callers get an instance either by inflating
 * R.layout.fragment_diagnostics_cart through one of the inflate overloads or by calling bind on a
 * view already inflated from it. The overloads without a component argument pass DataBindingUtil's
 * default component and funnel into the deprecated overloads, which call ViewDataBinding.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;

public abstract class FragmentDiagnosticsCartBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionBtnContainer;

  @NonNull
  public final Button cartConfirmBtn;

  @NonNull
  public final Button cartMoreTestBtn;

  @NonNull
  public final RecyclerView cartRecyclerView;

  @NonNull
  public final LinearLayout cartTotalContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView emptyCartView;

  /**
   * Holds the binding of the included layout rather than a view, so that layout's own views are
   * reached through this object.
   */
  @NonNull
  public final LayoutHospitalSelectionBinding incHospitalSelectionLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView totalAmount;

  /**
   * _localFieldCount is the number of observable fields the binding watches and is handed straight
   * to ViewDataBinding; the views are stored exactly as given.
   */
  protected FragmentDiagnosticsCartBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout actionBtnContainer, Button cartConfirmBtn, Button cartMoreTestBtn, RecyclerView cartRecyclerView, LinearLayout cartTotalContainer, View divider, TextView emptyCartView, LayoutHospitalSelectionBinding incHospitalSelectionLayout, ProgressBar progressBar, TextView totalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtnContainer = actionBtnContainer;
    this.cartConfirmBtn = cartConfirmBtn;
    this.cartMoreTestBtn = cartMoreTestBtn;
    this.cartRecyclerView = cartRecyclerView;
    this.cartTotalContainer = cartTotalContainer;
    this.divider = divider;
    this.emptyCartView = emptyCartView;
    this.incHospitalSelectionLayout = incHospitalSelectionLayout;
    this.progressBar = progressBar;
    this.totalAmount = totalAmount;
  }

  @NonNull
  public static FragmentDiagnosticsCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiagnosticsCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the same layout id, so all of them produce the same kind
    // of binding.
    return ViewDataBinding.<FragmentDiagnosticsCartBinding>inflateInternal(inflater, R.layout.fragment_diagnostics_cart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiagnosticsCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiagnosticsCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false means the new tree has no parent and gets no layout parameters from
    // one.
    return ViewDataBinding.<FragmentDiagnosticsCartBinding>inflateInternal(inflater, R.layout.fragment_diagnostics_cart, null, false, component);
  }

  public static FragmentDiagnosticsCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiagnosticsCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from this layout; the result is the binding tied to that
    // view tree.
    return (FragmentDiagnosticsCartBinding)bind(component, view, R.layout.fragment_diagnostics_cart);
  }
}
