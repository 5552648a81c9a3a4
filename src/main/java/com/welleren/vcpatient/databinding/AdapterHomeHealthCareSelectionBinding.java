/*
 * Declares the data-binding base for a health-care selection row, holding its price and title text
 * views. Every inflate overload funnels into ViewDataBinding.inflateInternal with the same layout,
 * and bind casts whatever the library's bind returns for that layout. The overloads without a
 * component fill in DataBindingUtil's default one.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public abstract class AdapterHomeHealthCareSelectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  /**
   * Subclasses pass in views already resolved from the layout. The fields are final, so each
   * instance points at one view pair for its whole life.
   */
  protected AdapterHomeHealthCareSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView price, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.price = price;
    this.title = title;
  }

  @NonNull
  public static AdapterHomeHealthCareSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; the deprecated overload lets a caller pass one
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterHomeHealthCareSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterHomeHealthCareSelectionBinding>inflateInternal(inflater, R.layout.adapter_home_health_care_selection, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHomeHealthCareSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterHomeHealthCareSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach set to false, the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<AdapterHomeHealthCareSelectionBinding>inflateInternal(inflater, R.layout.adapter_home_health_care_selection, null, false, component);
  }

  public static AdapterHomeHealthCareSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterHomeHealthCareSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails if the view was not inflated from this layout.
    return (AdapterHomeHealthCareSelectionBinding)bind(component, view, R.layout.adapter_home_health_care_selection);
  }
}
