/*
 * Base binding for the compare-home layout. It holds references to the layout's views, and the
 * included hospital-selection layout appears as a nested binding of its own rather than as a view.
 * Static factories inflate R.layout.fragment_compare_home or wrap a view already inflated from it,
 * and each one ends in the data-binding runtime, which supplies the concrete subclass.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public abstract class FragmentCompareHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container1;

  @NonNull
  public final FrameLayout container2;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guideline;

  /**
   * This is a binding, not a view; the subclass keeps it in step with this binding for
   * invalidation, lifecycle and execution.
   */
  @NonNull
  public final LayoutHospitalSelectionBinding hospital;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  /**
   * Called by the concrete subclass with the located views and the included binding already built.
   */
  protected FragmentCompareHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container1, FrameLayout container2, View divider, Guideline guideline,
      LayoutHospitalSelectionBinding hospital, ProgressBar progressBar, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container1 = container1;
    this.container2 = container2;
    this.divider = divider;
    this.guideline = guideline;
    this.hospital = hospital;
    this.progressBar = progressBar;
    this.title = title;
  }

  @NonNull
  public static FragmentCompareHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent and inflates with no parent, so the returned root is
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompareHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCompareHomeBinding>inflateInternal(inflater, R.layout.fragment_compare_home, null, false, component);
  }

  @NonNull
  public static FragmentCompareHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompareHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view, and when attachToRoot is true it also
    // becomes the view's parent.
    return ViewDataBinding.<FragmentCompareHomeBinding>inflateInternal(inflater, R.layout.fragment_compare_home, root, attachToRoot, component);
  }

  public static FragmentCompareHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompareHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_compare_home layout, because the lookup is
    // keyed by that layout id.
    return (FragmentCompareHomeBinding)bind(component, view, R.layout.fragment_compare_home);
  }
}
