/*
 * Exposes the six views of the fragment_prescription_list layout as final fields of an abstract
 * ViewDataBinding: a Button, two TextViews, a ProgressBar, a RecyclerView and a
 * SwipeRefreshLayout. Every static inflate overload funnels into ViewDataBinding.inflateInternal
 * with R.layout.fragment_prescription_list, and every bind overload funnels into
 * ViewDataBinding.bind. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 * The instance returned is a concrete subclass that supplies the views through the protected
 * constructor.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welleren.vcpatient.R;

public abstract class FragmentPrescriptionListBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView title;

  /**
   * Parameter order is the contract with the subclass, which casts its view slots in exactly this
   * order. _localFieldCount is handed to ViewDataBinding and not kept here.
   */
  protected FragmentPrescriptionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button confirmBtn, TextView emptyView, ProgressBar progressBar,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmBtn = confirmBtn;
    this.emptyView = emptyView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.title = title;
  }

  @NonNull
  public static FragmentPrescriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument variant with the default component, so inflation
    // behaves the same either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrescriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated under root; it is attached only when attachToRoot is true, and the
    // binding for the inflated view is returned.
    return ViewDataBinding.<FragmentPrescriptionListBinding>inflateInternal(inflater, R.layout.fragment_prescription_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrescriptionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrescriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned getRoot() is free-standing until the caller adds it
    // somewhere.
    return ViewDataBinding.<FragmentPrescriptionListBinding>inflateInternal(inflater, R.layout.fragment_prescription_list, null, false, component);
  }

  public static FragmentPrescriptionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrescriptionListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_prescription_list, because the lookup is keyed
    // by that layout id.
    return (FragmentPrescriptionListBinding)bind(component, view, R.layout.fragment_prescription_list);
  }
}
