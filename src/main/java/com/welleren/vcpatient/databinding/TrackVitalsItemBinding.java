/*
 * Holds typed references to the views of the track_vitals_item layout and provides static inflate
 * and bind methods for it. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to deprecated variants. Those variants pass
 * R.layout.track_vitals_item to inflateInternal or to the inherited bind. The protected
 * constructor receives views already resolved by its subclass and stores each in a final field.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

/**
 * All fields are final and set once, so the view references stay fixed for the life of the
 * binding.
 */
public abstract class TrackVitalsItemBinding extends ViewDataBinding {
  @NonNull
  public final ToggleButton btnToggle;

  @NonNull
  public final CheckBox chkVitals;

  @NonNull
  public final ConstraintLayout clMain;

  /**
   * A ConstraintLayout Group, which applies visibility and elevation changes to all the views it
   * references at once.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final RadioButton rbDaily;

  @NonNull
  public final RadioButton rbMonthly;

  @NonNull
  public final RadioButton rbWeekly;

  @NonNull
  public final RadioGroup rgVitals;

  @NonNull
  public final LinearLayout spinTimeLay;

  @NonNull
  public final Spinner spinTimes;

  @NonNull
  public final TextView tvEditReminders;

  @NonNull
  public final TextView tvRemind;

  /**
   * Arguments arrive already cast; each is copied into the field of the same name, and
   * _localFieldCount sizes the base class's observer slots.
   */
  protected TrackVitalsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleButton btnToggle, CheckBox chkVitals, ConstraintLayout clMain, Group group,
      RadioButton rbDaily, RadioButton rbMonthly, RadioButton rbWeekly, RadioGroup rgVitals,
      LinearLayout spinTimeLay, Spinner spinTimes, TextView tvEditReminders, TextView tvRemind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnToggle = btnToggle;
    this.chkVitals = chkVitals;
    this.clMain = clMain;
    this.group = group;
    this.rbDaily = rbDaily;
    this.rbMonthly = rbMonthly;
    this.rbWeekly = rbWeekly;
    this.rgVitals = rgVitals;
    this.spinTimeLay = spinTimeLay;
    this.spinTimes = spinTimes;
    this.tvEditReminders = tvEditReminders;
    this.tvRemind = tvRemind;
  }

  /**
   * Usual entry point, using DataBindingUtil's default component.
   */
  @NonNull
  public static TrackVitalsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrackVitalsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.track_vitals_item under root, attaching it only if attachToRoot is true;
    // root may be null, in which case no parent layout params apply.
    return ViewDataBinding.<TrackVitalsItemBinding>inflateInternal(inflater, R.layout.track_vitals_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is returned detached.
   */
  @NonNull
  public static TrackVitalsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrackVitalsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrackVitalsItemBinding>inflateInternal(inflater, R.layout.track_vitals_item, null, false, component);
  }

  /**
   * For a view already inflated from track_vitals_item; view should be the layout's root.
   */
  public static TrackVitalsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrackVitalsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind resolves a binding for the layout id on view, and the result is cast to
    // this type.
    return (TrackVitalsItemBinding)bind(component, view, R.layout.track_vitals_item);
  }
}
