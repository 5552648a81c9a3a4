/*
 * Gives typed access to the calender_day_cell layout, exposing its LinearLayout container and the
 * day TextView. The four inflate overloads and two bind overloads reduce to two data binding
 * library calls. Inflating goes through inflateInternal with this layout id, and binding goes
 * through ViewDataBinding.bind, which returns the concrete subclass this type is cast from. The
 * non-deprecated overloads only supply DataBindingUtil's default component.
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

public abstract class CalenderDayCellBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView day;

  protected CalenderDayCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView day) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.day = day;
  }

  @NonNull
  public static CalenderDayCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default binding component, so callers without a custom component
    // use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalenderDayCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates calender_day_cell under root and wraps the result in the layout's
    // binding class. The result is cast to this abstract type through the type argument.
    return ViewDataBinding.<CalenderDayCellBinding>inflateInternal(inflater, R.layout.calender_day_cell, root, attachToRoot, component);
  }

  @NonNull
  public static CalenderDayCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalenderDayCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the cell is inflated standalone and must be added
    // to a parent by the caller.
    return ViewDataBinding.<CalenderDayCellBinding>inflateInternal(inflater, R.layout.calender_day_cell, null, false, component);
  }

  public static CalenderDayCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalenderDayCellBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, and the cast relies on the returned binding being one made
    // for calender_day_cell.
    return (CalenderDayCellBinding)bind(component, view, R.layout.calender_day_cell);
  }
}
