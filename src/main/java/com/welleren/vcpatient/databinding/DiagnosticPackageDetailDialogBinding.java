/*
 * Declares the view holder for the diagnostic package detail dialog: eight views held in final
 * fields plus a bindable slot for a DiagnosticPackageDetailViewModel. The class is abstract;
 * DiagnosticPackageDetailDialogBindingImpl in this package supplies the fields from its mapped
 * view array and implements setViewModel. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, using the default
 * DataBindingComponent unless the deprecated overloads pass one explicitly.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.diagnostics.viewmodel.DiagnosticPackageDetailViewModel;

public abstract class DiagnosticPackageDetailDialogBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ExpandableListView expandableView;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final TextView packageDetails;

  @NonNull
  public final TextView packageTitle;

  @NonNull
  public final TextView price;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView testCount;

  /**
   * Holds the model last given to setViewModel; it is null until then, and getViewModel hands back
   * this same reference.
   */
  @Bindable
  protected DiagnosticPackageDetailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields a subclass watches; the view arguments
   * arrive already cast and in the alphabetical order of the fields, not in layout order.
   */
  protected DiagnosticPackageDetailDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, ExpandableListView expandableView, Button okBtn,
      TextView packageDetails, TextView packageTitle, TextView price, ProgressBar progressBar,
      TextView testCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.expandableView = expandableView;
    this.okBtn = okBtn;
    this.packageDetails = packageDetails;
    this.packageTitle = packageTitle;
    this.price = price;
    this.progressBar = progressBar;
    this.testCount = testCount;
  }

  /**
   * The subclass implementation stores the argument in mViewModel, so passing null clears the
   * model.
   */
  public abstract void setViewModel(@Nullable DiagnosticPackageDetailViewModel viewModel);

  @Nullable
  public DiagnosticPackageDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DiagnosticPackageDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default DataBindingComponent is null unless the app has registered one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagnosticPackageDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and builds its binding; with attachToRoot true the new
    // view is added to root, with false root only supplies layout params.
    return ViewDataBinding.<DiagnosticPackageDetailDialogBinding>inflateInternal(inflater, R.layout.diagnostic_package_detail_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DiagnosticPackageDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagnosticPackageDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view gets no container layout params.
    return ViewDataBinding.<DiagnosticPackageDetailDialogBinding>inflateInternal(inflater, R.layout.diagnostic_package_detail_dialog, null, false, component);
  }

  public static DiagnosticPackageDetailDialogBinding bind(@NonNull View view) {
    // Uses the default component, so this is the usual way to wrap a view inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiagnosticPackageDetailDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static bind resolves the binding for this view and layout id; the cast assumes the view
    // really came from this layout.
    return (DiagnosticPackageDetailDialogBinding)bind(component, view, R.layout.diagnostic_package_detail_dialog);
  }
}
