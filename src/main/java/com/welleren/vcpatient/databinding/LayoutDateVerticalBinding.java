/*
 * Abstract binding for a vertical date layout with three bindable variables, mFirst, mLast and
 * mDayAndMonth, and no exposed views. Each setter is left to a subclass. The getters only read the
 * protected fields, so a getter reflects a set only if the subclass setter writes the matching
 * field. The inflate and bind overloads resolve layout_date_vertical through ViewDataBinding.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public abstract class LayoutDateVerticalBinding extends ViewDataBinding {
  /**
   * Defaults to false until set, and getFirst reports that default.
   */
  @Bindable
  protected boolean mFirst;

  @Bindable
  protected boolean mLast;

  /**
   * Defaults to null, so getDayAndMonth returns null until a value is stored.
   */
  @Bindable
  protected String mDayAndMonth;

  protected LayoutDateVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass; getFirst returns whatever that implementation stores in mFirst.
   */
  public abstract void setFirst(boolean first);

  public boolean getFirst() {
    return mFirst;
  }

  public abstract void setLast(boolean last);

  public boolean getLast() {
    return mLast;
  }

  public abstract void setDayAndMonth(String dayAndMonth);

  public String getDayAndMonth() {
    return mDayAndMonth;
  }

  @NonNull
  public static LayoutDateVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDateVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies XML layout parameters, and the view is attached only when
    // attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_date_vertical, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDateVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDateVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the root to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_date_vertical, null, false, component);
  }

  public static LayoutDateVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDateVerticalBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast assumes it was inflated from layout_date_vertical.
    return (LayoutDateVerticalBinding)bind(component, view, R.layout.layout_date_vertical);
  }
}
