/*
 * Abstract data binding for the previous_record_vital_list_item layout. It exposes its
 * LinearLayout cardView and vitalLayout, the binding of an included layout whose own views are
 * reached through it. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component on to deprecated overloads, which give the layout id to ViewDataBinding's
 * inflateInternal or bind.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public abstract class PreviousRecordVitalListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardView;

  /**
   * A nested binding object, not a view; its fields and rebinding belong to
   * LayoutVitalsdetailListNewBinding.
   */
  @NonNull
  public final LayoutVitalsdetailListNewBinding vitalLayout;

  protected PreviousRecordVitalListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cardView,
      LayoutVitalsdetailListNewBinding vitalLayout) {
    // Stores both references as given; the subclass supplies them from its mapped views.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.vitalLayout = vitalLayout;
  }

  @NonNull
  public static PreviousRecordVitalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   * @deprecated Use the overload without a component.
   */
  @Deprecated
  @NonNull
  public static PreviousRecordVitalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PreviousRecordVitalListItemBinding>inflateInternal(inflater, R.layout.previous_record_vital_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static PreviousRecordVitalListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   * @deprecated Use the overload without a component.
   */
  @Deprecated
  @NonNull
  public static PreviousRecordVitalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<PreviousRecordVitalListItemBinding>inflateInternal(inflater, R.layout.previous_record_vital_list_item, null, false, component);
  }

  @NonNull
  public static PreviousRecordVitalListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   * @deprecated Use the overload without a component.
   */
  @Deprecated
  @NonNull
  public static PreviousRecordVitalListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves through the layout id to the matching binding and narrows the result by cast.
    return (PreviousRecordVitalListItemBinding)bind(component, view, R.layout.previous_record_vital_list_item);
  }
}
