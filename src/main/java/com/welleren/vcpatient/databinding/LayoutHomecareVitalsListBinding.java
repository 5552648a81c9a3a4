/*
 * Holds typed references to the views of the home-care vitals list layout. Most are TextViews,
 * paired by name into a Type and a Value view for temp, spo2, bp, fbs, pulse, ppbs and Weight,
 * plus two LinearLayout headers and tvSugar. The constructor fixes all seventeen references once.
 * The static inflate and bind methods resolve layout_homecare_vitals_list through the data binding
 * runtime and return an instance carrying those references. No variables or observable state are
 * declared here.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public abstract class LayoutHomecareVitalsListBinding extends ViewDataBinding {
  /**
   * Field names follow their layout ids exactly, which is why WeightType starts with a capital
   * letter while the others do not.
   */
  @NonNull
  public final TextView WeightType;

  @NonNull
  public final TextView WeightValue;

  @NonNull
  public final TextView bpType;

  @NonNull
  public final TextView bpValue;

  @NonNull
  public final TextView fbsType;

  @NonNull
  public final TextView fbsValue;

  @NonNull
  public final TextView ppbsType;

  @NonNull
  public final TextView ppbsValue;

  @NonNull
  public final TextView pulseType;

  @NonNull
  public final TextView pulseValue;

  /**
   * sp02Type uses a zero where spo2Value uses the letter o, matching the ids sp02_type and
   * spo2_value; refer to each exactly as written.
   */
  @NonNull
  public final TextView sp02Type;

  @NonNull
  public final TextView spo2Value;

  /**
   * tempHeader and tempHeaderSecond are containers, not text views, so they accept layout calls
   * such as visibility but not setText.
   */
  @NonNull
  public final LinearLayout tempHeader;

  @NonNull
  public final LinearLayout tempHeaderSecond;

  @NonNull
  public final TextView tempType;

  @NonNull
  public final TextView tempValue;

  @NonNull
  public final TextView tvSugar;

  /**
   * Arguments must arrive in exactly this order. All but the two LinearLayout headers share the
   * TextView type, so swapping two of them still compiles and quietly attaches a label to the
   * wrong reading.
   */
  protected LayoutHomecareVitalsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView WeightType, TextView WeightValue, TextView bpType,
      TextView bpValue, TextView fbsType, TextView fbsValue, TextView ppbsType, TextView ppbsValue,
      TextView pulseType, TextView pulseValue, TextView sp02Type, TextView spo2Value,
      LinearLayout tempHeader, LinearLayout tempHeaderSecond, TextView tempType,
      TextView tempValue, TextView tvSugar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.WeightType = WeightType;
    this.WeightValue = WeightValue;
    this.bpType = bpType;
    this.bpValue = bpValue;
    this.fbsType = fbsType;
    this.fbsValue = fbsValue;
    this.ppbsType = ppbsType;
    this.ppbsValue = ppbsValue;
    this.pulseType = pulseType;
    this.pulseValue = pulseValue;
    this.sp02Type = sp02Type;
    this.spo2Value = spo2Value;
    this.tempHeader = tempHeader;
    this.tempHeaderSecond = tempHeaderSecond;
    this.tempType = tempType;
    this.tempValue = tempValue;
    this.tvSugar = tvSugar;
  }

  @NonNull
  public static LayoutHomecareVitalsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. root only supplies layout parameters unless attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static LayoutHomecareVitalsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the vitals layout id, so changing the layout resource only
    // needs this call and the other variant.
    return ViewDataBinding.<LayoutHomecareVitalsListBinding>inflateInternal(inflater, R.layout.layout_homecare_vitals_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomecareVitalsListBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form returns a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static LayoutHomecareVitalsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves attachment to the caller.
    return ViewDataBinding.<LayoutHomecareVitalsListBinding>inflateInternal(inflater, R.layout.layout_homecare_vitals_list, null, false, component);
  }

  public static LayoutHomecareVitalsListBinding bind(@NonNull View view) {
    // Wraps a view already inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static LayoutHomecareVitalsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from layout_homecare_vitals_list.
    return (LayoutHomecareVitalsListBinding)bind(component, view, R.layout.layout_homecare_vitals_list);
  }
}
