/*
 * Holds typed references to the views of the track_vitals_prefrence layout and provides static
 * inflate and bind methods for it. It also carries a bindable AddVitalViewModel variable. A
 * subclass must implement setViewModel, while getViewModel returns the protected mViewModel field,
 * which is null until something assigns it. The no-component overloads forward
 * DataBindingUtil.getDefaultComponent() to deprecated variants. Those variants pass
 * R.layout.track_vitals_prefrence to inflateInternal or to the inherited bind.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.vital.viewmodel.AddVitalViewModel;

public abstract class TrackVitalsPrefrenceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final RecyclerView keyFindingsRecyclerView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerView preferenceRecyclerView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvHealthParameters;

  @NonNull
  public final TextView tvKeyFindings;

  @NonNull
  public final TextView tvSetReminders;

  @NonNull
  public final TextView tvSetRemindersKey;

  @NonNull
  public final TextView tvTrack;

  @NonNull
  public final TextView tvVitals;

  @Bindable
  protected AddVitalViewModel mViewModel;

  /**
   * Views arrive already cast and are copied into their same-named final fields; _localFieldCount
   * sizes the base class's observer slots.
   */
  protected TrackVitalsPrefrenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, RecyclerView keyFindingsRecyclerView, LinearLayout llMain,
      RecyclerView preferenceRecyclerView, ProgressBar progressbar, TextView tvHealthParameters,
      TextView tvKeyFindings, TextView tvSetReminders, TextView tvSetRemindersKey, TextView tvTrack,
      TextView tvVitals) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.keyFindingsRecyclerView = keyFindingsRecyclerView;
    this.llMain = llMain;
    this.preferenceRecyclerView = preferenceRecyclerView;
    this.progressbar = progressbar;
    this.tvHealthParameters = tvHealthParameters;
    this.tvKeyFindings = tvKeyFindings;
    this.tvSetReminders = tvSetReminders;
    this.tvSetRemindersKey = tvSetRemindersKey;
    this.tvTrack = tvTrack;
    this.tvVitals = tvVitals;
  }

  public abstract void setViewModel(@Nullable AddVitalViewModel viewModel);

  @Nullable
  public AddVitalViewModel getViewModel() {
    // Returns the current field value, null before any assignment.
    return mViewModel;
  }

  /**
   * Usual entry point, using DataBindingUtil's default component.
   */
  @NonNull
  public static TrackVitalsPrefrenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrackVitalsPrefrenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.track_vitals_prefrence under root, attaching it only when attachToRoot is
    // true; with a null root, no parent layout params apply.
    return ViewDataBinding.<TrackVitalsPrefrenceBinding>inflateInternal(inflater, R.layout.track_vitals_prefrence, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root comes back detached.
   */
  @NonNull
  public static TrackVitalsPrefrenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrackVitalsPrefrenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrackVitalsPrefrenceBinding>inflateInternal(inflater, R.layout.track_vitals_prefrence, null, false, component);
  }

  /**
   * For a view already inflated from track_vitals_prefrence; view should be that layout's root.
   */
  public static TrackVitalsPrefrenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrackVitalsPrefrenceBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind resolves a binding for the layout id on view, and the result is cast to
    // this type.
    return (TrackVitalsPrefrenceBinding)bind(component, view, R.layout.track_vitals_prefrence);
  }
}
