/*
 * Declares the view holder for the diagnostic package detail fragment layout, exposing eight views
 * as final fields. Unlike the dialog binding it declares no bindable variable, so any view content
 * must be set through these fields. All inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id;
 * DiagnosticPackageDetailFragmentBindingImpl in this package fills the fields from its mapped view
 * array.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public abstract class DiagnosticPackageDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button bookBtn;

  @NonNull
  public final View divider;

  @NonNull
  public final ExpandableListView expandableView;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView packageTitle;

  @NonNull
  public final TextView price;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView testCount;

  /**
   * Parameters after _localFieldCount follow the alphabetical order of the fields, which differs
   * from the slot order in the subclass's id table.
   */
  protected DiagnosticPackageDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button bookBtn, View divider, ExpandableListView expandableView,
      TextView header, TextView packageTitle, TextView price, ProgressBar progressBar,
      TextView testCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookBtn = bookBtn;
    this.divider = divider;
    this.expandableView = expandableView;
    this.header = header;
    this.packageTitle = packageTitle;
    this.price = price;
    this.progressBar = progressBar;
    this.testCount = testCount;
  }

  @NonNull
  public static DiagnosticPackageDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagnosticPackageDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root and the binding built from it;
    // with false root only supplies layout params.
    return ViewDataBinding.<DiagnosticPackageDetailFragmentBinding>inflateInternal(inflater, R.layout.diagnostic_package_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DiagnosticPackageDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagnosticPackageDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view gets no container layout params.
    return ViewDataBinding.<DiagnosticPackageDetailFragmentBinding>inflateInternal(inflater, R.layout.diagnostic_package_detail_fragment, null, false, component);
  }

  public static DiagnosticPackageDetailFragmentBinding bind(@NonNull View view) {
    // Uses the default component to wrap a view that was inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiagnosticPackageDetailFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding tied to this view for the fragment layout id; the cast fails if the view
    // came from another layout.
    return (DiagnosticPackageDetailFragmentBinding)bind(component, view, R.layout.diagnostic_package_detail_fragment);
  }
}
