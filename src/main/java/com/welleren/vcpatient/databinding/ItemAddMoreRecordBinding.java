/*
 * Holds the single addMore TextView of the item_add_more_record layout as a public final field.
 * The inflate and bind methods hand that layout id to ViewDataBinding, using DataBindingUtil's
 * default component unless the deprecated overloads are given one. The library returns the
 * concrete subclass, which fills the field through the protected constructor.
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

public abstract class ItemAddMoreRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView addMore;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as given, and addMore is set once here and
   * never reassigned.
   */
  protected ItemAddMoreRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMore = addMore;
  }

  @NonNull
  public static ItemAddMoreRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddMoreRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_add_more_record and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ItemAddMoreRecordBinding>inflateInternal(inflater, R.layout.item_add_more_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddMoreRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddMoreRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddMoreRecordBinding>inflateInternal(inflater, R.layout.item_add_more_record, null, false, component);
  }

  @NonNull
  public static ItemAddMoreRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddMoreRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fits because the library builds the binding registered for item_add_more_record.
    return (ItemAddMoreRecordBinding)bind(component, view, R.layout.item_add_more_record);
  }
}
