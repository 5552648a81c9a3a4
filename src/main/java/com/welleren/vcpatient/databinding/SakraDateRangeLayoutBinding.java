/*
 * Gives typed access to five views of the sakra_date_range_layout layout: three TextViews and two
 * LinearLayouts. Unlike the other bindings here, it declares no variable, so it holds only view
 * references and no model. The static inflate overloads build the view tree through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an inflated tree. The views are set
 * once in the constructor and never change.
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

public abstract class SakraDateRangeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView fromDateTv;

  @NonNull
  public final LinearLayout fromTextLl;

  @NonNull
  public final TextView toDateTv;

  @NonNull
  public final LinearLayout toTextLl;

  @NonNull
  public final TextView tvDateRange;

  /**
   * The views are assigned in parameter order and are final. fromDateTv and toDateTv share a type,
   * as do fromTextLl and toTextLl, so swapping either pair would compile but wire the wrong view.
   */
  protected SakraDateRangeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView fromDateTv, LinearLayout fromTextLl, TextView toDateTv,
      LinearLayout toTextLl, TextView tvDateRange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fromDateTv = fromDateTv;
    this.fromTextLl = fromTextLl;
    this.toDateTv = toDateTv;
    this.toTextLl = toTextLl;
    this.tvDateRange = tvDateRange;
  }

  @NonNull
  public static SakraDateRangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SakraDateRangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root supplies layout parameters; when attachToRoot is true, the inflated layout is also
    // added to it.
    return ViewDataBinding.<SakraDateRangeLayoutBinding>inflateInternal(inflater, R.layout.sakra_date_range_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SakraDateRangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SakraDateRangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<SakraDateRangeLayoutBinding>inflateInternal(inflater, R.layout.sakra_date_range_layout, null, false, component);
  }

  public static SakraDateRangeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SakraDateRangeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from sakra_date_range_layout.
    return (SakraDateRangeLayoutBinding)bind(component, view, R.layout.sakra_date_range_layout);
  }
}
