/*
 * Exposes the views of the add_vitals layout as typed fields and holds the AddVitalViewModel that
 * drives them. Callers get an instance from inflate or bind, then pass a view model to
 * setViewModel, which a concrete subclass implements. Each inflate and bind overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its deprecated counterpart.
 * That counterpart does the work through the ViewDataBinding base class with R.layout.add_vitals.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.vital.viewmodel.AddVitalViewModel;

public abstract class AddVitalsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonlayout;

  @NonNull
  public final CoordinatorLayout containerss;

  @NonNull
  public final ImageView ivGraph;

  /**
   * This is a nested binding for an included layout, not a view, and AddVitalsBindingImpl attaches
   * it with setContainedBinding so its pending bindings run with this one.
   */
  @NonNull
  public final TrackVitals1Binding llTrackVitals1;

  @NonNull
  public final TrackVitals2Binding llTrackVitals2;

  @NonNull
  public final TextView pastPrescription;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final FrameLayout summary;

  /**
   * It may be null, and it changes only through setViewModel, so that observer registration and
   * dirty marking always happen together with the assignment.
   */
  @Bindable
  protected AddVitalViewModel mViewModel;

  /**
   * The subclass has already located and cast the views before they are assigned here, once.
   * _localFieldCount tells the base class how many observable sources this binding can track.
   */
  protected AddVitalsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonlayout, CoordinatorLayout containerss, ImageView ivGraph,
      TrackVitals1Binding llTrackVitals1, TrackVitals2Binding llTrackVitals2,
      TextView pastPrescription, ProgressBar progressbar, FrameLayout summary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonlayout = buttonlayout;
    this.containerss = containerss;
    this.ivGraph = ivGraph;
    this.llTrackVitals1 = llTrackVitals1;
    this.llTrackVitals2 = llTrackVitals2;
    this.pastPrescription = pastPrescription;
    this.progressbar = progressbar;
    this.summary = summary;
  }

  public abstract void setViewModel(@Nullable AddVitalViewModel viewModel);

  @Nullable
  public AddVitalViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AddVitalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddVitalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return (AddVitalsBinding)ViewDataBinding.<AddVitalsBinding>inflateInternal(inflater, R.layout.add_vitals, root, attachToRoot, component);
  }

  @NonNull
  public static AddVitalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddVitalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This passes a null parent and false, so the inflated tree comes back detached and the caller
    // must place it.
    return (AddVitalsBinding)ViewDataBinding.<AddVitalsBinding>inflateInternal(inflater, R.layout.add_vitals, null, false, component);
  }

  public static AddVitalsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddVitalsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated add_vitals tree instead of inflating a new one.
    return (AddVitalsBinding)bind(component, view, R.layout.add_vitals);
  }
}
