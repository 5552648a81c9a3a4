/*
 * Declares the typed views of the fragment_lab_test_package layout for the data-binding runtime.
 * Every inflate and bind overload ends in ViewDataBinding with R.layout.fragment_lab_test_package,
 * either with the caller's component or with DataBindingUtil's default. The returned object
 * exposes the four views as final fields set by the protected constructor.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;

/**
 * Abstract; the static methods below are the way to get an instance, and they obtain it through
 * ViewDataBinding rather than by calling a constructor here.
 */
public abstract class FragmentLabTestPackageBinding extends ViewDataBinding {
  @NonNull
  public final Button compareBtn;

  @NonNull
  public final AppCompatTextView emptyView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Protected; the first three arguments go straight to ViewDataBinding, and the rest become the
   * public view fields.
   */
  protected FragmentLabTestPackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button compareBtn, AppCompatTextView emptyView,
      ProgressBar progressBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compareBtn = compareBtn;
    this.emptyView = emptyView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentLabTestPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentLabTestPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id both selects what to inflate and tells ViewDataBinding which binding type to
    // return.
    return ViewDataBinding.<FragmentLabTestPackageBinding>inflateInternal(inflater, R.layout.fragment_lab_test_package, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLabTestPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentLabTestPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller receives a detached root.
    return ViewDataBinding.<FragmentLabTestPackageBinding>inflateInternal(inflater, R.layout.fragment_lab_test_package, null, false, component);
  }

  public static FragmentLabTestPackageBinding bind(@NonNull View view) {
    // Wraps an existing view, using the default component, without inflating anything new.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentLabTestPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from fragment_lab_test_package, since that layout id
    // determines the type ViewDataBinding returns.
    return (FragmentLabTestPackageBinding)bind(component, view, R.layout.fragment_lab_test_package);
  }
}
