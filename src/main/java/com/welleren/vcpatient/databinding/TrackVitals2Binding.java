/*
 * Holds typed references to the views of the track_vitals2 layout and provides the static methods
 * that inflate or bind that layout. Each overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload. For inflation, that
 * overload passes R.layout.track_vitals2 to ViewDataBinding.inflateInternal. For an existing view,
 * the bind pair goes through the inherited bind. TrackVitals2BindingImpl resolves the view objects
 * and hands them to the protected constructor, which stores each one so callers reach views
 * through fields instead of findViewById.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;

/**
 * Abstract, so instances come only from a subclass; every field is final and assigned once in the
 * constructor, so the references never change for the life of the binding.
 */
public abstract class TrackVitals2Binding extends ViewDataBinding {
  @NonNull
  public final TextView bsUnit;

  @NonNull
  public final Button btnAddVitals;

  @NonNull
  public final TextView btnConnectToAccuChek;

  @NonNull
  public final LinearLayout btnDialyDiabetesMonitor;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ConstraintLayout clVitals;

  @NonNull
  public final TextView dailyMonitoring;

  @NonNull
  public final EditText etBS;

  /**
   * Unlike the other fields, this holds a binding object for an included layout, not a raw view;
   * the subclass builds it by calling ContentVitalsBinding.bind on the included root.
   */
  @NonNull
  public final ContentVitalsBinding inVitas;

  @NonNull
  public final LinearLayout insulinHeader;

  @NonNull
  public final TextView lblKeyFindings;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llDateTime;

  @NonNull
  public final LinearLayout llInsulinTaken;

  @NonNull
  public final LinearLayout llMain2;

  @NonNull
  public final LinearLayout llQuantity;

  @NonNull
  public final LinearLayout llbloodsugar;

  @NonNull
  public final LinearLayout llkeyfindings;

  @NonNull
  public final ProgressBar progegress;

  @NonNull
  public final EditText quantityTxt;

  @NonNull
  public final RadioButton rbFasting;

  @NonNull
  public final RadioButton rbPostPrandial;

  @NonNull
  public final RadioButton rbRandom;

  @NonNull
  public final RadioGroup rgBloodSugar;

  @NonNull
  public final RecyclerView rvCorrectionDose;

  @NonNull
  public final RecyclerView rvKeyFindings;

  @NonNull
  public final TextView tvCurrentDate;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvYes;

  /**
   * _localFieldCount is forwarded to ViewDataBinding to size its observer slots; the remaining
   * arguments are views already cast by the subclass, each copied into the field of the same name.
   */
  protected TrackVitals2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bsUnit, Button btnAddVitals, TextView btnConnectToAccuChek,
      LinearLayout btnDialyDiabetesMonitor, Button btnSave, ConstraintLayout clVitals,
      TextView dailyMonitoring, EditText etBS, ContentVitalsBinding inVitas,
      LinearLayout insulinHeader, TextView lblKeyFindings, LinearLayout llDate,
      LinearLayout llDateTime, LinearLayout llInsulinTaken, LinearLayout llMain2,
      LinearLayout llQuantity, LinearLayout llbloodsugar, LinearLayout llkeyfindings,
      ProgressBar progegress, EditText quantityTxt, RadioButton rbFasting, RadioButton rbPostPrandial,
      RadioButton rbRandom, RadioGroup rgBloodSugar, RecyclerView rvCorrectionDose,
      RecyclerView rvKeyFindings, TextView tvCurrentDate, TextView tvCurrentTime, TextView tvNo,
      TextView tvUnit, TextView tvYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bsUnit = bsUnit;
    this.btnAddVitals = btnAddVitals;
    this.btnConnectToAccuChek = btnConnectToAccuChek;
    this.btnDialyDiabetesMonitor = btnDialyDiabetesMonitor;
    this.btnSave = btnSave;
    this.clVitals = clVitals;
    this.dailyMonitoring = dailyMonitoring;
    this.etBS = etBS;
    this.inVitas = inVitas;
    this.insulinHeader = insulinHeader;
    this.lblKeyFindings = lblKeyFindings;
    this.llDate = llDate;
    this.llDateTime = llDateTime;
    this.llInsulinTaken = llInsulinTaken;
    this.llMain2 = llMain2;
    this.llQuantity = llQuantity;
    this.llbloodsugar = llbloodsugar;
    this.llkeyfindings = llkeyfindings;
    this.progegress = progegress;
    this.quantityTxt = quantityTxt;
    this.rbFasting = rbFasting;
    this.rbPostPrandial = rbPostPrandial;
    this.rbRandom = rbRandom;
    this.rgBloodSugar = rgBloodSugar;
    this.rvCorrectionDose = rvCorrectionDose;
    this.rvKeyFindings = rvKeyFindings;
    this.tvCurrentDate = tvCurrentDate;
    this.tvCurrentTime = tvCurrentTime;
    this.tvNo = tvNo;
    this.tvUnit = tvUnit;
    this.tvYes = tvYes;
  }

  /**
   * Typical entry point; it uses the default component from DataBindingUtil so callers need not
   * supply one.
   */
  @NonNull
  public static TrackVitals2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrackVitals2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.track_vitals2 under root, attaching the result only when
    // attachToRoot is true, and returns the binding for the new root view; root may be null, in
    // which case no parent layout params are applied.
    return ViewDataBinding.<TrackVitals2Binding>inflateInternal(inflater, R.layout.track_vitals2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and its layout params are not
   * resolved against a container.
   */
  @NonNull
  public static TrackVitals2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrackVitals2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false for attachToRoot matches a plain LayoutInflater.inflate call with no
    // parent.
    return ViewDataBinding.<TrackVitals2Binding>inflateInternal(inflater, R.layout.track_vitals2, null, false, component);
  }

  /**
   * For a hierarchy already inflated from track_vitals2; view should be that layout's root.
   */
  public static TrackVitals2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrackVitals2Binding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind resolves a binding for the layout id on view, and the result is
    // cast to this type.
    return (TrackVitals2Binding)bind(component, view, R.layout.track_vitals2);
  }
}
